/*
 * List screen of invitation-code orders. request(pageNo) asks UserApi for a page of 20 records.
 * Rows handed to setData replace the adapter's list, and rows handed to appendData extend it. Both
 * go to the one OrderAdapter created in getAdapters. An order-state event on LiveBus calls
 * refresh(), so a change made on a detail page shows up here.
 */
package com.tordenix.ppym.user.invitationcode;

import android.content.Context;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.UserItemInviteCodeOrderBinding;
import com.tordenix.ppym.user.invitationcode.model.response.InviteCodeOrder;
import com.tordenix.ppym.utils.LiveBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买记录: the user's invitation-code orders, 20 a page; a row opens its detail.
 */
@Service(path = "/user/invitationCodeBuyRecords")
public class BuyRecordsActivity extends BasicListActivity<InviteCodeOrder> implements IService {

    /**
     * Created lazily in getAdapters. setData and appendData dereference it, so they rely on
     * getAdapters having run first.
     */
    private OrderAdapter adapter;

    @Override
    protected void initData() {
        super.initData();
        // InviteOrderDetailActivity publishes this key after closing an order, so the list reloads
        // to show the new status.
        LiveBus.subscribe(BusConstant.INVITE_CODE_ORDER_DETAIL_STATE_CHANGED, this, Object.class, changed -> refresh());
    }

    @Override
    protected Object getPageTitle() {
        return "购买记录";
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<InviteCodeOrder>> request(int pageNo) {
        // The page size is fixed at 20, and pageNo is passed on exactly as the base class gives
        // it.
        return RequestHelper.obtain(UserApi.class).getBuyRecords(pageNo, 20).options();
    }

    @Override
    protected void appendData(List<InviteCodeOrder> entry) {
        adapter.appendData(entry);
    }

    @Override
    protected void setData(List<InviteCodeOrder> entry) {
        adapter.setDataList(entry);
    }

    @Override
    protected String getNoDataPrompt() {
        return "暂无购买记录";
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // Reused if getAdapters runs again, so rows already loaded are not swapped for a new empty
        // adapter.
        if (adapter == null) {
            adapter = new OrderAdapter(context);
        }
        adapters.add(adapter);
        return adapters;
    }

    static class OrderAdapter extends RecyclerViewAdapter<UserItemInviteCodeOrderBinding, InviteCodeOrder> {

        OrderAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindViewHolder(RecyclerViewHolder holder, UserItemInviteCodeOrderBinding binding, int position) {
            InviteCodeOrder order = getData(position);
            binding.tvCode.setText(order.getInviteCode());
            binding.tvStatus.setText(order.getStatusDesc());
            // The amount string is shown as the server sent it, so "9.90" appears as ¥9.90 with no
            // formatting.
            binding.tvAmount.setText("¥" + order.getAmount());
            binding.tvTime.setText(order.getCreateTime());
            // Re-set on every bind, so a recycled row view opens the order it now shows rather
            // than the one it showed before.
            holder.itemView.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startInviteCodeOrderDetail(order.getOrderId()));
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }
    }
}
