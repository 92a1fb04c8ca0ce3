/*
 * Bridge command that reads a video address from the call's string map and asks MediaRouterApi to
 * open the player. It fails through the callback when no address is given; otherwise it resolves
 * with true as soon as the player has been requested, not when playback ends.
 */
package com.tordenix.ppym.media;

import android.text.TextUtils;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.MapSyncExecution;
import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.routeapi.media.MediaRouterApi;

import java.util.Map;

/**
 * Bridge command: plays the video {"url"} (or {"videoUrl"}) in the video player.
 */
@Service(path = "/media")
public class PlayVideoExecution extends MapSyncExecution implements IService {

    @Override
    protected void onExecution(Map<String, String> args, BridgeCallback callback) {
        String url = null;
        if (args != null) {
            url = args.get("url");
            // An empty or missing "url" falls back to "videoUrl": {"url": "", "videoUrl": "a.mp4"}
            // plays a.mp4.
            if (TextUtils.isEmpty(url)) {
                url = args.get("videoUrl");
            }
        }
        if (TextUtils.isEmpty(url)) {
            BridgeResult<Object> result = new BridgeResult<>();
            // Code -1 marks a missing address, whether the map was null or both keys were empty;
            // resolved is not called on this path.
            result.setCode(-1);
            result.setMessage("url is empty");
            callback.failed(result);
            return;
        }
        SpRouter.getService(MediaRouterApi.class).startVideoPlayer(url);
        resolved(true);
    }
}
