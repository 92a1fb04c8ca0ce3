/*
 * Shows one category's material list as a paged feed for a logged-in user. newInstance packs the
 * type and category id into the arguments, and setupView reads them back and builds a list with a
 * single adapter. The first load waits until onResume. Every load goes through refresh, which
 * resets to page 1, or through the load-more listener, which asks for the page after the current
 * one. Only getMaterialList's success callback moves the page counter and chooses between
 * replacing and appending. Login changes and a list-refresh bus event also call refresh, the
 * latter only while the fragment is resumed.
 */
package com.tordenix.ppym.circle.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.circle.adapter.MaterialAdapter;
import com.tordenix.ppym.circle.databinding.FragmentMaterialListBinding;
import com.tordenix.ppym.circle.model.response.Material;
import com.tordenix.ppym.circle.requestapi.CircleRequestApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.utils.DeviceUtil;
import com.tordenix.ppym.utils.LiveBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材列表子fragment
 */
public class MaterialSubFragment extends BaseFragment<FragmentMaterialListBinding> {

    public static final int ITEM_NORMAL = 11;
    /**
     * Type and category id come from the arguments bundle. They stay 0 when no arguments were set,
     * and are sent unchanged with every list request.
     */
    private int materialType;
    private long catId;

    private DelegateAdapter delegateAdapter;
    private List<DelegateAdapter.Adapter> advertAdapters = new ArrayList<>();
    private MaterialAdapter materialAdapter;
    private RecyclerView.OnScrollListener scrollListener;
    private boolean lazyLoadUntilFirstVisibleToUser;
    /**
     * Last page whose data was applied; only onSuccess or refresh change it for good.
     */
    private int page = 1;

    /**
     * Kept as a field so onPause removes the exact observer that onResume subscribed.
     */
    private Observer<Void> refreshObserver = v -> refresh();

    /**
     * Stores the arguments under the same keys that setupView reads back.
     */
    public static MaterialSubFragment newInstance(int type, long catId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("cat_id", catId);

        MaterialSubFragment fragment = new MaterialSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<FragmentMaterialListBinding> viewBindingClass() {
        return FragmentMaterialListBinding.class;
    }

    @Override
    public void setupView(FragmentMaterialListBinding vb) {
        // Without an activity no view is built and the lazy-load flag stays false, so onResume
        // never loads.
        if (getActivity() == null) return;

        Bundle arguments = getArguments();
        if (arguments != null) {
            materialType = arguments.getInt("type");
            catId = arguments.getLong("cat_id");
        }

        //布局
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity(), VirtualLayoutManager.VERTICAL);
        //定义对于的Adapter的适配器，
        delegateAdapter = new DelegateAdapter(layoutManager);
        vb.recyclerView.setLayoutManager(layoutManager);
        vb.recyclerView.setAdapter(delegateAdapter);

        // Adds 10dp of top padding, converted to pixels for the current display.
        vb.recyclerView.setPadding(0, DeviceUtil.dp2px(getActivity(), 10), 0, 0);

        materialAdapter = new MaterialAdapter(getActivity(), Glide.with(this), this, tipsViewService);
        delegateAdapter.addAdapter(materialAdapter);

        //当返回到第一个位置时，隐藏返回顶部按钮
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The button is only updated when the scroll state changes, so it reflects the
                // first visible item at the start and end of each scroll.
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    vb.ivGoTop.setVisibility(View.GONE);
                } else {
                    vb.ivGoTop.setVisibility(View.VISIBLE);
                }
            }
        };
        vb.ivGoTop.setOnClickListener((v) -> {
            // Any open header or footer of the refresh layout is closed before scrolling back to
            // the first item.
            vb.refreshLayout.closeHeaderOrFooter();
            vb.recyclerView.smoothScrollToPosition(0);
        });
        vb.recyclerView.addOnScrollListener(scrollListener);

        vb.recyclerView.setNestedScrollingEnabled(true);

        // Pull-to-refresh is off; the user can only trigger load-more here, while full reloads
        // come from refresh().
        vb.refreshLayout.setEnableRefresh(false);
        vb.refreshLayout.setOnLoadMoreListener((rl) -> {
            // The next page is requested, but the counter only keeps it once onSuccess runs,
            // which also uses it to choose between appending and replacing.
            page++;
            getMaterialList();
            page--;
        });

        // Only a true value reloads, and refresh still does nothing unless the user is logged in.
        LiveBus.subscribeForMulti(BusConstant.LOGIN_STATE_CHANGED, this, Boolean.class, (isUpdate) -> {
            if (isUpdate) {
                refresh();
            }
        });

        // Defers the first request to onResume instead of running it during view setup.
        lazyLoadUntilFirstVisibleToUser = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lazyLoadUntilFirstVisibleToUser) {
            lazyLoadUntilFirstVisibleToUser = false;
            refresh();
        }

        // Subscribed on every resume and removed in onPause, so bus refreshes only arrive while
        // the fragment is in the foreground.
        LiveBus.subscribe(BusConstant.MATERIAL_LIST_REFRESHED, this, Void.class, refreshObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        LiveBus.removeObserver(BusConstant.MATERIAL_LIST_REFRESHED, refreshObserver);
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        // One callback stops both the refresh and the load-more indicator, because it runs after
        // either kind of request.
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    private void getMaterialList() {
        // The page is read now, and the load-more listener restores page right after this call.
        // Example: page is 2, load-more asks for 3, page falls back to 2, and only a successful
        // reply sets it to 3. A failed request leaves it at 2, so the next load-more asks for 3
        // again.
        final int requestPage = page;
        RequestHelper.obtain(CircleRequestApi.class)
                .getMaterialList(materialType, catId, requestPage, 10)
                .callback(this, new DefaultRequestCallback<ListResponse<Material>>() {
                    @Override
                    public void onSuccess(ListResponse<Material> response) {
                        List<Material> entry = response.getEntry();
                        page = requestPage;
                        if (requestPage == 1) {
                            materialAdapter.setDataList(entry);
                        } else {
                            materialAdapter.appendData(entry);
                        }
                        // hasNext false turns load-more off; a later page-1 reply with hasNext
                        // true turns it back on.
                        viewBinding.refreshLayout.setNoMoreData(!response.isHasNext());
                    }
                });
    }

    private void refresh() {
        // Logged-out users get no request, and the list shown stays as it is.
        if (!Spa.getService(UserService.class).hasLogin()) {
            return;
        }
        page = 1;
        getMaterialList();
    }

    @Override
    public void onDestroyView() {
        // Null when setupView returned early because there was no activity.
        if (scrollListener != null) {
            viewBinding.recyclerView.removeOnScrollListener(scrollListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
