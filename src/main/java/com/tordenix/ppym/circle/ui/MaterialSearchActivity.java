/*
 * Searches materials by product keyword, user nickname or product ID, chosen from a dropdown.
 * Results can be limited by a tab to hot, promotion or followed materials (type 0). A tab change,
 * a condition change or the keyboard search action restarts from page 1. Load more asks for the
 * next page of 20. Page 1 replaces the list and shows a no-data row when it is empty; later pages
 * are appended. The search fields are fixed when page 1 is sent and reused for later pages.
 */
package com.tordenix.ppym.circle.ui;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.circle.adapter.MaterialAdapter;
import com.tordenix.ppym.circle.databinding.ActivityMaterialSearchBinding;
import com.tordenix.ppym.circle.model.response.Material;
import com.tordenix.ppym.circle.popup.SelectKeywordPopWindow;
import com.tordenix.ppym.circle.requestapi.CircleRequestApi;
import com.tordenix.ppym.utils.SoftKeyboardUtil;

import java.util.List;

@Service(path = "/circle/materialSearch")
public class MaterialSearchActivity extends PpymActivity<ActivityMaterialSearchBinding> implements IService {
    /**
     * Parallel arrays: tab i shows TAB[i] and carries TAB_TYPE[i] as its tag, which is read back
     * as the request type.
     */
    private final String[] TAB = new String[]{"爆款素材", "宣传素材", "我的关注"};
    private final int[] TAB_TYPE = new int[]{MaterialFragment.HOT_MATERIAL, MaterialFragment.PROMOTION_MATERIAL, 0};
    private DelegateAdapter delegateAdapter;
    private MaterialAdapter materialAdapter;
    private NoDataAdapter noDataAdapter;
    /**
     * The last page that loaded successfully; it only moves forward when a response arrives.
     */
    private int page = 1;
    private String nickname;
    private String itemId;
    private String keyword;
    private int type = TAB_TYPE[0];
    private SelectKeywordPopWindow selectKeywordPopWindow;

    @Override
    protected Class<ActivityMaterialSearchBinding> viewBindingClass() {
        return ActivityMaterialSearchBinding.class;
    }

    @Override
    public void setupView(ActivityMaterialSearchBinding binding) {
        binding.ivBack.setOnClickListener(v -> finish());
        // The popup is created on first tap. Choosing the condition already shown does nothing;
        // choosing another one updates the label and restarts the search.
        binding.tvCondition.setOnClickListener(v -> {
            if (selectKeywordPopWindow == null) {
                selectKeywordPopWindow = new SelectKeywordPopWindow(this);
                selectKeywordPopWindow.setOnActionClickListener(condition -> {
                    if (condition.equals(String.valueOf(binding.tvCondition.getText()))) {
                        return;
                    }
                    binding.tvCondition.setText(condition);
                    refresh();
                });
            }
            if (selectKeywordPopWindow.isShowing()) {
                selectKeywordPopWindow.dismiss();
            } else {
                // Shown below the condition label, shifted 80px left and 20px down.
                selectKeywordPopWindow.showAsDropDown(v, -80, 20);
            }
        });
        for (int i = 0; i < TAB.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(TAB[i]).setTag(TAB_TYPE[i]));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = (int) tab.getTag();
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Only the keyboard's search action is handled; other actions return false so the default
        // handling still runs.
        binding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyboardUtil.hideSoftInput(this, v);
                refresh();
                return true;
            }
            return false;
        });
        // Pull-to-refresh is off, so a new search starts only from the tab, condition or keyboard
        // triggers.
        binding.refreshLayout.setEnableRefresh(false);
        // The counter keeps the next page only once onSuccess runs, so a failed page is asked again.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: after page 1, the request goes out with page 2 and requestPage 2, and page
            // drops back to 1. It becomes 2 only in onSuccess. Because page is 2 during the call,
            // the search fields are not read again.
            page++;
            getSearchedMaterial();
            page--;
        });
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        binding.recyclerView.setAdapter(delegateAdapter);

        materialAdapter = new MaterialAdapter(this, Glide.with(this), this, tipsViewService);
        delegateAdapter.addAdapter(materialAdapter);

        // Created once and added to the list only when page 1 comes back empty.
        noDataAdapter = new NoDataAdapter(this, "暂无数据");
    }

    private void refresh() {
        page = 1;
        getSearchedMaterial();
    }

    private void getSearchedMaterial() {
        // An empty input sends no request, but still ends any load-more spinner.
        String keyword = String.valueOf(viewBinding.etInput.getText());
        if (TextUtils.isEmpty(keyword)) {
            onRequestsFinished();
            return;
        }
        // Later pages repeat the query that page 1 was sent with.
        if (page == 1) {
            // The condition label decides which single field carries the input: "用户昵称" sets
            // nickname, "商品ID" sets itemId, and any other label sets keyword. The other two are
            // cleared.
            String searchType = String.valueOf(viewBinding.tvCondition.getText());
            if ("用户昵称".equals(searchType)) {
                nickname = keyword;
                itemId = null;
                this.keyword = null;
            } else if ("商品ID".equals(searchType)) {
                nickname = null;
                itemId = keyword;
                this.keyword = null;
            } else {
                nickname = null;
                itemId = null;
                this.keyword = keyword;
            }
        }
        // The page is captured now, because page is moved back right after this call returns.
        final int requestPage = page;
        RequestHelper.obtain(CircleRequestApi.class)
                .getSearchedMaterials(nickname, itemId, this.keyword, type, requestPage, 20)
                .callback(this, new DefaultRequestCallback<ListResponse<Material>>() {
                    @Override
                    public void onSuccess(ListResponse<Material> resp) {
                        List<Material> materials = resp.getEntry();
                        page = requestPage;
                        if (requestPage == 1) {
                            // The no-data row is removed before it may be re-added, so repeated
                            // empty searches never show it twice.
                            delegateAdapter.removeAdapter(noDataAdapter);
                            if (materials.size() == 0) {
                                delegateAdapter.addAdapter(noDataAdapter);
                            }
                            materialAdapter.setDataList(materials);
                        } else {
                            materialAdapter.appendData(materials);
                        }
                        // When hasNext is false, load more stops and shows no more data.
                        viewBinding.refreshLayout.setNoMoreData(!resp.isHasNext());
                    }
                });
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        if (viewBinding.refreshLayout != null) {
            viewBinding.refreshLayout.finishRefresh();
            viewBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed and released before the activity is destroyed so its window does
        // not outlive it.
        if (selectKeywordPopWindow != null) {
            selectKeywordPopWindow.dismiss();
            selectKeywordPopWindow = null;
        }
        super.onDestroy();
    }
}
