/*
 * Shows a paged list of favorited commodities and lets the user remove any row from favorites.
 * getAdapters builds the one MyFavoritesAdapter and keeps it in a field. setData, appendData and
 * the cancel callback all act on that same instance, so they rely on getAdapters having run first.
 * A cancel tap arrives through onClickCancel, which sends a cancel request. On success it drops
 * the matching row locally instead of reloading the page.
 */
package com.tordenix.ppym.commodity;

import android.content.Context;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.commodity.adapter.MyFavoritesAdapter;
import com.tordenix.ppym.commodity.bean.CommodityListItemEntry;
import com.tordenix.ppym.commodity.request.CommodityApi;
import com.tordenix.ppym.commodity.request.CommodityBaseReqParams;
import com.tordenix.ppym.network.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The service path registers this class with the service pool. gen_ServiceFactory in this package
 * builds its proxies and instances.
 */
@Service(path = "/commodity/favorites")
public class MyFavoritesActivity extends BasicListActivity<CommodityListItemEntry> implements MyFavoritesAdapter.OnActionListener, IService {

    /**
     * Set only inside getAdapters. It stays null until the base class asks for adapters, which is
     * why onClickCancel and its callback test it for null.
     */
    private MyFavoritesAdapter adapter;

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // The adapter is stored as it is added, so the field and the DelegateAdapter list refer to
        // the same object.
        adapters.add(adapter = new MyFavoritesAdapter(context, this));
        return adapters;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<CommodityListItemEntry>> request(int index) {
        // The page sent to getFavorites is chosen by the inherited startId rather than by the
        // index argument.
        return RequestHelper.obtain(CommodityApi.class).getFavorites(startId).options();
    }

    @Override
    protected void setData(List<CommodityListItemEntry> data) {
        adapter.setDataList(data);
    }

    @Override
    protected void appendData(List<CommodityListItemEntry> data) {
        adapter.appendData(data);
    }

    @Override
    public void onClickCancel(final int pos) {
        // Skips the request when the adapter has not been built or the tapped position has no
        // entry.
        if (adapter != null && adapter.getData(pos) != null) {
            final CommodityListItemEntry commodity = adapter.getData(pos);
            CommodityBaseReqParams params = new CommodityBaseReqParams();
            params.setItemId(commodity.getItemId());
            params.setPlatform(commodity.getPlatform());
            // The progress UI stays up while the request runs. The callback is tied to this
            // activity through the first argument.
            RequestHelper.obtain(CommodityApi.class).cancelFavorite(params).options()
                    .withProgressUI()
                    .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                        @Override
                        public void onSuccess(Response<ErrorInfo> response) {
                            // Find the row again, since pos was captured at click time and the
                            // list may have changed before the response arrived.
                            int index = adapter != null ? adapter.getData().indexOf(commodity) : -1;
                            if (index >= 0) {
                                tipsViewService.showToast("取消收藏成功");
                                adapter.getData().remove(index);
                                adapter.notifyItemRemoved(index);
                                // Rows after the removed one shift up, so their positions are
                                // rebound. Example: with 5 rows and index 1 removed, the size
                                // becomes 4 and rows 1 to 3 are refreshed.
                                adapter.notifyItemRangeChanged(index, adapter.getData().size() - index);
                            }
                        }
                    });
        }
    }

    @Override
    protected String getNoDataImage() {
        return ImageResources.IMG_SUFFIX_FAVORITE;
    }

    @Override
    protected String getNoDataPrompt() {
        return "你还没有收藏商品";
    }

    @Override
    protected String getPageTitle() {
        return "我的收藏";
    }
}
