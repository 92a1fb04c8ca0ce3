/*
 * Declares the router entries for the complaints and suggestions screens: home, list, edit and the
 * detail of one complaint.
 */
package com.tordenix.ppym.services.routeapi.marketing;

import android.content.Context;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

/**
 * 投诉建议
 */
public interface ComplaintsRouterApi extends IService {

    @Route(path = "/complaints/home")
    void startComplaintsHome(Context context);

    @Route(path = "/complaints/list")
    void startComplaintsList(Context context);

    @Route(path = "/complaints/edit")
    void startComplaintsEdit(Context context);

    /**
     * The complaint id travels to the detail screen as the route extra "id".
     */
    @Route(path = "/complaints/detail")
    void startComplaintsDetail(Context context, @RouteParam("id") int id);
}
