/*
 * Registers the JD mall page at service path "/commodity/jdMall" and adapts the shared
 * MallActivity to JD by returning the JD title icon, the JD category request, the JD advert
 * position and the platform string "JD".
 */
package com.tordenix.ppym.commodity.jd;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.bean.CategoryEntry;
import com.tordenix.ppym.commodity.pddMall.MallActivity;
import com.tordenix.ppym.commodity.request.CommodityApi;

@Service(path = "/commodity/jdMall")
public class JDMallActivity extends MallActivity implements IService {

    @Override
    protected int getActionPlatformIcon() {
        return R.drawable.ic_title_jd;
    }

    @Override
    protected ObservableCall<ListResponse<CategoryEntry>> getCategoryCall() {
        // Passes 1 to getJdCategory, whereas JdBrandActivity calls the same request with 2.
        return RequestHelper.obtain(CommodityApi.class).getJdCategory(1);
    }

    @Override
    protected int getAdvertPosition() {
        return AdvertApi.PAGE_JD_MALL;
    }

    @Override
    protected String getPlatform() {
        return "JD";
    }

}
