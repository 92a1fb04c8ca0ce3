/*
 * Lists JD brand items for one category in a pull-to-refresh RecyclerView laid out by vlayout's
 * VirtualLayoutManager and DelegateAdapter, fetching pages of 20. setupView reads the category id,
 * builds the layout manager, delegate adapter and list adapter, then calls refresh. refresh
 * reloads page 1 and replaces the data. loadMore fetches the next page and appends it. They share
 * pageNo and the delegate adapter's contents, so setupView must run before either is triggered. An
 * empty refresh result or a failed refresh swaps the list for a NoDataAdapter, and the next
 * refresh that returns data swaps the list back in.
 */
package com.tordenix.ppym.commodity.jd;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.commodity.databinding.FragmentCheapBinding;
import com.tordenix.ppym.commodity.jd.entry.JDBrandItemInfo;
import com.tordenix.ppym.commodity.jd.entry.JDBrandListAdapter;
import com.tordenix.ppym.commodity.request.CommodityApi;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

public class JdBrandFragment extends BaseFragment<FragmentCheapBinding> {

    /**
     * Category whose brands are requested; it is also handed to JDBrandListAdapter.
     */
    private int catId;

    /**
     * Page last requested: refresh sets it to 1 and each loadMore adds one, so the first pull-up
     * asks for page 2.
     */
    private int pageNo;

    private DelegateAdapter delegateAdapter;

    private JDBrandListAdapter listAdapter;

    /**
     * Created on the first call to setNoData and reused afterwards.
     */
    private NoDataAdapter noDataAdapter;

    private static final String ARG_CAT_ID = "catId";

    /**
     * Stores the category id under ARG_CAT_ID, the key setupView reads it back with.
     */
    public static JdBrandFragment newInstance(int catId) {
        JdBrandFragment fragment = new JdBrandFragment();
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
    public void setupView(FragmentCheapBinding binding) {

        catId = routerViewService.getRouterInt(ARG_CAT_ID);

        Context context = getContext();
        // Without a context no layout manager or adapters are built, so refresh is not called and
        // the fields stay null.
        if (context == null) return;

        binding.getRoot().setOnRefreshListener(refreshLayout -> refresh());
        binding.getRoot().setOnLoadMoreListener(refreshLayout -> loadMore());

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context, VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        binding.recycler.setLayoutManager(virtualLayoutManager);
        binding.recycler.setAdapter(delegateAdapter);

        // Adds 10dp above the first item only and 10dp below every item, so the list starts 10dp
        // from the top and neighbouring items sit 10dp apart, not 20dp.
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (layoutParams.getViewLayoutPosition() == 0) {
                    outRect.top = UIUtil.dp2px(10);
                } else {
                    outRect.top = UIUtil.dp2px(0);
                }

                outRect.bottom = UIUtil.dp2px(10);
            }
        });

        // The list adapter is added before the first request so that the delegate adapter's index
        // 0 is the list.
        listAdapter = new JDBrandListAdapter(context, catId);
        delegateAdapter.addAdapter(listAdapter);

        refresh();

    }

    private void refresh() {
        pageNo = 1;
        // Re-enables load-more in case an earlier response ended with no more data.
        viewBinding.getRoot().resetNoMoreData();

        RequestHelper.obtain(CommodityApi.class)
                .getJDBrandList(pageNo, 20, catId)
                .options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<JDBrandItemInfo>>() {

                    @Override
                    public void onSuccess(ListResponse<JDBrandItemInfo> response) {
                        boolean hasNext = response.isHasNext();
                        List<JDBrandItemInfo> list = response.getEntry();
                        // An empty page 1 counts as no more data, so load-more is disabled until
                        // the next refresh.
                        if (list == null || list.size() == 0) {
                            setNoData();
                            hasNext = false;
                        } else {
                            // The delegate adapter's index 0 holds either the list or the no-data
                            // view; if setNoData left the no-data view there, it is removed and
                            // the list adapter is put back before data is set.
                            if (delegateAdapter.getAdaptersCount() == 0) {
                                delegateAdapter.addAdapter(listAdapter);
                            } else if (delegateAdapter.findAdapterByIndex(0) instanceof NoDataAdapter) {
                                delegateAdapter.removeAdapter(noDataAdapter);
                                delegateAdapter.clear();
                                delegateAdapter.notifyDataSetChanged();
                                delegateAdapter.addAdapter(listAdapter);
                            }

                            listAdapter.setDataList(list);
                        }

                        // hasNext decides whether load-more stays active after the refresh
                        // animation ends.
                        if (hasNext) {
                            viewBinding.getRoot().finishRefresh();
                        } else {
                            viewBinding.getRoot().finishRefreshWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(ListResponse<JDBrandItemInfo> response) {
                        tipsViewService.showError(response.getMessage());
                        // A failed refresh also blocks load-more and shows the empty view, so only
                        // a new pull-down can retry.
                        viewBinding.getRoot().finishRefreshWithNoMoreData();
                        setNoData();
                    }

                    @Override
                    public void onError(Throwable throwable, String message) {
                        tipsViewService.showError(message);
                        viewBinding.getRoot().finishRefreshWithNoMoreData();
                        setNoData();
                    }
                });
    }

    private void loadMore() {
        // The page number is incremented before the request is sent, so the request always asks
        // for the page after the last one requested.
        pageNo++;
        RequestHelper.obtain(CommodityApi.class)
                .getJDBrandList(pageNo, 20, catId)
                .options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<JDBrandItemInfo>>() {

                    @Override
                    public void onSuccess(ListResponse<JDBrandItemInfo> response) {
                        boolean hasNext = response.isHasNext();
                        List<JDBrandItemInfo> list = response.getEntry();
                        // An empty page ends paging without changing the shown list.
                        if (list == null || list.size() == 0) {
                            hasNext = false;
                        } else {
                            listAdapter.appendData(list);
                        }

                        if (hasNext) {
                            viewBinding.getRoot().finishLoadMore();
                        } else {
                            viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(ListResponse<JDBrandItemInfo> response) {
                        tipsViewService.showError(response.getMessage());
                        // Failure stops further load-more until a refresh resets it.
                        viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onError(Throwable throwable, String message) {
                        tipsViewService.showError(message);
                        viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                    }
                });
    }

    /**
     * Replaces whatever sits at index 0 of the delegate adapter with the shared NoDataAdapter and
     * redraws, so the list area shows only the empty-state view.
     */
    private void setNoData() {
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(getContext());
        }

        // Index 0 is the list adapter when this runs after a list was shown; the clear and notify
        // steps drop the old rows before the no-data adapter is added.
        delegateAdapter.removeAdapter(0);
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(noDataAdapter);
        delegateAdapter.notifyDataSetChanged();
    }
}
