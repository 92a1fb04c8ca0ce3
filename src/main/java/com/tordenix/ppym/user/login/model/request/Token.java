/*
 * Carries either a single token or an access and refresh pair; fields a given exchange does not
 * use stay null, and there is no logic beyond getters and setters.
 */
package com.tordenix.ppym.user.login.model.request;

/**
 * ShanYan one-key login result (token) and the refreshed tokens of the token refresh.
 */
public class Token {
    private String token;
    private String accessToken;
    private String refreshToken;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
