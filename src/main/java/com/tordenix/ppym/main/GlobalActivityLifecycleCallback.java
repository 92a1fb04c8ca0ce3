/*
 * Tracks how many activities are started so it can tell when the app comes to the foreground or
 * goes to the background, and turns every activity lifecycle callback into a LiveBus event
 * carrying the activity's class name. When the count goes from 0 to 1, it runs the foreground
 * path: it raises a version-check event, then reads the clipboard and, if there is text, asks the
 * server to match that text to a commodity and shows a dialog with the result. When the count
 * drops back to 0, it publishes a background event. As the ClipGoodsDialogService,
 * requestClipDialog needs setRequestView to be called first, because the success handler takes its
 * Context from requestView.
 */
package com.tordenix.ppym.main;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.commodity.entry.BaseCommodityItemEntry;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.main.home.entry.post.ClipGoodsParams;
import com.tordenix.ppym.main.requestapi.MainRequestApi;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.serviceapi.AppVersionService;
import com.tordenix.ppym.services.serviceapi.ClipGoodsDialogService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.LiveBus;

/**
 * 全局Activity生命周期回调
 *
 * @see LiveBus 其它简单数据传递
 */
@Service(disableIntercept = true, scope = -268435456)
public class GlobalActivityLifecycleCallback
        implements Application.ActivityLifecycleCallbacks, ClipGoodsDialogService, IService {

    /**
     * 前台Activity数量
     */
    private int activeActivityCount = 0;
    /**
     * 呼起弹窗时屏蔽的页面路径，不弹窗
     */
    private static final String SPLASH_PATH = "/app/splash"; // 启动页
    private static final String[] clipExcludedActivities = {
            SPLASH_PATH,// 启动页
            "/marketing/linkConvert", // 商品详情页免拆链接页
            "/commodity/search",  // 搜索页
            "/circle/publishMaterial", // 素材编辑页面
            "/circle/selectCommodity", // 素材编辑页关联商品页
            "/order/index",  // 我的订单
    };
    private LoggerService loggerService = Spa.getService(LoggerService.class);
    private StorageService storageService = StorageHelper.getStableStorage();

    private RequestView requestView;

    /**
     * Must be set before any clip search succeeds, because onSuccess calls
     * requestView.getContext() for both dialogs and the clipboard clear.
     */
    public void setRequestView(RequestView requestView) {
        this.requestView = requestView;
    }

    @Override
    public void requestClipDialog(String text) {
        // The raw clipboard text is the search input, and the server's answer decides which dialog
        // route is shown.
        ClipGoodsParams clipGoodsParams = new ClipGoodsParams();
        clipGoodsParams.setText(text);
        RequestHelper.obtain(MainRequestApi.class).clipSearch(clipGoodsParams)
                .callback(new DefaultRequestCallback<Response<BaseCommodityItemEntry>>() {
                    @Override
                    public void onSuccess(Response<BaseCommodityItemEntry> response) {
                        Bundle bundle = new Bundle();
                        // A non-null entry opens the goods dialog with the entry serialized under
                        // "data". A null entry opens the no-goods dialog with the original text
                        // under "text".
                        if (null != response.getEntry()) {
                            bundle.putSerializable("data", response.getEntry());
                            ActivityDialogHelper
                                    .show(requestView.getContext(), "/commodity/clipGoodsDialog", bundle);
                        } else {
                            bundle.putString("text", text);
                            ActivityDialogHelper
                                    .show(requestView.getContext(), "/commodity/clipNoGoodsDialog", bundle);
                        }
                        // Runs after both branches, so the clipboard is cleared whether or not a
                        // commodity matched.
                        ClipUtil.clearClip(requestView.getContext());
                    }
                });
    }

    /**
     * 前台事件
     */
    private <T> void dispatchForegroundEvent(Activity activity, int type, T data) {
        {
            // Type 10010 carries the clipboard text from onActivityStarted. For example, if the
            // foreground activity is annotated with path "/commodity/search", the loop sets
            // isExcluded and no request is made. Whatever the branch, every type is then
            // republished unchanged at the end of the method.
            if (10010 == type) {
                Service annotation = activity.getClass().getAnnotation(Service.class);
                boolean isExcluded = false;
                for (String excludedActivity : clipExcludedActivities) {
                    if (null != annotation && excludedActivity.equals(annotation.path())) {
                        isExcluded = true;
                        break;
                    }
                }
                if (!isExcluded) {
                    //请求接口，呼起弹窗
                    requestClipDialog(String.valueOf(data));
                }
            } else if (10003 == type) {
                //验证更新
                AppVersionService appVersionService = Spa.getService(AppVersionService.class);
                // On the splash path, the event is turned into 10001, which MainActivity
                // subscribes to stickily, and no version check is run here. Any other
                // AppCompatActivity is checked directly. A non-AppCompat activity that is not the
                // splash gets no check.
                Service annotation = activity.getClass().getAnnotation(Service.class);
                if (null != annotation && SPLASH_PATH.equals(annotation.path())) { //启动页
                    //冷启动，弹窗，检查更新
                    LiveBus.publish(10001, data);
                } else if (activity instanceof AppCompatActivity) {
                    //热启动检查待更新文件
                    appVersionService.checkAppVersion((AppCompatActivity) activity);
                }
            }
        }

        // 其它简单数据传递
        LiveBus.publish(type, data);
    }

    /**
     * 后台事件
     */
    private <T> void dispatchBackgroundEvent(int type, T data) {
        // Only 10002 is forwarded, and any other type passed here is dropped.
        if (10002 == type) {
            LiveBus.publish(type, data);
        }
    }

    /**
     * Activity生命周期事件
     * 事件数据为Activity全路径类名
     */
    private void dispatchActivityLifecycle(Activity activity, int lifecycle) {
        // 为app工程中所有Activity发送生命周期相关事件
        LiveBus.publish(lifecycle, activity.getComponentName().getClassName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each callback publishes its own code with the class name: 10004 created, 10005 started,
        // 10006 resumed, 10007 paused, 10008 stopped, 10009 destroyed.
        dispatchActivityLifecycle(activity, 10004);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatchActivityLifecycle(activity, 10005);
        // The count relies on start and stop arriving in pairs. When A starts the count is 1, so
        // the foreground path runs. When B starts it is 2, and when A stops it is 1. Switching
        // between activities therefore raises neither a foreground nor a background event.
        activeActivityCount++;
        // 若当前应用回到前台
        if (activeActivityCount == 1) {
            // 监控应用前台事件
            dispatchForegroundEvent(activity, 10003, null);
            // The clipboard result arrives through a callback, and empty or null text is ignored,
            // so no request is made.
            ClipUtil.getClip(activity, text -> {
                if (!TextUtils.isEmpty(text)) {
                    dispatchForegroundEvent(activity, 10010, text);
                }
            });
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatchActivityLifecycle(activity, 10006);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatchActivityLifecycle(activity, 10007);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatchActivityLifecycle(activity, 10008);
        // Reaching 0 means no activity is started any more; the background event is raised once
        // per transition.
        activeActivityCount--;
        if (activeActivityCount == 0) {
            // 当前应用退至后台，即ActiveActivity数量为0时，触发后台事件
            dispatchBackgroundEvent(10002, null);
        }
    }

    /**
     * Intentionally empty; saved state plays no part in the events.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatchActivityLifecycle(activity, 10009);
    }
}
