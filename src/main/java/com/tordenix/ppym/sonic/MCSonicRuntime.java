/*
 * Supplies the runtime hooks that the Sonic SDK calls back into. It treats every URL as a Sonic
 * URL and reports whether the active network is available. The other callbacks do nothing or
 * return fixed values such as null, false or a constant string. The context passed in goes both to
 * the SDK base class and to a private field.
 */
package com.tordenix.ppym.sonic;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * 使用 Sonic 需要继承 SonicRuntime 抽象类，并实现其中的各个抽象方法。
 */
public class MCSonicRuntime extends SonicRuntime {
    /**
     * Kept alongside the base class's context; the network check below reads the inherited context
     * field instead.
     */
    private Context mContext;

    public MCSonicRuntime(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * 所有 url 都按 sonic url 处理
     */
    @Override
    public boolean isSonicUrl(String url) {
        // No URL is filtered out, whatever its host or path.
        return true;
    }

    @Override
    public void notifyError(SonicSessionClient client, String url, int errorCode) {

    }

    @Override
    public boolean isNetworkValid() {
            // The result is valid only when there is an active network and it reports itself
            // available; a null NetworkInfo, as with no connection at all, yields false.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            return true;
        }
        return false;
    }
    @Override
    public String getCurrentUserAccount() {
        return null;
    }
    @Override
    public String getUserAgent() {
        return "todo";
    }
    @Override
    public void log(final String tag, final int level, final String message) {

    }

    @Override
    public void showToast(final CharSequence text, final int duration) {

    }
    @Override
    public void postTaskToThread(final Runnable task, final long delayMillis) {

    }

    @Override
    public boolean setCookie(String url, List<String> cookies) {
        return false;
    }

    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers) {
        return null;
    }



    @Override
    public String getCookie(String url) {

        return null;
    }

}
