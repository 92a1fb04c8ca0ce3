/*
 * Takes a typed Poster argument. After checking that it has urls and that the activity is an
 * AppCompatActivity, it saves or shares the images through ShareService and resolves true.
 */
package com.tordenix.ppym.share.executions;

import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.ShareService;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridge command: shares the poster images {"urls": [...]} ({"save": true} saves them instead).
 */
@Service(path = "/share/poster")
public class PosterExecution extends SyncExecution<PosterExecution.Poster> implements IService {

    /**
     * Shape of the command argument. save is false by default, so sharing is the default action.
     */
    public static class Poster {
        List<String> urls;
        boolean save;
    }

    @Override
    protected void onExecution(Poster poster, BridgeCallback callback) {
        // A null argument, a null list and an empty list all fail with "urls is empty". Unlike
        // ShareArgs.urls, blank entries inside the list are not filtered here.
        if (poster == null || poster.urls == null || poster.urls.isEmpty()) {
            ShareArgs.fail(callback, "urls is empty");
            return;
        }
        AppCompatActivity activity = ShareArgs.activity(getActivity(), callback);
        if (activity == null) {
            return;
        }
        ShareService shareService = Spa.getService(ShareService.class);
        if (poster.save) {
            shareService.saveImage(activity, poster.urls);
        } else {
            // The share call gets a new ArrayList copy of the urls, while the save call gets the
            // list itself.
            shareService.sharePoster(activity, new ArrayList<>(poster.urls));
        }
        resolved(true);
    }
}
