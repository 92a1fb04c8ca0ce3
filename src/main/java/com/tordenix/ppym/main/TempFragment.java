package com.tordenix.ppym.main;

import android.text.TextUtils;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;
import chao.java.tools.servicepool.annotation.Services;

import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.main.databinding.TempFragmentBinding;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.routeapi.marketing.ComplaintsRouterApi;
import com.tordenix.ppym.services.routeapi.marketing.MarketingRouteApi;
import com.tordenix.ppym.services.routeapi.marketing.MessageCenterRouterApi;
import com.tordenix.ppym.services.routeapi.order.OrderRouterApi;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;

/**
 * Both paths map to this same class.
 */
@Services(value = {@Service(path = "/fragments/tempFragment"), @Service(path = "/main/tempFragment/fragment")})
public class TempFragment extends BaseFragment<TempFragmentBinding> implements IService {

    @Override
    protected Class<TempFragmentBinding> viewBindingClass() {
        return TempFragmentBinding.class;
    }

    @Override
    public void setupView(TempFragmentBinding viewBinding) {

        // Each listener looks up its router service at click time, not when the view is set up.
        viewBinding.feedback.setOnClickListener(v -> SpRouter.getService(ComplaintsRouterApi.class).startComplaintsHome(getContext()));

        viewBinding.message.setOnClickListener(v -> SpRouter.getService(MessageCenterRouterApi.class).startMessageCenterHome(getContext()));

        viewBinding.linkConvert.setOnClickListener(v -> SpRouter.getService(MarketingRouteApi.class).startLinkConvert());

        // The order screens take these string arguments exactly as written here, with two or three
        // arguments depending on the overload.
        viewBinding.cpsOrder.setOnClickListener(v -> SpRouter.getService(OrderRouterApi.class).startOrder("2"));
        viewBinding.xxOrder.setOnClickListener(v -> SpRouter.getService(OrderRouterApi.class).startOrder("1","WAIT_BUYER_PAY",""));
        viewBinding.rechargeOrder.setOnClickListener(v -> SpRouter.getService(OrderRouterApi.class).startOrder("3","ALL",""));
        viewBinding.afterSaleOrder.setOnClickListener(v -> SpRouter.getService(OrderRouterApi.class).startAfterSaleOrder());

        viewBinding.debugList.setOnClickListener(v -> SpRouter.build("/debug/list").withContext(getActivity()).navigation());

        viewBinding.myEarnings.setOnClickListener(v -> {
            SpRouter.getService(UserRouterApi.class).startMyEarnings("1");
        });

        viewBinding.myFans.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startMyFans());

        viewBinding.pddmall.setOnClickListener(v -> SpRouter.getService(CommodityRouterApi.class).startPddMall());

        viewBinding.accountManage.setOnClickListener(v -> SpRouter.getService(LoginRouterApi.class).startAccountManage());

        // routeService is inherited. These URIs name the target through the group and method query
        // parameters, and this one also carries needLogin=1.
        viewBinding.routeMine.setOnClickListener(v -> routeService.navigation(getActivity(), "ppym://router?group=main&method=mine&needLogin=1"));

        viewBinding.switchEnv.setOnClickListener(v -> routeService.navigation(getActivity(), "ppym://router?group=app&method=switchEnv"));

        viewBinding.flutter.setOnClickListener(v ->
                routeService.navigation(getActivity(), "ppym://router?group=flutter_tools&method=main"));

        viewBinding.h5.setOnClickListener(v -> {
            String url = viewBinding.h5Url.getText().toString();
            // TextUtils.isEmpty rejects only null or zero-length text, so an empty field does
            // nothing, but a field holding only " " is still passed to startWeb.
            if (!TextUtils.isEmpty(url)) {
                SpRouter.getService(H5RouterApi.class).startWeb(url);
            }
        });
    }
}
