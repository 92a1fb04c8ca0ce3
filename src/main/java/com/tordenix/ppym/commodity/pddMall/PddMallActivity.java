/*
 * Pdd mall screen registered in the service pool under "/commodity/pddMall". It supplies
 * MallActivity with the pdd title icon, the pdd category request and the PAGE_PDD_MALL advert
 * position. It also supplies the platform "PDD", which the base uses for search and the recommend
 * pages.
 */
package com.tordenix.ppym.commodity.pddMall;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.bean.CategoryEntry;
import com.tordenix.ppym.commodity.request.CommodityApi;

@Service(path = "/commodity/pddMall")
public class PddMallActivity extends MallActivity implements IService {

    @Override
    protected int getActionPlatformIcon() {
        return R.drawable.ic_title_pdd;
    }

    @Override
    protected ObservableCall<ListResponse<CategoryEntry>> getCategoryCall() {
        return RequestHelper.obtain(CommodityApi.class).getPddCategory();
    }

    @Override
    protected int getAdvertPosition() {
        return AdvertApi.PAGE_PDD_MALL;
    }

    @Override
    protected String getPlatform() {
        // This string is passed to commodity search and to the recommend fragment adapter.
        return "PDD";
    }

}
