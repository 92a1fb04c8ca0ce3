/*
 * Shows the detail page of one commodity, identified by the router extras itemId, platform,
 * zsDuoId and goodsSign. Every onResume sends a detail request. The response fills a vlayout
 * DelegateAdapter with banner, base info, shop info, web detail, guess title and guess list
 * sections. On the first success or a pull-to-refresh it also loads recommendations, guess-like
 * items, adverts and order barrage records. Three tabs and a scroll listener keep the selected tab
 * and the scroll position in step through scrollToIndex. Share and buy both go through
 * checkShareABuy, which requires login and, for subsidised items, queries subsidy info before
 * running the action. A static list caps how many detail pages stay open at once.
 */
package com.tordenix.ppym.commodity.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.commodity.GuessTitleAdapter;
import com.tordenix.ppym.base.commodity.SXGuessAdapter;
import com.tordenix.ppym.base.commodity.entry.CommodityDetailEntry;
import com.tordenix.ppym.base.commodity.entry.HomeFastBuyEntry;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.base.utils.Consumer;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.bean.CommodityListEntry;
import com.tordenix.ppym.commodity.bean.OrderRecordEntry;
import com.tordenix.ppym.commodity.bean.SubsidyInfo;
import com.tordenix.ppym.commodity.databinding.ActivityCommodityDetailBinding;
import com.tordenix.ppym.commodity.detail.adapter.CommodityBaseInfoAdapter;
import com.tordenix.ppym.commodity.detail.adapter.DelegateBannerAdapter;
import com.tordenix.ppym.commodity.detail.adapter.DetailWebAdapter;
import com.tordenix.ppym.commodity.detail.adapter.ShopInfoAdapter;
import com.tordenix.ppym.commodity.detail.widgets.BybtGuideDialog;
import com.tordenix.ppym.commodity.detail.widgets.LotteryBybtDialog;
import com.tordenix.ppym.commodity.detail.widgets.NotJoinBybtDialog;
import com.tordenix.ppym.commodity.request.CommodityApi;
import com.tordenix.ppym.commodity.request.CommodityBaseReqParams;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.JDService;
import com.tordenix.ppym.services.thirdpartyapi.PddService;
import com.tordenix.ppym.utils.APKUtils;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Registered with the service pool under "/commodity/detail". The routed extras this page reads
 * are picked up in setupView.
 */
@Service(path = "/commodity/detail")
public class CommodityDetailActivity extends PpymActivity<ActivityCommodityDetailBinding> implements IService {
    /**
     * Shared by all instances. onCreate adds each new page, and onDestroy removes it. Once three
     * pages are listed, opening another finishes the oldest. The oldest leaves the list only when
     * its own onDestroy runs, so the list can briefly hold four entries.
     */
    private static final LinkedList<CommodityDetailActivity> detailActivities = new LinkedList<>();
    private final UserService userService = Spa.getService(UserService.class);

    /**
     * Drives item positions for the tab scrolling and the scroll listener. The adapters below are
     * created lazily in initAdapters and stay null until the first successful detail response.
     */
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private DelegateBannerAdapter bannerAdapter;
    private CommodityBaseInfoAdapter baseInfoAdapter;
    private ShopInfoAdapter shopInfoAdapter;
    private DetailWebAdapter webAdapter;
    private GuessTitleAdapter guessTitleAdapter;
    private SXGuessAdapter sxGuessAdapter;

    /**
     * These four routed values are copied into every detail request. itemId and platform are also
     * used by the list, favorite and share calls.
     */
    private String itemId;
    private String platform;
    private long zsDuoId;
    private String goodsSign;
    /**
     * Holds the latest successful detail and stays null until one arrives. refresh uses its null
     * state to tell a first load apart, and share and buy read it without their own null check.
     */
    private CommodityDetailEntry detailEntry;
    private NoDataAdapter noDataAdapter;
    /**
     * Holds the tab index last applied by scrollToIndex. It starts at -1 so the first call never
     * returns early.
     */
    private int currVisiblePosition = -1;
    /**
     * Status bar height plus 48dp, the space covered by the translucent header. Used both as the
     * scroll offset when jumping to a section and as the threshold for switching tabs while
     * scrolling.
     */
    private int navBarHeight = 0;
    /**
     * Recycler item positions of the detail and recommend sections. They match webAdapter and
     * guessTitleAdapter only while the banner, base info and shop info sections each contribute
     * exactly one item.
     */
    private final int pagePositionDetail = 3;
    private final int pagePositionRecommend = 4;
    /**
     * onDetailResponse runs on every refresh, including every onResume. This flag keeps the
     * low-commission dialog to once per page instance.
     */
    private boolean lowCommissionShowed = false;

    @Override
    protected Class<ActivityCommodityDetailBinding> viewBindingClass() {
        return ActivityCommodityDetailBinding.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTranslucent(true);
        // Finishes the oldest detail page before registering this one, keeping at most three pages
        // listed plus any that are still finishing.
        if (detailActivities.size() >= 3) detailActivities.getFirst().finish();
        detailActivities.addLast(this);
        // Computed once here because both the tab scroll offset and the scroll listener threshold
        // need it.
        navBarHeight = getStatusBarHeight(this) + UIUtil.dp2px(48.0F);
    }

    @Override
    public void setupView(ActivityCommodityDetailBinding viewBinding) {
        // The loading GIF stays visible until onDetailResponse or setNoData hides it.
        Glide.with(this).asGif()
                .load(ImageResources.LOADING_GIF)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(viewBinding.ivLoading);

        // Only pull-to-refresh is enabled. It calls refresh(true) so the secondary lists are
        // fetched again as well; onResume passes false.
        viewBinding.refresher.setEnableLoadMore(false);
        viewBinding.refresher.setOnRefreshListener(refreshLayout -> refresh(true));

        layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(layoutManager);
        viewBinding.recycler.setLayoutManager(layoutManager);
        viewBinding.recycler.setAdapter(delegateAdapter);

        initTab(viewBinding);

        // Read after the recycler and tabs are set up. These values are used by every later
        // refresh, favorite, share and buy call.
        itemId = routerViewService.getRouterString("itemId");
        platform = routerViewService.getRouterString("platform");
        zsDuoId = routerViewService.getRouterLong("zsDuoId", 0L);
        goodsSign = routerViewService.getRouterString("goodsSign");
    }

    /**
     * Keeps existing adapter instances and only creates the missing ones, then appends them in a
     * fixed order. That order defines the item positions that pagePositionDetail and
     * pagePositionRecommend assume. Callers clear delegateAdapter first, so the sections are never
     * added twice.
     */
    private void initAdapters() {
        if (bannerAdapter == null) bannerAdapter = new DelegateBannerAdapter(this, this);
        if (baseInfoAdapter == null) baseInfoAdapter = new CommodityBaseInfoAdapter(this, null);
        if (shopInfoAdapter == null) shopInfoAdapter = new ShopInfoAdapter(this);
        if (webAdapter == null) webAdapter = new DetailWebAdapter(this);
        if (guessTitleAdapter == null)
            guessTitleAdapter = new GuessTitleAdapter(this, "");
        if (sxGuessAdapter == null) sxGuessAdapter = new SXGuessAdapter(this, null);

        delegateAdapter.addAdapter(bannerAdapter);
        delegateAdapter.addAdapter(baseInfoAdapter);
        delegateAdapter.addAdapter(shopInfoAdapter);
        delegateAdapter.addAdapter(webAdapter);
        delegateAdapter.addAdapter(guessTitleAdapter);
        delegateAdapter.addAdapter(sxGuessAdapter);
    }

    /**
     * zsDuoId is sent only when nonzero and goodsSign only when non-empty, so pages routed without
     * them send just itemId and platform.
     */
    private void refresh(boolean updateAll) {
        Map<String, Object> param = new HashMap<>();
        param.put("itemId", itemId);
        param.put("platform", platform);
        if (zsDuoId != 0) param.put("zsDuoId", zsDuoId);
        if (!TextUtils.isEmpty(goodsSign)) param.put("goodsSign", goodsSign);

        RequestHelper.obtain(CommodityApi.class).getCommodityDetail(param).options()
                .callback(CommodityDetailActivity.this, new RequestObservableCall.Callback<Response<CommodityDetailEntry>>() {
                    @Override
                    public void onSuccess(Response<CommodityDetailEntry> response) {
                        CommodityDetailEntry entry = response.getEntry();
                        // A missing entry or an empty itemId is treated as an item taken off sale,
                        // and the page switches to the no-data view with that message.
                        if (entry == null || TextUtils.isEmpty(entry.getItemId())) {
                            setNoData("该商品已下架，请选购其他商品");
                        } else {
                            // Must be captured before onDetailResponse assigns detailEntry.
                            // onResume's refresh(false) therefore fetches the secondary lists only
                            // on the first success, while pull-to-refresh fetches them every time.
                            boolean isFirstLoaded = detailEntry == null;
                            onDetailResponse(entry);
                            if (isFirstLoaded || updateAll) {
                                getItemList();
                            }
                        }
                        getViewBinding().refresher.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // Both failure paths show the error, stop the refresh spinner and replace
                        // all sections with the no-data view using an empty message. detailEntry
                        // is left as it was, so a later refresh(false) rebuilds the sections but
                        // does not reload the secondary lists.
                        tipsViewService.showError(errorMsg);
                        getViewBinding().refresher.finishRefresh();
                        setNoData("");
                    }

                    @Override
                    public void onFailed(Response<CommodityDetailEntry> response) {
                        tipsViewService.showError(response.getMessage());
                        getViewBinding().refresher.finishRefresh();
                        setNoData("");
                    }
                });
    }

    /**
     * Sends four independent requests, each filling a different adapter, so their responses may
     * arrive in any order. It runs only after onDetailResponse, which guarantees the adapters
     * exist.
     */
    private void getItemList() {
        CommodityApi commodityApi = RequestHelper.obtain(CommodityApi.class);
        // Asks for recommendations for this item as page 1 with 10 entries. The list is handed to
        // the shop info section only when both the entry and its item list are non-null.
        commodityApi.getRecommendList(itemId, platform, 1, 10, "").options()
                .callback(CommodityDetailActivity.this, new DefaultRequestCallback<Response<CommodityListEntry>>() {
                    @Override
                    public void onSuccess(Response<CommodityListEntry> response) {
                        CommodityListEntry entry = response.getEntry();
                        if (entry != null && entry.getItemList() != null) {
                            shopInfoAdapter.setRecommendList(entry.getItemList());
                        }
                    }
                });

        // Asks for guess-like items for the platform as page 1 with 20 entries. These fill the
        // guess grid below the guess title.
        RequestHelper.obtain(CommonApi.class).getGuessLikeList(1, 20, platform)
                .options()
                .callback(this, new DefaultRequestCallback<Response<HomeFastBuyEntry>>() {
                    @Override
                    public void onSuccess(Response<HomeFastBuyEntry> response) {
                        HomeFastBuyEntry entry = response.getEntry();
                        if (entry != null) {
                            sxGuessAdapter.setDataList(entry.getItemList());
                        }
                    }
                });

        // This request skips options() and silently ignores failures and errors, so a missing
        // advert only leaves the shop info section without one.
        RequestHelper.obtain(AdvertApi.class).advertPositionsList(AdvertApi.PAGE_COMMODITY_DETAIL)
                .callback(this, new RequestObservableCall.Callback<Response<AdvertPage>>() {
                    @Override
                    public void onSuccess(Response<AdvertPage> response) {
                        shopInfoAdapter.setAdvertPage(response.getEntry());
                    }

                    @Override
                    public void onFailed(Response<AdvertPage> response) {

                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {

                    }
                });

        // The order barrage records go to the banner section, which displays them over the images.
        commodityApi.getItemOrderBarrage(itemId, platform).options()
                .callback(this, new DefaultRequestCallback<ListResponse<OrderRecordEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<OrderRecordEntry> response) {
                        bannerAdapter.setOrderRecordDatas(response.getEntry());
                    }
                });
    }

    private void onDetailResponse(CommodityDetailEntry entry) {
        // A count of zero (first load) or one (only the no-data adapter after setNoData) means the
        // full section list is missing. In that case it is cleared and rebuilt; otherwise the
        // existing six sections are reused and only their data changes.
        if (delegateAdapter.getAdaptersCount() <= 1) {
            delegateAdapter.clear();
            initAdapters();
        }

        detailEntry = entry;
        bannerAdapter.updateBanner(detailEntry);
        baseInfoAdapter.setData(detailEntry);
        shopInfoAdapter.setData(detailEntry);

        // Detail image URLs take precedence; the detail page URL is loaded only when no image URLs
        // are given.
        if (!TextUtils.isEmpty(detailEntry.getDetailImgUrls())) {
            webAdapter.setImgUrls(detailEntry.getDetailImgUrls());
        } else {
            webAdapter.setHtmlUrl(detailEntry.getDetailUrl());
        }

        getViewBinding().ivLoading.setVisibility(View.GONE);
        getViewBinding().bottomBar.setVisibility(View.VISIBLE);

        // The share commission is parsed as a float; for example "0.00" gives false and "1.5"
        // gives true. The share button and share tip need both login and a positive commission,
        // while the button label below depends only on the commission.
        boolean hasShare = ParseUtil.parseFloat(detailEntry.getShareCommission()) > 0;
        if (!userService.hasLogin() || !hasShare) {
            getViewBinding().shareBtn.setVisibility(View.GONE);
            getViewBinding().llShareTip.setVisibility(View.GONE);
        } else {
            getViewBinding().shareBtn.setVisibility(View.VISIBLE);
            getViewBinding().llShareTip.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(getViewBinding().tvShareTip, "分享好友购买最高赚 ¥", detailEntry.getShareCommission(), "");
        }

        if (!hasShare) {
            getViewBinding().tvShareBtn.setText("分享好友");
            getViewBinding().shareCommission.setVisibility(View.GONE);
        } else {
            getViewBinding().tvShareBtn.setText("分享最高赚");
            getViewBinding().shareCommission.setVisibility(View.VISIBLE);
        }

        // A save price that parses to zero or less shows the plain buy label and hides the rebate
        // amount; a positive one shows the "save up to" label with the amount.
        if (ParseUtil.parseFloat(detailEntry.getSavePrice()) <= 0) {
            getViewBinding().tvBuyBtn.setText("立即购买");
            getViewBinding().buyRebate.setVisibility(View.GONE);
        } else {
            getViewBinding().tvBuyBtn.setText("购买最高省");
            getViewBinding().buyRebate.setVisibility(View.VISIBLE);
        }

        // Both amounts are written even when their views are hidden, so toggling visibility later
        // needs no rebinding.
        ViewUtil.setAmount(getViewBinding().shareCommission, "¥", detailEntry.getShareCommission());
        ViewUtil.setAmount(getViewBinding().buyRebate, "¥", detailEntry.getSavePrice());

        getViewBinding().favoriteBtn.setCompoundDrawablesWithIntrinsicBounds(0, CommodityViewUtil.getFavoriteResId(detailEntry.isCollect()), 0, 0);

        // 低佣金提示弹窗
        if (detailEntry.isLowCommission() && !lowCommissionShowed) {
            // The dialog is shown through ActivityDialogHelper with the entry's platform and a
            // priority under the "dialog.fragment.priority" key.
            ActivityDialogHelper.show(this, LowCommissionDialog.class,
                    new BundleBuilder()
                            .putString("platform", detailEntry.getPlatform())
                            .putInt("dialog.fragment.priority", 101)
                            .build());
            lowCommissionShowed = true;
        }

        // The subsidy guide dialog appears on every detail response while the stored
        // "bybt_guide_flag" is false. This class reads the flag but never writes it.
        if (isSubsidy()) {
            if (!StorageHelper.getCommodityStorage().getBoolean("bybt_guide_flag", false)) {
                ActivityDialogHelper.show(CommodityDetailActivity.this, BybtGuideDialog.class, new BundleBuilder().build());
            }
        }
    }

    /**
     * True only when a detail is loaded and its subsidy section list is non-null and non-empty.
     */
    private boolean isSubsidy() {
        if (detailEntry == null)
            return false;
        List<CommodityDetailEntry.SubsidyConf> subsidyConfs = detailEntry.getSubsidySections();
        return subsidyConfs != null && subsidyConfs.size() > 0;
    }

    /**
     * The adapter is created once, with the first message and a button that opens the main screen.
     * Later calls just update its text. All other sections are removed and the bottom bar is
     * hidden, so share and buy cannot be reached from this state.
     */
    private void setNoData(String info) {
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(this, info);
            noDataAdapter.setButton("去逛逛", () -> SpRouter.getService(MainRouteApi.class).startMain());
        }
        noDataAdapter.setData(info);
        delegateAdapter.clear();
        delegateAdapter.addAdapter(noDataAdapter);
        getViewBinding().bottomBar.setVisibility(View.GONE);
        getViewBinding().llShareTip.setVisibility(View.GONE);
        getViewBinding().ivLoading.setVisibility(View.GONE);
    }

    private void initTab(ActivityCommodityDetailBinding viewBinding) {
        int statusBarHeight = getStatusBarHeight(this);
        ViewGroup.LayoutParams lp = viewBinding.headerFill.getLayoutParams();
        // Sizes the header filler to the status bar height so the tabs sit below it on the
        // translucent status bar.
        lp.height = statusBarHeight;
        viewBinding.headerFill.setLayoutParams(lp);

        TabLayout.Tab tab = viewBinding.tabs.newTab().setText("商品");
        // Tabs are added before the listener is registered, so the first tab is made bold by hand
        // rather than by onTabSelected.
        BusinessUtil.setTabBold(tab, true);
        viewBinding.tabs.addTab(tab);
        viewBinding.tabs.addTab(viewBinding.tabs.newTab().setText("详情"));
        viewBinding.tabs.addTab(viewBinding.tabs.newTab().setText("推荐"));

        viewBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, true);
                // A tab selected by the user scrolls to its section. A tab selected from the
                // scroll listener also arrives here, but scrollToIndex then returns early because
                // currVisiblePosition already matches.
                scrollToIndex(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewBinding.recycler.addOnScrollListener(onScrollListener);
    }

    /**
     * Shared by both directions of the tab and scroll sync. isNav=true scrolls the list to a
     * section, and false selects a tab. The early return breaks the loop between the two. Tab 0
     * maps to position 0, tab 1 to 3 and tab 2 to 4, each placed navBarHeight below the top so the
     * section is not hidden under the header.
     */
    private void scrollToIndex(int index, boolean isNav) {
        if (currVisiblePosition == index)
            return;

        currVisiblePosition = index;

        if (isNav) {
            int scrollIndex = 0;
            if (index == 1) {
                scrollIndex = pagePositionDetail;
            } else if (index == 2) {
                scrollIndex = pagePositionRecommend;
            }
            layoutManager.scrollToPositionWithOffset(scrollIndex, navBarHeight);
        } else {
            getViewBinding().tabs.getTabAt(index).select();
        }
    }

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Fades in the header as the first item scrolls away. Its top offset is capped at
            // 200px and offsets under 10px count as zero, so alpha = offset/200. For example, top
            // -100 gives 0.5, top -250 gives 1.0 and top -5 gives 0.
            View view = layoutManager.findViewByPosition(0);
            if (view != null) {
                float menuHeight = Math.min(Math.abs(view.getTop()), 200);
                if (menuHeight < 10)
                    menuHeight = 0;
                getViewBinding().headerFill.setAlpha(menuHeight / 200);
                getViewBinding().tabs.setAlpha(menuHeight / 200);
            } else {
                // Once the first item is off screen, the header is fully opaque and the banner is
                // paused because it is no longer visible.
                getViewBinding().headerFill.setAlpha(1f);
                getViewBinding().tabs.setAlpha(1f);
                bannerAdapter.pause();
            }

            int firstIndex = layoutManager.findFirstVisibleItemPosition();

            // The back-to-top icon shows once the first visible position reaches the detail
            // section.
            if (firstIndex >= pagePositionDetail) {
                getViewBinding().icToTop.setVisibility(View.VISIBLE);
            } else {
                getViewBinding().icToTop.setVisibility(View.GONE);
            }

            int select = 0;
            // While positions 0 to 2 lead the list, the detail tab is chosen once item 2's visible
            // remainder fits under the header. For example, a height of 600 with top -450 leaves
            // 150, which selects tab 1 if navBarHeight is 180 or more.
            if (firstIndex >= 0 && firstIndex < pagePositionDetail) {
                view = layoutManager.findViewByPosition(2);
                if (view != null
                        && view.getTop() < 0
                        && (view.getMeasuredHeight() - Math.abs(view.getTop())) <= navBarHeight) {
                    select = 1;
                }
            } else if (firstIndex >= pagePositionDetail && firstIndex < pagePositionRecommend) {
                select = 1;
                view = layoutManager.findViewByPosition(pagePositionDetail);
                if (view != null
                        && view.getTop() < 0
                        && (view.getMeasuredHeight() - Math.abs(view.getTop())) <= navBarHeight) {
                    select = 2;
                }
            } else {
                select = 2;
            }

            scrollToIndex(select, false);
        }
    };

    /**
     * Called only after checkShareABuy has confirmed detailEntry is non-null. For "TB" items the
     * AlibcService interceptor can stop the share before the share route opens.
     */
    private void share() {
        if ("TB".equals(detailEntry.getPlatform())
                && Spa.getService(AlibcService.class).shouldIntercept(this, "")
        ) return;

        SpRouter.getService(CommodityRouterApi.class)
                .startCommodityShare(
                        itemId,
                        platform,
                        detailEntry.getItemUrl(),
                        detailEntry.getTkl(),
                        detailEntry.getCommission(),
                        zsDuoId, goodsSign);
    }

    /**
     * The request is chosen from the current collect state, and the local state and icon change
     * only after the server confirms. A failed toggle therefore leaves the icon unchanged.
     */
    private void favorite() {
        if (detailEntry == null) return;

        CommodityBaseReqParams params = new CommodityBaseReqParams();
        params.setItemId(itemId);
        params.setPlatform(platform);

        if (detailEntry.isCollect()) {
            RequestHelper.obtain(CommodityApi.class).cancelFavorite(params).options()
                    .withProgressUI()
                    .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                        @Override
                        public void onSuccess(Response<ErrorInfo> response) {
                            tipsViewService.showSuccess("取消收藏成功");
                            detailEntry.setCollect(false);
                            getViewBinding().favoriteBtn.setCompoundDrawablesWithIntrinsicBounds(0, CommodityViewUtil.getFavoriteResId(detailEntry.isCollect()), 0, 0);
                        }
                    });
        } else {
            RequestHelper.obtain(CommodityApi.class).favorite(params).options()
                    .withProgressUI()
                    .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                        @Override
                        public void onSuccess(Response<ErrorInfo> response) {
                            tipsViewService.showSuccess("收藏成功");
                            detailEntry.setCollect(true);
                            getViewBinding().favoriteBtn.setCompoundDrawablesWithIntrinsicBounds(0, CommodityViewUtil.getFavoriteResId(detailEntry.isCollect()), 0, 0);
                        }
                    });
        }
    }

    /**
     * 检查分享或购买
     *
     * @param isShare 是分享还是购买
     */
    public void checkShareABuy(boolean isShare, Consumer consumer) {
        // Login comes first: a logged-out user is sent to login, and the action does not run after
        // returning.
        if (!userService.hasLogin()) {
            SpRouter.getService(LoginRouterApi.class).startLogin();
            return;
        }

        if (detailEntry == null) return;

        List<CommodityDetailEntry.SubsidyConf> subsidyConfs = detailEntry.getSubsidySections();
        // Only subsidised items need the extra subsidy query; all others run the action right
        // away.
        if (subsidyConfs != null && subsidyConfs.size() > 0) {
            RequestHelper.obtain(CommodityApi.class).querySubsidyInfo().options()
                    .withProgressUI()
                    .callback(this, new DefaultRequestCallback<Response<SubsidyInfo>>() {
                        @Override
                        public void onSuccess(Response<SubsidyInfo> response) {
                            SubsidyInfo entry = response.getEntry();
                            // A null subsidy entry is taken to mean the user has not joined. The
                            // dialog shows the amount of the last subsidy section followed by "元".
                            // Its left button opens the lottery dialog instead of continuing, and
                            // its right button runs the action.
                            if (entry == null) {
                                NotJoinBybtDialog dialog = new NotJoinBybtDialog();
                                Bundle args = new Bundle();
                                args.putString("content", subsidyConfs.get(subsidyConfs.size() - 1).getSubsidy() + "元");
                                args.putString("rightText", isShare ? "继续分享" : "壕，继续买");
                                dialog.setArguments(args);
                                dialog.setLeftClickListener((dialogInterface, which) -> {
                                    dialogInterface.dismiss();
                                    ActivityDialogHelper.show(CommodityDetailActivity.this, LotteryBybtDialog.class, new BundleBuilder().build());
                                });
                                dialog.setRightClickListener((dialogInterface, which) -> {
                                    dialogInterface.dismiss();
                                    consumer.accept();
                                });
                                dialog.show(getSupportFragmentManager(), "notJoinBybtDialog");
                            } else {
                                consumer.accept();
                            }
                        }
                    });
        } else {
            consumer.accept();
        }
    }

    /**
     * Relies on detailEntry being non-null, which checkShareABuy ensures. "TB" and "PDD" items
     * first pass their platform interceptor. An empty linkMode stops here; "app" opens the
     * platform app and "h5" opens the item URL in the in-app web page.
     */
    public void buy() {
        if ("TB".equals(detailEntry.getPlatform())) {
            if (Spa.getService(AlibcService.class).shouldIntercept(this, "")) {
                return;
            }
        } else if ("PDD".equals(detailEntry.getPlatform())) {
            if (Spa.getService(PddService.class).shouldIntercept(this, "")) {
                return;
            }
        }

        String linkMode = detailEntry.getLinkMode();
        if (TextUtils.isEmpty(linkMode)) return;
        String url = detailEntry.getItemUrl();

        Log.d("[PPYM_COMMODITY]", "CommodityDetailActivity buy url = " + url);

        if ("app".equals(linkMode)) {
            toThirdApp(url);
        } else if ("h5".equals(linkMode)) {
            SpRouter.getService(H5RouterApi.class).startWeb(url);
        } else if ("wx_mini".equals(linkMode)) {
            if (detailEntry.getWxMiniInfo() != null) {

            }
        } else if ("wx_app".equals(linkMode)) {

        }
    }

    /**
     * 启动第三方App
     */
    private void toThirdApp(String url) {
        // Dispatches on the entry's platform, not the routed one. For "JD", the callback opens the
        // item URL in the in-app web page instead. Platforms other than "TB", "JD" and "PDD" open
        // nothing.
        if ("TB".equals(detailEntry.getPlatform())) {
            Spa.getService(AlibcService.class).openByUrl(this, url);
        } else if ("JD".equals(detailEntry.getPlatform())) {
            Spa.getService(JDService.class).openJDApp(this, url, () -> {
                // 无京东，使用H5链接
                SpRouter.getService(H5RouterApi.class).startWeb(url);
            });
        } else if ("PDD".equals(detailEntry.getPlatform())) {
            gotoPddPage(url);
        }
    }

    private void gotoPddPage(String url) {
        try {
            if (TextUtils.isEmpty(url)) return;
            // When the app is installed, the item URL's path and encoded query are moved onto the
            // app's own scheme and host. For example, path "/goods.html" with query "id=1" keeps
            // "/goods.html?id=1" after that prefix. When it is not installed, the URL opens in the
            // web page.
            if (APKUtils.checkHasInstalledApp(this, "com.xunmeng.pinduoduo")) {

                Uri uri = Uri.parse(url);
                Log.d("[PPYM_COMMODITY]", "CommodityDetailActivity gotoPddPage path=" + uri.getPath());

                String appPath = "pinduoduo://com.xunmeng.pinduoduo" + uri.getPath() + "?" + uri.getEncodedQuery();
                Log.d("[PPYM_COMMODITY]", "CommodityDetailActivity gotoPddPage appPath=" + appPath);

                Intent intent = new Intent();
                intent.setData(Uri.parse(appPath));
                // NEW_TASK starts the external app in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                SpRouter.getService(H5RouterApi.class).startWeb(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches taps by view id. Share and buy first go through checkShareABuy, which may ask for
     * login or show the subsidy dialog before the action runs.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.home_btn) {
            SpRouter.getService(MainRouteApi.class).startMain();
        } else if (id == R.id.favorite_btn) {
            favorite();
        } else if (id == R.id.share_btn) {
            checkShareABuy(true, this::share);
        } else if (id == R.id.buy_btn) {
            checkShareABuy(false, this::buy);
        } else if (id == R.id.ic_to_top) {
            // Selecting tab 0 also jumps to position 0 through scrollToIndex unless tab 0 is
            // already current. The smooth scroll then covers the case where the tab index did not
            // change.
            getViewBinding().tabs.getTabAt(0).select();
            getViewBinding().recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner adapter exists only after a successful detail response, hence the null check
        // here and in onResume and onDestroy.
        if (bannerAdapter != null) bannerAdapter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail on every resume, so collect state, commission and share visibility
        // update after returning from login or another page. Secondary lists are fetched only on
        // the first success.
        refresh(false);
        if (bannerAdapter != null) bannerAdapter.resume();

        // For logged-in "PDD" users who are not yet authorised, the authorisation state is queried
        // again; the callback ignores the result.
        if ("PDD".equals(platform) && !userService.isPddAuthed() && userService.hasLogin()) {
            Spa.getService(PddService.class).queryAuth(authed -> {
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner and base info resources and detaches the scroll listener before this
        // page leaves the shared list.
        if (bannerAdapter != null) bannerAdapter.release();
        if (baseInfoAdapter != null) baseInfoAdapter.destroy();
        getViewBinding().recycler.removeOnScrollListener(onScrollListener);
        if (detailActivities != null && detailActivities.size() > 0) {
            detailActivities.remove(this);
        }
    }

    @Override
    public void onBackPressed() {
        // The banner's video callback is cleared before the default back handling finishes the
        // page.
        if (bannerAdapter != null) bannerAdapter.clearVideoCallback();
        super.onBackPressed();
    }
}
