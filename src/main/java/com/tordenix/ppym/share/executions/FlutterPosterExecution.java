/*
 * Exposes poster sharing and saving to Flutter as bridge methods on one service path. Each entry
 * point ends in run. There the urls text is parsed by ShareArgs.urls, the current activity must be
 * an AppCompatActivity, and the pooled ShareService then either saves or shares the images. The
 * outcome is given twice: through resolved and as the boolean return value.
 */
package com.tordenix.ppym.share.executions;

import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapSyncExecution;
import chao.android.tools.bybirdbridge.annotation.ServiceMethod;
import chao.android.tools.bybirdbridge.annotation.ServiceMethodParamter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.ShareService;

import java.util.ArrayList;
import java.util.Map;

/**
 * Poster commands of Flutter under "/appTools": "/sharePoster" and "/savePoster" take "urls" (a
 * JSON array text or a comma-separated list); "/appTools" itself shares.
 */
@Service(path = "/appTools")
public class FlutterPosterExecution extends MapSyncExecution implements IService {

    @Override
    protected void onExecution(Map<String, String> args, BridgeCallback callback) {
        // The bare path acts as /sharePoster. A null args map becomes null urls, which parse to an
        // empty list and resolve false. The answer goes out through resolved, not through the
        // callback.
        sharePoster(args == null ? null : args.get("urls"));
    }

    @ServiceMethod("/sharePoster")
    public boolean sharePoster(@ServiceMethodParamter("urls") String urls) {
        return run(urls, false);
    }

    @ServiceMethod("/savePoster")
    public boolean savePoster(@ServiceMethodParamter("urls") String urls) {
        return run(urls, true);
    }

    private boolean run(String urlsText, boolean save) {
        ArrayList<String> urls = ShareArgs.urls(urlsText);
        // An empty url list and a missing or non-AppCompat activity both resolve false with no
        // message. For example, urls " , " splits into blank pieces only and gives an empty list.
        if (urls.isEmpty() || !(getActivity() instanceof AppCompatActivity)) {
            resolved(false);
            return false;
        }
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ShareService shareService = Spa.getService(ShareService.class);
        if (save) {
            shareService.saveImage(activity, urls);
        } else {
            shareService.sharePoster(activity, urls);
        }
        resolved(true);
        return true;
    }
}
