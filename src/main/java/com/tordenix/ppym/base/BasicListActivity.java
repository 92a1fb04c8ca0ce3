/*
 * Base activity for paged lists shown in one RecyclerView through a vlayout DelegateAdapter.
 * setupView builds the title, right button, header, refresh/load-more listeners and adapters, then
 * calls initData, which by default calls refresh. refresh asks the subclass for page 1 and either
 * hands the rows to setData or swaps in a NoDataAdapter. load asks for the next page and passes
 * the rows to appendData. pageNo and startId are shared between these calls, and each reply
 * overwrites startId, so subclasses can read it when building the next request.
 */
package com.tordenix.ppym.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.databinding.ActivityBasicListBinding;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

/**
 * 列表页基类
 */
public abstract class BasicListActivity<Data> extends PpymActivity<ActivityBasicListBinding> {

    /**
     * One-based page index: refresh sets it to 1 and each load increments it before requesting.
     */
    private int pageNo;
    private List<DelegateAdapter.Adapter> adapters;
    /**
     * Reset to "0" on refresh and replaced by each reply's start id.
     */
    protected String startId = "0";
    private NoDataAdapter noDataAdapter;
    private RecyclerView.ItemDecoration itemDecoration;
    private DelegateAdapter delegateAdapter;
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Shows the back-to-top icon once the scroll offset reaches 2000, and hides it below
            // that.
            if ( viewBinding.recycler.computeVerticalScrollOffset()>=2000){
                viewBinding.icToTop.setVisibility(View.VISIBLE);
            }else {
                viewBinding.icToTop.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected Class<ActivityBasicListBinding> viewBindingClass() {
        return ActivityBasicListBinding.class;
    }

    @Override
    public void setupView(ActivityBasicListBinding binding) {
        // Only a String or a View is used; any other type leaves the default title untouched.
        Object title = getPageTitle();
        if (title != null) {
            if (title instanceof String) {
                binding.title.setText((String) title);
            }else if (title instanceof View){
                binding.title.setVisibility(View.GONE);
                binding.actionBar.addView((View) title);
            }
        }

        String rightStr = getRightStr();
        if (!TextUtils.isEmpty(rightStr)) { // 右侧文字显示，优于ic
            binding.rightBtn.setVisibility(View.VISIBLE);
            binding.ivRight.setVisibility(View.GONE);
            binding.tvRight.setVisibility(View.VISIBLE);
            binding.tvRight.setText(rightStr);
        } else if (getRightResId() != 0) {
            binding.rightBtn.setVisibility(View.VISIBLE);
            binding.ivRight.setVisibility(View.VISIBLE);
            binding.ivRight.setImageResource(getRightResId());
            binding.tvRight.setVisibility(View.GONE);
        } else {
            // INVISIBLE keeps the button's space so the title layout doesn't shift.
            binding.rightBtn.setVisibility(View.INVISIBLE);
        }

        View headerView = getHeaderView();
        if (headerView != null) {
            binding.header.setVisibility(View.VISIBLE);
            binding.header.addView(headerView);
        }

        binding.refresher.setOnRefreshListener(layout -> refresh());
        binding.refresher.setOnLoadMoreListener(layout -> load());

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        binding.recycler.setAdapter(delegateAdapter);
        binding.recycler.addOnScrollListener(onScrollListener);
        // This local shadows the field; the default getItemDecoration caches its instance in the
        // field.
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null)
            binding.recycler.addItemDecoration(itemDecoration);

        // Adapters are attached up front. refresh re-adds them later if the no-data view replaced
        // them.
        adapters = getAdapters(this);
        delegateAdapter.addAdapters(adapters);

        // Subclasses can override initData to load later instead of on creation.
        initData();
    }

    protected void initData() {
        refresh();
    }

    protected String getRightStr() {
        return "";
    }

    protected int getRightResId() {
        return 0;
    }

    protected abstract Object getPageTitle();


    protected abstract CommonRequestOptions.Builder<ListResponse<Data>> request(int pageNo);

    protected abstract void appendData(List<Data> entry);

    protected abstract void setData(List<Data> entry);

    protected abstract List<DelegateAdapter.Adapter> getAdapters(Context activity);


    protected void refresh() {
        // Re-enables load-more after an earlier page reported no more data.
        viewBinding.refresher.resetNoMoreData();
        pageNo = 1;
        startId = "0";

        CommonRequestOptions.Builder<ListResponse<Data>> builder = request(pageNo);
        // A subclass returns null to skip the request; the spinner is still stopped.
        if (builder == null) {
            viewBinding.refresher.finishRefresh();
            return;
        }

        builder.callback(this, new RequestObservableCall.Callback<ListResponse<Data>>() {
            @Override
            public void onSuccess(ListResponse<Data> response) {
                startId = response.getStartId();

                List<Data> datas = response.getEntry();
                boolean hasNext = response.isHasNext();

                // An empty first page counts as the end of the list, whatever hasNext says.
                if (datas == null || datas.size() == 0) {
                    hasNext = false;
                    setNoData();
                } else {
                    if (adapters == null || adapters.size() == 0)
                        adapters = getAdapters(BasicListActivity.this);

                    // Restores the list adapters if the no-data adapter was showing; otherwise the
                    // attached adapters are reused.
                    if (delegateAdapter.getAdaptersCount() == 0) {
                        delegateAdapter.addAdapters(adapters);
                    } else if ((delegateAdapter.findAdapterByIndex(0) instanceof NoDataAdapter)) {
                        delegateAdapter.removeAdapter(noDataAdapter);
                        delegateAdapter.clear();
                        delegateAdapter.notifyDataSetChanged();
                        delegateAdapter.addAdapters(adapters);
                    }

                    setData(datas);
                }

                // finishRefreshWithNoMoreData also stops load-more from firing.
                if (hasNext)
                    viewBinding.refresher.finishRefresh();
                else
                    viewBinding.refresher.finishRefreshWithNoMoreData();
            }

            @Override
            public void onFailed(ListResponse<Data> response) {
                onResponseError(response.getMessage());
            }

            @Override
            public void onError(Throwable throwable, String errorMsg) {
                onResponseError(errorMsg);
            }
        });
    }


    protected void load() {
        // The page number is incremented before the request. For example, after refresh, the first
        // load requests page 2.
        pageNo++;
        CommonRequestOptions.Builder<ListResponse<Data>> builder = request(pageNo);
        if (builder == null) {
            viewBinding.refresher.finishLoadMore();
            return;
        }

        builder.callback(this, new RequestObservableCall.Callback<ListResponse<Data>>() {
            @Override
            public void onSuccess(ListResponse<Data> response) {
                startId = response.getStartId();

                List<Data> datas = response.getEntry();
                boolean hasNext = response.isHasNext();
                // An empty page ends paging even if the server said there is more.
                if (datas == null || datas.size() == 0) {
                    hasNext = false;
                }

                if (hasNext)
                    viewBinding.refresher.finishLoadMore();
                else
                    viewBinding.refresher.finishLoadMoreWithNoMoreData();

                // appendData gets the list as returned, which may be null or empty, so
                // implementations must handle both.
                appendData(datas);
            }

            @Override
            public void onFailed(ListResponse<Data> response) {
                // A failed load-more stops further paging until the next refresh.
                viewBinding.refresher.finishLoadMoreWithNoMoreData();
                tipsViewService.showError(response.getMessage());
            }

            @Override
            public void onError(Throwable throwable, String errorMsg) {
                viewBinding.refresher.finishLoadMoreWithNoMoreData();
                tipsViewService.showError(errorMsg);
            }
        });
    }

    /**
     * A failed refresh shows the error and replaces the list with the no-data view.
     */
    private void onResponseError(String message) {
        viewBinding.refresher.finishRefreshWithNoMoreData();
        tipsViewService.showError(message);
        setNoData();
    }

    /**
     * Creates the no-data adapter lazily and swaps it in for the list adapters; refresh later
     * reverses the swap.
     */
    private void setNoData() {
        if (noDataAdapter == null) {
            noDataAdapter = getNoDataAdapter();
        }

        delegateAdapter.removeAdapters(adapters);
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(noDataAdapter);
        delegateAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.ic_to_top) {
            viewBinding.recycler.smoothScrollToPosition(0);
        } else if (id == R.id.right_btn) {
            // Acts only while the right button is visible, that is, when text or an icon was
            // configured.
            if (v.getVisibility() == View.VISIBLE)
                onRightClick();
        }
    }

    protected void onRightClick() {

    }

    protected View getHeaderView() {
        return null;
    }

    protected String getNoDataPrompt() {
        return "";
    }

    protected String getNoDataImage() {
        return "";
    }


    /**
     * Override to supply a custom empty view; the default uses the prompt and image getters.
     */
    protected NoDataAdapter getNoDataAdapter() {
        return new NoDataAdapter(this, getNoDataPrompt(), getNoDataImage());
    }


    /**
     * Adds 10dp below every item and 10dp above the first only. For example, position 0 gets 10dp
     * top and bottom, and position 3 gets 0 top and 10dp bottom.
     */
    protected RecyclerView.ItemDecoration getItemDecoration() {
        if (itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int position = layoutParams.getViewLayoutPosition();
                    int space = UIUtil.dp2px(10);
                    outRect.bottom = space;
                    if (position == 0)
                        outRect.top = space;
                    else
                        outRect.top = 0;
                }
            };
        }
        return itemDecoration;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the scroll listener added in setupView.
        viewBinding.recycler.removeOnScrollListener(onScrollListener);
    }
}
