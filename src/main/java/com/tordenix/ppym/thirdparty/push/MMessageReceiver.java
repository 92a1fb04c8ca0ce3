/*
 * Receives MiPush SDK callbacks and turns them into app actions. Each message callback logs the
 * message and stores its content. It also stores the first non-empty one of topic, alias and user
 * account, then hands the message to PushManager. Arrived and pass-through messages are published
 * to observers; clicked notifications open the main screen. Command results update the cached
 * registration id, alias, topic, accept-time window or account, and only when the result code is
 * 0. mRegId is static and so is shared by all receiver instances; the other fields belong to one
 * instance.
 */
package com.tordenix.ppym.thirdparty.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.thirdpartyapi.ShortcutBadgerService;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MMessageReceiver extends PushMessageReceiver {
    /**
     * Static, so the id outlives the receiver instance that got the register result; it is written
     * by both onCommandResult and onReceiveRegisterResult.
     */
    static String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;

    /**
     * Resolved once per receiver instance, when the instance is created, through the Spa service
     * pool; every callback uses it to log the raw message.
     */
    LoggerService loggerService=Spa.getService(LoggerService.class);

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        loggerService.log(message);
        mMessage = message.getContent();
        // Only the first non-empty one of topic, alias and user account is recorded; a message
        // that has both a topic and an alias updates mTopic and leaves mAlias unchanged.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }

        // Takes the same path as an arrived notification, so pass-through payloads reach the
        // observer registered in PushManager.
        PushManager.parsePassThroughMessage(message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        loggerService.log(message);
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }

        // A click does not publish to observers; it opens the main activity, using the message's
        // page extra as the link.
        PushManager.consumeNotificationMessage(context, message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        loggerService.log(message);
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }

        PushManager.parsePassThroughMessage(message);
        // Each arrived notification adds one to the launcher badge count; pass-through and clicked
        // messages leave the badge alone.
        Spa.getService(ShortcutBadgerService.class).countPlus();
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        loggerService.log(message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The argument list may be null or short, and a missing position becomes null; a
        // one-element list gives cmdArg1 set and cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Result code 0 counts as success; any other code leaves mRegId as it was.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                Spa.getService(LoggerService.class).log("注册成功, regId:" + mRegId);
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // The first argument is the start of the accepted time window and the second is
                // its end.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }else if("set-account".equals(command)){
            // set-account is the only command that logs its outcome, including the reason on
            // failure.
            if (message.getResultCode() == 0L) {
                mUserAccount = cmdArg1;
                Log.d(PushManager.TAG,"MIMessageReceiver onCommandResult, setAccount "+mUserAccount);
            }else{
                Log.d(PushManager.TAG,"MIMessageReceiver onCommandResult, setAccount error "+ message.getReason());
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        loggerService.log(message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Only register results are acted on here; the id is stored the same way as in
        // onCommandResult but without the success log.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        }
    }
}
