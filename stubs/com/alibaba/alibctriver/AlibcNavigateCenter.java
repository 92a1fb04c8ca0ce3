// Stand-in for the Alibaba Baichuan trade SDK, which no registry serves: answers as the service does when it has nothing to offer.
package com.alibaba.alibctriver;

import android.content.Context;

/**
 * Holds the app's handler for urls a Baichuan page wants to open. No Baichuan page runs in this
 * stand-in, so the handler is kept but never asked.
 */
public class AlibcNavigateCenter {

    private static IUrlNavigate urlNavigate;

    public static void registerNavigateUrl(IUrlNavigate navigate) {
        urlNavigate = navigate;
    }

    public interface IUrlNavigate {
        boolean openUrl(Context context, String url);
    }
}
