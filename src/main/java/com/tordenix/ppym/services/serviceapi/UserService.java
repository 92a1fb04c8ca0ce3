/*
 * Declares a service contract for the current user: login state, logout, tokens, phone, avatar,
 * member level, gray status and third-party authorization flags.
 */
package com.tordenix.ppym.services.serviceapi;

import android.content.Context;

import androidx.annotation.Nullable;

import chao.java.tools.servicepool.IService;

public interface UserService extends IService {
    boolean hasLogin();

    boolean logout(Context context);

    long getUserId();

    @Nullable String getToken();

    void setGrayUser(Integer isGray);

    String getPhone();

    int grayStatus();

    boolean isRiceBaby();

    String getTbRelationId();

    void saveTbRelationId(String relationId);

    int getMemberLevel();

    String getAvatar();

    String getTbAuthUrl();

    boolean isTbAuthed();

    boolean isPddAuthed();

    void setPddAuth(boolean auth);

    String getRefreshToken();
}
