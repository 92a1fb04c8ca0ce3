/*
 * Builds the home screen: a collapsing app bar holding a top panel and toolbar, a recycler of
 * advert blocks, and category tabs backed by a ViewPager. setupView wires the views, then initData
 * and refresh fire the advert, category and notice-dialog requests and publish a bus event so the
 * recommend pages reload. onResume repeats the guide-bar, auth-banner and marquee updates. The app
 * bar offset listener fades the toolbar, shrinks the top panel and keeps hasStickied, which the
 * home-tab click handler reads. Bus subscriptions react to tab clicks, login changes and auth
 * completion, and the forever observer is removed in onDestroyView.
 */
package com.tordenix.ppym.main.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.advert.AdvertApi;
import com.tordenix.ppym.base.advert.AdvertManager;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.base.common.entry.HorseRaceLampBean;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.utils.ENV;
import com.tordenix.ppym.main.R;
import com.tordenix.ppym.main.databinding.FragmentHomeBinding;
import com.tordenix.ppym.main.home.adapter.HomeRecommendFragmentAdapter;
import com.tordenix.ppym.main.home.entry.HomeCategoryBean;
import com.tordenix.ppym.main.home.entry.NoticeMessageBean;
import com.tordenix.ppym.main.requestapi.GuideBarEntry;
import com.tordenix.ppym.main.requestapi.MainRequestApi;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.routeapi.marketing.MessageCenterRouterApi;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.services.serviceapi.QiyuService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.StatusBarService;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.UIUtil;
import com.tencent.bugly.beta.Beta;

import java.util.List;

/**
 * The annotation registers this class in the service pool under the given path string.
 */
@Service(path = "/main/home/fragment")
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener, IService {
    /**
     * Composite adapter on the recycler; advert sub-adapters are inserted at position 0 each time
     * an advert response arrives.
     */
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager layoutManager;
    /**
     * Pager adapter for the category tabs; created in initTabViewPager and filled by
     * requestCatList, so it must exist before the first refresh runs.
     */
    private HomeRecommendFragmentAdapter recommendAdapter;
    /**
     * Built lazily in initData, reused across refreshes and destroyed in onDestroyView.
     */
    private AdvertManager advertManager;
    /**
     * Advert adapters from the latest advert response, kept so initData can remove them before a
     * rebuild; null until the first response.
     */
    private List<DelegateAdapter.Adapter> adapters;

    /**
     * True while the app bar is fully collapsed and the tabs are pinned; written by the offset
     * listener and read by the home-tab click handler.
     */
    private boolean hasStickied=false;

    @Override
    protected Class<FragmentHomeBinding> viewBindingClass() {
        return FragmentHomeBinding.class;
    }

    @Override
    public void setupView(FragmentHomeBinding binding) {
        // Asks Bugly to check for a hot-fix patch each time the view is set up.
        Beta.checkHotFix();
        // Everything below needs a Context, so setup stops when the fragment is not attached.
        if(getContext()==null)return;
        Context context = getContext();


        // Order matters: initTabViewPager must create recommendAdapter before initData starts
        // requestCatList, whose callback writes into it.
        initTopPanel(binding);
        initToolbar(context,binding);
        // Pull-down reruns refresh; the spinner is stopped in onRequestsFinished.
        binding.refresher.setOnRefreshListener(c->refresh());
        // Only pull-down refresh is used; there is no paging.
        binding.refresher.setEnableLoadMore(false);
        layoutManager=new VirtualLayoutManager(context,VirtualLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        delegateAdapter=new DelegateAdapter(layoutManager);
        binding.recycler.setAdapter(delegateAdapter);
        initTabViewPager(context,binding);
        initData();
        setupAuthStatus();
        initEvent();

        // Dismissing the marquee stores the id of the lamp on screen, so requestHorseRaceLamp will
        // not show that same lamp again; if no lamp was loaded, the stored value is -1.
        viewBinding.close.setOnClickListener(v->{
            viewBinding.textFlipper.setVisibility(View.GONE);
            viewBinding.close.setVisibility(View.GONE);
            StorageHelper.getStableStorage().putInt("last_horse_race_lamp", horseLampId);
        });
        // First marquee request; onResume repeats it.
        requestHorseRaceLamp();
    }

    /**
     * Wires the toolbar buttons; the search bar goes through onClick, the others use lambdas.
     */
    private void initToolbar(Context context, FragmentHomeBinding binding) {
        viewBinding.toolbar.searchBar.setOnClickListener(this);
        binding.toolbar.ivMsg.setOnClickListener(c->SpRouter.getService(MessageCenterRouterApi.class).startMessageCenterHome(context));
        binding.toolbar.ivService.setOnClickListener(c->SpRouter.getService(QiyuService.class).openService(context));
        // The service icon opens customer service only for a logged-in user and starts login
        // otherwise.
        binding.toolbar.ivService.setOnClickListener(c->{
            if(Spa.getService(UserService.class).hasLogin()){
                Spa.getService(QiyuService.class).openService(ENV.application);
            }else{
                SpRouter.getService(LoginRouterApi.class).startLogin();
            }
        });
        // When the member level equals 10 the tutor icon is hidden; any other level shows it with
        // a click that opens the tutor page.
        if(Spa.getService(UserService.class).getMemberLevel() == 10){
            binding.toolbar.ivDaoshi.setVisibility(View.GONE);
        }else{
            binding.toolbar.ivDaoshi.setVisibility(View.VISIBLE);
            binding.toolbar.ivDaoshi.setOnClickListener(v->SpRouter.getService(UserRouterApi.class).startMyTutor());
        }
    }

    private void initData(){
        // Removes advert adapters added earlier; on the first call adapters is null and nothing is
        // removed.
        if(adapters!=null)delegateAdapter.removeAdapters(adapters);
        // The manager is built only once per fragment instance, even if initData runs again.
        if(advertManager == null){
            advertManager= AdvertManager.build(getContext())
                    .withRequestView(this)
                    .get();
        }
        refresh();
    }

    /**
     * Starts three independent requests and asks the recommend pages to reload through the bus;
     * each request is registered with this fragment, so onRequestsFinished can end the refresh
     * spinner.
     */
    private void refresh(){
        requestAdvert();
        requestCatList();
        requestNoticeDialog();
        LiveBus.publish(BusConstant.REFRESH_HOME_RECOMMEND,"");
    }

    //请求新手教程栏和每日半价bar信息
    private void requestGuideBar(){
        RequestHelper.obtain(MainRequestApi.class)
                .guideBarInfo()
                .callback(this,new DefaultRequestCallback<Response<GuideBarEntry>>(){
                    @Override
                    public void onSuccess(Response<GuideBarEntry> data) {
                        final GuideBarEntry guideBarEntry = data.getEntry();
                        // A null entry leaves the top panel and red dot as they were.
                        if (guideBarEntry == null) {
                            return;
                        }
                        //新人引导
                        final GuideBarEntry.GuideBarLeft advertNewerGuideBarVO = guideBarEntry.getAdvertNewerGuideBarVO();
                        // With no guide data, the OSS image and tutorial click set in initTopPanel
                        // remain; with data, both are replaced by the server image and route.
                        if (advertNewerGuideBarVO != null) {
                            Glide.with(HomeFragment.this.getActivity())
                                    .load(advertNewerGuideBarVO.getImageUrl())
                                    .into( viewBinding.topPanel.freshGuide);

                            viewBinding.topPanel.freshGuide.setOnClickListener( v -> {
                                routeService.navigation(HomeFragment.this.getActivity(),advertNewerGuideBarVO.getRouteUrl());

                            });
                        }

                        //每日半价
                        final GuideBarEntry.GuideBarRight advertEverydayGuideBarVO = guideBarEntry.getAdvertEverydayGuideBarVO();
                        // The daily-discount entry shows only when the server sends it; the arrow
                        // image is replaced only when nextImageUrl is non-empty, otherwise it
                        // keeps its current image.
                        if (advertEverydayGuideBarVO != null) {
                            viewBinding.topPanel.dailyDiscount.setVisibility(View.VISIBLE);
                            viewBinding.topPanel.dailyDiscountArrow.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(advertEverydayGuideBarVO.getNextImageUrl())) {
                                Glide.with(HomeFragment.this.getActivity())
                                        .load(advertEverydayGuideBarVO.getNextImageUrl())
                                        .into(viewBinding.topPanel.dailyDiscountArrow);
                            }
                            viewBinding.topPanel.dailyDiscount.setText(advertEverydayGuideBarVO.getTitle());
                            viewBinding.topPanel.dailyDiscount.setOnClickListener(v -> {
                                routeService.navigation(HomeFragment.this.getActivity(),advertEverydayGuideBarVO.getRouteUrl());

                            });
                        } else {
                            viewBinding.topPanel.dailyDiscount.setVisibility(View.GONE);
                            viewBinding.topPanel.dailyDiscountArrow.setVisibility(View.GONE);
                        }

                        //未读消息小红点
                        final GuideBarEntry.MessageRemind advertMessageGuideBarVO = guideBarEntry.getAdvertMessageGuideBarVO();
                        // The red dot changes only when a message block is present; otherwise its
                        // previous visibility stays.
                        if (advertMessageGuideBarVO != null) {
                            viewBinding.toolbar.unreadRedDot.setVisibility(advertMessageGuideBarVO.isRemind()? View.VISIBLE:View.GONE);
                        }
                    }
                });
    }

    /**
     * Fetches the latest popup message and shows the notice dialog with its id, title and body;
     * because refresh calls this, it also runs after pull-down and login changes.
     */
    private void requestNoticeDialog(){
        RequestHelper.obtain(MainRequestApi.class)
                .getLastPopUpMessage()
                .callback(this,new DefaultRequestCallback<Response<NoticeMessageBean>>(){
                    @Override
                    public void onSuccess(Response<NoticeMessageBean> data) {
                        NoticeMessageBean msgBean = data.getEntry();
                        if (msgBean == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("messageId", msgBean.getId());
                        bundle.putString("title", msgBean.getMessageTitle());
                        bundle.putString("noticeText", msgBean.getMessageBody());
                        ActivityDialogHelper.show(HomeFragment.this.getActivity(), "/dialog/noticeDialog", bundle);
                    }
                });
    }

    /**
     * On success the manager's adapters and the composite adapter are cleared before new adapters
     * are built, so repeated refreshes do not stack duplicate advert blocks.
     */
    private void requestAdvert(){
        RequestHelper.obtain(AdvertApi.class)
                .advertPositionsList(AdvertApi.PAGE_HOME)
                .callback(this,new DefaultRequestCallback<Response<AdvertPage>>(){
                    @Override
                    public void onSuccess(Response<AdvertPage> data) {
                        advertManager.clearAdapters();
                        delegateAdapter.clear();
                        adapters = advertManager.getAdvertAdapters(data.getEntry());

                        // Inserting at index 0 places the advert blocks at the head of the
                        // composite adapter.
                        delegateAdapter.addAdapters(0, adapters);
                    }
                });
    }

    /**
     * The category list goes into the pager adapter; the tabs follow through setupWithViewPager.
     */
    private void requestCatList(){
        RequestHelper.obtain(MainRequestApi.class)
                .homeCatList()
                .callback(this,new DefaultRequestCallback<ListResponse<HomeCategoryBean>>(){
                    @Override
                    public void onSuccess(ListResponse<HomeCategoryBean> data) {
                        recommendAdapter.setData(data.getEntry());
                    }
                });
    }

    /**
     * Resolved once when the fragment is constructed and shared by the auth, marquee and
     * relation-id logic.
     */
    private final UserService userService= Spa.getService(UserService.class);
    /**
     * The auth banner is visible only for a logged-in user who is not yet authed; logged-out and
     * already-authed users both get it hidden.
     */
    private void setupAuthStatus(){
        if(!userService.hasLogin()) {
            viewBinding.authView.setVisibility(View.GONE);
            viewBinding.authImage.setVisibility(View.GONE);
        }else if(!userService.isTbAuthed()) {
            viewBinding.authView.setVisibility(View.VISIBLE);
            viewBinding.authImage.setVisibility(View.VISIBLE);
            viewBinding.btnAuth.setText("淘宝授权");
            // The button starts the auth flow; its completion is picked up through tbAuthObserver.
            viewBinding.btnAuth.setOnClickListener(c->{
                Spa.getService(AlibcService.class).doAuth(getActivity());
            });
        }else{
            viewBinding.authView.setVisibility(View.GONE);
            viewBinding.authImage.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        // Only index 0 is handled: the app bar is expanded again and then either a refresh starts
        // or, when the tabs were pinned, the top panel is set to just the status-bar height.
        LiveBus.subscribe(BusConstant.HOME_TAB_CLICKED, this, Integer.class,(index)->{
                    switch (index){
                        case 0:
                            //定位到顶部，刷新数据
                            CoordinatorLayout.LayoutParams fragmentListParams = (CoordinatorLayout.LayoutParams) (viewBinding.appBar).getLayoutParams();
                            CoordinatorLayout.Behavior appBarBehavior = fragmentListParams.getBehavior();
                            if(appBarBehavior instanceof AppBarLayout.Behavior){
                                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) appBarBehavior;
                                // The offset is reset only when it is not already 0, which avoids
                                // a needless layout pass.
                                int offset = behavior.getTopAndBottomOffset();
                                if(offset!=0) {
                                    behavior.setTopAndBottomOffset(0);
                                }
                            }
                            // hasStickied still holds the state from before the offset reset,
                            // because the offset listener updates it only when the next offset
                            // change arrives.
                            if(!hasStickied)
                                viewBinding.refresher.autoRefresh();
                            else{
                                int height = statusBarService.statusBarHeight();
                                ViewGroup.LayoutParams params = viewBinding.topPanel.getRoot().getLayoutParams();
                                params.height = height;
                                viewBinding.topPanel.getRoot().setLayoutParams(params);
                            }

                            break;
                        default:break;
                    }
                });

        // Any login change reloads the screen; a logged-in user additionally gets the privacy
        // dialog when buildService.isReview() is true.
        LiveBus.subscribeForMulti(BusConstant.LOGIN_STATE_CHANGED, this, Boolean.class,(isLogin)->{
            Log.d("[PPYM_MAIN]","HomeFragment LOGIN_STATE_CHANGED "+String.valueOf(isLogin));
            refresh();
            if(isLogin && buildService.isReview()){
                ActivityDialogHelper.show(getActivity(), "/dialog/privacyDialog",null);
            }
        });

        //淘宝授权后获取关联id
        LiveBus.subscribeForever(AlibcService.class.hashCode(),tbAuthObserver);
    }
    /**
     * Held in a field so the same instance can be passed to removeObserver.
     */
    private final Observer<Void> tbAuthObserver=(o)->{tryGetTbRelationId();};

    StatusBarService statusBarService = Spa.getService(StatusBarService.class);

    /**
     * Id of the marquee lamp currently shown; -1 until a lamp is loaded.
     */
    private int horseLampId =-1;

    /**
     * Skipped for a logged-in user who is not authed; in that case the marquee's current
     * visibility is left unchanged.
     */
    private void requestHorseRaceLamp() {
        if(userService.hasLogin() && !userService.isTbAuthed()){
            return;
        }
        RequestHelper.obtain(CommonApi.class)
                .getHorseRaceLamp(0)
                .callback(this,new DefaultRequestCallback<Response<HorseRaceLampBean>>(){
                    @Override
                    public void onSuccess(Response<HorseRaceLampBean> data) {
                        // Last dismissed lamp id, defaulting to Integer.MAX_VALUE when none is
                        // stored. Example: stored 5 and server returns 5 hides the marquee; server
                        // returns 6 shows it and sets horseLampId to 6.
                        int horseRaceLampId = StorageHelper.getStableStorage().getInt("last_horse_race_lamp", Integer.MAX_VALUE);
                        HorseRaceLampBean msgBean = data.getEntry();
                        if (msgBean != null && msgBean.getId() != horseRaceLampId) {
                            HomeFragment.this.horseLampId = msgBean.getId();
                            viewBinding.textFlipper.setVisibility(View.VISIBLE);
                            viewBinding.close.setVisibility(View.VISIBLE);
                            viewBinding.textFlipper.setText(msgBean.getMessageBody());
                            // The marquee scrolls only when the text is single-line and the view
                            // is selected, hence these calls.
                            viewBinding.textFlipper.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            viewBinding.textFlipper.setSingleLine(true);
                            viewBinding.textFlipper.setSelected(true);
                            viewBinding.textFlipper.setFocusable(true);
                            viewBinding.textFlipper.setFocusableInTouchMode(true);
                        } else {
                            viewBinding.textFlipper.setVisibility(View.GONE);
                            viewBinding.close.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Starts at -1 so the first real offset, usually 0, is never mistaken for a repeat.
     */
    private int preAppBarOffset = -1;

    /**
     * Sets the top panel's first image and clicks and installs the listener that maps app bar
     * scrolling to toolbar alpha and top panel height.
     */
    private void initTopPanel(FragmentHomeBinding binding) {
        int statusHeight = statusBarService.statusBarHeight();
        int topPanelHeight = UIUtil.dp2px(44f);
        int visibleRange = UIUtil.dp2px(100f);
        binding.appBar.addOnOffsetChangedListener( new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Repeated callbacks with the same offset are ignored, so no extra layout requests
                // are made.
                if(verticalOffset==preAppBarOffset)return;

                preAppBarOffset=verticalOffset;

                int scrollRange = appBarLayout.getTotalScrollRange();
                // 粘性时tab吸顶
                boolean sticky = scrollRange<=Math.abs(preAppBarOffset);
                if(hasStickied!=sticky){
                    hasStickied=sticky;
                    LiveBus.publish(BusConstant.HOME_CATEGORY_STICKIED,hasStickied);
                }

                // Within 1px of full collapse the tabs and category button switch to the white
                // variant.
                if (-verticalOffset >= scrollRange-1) {
                    // 折叠时分类tab背景色为白色
                    binding.tabs.setBackgroundResource(R.color.white);
                    binding.allCat.setBackgroundResource(R.drawable.ic_all_category_white);
                } else {
                    binding.tabs.setBackgroundResource(R.color.transparent);
                    binding.allCat.setBackgroundResource(R.drawable.ic_all_category);
                }

                int range;
                // range is the smaller of the scroll range and 100dp, so the fade ends within
                // 100dp of scrolling at most.
                if(scrollRange<=visibleRange){
                    range = scrollRange;
                }else{
                    range = visibleRange;
                }

                // Clamping the offset keeps alpha at or below 1 after the fade range is passed.
                if (verticalOffset < -visibleRange) {
                    verticalOffset = -visibleRange;
                }

                // Example at density 3: visibleRange is 300px, so offset -150 gives alpha 0.5 and
                // the top panel height becomes the status-bar height plus 66px, half of 44dp.
                float alpha = Math.abs(verticalOffset*1.0f)/range;

                binding.toolbar.getRoot().setBackgroundColor(UIUtil.changeAlpha(
                        Color.WHITE,
                        alpha)
                );

                ViewGroup.LayoutParams params = binding.topPanel.getRoot().getLayoutParams();
                // The panel shrinks from status-bar height plus 44dp at alpha 0 to exactly the
                // status-bar height at alpha 1.
                params.height = statusHeight+(int)((1-alpha)*topPanelHeight);
                binding.topPanel.getRoot().setLayoutParams(params);

                binding.topPanel.background.setBackgroundColor(UIUtil.changeAlpha(Color.WHITE,alpha));
            }
        });

        // Default click opens the newcomer tutorial page; requestGuideBar replaces it when the
        // server sends guide data.
        binding.topPanel.freshGuide.setOnClickListener(v->{
            SpRouter.getService(H5RouterApi.class).startWeb("新人必看", H5PageRoutes.NEWCOMER_TUTORIAL);
        });

        // Binds the initial guide image from the named asset through ossService.
        ossService.bindOssViewImage(binding.topPanel.freshGuide,"ppym_beginner_guide.gif");

        binding.topPanel.dailyDiscount.setOnClickListener(v->{
        });

    }

    /**
     * Restyles a tab by replacing its text with spans over the whole string: bold 20sp when
     * selected, normal 16sp otherwise; a null tab or null text is left untouched.
     */
    private void setTabStyle(TabLayout.Tab tab,boolean selected){
        if(tab==null)return;
        if(tab.getText()==null)return;
        String text = tab.getText().toString();
        SpannableString ss = new SpannableString(text);
        int style;
        int size;
        if(selected){
            style=Typeface.BOLD;
            size=UIUtil.sp2px(20f);
        }else{
            style=Typeface.NORMAL;
            size=UIUtil.sp2px(16f);
        }
        ss.setSpan(new StyleSpan(style),0,text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(size),0,text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(ss);

    }

    private void initTabViewPager(Context context,FragmentHomeBinding binding){
        binding.tabs.setIndicator(R.drawable.ic_indicator_selected,UIUtil.dp2px(10f));

        binding.allCat.setOnClickListener(c->SpRouter.getService(CommodityRouterApi.class).startAllCategory());
        // The child fragment manager keeps the category pages nested under this fragment's
        // lifecycle.
        recommendAdapter=new HomeRecommendFragmentAdapter(getChildFragmentManager());
        binding.viewpager.setAdapter(recommendAdapter);
        binding.tabs.setupWithViewPager(binding.viewpager);

        // The TabLayout's first child is the strip holding the tab views; dividers go between tabs
        // with 16dp padding.
        LinearLayout vg=(LinearLayout)binding.tabs.getChildAt(0);
        vg.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        vg.setDividerDrawable(ContextCompat.getDrawable(context,R.drawable.shape_tab_divider));
        vg.setDividerPadding(UIUtil.dp2px(16f));

        // Selection changes restyle the tabs; reselecting does nothing.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle(tab,true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle(tab,false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the search bar is registered with this listener, in initToolbar.
        if(v.getId()==R.id.search_bar){
            //搜索
            SpRouter.getService(CommodityRouterApi.class).startCommoditySearch();
        }
    }

    /**
     * Repeats the updates that depend on login and auth state, so returning from the login or auth
     * screens shows current data.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("[PPYM_MAIN]","HomeFragment onResume");
        requestGuideBar();
        setupAuthStatus();
        requestHorseRaceLamp();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("[PPYM_MAIN]","HomeFragment onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("[PPYM_MAIN]","HomeFragment onDestroy");
    }

    /**
     * Releases the advert manager and removes the forever auth observer added in initEvent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (advertManager != null) {
            advertManager.destroy();
        }
        Log.d("[PPYM_MAIN]","HomeFragment onDestroyView");
        LiveBus.removeObserver(AlibcService.class.hashCode(),tbAuthObserver);
    }


    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        viewBinding.refresher.finishRefresh();
    }

    /**
     * Fetches the relation id only for a logged-in user without one stored; a non-empty result is
     * saved and then the auth banner and marquee are refreshed.
     */
    private void tryGetTbRelationId(){
        if(userService.hasLogin()){
            if(TextUtils.isEmpty(userService.getTbRelationId())){
                // Unlike the other requests here, this callback is not registered with the
                // fragment.
                RequestHelper.obtain(MainRequestApi.class)
                        .getRelationId()
                        .callback(new DefaultRequestCallback<Response<String>>(){
                            @Override
                            public void onSuccess(Response<String> response) {
                                String data = response.getEntry();
                                if(!TextUtils.isEmpty(data)){
                                    userService.saveTbRelationId(data);

                                    // The observer is forever and may fire when the screen is
                                    // gone, so the view updates run only while the activity is
                                    // alive.
                                    if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                        setupAuthStatus();
                                        requestHorseRaceLamp();
                                    }

                                }

                            }
                        });
            }
        }
    }
}
