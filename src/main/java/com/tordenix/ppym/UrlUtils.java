package com.tordenix.ppym;

import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

/**
 * 网址判断
 */
public class UrlUtils {

    /**
     * Whether text is a web address (with or without scheme), e.g. a page title that is only its
     * url.
     */
    public static boolean isUrl(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String s = text.trim();
        return URLUtil.isNetworkUrl(s) || Patterns.WEB_URL.matcher(s).matches();
    }
}
