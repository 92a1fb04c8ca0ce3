/*
 * Hosts the order list screen, whose layout and tab set depend on the router's orderType value.
 * "2" shows search, filter and two privacy eye toggles, "3" shows a recharge title, and any other
 * value gets the default order title. setupView reads the router values, then initViewByType fills
 * tabJson, which must happen before the tabs are parsed into the pager adapter and bound to the
 * TabLayout. The tab whose key matches the router's orderStatus is preselected, and a notice
 * request shows or hides a scrolling banner. For type "2", a lazily built filter popup feeds
 * getCpsParams, and the toggles and filter choices publish LiveBus refresh events.
 */
package com.tordenix.ppym.order;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.base.common.entry.HorseRaceLampBean;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.order.adapter.OrderListFragmentAdapter;
import com.tordenix.ppym.order.databinding.ActivityOrderBinding;
import com.tordenix.ppym.order.widgets.SubOrderSelectPopupWindow;
import com.tordenix.ppym.services.routeapi.order.OrderRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registered under the "/order/index" path so the service pool can create it and route to it; the
 * factory in this package builds it as an IService.
 */
@Service(path = "/order/index")
public class OrderActivity extends PpymActivity<ActivityOrderBinding> implements IService {
    /**
     * Router value that selects the variant; it is compared only against "2" and "3", so null or
     * any other value takes the default branch.
     */
    private String orderType;
    /**
     * Router orderStatus value, matched against tab keys to pick the starting tab; when nothing
     * matches, the first tab stays selected.
     */
    private String defaultTabKey;

    /**
     * JSON array of {key, value} tab objects, assigned only by initViewByType and parsed once in
     * setupView.
     */
    private String tabJson;

    @Override
    protected Class<ActivityOrderBinding> viewBindingClass() {
        return ActivityOrderBinding.class;
    }

    @Override
    public void setupView(ActivityOrderBinding viewBinding) {
        orderType = routerViewService.getRouterString("orderType");
        defaultTabKey = routerViewService.getRouterString("orderStatus");
        // Runs before the tab parsing below because it is what assigns tabJson; if the order were
        // reversed, tabJson would still be null when parsed.
        initViewByType();
        viewBinding.issue.setOnClickListener(v -> Spa.getService(RouteService.class)
                .navigation(
                        OrderActivity.this,
                        H5PageRoutes.COMMON_PROBLEM
                ));

        viewBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        OrderListFragmentAdapter adapter = new OrderListFragmentAdapter(this, orderType);

        // Each map holds one tab's key and label; the adapter maps pager positions to them, and
        // the list size decides the tab mode below.
        List<Map<String, Object>> tabs = ParseUtil.parseJsonStrToMapList(tabJson);
        adapter.setTabs(tabs);

        viewBinding.viewpager2.setAdapter(adapter);

        // More than five tabs scroll from the start edge, otherwise they fill the width: the
        // default variant's six tabs scroll, while the five tabs of types "2" and "3" stay fixed.
        if (tabs.size() > 5) {
            viewBinding.tabs.setTabGravity(TabLayout.GRAVITY_START);
            viewBinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            viewBinding.tabs.setTabGravity(TabLayout.GRAVITY_FILL);
            viewBinding.tabs.setTabMode(TabLayout.MODE_FIXED);
        }

        // Mutable holder so the mediator lambda can record the index to preselect; it starts at 0,
        // the first tab.
        AtomicInteger selectPosition = new AtomicInteger();

        // attach() builds the tabs and runs this callback for each position right away, so
        // selectPosition is settled by the time getTabAt runs below.
        new TabLayoutMediator(viewBinding.tabs, viewBinding.viewpager2, (tab, position) -> {
            tab.setText(adapter.getValueByPosition(position));
            String key = adapter.getKeyByPosition(position);
            // A null defaultTabKey never matches, and if several keys matched, the last matching
            // position would win.
            if (null != key && key.equals(defaultTabKey)) {
                selectPosition.set(position);
            }

        }).attach();

        // Selecting after attach moves both the tab strip and the pager, because the mediator
        // links them.
        TabLayout.Tab tab = viewBinding.tabs.getTabAt(selectPosition.get());
        if (null != tab) {
            tab.select();
        }

        requestMarquee();
    }

    /**
     * Configures the views for the current orderType and assigns the matching tab set; only the
     * "2" branch wires up search, filter and the privacy toggles.
     */
    private void initViewByType() {
        if ("2".equals(orderType)) {
            StorageService storageService = StorageHelper.getTradeStorage();
            // Flags are read from trade storage and held in AtomicBoolean holders so the click
            // lambdas below can flip them; true means hidden and shows the closed-eye icon.
            AtomicBoolean cpsUserInfo = new AtomicBoolean(storageService.getBoolean("hidden_buyer_info", false));
            AtomicBoolean cpsOrderInfo = new AtomicBoolean(storageService.getBoolean("hidden_commission_info", false));

            viewBinding.searchBar.setVisibility(View.VISIBLE);
            viewBinding.tvFilter.setVisibility(View.VISIBLE);
            viewBinding.ivFilter.setVisibility(View.VISIBLE);
            // In this variant the search bar takes the place of the search icon button.
            viewBinding.ivSearchBtn.setVisibility(View.GONE);

            viewBinding.ivUserEye.setVisibility(View.VISIBLE);
            viewBinding.ivEye.setVisibility(View.VISIBLE);

            viewBinding.ivUserEye.setImageResource(cpsUserInfo.get() ? R.drawable.ic_user_eye_close : R.drawable.ic_user_eye_open);
            viewBinding.ivEye.setImageResource(cpsOrderInfo.get() ? R.drawable.ic_order_eye_close : R.drawable.ic_order_eye_open);

            // Each tap inverts the flag, updates the icon, saves it under the same key it was read
            // from and publishes a privacy refresh so the lists can redraw.
            viewBinding.ivUserEye.setOnClickListener(v -> {
                cpsUserInfo.set(!cpsUserInfo.get());
                viewBinding.ivUserEye.setImageResource(cpsUserInfo.get() ? R.drawable.ic_user_eye_close : R.drawable.ic_user_eye_open);
                storageService.putBoolean("hidden_buyer_info", cpsUserInfo.get());
                LiveBus.publish(BusConstant.ORDER_LIST_PRIVACY_REFRESH, "");
            });

            // Same toggle cycle for the commission flag, under its own storage key.
            viewBinding.ivEye.setOnClickListener(v -> {
                cpsOrderInfo.set(!cpsOrderInfo.get());
                viewBinding.ivEye.setImageResource(cpsOrderInfo.get() ? R.drawable.ic_order_eye_close : R.drawable.ic_order_eye_open);
                storageService.putBoolean("hidden_commission_info", cpsOrderInfo.get());
                LiveBus.publish(BusConstant.ORDER_LIST_PRIVACY_REFRESH, "");
            });

            tabJson = "[{\"key\":\"ALL\",\"value\":\"全部\"},{\"key\":\"PAY\",\"value\":\"已付款\"},{\"key\":\"CONFIRM\",\"value\":\"已收货\"},{\"key\":\"SETTLE\",\"value\":\"已结算\"},{\"key\":\"INVALID\",\"value\":\"已失效\"}]";
        } else if ("3".equals(orderType)) {
            viewBinding.title.setText(getString(R.string.recharge_order));
            // Hidden but still taking up layout space, and made non-clickable, so recharge orders
            // offer no search entry.
            viewBinding.ivSearchBtn.setVisibility(View.INVISIBLE);
            viewBinding.ivSearchBtn.setClickable(false);
            tabJson = "[{\"key\":\"ALL\",\"value\":\"全部\"},{\"key\":\"WAIT_PAY\",\"value\":\"待付款\"},{\"key\":\"RECHARGE_ING\",\"value\":\"充值中\"},{\"key\":\"SUCCESS\",\"value\":\"已完成\"},{\"key\":\"CLOSE\",\"value\":\"已关闭\"}]";
        } else {
            viewBinding.title.setText(getString(R.string.my_order));

            tabJson = "[{\"key\":\"ALL\",\"value\":\"全部\"},{\"key\":\"WAIT_BUYER_PAY\",\"value\":\"待付款\"},{\"key\":\"WAIT_SELLER_SEND_GOODS\",\"value\":\"待发货\"},{\"key\":\"WAIT_BUYER_CONFIRM_GOODS\",\"value\":\"待收货\"},{\"key\":\"TRADE_FINISHED\",\"value\":\"交易成功\"},{\"key\":\"TRADE_CLOSED\",\"value\":\"交易关闭\"}]";
        }
    }

    /**
     * Requests the notice text with argument 1; the callback is bound to this activity, and on
     * success a non-null entry shows the banner while a null entry hides it.
     */
    private void requestMarquee() {
        RequestHelper.obtain(CommonApi.class)
                .getHorseRaceLamp(1)
                .callback(this, new DefaultRequestCallback<Response<HorseRaceLampBean>>() {

                    @Override
                    public void onSuccess(Response<HorseRaceLampBean> response) {
                        HorseRaceLampBean bean = response.getEntry();
                        if (null != bean) {
                            viewBinding.llPrompt.setVisibility(View.VISIBLE);
                            // Marquee scrolling needs single-line text and a selected view, so
                            // these settings go together with setSelected.
                            viewBinding.tvPrompt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            viewBinding.tvPrompt.setSingleLine(true);
                            viewBinding.tvPrompt.setSelected(true);
                            viewBinding.tvPrompt.setFocusable(true);
                            viewBinding.tvPrompt.setFocusableInTouchMode(true);
                            viewBinding.tvPrompt.setText(bean.getMessageBody());
                            // Closing only hides the banner on this screen; nothing is stored.
                            viewBinding.ivPromptClose.setOnClickListener(v -> viewBinding.llPrompt.setVisibility(View.GONE));
                        } else {
                            viewBinding.llPrompt.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * Created on the first filter tap and then reused, so its selections survive between openings
     * and getCpsParams can read them.
     */
    private SubOrderSelectPopupWindow subOrderSelectPW;

    /**
     * Does nothing outside type "2". A selection in the popup publishes a list refresh event
     * without passing the keys; they are read back through getCpsParams.
     */
    private void showCpsSubOrderSelect() {
        if (!"2".equals(orderType)) {
            return;
        }
        if (subOrderSelectPW == null) {
            subOrderSelectPW = new SubOrderSelectPopupWindow(OrderActivity.this);
            subOrderSelectPW.setOnSelectedListener((platformKey, belongKey, issueKey) -> LiveBus.publish(BusConstant.ORDER_LIST_REFRESH, ""));
        }
        subOrderSelectPW.showAtLocation(viewBinding.getRoot(), Gravity.END, 0, 0);
    }

    /**
     * Dispatches by view id: back closes the screen, the search icon or bar opens order search for
     * the current orderType with an empty query, and the filter label or icon opens the popup.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.iv_search_btn || id == R.id.search_bar) {
            SpRouter.getService(OrderRouterApi.class)
                    .startFindOrder(orderType, "");
        } else if (id == R.id.tv_filter || id == R.id.iv_filter) {
            showCpsSubOrderSelect();
        }
    }

    /**
     * Builds filter params from the popup's three keys, skipping empty or "ALL" values; for
     * example, platform "ALL" and belong "B" give only orderBelong=B. Returns null, not an empty
     * map, until the popup has been created.
     */
    public Map<String, Object> getCpsParams() {
        if (subOrderSelectPW != null) {
            Map<String, Object> params = new HashMap<>();
            String platformKey = subOrderSelectPW.getPlatformKey();
            if (!TextUtils.isEmpty(platformKey) && !"ALL".equals(platformKey)) {
                params.put("webShopType", platformKey);
            }
            String belongKey = subOrderSelectPW.getBelongKey();
            if (!TextUtils.isEmpty(belongKey) && !"ALL".equals(belongKey)) {
                params.put("orderBelong", belongKey);
            }
            String issueKey = subOrderSelectPW.getIssueKey();
            if (!TextUtils.isEmpty(issueKey) && !"ALL".equals(issueKey)) {
                params.put("otherOrderType", issueKey);
            }
            return params;
        }
        return null;
    }
}
