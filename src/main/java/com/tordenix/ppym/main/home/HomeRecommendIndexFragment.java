/*
 * Shows a paged list of commodities and ads for one home tab, optionally filtered by a category
 * id. setupView builds a vlayout DelegateAdapter around the SXGuessAdapter and wires pull-up
 * loading to loadMore. refresh resets the page to 1 and replaces the list, while loadMore advances
 * the page and appends to it. onResume subscribes to the REFRESH_HOME_RECOMMEND bus event and
 * decides from loaded and the login state whether to refresh; onPause unsubscribes, so bus
 * refreshes arrive only while the page is resumed. When a refresh returns no entry, setNoData
 * swaps the list for a NoDataAdapter, and the next successful refresh swaps it back.
 */
package com.tordenix.ppym.main.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.commodity.SXGuessAdapter;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.main.databinding.FragmentIndexBinding;
import com.tordenix.ppym.main.home.entry.HomeListInfo;
import com.tordenix.ppym.main.requestapi.MainRequestApi;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.utils.LiveBus;

/**
 * 首页推荐tab
 */
public class HomeRecommendIndexFragment extends BaseFragment<FragmentIndexBinding> {

    /**
     * Key that newInstance writes the category id under; setupView reads it back with the same key
     * through routerViewService.
     */
    private static final String ARG_CAT_ID = "catId";
    //类目id，可以为空
    private String catId;

    /**
     * Page last requested: refresh sets it to 1 and each loadMore increments it before requesting,
     * so pages go 1, 2, 3 until the server reports no next page.
     */
    private int pageNo;
    /**
     * Its first adapter is either sxGuessAdapter or noDataAdapter, and refresh inspects index 0 to
     * tell which one is showing.
     */
    private DelegateAdapter delegateAdapter;

    //热销商品列表
    private SXGuessAdapter sxGuessAdapter;

    /**
     * Created lazily by the first setNoData call, so it stays null until a refresh has returned an
     * empty entry.
     */
    private NoDataAdapter noDataAdapter;

    /**
     * Login state seen at the previous onResume.
     */
    private boolean preHasLogin;

    /**
     * The first resume always loads: the bus event of the parent's first refresh is published
     * before this page exists.
     */
    private boolean loaded;

    /**
     * Looked up once when the fragment is constructed; onResume uses it only to read the current
     * login state.
     */
    private UserService userService = Spa.getService(UserService.class);

    /**
     *
     * @param catId 类目id
     * @return 返回 HomeRecommendIndexFragment
     */
    public static HomeRecommendIndexFragment newInstance(String catId) {
        // The category id goes into the arguments bundle as given, null included.
        HomeRecommendIndexFragment fragment = new HomeRecommendIndexFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CAT_ID, catId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragmentIndexBinding> viewBindingClass() {
        return FragmentIndexBinding.class;
    }

    @Override
    public void setupView(FragmentIndexBinding viewBinding) {
        // May be null or empty. An empty catId loads on the first resume and then only from the bus
        // event.
        catId = routerViewService.getRouterString(ARG_CAT_ID);

        // Without a Context the method returns before the layout manager and adapters are built.
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Pull-down refresh is off: the list reloads only from onResume or the bus event, and
        // pull-up loading calls loadMore.
        viewBinding.getRoot().setEnableRefresh(false);
        viewBinding.getRoot().setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context, VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(layoutManager);

        viewBinding.recycler.setLayoutManager(layoutManager);
        viewBinding.recycler.setAdapter(delegateAdapter);
        viewBinding.recycler.setNestedScrollingEnabled(true);

        sxGuessAdapter = new SXGuessAdapter(getContext());
        delegateAdapter.addAdapter(sxGuessAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();

        Log.d("[PPYM_HOME]", "HomeRecommendIndexFragment onResume catId=" +catId);
        // Subscribed on every resume and removed in onPause, so the observer is registered only
        // while the page is visible.
        LiveBus.subscribe(BusConstant.REFRESH_HOME_RECOMMEND, this, String.class, refreshObserver);

        boolean hasLogin = userService.hasLogin();
        // Load on the first resume; later reload only for a category tab, and only when the login
        // state differs from the last resume.
        if (!loaded || (!TextUtils.isEmpty(catId) && hasLogin != preHasLogin)) {
            loaded = true;
            refresh();
        }

        // Stored after the check so the next resume compares against this resume's state.
        preHasLogin = hasLogin;
    }


    @Override
    public void onPause() {
        super.onPause();

        Log.d("[PPYM_HOME]", "HomeRecommendIndexFragment onPause catId=" +catId);
        LiveBus.removeObserver(BusConstant.REFRESH_HOME_RECOMMEND, refreshObserver);
    }

    /**
     * The String payload is ignored; every event triggers a full reload from page 1.
     */
    private final Observer<String> refreshObserver = flag -> {
        refresh();
    };

    private void refresh() {
        //刷新, 页码从1开始
        pageNo = 1;

        // Clears a no-more-data state left by an earlier last page, so pull-up loading works again
        // after the reload.
        viewBinding.getRoot().resetNoMoreData();

        // Requests page 1 with a page size of 20, the same size loadMore uses.
        RequestHelper.obtain(MainRequestApi.class)
                .getHomeCommodityList(pageNo, 20, catId)
                .options()
                .callback(this, new DefaultRequestCallback<Response<HomeListInfo>>() {
                    @Override
                    public void onSuccess(Response<HomeListInfo> response) {
                        boolean hasNextPage = response.isHasNext();
                        HomeListInfo info = response.getEntry();
                        // A missing entry shows the empty view and forces the footer into the
                        // no-more-data state, whatever isHasNext reported.
                        if (info == null) {
                            setNoData();
                            hasNextPage = false;
                        } else {
                            // Restores the list adapter if no adapter is registered or if the
                            // empty view occupies index 0; otherwise the list adapter is already
                            // in place and only its data changes.
                            if(delegateAdapter.getAdaptersCount() == 0){
                                delegateAdapter.addAdapter(sxGuessAdapter);
                            }else{
                                RecyclerView.Adapter adapter = delegateAdapter.findAdapterByIndex(0);
                                if(adapter instanceof NoDataAdapter){
                                    delegateAdapter.removeAdapter(noDataAdapter);
                                    delegateAdapter.clear();
                                    delegateAdapter.notifyDataSetChanged();
                                    delegateAdapter.addAdapter(sxGuessAdapter);
                                }
                            }
                            // Replaces the previous items and ads, so a refresh never keeps older
                            // pages.
                            sxGuessAdapter.setDataAndAdList(info.getItemList(), info.getAdList());
                        }

                        if (hasNextPage) {
                            viewBinding.getRoot().finishLoadMore();
                        } else {
                            // With a single page, the no-more-data state stops pull-up from
                            // requesting page 2.
                            viewBinding.getRoot().finishRefreshWithNoMoreData();
                        }
                    }
                });
    }

    private void loadMore() {
        //加载更多, 页码从1开始
        pageNo++;

        RequestHelper.obtain(MainRequestApi.class)
                .getHomeCommodityList(pageNo, 20, catId)
                .options()
                .callback(this, new RequestObservableCall.Callback<Response<HomeListInfo>>() {
                    @Override
                    public void onSuccess(Response<HomeListInfo> value) {
                        boolean hasNextPage = value.isHasNext();
                        HomeListInfo info = value.getEntry();
                        // An empty entry ends paging but keeps the items already shown.
                        if (info == null) {
                            hasNextPage = false;
                        } else {
                            // Adds this page after the existing items instead of replacing them.
                            sxGuessAdapter.appendDataAndAdList(info.getItemList(), info.getAdList());
                        }

                        if (hasNextPage) {
                            viewBinding.getRoot().finishLoadMore();
                        } else {
                            viewBinding.getRoot().finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(Response<HomeListInfo> value) {
                        // Shows the server's message before closing the loading footer.
                        tipsViewService.showError(value.getMessage());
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
     * Detaches the list adapter, clears and notifies so the old rows disappear, then adds the
     * no-data adapter and notifies again to draw it.
     */
    private void setNoData(){
        if (null == noDataAdapter) {
            noDataAdapter = new NoDataAdapter(getContext());
        }

        delegateAdapter.removeAdapter(sxGuessAdapter);
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(noDataAdapter);
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the id read in setupView, which may be null or empty, and is null before setupView
     * runs.
     */
    public String getCatId() {
        return catId;
    }
}
