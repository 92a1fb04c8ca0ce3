/*
 * Shows a paged list of brands for one category id inside a pull-to-refresh layout. setupView
 * wires the refresh and load-more gestures to refresh() and loadMore(), builds a vlayout
 * DelegateAdapter holding a BrandListAdapter, and starts the first load. Both loaders ask
 * CommodityApi.getBrandList for 20 brands per page and share pageNo: refresh restarts at page 1
 * and replaces the rows, while loadMore moves to the next page and appends. The delegate shows
 * either the brand list or a NoDataAdapter at index 0, and setNoData and refresh's success path
 * swap between them.
 */
package com.tordenix.ppym.commodity.huodong.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.commodity.databinding.FragmentCheapBinding;
import com.tordenix.ppym.commodity.huodong.adapter.BrandListAdapter;
import com.tordenix.ppym.commodity.huodong.entry.BrandItemInfo;
import com.tordenix.ppym.commodity.request.CommodityApi;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

/**
 * 品牌
 *
 */
public class BrandFragment extends BaseFragment<FragmentCheapBinding> {

    private BrandListAdapter listAdapter;
    /**
     * Kept as a field because refresh's success path and setNoData swap its child adapters after
     * setup.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * Created on first use by setNoData and reused after that; it stays null until the first empty
     * or failed refresh.
     */
    private NoDataAdapter noDataAdapter;
    private int catId;

    /**
     * Holds the page last requested; refresh sets it to 1, and each loadMore adds 1 before its
     * request.
     */
    private int pageNo;
    private static final String ARG_CAT_ID = "catId";

    public static BrandFragment newInstance(int catId) {
        BrandFragment fragment = new BrandFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CAT_ID, catId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragmentCheapBinding> viewBindingClass() {
        return FragmentCheapBinding.class;
    }

    @Override
    public void setupView(FragmentCheapBinding fragmentCheapBinding) {
        // catId is read through routerViewService under the same key that newInstance stores in
        // the arguments, and it is sent with every page request.
        catId = routerViewService.getRouterInt(ARG_CAT_ID);

        Context context = getContext();
        // Without a context nothing below runs: no listeners, no adapters and no first request.
        if (context == null) {
            return;
        }
        fragmentCheapBinding.getRoot().setOnRefreshListener(refreshLayout -> {refresh();});
        fragmentCheapBinding.getRoot().setOnLoadMoreListener(refreshLayout -> {loadMore();});

        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context,VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        fragmentCheapBinding.recycler.setLayoutManager(virtualLayoutManager);
        fragmentCheapBinding.recycler.setAdapter(delegateAdapter);
        // Gives the first row a 10dp top gap and every row a 10dp bottom gap, so consecutive rows
        // sit 10dp apart.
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
                outRect.bottom = UIUtil.dp2px(10);
            }
        });

        listAdapter = new BrandListAdapter(context);
        delegateAdapter.addAdapter(listAdapter);

        // Loads page 1 at once instead of waiting for a pull gesture.
        refresh();
    }

    /**
     * Also clears the layout's no-more-data state, so load-more works again after an earlier last
     * page.
     */
    private void refresh() {
        pageNo = 1;
        viewBinding.getRoot().resetNoMoreData();
        RequestHelper.obtain(CommodityApi.class)
                .getBrandList(pageNo, 20, catId)
                .options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<BrandItemInfo>>() {
                    @Override
                    public void onSuccess(ListResponse<BrandItemInfo> response) {
                        // Starts from the server's has-next flag; an empty page overrides it to
                        // false below.
                        boolean isLoadMore = response.isHasNext();
                        List<BrandItemInfo> entry = response.getEntry();
                        if (entry != null && entry.size() != 0) {
                            // Makes listAdapter the shown child: it is added if the delegate is
                            // empty, swapped in if the no-data adapter sits at index 0, and left
                            // alone if it is already there.
                            if (delegateAdapter.getAdaptersCount() == 0) {
                                delegateAdapter.addAdapter(listAdapter);
                            } else {
                                DelegateAdapter.Adapter adapter = delegateAdapter.findAdapterByIndex(0);
                                if (adapter instanceof NoDataAdapter) {
                                    delegateAdapter.removeAdapter(noDataAdapter);
                                    delegateAdapter.clear();
                                    delegateAdapter.notifyDataSetChanged();
                                    delegateAdapter.addAdapter(listAdapter);
                                }
                            }
                            // Replaces the rows, so a refresh drops pages appended earlier.
                            listAdapter.setDataList(entry);
                        } else {
                            setNoData();
                            isLoadMore = false;
                        }

                        // Example: 20 brands with hasNext true ends the refresh with load-more
                        // still enabled; 7 brands with hasNext false, or an empty page, marks the
                        // list finished.
                        if (isLoadMore) {
                            viewBinding.getRoot().finishRefresh();
                        } else {
                            viewBinding.getRoot().finishRefreshWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(ListResponse<BrandItemInfo> response) {
                        tipsViewService.showError(response.getMessage());
                        // Failure and error both end the refresh as finished and show the empty
                        // state, so the no-data view replaces the old rows until the next
                        // successful refresh.
                        viewBinding.getRoot().finishRefreshWithNoMoreData();
                        setNoData();
                    }

                    @Override
                    public void onError(Throwable throwable, String errorMessage) {
                        tipsViewService.showError(errorMessage);
                        viewBinding.getRoot().finishRefreshWithNoMoreData();
                        setNoData();
                    }
                });
    }

    /**
     * Runs only from the load-more gesture. The page number moves forward before the request and
     * is not restored if the request fails. Every failure path marks no more data, so loading
     * stops until refresh resets pageNo.
     */
    private void loadMore() {
        pageNo += 1;
        RequestHelper.obtain(CommodityApi.class)
                .getBrandList(pageNo, 20, catId)
                .options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<BrandItemInfo>>() {
                    @Override
                    public void onSuccess(ListResponse<BrandItemInfo> response) {
                        boolean isLoadMore = response.isHasNext();
                        List<BrandItemInfo> entry = response.getEntry();
                        if (entry != null && entry.size() != 0) {
                            // Adds to the rows already shown; the no-data adapter is not touched
                            // here.
                            listAdapter.appendData(entry);
                        } else {
                            // A null or empty page ends paging even if the server reported a next
                            // page.
                            isLoadMore = false;
                        }

                        if (isLoadMore) {
                            viewBinding.getRoot().finishLoadMore();
                        } else {
                            viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(ListResponse<BrandItemInfo> response) {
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

    /**
     * Removes whatever adapter is at index 0, whether the list or an earlier no-data adapter, then
     * clears the delegate, notifies, and installs the one reused noDataAdapter. The list adapter
     * keeps its old data, and refresh adds it back when data returns.
     */
    private void setNoData() {
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(getContext());
        }
        delegateAdapter.removeAdapter(0);
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(noDataAdapter);
        delegateAdapter.notifyDataSetChanged();
    }
}
