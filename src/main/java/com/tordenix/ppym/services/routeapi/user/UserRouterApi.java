/*
 * Opens the fans, team, earnings and invitation-code pages, binding each method to a UserPaths
 * path and its arguments to UserExtras keys. The TYPE key carries an int in startFansList,
 * startFansRank and startCustomizeNormalCode but a String in startMyEarnings, so each receiving
 * page has to read it with the matching type.
 */
package com.tordenix.ppym.services.routeapi.user;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

public interface UserRouterApi extends UserPaths, UserExtras, IService {

    @Route(path = UserPaths.fansList)
    void startFansList(@RouteParam(ACTIVATION_STATUS) int activationStatus, @RouteParam(TYPE) int type);

    @Route(path = UserPaths.fansSearch)
    void startSearchFans();

    /**
     * The user id travels as an int under "userId", not under ID.
     */
    @Route(path = UserPaths.fansDetail)
    void startFansDetail(@RouteParam(USER_ID) int userId);

    @Route(path = UserPaths.combatTeam)
    void startMyCombatTeam();

    /**
     * Only route in this interface with customFlags, here set to 1.
     */
    @Route(customFlags = 1, path = UserPaths.myTutor)
    void startMyTutor();

    @Route(path = UserPaths.fansRank)
    void startFansRank(@RouteParam(TYPE) int type);

    @Route(path = UserPaths.myEarnings)
    void startMyEarnings(@RouteParam(TYPE) String type);

    @Route(path = UserPaths.earningGeneralSituation)
    void startEarningGeneralSituation(@RouteParam(ID) String id);

    @Route(path = UserPaths.myFans)
    void startMyFans();

    @Route(path = UserPaths.invitationCodeRule)
    void startInvitationCodeRule();

    @Route(path = UserPaths.dailySettleApply)
    void startDailySettleApply();

    @Route(path = UserPaths.invitationCode)
    void startInvitationCode();

    @Route(path = UserPaths.invitationCodeBuyRecords)
    void startInvitationCodeBuyRecords();

    @Route(path = UserPaths.customizeNormalCode)
    void startCustomizeNormalCode(@RouteParam(TYPE) int type);

    /**
     * Two overloads share the hot-code path; the one-argument form leaves out INVITE_CODE_CONFIG,
     * so the page must handle that extra being missing.
     */
    @Route(path = UserPaths.customizeHotCode)
    void startCustomizeHotCode(@RouteParam(INVITE_CODE) String inviteCode);

    @Route(path = UserPaths.customizeHotCode)
    void startCustomizeHotCode(@RouteParam(INVITE_CODE) String inviteCode,@RouteParam(INVITE_CODE_CONFIG) String inviteCodeConfig);

    /**
     * The order id is passed as a String under ORDER_ID.
     */
    @Route(path = UserPaths.inviteCodeOrderDetail)
    void startInviteCodeOrderDetail(@RouteParam(ORDER_ID) String orderId);
}
