/*
 * Model of one fan's contribution entry: identity fields, last-month and this-month stats as text,
 * and a rank. All fields are read-only except flag, which the caller sets afterwards to choose how
 * this entry is drawn.
 */
package com.tordenix.ppym.user.fans.entry;

import com.tordenix.ppym.network.mock.annotation.MockValue;

public class FansContributionInfo {

    /**
     * headImg : string
     * lastMonthStat : string
     * sameMonthStat : string
     * nickName : string
     * mobile : string
     * statRank : 1
     * userId : 1
     */

    @MockValue("https://img.example/avatar/sample_user")
    private String headImg;
    private String lastMonthStat;
    private String sameMonthStat;
    private String nickName;
    private String mobile;
    private int statRank;
    private int userId;
    /**
     * 标记当前这个对象样式
     */
    private String flag;

    public String getHeadImg() {
        return headImg;
    }

    public String getLastMonthStat() {
        return lastMonthStat;
    }

    public String getSameMonthStat() {
        return sameMonthStat;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public int getStatRank() {
        return statRank;
    }

    public int getUserId() {
        return userId;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }
}
