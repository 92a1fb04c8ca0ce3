/*
 * Static helper that links MiPush to the rest of the app. Account binding is forwarded to
 * MiPushClient, and observers subscribe through LiveBus under an integer key. The last key passed
 * to setObserver is kept in the shared observerKey, and notifyMsg publishes to that key. Incoming
 * messages are flattened into one string and published; clicked notifications instead launch the
 * main activity with the page link as its data. setObserver should be called before messages
 * arrive, or publishes go to the default key 0.
 */
package com.tordenix.ppym.thirdparty.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import chao.android.tools.servicepool.Spa;

import com.google.gson.JsonObject;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.utils.LiveBus;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.HashMap;
import java.util.Map;

public class PushManager {

    static final String TAG = "[PPYM_PUSH]";
    
    /**
     * Holds one key only: a second setObserver call replaces it, and removeObserver does not reset
     * it.
     */
    private static int observerKey;

    private static final LoggerService loggerService=Spa.getService(LoggerService.class);
    
    static void setUserAccount(Context context, String account) {
        // A null or empty account is ignored; unsetUserAccount makes no such check.
        if (TextUtils.isEmpty(account)) {
            return;
        }

        Log.w(TAG, "setUserAccount = " + account);
        MiPushClient.setUserAccount(context, account, null);
    }

    static void unsetUserAccount(Context context, String account) {
        Log.w(TAG, "unsetUserAccount = " + account);
        MiPushClient.unsetUserAccount(context, account, null);
    }


    static void setObserver(int key, LifecycleOwner owner, Observer<String> observer) {
        observerKey = key;
        LiveBus.subscribe(key, owner, String.class, observer);
    }

    static void removeObserver(int key, Observer<String> observer) {
        LiveBus.removeObserver(key, observer);
    }

    /** 测试消息推送 */
    static void testPush(){
        // Builds a local message and sends it down the pass-through path, so observers receive it
        // without any server involvement.
        MiPushMessage message = new MiPushMessage();
        message.setTitle("标题"+"biaoti");
        message.setContent("呢哦啊；卡位；了服务；诶放假啊理解法律上的快解放啦是对方空间");

        Map<String,String> map=new HashMap<>();
        map.put("page","ppymmmmmmmm");
        map.put("picUrl","https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1599113005164&di=2631953f6cde24dead6251fda3983969&imgtype=0&src=http%3A%2F%2Fpic.90sjimg.com%2Fdesign%2F00%2F57%2F93%2F24%2F58face867aabf.png");
        message.setExtra(map);
        parsePassThroughMessage(message);

    }

    static void consumeNotificationMessage(Context context,MiPushMessage message) {
        loggerService.log();
        Map<String, String> extra = message.getExtra();
        // With no "page" extra, uri stays null and the activity is started without data.
        String pageUrl = extra.containsKey("page") ? extra.get("page") : null;
        Uri uri = null;
        if (!TextUtils.isEmpty(pageUrl)) {
            uri = Uri.parse(pageUrl);
        }

        //打开指定页面
        try {
            // Loaded by name through reflection; if the class is absent, the stack trace is
            // printed and nothing opens.
            Class<?> mainClass = Class.forName("com.tordenix.ppym.main.MainActivity");
            Intent intent = new Intent();
            if (uri != null) {
                intent.setData(uri);
            }
            intent.setClass(context, mainClass);
            // NEW_TASK allows starting from a non-activity context such as the receiver's;
            // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity instead of stacking a
            // new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }


    //透传消息

    /** 处理消息 */
    static void parsePassThroughMessage(MiPushMessage message){
        String msgStr = getMsgStrFromMiMessage(message);

        Log.d(TAG, "MIMessageReceiver parsePassThroughMessage : " + msgStr);
        // An empty result, such as an empty "msg" extra, is logged but not published.
        if (TextUtils.isEmpty(msgStr)) {
            return;
        }

        notifyMsg(msgStr);
    }
    
    //msg格式
    private static String getMsgStrFromMiMessage(MiPushMessage message) {
        String msgStr = "";
        Map<String, String> extra = message.getExtra();
        // A "msg" extra wins and is passed through unchanged; otherwise title "T", content "C",
        // page "p" and picUrl "u" give {"title":"T","content":"C","page":"p","image":"u"}, with
        // picUrl renamed to image.
        if (extra.containsKey("msg")) {
            msgStr = extra.get("msg");
        } else {
            JsonObject obj = new JsonObject();
            obj.addProperty("title", message.getTitle());
            obj.addProperty("content", message.getContent());
            obj.addProperty("page", extra.get("page"));
            obj.addProperty("image", extra.get("picUrl"));
            msgStr = obj.toString();
        }
        return msgStr;
    }

    private static void notifyMsg(String message){
        Log.d(TAG, "notifyMsg key = " + observerKey);
        // Publishes on whatever key setObserver stored last.
        LiveBus.publish(observerKey,message);
    }
}
