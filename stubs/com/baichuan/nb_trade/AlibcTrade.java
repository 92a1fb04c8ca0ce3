// Stand-in for the Alibaba Baichuan trade SDK, which no registry serves: answers as the service does when it has nothing to offer.
package com.baichuan.nb_trade;

import android.content.Context;
import android.util.Log;

import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.baichuan.nb_trade.callback.AlibcTradeCallback;

import java.util.Map;

/**
 * Opens Taobao trade pages. Taobao is never installed here and no trade page can be shown, so
 * every open reports a failure to its callback, as the SDK does when it cannot open the page.
 */
public class AlibcTrade {
    private static final String TAG = "AlibcTrade";

    /** Reported when neither the Taobao app nor a trade page is available. */
    private static final int CODE_OPEN_FAILED = -1;
    private static final String MSG_TAOBAO_NOT_INSTALLED = "未安装手机淘宝";

    public static void openByUrl(Context context, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> trackParams,
                                 AlibcTradeCallback callback) {
        Log.d(TAG, "openByUrl " + url + " " + showParams);
        fail(callback);
    }

    public static void openByCode(Context context, String code, AlibcBizParams bizParams,
                                  AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                  Map<String, String> trackParams, AlibcTradeCallback callback) {
        Log.d(TAG, "openByCode " + code + " " + bizParams + " " + showParams);
        fail(callback);
    }

    private static void fail(AlibcTradeCallback callback) {
        if (callback != null) {
            callback.onFailure(CODE_OPEN_FAILED, MSG_TAOBAO_NOT_INSTALLED);
        }
    }
}
