/*
 * Builds the followed-content screen as a stack of adapters in one VirtualLayoutManager list: a
 * search bar, advert adapters, recommended users and the material feed from followed accounts.
 * refresh resets the page and fires three independent requests, and each success updates only its
 * own adapter. Load-more repeats only the material request, for the page that request's callback
 * last recorded. The first refresh waits for onResume, and a true login-state event triggers
 * another.
 */
package com.tordenix.ppym.circle.ui;

import android.os.Bundle;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertManager;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.circle.adapter.MaterialAdapter;
import com.tordenix.ppym.circle.adapter.RecommendFollowAdapter;
import com.tordenix.ppym.circle.adapter.SearchBarAdapter;
import com.tordenix.ppym.circle.databinding.FragmentMyFollowBinding;
import com.tordenix.ppym.circle.model.response.FollowUser;
import com.tordenix.ppym.circle.model.response.Material;
import com.tordenix.ppym.circle.requestapi.CircleRequestApi;
import com.tordenix.ppym.utils.LiveBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注
 */
public class MyFollowFragment extends BaseFragment<FragmentMyFollowBinding> {

    /**
     * Used as insertion indexes into the delegate adapter's list, not as view types. Index 1 puts
     * adverts right after the search bar; index 2 places the material adapter after the search bar
     * and the recommend adapter.
     */
    public static final int ITEM_TYPE_TITLE = 1;
    public static final int ITEM_TYPE_FOLLOW = 2;

    private AdvertManager advertManager;
    private DelegateAdapter delegateAdapter;
    /**
     * Holds the advert adapters now in the list, so the next advert reply removes exactly these.
     */
    private List<DelegateAdapter.Adapter> advertAdapters = new ArrayList<>();

    private SearchBarAdapter searchBarAdapter;
    private RecommendFollowAdapter followAdapter;
    private MaterialAdapter materialAdapter;

    private boolean lazyLoadUntilFirstVisibleToUser;
    /**
     * Next material page to request: 1 after refresh, then one past the last page that loaded.
     */
    private int page = 1;

    public static MyFollowFragment newInstance() {
        Bundle bundle = new Bundle();
        MyFollowFragment fragment = new MyFollowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<FragmentMyFollowBinding> viewBindingClass() {
        return FragmentMyFollowBinding.class;
    }

    @Override
    public void setupView(FragmentMyFollowBinding viewBinding) {
        if (getActivity() == null) return;

        advertManager = AdvertManager.build(getContext())
                .withRequestView(this)
                .get();

        //布局
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext(), VirtualLayoutManager.VERTICAL);
        //定义对于的Adapter的适配器，
        delegateAdapter = new DelegateAdapter(layoutManager);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(delegateAdapter);

        searchBarAdapter = new SearchBarAdapter(getActivity());
        delegateAdapter.addAdapter(searchBarAdapter);

        // Pull-to-refresh reloads all three sections; load-more fetches only further material
        // pages.
        viewBinding.refreshLayout.setOnRefreshListener((t) -> refresh());
        viewBinding.refreshLayout.setOnLoadMoreListener((t) -> getFollowMaterialList());
        followAdapter = new RecommendFollowAdapter(getActivity(), Glide.with(this), this);
        delegateAdapter.addAdapter(followAdapter);

        //材料列表
        materialAdapter = new MaterialAdapter(getContext(), Glide.with(this), this, tipsViewService);
        // Two adapters exist at this point, so index 2 puts the material feed last.
        delegateAdapter.addAdapter(ITEM_TYPE_FOLLOW, materialAdapter);

        LiveBus.subscribeForMulti(BusConstant.LOGIN_STATE_CHANGED, this, Boolean.class, (isNeedRefresh) -> {
            if (isNeedRefresh) {
                refresh();
            }
        });
        lazyLoadUntilFirstVisibleToUser = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lazyLoadUntilFirstVisibleToUser) {
            lazyLoadUntilFirstVisibleToUser = false;
            refresh();
        }
    }

    private void refresh() {
        // Reset before any request is built, so both the recommend list and the material list ask
        // for page 1.
        page = 1;

        requestAdvert();
        getRecommendList();
        getFollowMaterialList();
    }

    /**
     * 请求广告
     */
    private void requestAdvert() {
        RequestHelper.obtain(AdvertApi.class)
                .advertPositionsList(AdvertApi.PAGE_CIRCLE_MY_FOLLOW)
                .callback(this, new DefaultRequestCallback<Response<AdvertPage>>() {
                    @Override
                    public void onSuccess(Response<AdvertPage> response) {
                        // Old advert adapters are cleared from the manager and removed from the
                        // list before the new set goes in at index 1, so repeated refreshes
                        // replace adverts instead of stacking them.
                        advertManager.clearAdapters();
                        delegateAdapter.removeAdapters(advertAdapters);
                        advertAdapters = advertManager.getAdvertAdapters(response.getEntry());
                        delegateAdapter.addAdapters(ITEM_TYPE_TITLE, advertAdapters);
                    }
                });

    }

    /**
     * 推荐用户
     */
    private void getRecommendList() {
        // Only refresh calls this, right after setting page to 1, so recommendations are always
        // page 1 with 20 users.
        RequestHelper.obtain(CircleRequestApi.class)
                .getRecommendFollowList(page, 20)
                .callback(this, new DefaultRequestCallback<ListResponse<FollowUser>>() {
                    @Override
                    public void onSuccess(ListResponse<FollowUser> response) {
                        followAdapter.setData(response);
                    }
                });
    }

    /**
     * 我的关注素材列表
     */
    private void getFollowMaterialList() {
        // Captured so the callback knows which page its reply holds, even if page changes while
        // the request is out.
        final int requestPage = page;
        RequestHelper.obtain(CircleRequestApi.class)
                .getMyFollowMaterialList(requestPage, 20)
                .callback(this, new DefaultRequestCallback<ListResponse<Material>>() {
                    @Override
                    public void onSuccess(ListResponse<Material> response) {
                        // Page 1 replaces the whole feed; any later page is appended to it.
                        if (requestPage == 1) {
                            materialAdapter.setDataList(response.getEntry());
                        } else {
                            materialAdapter.appendData(response.getEntry());
                        }

                        viewBinding.refreshLayout.setNoMoreData(!response.isHasNext());
                        // Example: page 1 succeeds and page becomes 2; the next load-more asks for
                        // 2 and leaves page at 3. A failed request leaves page unchanged, so
                        // load-more asks for that page again.
                        page = requestPage + 1;
                    }
                });
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        // Both indicators are stopped here, because pull-to-refresh and load-more both end in this
        // callback.
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
