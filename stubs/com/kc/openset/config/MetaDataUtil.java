// Stand-in for the Kuaichuan "openset" ad/game SDK, which no registry serves: answers as the service does when it has nothing to offer.
package com.kc.openset.config;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MetaDataUtil {

    /**
     * Reads an application meta-data entry of the manifest. A missing entry, or one that cannot
     * be read, gives "".
     */
    public static String getMetaData(Activity activity, String key) {
        if (activity == null || key == null) {
            return "";
        }
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return "";
            }
            Object value = metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
