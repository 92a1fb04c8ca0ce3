/*
 * Checks the link arguments and picks the share target. It then hands everything to
 * ShareService.shareLink on the current activity and resolves true. Failures go out through
 * ShareArgs.fail with code -1.
 */
package com.tordenix.ppym.share.executions;

import android.text.TextUtils;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.ShareService;
import com.tordenix.ppym.share.ShareServiceImpl;

import java.util.Map;

/**
 * Bridge command: shares a link {"url", "title", "desc", "imageUrl", "target"} to WeChat
 * (target 0 = 好友, 1 = 朋友圈).
 */
@Service(path = "/share/link")
public class LinkExecution extends MapSyncExecution implements IService {

    @Override
    protected void onExecution(Map<String, String> args, BridgeCallback callback) {
        String url = args == null ? null : args.get("url");
        if (TextUtils.isEmpty(url)) {
            ShareArgs.fail(callback, "url is empty");
            return;
        }
        // Unlike the poster and text commands, any non-null activity is accepted here, not only an
        // AppCompatActivity.
        if (getActivity() == null) {
            ShareArgs.fail(callback, "no activity");
            return;
        }
        // Used when target is absent, empty or not a number.
        int target = ShareServiceImpl.TARGET_WX_SESSION;
        String targetText = args.get("target");
        if (!TextUtils.isEmpty(targetText)) {
            try {
                // Parsing as a double lets "1.0" work, and the cast truncates, so "1.9" gives 1.
                // The value is not range-checked here and is passed on as given.
                target = (int) Double.parseDouble(targetText);
            } catch (NumberFormatException ignored) {
            }
        }
        Spa.getService(ShareService.class).shareLink(getActivity(), target, args.get("title"), args.get("desc"), url, args.get("imageUrl"));
        resolved(true);
    }
}
