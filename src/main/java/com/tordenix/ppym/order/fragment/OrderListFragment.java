/*
 * Base for paged order lists. setupView wires pull-to-refresh and load-more to refresh and load,
 * attaches a DelegateAdapter holding the subclass adapter, and then calls initData, which
 * refreshes by default. refresh requests page 1 and replaces the data, while load requests the
 * next page and appends; subclasses supply the request builder, the adapter and the data setters.
 * When a refresh yields no items or fails, the subclass adapter is swapped for a shared no-data
 * adapter, and a later non-empty refresh swaps it back.
 */
package com.tordenix.ppym.order.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.order.databinding.FragmentOrderListBinding;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

public abstract class OrderListFragment<T> extends BaseFragment<FragmentOrderListBinding> {

    protected static final String ARG_TAB_KEY = "tabKey";

    protected String tabKey;
    /**
     * Holds the last page requested. refresh resets it to 1 and load increments it before sending,
     * so it advances even when that request fails.
     */
    private int pageNo;
    private DelegateAdapter delegateAdapter;
    private NoDataAdapter noDataAdapter;

    @Override
    protected Class<FragmentOrderListBinding> viewBindingClass() {
        return FragmentOrderListBinding.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tabKey is read here, before setupView and any request, because CpsOrderListFragment
        // builds its request params from it.
        initParams(getArguments());
    }

    private void initParams(Bundle bundle) {
        // Missing arguments leave tabKey null, and CpsOrderListFragment then sends no status
        // filter.
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (bundle.containsKey(ARG_TAB_KEY)) {
            tabKey = bundle.getString(ARG_TAB_KEY);
        }
    }

    @Override
    public void setupView(FragmentOrderListBinding binding) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // 上拉加载和下拉刷新事件
        binding.refresher.setOnRefreshListener(refreshLayout -> refresh());
        binding.refresher.setOnLoadMoreListener(refreshLayout -> load());

        // 初始化recycler
        // 1. VirtualLayoutManager
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context, RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(virtualLayoutManager);
        // 2. DelegateAdapter
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        binding.recycler.setAdapter(delegateAdapter);
        // 3. divider
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the item at layout position 0 gets an 11dp top gap and all others get none,
                // so the list has top padding but no gaps between items.
                if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() == 0) {
                    outRect.top = UIUtil.dp2px(11.0F);
                } else {
                    outRect.top = 0;
                }
            }
        });

        // 添加子adapter
        delegateAdapter.addAdapter(getAdapter(context));

        // 触发初始化数据
        initData();
    }

    protected abstract DelegateAdapter.Adapter getAdapter(Context context);
    protected abstract void setData(List<T> result);
    protected abstract void appendData(List<T> result);

    /**
     * 触发初始化数据
     */
    protected void initData() {
        refresh();
    }

    protected abstract CommonRequestOptions.Builder<ListResponse<T>> request(int page);

    /**
     * 刷新
     */
    protected void refresh() {
        pageNo = 1;
        request(pageNo).callback(this, new RequestObservableCall.Callback<ListResponse<T>>() {
            @Override
            public void onSuccess(ListResponse<T> response) {
                List<T> result = response.getEntry();
                boolean hasNext = response.isHasNext();
                if (result == null || result.size() == 0) {
                    setNoData();
                    // An empty first page also ends paging, so the refresher finishes with no more
                    // data.
                    hasNext = false;
                } else {
                    // If no sub-adapter is attached, the subclass adapter is added. If the no-data
                    // adapter sits first, it is removed, the delegate is cleared and notified, and
                    // the subclass adapter is added back, so order rows never share the list with
                    // the empty view.
                    if (delegateAdapter.getAdaptersCount() == 0) {
                        delegateAdapter.addAdapter(getAdapter(getContext()));
                    } else if (delegateAdapter.findAdapterByIndex(0) instanceof NoDataAdapter) {
                        // noData变为有数据
                        Log.d("[PPYM_ORDER]", "OrderListFragment change noData to data tab=" + tabKey);
                        delegateAdapter.removeAdapter(noDataAdapter);
                        delegateAdapter.clear();
                        delegateAdapter.notifyDataSetChanged();
                        delegateAdapter.addAdapter(getAdapter(getContext()));
                    }
                    setData(result);
                }

                if (hasNext) {
                    viewBinding.refresher.finishRefresh();
                } else {
                    viewBinding.refresher.finishRefreshWithNoMoreData();
                }
            }

            @Override
            public void onFailed(ListResponse<T> response) {
                // A failed refresh ends paging, shows the message and replaces the list with the
                // empty view, so previously shown items disappear.
                viewBinding.refresher.finishRefreshWithNoMoreData();
                tipsViewService.showError(response.getMessage());
                setNoData();
            }

            @Override
            public void onError(Throwable e, String msg) {
                viewBinding.refresher.finishRefreshWithNoMoreData();
                tipsViewService.showError(msg);
                setNoData();
            }
        });
    }

    /**
     * 加载更多
     */
    protected void load() {
        // Pre-increment means that after a refresh has set pageNo to 1, the first load asks for
        // page 2 and the next for page 3.
        request(++pageNo).callback(this, new RequestObservableCall.Callback<ListResponse<T>>() {
            @Override
            public void onSuccess(ListResponse<T> response) {
                List<T> result = response.getEntry();
                boolean hasNext = response.isHasNext();
                if (result == null || result.size() == 0) {
                    hasNext = false;
                }
                if (hasNext) {
                    viewBinding.refresher.finishLoadMore();
                } else {
                    viewBinding.refresher.finishLoadMoreWithNoMoreData();
                }
                // appendData receives the result as returned, which can be null or empty, so the
                // subclass adapter must accept both.
                appendData(result);
            }

            @Override
            public void onFailed(ListResponse<T> response) {
                // A failed load keeps the items already shown; it only stops further loading and
                // shows the message.
                viewBinding.refresher.finishLoadMoreWithNoMoreData();
                tipsViewService.showError(response.getMessage());
            }

            @Override
            public void onError(Throwable e, String msg) {
                viewBinding.refresher.finishLoadMoreWithNoMoreData();
                tipsViewService.showError(msg);
            }
        });
    }

    /**
     * 无数据时显示
     */
    private void setNoData() {
        Log.d("[PPYM_ORDER]", "OrderListFragment setNoData tab=" + tabKey);
        // The no-data adapter is created once and reused on later empty results.
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(getContext(), "您还没有相关订单", ImageResources.IMG_SUFFIX_ORDER_LIST);
        }
        // This removes whichever sub-adapter is first, the subclass one or an earlier no-data
        // adapter, and clears the delegate before adding the empty view, so only the empty view
        // remains.
        delegateAdapter.removeAdapter(0);
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(noDataAdapter);
        delegateAdapter.notifyDataSetChanged();
    }
}
