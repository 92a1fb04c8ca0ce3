/*
 * Shows a paged list of records filtered by tab, with pull-to-refresh and load-more. Each tab
 * carries a bizType key. Selecting a tab calls refresh, which requests page 1 with 20 rows and
 * replaces the list; load asks for the next page and appends. pageNo and requestSeq are shared by
 * both paths. The DelegateAdapter holds either the list adapter or a no-data adapter, swapped by
 * refresh and setNoData.
 */
package com.tordenix.ppym.warehouse;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.warehouse.adapter.RiceDetailsAdapter;
import com.tordenix.ppym.warehouse.databinding.ActivityRiceDetailsBinding;
import com.tordenix.ppym.warehouse.entry.RiceDetailsInfo;

import java.util.List;
import java.util.Map;

@Service(path = "/warehouse/riceDetails")
public class RiceDetailsActivity extends PpymActivity<ActivityRiceDetailsBinding> implements IService {
    private RiceDetailsAdapter riceDetailsAdapter;
    private DelegateAdapter delegateAdapter;
    private NoDataAdapter noDataAdapter;
    /**
     * Each key is sent as bizType for its tab and each value becomes the tab label. Array order
     * sets tab order, so the "2" tab is added, and selected, first.
     */
    private static final String TAB_JSON = "[{\"key\":\"2\",\"value\":\"收入\"},{\"key\":\"3\",\"value\":\"支出\"},{\"key\":\"1\",\"value\":\"冻结\"}]";
    /**
     * Set to 1 by refresh and pre-incremented by load, so the first load-more after a refresh asks
     * for page 2.
     */
    private int pageNo;
    /**
     * Incremented by each refresh(); responses from an older refresh or its load-more are ignored.
     */
    private int requestSeq;

    @Override
    protected Class<ActivityRiceDetailsBinding> viewBindingClass() {
        return ActivityRiceDetailsBinding.class;
    }

    @Override
    public void setupView(ActivityRiceDetailsBinding viewBinding) {
        // Top padding equal to the status bar height keeps the title clear of the status bar,
        // which onResume makes translucent.
        viewBinding.titleBar.setPadding(0, getStatusBarHeight(this), 0, 0);
        viewBinding.titleBar.setLeftClickListener(v -> onBackPressed());
        viewBinding.refresher.setOnRefreshListener(refresh -> {
            refresh();
        });
        viewBinding.refresher.setOnLoadMoreListener(load -> {
            load();
        });
        // This listener is added before the tabs below. TabLayout's automatic selection of the
        // first added tab therefore calls onTabSelected and runs the first refresh.
        viewBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, true);
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        List<Map<String, Object>> tabList = ParseUtil.parseJsonStrToMapList(TAB_JSON);
        for (Map<String, Object> tabMap : tabList) {
            // Every entry must have both "key" and "value"; a missing one makes get return null
            // and toString throw.
            String key = tabMap.get("key").toString();
            String name = tabMap.get("value").toString();
            TabLayout.Tab tab = this.viewBinding.tabs.newTab().setText(name);
            // refresh and load read this tag from the selected tab and send it as bizType.
            tab.setTag(key);
            this.viewBinding.tabs.addTab(tab);
        }
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        viewBinding.recycler.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        viewBinding.recycler.setAdapter(delegateAdapter);
        RiceDetailsAdapter riceDetailsAdapter = new RiceDetailsAdapter(this);
        this.riceDetailsAdapter = riceDetailsAdapter;
        delegateAdapter.addAdapter(riceDetailsAdapter);
    }

    private void refresh() {
        viewBinding.refresher.resetNoMoreData();
        pageNo = 1;
        // Capturing the new value lets each callback check whether a later refresh has started.
        // Example: a refresh on tab "2" takes seq 1; switching to tab "3" makes it 2; the late
        // answer for seq 1 then only stops the spinner.
        final int seq = ++requestSeq;
        RequestHelper.obtain(WarehouseRequestApi.class)
                .getRiceDetails(pageNo, 20, viewBinding.tabs.getTabAt(viewBinding.tabs.getSelectedTabPosition()).getTag().toString())
                .options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<RiceDetailsInfo>>() {
                    @Override
                    public void onSuccess(ListResponse<RiceDetailsInfo> data) {
                        // A stale answer still ends the refresh animation but touches neither the
                        // rows nor the footer state.
                        if (seq != requestSeq) {
                            viewBinding.refresher.finishRefresh();
                            return;
                        }
                        List<RiceDetailsInfo> list = data.getEntry();
                        boolean hasNext = data.isHasNext();
                        if (list != null && list.size() != 0) {
                            // If the empty view is showing, all adapters are cleared and the list
                            // adapter is put back before the new rows are set.
                            if (delegateAdapter.getAdaptersCount() == 0) {
                                delegateAdapter.addAdapter(riceDetailsAdapter);
                            } else {
                                if (delegateAdapter.findAdapterByIndex(0) instanceof NoDataAdapter) {
                                    delegateAdapter.removeAdapter(noDataAdapter);
                                    delegateAdapter.clear();
                                    delegateAdapter.notifyDataSetChanged();
                                    delegateAdapter.addAdapter(riceDetailsAdapter);
                                }
                            }
                            // Replaces the rows rather than appending, since this answer is page
                            // 1.
                            riceDetailsAdapter.setDataList(list);
                        } else {
                            setNoData();
                            // An empty first page leaves nothing to load more, so the footer is
                            // set to no-more-data.
                            hasNext = false;
                        }
                        if (hasNext) {
                            viewBinding.refresher.finishRefresh();
                        } else {
                            viewBinding.refresher.finishRefreshWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(ListResponse<RiceDetailsInfo> failedResponse) {
                        if (seq != requestSeq) {
                            viewBinding.refresher.finishRefresh();
                            return;
                        }
                        // Shows the server message, blocks load-more and swaps in the empty view.
                        // onError below does the same with the transport message.
                        tipsViewService.showError(failedResponse.getErrorInfo().getMessage());
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        setNoData();
                    }

                    @Override
                    public void onError(Throwable exception, String message) {
                        if (seq != requestSeq) {
                            viewBinding.refresher.finishRefresh();
                            return;
                        }
                        tipsViewService.showError(message);
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        setNoData();
                    }
                });
    }

    private void load() {
        // Not incremented: a load-more belongs to the current refresh, and its answer is dropped
        // only if a new refresh starts before it returns.
        final int seq = requestSeq;
        RequestHelper.obtain(WarehouseRequestApi.class)
                .getRiceDetails(++pageNo, 20, viewBinding.tabs.getTabAt(viewBinding.tabs.getSelectedTabPosition()).getTag().toString())
                .options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<RiceDetailsInfo>>() {
                    @Override
                    public void onSuccess(ListResponse<RiceDetailsInfo> data) {
                        if (seq != requestSeq) {
                            viewBinding.refresher.finishLoadMore();
                            return;
                        }
                        List<RiceDetailsInfo> list = data.getEntry();
                        boolean hasNext = data.isHasNext();
                        if (list != null && list.size() != 0) {
                            // Appends after the rows already shown. An empty page instead sets
                            // hasNext false so the footer stops asking.
                            riceDetailsAdapter.appendData(list);
                        } else {
                            hasNext = false;
                        }
                        if (hasNext) {
                            viewBinding.refresher.finishLoadMore();
                        } else {
                            viewBinding.refresher.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(ListResponse<RiceDetailsInfo> failedResponse) {
                        if (seq != requestSeq) {
                            viewBinding.refresher.finishLoadMore();
                            return;
                        }
                        // The rows already shown stay; only further load-more is stopped.
                        tipsViewService.showError(failedResponse.getErrorInfo().getMessage());
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onError(Throwable exception, String message) {
                        if (seq != requestSeq) {
                            viewBinding.refresher.finishLoadMore();
                            return;
                        }
                        tipsViewService.showError(message);
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();
                    }
                });
    }

    /**
     * Creates one NoDataAdapter lazily and reuses it. clear removes all adapters, so repeated
     * calls leave a single no-data adapter instead of stacking copies.
     */
    private void setNoData() {
        if (noDataAdapter == null) {
            noDataAdapter = new NoDataAdapter(this, "暂无记录", ImageResources.IMG_SUFFIX_RICE_DETAILS);
        }
        delegateAdapter.removeAdapter(riceDetailsAdapter);
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(noDataAdapter);
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after super.onResume, so the translucent status bar matching the
        // title padding is set each time the screen comes back.
        setStatusBarTranslucent(true);
    }

}
