/*
 * Baichuan URL-navigate handler whose openUrl returns true for every URL without opening anything.
 */
package com.tordenix.ppym.thirdparty.alibc;

import android.content.Context;

import com.alibaba.alibctriver.AlibcNavigateCenter;

public class ShareImpl implements AlibcNavigateCenter.IUrlNavigate {
    @Override
    public boolean openUrl(Context context, String url) {
        return true;
    }

}
