/*
 * Shows a two-tab ranked commodity list, "TB" and "PDD", fetched in pages of 20 with
 * pull-to-refresh and load-more. setupView wires the views and ends by calling switchToTB, so the
 * first request goes out as the screen is built. Every tab switch or refresh goes through
 * requestRankings, which replaces the adapter rows with page 1 and bumps requestGeneration.
 * loadRankings appends later pages, but only while the generation it captured is still current.
 * Paging stops when the server reports no next page, a page comes back empty, a request fails, or
 * adapter.getSize() reaches 100.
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
import com.tordenix.ppym.commodity.huodong.adapter.BrandDetailCommodityListAdapter;
import com.tordenix.ppym.commodity.request.CommodityApi;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.serviceapi.OssService;

import java.util.List;

@Service(path = "/commodity/highCommissionRankings")
public class HighCommissionRankingsActivity extends PpymActivity<ActivityIssueBinding>  implements IService {

    /**
     * Passed to OssService.getOssUrl in setupView to build the URL of the header image that Glide
     * loads.
     */
    private static final String HEADER_SUFFIX = "bg_high_commission_header.png";

    @Override
    protected Class<ActivityIssueBinding> viewBindingClass() {
        return ActivityIssueBinding.class;
    }

    /**
     * The only sub-adapter inside the DelegateAdapter; requestRankings replaces its rows through
     * setDataList and loadRankings adds rows through appendData.
     */
    private BrandDetailCommodityListAdapter adapter;
    /**
     * Page to request next: requestRankings resets it to 1, and loadRankings increments it before
     * sending, so the first load-more asks for page 2.
     */
    private int pageNo;
    /**
     * Only the exact value "TB" selects queryTbHighCommissionRankings; any other value falls
     * through to queryPddRankings.
     */
    private String currTab = "TB";
    /**
     * Advanced by every tab switch or refresh, so load-more responses from an earlier list are dropped.
     */
    private int requestGeneration;

    /**
     * The adapter is created and attached before the final switchToTB call, because that call
     * issues a request whose callback writes into it.
     */
    @Override
    public void setupView(ActivityIssueBinding viewBinding) {

        viewBinding.titleBar.setTitle("高佣排行榜");
        viewBinding.titleBar.setLeftClickListener(v -> onBackPressed());
        Glide.with(this).load(Spa.getService(OssService.class).getOssUrl(HEADER_SUFFIX)).into(viewBinding.ivHeader);

        viewBinding.tvTb.setOnClickListener(v -> switchToTB());
        viewBinding.tvPdd.setOnClickListener(v -> switchToPdd());

        viewBinding.refresher.setOnRefreshListener(refreshLayout -> requestRankings());
        viewBinding.refresher.setOnLoadMoreListener(refreshLayout -> loadRankings());

        viewBinding.refresher.setBackgroundColor(Color.parseColor("#FD5230"));
        viewBinding.appBar.setBackgroundColor(Color.parseColor("#EC2700"));
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        viewBinding.recycler.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        viewBinding.recycler.setAdapter(delegateAdapter);

        adapter = new BrandDetailCommodityListAdapter(this);
        adapter.setRankings(true);
        // The rankings flag is set before the adapter is attached and before any data arrives.
        delegateAdapter.addAdapter(adapter);

        switchToTB();
    }

    /**
     * Recolours the tab strip, records the tab and reloads from page 1; tapping the tab that is
     * already selected also reloads it.
     */
    private void switchToTB() {
        viewBinding.tabBg.setBackgroundResource(R.drawable.bg_high_commission_tab_left);
        viewBinding.tvTb.setTextColor(ContextCompat.getColor(this, R.color.white));
        viewBinding.tvPdd.setTextColor(Color.parseColor("#FFB4A6"));
        currTab = "TB";
        requestRankings();
    }

    private void switchToPdd() {
        viewBinding.tabBg.setBackgroundResource(R.drawable.bg_high_commission_tab_right);
        viewBinding.tvTb.setTextColor(Color.parseColor("#FFB4A6"));
        viewBinding.tvPdd.setTextColor(ContextCompat.getColor(this, R.color.white));
        currTab = "PDD";
        requestRankings();
    }

    /**
     * Clears the no-more-data mark so load-more can fire again, and invalidates load-more calls
     * still in flight by bumping requestGeneration. The last argument to queryPddRankings is
     * passed through unexplained.
     */
    private void requestRankings() {
        viewBinding.refresher.resetNoMoreData();
        requestGeneration++;
        pageNo = 1;
        ("TB".equals(currTab) ? RequestHelper.obtain(CommodityApi.class).queryTbHighCommissionRankings(pageNo, 20) :
                RequestHelper.obtain(CommodityApi.class).queryPddRankings(pageNo, 20, 8)).options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<CommodityListItemEntry>>() {
                    // An empty or null page overrides a hasNext of true, so load-more is not
                    // offered under an empty list.
                    @Override
                    public void onSuccess(ListResponse<CommodityListItemEntry> entry) {
                        boolean hasMoreData = entry.isHasNext();
                        List<CommodityListItemEntry> list = entry.getEntry();
                        if (list == null || list.size() == 0) {
                            hasMoreData = false;
                        }
                        // Replaces the rows outright, even with a null or empty list.
                        adapter.setDataList(list);
                        if (hasMoreData) {
                            viewBinding.refresher.finishRefresh();
                        } else {
                            viewBinding.refresher.finishRefreshWithNoMoreData();
                        }
                    }

                    // Shows the server's error message, marks no more data and passes null to
                    // setDataList in place of the previous tab's rows.
                    @Override
                    public void onFailed(ListResponse<CommodityListItemEntry> entry) {
                        tipsViewService.showError(entry.getErrorInfo().getMessage());
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        adapter.setDataList(null);
                    }

                    // Handles errors the same way as onFailed, except the message comes from
                    // errMsg rather than the response body.
                    @Override
                    public void onError(Throwable err, String errMsg) {
                        tipsViewService.showError(errMsg);
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                        adapter.setDataList(null);
                    }
                });
    }

    /**
     * pageNo is not rolled back on failure. A failure marks no more data, and only requestRankings
     * clears that mark, and it also resets pageNo to 1.
     */
    private void loadRankings() {
        pageNo += 1;
        // Captured when the request is sent. For example, page 3 of TB sent at generation 4 is
        // ignored if a switch to PDD has raised requestGeneration to 5 before it returns.
        final int generation = requestGeneration;
        ("TB".equals(currTab) ? RequestHelper.obtain(CommodityApi.class).queryTbHighCommissionRankings(pageNo, 20) :
                RequestHelper.obtain(CommodityApi.class).queryPddRankings(pageNo, 20, 8)).options()
                .callback(this, new RequestObservableCall.Callback<ListResponse<CommodityListItemEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<CommodityListItemEntry> entry) {
                        // A stale response still ends the load-more spinner, so the layout does
                        // not stay stuck loading, but it appends nothing.
                        if (generation != requestGeneration) {
                            viewBinding.refresher.finishLoadMore();
                            return;
                        }
                        boolean hasMoreData = entry.isHasNext();
                        List<CommodityListItemEntry> list = entry.getEntry();
                        if (list == null || list.size() == 0) {
                            hasMoreData = false;
                        } else {
                            adapter.appendData(list);
                        }

                        // The 100 ceiling ends paging even when the server still reports a next
                        // page. If getSize counts rows, five full pages of 20 (the refresh plus
                        // four loads) reach it.
                        if (!hasMoreData || adapter.getSize() >= 100) {
                            viewBinding.refresher.finishLoadMoreWithNoMoreData();
                        } else {
                            viewBinding.refresher.finishLoadMore();
                        }
                    }

                    // A failed load-more keeps the rows already shown and displays no message; it
                    // only stops further paging.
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
