/*
 * Answers UserService queries by reading the User from LoginHelper on every call instead of
 * caching it. Being logged in means having a non-empty access token. Most getters return a fixed
 * fallback ("", -1, false or 50) when logged out. Two methods change platform authorization flags
 * and save the user back through LoginHelper; grayStatus lives only in this object.
 */
package com.tordenix.ppym.user.login;

import android.content.Context;
import android.text.TextUtils;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.user.login.model.response.User;

@Service(scope = -268435456, disableIntercept = true)
public class UserServiceImpl implements UserService, IService {

    /**
     * Held only in memory: 0 until setGrayUser is called, and never saved through LoginHelper.
     */
    private int grayStatus;

    @Override
    public boolean hasLogin() {
        // getToken returns "" when either the user or its login object is null, so this is false
        // in those cases.
        return !TextUtils.isEmpty(getToken());
    }

    @Override
    public boolean logout(Context context) {
        return LoginHelper.loginOut(context);
    }

    @Override
    public String getToken() {
        User user = LoginHelper.getUser();
        if (user != null && user.getLoginVO() != null) {
            return user.getLoginVO().getAccessToken();
        }
        return "";
    }

    @Override
    public String getRefreshToken() {
        // The hasLogin guard means the user and its login object are non-null for the chained
        // calls below.
        if (!hasLogin()) return "";
        return LoginHelper.getUser().getLoginVO().getRefreshToken();
    }

    @Override
    public long getUserId() {
        if (!hasLogin()) return -1;
        return LoginHelper.getUser().getUserId();
    }

    @Override
    public String getAvatar() {
        if (!hasLogin()) return "";
        return LoginHelper.getUser().getHeadImg();
    }

    @Override
    public String getPhone() {
        if (!hasLogin()) return "";
        return LoginHelper.getUser().getMobile();
    }

    @Override
    public String getTbAuthUrl() {
        if (!hasLogin()) return "";
        return LoginHelper.getUser().getPlatformAuthVO().getTbAuthUrl();
    }

    @Override
    public String getTbRelationId(){
        if (!hasLogin()) return "";
        return LoginHelper.getUser().getPlatformAuthVO().getRelationId();
    }

    @Override
    public void saveTbRelationId(String relationId){
        User user = LoginHelper.getUser();
        // Ignored without a user or with an empty id. Otherwise it stores the id, marks the flag
        // and saves, so isTbAuthed, which reads the id, becomes true.
        if(user == null || TextUtils.isEmpty(relationId))return;
        user.getPlatformAuthVO().setRelationId(relationId);
        user.getPlatformAuthVO().setAuthTb(true);
        LoginHelper.saveUser(user);
    }

    @Override
    public void setPddAuth(boolean isAuthed) {
        User user = LoginHelper.getUser();
        if(user == null || user.getPlatformAuthVO() == null)return;
        user.getPlatformAuthVO().setAuthPdd(isAuthed);
        LoginHelper.saveUser(user);
    }

    @Override
    public boolean isTbAuthed() {
        return !TextUtils.isEmpty(getTbRelationId());
    }

    @Override
    public boolean isPddAuthed() {
        if (!hasLogin()) return false;
        return LoginHelper.getUser().getPlatformAuthVO().isAuthPdd();
    }

    @Override
    public boolean isRiceBaby() {
        if (!hasLogin()) return false;
        return LoginHelper.getUser().getMemberLevel() == 50;
    }

    @Override
    public int getMemberLevel() {
        // Logged out returns 50, while isRiceBaby, though it tests for 50, returns false when
        // logged out.
        if (!hasLogin()) return 50;
        return LoginHelper.getUser().getMemberLevel();
    }

    @Override
    public int grayStatus() {
        return grayStatus;
    }

    @Override
    public void setGrayUser(Integer grayFlag) {
        // The Integer is auto-unboxed, so a null argument throws NullPointerException.
        this.grayStatus = grayFlag;
    }
}
