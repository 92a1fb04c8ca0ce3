/*
 * Read-only model of one squad: its owner's head image and user id, the squad name, a month, two
 * rank numbers and two member lists. Both lists hold the nested TeamFansInfo type, so one member
 * shape serves the profit list and the plain member list. Only getters exist, so callers can read
 * values but not change them. Any field left unset keeps its Java default of null or 0.
 */
package com.tordenix.ppym.user.fans.entry;

import java.util.List;

public class CombatTeamInfo {

    /**
     * headImg : string
     * inviteFansRank : 0
     * teamProfitRank : 0
     * month : 0
     * squadFansProfitVOS : [{"headImg":"string","inviteCount":0,"profit":"string","userId":0,"nickName":"string"}]
     * squadFansVOList : [{"headImg":"string","inviteCount":0,"profit":"string","userId":0,"nickName":"string"}]
     * squadName : string
     * userId : 0
     */

    private String headImg;
    private int inviteFansRank;
    private int teamProfitRank;
    private int month;
    private String squadName;
    private int userId;
    /**
     * Both list getters return the very list the field holds, so a caller that edits the returned
     * list also changes this model.
     */
    private List<TeamFansInfo> squadFansProfitVOS;
    private List<TeamFansInfo> squadFansVOList;

    public String getHeadImg() {
        return headImg;
    }

    public int getInviteFansRank() {
        return inviteFansRank;
    }

    public int getTeamProfitRank() {
        return teamProfitRank;
    }

    public int getMonth() {
        return month;
    }

    public String getSquadName() {
        return squadName;
    }

    public int getUserId() {
        return userId;
    }

    public List<TeamFansInfo> getSquadFansProfitVOS() {
        return squadFansProfitVOS;
    }

    public List<TeamFansInfo> getSquadFansVOList() {
        return squadFansVOList;
    }

    public static class TeamFansInfo {
        /**
         * headImg : string
         * inviteCount : 0
         * profit : string
         * userId : 0
         * nickName : string
         */

        private String headImg;
        private int inviteCount;
        /**
         * Profit is text, not a number, so it must be parsed before any sum or sort.
         */
        private String profit;
        private int userId;
        private String nickName;

        public String getHeadImg() {
            return headImg;
        }

        public int getInviteCount() {
            return inviteCount;
        }

        public String getProfit() {
            return profit;
        }

        public String getNickName() {
            return nickName;
        }

        public int getUserId() {
            return userId;
        }
    }


}
