/*
 * Shows the refund and after-sale order list by filling in the hooks of BasicListActivity: one
 * list adapter, a paged request, setting and appending data, and the empty-state and title text.
 * The base class decides when each hook is called, and setData and appendData use the adapter
 * stored by getAdapters.
 */
package com.tordenix.ppym.order;

import android.content.Context;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.order.adapter.RefundOrderListAdapter;
import com.tordenix.ppym.order.entry.RefundOrderInfo;
import com.tordenix.ppym.order.request.OrderApi;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/order/afterSale")
public class RefundOrderActivity extends BasicListActivity<RefundOrderInfo> implements IService {
    private RefundOrderListAdapter refundOrderListAdapter;

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> list = new ArrayList<>();
        // Kept in a field because setData and appendData write to it, so they rely on this method
        // having run first.
        refundOrderListAdapter = new RefundOrderListAdapter(this);
        list.add(refundOrderListAdapter);
        return list;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<RefundOrderInfo>> request(int pageIndex) {
        // Asks for the given page with a fixed page size of 20 and returns the options builder for
        // the base class to run.
        return RequestHelper.obtain(OrderApi.class)
                .getRefundOrderList(pageIndex, 20)
                .options();
    }

    @Override
    protected void setData(List<RefundOrderInfo> data) {
        // Replaces the list contents, while appendData adds the following page after them.
        refundOrderListAdapter.setDataList(data);
    }

    @Override
    protected void appendData(List<RefundOrderInfo> data) {
        refundOrderListAdapter.appendData(data);
    }

    @Override
    protected String getNoDataImage() {
        return ImageResources.IMG_SUFFIX_ORDER_LIST;
    }

    @Override
    protected String getNoDataPrompt() {
        return "您还没有相关订单";
    }

    @Override
    protected Object getPageTitle() {
        return "退款/售后";
    }
}
