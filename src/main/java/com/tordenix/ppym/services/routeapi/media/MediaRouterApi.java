/*
 * Declares the router entries for the media screens: a video player that takes a URL, and a clip
 * screen that is started for a result.
 */
package com.tordenix.ppym.services.routeapi.media;

import android.app.Activity;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.android.tools.router.annotation.RouteRequestCode;
import chao.java.tools.servicepool.IService;

public interface MediaRouterApi extends IService {

    /**
     * The URL travels as the route extra "videoUrl".
     */
    @Route(path = "/media/videoPlayer")
    void startVideoPlayer(@RouteParam("videoUrl") String videoUrl);

    /**
     * The clip screen returns "videoPath" (the clipped video) and "videoCoverPath".
     */
    @Route(path = "/media/videoClip")
    void startVideoClip(Activity activity, @RouteParam("videoPath") String videoPath, @RouteRequestCode int requestCode);
}
