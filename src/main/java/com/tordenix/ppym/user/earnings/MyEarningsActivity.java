/*
 * Shows accumulated earnings plus the earnings of one chosen period, both in total and per
 * platform. setupView builds the platform list and one tab per PERIODS entry, then selects the tab
 * named by the router parameter "type", or the first tab. That selection's listener calls
 * loadPeriod, and loadAccumulation runs once alongside it. loadAccumulation stores withdrawable,
 * which a click on the withdrawable amount passes to the withdraw route; loadPeriod refreshes the
 * period totals and the platform list. Tapping a platform row opens that platform's general
 * situation.
 */
package com.tordenix.ppym.user.earnings;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.UserActivityMyEarningsBinding;
import com.tordenix.ppym.user.databinding.UserItemPlatformIncomeBinding;
import com.tordenix.ppym.user.earnings.entry.AccumulationEarningsInfo;
import com.tordenix.ppym.user.earnings.entry.MyEarningsInfo;

/**
 * 我的收益: accumulated earnings, and the earnings of one period (router "type": "1" 今日,
 * "2" 昨日, "3" 近7天, "4" 本月, "5" 上月) in total and per platform.
 */
@Service(path = "/user/earningsIndex")
public class MyEarningsActivity extends PpymActivity<UserActivityMyEarningsBinding> implements IService {

    /**
     * Each pair holds the period code, which is kept as the tab tag and sent to getMyEarningsInfo,
     * followed by the tab label.
     */
    private static final String[][] PERIODS = {{"1", "今日"}, {"2", "昨日"}, {"3", "近7天"}, {"4", "本月"}, {"5", "上月"}};

    private PlatformAdapter platformAdapter;
    /**
     * Null until loadAccumulation succeeds with an entry, so a click before that passes null to
     * startWithdraw.
     */
    private String withdrawable;

    @Override
    protected Class<UserActivityMyEarningsBinding> viewBindingClass() {
        return UserActivityMyEarningsBinding.class;
    }

    @Override
    public void setupView(UserActivityMyEarningsBinding binding) {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvDailySettle.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startDailySettleApply());
        binding.tvWithdrawable.setOnClickListener(v -> SpRouter.getService(TradeRouterApi.class).startWithdraw(withdrawable));

        platformAdapter = new PlatformAdapter(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The platform list does not take part in nested scrolling.
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setAdapter(platformAdapter);

        String type = routerViewService.getRouterString("type");
        TabLayout.Tab selected = null;
        for (String[] period : PERIODS) {
            TabLayout.Tab tab = binding.tabs.newTab().setText(period[1]).setTag(period[0]);
            // Tabs are added unselected so that adding them triggers no load. The single selection
            // happens after the listener is registered.
            binding.tabs.addTab(tab, false);
            // For example, type "3" selects the 近7天 tab. A null or unknown type leaves selected
            // null, and the first tab (今日, code "1") is used.
            if (period[0].equals(type)) {
                selected = tab;
            }
        }
        // Registered before the select call below, so the initial selection fires onTabSelected
        // and loads its period. Reselecting the current tab does nothing.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab change sends a new request for that tab's code and replaces the shown
                // totals and rows when it succeeds.
                loadPeriod((String) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        (selected != null ? selected : binding.tabs.getTabAt(0)).select();
        loadAccumulation();
    }

    private void loadAccumulation() {
        // Unlike loadPeriod, this request is sent without the progress option.
        RequestHelper.obtain(UserApi.class).getAccumulationInfo()
                .callback(this, new DefaultRequestCallback<Response<AccumulationEarningsInfo>>() {
                    @Override
                    public void onSuccess(Response<AccumulationEarningsInfo> response) {
                        AccumulationEarningsInfo info = response.getEntry();
                        // A missing entry leaves the previous texts and withdrawable untouched.
                        if (info == null) {
                            return;
                        }
                        withdrawable = info.getWithdrawableAmount();
                        viewBinding.tvTotalIncome.setText(info.getTotalIncome());
                        viewBinding.tvWithdrawable.setText(info.getWithdrawableAmount());
                        viewBinding.tvSettled.setText(info.getSettledIncome());
                        viewBinding.tvUnsettled.setText(info.getUnsettledIncome());
                    }
                });
    }

    private void loadPeriod(String type) {
        RequestHelper.obtain(UserApi.class).getMyEarningsInfo(type)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<MyEarningsInfo>>() {
                    @Override
                    public void onSuccess(Response<MyEarningsInfo> response) {
                        MyEarningsInfo info = response.getEntry();
                        // A missing entry keeps the totals and platform rows of the previously
                        // loaded period on screen.
                        if (info == null) {
                            return;
                        }
                        viewBinding.tvEstimateIncome.setText(info.getEstimateIncome());
                        viewBinding.tvSettleIncome.setText(info.getSettleIncome());
                        viewBinding.tvOrderNum.setText(info.getOrderNum());
                        // The list from the response goes straight into the adapter, replacing the
                        // rows of the previous period.
                        platformAdapter.setDataList(info.getPlatforms());
                    }
                });
    }

    private static class PlatformAdapter extends RecyclerViewAdapter<UserItemPlatformIncomeBinding, MyEarningsInfo.PlatformIncome> {

        PlatformAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindViewHolder(RecyclerViewHolder holder, UserItemPlatformIncomeBinding binding, int position) {
            MyEarningsInfo.PlatformIncome income = getData(position);
            binding.tvPlatform.setText(income.getPlatformName());
            binding.tvEstimate.setText(income.getEstimateIncome());
            binding.tvSettle.setText(income.getSettleIncome());
            binding.tvOrders.setText(income.getOrderNum());
            // income is captured for each bind, so a recycled row's earlier listener is replaced
            // by one carrying the current row's platform id.
            holder.itemView.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class)
                    .startEarningGeneralSituation(income.getPlatformId()));
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }
    }
}
