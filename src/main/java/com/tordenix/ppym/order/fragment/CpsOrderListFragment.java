/*
 * Shows the commission order list for one tab and builds on OrderListFragment for paging and the
 * empty view. Two static timestamps keep refresh and privacy-setting changes in step across
 * instances. When a resumed fragment receives a bus event, it writes the timestamp to both its own
 * field and the static one, and every other fragment compares the two on its next onResume to
 * catch up. The adapter reads the hidden-buyer and hidden-commission flags from trade storage and
 * opens a compare-price explanation dialog, whose span click opens a rules web page.
 */
package com.tordenix.ppym.order.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.constant.RequestCode;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.order.OrderActivity;
import com.tordenix.ppym.order.adapter.CpsOrderListAdapter;
import com.tordenix.ppym.order.entry.CpsOrderInfo;
import com.tordenix.ppym.order.request.OrderApi;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.LiveBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CpsOrderListFragment extends OrderListFragment<CpsOrderInfo> {
    /**
     * These are shared by every instance and start at 0, while each instance's curr flags start at
     * 1. A static value is either 0 or a currentTimeMillis value, so the first onResume always
     * sees a mismatch, refreshes and applies the hidden settings. This is how the first page
     * loads, since initData here does nothing.
     */
    private static long newPrivacyFlag;
    private static long newRefreshFlag;

    private long currPrivacyFlag = 1L;
    private long currRefreshFlag = 1L;
    private final Observer<String> refreshPrivacy = s -> {
        currPrivacyFlag = newPrivacyFlag = System.currentTimeMillis();
        setHidden();
    };

    private final Observer<String> refreshObserver = orderTab -> {
        Log.d("[PPYM_ORDER]", "CpsOrderListFragment refresh tab: " + tabKey);
        currRefreshFlag = newRefreshFlag = System.currentTimeMillis();
        refresh();
    };
    private CpsOrderListAdapter orderListAdapter;
    private final StorageService storageService = StorageHelper.getTradeStorage();

    public static CpsOrderListFragment newInstance(String tabKey) {
        CpsOrderListFragment fragment = new CpsOrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAB_KEY, tabKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DelegateAdapter.Adapter getAdapter(Context context) {
        // The adapter is built once and reused, because the base class re-adds it after swapping
        // out the no-data view. The hidden flags are read only here; later changes arrive through
        // setHidden.
        if (orderListAdapter == null) {
            boolean hiddenBuyer = storageService.getBoolean("hidden_buyer_info", false);
            boolean hiddenComm = storageService.getBoolean("hidden_commission_info", false);

            orderListAdapter = new CpsOrderListAdapter(context, hiddenBuyer, hiddenComm);
            orderListAdapter.setOnBjClickListener(isPdd -> {
                // isPdd selects one of two title and content pairs. Both contents contain the
                // colorSpanContent phrase, and the dialog result comes back through
                // onActivityResult with REQUEST_DIALOG_ACTIVITY.
                String content = isPdd ? "1. 拼多多比价订单佣金为0；\n2.查看《如何应对比价订单》避免0佣金。" : "1. 淘宝比价订单会产生低佣；\n2.查看《如何应对比价订单》避免低佣金。";
                Bundle bundle = new BundleBuilder()
                        .putString("title", isPdd ? "拼多多比价订单说明" : "淘宝比价订单说明")
                        .putString("content", content)
                        .putString("rightButtonText", "我知道了")
                        .putString("colorSpanContent", "《如何应对比价订单》")
                        .putString("spanColor", "#FF6034")
                        .putInt("contentGravity", Gravity.START)
                        .putInt("leftVisibility", View.GONE)
                        .build();
                ActivityDialogHelper.show(this, "/dialog/confirmDialog", bundle, RequestCode.REQUEST_DIALOG_ACTIVITY);
            });
        }
        return orderListAdapter;
    }

    @Override
    protected void setData(List<CpsOrderInfo> result) {
        orderListAdapter.setDataList(result);
    }

    @Override
    protected void appendData(List<CpsOrderInfo> result) {
        orderListAdapter.appendData(result);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("[PPYM_ORDER]", "CpsOrderListFragment onResume tab=" + tabKey);

        if (currRefreshFlag != newRefreshFlag) {
            currRefreshFlag = newRefreshFlag;
            refresh();
        }

        if (currPrivacyFlag != newPrivacyFlag) {
            currPrivacyFlag = newPrivacyFlag;
            setHidden();
        }

        // Observers are added on resume and removed in onPause, so only resumed fragments react to
        // bus events; paused ones rely on the flag checks above.
        LiveBus.subscribeForMulti(BusConstant.ORDER_LIST_REFRESH, this, String.class, refreshObserver);
        LiveBus.subscribeForMulti(BusConstant.ORDER_LIST_PRIVACY_REFRESH, this, String.class, refreshPrivacy);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("[PPYM_ORDER]", "CpsOrderListFragment onPause tab=" + tabKey);
        LiveBus.removeObserver(BusConstant.ORDER_LIST_REFRESH, refreshObserver);
        LiveBus.removeObserver(BusConstant.ORDER_LIST_PRIVACY_REFRESH, refreshPrivacy);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode.REQUEST_DIALOG_ACTIVITY && resultCode == Activity.RESULT_OK) {
            boolean isClickSpan = data.getBooleanExtra("isClickSpan", false);
            if (isClickSpan) {
                String content = data.getStringExtra("content");
                // The dialog sends back its content text. A null content, or one containing the
                // keyword found only in the non-isPdd text, opens the first rules page; anything
                // else opens the second.
                boolean isTaobao = content == null || content.contains("淘宝");
                if (isTaobao) {
                    SpRouter.getService(H5RouterApi.class).startWeb("淘宝新规说明", H5PageRoutes.NEW_RULE_TB);
                } else {
                    SpRouter.getService(H5RouterApi.class).startWeb("拼多多新规说明", H5PageRoutes.NEW_RULE_PDD);
                }
            }
        }
    }

    /**
     * This needs orderListAdapter to exist, which getAdapter ensures during setupView. Storage is
     * reread on each call so the latest settings apply.
     */
    private void setHidden() {
        boolean hiddenBuyer = storageService.getBoolean("hidden_buyer_info", false);
        boolean hiddenComm = storageService.getBoolean("hidden_commission_info", false);
        orderListAdapter.setHidden(hiddenBuyer, hiddenComm);
    }

    /**
     * Left empty so setupView does not load data; the first refresh comes from the flag mismatch
     * in onResume.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<CpsOrderInfo>> request(int page) {
        // An "ALL", null or empty tabKey sends no status filter; any other value goes out as
        // webOrderStatus.
        Map<String, Object> params = new HashMap<>();
        // tabKey用于区分是哪个tab
        if (!"ALL".equals(tabKey) && !TextUtils.isEmpty(tabKey)) {
            params.put("webOrderStatus", tabKey);
        }
        // 上个页面传过来的固定参数
        if (getActivity() instanceof OrderActivity) {
            Map<String, Object> cpsParams = ((OrderActivity) getActivity()).getCpsParams();
            if (cpsParams != null) {
                // cpsParams are merged after the tab filter, so a webOrderStatus key in cpsParams
                // overrides the tab's value.
                params.putAll(cpsParams);
            }
        }
        // Each page holds 20 orders, and the base class drives the page number starting at 1.
        return RequestHelper.obtain(OrderApi.class)
                .getCpsOrderList(page, 20, params)
                .options()
                .withProgressUI();
    }
}
