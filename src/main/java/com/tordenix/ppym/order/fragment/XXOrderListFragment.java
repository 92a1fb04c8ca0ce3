/*
 * Builds one status tab of a paged XX order list on top of OrderListFragment. The tab key passed
 * to newInstance travels in the arguments as "tabKey" and becomes the order status filter for each
 * page request to OrderApi. Loaded rows go into one adapter that getAdapter creates lazily.
 */
package com.tordenix.ppym.order.fragment;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.order.adapter.XXOrderListAdapter;
import com.tordenix.ppym.order.entry.XXOrderInfo;
import com.tordenix.ppym.order.request.OrderApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XXOrderListFragment extends OrderListFragment<XXOrderInfo> {

    private XXOrderListAdapter xxOrderListAdapter;

    public static OrderListFragment<XXOrderInfo> newInstance(String tabKey) {
        OrderListFragment<XXOrderInfo> fragment = new XXOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabKey", tabKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DelegateAdapter.Adapter getAdapter(Context context) {
        // Created on first call and reused afterwards; setData and appendData assume it already
        // exists.
        if (xxOrderListAdapter == null) {
            xxOrderListAdapter = new XXOrderListAdapter(context);
        }
        return xxOrderListAdapter;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<XXOrderInfo>> request(int page) {
        Map<String, Object> params = new HashMap<>();
        // Unlike the recharge list, this endpoint's filter is named "orderStatusEnum"; "ALL" omits
        // it, so "TRADE_CLOSED" yields orderStatusEnum=TRADE_CLOSED and "ALL" returns all orders.
        if (!"ALL".equals(tabKey)) {
            params.put("orderStatusEnum", tabKey);
        }
        // The page number is sent as "pageNo" here, with a fixed page size of 20.
        return RequestHelper.obtain(OrderApi.class)
                .getXXOrderList(page, 20, params)
                .options();
    }

    @Override
    protected void setData(List<XXOrderInfo> xxOrderInfos) {
        xxOrderListAdapter.setDataList(xxOrderInfos);
    }

    @Override
    protected void appendData(List<XXOrderInfo> xxOrderInfos) {
        xxOrderListAdapter.appendData(xxOrderInfos);
    }
}
