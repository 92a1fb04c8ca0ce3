/*
 * Route paths for the fans, team, tutor, earnings, settlement and invitation-code pages, all under
 * "/user/".
 */
package com.tordenix.ppym.services.routeapi.user;

public interface UserPaths {
    String fansList = "/user/fansList";
    String fansSearch = "/user/fansSearch";
    String combatTeam = "/user/combatTeam";
    String myTutor = "/user/myTutor";
    String fansDetail = "/user/fansDetail";
    String fansRank = "/user/fansRank";
    /**
     * Several constant names differ from their paths: myEarnings is "/user/earningsIndex", myFans
     * is "/user/fansIndex", customizeNormalCode is "/user/customizeInvitationCode" and
     * inviteCodeOrderDetail is "/user/inviteOrderDetail".
     */
    String myEarnings = "/user/earningsIndex";
    String earningGeneralSituation = "/user/earningsGeneralSituation";
    String myFans = "/user/fansIndex";
    String invitationCodeRule = "/user/invitationCodeRule";
    String dailySettleApply = "/user/dailySettleApply";
    String invitationCode = "/user/invitationCode";
    String invitationCodeBuyRecords = "/user/invitationCodeBuyRecords";
    String customizeNormalCode = "/user/customizeInvitationCode";
    String customizeHotCode = "/user/customizeHotInvitationCode";
    String inviteCodeOrderDetail = "/user/inviteOrderDetail";
}
