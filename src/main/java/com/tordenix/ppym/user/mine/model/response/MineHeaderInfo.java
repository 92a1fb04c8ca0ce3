/*
 * Holds the three parts of the "mine" header response: marketing account, profit figures and user
 * info. Any of them may be null, and MineHeaderAdapter checks each one before using it.
 */
package com.tordenix.ppym.user.mine.model.response;

public class MineHeaderInfo {

    private PpymAccount myMarketing;
    private Gains myProfit;
    private UserInfo myUserInfo;

    public PpymAccount getMyMarketing() {
        return myMarketing;
    }

    public void setMyMarketing(PpymAccount myMarketing) {
        this.myMarketing = myMarketing;
    }

    public Gains getMyProfit() {
        return myProfit;
    }

    public void setMyProfit(Gains myProfit) {
        this.myProfit = myProfit;
    }

    public UserInfo getMyUserInfo() {
        return myUserInfo;
    }

    public void setMyUserInfo(UserInfo myUserInfo) {
        this.myUserInfo = myUserInfo;
    }
}
