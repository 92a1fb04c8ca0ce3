/*
 * Shows one category's commodities as a paged list. setupView builds a DelegateAdapter holding
 * SXGuessAdapter and calls refresh, which loads page 1 from one of two endpoints chosen by
 * platform. After that, the root layout's load-more listener calls loadMore for each later page.
 * Both paths reduce a response to a list plus a hasNext flag and pass them to onRefreshRes or
 * onLoadRes, which swap between SXGuessAdapter and a NoDataAdapter and set the layout's
 * no-more-data state. pageNo is the page cursor shared by refresh and loadMore, and while resumed
 * the fragment reloads page 1 on any REFRESH_PDD_RECOMMEND bus message.
 */
package com.tordenix.ppym.commodity.pddMall;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.commodity.SXGuessAdapter;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.commodity.databinding.CompSimpleRecyclerBinding;
import com.tordenix.ppym.commodity.lists.CategoryDetailListBean;
import com.tordenix.ppym.commodity.request.CommodityApi;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.utils.LiveBus;

import java.util.List;

public class PddRecommendFragment extends BaseFragment<CompSimpleRecyclerBinding> {
    /**
     * Argument keys written by newInstance and read back with the same keys in setupView through
     * routerViewService.
     */
    private static final String ARG_CAT_ID = "catId";
    private static final String ARG_PLATFORM = "platform";

    private String platform;
    private String catId;
    private DelegateAdapter delegateAdapter;
    private SXGuessAdapter sxGuessAdapter;
    private NoDataAdapter noDataAdapter;
    /**
     * Last page requested. refresh resets it to 1 and each loadMore pre-increments it, so the
     * first load-more asks for page 2 and the next for page 3.
     */
    private int pageNo;

    /**
     * Stores platform and catId in the argument bundle; PddRecommendFragmentAdapter creates every
     * page this way.
     */
    public static PddRecommendFragment newInstance(String platform, String catId) {
        PddRecommendFragment fragment = new PddRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PLATFORM, platform);
        bundle.putString(ARG_CAT_ID, catId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<CompSimpleRecyclerBinding> viewBindingClass() {
        return CompSimpleRecyclerBinding.class;
    }

    @Override
    public void setupView(CompSimpleRecyclerBinding viewBinding) {
        // These are read before the context check, so they are set even when setup stops early.
        // With no context, nothing is built and no first request is sent.
        platform = routerViewService.getRouterString(ARG_PLATFORM);
        catId = routerViewService.getRouterString(ARG_CAT_ID);
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The refresh gesture is disabled, so page 1 is reloaded only at setup and through the bus
        // observer; the load-more gesture drives loadMore.
        viewBinding.getRoot().setEnableRefresh(false);
        viewBinding.getRoot().setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context, VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        viewBinding.recycler.setLayoutManager(virtualLayoutManager);
        viewBinding.recycler.setAdapter(delegateAdapter);
        viewBinding.recycler.setNestedScrollingEnabled(true);

        // Registered before the first load so that onRefreshRes normally finds it already attached
        // and only has to fill it.
        sxGuessAdapter = new SXGuessAdapter(getContext());
        delegateAdapter.addAdapter(sxGuessAdapter);

        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("[PPYM_PDD]", "PddRecommendFragment onResume catId=" + catId);
        // Subscribing only while resumed means a refresh broadcast reloads just the visible page.
        // onPause removes the same refreshObserver instance, so exactly this subscription is
        // dropped.
        LiveBus.subscribe(BusConstant.REFRESH_PDD_RECOMMEND, this, String.class, refreshObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("[PPYM_PDD]", "PddRecommendFragment onPause catId=" + catId);
        LiveBus.removeObserver(BusConstant.REFRESH_PDD_RECOMMEND, refreshObserver);
    }

    private void refresh() {
        pageNo = 1;
        // Clears any earlier no-more-data state; otherwise a list that had run out could not page
        // again after this reload.
        viewBinding.getRoot().resetNoMoreData();
        // The constant-first equals is null-safe, so a null platform takes the catDetailList
        // branch. The "PDD" endpoint returns the list directly, while the other wraps it in
        // CategoryDetailListBean; a null entry becomes null data, which shows the no-data view.
        // Both branches request 20 items per page.
        if ("PDD".equals(platform)) {
            RequestHelper.obtain(CommodityApi.class).getPddCatCommodityList(pageNo, 20, catId).options().callback(this, new DefaultRequestCallback<ListResponse<BaseCommodityItemEntry>>() {
                @Override
                public void onSuccess(ListResponse<BaseCommodityItemEntry> response) {
                    boolean canLoadMore = response.isHasNext();
                    List<BaseCommodityItemEntry> data = response.getEntry();
                    onRefreshRes(canLoadMore, data);
                }
            });
        } else {
            // Keyword and listId are sent empty and sortBy and sortType as 0; only catId, the page
            // and platform vary.
            RequestHelper.obtain(CommodityApi.class).catDetailList(catId, "", "", pageNo, 20, platform, 0, 0).options().callback(this, new DefaultRequestCallback<Response<CategoryDetailListBean>>() {
                @Override
                public void onSuccess(Response<CategoryDetailListBean> response) {
                    boolean canLoadMore = response.isHasNext();
                    CategoryDetailListBean categoryDetailListBean = response.getEntry();
                    List<BaseCommodityItemEntry> data = categoryDetailListBean != null ? categoryDetailListBean.getItemList() : null;
                    onRefreshRes(canLoadMore, data);
                }
            });
        }
    }

    /**
     * With data, a showing no-data adapter is swapped back to sxGuessAdapter and the list is then
     * replaced wholesale. With null or empty data, the no-data view is shown and paging ends
     * whatever hasNext said; for example, hasNext true with an empty list still ends paging.
     */
    private void onRefreshRes(boolean canLoadMore, List<BaseCommodityItemEntry> data) {
        if (data != null && data.size() != 0) {
            if (delegateAdapter.getAdaptersCount() == 0) {
                delegateAdapter.addAdapter(sxGuessAdapter);
            } else if (delegateAdapter.findAdapterByIndex(0) instanceof NoDataAdapter) {
                delegateAdapter.removeAdapter(noDataAdapter);
                delegateAdapter.clear();
                delegateAdapter.notifyDataSetChanged();
                delegateAdapter.addAdapter(sxGuessAdapter);
            }
            sxGuessAdapter.setDataList(data);
        } else {
            setNoData();
            canLoadMore = false;
        }
        // When more pages exist nothing is called here, which leaves load-more enabled.
        if (!canLoadMore) {
            viewBinding.getRoot().finishRefreshWithNoMoreData();
        }
    }

    private void loadMore() {
        if ("PDD".equals(platform)) {
            // Unlike refresh, failures are handled here: onFailed and onError show the message and
            // end paging. pageNo keeps its incremented value until a later refresh resets it.
            RequestHelper.obtain(CommodityApi.class).getPddCatCommodityList(++pageNo, 20, catId).options().callback(this, new RequestObservableCall.Callback<ListResponse<BaseCommodityItemEntry>>() {
                @Override
                public void onSuccess(ListResponse<BaseCommodityItemEntry> response) {
                    boolean canLoadMore = response.isHasNext();
                    List<BaseCommodityItemEntry> data = response.getEntry();
                    onLoadRes(canLoadMore, data);
                }

                @Override
                public void onFailed(ListResponse<BaseCommodityItemEntry> response) {
                    tipsViewService.showError(response.getErrorInfo().getMessage());
                    viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                }

                @Override
                public void onError(Throwable e, String msg) {
                    tipsViewService.showError(msg);
                    viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                }
            });
        } else {
            RequestHelper.obtain(CommodityApi.class).catDetailList(catId, "", "", ++pageNo, 20, platform, 0, 0).options().callback(this, new RequestObservableCall.Callback<Response<CategoryDetailListBean>>() {
                @Override
                public void onSuccess(Response<CategoryDetailListBean> response) {
                    boolean canLoadMore = response.isHasNext();
                    CategoryDetailListBean categoryDetailListBean = response.getEntry();
                    List<BaseCommodityItemEntry> data = categoryDetailListBean != null ? categoryDetailListBean.getItemList() : null;
                    onLoadRes(canLoadMore, data);
                }

                @Override
                public void onFailed(Response<CategoryDetailListBean> response) {
                    tipsViewService.showError(response.getErrorInfo().getMessage());
                    viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                }

                @Override
                public void onError(Throwable e, String msg) {
                    tipsViewService.showError(msg);
                    viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                }
            });
        }
    }

    /**
     * Appends to the existing rows. An empty page ends paging even when hasNext was true;
     * otherwise finishLoadMore frees the footer for the next page.
     */
    private void onLoadRes(boolean canLoadMore, List<BaseCommodityItemEntry> data) {
        if (data != null && data.size() != 0) {
            sxGuessAdapter.appendList(data);
        } else {
            canLoadMore = false;
        }
        if (canLoadMore) {
            viewBinding.getRoot().finishLoadMore();
        } else {
            viewBinding.getRoot().finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The NoDataAdapter is created once and reused. clear drops any remaining adapters, and the
     * notify before adding makes the list discard old rows first; the final notify shows the
     * placeholder.
     */
    private void setNoData() {
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(getContext());
        }
        //添加没数据
        delegateAdapter.removeAdapter(sxGuessAdapter);
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(noDataAdapter);
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * Ignores the bus payload string and always reloads from page 1.
     */
    private final Observer<String> refreshObserver = i -> refresh();
}
