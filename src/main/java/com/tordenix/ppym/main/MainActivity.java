/*
 * Home screen that hosts a ViewPager of tab fragments under a custom tab bar built by
 * CommonNavigator. setupView does the work: it checks that the tab arrays have matching sizes,
 * builds the tab views, subscribes to LiveBus events, shows the notification dialog, binds the
 * push account, handles the launching intent's route, and queries gray-user status. Tabs that need
 * login start the login flow when clicked, and onResume sends the pager back to tab 0 while the
 * current tab still needs login. The home tab's look switches between the checked icon and a
 * to-top style, driven by the sticky flag that HOME_CATEGORY_STICKIED updates.
 */
package com.tordenix.ppym.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.ClickAgainExitMainActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.services.MessageService;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.flutterservice.FlutterService;
import com.tordenix.ppym.main.databinding.AppHomeBinding;
import com.tordenix.ppym.main.databinding.HomeTabItemBinding;
import com.tordenix.ppym.main.requestapi.MainRequestApi;
import com.tordenix.ppym.main.ui.MainFragmentAdapter;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.serviceapi.AppVersionService;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.ClipGoodsDialogService;
import com.tordenix.ppym.services.serviceapi.PushManagerService;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.services.serviceapi.ShanYanService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.LiveBus;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

@Service(path = "/app/home")
public class MainActivity extends ClickAgainExitMainActivity<AppHomeBinding> implements IService {

    /**
     * The first TAB_COUNT entries are the unchecked icons and the next TAB_COUNT are the checked
     * ones, so tab i uses i and TAB_COUNT + i. For example, tab 3 uses index 3 unchecked and index
     * 8 checked.
     */
    private static final int[] TAB_ITEM_DRAWABLES = {
            R.drawable.ic_tab_home_unchecked,
            R.drawable.ic_tab_micircle_unchecked,
            R.drawable.ic_tab_vip_unchecked,
            R.drawable.ic_tab_micang_unchecked,
            R.drawable.ic_tab_mine_unchecked,
            R.drawable.ic_tab_home_checked,
            R.drawable.ic_tab_micircle_checked,
            R.drawable.ic_tab_vip_checked,
            R.drawable.ic_tab_micang_checked,
            R.drawable.ic_tab_mine_checked
    };
    private static final String[] TAB_ITEM_TITLE = {
            "首页", "米圈", "会员中心", "米仓", "我的"
    };
    /**
     * True means the tab needs login while the user is logged out; checkTabItemLogin reads it by
     * tab index.
     */
    private static final boolean[] TAB_ITEM_CHECK_LOGIN = {
            false, //首页不验证
            true, //米圈
            true,  //会员中心
            true,  //米仓
            true,  //我的
    };
    /**
     * Derived from the titles; setupView checks the icon and login arrays against this count.
     */
    private static final int TAB_COUNT = TAB_ITEM_TITLE.length;
    private MainFragmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Spa.getService(FlutterService.class).initFlutterEngine();
    }

    private CommonNavigator commonNavigator;

    @Override
    public void setupView(AppHomeBinding viewBinding) {
        //检查相关参数
        if (TAB_ITEM_DRAWABLES.length / 2 != TAB_COUNT
                || TAB_ITEM_CHECK_LOGIN.length != TAB_COUNT) {
            // Failing here at setup turns a size mismatch into an immediate crash, rather than an
            // index error later in getTitleView or checkTabItemLogin.
            throw new RuntimeException("tab arguments count not match!!");
        }

        // Read before any dialogs are shown; when it is false, showPrivacy runs near the end of
        // setupView.
        boolean hasShowPrivacy = StorageHelper.getStableStorage()
                .getBoolean("privacy_agreement");

        //提前执行闪验接口
        Spa.getService(ShanYanService.class).preFetchPhoneNumber(this);

        //配置adapter
        adapter = new MainFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewBinding.viewPager.setAdapter(adapter);

        //配置TabLayout
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() { return TAB_COUNT; }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                final CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
                // Inflated without a parent, then installed as the title view's content, and the
                // binding is kept so the listeners below can swap the icon.
                View item = LayoutInflater.from(context).inflate(R.layout.home_tab_item,null);
                final HomeTabItemBinding itemBinding = HomeTabItemBinding.bind(item);
                itemBinding.image.setImageResource(TAB_ITEM_DRAWABLES[position]);
                itemBinding.title.setText(TAB_ITEM_TITLE[position]);
                pagerTitleView.setContentView(item);
                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The home tab goes through setupSelectedHomeTab so that it can show the
                        // to-top style. Other tabs use their checked icon; for example, index 1
                        // uses TAB_ITEM_DRAWABLES[6].
                        if (index == 0) {
                            setupSelectedHomeTab();
                        }else {
                            itemBinding.image.setImageResource(TAB_ITEM_DRAWABLES[TAB_COUNT + index] );
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Restores the unchecked icon at the same index as the tab.
                        itemBinding.image.setImageResource(TAB_ITEM_DRAWABLES[index]);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { }
                });
                // A login-gated tab still proceeds after startLogin is called. If the user comes
                // back still logged out, onResume returns to tab 0. Position 2 never changes the
                // pager page. Clicking the tab that is already current publishes HOME_TAB_CLICKED
                // with its index, before setCurrentItem runs.
                pagerTitleView.setOnClickListener(v -> {
                    if (checkTabItemLogin(position)) {
                        SpRouter.getService(LoginRouterApi.class).startLogin();
                    }
                    //会员中心另外启动Activity
                    if (position == 2) {
                        SpRouter.getService(MineRouterApi.class).startMemberCenter();
                    } else {
                        int currentItem = viewBinding.viewPager.getCurrentItem();
                        //重复点击当前Tab时发送事件
                        if (currentItem == position) {
                            LiveBus.publish(BusConstant.HOME_TAB_CLICKED, currentItem);
                        }
                        viewBinding.viewPager.setCurrentItem(position,false);
                    }
                });
                BuildService buildService = Spa.getService(BuildService.class);
                // Opens the Flutter tools page only for an alpha build or a user whose grayStatus
                // is 1. Returning false leaves the long press unconsumed, so Android also delivers
                // the normal click when the finger lifts.
                pagerTitleView.setOnLongClickListener(v -> {
                    if (buildService.isAlpha() || userService.grayStatus() == 1) {
                        Spa.getService(RouteService.class).navigationByPath(MainActivity.this, "/flutter_tools/main", null);
                    }
                    return false;
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the tabs.
                return null;
            }
        });
        viewBinding.tabLayout.setNavigator(commonNavigator);
        // Keeps the tab bar's selection and the pager's page in step in both directions.
        ViewPagerHelper.bind(viewBinding.tabLayout, viewBinding.viewPager);
        // Updates the flag and immediately restyles tab 0 with it.
        LiveBus.subscribe(BusConstant.HOME_CATEGORY_STICKIED, this, Boolean.class, aBoolean -> {
            sticky = aBoolean;
            setupSelectedHomeTab();
        });
//        粘性事件，注意顺序
//        1.指定版本检测
//        2.粘贴板检测
        LiveBus.subscribeSticky(10001, this, Void.class, aVoid -> {
            // Fired when GlobalActivityLifecycleCallback republishes the splash screen's
            // foreground event as 10001. The splash path is excluded from the clipboard dialog,
            // and going from the splash to this screen does not raise another foreground event. So
            // this is where the first version check and clipboard check run after a cold start.
            AppVersionService versionService = Spa.getService(AppVersionService.class);
            versionService.checkAppVersion(MainActivity.this);
            ClipUtil.getClip(MainActivity.this, text -> {
                if (!TextUtils.isEmpty(text)) {
                    //请求接口，呼起弹窗
                    Spa.getService(ClipGoodsDialogService.class).requestClipDialog(text);
                }
            });
        });

        // 监听事件，重新查询是否为灰度用户
        LiveBus.subscribeSticky(BusConstant.LOGIN_STATE_CHANGED, this, Boolean.class, aBoolean -> requestGrayUser());


        // The notification dialog is requested on every setupView, whereas the privacy step
        // depends on the stored flag.
        ActivityDialogHelper.show(this, "/main/enableNotification", new Bundle());
        if (!hasShowPrivacy) {
            showPrivacy();
        }

        // 账户推送
        long userId = Spa.getService(UserService.class).getUserId();
        PushManagerService push = Spa.getService(PushManagerService.class);
        // The push account is bound with the application context and the user id as a string.
        push.bindAccount(getApplicationContext(), String.valueOf(userId));
        // Incoming messages on this observer are handed to MessageService together with this
        // activity.
        push.setObserver(3, this, message -> Spa.getService(MessageService.class).push(this, message));
        // The launching intent is handled here; later intents arrive through onNewIntent.
        setupPush(getIntent());
        requestGrayUser();
    }

    private void requestGrayUser() {
        // No request is sent while logged out. The LOGIN_STATE_CHANGED subscription calls this
        // again when login state changes.
        if (!userService.hasLogin()) {
            return;
        }
        // 灰度用户验证
        RequestHelper.obtain(MainRequestApi.class)
                .isGrayUser(userService.getPhone())
                .callback(this, new DefaultRequestCallback<Response<Integer>>() {
                    @Override
                    public void onSuccess(Response<Integer> response) {
                        // The entry is stored as it is returned; the long-click check reads the
                        // gray status through userService.grayStatus().
                        userService.setGrayUser(response.getEntry());
                    }
                });
    }

    private void setupPush(Intent intent) {
        if (null == intent) {
            return;
        }
        // 记录日志
        loggerService.log(intent.getDataString());
        // The tab switch happens before the route navigation, so the pager is already on the
        // requested tab when any route opens.
        routerTab(routerViewService.getRouterString("tab"));

        String dataString = intent.getDataString();

        // The home route itself is not navigated to again, because this activity already shows it.
        // Any other data string, including none, is passed to routeService.
        if (!"ppym://router?group=main&method=home".equals(dataString)) {
            routeService.navigation(this, dataString);
        }
    }

    private boolean sticky = false;

    /**
     * 设置首页Tab选中样式
     */
    private void setupSelectedHomeTab() {
        // Depends on commonNavigator, which setupView creates before subscribing to
        // HOME_CATEGORY_STICKIED, which in turn calls this method.
        final CommonPagerTitleView pagerTitleView = (CommonPagerTitleView) commonNavigator.getPagerTitleView(0);
        ImageView image = pagerTitleView.findViewById(R.id.image);
        TextView title = pagerTitleView.findViewById(R.id.title);
        title.setText(sticky ? "回顶部" : "首页");
        image.setImageResource(sticky ?
                R.drawable.ic_to_top : R.drawable.ic_tab_home_checked);
    }

    @Override
    protected Class<AppHomeBinding> viewBindingClass() { return AppHomeBinding.class; }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent() calls see this intent and not the
        // launching one.
        setIntent(intent);
        // An "exit" extra resets the pager to the home tab and starts the login flow, before the
        // route in the intent is handled.
        if (intent.getBooleanExtra("exit", false)) {
            viewBinding.viewPager.setCurrentItem(0, false);
            SpRouter.getService(LoginRouterApi.class).startLogin();
        }
        setupPush(intent);
    }

    /**
     * 根据路由参数切换Tab
     */
    private void routerTab(String tab) {
        // Ignored before setupView has created the adapter, or when the router gives no tab; the
        // adapter's index is used as it is.
        if (adapter != null && !TextUtils.isEmpty(tab)) {
            int index = adapter.getTabIndex(tab);
            viewBinding.viewPager.setCurrentItem(index, false);
        }
    }

    private void showPrivacy() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTranslucent(true);
        setStatusBarColor(Color.TRANSPARENT);

        // For example, a logged-out user who was left on tab 3 after the login screen is sent back
        // to tab 0.
        if (checkTabItemLogin(viewBinding.viewPager.getCurrentItem())) {
            viewBinding.viewPager.setCurrentItem(0, false);
        }
    }

    private boolean checkTabItemLogin(int tab) {
        // The tab must be within 0 to TAB_COUNT - 1; the home tab never needs login.
        return !userService.hasLogin() && TAB_ITEM_CHECK_LOGIN[tab];
    }
}
