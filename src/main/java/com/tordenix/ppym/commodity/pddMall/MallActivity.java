/*
 * Abstract base for platform mall screens with a header (back, search, platform logo),
 * pull-to-refresh, a vlayout list of advert adapters and tabbed category pages. Subclasses supply
 * the logo, advert position, platform string and category request. setupView wires the views and
 * tabs, then calls initData, which builds the AdvertManager once and runs refresh. refresh
 * requests adverts and categories and publishes a recommend-refresh event. onRequestsFinished then
 * ends the refresh animation.
 */
package com.tordenix.ppym.commodity.pddMall;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertManager;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.bean.CategoryEntry;
import com.tordenix.ppym.commodity.databinding.ActivityPddMallBinding;
import com.tordenix.ppym.commodity.pddMall.adapter.PddRecommendFragmentAdapter;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

/**
 * 所有的商城 Activity 的基类
 */
public abstract class MallActivity extends PpymActivity<ActivityPddMallBinding> {

    /**
     * Created in initTabViewPager before initData runs, so the category callback always finds it
     * set.
     */
    private PddRecommendFragmentAdapter recommendAdapter;

    /**
     * Posts the delayed tab indicator positioning; the same runnable is removed in onDestroy.
     */
    private final Handler handler = new Handler();
    private AdvertManager advertManager;
    private DelegateAdapter delegateAdapter;
    /**
     * The advert adapters added last, kept so initData can remove them from delegateAdapter.
     */
    private List<DelegateAdapter.Adapter> adapters;

    @Override
    protected Class<ActivityPddMallBinding> viewBindingClass() {
        return ActivityPddMallBinding.class;
    }

    @Override
    public void setupView(ActivityPddMallBinding binding) {
        // Top padding equal to the status bar height keeps the action bar clear of the translucent
        // status bar set in onResume.
        binding.actionBar.setPadding(0, getStatusBarHeight(this), 0, 0);
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.searchBar.setOnClickListener(v -> {
            SpRouter.getService(CommodityRouterApi.class)
                    .startCommoditySearch(getPlatform(), "");
        });

        // 平台Logo
        binding.ivPlatform.setImageResource(getActionPlatformIcon());

        // Pull-down reruns both requests; load-more is off because the page does not page.
        binding.refresher.setOnRefreshListener(refreshLayout -> refresh());
        binding.refresher.setEnableLoadMore(false);


        // 广告列表
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this, RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        binding.recycler.setAdapter(delegateAdapter);

        // 二级分类列表
        initTabViewPager(binding);

        // Must follow initTabViewPager, because refresh ends in requestCatList, which uses
        // recommendAdapter.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 沉浸式状态栏
        setStatusBarTranslucent(true);
    }

    private void initData() {
        // On the first call nothing has been added yet, so the null check skips removal.
        if (adapters != null) {
            delegateAdapter.removeAdapters(adapters);
        }

        // Built only once, so repeated initData calls reuse the same manager.
        if (advertManager == null) {
            advertManager = AdvertManager.build(getContext())
                    .withRequestView(this)
                    .get();
        }

        refresh();
    }

    private void refresh() {
        requestAdvert();
        requestCatList();
        // Publishes so subscribers of this bus key can reload their recommendation lists alongside
        // the adverts.
        LiveBus.publish(BusConstant.REFRESH_PDD_RECOMMEND, "");
    }

    private void requestAdvert() {
        RequestHelper.obtain(AdvertApi.class)
                .advertPositionsList(getAdvertPosition())
                .callback(this, new DefaultRequestCallback<Response<AdvertPage>>() {
                    @Override
                    public void onSuccess(Response<AdvertPage> response) {
                        // 广告
                        advertManager.clearAdapters();
                        delegateAdapter.clear();
                        adapters = advertManager.getAdvertAdapters(response.getEntry());
                        delegateAdapter.addAdapters(0, adapters);
                    }
                });
    }

    private void requestCatList() {
        getCategoryCall().callback(this, new DefaultRequestCallback<ListResponse<CategoryEntry>>() {
            @Override
            public void onSuccess(ListResponse<CategoryEntry> response) {
                // The category list from the subclass request becomes the tab pages of the
                // recommend pager.
                recommendAdapter.setData(response.getEntry());
            }
        });
    }

    protected abstract int getActionPlatformIcon();

    protected abstract int getAdvertPosition();

    protected abstract String getPlatform();

    protected abstract ObservableCall<ListResponse<CategoryEntry>> getCategoryCall();

    private void initTabViewPager(ActivityPddMallBinding binding) {
        // The pdd indicator drawable is used for every subclass.
        binding.tabs.setIndicator(R.drawable.ic_indicator_pdd, UIUtil.dp2px(10));

        recommendAdapter = new PddRecommendFragmentAdapter(getSupportFragmentManager(), getPlatform());
        binding.viewpager.setAdapter(recommendAdapter);
        binding.tabs.setupWithViewPager(binding.viewpager);

        // 动态设置间隙
        LinearLayout slidingTabStrip = (LinearLayout) binding.tabs.getChildAt(0);
        slidingTabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        slidingTabStrip.setDividerDrawable(
                ContextCompat.getDrawable(this, R.drawable.shape_tab_divider));
        slidingTabStrip.setDividerPadding(UIUtil.dp2px(16));

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 延时把指示器定位到第一个tab
        handler.postDelayed(delayedTabIndicator, 500);
    }

    private final Runnable delayedTabIndicator = () -> {
        viewBinding
                .tabs.setIndicatorPositionFromTabPosition(0, 0);
    };

    /**
     * Restyles the whole tab text: selected tabs become bold at 20sp and unselected ones normal at
     * 16sp. A null tab or tab text is left unchanged.
     */
    private void setTabStyle(TabLayout.Tab tab, boolean isSelected) {
        if (tab == null || tab.getText() == null) return;

        String text = tab.getText().toString();
        SpannableString spanString = new SpannableString(text);
        int size;
        int style;

        if (isSelected) {
            style = Typeface.BOLD;
            size = UIUtil.sp2px(20);
        } else {
            style = Typeface.NORMAL;
            size = UIUtil.sp2px(16);
        }

        StyleSpan styleSpan = new StyleSpan(style);
        spanString.setSpan(styleSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size);
        spanString.setSpan(absoluteSizeSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spanString);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback stops delayedTabIndicator from reaching viewBinding after destroy.
        advertManager.destroy();
        handler.removeCallbacks(delayedTabIndicator);
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        // Called once the activity's requests finish, so the pull-to-refresh spinner stops whether
        // or not the requests succeeded.
        viewBinding.refresher.finishRefresh();
    }

}
