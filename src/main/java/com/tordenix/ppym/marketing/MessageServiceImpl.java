/*
 * Turns a JSON pass-through push message into UI. The JSON is first read as BaseMsgEntry to get
 * its type, then read again as the class for that type. Messages with no type open PushMsgDialog
 * on the given activity. Coupon messages are parsed but not shown, and any other type is ignored.
 */
package com.tordenix.ppym.marketing;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.gson.Gson;
import com.tordenix.ppym.base.services.MessageService;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.marketing.entry.BaseMsgEntry;
import com.tordenix.ppym.marketing.entry.CouponMsgEntry;
import com.tordenix.ppym.marketing.entry.NormalPushMsgEntry;
import com.tordenix.ppym.marketing.ui.PushMsgDialog;

@Service
public class MessageServiceImpl implements MessageService, IService {

    private static final String MESSAGE_TYPE_COUPON = "userCoupon";

    @Override
    public void push(AppCompatActivity activity, String passThroughMessage) {
        parsePassThroughMessage(activity, passThroughMessage);
    }

    private void parsePassThroughMessage(AppCompatActivity activity, String passThroughMessage) {
        Log.d("TAG", "MIMessageReceiver parsePassThroughMessage : "+passThroughMessage);
        // Null or empty input is dropped before Gson sees it. Gson returns null for blank JSON,
        // which is why msg is checked below.
        if (TextUtils.isEmpty(passThroughMessage)) {
            return;
        }

        Gson gson = new Gson();
        BaseMsgEntry msg = gson.fromJson(passThroughMessage, BaseMsgEntry.class);
        if (msg == null) {
            return;
        }

        String type = msg.getType();
        if (TextUtils.isEmpty(type)) {
            //类型为空时，全部为normal的消息
            NormalPushMsgEntry normalMsg = gson.fromJson(passThroughMessage, NormalPushMsgEntry.class);
            showNormalMsgDialog(activity, normalMsg);
        } else if (MESSAGE_TYPE_COUPON.equals(type)) {
            CouponMsgEntry couponMsgEntry = gson.fromJson(passThroughMessage, CouponMsgEntry.class);
            // Coupon messages with null or empty data are skipped; non-empty data reaches the
            // block below, which does nothing yet.
            if (couponMsgEntry.getData() != null && couponMsgEntry.getData().size() > 0) {
                //TODO 优惠券透传消息处理中
            }
        }
    }


    /**
     * The message goes to the dialog as a Serializable under the key "msg", so NormalPushMsgEntry
     * must be Serializable for putSerializable to accept it.
     */
    private static void showNormalMsgDialog(AppCompatActivity activity, NormalPushMsgEntry normalMsg) {
        if (normalMsg == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("msg", normalMsg);
        ActivityDialogHelper.show(activity, PushMsgDialog.class, bundle);
    }
}
