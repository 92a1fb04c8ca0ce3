/*
 * Runs a screen for picking goods. It shows a paged recommendation list for the platform passed in
 * the launching intent, switches to a paged keyword search when the user submits non-empty text,
 * and goes back to recommendations when the input is emptied. showRecommend decides which request
 * refresh and load-more send. page holds the next page to ask for, and requestSerial lets
 * callbacks drop responses that a later refresh has made stale. Responses go through setData into
 * one DelegateAdapter, which always holds the goods adapter and gains or loses a title adapter and
 * a no-data adapter.
 */
package com.tordenix.ppym.circle.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.circle.adapter.SelectGoodsAdapter;
import com.tordenix.ppym.circle.adapter.SingleTextTitleAdapter;
import com.tordenix.ppym.circle.databinding.ActivitySelectGoodsBinding;
import com.tordenix.ppym.circle.model.request.TempCommodity;
import com.tordenix.ppym.circle.model.response.CommoditySearchBean;
import com.tordenix.ppym.circle.requestapi.CircleRequestApi;
import com.tordenix.ppym.utils.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the service pool under this path; implementing IService lets the pool hold this
 * class as a service.
 */
@Service(path = "/circle/selectCommodity")
public class SelectGoodsActivity extends PpymActivity<ActivitySelectGoodsBinding> implements IService {
    /**
     * True while recommendations are shown and false while search results are; starting true makes
     * the first refresh in onCreate load recommendations.
     */
    private boolean showRecommend = true;
    /**
     * One-based number of the next page to request. refresh sets it to 1 and each accepted
     * response adds one, so page == 1 inside a callback means the response replaces the list.
     */
    private int page = 1;
    /**
     * Each refresh increments this value, and callbacks compare it with the value they captured.
     * For example, if a search starts while recommendation page 1 is loading, that response
     * carries 1 against a current value of 2 and is dropped. Load-more does not change it.
     */
    private int requestSerial;
    private String searchWord;
    private DelegateAdapter delegateAdapter;
    /**
     * Sent with both requests; onCreate restores it from saved state when there is any, otherwise
     * from the intent extra, and onSaveInstanceState writes it back under the same key.
     */
    private String platform;
    private SingleTextTitleAdapter titleAdapter;
    private NoDataAdapter noDataAdapter;
    private SelectGoodsAdapter goodsAdapter;

    @Override
    protected Class<ActivitySelectGoodsBinding> viewBindingClass() {
        return ActivitySelectGoodsBinding.class;
    }

    @Override
    public void setupView(ActivitySelectGoodsBinding viewBinding) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            platform = savedInstanceState.getString("platform");
        } else {
            platform = getIntent().getStringExtra("platform");
        }
        viewBinding.ivBack.setOnClickListener(v -> finish());

        // Emptying the field fires onTextChanged with an empty string, which switches back to
        // recommendations when search results are showing.
        viewBinding.ivDelete.setOnClickListener(v -> viewBinding.etInput.setText(""));

        viewBinding.tvSearch.setOnClickListener(v -> {
            // Empty input is ignored. On the first submit from recommendation mode, the list and
            // title are cleared before the mode changes, so recommended items never sit beside
            // search results.
            if (!TextUtils.isEmpty(String.valueOf(viewBinding.etInput.getText()))) {
                if (showRecommend) {
                    clearPreviousDisplay();
                    showRecommend = false;
                }

                refresh();
            }
        });

        viewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs only on the change from search to empty text; typing alone never searches,
                // only the search button or the keyboard search action does.
                if (s.length() == 0 && !showRecommend) {
                    clearPreviousDisplay();
                    showRecommend = true;
                    refresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Behaves like the search button and also hides the keyboard; returning true consumes the
        // search action, and any other action falls through to default handling.
        viewBinding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyboardUtil.hideSoftInput(this, v);
                if (!TextUtils.isEmpty(String.valueOf(viewBinding.etInput.getText()))) {
                    if (showRecommend) {
                        clearPreviousDisplay();
                        showRecommend = false;
                    }

                    refresh();
                }

                return true;
            }

            return false;
        });

        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // Does not reset page or requestSerial, so it asks for the next page of whichever list is
        // currently shown.
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (showRecommend) {
                getRecommendGoods();
            } else {
                getSearchResults();
            }
        });


        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        viewBinding.recyclerView.setLayoutManager(virtualLayoutManager);
        viewBinding.recyclerView.setAdapter(delegateAdapter);

        // Only the goods adapter is added here; setData and the search callback add and remove the
        // title and no-data adapters.
        goodsAdapter = new SelectGoodsAdapter(this);
        delegateAdapter.addAdapter(goodsAdapter);
        titleAdapter = new SingleTextTitleAdapter(this);
        noDataAdapter = new NoDataAdapter(this);

        refresh();

    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        // Stops both indicators, whichever of refresh or load-more started the request.
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("platform", platform);
    }

    private void refresh() {
        page = 1;
        // Bumped before the request is sent, so any response still in flight from an earlier
        // refresh is discarded.
        requestSerial++;
        if (showRecommend) {
            getRecommendGoods();
        } else {
            getSearchResults();
        }
    }

    /**
     * Removes the title and no-data rows and empties the goods list, leaving only the goods
     * adapter.
     */
    private void clearPreviousDisplay() {
        delegateAdapter.removeAdapter(titleAdapter);
        delegateAdapter.removeAdapter(noDataAdapter);
        goodsAdapter.setDataList(new ArrayList<>());
    }

    private void getRecommendGoods() {
        final int serial = requestSerial;
        RequestHelper.obtain(CircleRequestApi.class)
                .getRecommendGoodsList(platform, page, 20)
                .callback(this, new DefaultRequestCallback<ListResponse<TempCommodity>>() {
                    @Override
                    public void onSuccess(ListResponse<TempCommodity> response) {
                        // A null or stale response returns before page++, so the page count does
                        // not advance.
                        if (response == null || serial != requestSerial) {
                            return;
                        }

                        // Requests use 20 items per page; page 1 replaces the list, and later
                        // pages append to it.
                        setData(response.getEntry(), page == 1, "为你推荐");

                        page++;
                    }
                });
    }

    private void getSearchResults() {
        // The query text is taken when the first page is requested, so later pages continue the
        // same query.
        if (page == 1) {
            searchWord = String.valueOf(viewBinding.etInput.getText());
        }
        final int serial = requestSerial;
        RequestHelper
                .obtain(CircleRequestApi.class)
                .getSearchGoodsList(platform, searchWord, page, 20)
                .callback(this, new DefaultRequestCallback<Response<CommoditySearchBean>>() {
                    @Override
                    public void onSuccess(Response<CommoditySearchBean> response) {
                        // The entry is checked here because its item list is read below.
                        if (response == null || response.getEntry() == null || serial != requestSerial) {
                            return;
                        }

                        setData(response.getEntry().getItemList(), page == 1, "搜索结果");
                        // On the first page, the no-data row is re-added only when the result list
                        // is null or empty. Because addAdapter without an index appends, the row
                        // sits after the goods adapter.
                        if (page == 1) {
                            delegateAdapter.removeAdapter(noDataAdapter);
                            if (response.getEntry() == null || response.getEntry().getItemList() == null || response.getEntry().getItemList().size() == 0) {
                                delegateAdapter.addAdapter(noDataAdapter);
                            }
                        }

                        page++;
                    }
                });
    }

    /**
     * When reset is true, the title row goes back at index 0, above the goods, only if data has
     * items, and the goods list is replaced. For example, an empty first page shows no title. When
     * reset is false, data is appended and the title is left unchanged.
     */
    private void setData(List<TempCommodity> data, boolean reset, String title){
        if (reset) {
            delegateAdapter.removeAdapter(titleAdapter);
            if (data != null && data.size() > 0) {
                titleAdapter.setTitle(title);
                delegateAdapter.addAdapter(0, titleAdapter);
            }

            goodsAdapter.setDataList(data);
        } else {
            goodsAdapter.appendData(data);
        }
    }

}
