package com.tordenix.ppym.services.routeapi.marketing;

import android.app.Activity;
import android.os.Parcelable;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.android.tools.router.annotation.RouteRequestCode;
import chao.java.tools.servicepool.IService;

import java.util.ArrayList;

/**
 * 智能助理
 */
public interface RobotRouteApi extends IService {

    @Route(path = "/robot/aiRobot")
    void startAiRobot();

    /**
     * AiRobotActivity reloads its state when request 51 comes back RESULT_OK (robot bought).
     */
    @Route(path = "/robot/openAiRobot", requestCode = 51)
    void startOpenAiRobot(Activity activity);

    @Route(path = "/robot/openAiRobotRecord")
    void startOpenAiRobotRecord();

    /**
     * The screen returns the new selection under "selected_item" and echoes "select_type".
     */
    @Route(path = "/robot/selectSyncItem")
    void startSelectSyncItem(Activity activity,
                             @RouteParam("selected_item") ArrayList<? extends Parcelable> selectedItem,
                             @RouteParam("select_type") int selectType,
                             @RouteRequestCode int requestCode);
}
