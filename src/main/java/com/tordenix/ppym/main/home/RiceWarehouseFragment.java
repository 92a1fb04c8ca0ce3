/*
 * Shows the user's rice balance with an animated chicken image and opens the rice details screen
 * on tap. setupView moves the details button and the prompt text according to the screen's aspect
 * ratio, loads the GIF from an OSS URL, and subscribes to the login-state event. The balance is
 * fetched by refresh, which runs at once if the user is already logged in and again on each login
 * event carrying true. The class is registered under a service path so it can be obtained through
 * the service pool.
 */
package com.tordenix.ppym.main.home;

import android.widget.RelativeLayout;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.main.databinding.FragmentRiceWarehouseBinding;
import com.tordenix.ppym.main.home.entry.RiceAccountInfo;
import com.tordenix.ppym.main.requestapi.MainRequestApi;
import com.tordenix.ppym.services.routeapi.warehouse.WarehouseRouterApi;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.UIUtil;

/**
 * 稻米仓库
 */
@Service(path = "/main/riceWarehouse/fragment")
public class RiceWarehouseFragment extends BaseFragment<FragmentRiceWarehouseBinding> implements IService {

    /**
     * File name suffix passed to OssService.getOssUrl to build the GIF's full URL.
     */
    private static final String CHICKEN_GIF_SUFFIX = "rice_warehouse_chicken.gif";

    @Override
    protected Class<FragmentRiceWarehouseBinding> viewBindingClass() {
        return FragmentRiceWarehouseBinding.class;
    }

    @Override
    public void setupView(final FragmentRiceWarehouseBinding viewBinding) {

        // Width divided by height, for example 1080 by 1920 gives 0.5625.
        float fillmentScreenRatio = (float) UIUtil.getScreenWidth() / (float) UIUtil.getScreenHeight();
        RelativeLayout.LayoutParams details = (RelativeLayout.LayoutParams) viewBinding.riceDetails.getLayoutParams();
        RelativeLayout.LayoutParams tvPrompt = (RelativeLayout.LayoutParams) viewBinding.tvPrompt.getLayoutParams();

        // At 0.5625 the margins are 50dp and 55dp. A taller screen such as 1080 by 2340 gives
        // about 0.46, below 0.56, so both views move lower to 75dp and 85dp.
        if (fillmentScreenRatio >= 0.56) {
            details.topMargin = UIUtil.dp2px(50f);
            tvPrompt.topMargin = UIUtil.dp2px(55f);

        } else {
            details.topMargin = UIUtil.dp2px(75f);
            tvPrompt.topMargin = UIUtil.dp2px(85f);
        }

        // Changed margins take effect only once the params are set back on each view.
        viewBinding.riceDetails.setLayoutParams(details);
        viewBinding.riceDetails.setOnClickListener(v -> {
            //进入稻米详情
            SpRouter.getService(WarehouseRouterApi.class).startRiceDetails();
        });

        viewBinding.tvPrompt.setLayoutParams(tvPrompt);


        // The RESOURCE strategy caches the decoded GIF on disk instead of the raw download.
        Glide.with(this).asGif()
                .load(Spa.getService(OssService.class).getOssUrl(CHICKEN_GIF_SUFFIX))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(viewBinding.ivChicken);

        //刷新
        LiveBus.subscribeForMulti(BusConstant.LOGIN_STATE_CHANGED, this, Boolean.class, aBoolean -> {
            // Only a login (true) reloads the balance; a logout (false) leaves the shown number
            // unchanged.
            if (aBoolean) {
                refresh();
            }
        });
        // 事件2只在登录状态变化时发布，已登录时首次进入直接加载
        if (Spa.getService(UserService.class).hasLogin()) {
            refresh();
        }
    }

    private void refresh() {
        RequestHelper.obtain(MainRequestApi.class)
                .getRiceAccountInfo()
                .options()
                .callback(this, new DefaultRequestCallback<Response<RiceAccountInfo>>() {
                    @Override
                    public void onSuccess(Response<RiceAccountInfo> response) {
                        RiceAccountInfo riceAccountInfo = response.getEntry();
                        // With no entry the text view keeps its previous value.
                        if (riceAccountInfo == null) {
                            return;
                        }

                        //稻米余额
                        ViewUtil.setNumber(viewBinding.tvRiceNum, riceAccountInfo.getBalance());
                    }
                });
    }

}
