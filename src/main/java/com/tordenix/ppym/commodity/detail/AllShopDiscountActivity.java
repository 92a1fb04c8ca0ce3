/*
 * Lists every shop discount for one shop and platform as a paged list. The router supplies both
 * filters during setup. The base list activity then asks this class for its adapter and for one
 * request per page, and hands each page's results back to be either replaced or appended.
 */
package com.tordenix.ppym.commodity.detail;

import android.content.Context;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.databinding.ActivityBasicListBinding;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.commodity.adapter.CommodityListAdapter2;
import com.tordenix.ppym.commodity.bean.CommodityListItemEntry;
import com.tordenix.ppym.commodity.request.CommodityApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部店铺优惠
 */
@Service(path = "/commodity/allShopDiscount")
public class AllShopDiscountActivity extends BasicListActivity<CommodityListItemEntry> implements IService {

    /**
     * Both filters are read from the route in setupView and sent unchanged with every page
     * request.
     */
    private String shopId;
    private String platform;
    CommodityListAdapter2 commodityListAdapter2;

    @Override
    public void setupView(ActivityBasicListBinding binding) {
        // Set before super.setupView so the fields already hold the route values when any later
        // request(page) builds its call.
        shopId = routerViewService.getRouterString("shopId");
        platform = routerViewService.getRouterString("platform");
        super.setupView(binding);
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // The adapter is kept in a field because setData and appendData write to it, so they
        // depend on getAdapters having run first.
        adapters.add(commodityListAdapter2 = new CommodityListAdapter2(context));
        return adapters;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<CommodityListItemEntry>> request(int page) {
        // Every page asks for 20 items and passes the platform and shop id read from the route.
        return RequestHelper.obtain(CommodityApi.class).getAllShopDiscount(page, 20, platform, shopId).options();
    }

    @Override
    protected void setData(List<CommodityListItemEntry> data) {
        // Replaces the adapter's whole list, whereas appendData below adds the new items to its
        // end.
        commodityListAdapter2.setDataList(data);
    }

    @Override
    protected void appendData(List<CommodityListItemEntry> data) {
        commodityListAdapter2.appendData(data);
    }

    @Override
    protected String getPageTitle() {
        return "全部店铺优惠";
    }
}
