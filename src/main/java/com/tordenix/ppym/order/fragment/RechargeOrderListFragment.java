/*
 * Builds one status tab of a paged recharge-order list on top of OrderListFragment. newInstance
 * stores the tab's status key in the arguments under "tabKey", and request reads the inherited
 * tabKey field to filter each page fetched from OrderApi. setData and appendData hand the loaded
 * rows to a single adapter that getAdapter creates on first use.
 */
package com.tordenix.ppym.order.fragment;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.order.adapter.RechargeOrderListAdapter;
import com.tordenix.ppym.order.entry.RechargeOrderInfo;
import com.tordenix.ppym.order.request.OrderApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeOrderListFragment extends OrderListFragment<RechargeOrderInfo> {

    private RechargeOrderListAdapter rechargeOrderListAdapter;

    public static OrderListFragment<RechargeOrderInfo> newInstance(String tabKey) {
        OrderListFragment<RechargeOrderInfo> fragment = new RechargeOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabKey", tabKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DelegateAdapter.Adapter getAdapter(Context context) {
        // The adapter is built once and reused, so setData and appendData, which use the field
        // without a null check, rely on getAdapter having run first.
        if (rechargeOrderListAdapter == null) {
            rechargeOrderListAdapter = new RechargeOrderListAdapter(context);
        }
        return rechargeOrderListAdapter;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<RechargeOrderInfo>> request(int page) {
        Map<String, Object> params = new HashMap<>();
        // "ALL" sends no status parameter, so every status is returned; any other key, e.g.
        // "WAIT_PAY", is sent as status=WAIT_PAY.
        if (!"ALL".equals(tabKey)) {
            params.put("status", tabKey);
        }
        // Pages are always 20 rows, and this endpoint names the page parameter "page".
        return RequestHelper.obtain(OrderApi.class)
                .getRechargeOrderList(page, 20, params)
                .options();
    }

    @Override
    protected void setData(List<RechargeOrderInfo> rechargeOrderInfos) {
        rechargeOrderListAdapter.setDataList(rechargeOrderInfos);
    }

    @Override
    protected void appendData(List<RechargeOrderInfo> rechargeOrderInfos) {
        rechargeOrderListAdapter.appendData(rechargeOrderInfos);
    }
}
