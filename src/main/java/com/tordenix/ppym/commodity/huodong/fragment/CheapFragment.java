/*
 * Shows a paged list of discounted commodities for one key string inside a pull-to-refresh layout.
 * setupView wires the refresh and load-more gestures, sets up a vlayout DelegateAdapter with a
 * single CommodityActivityListAdapter, and loads the first page. refresh and loadMore share pageNo
 * and ask CommodityApi.getCheapCommodity for 20 items per page; refresh replaces the rows and
 * loadMore appends them. There is no separate empty-state view, so an empty result just leaves the
 * list empty.
 */
package com.tordenix.ppym.commodity.huodong.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.commodity.bean.CommodityListItemEntry;
import com.tordenix.ppym.commodity.databinding.FragmentCheapBinding;
import com.tordenix.ppym.commodity.huodong.adapter.CommodityActivityListAdapter;
import com.tordenix.ppym.commodity.request.CommodityApi;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 特价活动
 *
 */
public class CheapFragment extends BaseFragment<FragmentCheapBinding> {

    private static final String ARG_KEY = "key";
    private CommodityActivityListAdapter listAdapter;

    /**
     * Read in setupView and sent as the filter with every page request.
     */
    private String key;

    /**
     * refresh sets it to 1, and each loadMore adds 1 before its request.
     */
    private int pageNo;

    public static CheapFragment newInstance(String key) {
        CheapFragment fragment = new CheapFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragmentCheapBinding> viewBindingClass() {
        return FragmentCheapBinding.class;
    }

    @Override
    public void setupView(FragmentCheapBinding fragmentCheapBinding) {
        // Read through routerViewService under the key that newInstance also stores in the
        // arguments.
        key = routerViewService.getRouterString(ARG_KEY);

        Context context = getContext();
        // Without a context the fragment gets no listeners, no adapter and no first request.
        if (context == null) {
            return;
        }
        fragmentCheapBinding.getRoot().setOnRefreshListener(refreshLayout -> {refresh();});
        fragmentCheapBinding.getRoot().setOnLoadMoreListener(refreshLayout -> {loadMore();});

        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context,VirtualLayoutManager.VERTICAL);
        // A local variable is enough here, since the child adapter is never swapped after this
        // setup.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        fragmentCheapBinding.recycler.setLayoutManager(virtualLayoutManager);
        fragmentCheapBinding.recycler.setAdapter(delegateAdapter);
        // Only the first row gets a 10dp top gap; no bottom gap is added, so the other rows sit
        // flush against each other.
        fragmentCheapBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                if (itemPos == 0){
                    outRect.top = UIUtil.dp2px(10);
                } else {
                    outRect.top = UIUtil.dp2px(0);
                }
            }
        });

        listAdapter = new CommodityActivityListAdapter(context);
        delegateAdapter.addAdapter(listAdapter);

        // The first page loads right away, without a pull gesture.
        refresh();
    }

    private void refresh() {
        pageNo = 1;
        // Clears any no-more-data state left by an earlier last page.
        viewBinding.getRoot().resetNoMoreData();
        RequestHelper.obtain(CommodityApi.class).getCheapCommodity(pageNo, 20, key)
                .options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<CommodityListItemEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<CommodityListItemEntry> response) {
                        boolean isLoadMore = response.isHasNext();
                        List<CommodityListItemEntry> entry = response.getEntry();
                        // A null page becomes an empty list, so setDataList still clears the old
                        // rows; a non-null empty list keeps the server's has-next flag.
                        if (entry == null){
                            entry = new ArrayList<>();
                            isLoadMore = false;
                        }
                        listAdapter.setDataList(entry);
                        // Example: hasNext true keeps load-more open for page 2; a null entry or
                        // hasNext false finishes with no more data.
                        if (isLoadMore) {
                            viewBinding.getRoot().finishRefresh();
                        } else {
                            viewBinding.getRoot().finishRefreshWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(ListResponse<CommodityListItemEntry> response) {
                        tipsViewService.showError(response.getMessage());
                        // On failure the rows from before the refresh stay on screen; only the
                        // refresh indicator ends, marked as finished.
                        viewBinding.getRoot().finishRefreshWithNoMoreData();
                    }

                    @Override
                    public void onError(Throwable throwable, String errorMessage) {
                        tipsViewService.showError(errorMessage);
                        viewBinding.getRoot().finishRefreshWithNoMoreData();
                    }
                });
    }

    private void loadMore() {
        // The page moves forward before the request and is not restored on failure. Failures mark
        // no more data, so only a refresh starts paging again from page 1.
        pageNo += 1;
        RequestHelper.obtain(CommodityApi.class).getCheapCommodity(pageNo, 20, key)
                .options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<CommodityListItemEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<CommodityListItemEntry> response) {
                        boolean isLoadMore = response.isHasNext();
                        List<CommodityListItemEntry> entry = response.getEntry();
                        // Only null stops paging here; a non-null empty list is appended as
                        // nothing, and the has-next flag decides whether paging continues.
                        if (entry == null){
                            isLoadMore = false;
                        } else {
                            listAdapter.appendData(entry);
                        }

                        if (isLoadMore) {
                            viewBinding.getRoot().finishLoadMore();
                        } else {
                            viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(ListResponse<CommodityListItemEntry> response) {
                        tipsViewService.showError(response.getMessage());
                        viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onError(Throwable throwable, String errorMessage) {
                        tipsViewService.showError(errorMessage);
                        viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                    }
                });
    }
}
