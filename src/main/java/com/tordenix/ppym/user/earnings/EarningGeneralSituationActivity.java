/*
 * Lists the per-period earnings summary of one platform, whose id comes from the router parameter
 * "id". The list handling lives in BasicListActivity. This class supplies the title, the request
 * for a page and a single SituationAdapter, and it receives loaded rows through setData, which
 * replaces the rows, and appendData, which extends them. SituationAdapter fills one
 * earning-situation card per entry.
 */
package com.tordenix.ppym.user.earnings;

import android.content.Context;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.databinding.ActivityBasicListBinding;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.UserItemEarningSituationBinding;
import com.tordenix.ppym.user.earnings.entry.EarningGeneralSituationEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益概况 of one platform (router "id"), one card per period.
 */
@Service(path = "/user/earningsGeneralSituation")
public class EarningGeneralSituationActivity extends BasicListActivity<EarningGeneralSituationEntry> implements IService {

    /**
     * Created in getAdapters. setData and appendData dereference it, so they depend on getAdapters
     * having run first.
     */
    private SituationAdapter adapter;
    private String platformId;

    @Override
    public void setupView(ActivityBasicListBinding binding) {
        // Assigned before the base setup runs, so any request issued from there already carries
        // the platform id.
        platformId = routerViewService.getRouterString("id");
        super.setupView(binding);
    }

    @Override
    protected Object getPageTitle() {
        return "收益概况";
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<EarningGeneralSituationEntry>> request(int pageNo) {
        // pageNo is not passed to the API, so every page request sends the same platform query.
        return RequestHelper.obtain(UserApi.class).getEarningGeneralSituation(platformId).options();
    }

    @Override
    protected void appendData(List<EarningGeneralSituationEntry> entry) {
        adapter.appendData(entry);
    }

    @Override
    protected void setData(List<EarningGeneralSituationEntry> entry) {
        adapter.setDataList(entry);
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // Reused on later calls, so the adapter given to the list stays the one that setData and
        // appendData write to.
        if (adapter == null) {
            adapter = new SituationAdapter(context);
        }
        adapters.add(adapter);
        return adapters;
    }

    private static class SituationAdapter extends RecyclerViewAdapter<UserItemEarningSituationBinding, EarningGeneralSituationEntry> {

        SituationAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindViewHolder(RecyclerViewHolder holder, UserItemEarningSituationBinding binding, int position) {
            // Each value is shown exactly as the string the server sent, without formatting.
            EarningGeneralSituationEntry entry = getData(position);
            binding.tvPeriod.setText(entry.getPeriodName());
            binding.tvEstimate.setText(entry.getEstimateIncome());
            binding.tvSettle.setText(entry.getSettleIncome());
            binding.tvOrders.setText(entry.getOrderNum());
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }
    }
}
