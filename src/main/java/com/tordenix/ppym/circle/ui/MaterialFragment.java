/*
 * Shows one kind of material (hot or promotion, taken from the fragment arguments) as a search
 * bar, advert blocks and a tabbed pager of categories, all inside one vlayout list. Loading waits
 * for the first onResume; after that, a pull to refresh or a login event reloads it. Each refresh
 * sends the advert request and the category request side by side. Advert adapters are swapped in
 * just below the search bar. The pager and its tab mediator are rebuilt only when the category
 * list differs from the last one shown.
 */
package com.tordenix.ppym.circle.ui;

import android.os.Bundle;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertManager;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.circle.adapter.MaterialPageAdapter;
import com.tordenix.ppym.circle.adapter.SearchBarAdapter;
import com.tordenix.ppym.circle.databinding.FragmentMaterialBinding;
import com.tordenix.ppym.circle.model.response.Category;
import com.tordenix.ppym.circle.requestapi.CircleRequestApi;
import com.tordenix.ppym.utils.LiveBus;

import java.util.ArrayList;
import java.util.List;

public class MaterialFragment extends BaseFragment<FragmentMaterialBinding> {
    public static final int HOT_MATERIAL = 1;
    public static final int PROMOTION_MATERIAL = 2;
    public static final String CAT_ID = "cat_id";
    public static final String TYPE = "type";
    /**
     * Either HOT_MATERIAL or PROMOTION_MATERIAL from the arguments; any value other than
     * HOT_MATERIAL picks the promotion advert page.
     */
    private int type;
    /**
     * The last category list that built the pager. It starts as an empty list, so the first
     * non-empty response never matches it.
     */
    private List<Category> lastCategories;
    /**
     * Set in setupView and cleared on the first onResume, so the automatic load runs once per
     * view.
     */
    private boolean lazyLoadUntilFirstVisibleToUser;
    private AdvertManager advertManager;
    /**
     * Adapters placed by the current advert response; kept so the next response can remove exactly
     * these before adding its own.
     */
    private List<DelegateAdapter.Adapter> advertAdapters = new ArrayList<>();
    private DelegateAdapter delegateAdapter;
    private SearchBarAdapter searchBarAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    private MaterialPageAdapter pageAdapter;
    private TabLayoutMediator mediator;

    public static MaterialFragment newInstance(int type) {
        Bundle args = new Bundle();
        MaterialFragment fragment = new MaterialFragment();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragmentMaterialBinding> viewBindingClass() {
        return FragmentMaterialBinding.class;
    }

    @Override
    public void setupView(FragmentMaterialBinding viewBinding) {
        if (getActivity() == null) {
            return;
        }
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE);
        }
        // Load more is turned off, so only pull-to-refresh drives this list.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        viewBinding.refreshLayout.setEnableLoadMore(false);
        virtualLayoutManager = new VirtualLayoutManager(getActivity(), VirtualLayoutManager.VERTICAL);
        viewBinding.recyclerview.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        viewBinding.recyclerview.setAdapter(delegateAdapter);

        searchBarAdapter = new SearchBarAdapter(getActivity());
        // The search bar is added first and stays at adapter index 0; advert adapters are inserted
        // after it.
        delegateAdapter.addAdapter(searchBarAdapter);

        advertManager = AdvertManager.build(getContext())
                .withRequestView(this)
                .get();
        lazyLoadUntilFirstVisibleToUser = true;
        lastCategories = new ArrayList<>();
        // Only a change to logged-in (true) reloads; a logout leaves the current content in place.
        LiveBus.subscribeForMulti(BusConstant.LOGIN_STATE_CHANGED, this, Boolean.class, aBoolean -> {
            if (aBoolean) {
                refresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lazyLoadUntilFirstVisibleToUser) {
            lazyLoadUntilFirstVisibleToUser = false;
            refresh();
        }
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        // Called once the requests end, whether they succeeded or failed, so the refresh spinner
        // always stops.
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    private void refresh() {
        requestAdvert();
        getCategory();
    }

    private void requestAdvert() {
        RequestHelper.obtain(AdvertApi.class)
                .advertPositionsList(HOT_MATERIAL == type ? AdvertApi.PAGE_CIRCLE_HOT_MATERIAL : AdvertApi.PAGE_CIRCLE_PROMOTION_MATERIAL)
                .callback(this, new DefaultRequestCallback<Response<AdvertPage>>() {
                    @Override
                    public void onSuccess(Response<AdvertPage> advertPageResponse) {
                        // Old advert adapters are cleared from the manager and the list before the
                        // new set is added, so repeated refreshes do not stack up advert blocks.
                        advertManager.clearAdapters();
                        delegateAdapter.removeAdapters(advertAdapters);
                        advertAdapters = advertManager.getAdvertAdapters(advertPageResponse.getEntry());
                        // Index 1 puts the adverts directly under the search bar at index 0.
                        delegateAdapter.addAdapters(1, advertAdapters);
                    }
                });
    }

    private void getCategory() {
        RequestHelper.obtain(CircleRequestApi.class)
                .getMaterialCategory(type)
                .callback(this, new DefaultRequestCallback<ListResponse<Category>>() {
                    @Override
                    public void onSuccess(ListResponse<Category> response) {
                        setCategory(response);
                    }
                });
    }

    private void setCategory(ListResponse<Category> response) {
        // An empty or missing category list keeps whatever pager is already shown.
        if (response == null || response.getEntry() == null || response.getEntry().size() == 0) {
            return;
        }
        // Both lists are compared as Gson JSON strings. If they match, the pager is kept and only
        // MATERIAL_LIST_REFRESHED is published, so the existing pages can reload their own
        // content.
        if (new Gson().toJson(lastCategories).equals(new Gson().toJson(response.getEntry()))) {
            LiveBus.publish(BusConstant.MATERIAL_LIST_REFRESHED, null);
            return;
        }
        lastCategories = response.getEntry();
        if (mediator != null) {
            // The old mediator must be detached before a new adapter and mediator are bound to the
            // same TabLayout and ViewPager.
            mediator.detach();
        }
        pageAdapter = new MaterialPageAdapter(this, type);
        pageAdapter.setCategoryModels(response.getEntry());
        viewBinding.viewpager.setAdapter(pageAdapter);
        mediator = new TabLayoutMediator(viewBinding.tabs, viewBinding.viewpager, (tab, position) -> {
            tab.setText(pageAdapter.getPageTitle(position));
        });
        mediator.attach();
        // mediator.detach() in MaterialFragment#onDestroyView
        viewBinding.tabs.setTabMode(response.getEntry().size() > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        viewBinding.viewpager.setCurrentItem(getDefaultSelectedTab(response.getEntry()));
    }

    private int getDefaultSelectedTab(List<Category> categories) {
        // Returns the first category flagged as default. For flags [false, true, true] it returns
        // 1, and with no flag it falls back to 0.
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).isDefaultSelect()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onDestroyView() {
        // Detaching before super.onDestroyView releases the mediator's listeners while the binding
        // is still in place.
        if (mediator != null) {
            mediator.detach();
        }
        super.onDestroyView();
    }
}
