/*
 * Profile of a user with two nested groups: LoginVOBean with the tokens and bind steps, and
 * PlatformAuthVOBean with the third-party authorization state. On inviter and referrer objects,
 * the code here reads only userId, nickName and headImg. After a bind, the whole object goes to
 * LoginHelper.loginIn.
 */
package com.tordenix.ppym.user.login.model.response;

/**
 * 用户信息: the logged-in user as the login endpoints return it, also the inviter and referrer
 * cards of the invitation step. Saved whole in the user storage by LoginHelper.
 */
public class User {
    /**
     * This id is what the invitation step sends as "inviterId" and what the recommendation dialog
     * returns as "inviter_id".
     */
    private long userId;
    /**
     * Shown as is in the inviter card and the list rows; a null name passed to setText shows as
     * empty.
     */
    private String nickName;
    /**
     * Loaded by Glide and circle-cropped in both the card and the list rows.
     */
    private String headImg;
    private String mobile;
    private String countryCode;
    /**
     * Primitive int, so a level missing from the response reads 0.
     */
    private int memberLevel;
    private String memberLevelIcon;
    private String inviteCode;
    private LoginVOBean loginVO;
    private PlatformAuthVOBean platformAuthVO;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberLevelIcon() {
        return memberLevelIcon;
    }

    public void setMemberLevelIcon(String memberLevelIcon) {
        this.memberLevelIcon = memberLevelIcon;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public LoginVOBean getLoginVO() {
        return loginVO;
    }

    public void setLoginVO(LoginVOBean loginVO) {
        this.loginVO = loginVO;
    }

    public PlatformAuthVOBean getPlatformAuthVO() {
        return platformAuthVO;
    }

    public void setPlatformAuthVO(PlatformAuthVOBean platformAuthVO) {
        this.platformAuthVO = platformAuthVO;
    }

    /**
     * Tokens and the binding steps still open. tempToken stands in for the access token until
     * WeChat, mobile and inviter are all bound.
     */
    public static class LoginVOBean {
        private String accessToken;
        private String refreshToken;
        private String tempToken;
        /**
         * Each flag being false means that step is still open; as primitives, a missing value
         * reads false, the same as open.
         */
        private boolean bindWx;
        private boolean bindMobile;
        /**
         * Names the same step that InvitationCodeActivity performs through
         * LoginRequestApi.bindInviter.
         */
        private boolean bindInviter;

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

        public String getTempToken() {
            return tempToken;
        }

        public void setTempToken(String tempToken) {
            this.tempToken = tempToken;
        }

        public boolean isBindWx() {
            return bindWx;
        }

        public void setBindWx(boolean bindWx) {
            this.bindWx = bindWx;
        }

        public boolean isBindMobile() {
            return bindMobile;
        }

        public void setBindMobile(boolean bindMobile) {
            this.bindMobile = bindMobile;
        }

        public boolean isBindInviter() {
            return bindInviter;
        }

        public void setBindInviter(boolean bindInviter) {
            this.bindInviter = bindInviter;
        }
    }

    /**
     * Taobao and PDD authorisation state.
     */
    public static class PlatformAuthVOBean {
        private String tbAuthUrl;
        private String relationId;
        /**
         * Primitive flags, so a missing value reads false, that is, not authorized.
         */
        private boolean authTb;
        private boolean authPdd;

        public String getTbAuthUrl() {
            return tbAuthUrl;
        }

        public void setTbAuthUrl(String tbAuthUrl) {
            this.tbAuthUrl = tbAuthUrl;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public boolean isAuthTb() {
            return authTb;
        }

        public void setAuthTb(boolean authTb) {
            this.authTb = authTb;
        }

        public boolean isAuthPdd() {
            return authPdd;
        }

        public void setAuthPdd(boolean authPdd) {
            this.authPdd = authPdd;
        }
    }
}
