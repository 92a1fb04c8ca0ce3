/*
 * Runs the commodity search screen: before a search it shows hot keys from the server and the
 * search history kept in storage, and while the user types it shows suggestions from a separate
 * request. A search starts from the box, a hot, history or suggestion key, the router "text"
 * value, a sort or coupon tap, a tab switch or pull-to-refresh, and loads page 1. Load-more then
 * fetches later pages. On the "TB" tab, once the first-pass pages run out, requestAllSearch
 * switches to the all-items API and appends its pages. pageNo, searchText, listId, the sort and
 * coupon filters and isSelfSearchFinish are shared by these requests. clickSearchBtn must create
 * the result adapter before any search callback uses it.
 */
package com.tordenix.ppym.commodity.search;

import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.UrlConfig;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.base.network.entry.TBAssociationResponse;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.adapter.CommodityListAdapter;
import com.tordenix.ppym.commodity.bean.CommodityListEntry;
import com.tordenix.ppym.commodity.bean.CommodityListItemEntry;
import com.tordenix.ppym.commodity.bean.StrEntry;
import com.tordenix.ppym.commodity.databinding.ActivitySearchCommodityBinding;
import com.tordenix.ppym.commodity.databinding.AdapterSearchHistoryItemBinding;
import com.tordenix.ppym.commodity.request.CommodityApi;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.services.thirdpartyapi.PddService;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.SoftKeyboardUtil;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.autoflow.FlowAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Service(path = "/commodity/search")
public class SearchCommodityActivity extends PpymActivity<ActivitySearchCommodityBinding> implements IService {

    /**
     * A JSON array of key/value objects, parsed in setupView into one tab per object. The value is
     * used as the tab text as it stands. The key becomes the tab tag, which is sent as the
     * platform argument of every search request.
     */
    private static final String PLATFORM_TABS_JSON = "[{\"key\":\"TB\",\"value\":\"  \u6dd8\u5b9d  \"},{\"key\":\"PDD\",\"value\":\"\u62fc\u591a\u591a\"},{\"key\":\"JD\",\"value\":\"  \u4eac\u4e1c  \"}]";

    /**
     * Taken from the last successful response and sent back by getSearchParams whenever it is
     * non-empty. A new search does not clear it, so it is kept until a later response replaces it.
     */
    private String listId;
    private boolean hasCoupon;     // true: 默认是false
    private int sortType;         // 0 无需排序 ;1:asc; 2:desc; // 默认是0
    private int sortBy;           // 0 无需排序, 返利，销量，价格; 传的是状态码（1,2,3）,默认是0
    /**
     * Codes sent as sortBy. onSortClick pairs commission and sales with sortType 2, and toggles
     * sortType for price.
     */
    private static final int SORT_BY_COMMISSION = 1;
    private static final int SORT_BY_SALES = 2;
    private static final int SORT_BY_PRICE = 3;

    /**
     * 1-based page index. search and requestAllSearch reset it to 1, and searchLoad pre-increments
     * it before each request, so the first load-more asks for page 2.
     */
    private int pageNo;
    // The text of the last search; its later pages and the all-items fallback keep to it.
    private String searchText;

    /**
     * Holds the history as one joined string under the key "search_association_history".
     */
    private final StorageService storageService = StorageHelper.getCommodityStorage();
    /**
     * Set by clickSearchKey just before it changes the box text, so the TextWatcher skips
     * resetSearch and the suggestion request for that single change. The watcher then sets it back
     * to false.
     */
    private boolean isClickSearchKey;

    /**
     * These three are created lazily. The DelegateAdapter holds either searchListAdapter or
     * noDataAdapter at index 0, and the setup and no-data methods swap between them.
     */
    private VirtualLayoutManager searchResultLayoutManager;
    private DelegateAdapter searchResultAdapter;
    private NoDataAdapter noDataAdapter;

    // 搜索结果列表adapter
    private CommodityListAdapter searchListAdapter;

    /**
     * Separator used to join history keys into the stored string and to split them back apart.
     */
    private static final String SPLIT_SEARCH_KEY = "ppym_key_split";
    private SearchAssociationAdapter associationAdapter;
    /**
     * False while pages come from the first-pass search API, and true once requestAllSearch has
     * started. searchLoad uses it to choose the API and to decide whether to stop loading.
     */
    private boolean isSelfSearchFinish = false;

    @Override
    protected void onResume() {
        super.onResume();
        // The status bar is made translucent again on each resume. The top padding set in
        // setupView keeps the action bar below it.
        setStatusBarTranslucent(true);
    }

    @Override
    protected Class<ActivitySearchCommodityBinding> viewBindingClass() {
        return ActivitySearchCommodityBinding.class;
    }

    @Override
    public void setupView(ActivitySearchCommodityBinding vb) {
        // "platform" picks the starting tab when it matches a tab key. A non-empty "text" starts a
        // search as soon as the view is set up.
        String platform = routerViewService.getRouterString("platform");
        String extra = routerViewService.getRouterString("text");
        vb.actionContainer.setPadding(0, getStatusBarHeight(this), 0, 0);
        List<Map<String, Object>> platformList = ParseUtil.parseJsonStrToMapList(PLATFORM_TABS_JSON);
        for (Map<String, Object> item : platformList) {
            String key = item.get("key").toString();
            String value = item.get("value").toString();
            TabLayout.Tab tab = vb.tabPlatform.newTab().setText(value);
            tab.setTag(key);
            vb.tabPlatform.addTab(tab);
            // Selection happens before the listener is added below, so this initial pick does not
            // fire a search. If no key matches, the first tab added stays selected.
            if (key.equals(platform)) {
                tab.select();
            }
        }

        vb.tabPlatform.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 如果当前的是搜索结果页，那么就要切换平台时候就要重新搜索
                if (vb.llSort.getVisibility() == View.VISIBLE) {
                    search();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        vb.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the box has text.
                if (s.length() > 0) {
                    vb.clearBtn.setVisibility(View.VISIBLE);
                } else {
                    vb.clearBtn.setVisibility(View.GONE);
                }
                // 点击关键词没让联想搜索
                if (!isClickSearchKey) {
                    resetSearch();
                    association(s.toString());
                }
                isClickSearchKey = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Returning false leaves the editor's default handling of the action in place.
        vb.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clickSearchBtn();
            }
            return false;
        });
        vb.etSearch.setFocusable(true);
        vb.etSearch.setFocusableInTouchMode(true);
        vb.etSearch.requestFocus();

        // Pull-to-refresh reloads from page 1. Load-more asks for the next page through whichever
        // API isSelfSearchFinish selects.
        vb.refresher.setOnRefreshListener(refreshLayout -> search());
        vb.refresher.setOnLoadMoreListener(refreshLayout -> searchLoad());

        requestHotKey();
        setupHistoryKey();
        // clickSearchKey fills the box and runs the same path as the search button.
        if (!TextUtils.isEmpty(extra)) {
            clickSearchKey(extra);
        }
    }

    /**
     * Loads hot keys into the hot-key flow. Errors and failures are ignored, so the flow stays
     * empty.
     */
    private void requestHotKey() {
        RequestHelper
                .obtain(CommodityApi.class)
                .getSearchHotKey()
                .options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<StrEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<StrEntry> response) {
                        List<StrEntry> data = response.getEntry();
                        // Only the first 10 keys are shown, so a list of 15 keeps items 0–9. A
                        // null list is passed to the adapter as is.
                        if (data != null && data.size() > 10) {
                            data = data.subList(0, 10);
                        }
                        HistoryFlowAdapter hotKeysAdapter = new HistoryFlowAdapter<>(data);
                        viewBinding.flowHot.setAdapter(hotKeysAdapter);
                        viewBinding.flowHot.setOnItemClickListener((position, view) -> {
                            String key = ((StrEntry) (hotKeysAdapter.getItem(position))).getKey();
                            clickSearchKey(key);
                        });
                    }

                    @Override
                    public void onError(Throwable e, String msg) {

                    }

                    @Override
                    public void onFailed(ListResponse<StrEntry> response) {

                    }
                });
    }

    // 初始化历史关键词
    private void setupHistoryKey() {
        // Old views are removed first because this runs again after every search and after the
        // history is cleared.
        viewBinding.flowHistory.clearViews();
        List<StrEntry> data = getHistoryKeys();
        // With no stored keys, both the history title bar and the flow are hidden.
        if (data == null || data.size() == 0) {
            viewBinding.historyTitleBar.setVisibility(View.GONE);
            viewBinding.flowHistory.setVisibility(View.GONE);
        } else {
            viewBinding.historyTitleBar.setVisibility(View.VISIBLE);
            viewBinding.flowHistory.setVisibility(View.VISIBLE);
            HistoryFlowAdapter historyAdapter = new HistoryFlowAdapter<>(data);
            viewBinding.flowHistory.setAdapter(historyAdapter);
            viewBinding.flowHistory.setOnItemClickListener((position, view) -> {
                String key = ((StrEntry) (historyAdapter.getItem(position))).getKey();
                clickSearchKey(key);
            });

            // A long press asks for confirmation, then deletes the key from storage and removes
            // only that view, without rebuilding the flow.
            viewBinding.flowHistory.setOnLongItemClickListener((position, view) -> {
                String key = ((StrEntry) (historyAdapter.getItem(position))).getKey();
                tipsViewService.showConfirm(
                        "",
                        "确认删除该条记录？",
                        "取消",
                        "确认",
                        (dialog, which) -> {
                            delHistoryKey(key);
                            viewBinding.flowHistory.removeView(view);
                            dialog.dismiss();
                        });
            });
        }
    }

    /**
     * Fetches suggestions for the current box text and shows them in recyclerAssociation. Empty
     * text, an empty or null result, an error or a failure all hide the list.
     */
    private void association(String searchKey) {
        if (TextUtils.isEmpty(searchKey)) {
            viewBinding.recyclerAssociation.setVisibility(View.GONE);
            return;
        }

        RequestHelper
                .obtain(CommodityApi.class)
                .getAssociationKey(UrlConfig.tbSuggestUrl, searchKey)
                .options()
                .callback(this, new RequestObservableCall.Callback<TBAssociationResponse<List<String>>>() {
                    @Override
                    public void onSuccess(TBAssociationResponse<List<String>> response) {
                        List<StrEntry> resultList = null;
                        // Each inner list in the result gives its first string as a key. For
                        // [["abc","x"],["abd","y"]] the keys are "abc" and "abd".
                        List<List<String>> recList = response.getResult();
                        if (recList != null) {
                            resultList = new ArrayList<>();
                            for (List<String> item : recList) {
                                StrEntry entry = new StrEntry();
                                entry.setKey(item.get(0));
                                resultList.add(entry);
                            }
                        }

                        if (resultList != null && resultList.size() > 0) {
                            viewBinding.recyclerAssociation.setVisibility(View.VISIBLE);

                            // The layout manager and adapter are built on the first non-empty
                            // result and then reused. A tapped suggestion runs clickSearchKey.
                            if (associationAdapter == null) {
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(SearchCommodityActivity.this, LinearLayoutManager.VERTICAL, false);
                                viewBinding.recyclerAssociation.setLayoutManager(layoutManager);
                                associationAdapter = new SearchAssociationAdapter(SearchCommodityActivity.this);
                                associationAdapter.setOnItemClickListener(key -> clickSearchKey(key));
                                viewBinding.recyclerAssociation.setAdapter(associationAdapter);
                            }
                            associationAdapter.setDataList(resultList);
                        } else {
                            viewBinding.recyclerAssociation.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String msg) {
                        viewBinding.recyclerAssociation.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailed(TBAssociationResponse<List<String>> response) {
                        viewBinding.recyclerAssociation.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Loads page 1 of the first-pass search, 20 items per page, for the selected tab. It clears
     * the no-more-data state of the refresher and the all-items flag first, so load-more starts
     * over on the first-pass API.
     */
    private void search() {
        isSelfSearchFinish = false;
        viewBinding.refresher.resetNoMoreData();
        pageNo = 1;
        // The text is read from the box once here. Later edits to the box do not change the pages
        // loaded by searchLoad.
        String text = viewBinding.etSearch.getText().toString();
        searchText = text;
        // requireNonNull throws if no tab is selected. The tag is the key from PLATFORM_TABS_JSON.
        String platform = (String) (Objects.requireNonNull(viewBinding.tabPlatform.getTabAt(viewBinding.tabPlatform.getSelectedTabPosition()))).getTag();
        Map<String, Object> params = getSearchParams();
        RequestHelper
                .obtain(CommodityApi.class)
                .searchCommodity(text, pageNo, 20, platform, params)
                .options()
                .withProgressUI()
                .callback(this, new RequestObservableCall.Callback<Response<CommodityListEntry>>() {
                    @Override
                    public void onSuccess(Response<CommodityListEntry> response) {
                        CommodityListEntry commodityListEntry = response.getEntry();
                        boolean hasNext = response.isHasNext();

                        // Puts the list adapter back in place of a no-data adapter left by an
                        // earlier search.
                        setupSearchAdapter();
                        if (commodityListEntry != null) {
                            searchListAdapter.setDataList(commodityListEntry.getItemList());
                            listId = commodityListEntry.getListId();
                        } else {
                            searchListAdapter.setDataList(null);
                            onSearchNoData(platform);
                            // A response without an entry is treated as having no further page.
                            hasNext = false;
                        }

                        // When the first pass has no more pages, the "TB" tab continues with the
                        // all-items search. Other tabs mark the refresher as having no more data.
                        if (!hasNext) {
                            if ("TB".equals(platform)) {
                                requestAllSearch();
                            } else {
                                viewBinding.refresher.finishRefreshWithNoMoreData();
                            }
                        } else {
                            viewBinding.refresher.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailed(Response<CommodityListEntry> response) {
                        tipsViewService.showError(response.getMessage());
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        onSearchNoData(platform);
                    }

                    @Override
                    public void onError(Throwable e, String msg) {
                        tipsViewService.showError(msg);
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        onSearchNoData(platform);
                    }
                });
        // History is saved and redrawn as soon as the request is sent, whatever its outcome.
        addHistoryKey(text);
        setupHistoryKey();
    }

    /**
     * Makes the list adapter the one shown. It creates the adapter once, adds it when the
     * DelegateAdapter is empty, and replaces a NoDataAdapter at index 0. If the list adapter is
     * already there, nothing changes.
     */
    private void setupSearchAdapter() {
        if (searchListAdapter == null) {
            searchListAdapter = new CommodityListAdapter(this);
        }
        if (searchResultAdapter.getAdaptersCount() == 0) {
            searchResultAdapter.addAdapter(searchListAdapter);
        } else if (searchResultAdapter.findAdapterByIndex(0) instanceof NoDataAdapter) {
            searchResultAdapter.clear();
            searchResultAdapter.addAdapter(searchListAdapter);
        }
    }

    /**
     * For "PDD", PddService is asked for the authorization state and the matching no-data view is
     * chosen in its callback. Other platforms get the plain no-data view.
     */
    private void onSearchNoData(String platform) {
        // 特殊判断，拼多多未授权，需要有授权按钮
        if ("PDD".equals(platform)) {
            Spa.getService(PddService.class).queryAuth(isAuth -> {
                if (isAuth) {
                    // 已授权，没有搜索结果
                    setSearchNoData();
                } else {
                    // 未授权
                    setSearchNoDataWithPddNotAuth();
                }
            });
        } else {
            setSearchNoData();
        }
    }

    /**
     * The single NoDataAdapter is shared with setSearchNoData, so each of the two methods resets
     * its text and button. Here the button starts authorization through PddService.doAuth.
     */
    private void setSearchNoDataWithPddNotAuth() {
        if (noDataAdapter == null) {
            String url = ImageResources.IMG_SUFFIX_COMMODITY_SEARCH;
            noDataAdapter = new NoDataAdapter(this, "亲，需要授权后才能购买哦～", url);
        } else {
            noDataAdapter.setData("亲，需要授权后才能购买哦～");
        }
        noDataAdapter.setButton("去授权", () -> Spa.getService(PddService.class).doAuth(this));
        searchResultAdapter.clear();
        searchResultAdapter.addAdapter(noDataAdapter);
    }

    private void setSearchNoData() {
        if (noDataAdapter == null) {
            String url = ImageResources.IMG_SUFFIX_COMMODITY_SEARCH;
            noDataAdapter = new NoDataAdapter(this, "未搜索到商品，可以换个关键词试试", url);
        } else {
            noDataAdapter.setData("未搜索到商品，可以换个关键词试试");
        }
        // Clears any authorization button left from the "PDD" case.
        noDataAdapter.setButton("", null);
        searchResultAdapter.clear();
        searchResultAdapter.addAdapter(noDataAdapter);
    }

    /**
     * Loads the next page for searchText and appends it. The conditional evaluates only the chosen
     * call, so pageNo goes up exactly once per load.
     */
    private void searchLoad() {
        Map<String, Object> params = getSearchParams();
        String platform = (String) (Objects.requireNonNull(viewBinding.tabPlatform.getTabAt(viewBinding.tabPlatform.getSelectedTabPosition()))).getTag();
        (isSelfSearchFinish ?
                RequestHelper.obtain(CommodityApi.class).searchAllCommodity(searchText, ++pageNo, 20, platform, params).options() :
                RequestHelper.obtain(CommodityApi.class).searchCommodity(searchText, ++pageNo, 20, platform, params).options())
                .callback(this, new RequestObservableCall.Callback<Response<CommodityListEntry>>() {
            @Override
            public void onSuccess(Response<CommodityListEntry> response) {
                CommodityListEntry commodityListEntry = response.getEntry();
                boolean hasNext = response.isHasNext();

                if (commodityListEntry != null) {
                    searchListAdapter.appendData(commodityListEntry.getItemList());
                    listId = commodityListEntry.getListId();
                } else {
                    hasNext = false;
                }

                // The load-more spinner is stopped first, then the no-more-data state is set only
                // if nothing follows.
                viewBinding.refresher.finishLoadMore();
                if (!hasNext) {
                    // On the "TB" tab, the end of the first pass hands over to requestAllSearch,
                    // which resets pageNo to 1 and appends its page after the first-pass items.
                    if (isSelfSearchFinish || !"TB".equals(platform)) {
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();
                    } else {
                        requestAllSearch();
                    }
                }
            }

            @Override
            public void onFailed(Response<CommodityListEntry> response) {
                tipsViewService.showError(response.getMessage());
                viewBinding.refresher.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onError(Throwable e, String msg) {
                tipsViewService.showError(msg);
                viewBinding.refresher.finishLoadMoreWithNoMoreData();
            }
        });
    }

    /**
     * 搜索了自营品，继续搜索全部品
     */
    private void requestAllSearch() {
        // The flag and page are set before the request, so the next searchLoad asks
        // searchAllCommodity for page 2. For example, first-pass pages 1–3 end, this loads
        // all-items page 1, and load-more then asks for page 2.
        isSelfSearchFinish = true;
        pageNo = 1;
        String text = searchText;
        String platform = (String) (Objects.requireNonNull(viewBinding.tabPlatform.getTabAt(viewBinding.tabPlatform.getSelectedTabPosition()))).getTag();
        Map<String, Object> params = getSearchParams();
        RequestHelper
                .obtain(CommodityApi.class)
                .searchAllCommodity(text, pageNo, 20, platform, params)
                .options()
                .callback(this, new RequestObservableCall.Callback<Response<CommodityListEntry>>() {
                    @Override
                    public void onSuccess(Response<CommodityListEntry> response) {
                        CommodityListEntry commodityListEntry = response.getEntry();
                        boolean hasNext = response.isHasNext();

                        if (commodityListEntry != null) {
                            // When the batch has items, a new item whose only set field is itemId
                            // "-1" is inserted at its head, so it is appended as the first
                            // all-items row. setupSearchAdapter replaces a no-data view that
                            // search may already have shown.
                            List<CommodityListItemEntry> dataList = commodityListEntry.getItemList();
                            if (dataList != null && dataList.size() > 0) {
                                CommodityListItemEntry allSearchEntry = new CommodityListItemEntry();
                                allSearchEntry.setItemId("-1");
                                dataList.add(0, allSearchEntry);
                                setupSearchAdapter();
                            }

                            // The batch is appended after the first-pass items already in the
                            // list.
                            searchListAdapter.appendData(dataList);
                            listId = commodityListEntry.getListId();
                        } else {
                            // An empty list here means neither pass produced items, so the no-data
                            // view is shown.
                            if (searchListAdapter.getData().size() == 0) {
                                setSearchNoData();
                            }
                            hasNext = false;
                        }

                        if (hasNext) {
                            viewBinding.refresher.finishRefresh();
                        } else {
                            viewBinding.refresher.finishRefreshWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(Response<CommodityListEntry> response) {
                        tipsViewService.showError(response.getMessage());
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        // 搜索自营品没结果，要显示无数据，搜索全部品的请求失败也算为无结果
                        if (searchListAdapter.getData().size() == 0) {
                            setSearchNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e, String msg) {
                        tipsViewService.showError(msg);
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        // 搜索自营品没结果，要显示无数据，搜索全部品的请求失败也算为无结果
                        if (searchListAdapter.getData().size() == 0) {
                            setSearchNoData();
                        }
                    }
                });
    }

    /**
     * hasCoupon is always sent, and the other values only when set. After one price tap from the
     * default state, the map is {hasCoupon=false, sortBy=3, sortType=1}, plus listId if one is
     * stored.
     */
    private Map<String, Object> getSearchParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("hasCoupon", hasCoupon);
        if (!TextUtils.isEmpty(listId)) {
            params.put("listId", listId);
        }
        if (sortBy > 0) {
            params.put("sortBy", sortBy);
        }
        if (sortType > 0) {
            params.put("sortType", sortType);
        }
        return params;
    }

    /**
     * Acts only while results are shown. It hides the results and sort bar, shows history, and
     * empties the list. Page and filter state are left for the next search to reset.
     */
    private void resetSearch() {
        if (viewBinding.llSort.getVisibility() == View.VISIBLE) {
            viewBinding.refresher.setVisibility(View.GONE);
            viewBinding.llSort.setVisibility(View.GONE);
            viewBinding.historyContainer.setVisibility(View.VISIBLE);
            if (searchListAdapter != null) {
                searchListAdapter.setDataList(null);
            }
        }
    }

    /**
     * Rejects empty text with a toast. Otherwise it switches to the result views and builds the
     * result layout manager and DelegateAdapter on first use, before search(), whose callbacks add
     * adapters to it.
     */
    private void clickSearchBtn() {
        if (TextUtils.isEmpty(viewBinding.etSearch.getText())) {
            tipsViewService.showToast("请输入商品名称");
            return;
        }

        viewBinding.recyclerAssociation.setVisibility(View.GONE);
        viewBinding.refresher.setVisibility(View.VISIBLE);
        viewBinding.llSort.setVisibility(View.VISIBLE);
        viewBinding.historyContainer.setVisibility(View.GONE);
        if (searchResultLayoutManager == null) {
            searchResultLayoutManager = new VirtualLayoutManager(this, RecyclerView.VERTICAL);
            viewBinding.recyclerResult.setLayoutManager(searchResultLayoutManager);

            // Adds 10dp above the item at layout position 0 only.
            viewBinding.recyclerResult.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int position = params.getViewLayoutPosition();
                    if (position == 0) {
                        outRect.top = UIUtil.dp2px(10);
                    }
                }
            });
        }
        if (searchResultAdapter == null) {
            searchResultAdapter = new DelegateAdapter(searchResultLayoutManager);
            viewBinding.recyclerResult.setAdapter(searchResultAdapter);
        }

        search();
        // Focus is cleared and the keyboard hidden after the request is sent.
        viewBinding.etSearch.clearFocus();
        SoftKeyboardUtil.hideSoftInput(this, viewBinding.etSearch);
    }

    private void clickSearchKey(String key) {
        // The flag is set before setText, so the resulting text change does not reset the view or
        // ask for suggestions.
        isClickSearchKey = true;
        viewBinding.etSearch.setText(key);
        clickSearchBtn();
    }

    /**
     * Dispatches clicks by view id.
     */
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back_btn) {
            finish();
        } else if (viewId == R.id.clear_btn) {
            // Setting empty text fires the TextWatcher, which hides the clear button, calls
            // resetSearch and hides the suggestion list through association("").
            viewBinding.etSearch.setText("");
            viewBinding.etSearch.requestFocus();
            SoftKeyboardUtil.showSoftInput(this, viewBinding.etSearch);
        } else if (viewId == R.id.tv_search) {
            clickSearchBtn();
        } else if (viewId == R.id.del_history_btn) {
            clearHistoryKey();
        } else if (viewId == R.id.iv_tutorial) {
            SpRouter.getService(H5RouterApi.class).startWeb("搜索教程", H5PageRoutes.SEARCH_TUTORIAL);
        }
    }

    /**
     * The coupon filter toggles its own checkbox and colour and re-searches without touching the
     * sort highlight. Every other id first greys all sort labels and the price icon, then
     * highlights the chosen one.
     */
    public void onSortClick(View view) {
        int viewId = view.getId();
        Resources resources = getResources();
        if (viewId == R.id.sort_coupon) {
            hasCoupon = !hasCoupon;
            viewBinding.ivSortCoupon.setImageResource(hasCoupon ? R.drawable.ic_select_checked : R.drawable.ic_select_normal);
            viewBinding.tvSortCoupon.setTextColor(resources.getColor(hasCoupon ? R.color.orange_red : R.color.subtitle_999999));
            search();
            return;
        }

        viewBinding.tvSortComprehensive.setTextColor(resources.getColor(R.color.subtitle_999999));
        viewBinding.tvSortRebate.setTextColor(resources.getColor(R.color.subtitle_999999));
        viewBinding.tvSortSales.setTextColor(resources.getColor(R.color.subtitle_999999));
        viewBinding.tvSortPrice.setTextColor(resources.getColor(R.color.subtitle_999999));
        viewBinding.ivSortPrice.setImageResource(R.drawable.ic_sort);

        if (viewId == R.id.tv_sort_comprehensive) { // 综合
            sortBy = 0;
            sortType = 0;
            viewBinding.tvSortComprehensive.setTextColor(resources.getColor(R.color.orange_red));
        } else if (viewId == R.id.tv_sort_rebate) { // 返利
            sortBy = SORT_BY_COMMISSION;
            sortType = 2;
            viewBinding.tvSortRebate.setTextColor(resources.getColor(R.color.orange_red));
        } else if (viewId == R.id.tv_sort_sales) {  // 销量
            sortBy = SORT_BY_SALES;
            sortType = 2;
            viewBinding.tvSortSales.setTextColor(resources.getColor(R.color.orange_red));
        } else if (viewId == R.id.sort_price) {     // 价格
            sortBy = SORT_BY_PRICE;
            // Price alternates ascending and descending. From 0 or 2 it becomes 1, and from 1 it
            // becomes 2, so after a sales tap (sortType 2) the first price tap sorts ascending.
            sortType = (sortType == 1) ? 2 : 1;
            viewBinding.tvSortPrice.setTextColor(resources.getColor(R.color.orange_red));
            viewBinding.ivSortPrice.setImageResource(sortType == 1 ? R.drawable.ic_sort_asc : R.drawable.ic_sort_des);
        }
        // Re-runs page 1 with the new sortBy and sortType.
        search();
    }

    // 历史记录区功能

    private List<StrEntry> getHistoryKeys() {
        // Returns null when nothing is stored, and otherwise one entry per non-empty piece between
        // separators.
        String historyStr = storageService.getString("search_association_history", "");
        if (TextUtils.isEmpty(historyStr)) {
            return null;
        }
        String[] keysArray = historyStr.split(SPLIT_SEARCH_KEY);
        List<StrEntry> keysList = new ArrayList<>();
        for (String keyStr : keysArray) {
            if (!TextUtils.isEmpty(keyStr)) {
                StrEntry historyEntry = new StrEntry();
                historyEntry.setKey(keyStr);
                keysList.add(historyEntry);
            }
        }
        return keysList;
    }

    /**
     * Moves the key to the front and keeps at most 10 keys. With stored [a,b], adding b gives
     * [b,a]. With 10 stored keys and a new key, the last one is dropped first, so the count stays
     * 10. An existing key is removed instead, so nothing else is dropped.
     */
    private void addHistoryKey(String key) {
        String historyStr = storageService.getString("search_association_history", "");
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(historyStr)) {
            sb.append(key);
        } else {
            List<String> keysList = new ArrayList<>(Arrays.asList(historyStr.split(SPLIT_SEARCH_KEY)));
            // List.remove(Object) removes only the first equal entry.
            keysList.remove(key);
            if (keysList.size() >= 10) {
                keysList.remove(keysList.size() - 1);
            }
            keysList.add(0, key);
            for (int i = 0; i < keysList.size(); i++) {
                if (i == 0) {
                    sb.append(keysList.get(i));
                } else {
                    sb.append(SPLIT_SEARCH_KEY)
                            .append(keysList.get(i));
                }
            }
        }
        storageService.putString("search_association_history", sb.toString());
    }

    /**
     * Removes the first matching key and writes the rest back. Removing the last key stores an
     * empty string, which getHistoryKeys reads as no history.
     */
    private void delHistoryKey(String key) {
        String historyStr = storageService.getString("search_association_history", "");
        if (TextUtils.isEmpty(historyStr)) {
            return;
        }
        List<String> keysList = new ArrayList<>(Arrays.asList(historyStr.split(SPLIT_SEARCH_KEY)));
        keysList.remove(key);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keysList.size(); i++) {
            if (i == 0) {
                sb.append(keysList.get(i));
            } else {
                sb.append(SPLIT_SEARCH_KEY)
                        .append(keysList.get(i));
            }
        }
        storageService.putString("search_association_history", sb.toString());
    }

    /**
     * After confirmation, empties the stored history and rebuilds the section, which then hides
     * itself.
     */
    private void clearHistoryKey() {
        tipsViewService.showConfirm(
                "",
                getString(R.string.sure_del_search_history),
                "取消",
                "确认",
                (dialog, which) -> {
                    storageService.putString("search_association_history", "");
                    setupHistoryKey();
                    dialog.dismiss();
                });
    }

    /**
     * Used for both the hot-key and history flows. The T bound on StrEntry gives getView access to
     * getKey.
     */
    private class HistoryFlowAdapter<T extends StrEntry> extends FlowAdapter<T> {

        public HistoryFlowAdapter(List<T> data) {
            super(data);
        }

        @Override
        public View getView(int position) {
            // Inflated with flowHot as the parent for layout parameters but not attached to it,
            // since the flow adds the returned view itself.
            AdapterSearchHistoryItemBinding adapterBinding = AdapterSearchHistoryItemBinding.inflate(
                    LayoutInflater.from(SearchCommodityActivity.this),
                    viewBinding.flowHot,
                    false);
            adapterBinding.key.setText(getItem(position).getKey());
            return adapterBinding.getRoot();
        }
    }
}
