/*
 * Shows one brand's header and a paged commodity list with pull-to-refresh and load-more. The
 * brand id comes from the router "id" parameter. refresh resets to page 1, fills the brand header
 * views and replaces the list. loadMore advances pageNo and appends the next page. Both read
 * hasNext and an empty or failed result to tell the refresher whether further pages exist. The two
 * methods share pageNo and listAdapter, so refresh is the only way back to page 1.
 */
package com.tordenix.ppym.commodity.huodong;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.commodity.databinding.ActivityBrandDetailBinding;
import com.tordenix.ppym.commodity.huodong.adapter.BrandDetailCommodityListAdapter;
import com.tordenix.ppym.commodity.huodong.entry.BrandItemInfo;
import com.tordenix.ppym.commodity.request.CommodityApi;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.utils.UIUtil;

@Service(path = "/commodity/brandDetail")
public class BrandDetailActivity extends PpymActivity<ActivityBrandDetailBinding> implements IService {
    /**
     * The suffix is resolved to a full address through OssService before loading the header
     * background.
     */
    private static final String HEADER_SUFFIX = "bg_brand_detail_header.png";
    private int brandId;
    /**
     * Counts the last page requested; refresh sets it to 1 and each loadMore adds one before
     * sending.
     */
    private int pageNo;
    /**
     * Created in setupView and fed by both loaders: replaced on refresh, extended on loadMore.
     */
    private BrandDetailCommodityListAdapter listAdapter;
    @Override
    protected Class<ActivityBrandDetailBinding> viewBindingClass() {
        return ActivityBrandDetailBinding.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTranslucent(true);
    }

    @Override
    public void setupView(ActivityBrandDetailBinding vb) {
        // Read before any request, since both loaders send brandId with each page request.
        brandId = routerViewService.getRouterInt("id");

        //header
        Glide.with(this)
                .load(Spa.getService(OssService.class).getOssUrl(HEADER_SUFFIX))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The image becomes the header background instead of being placed in an
                        // ImageView, so it sits behind the header's own content.
                        vb.header.setBackground(resource);
                    }
                });
        // Top padding equal to the status bar height keeps header content below the translucent
        // status bar set in onResume.
        vb.header.setPadding(0, getStatusBarHeight(this), 0, 0);
        vb.backBtn.setOnClickListener(v->onBackPressed());

        //refresher
        vb.refresher.setOnRefreshListener(refreshLayout -> refresh());
        // Each gesture maps to one method: pull calls refresh, reaching the end calls loadMore.
        vb.refresher.setOnLoadMoreListener(refreshLayout -> loadMore());
        //recycler
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this, RecyclerView.VERTICAL);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        vb.recycler.setLayoutManager(layoutManager);
        vb.recycler.setAdapter(delegateAdapter);
        // Only the view at layout position 0 gets a 12dp top gap, separating the list from the
        // header; every other item gets none.
        vb.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                if(layoutParams.getViewLayoutPosition() == 0){
                    outRect.top = UIUtil.dp2px(12);
                }
                else {
                    outRect.top = UIUtil.dp2px(0);
                }
            }
        });
        //Commodities Recycler Item
        listAdapter = new BrandDetailCommodityListAdapter(this);
        // The DelegateAdapter holds this single adapter, so all list rows come from listAdapter.
        delegateAdapter.addAdapter(listAdapter);

        //data
        refresh();
    }

    /**
     * Also used for the first load from setupView, so the initial screen and a pull-to-refresh
     * follow the same path.
     */
    private void refresh(){
        pageNo = 1;
        // Clears a previous "no more data" state so load-more works again after a reset; otherwise
        // a list that once ended could not page again.
        viewBinding.refresher.resetNoMoreData();
        RequestHelper.obtain(CommodityApi.class)
                .getBrandCommodityList(pageNo, 20, brandId)
                .options().callback(this, new RequestObservableCall.Callback<Response<BrandItemInfo>>() {
                    @Override
                    public void onSuccess(Response<BrandItemInfo> response) {
                        // The server's hasNext is overridden to false when the entry is missing,
                        // so an empty response cannot leave paging open.
                        boolean hasNext = response.isHasNext();
                        BrandItemInfo itemInfo = response.getEntry();
                        if (itemInfo == null) {
                            hasNext = false;
                        } else {
                            Glide.with(BrandDetailActivity.this)
                                    .load(itemInfo.getBrandLogo()).into(viewBinding.ivBrand);
                            ViewUtil.setText(viewBinding.tvTitle, itemInfo.getBrandName());
                            ViewUtil.setText(viewBinding.tvBrandDes, itemInfo.getIntroduce());
                            CommodityViewUtil.setPlatformLogoByShopType(viewBinding.ivPlatform, itemInfo.getShopType());
                            // setDataList replaces rows rather than appending, which is why
                            // refresh must also reset pageNo to 1.
                            listAdapter.setDataList(itemInfo.getItems());
                        }
                        // Example: page 1 returns 20 items with hasNext true, so the refresher
                        // stays open for load-more; with hasNext false further loading is
                        // disabled.
                        if (hasNext) {
                            viewBinding.refresher.finishRefresh();
                        } else {
                            viewBinding.refresher.finishRefreshWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(Response<BrandItemInfo> response) {
                        tipsViewService.showError(response.getMessage());
                        // Failures close paging as if the list had ended; the next pull-to-refresh
                        // resets it.
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                    }

                    @Override
                    public void onError(Throwable t, String errMsg) {
                        tipsViewService.showError(errMsg);
                        viewBinding.refresher.finishRefreshWithNoMoreData();
                    }
                });
    }

    private void loadMore(){
        // Incremented before sending, so after pages 1 and 2 this requests page 3; a failed page
        // is not rolled back.
        ++pageNo;
        RequestHelper.obtain(CommodityApi.class)
                .getBrandCommodityList(pageNo, 20, brandId)
                .options().callback(this, new RequestObservableCall.Callback<Response<BrandItemInfo>>() {
                    @Override
                    public void onSuccess(Response<BrandItemInfo> response) {
                        boolean hasNext = response.isHasNext();
                        BrandItemInfo itemInfo = response.getEntry();
                        // A missing entry, null items or an empty page all end paging, even if the
                        // server reports hasNext.
                        if(itemInfo == null || itemInfo.getItems() == null || itemInfo.getItems().size() == 0){
                            hasNext = false;
                        }
                        else {
                            // New items go after the existing ones, so rows from earlier pages
                            // stay in order.
                            listAdapter.appendData(itemInfo.getItems());
                        }
                        if (hasNext) {
                            viewBinding.refresher.finishLoadMore();
                        } else {
                            viewBinding.refresher.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailed(Response<BrandItemInfo> response) {
                        tipsViewService.showError(response.getMessage());
                        // As with refresh, an error stops further load-more until the next
                        // refresh.
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onError(Throwable t, String errMsg) {
                        tipsViewService.showError(errMsg);
                        viewBinding.refresher.finishLoadMoreWithNoMoreData();
                    }
                });
    }
}
