/*
 * Shows a two-tab ranked commodity list, "TB" and "PDD", in pages of 20, using the same
 * ActivityIssueBinding layout as the high-commission screen. setupView wires refresh and load-more
 * and then calls switchToTB, which sends the first request. requestRankings fills the list from
 * page 1 and bumps requestGeneration. loadRankings appends later pages only while the generation
 * it captured still matches. Paging ends when the server reports no next page, a page is empty, a
 * request fails, or adapter.getSize() reaches 100.
 */
package com.tordenix.ppym.commodity.huodong;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.bean.CommodityListItemEntry;
import com.tordenix.ppym.commodity.databinding.ActivityIssueBinding;
import com.tordenix.ppym.commodity.huodong.adapter.IssueRankingsCommodityAdapter;
import com.tordenix.ppym.commodity.request.CommodityApi;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.serviceapi.OssService;

import java.util.List;

@Service(path = "/commodity/issueRankings")
public class IssueRankingsActivity extends PpymActivity<ActivityIssueBinding>  implements IService {

    /**
     * Passed to OssService.getOssUrl to build the header image URL.
     */
    private static final String HEADER_SUFFIX = "bg_issue_header.png";

    @Override
    protected Class<ActivityIssueBinding> viewBindingClass() {
        return ActivityIssueBinding.class;
    }

    /**
     * Holds every row shown. setDataList replaces its rows on refresh or tab switch, and
     * appendData extends them on load-more.
     */
    private IssueRankingsCommodityAdapter adapter;
    /**
     * requestRankings resets this to 1, and loadRankings increments it before each call.
     */
    private int pageNo;
    /**
     * Only "TB" routes to queryTbRankings; every other value routes to queryPddRankings.
     */
    private String currTab = "TB";
    /**
     * Advanced by every tab switch or refresh, so load-more responses from an earlier list are dropped.
     */
    private int requestGeneration;

    /**
     * Unlike the high-commission screen, this sets no title text and no background colours.
     */
    @Override
    public void setupView(ActivityIssueBinding viewBinding) {

        viewBinding.titleBar.setLeftClickListener(v -> onBackPressed());
        Glide.with(this).load(Spa.getService(OssService.class).getOssUrl(HEADER_SUFFIX)).into(viewBinding.ivHeader);

        viewBinding.tvTb.setOnClickListener(v -> switchToTB());
        viewBinding.tvPdd.setOnClickListener(v -> switchToPdd());

        viewBinding.refresher.setOnRefreshListener(refreshLayout -> requestRankings());
        viewBinding.refresher.setOnLoadMoreListener(refreshLayout -> loadRankings());

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        viewBinding.recycler.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        viewBinding.recycler.setAdapter(delegateAdapter);

        adapter = new IssueRankingsCommodityAdapter(this);
        delegateAdapter.addAdapter(adapter);
        // Must run after the adapter is attached, because it triggers the first request, whose
        // callback calls setDataList.
        switchToTB();
    }

    /**
     * Recolours the tabs and reloads from page 1, including when TB is already the selected tab.
     */
    private void switchToTB() {
        viewBinding.tabBg.setBackgroundResource(R.drawable.bg_issue_tab_left);
        viewBinding.tvTb.setTextColor(ContextCompat.getColor(this, R.color.white));
        viewBinding.tvPdd.setTextColor(Color.parseColor("#FFACB5"));
        currTab = "TB";
        requestRankings();
    }

    private void switchToPdd() {
        viewBinding.tabBg.setBackgroundResource(R.drawable.bg_issue_tab_right);
        viewBinding.tvTb.setTextColor(Color.parseColor("#FFACB5"));
        viewBinding.tvPdd.setTextColor(ContextCompat.getColor(this, R.color.white));
        currTab = "PDD";
        requestRankings();
    }

    /**
     * Resets the no-more-data mark, the page number and the generation before sending. The extra
     * numeric arguments to queryTbRankings and queryPddRankings are passed through as they stand.
     */
    private void requestRankings() {
        viewBinding.refresher.resetNoMoreData();
        requestGeneration++;
        pageNo = 1;
        ("TB".equals(currTab) ? RequestHelper.obtain(CommodityApi.class).queryTbRankings(pageNo, 20, 2) :
                RequestHelper.obtain(CommodityApi.class).queryPddRankings(pageNo, 20, 6)).options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<CommodityListItemEntry>>() {
                    // hasNext is forced to false for a null or empty page, so an empty list shows
                    // no load-more.
                    @Override
                    public void onSuccess(ListResponse<CommodityListItemEntry> entry) {
                        boolean hasMoreData = entry.isHasNext();
                        List<CommodityListItemEntry> list = entry.getEntry();
                        if (list == null || list.size() == 0) {
                            hasMoreData = false;
                        }
                        adapter.setDataList(list);
                        if (hasMoreData) {
                            viewBinding.refresher.finishRefresh();
                        } else {
                            viewBinding.refresher.finishRefreshWithNoMoreData();
                        }
                    }

                    // A failed refresh empties the list and disables load-more until the next
                    // refresh or tab switch.
                    @Override
                    public void onFailed(ListResponse<CommodityListItemEntry> entry) {
                        tipsViewService.showError(entry.getErrorInfo().getMessage());
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        adapter.setDataList(null);
                    }

                    // Handles errors like onFailed, but shows the errMsg supplied with the
                    // throwable.
                    @Override
                    public void onError(Throwable err, String errMsg) {
                        tipsViewService.showError(errMsg);
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        adapter.setDataList(null);
                    }
                });
    }

    /**
     * On failure the incremented pageNo is kept, which is harmless because paging stays off until
     * requestRankings resets it.
     */
    private void loadRankings() {
        pageNo += 1;
        // Compared on return with the current requestGeneration; any tab switch or refresh in
        // between makes them differ.
        final int generation = requestGeneration;
        ("TB".equals(currTab) ? RequestHelper.obtain(CommodityApi.class).queryTbRankings(pageNo, 20, 2) :
                RequestHelper.obtain(CommodityApi.class).queryPddRankings(pageNo, 20, 6)).options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<CommodityListItemEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<CommodityListItemEntry> entry) {
                        boolean hasMoreData = entry.isHasNext();
                        List<CommodityListItemEntry> list = entry.getEntry();
                        // The response fields are read before this check, but nothing reaches the
                        // adapter unless the generation still matches; a stale reply only ends the
                        // spinner.
                        if (generation != requestGeneration) {
                            viewBinding.refresher.finishLoadMore();
                            return;
                        }
                        if (list == null || list.size() == 0) {
                            hasMoreData = false;
                        } else {
                            adapter.appendData(list);
                        }

                        // Stops paging at 100 or more from adapter.getSize(), even if the server
                        // still reports a next page.
                        if (!hasMoreData || adapter.getSize() >= 100) {
                            viewBinding.refresher.finishLoadMoreWithNoMoreData();
                        } else {
                            viewBinding.refresher.finishLoadMore();
                        }
                    }

                    // A failed load-more leaves the current rows in place and shows no message.
                    @Override
                    public void onFailed(ListResponse<CommodityListItemEntry> entry) {
                        if (generation != requestGeneration) {
                            viewBinding.refresher.finishLoadMore();
                            return;
                        }
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onError(Throwable err, String errMsg) {
                        if (generation != requestGeneration) {
                            viewBinding.refresher.finishLoadMore();
                            return;
                        }
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();
                    }
                });
    }
}
