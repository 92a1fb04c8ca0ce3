package com.tordenix.ppym.thirdparty.alibc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.ali.auth.third.login.util.QRCodeUtil;
import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.alibaba.baichuan.trade.common.AlibcTradeCommon;
import com.baichuan.nb_trade.AlibcTrade;
import com.baichuan.nb_trade.callback.AlibcTradeCallback;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeBiz;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.serviceapi.UrlService;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.services.serviceapi.storage.StorageFactoryService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.ThirdPartyAuthHelperService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 阿里百川相关功能
 *
 * 暴露的接口
 * 初始化
 * 打开页面
 * 获取淘宝授权链接
 * 登录/退出
 */
@Service(scope = -268435456, disableIntercept = true)
public class AlibcServiceImpl implements AlibcService, IService {

    public static final String CODE_LIVE_LIST = "suite://bc.suite.live/bc.template.live.list";
    public static final String CODE_LIVE_ROOM = "suite://bc.suite.live/baichuan.liveroom.template";

    private static final String TAG = AlibcServiceImpl.class.getSimpleName();
    /**
     * Resolved once when the class loads and shared by every instance and callback.
     */
    private static LoggerService logger = Spa.getService(LoggerService.class);
    /**
     * Passed as the taoke pid whenever openLiveByCode builds its AlibcTaokeParams.
     */
    private static final String PID = "todo";


    @Override
    public void init(Application application) {
        // Registered before any SDK setup in this method.
        application.registerActivityLifecycleCallbacks(new AlibcLifecycleListener());

        BuildService buildService = Spa.getService(BuildService.class);
        // Trade SDK debug and error logging is switched on only for debuggable builds.
        if (buildService.debuggable()) {
            //设置SDK调试日志
            AlibcTradeCommon.turnOnDebug();
            AlibcTradeCommon.openErrorLog();
            AlibcTradeBiz.turnOnDebug();
        }

        /*
         *  注册URL跳转处理器
         */
        AlibcNavigateCenter.registerNavigateUrl(new ShareImpl());

        /**
         * SDK初始化，此操作不能省略
         */
        Map<String, Object> extras = new HashMap<>();
        extras.put("open4GDownload", true);
        // Initialisation is asynchronous: init returns before it completes, and success or failure
        // is only logged, so callers are never told the outcome. The ISV version below is set
        // without waiting for this callback.
        AlibcTradeSDK.asyncInit(application, extras, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                logger.d(TAG, "AlibcTradeSDK onSuccess------");
            }

            @Override
            public void onFailure(int code, String msg) {
                logger.e(TAG, "AlibcTradeSDK onFailure code : " + code + " msg : " + msg);
            }
        });

        AlibcTradeCommon.setIsvVersion(buildService.versionName());
    }

    @Override
    public boolean shouldIntercept(Context context, String uri) {

        UserService userService = Spa.getService(UserService.class);
        ThirdPartyAuthHelperService thirdPartyAuthHelperService = Spa.getService(ThirdPartyAuthHelperService.class);

        // Returns true when it diverts the user instead of letting the caller continue. A
        // logged-out user is sent to login with the uri, and a logged-in user without Taobao
        // authorisation gets the auth dialog. Login is checked first, so the dialog never shows
        // for a logged-out user. Only a logged-in, authorised user gets false.
        if (!userService.hasLogin()) {
            thirdPartyAuthHelperService.startLogin(uri);
            return true;
        } else if (!userService.isTbAuthed()) {
            thirdPartyAuthHelperService.showTbAuthDialog(context);
            return true;
        }

        return false;
    }

    @Override
    public void doAuth(Context context) {
        // The auth URL is built once up front and reused after login. With a live Baichuan session
        // it opens at once; otherwise the login screen is shown and the page opens only on
        // success, while a failure is just logged.
        final String url = getTbAuthUrl();
        if (checkLogin()) {
            openByUrl(context, url.toString());
        } else {
            login(new TBLoginCallback() {
                @Override
                public void onSuccess() {
                    openByUrl(context, url);
                }

                @Override
                public void onFailure(int code, String msg) {
                    logger.d(TAG, "alibc login failed:" + msg);
                }
            });
        }
    }

    @Override
    public void openByUrl(Context context, String url) {
        // A null or empty URL returns without opening anything.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //新建一个AlibcShowParams对象
        //控制页面如何打开，如 OpenType:H5，Native，Auto，并可以指定页面跳转时返回的app
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setBackUrl("alisdk://");
        alibcShowParams.setDegradeType(AlibcDegradeType.Download);

        // Both SDK outcomes are only logged.
        AlibcTrade.openByUrl(context, url, alibcShowParams,
                null, null, new AlibcTradeCallback() {
                    @Override
                    public void onSuccess(int i) {
                        logger.log(i);
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        logger.log(i + " + " + s);
                    }
                });
    }

    @Override
    public void openLiveByCode(Activity context, String code, Map<String, String> bizParams, String trackParam) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setBackUrl("alisdk://");
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setDegradeType(AlibcDegradeType.Download);

        // trackParam becomes the taoke relationId and bizParams the biz ext params; exParams is
        // passed empty.
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(AlibcServiceImpl.PID);
        alibcTaokeParams.relationId = trackParam;
        Map<String ,String>  exParams = new HashMap<>(16);
        AlibcBizParams params = new AlibcBizParams();
        params.setExtParams(bizParams);

        AlibcTrade.openByCode(context, code, params,alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int code) {
                Log.e(TAG, "open success: code = " + code);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e(TAG, "open fail: code = " + code + ", msg = " + msg);
            }
        });
    }

    @Override
    public boolean checkLogin() {
        //校验登陆状态
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // Synchronous check of the Baichuan session only; the app's own login is tracked
        // separately in UserService.
        return alibcLogin.isLogin();
    }

    /**
     * Calls back at once when a session exists, otherwise after a successful login; a failed login
     * is only logged and the callback is not called. A null callback is allowed. LoginCallback is
     * used only here.
     */
    public void checkLogin2(LoginCallback callback) {
        //校验登陆状态
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        if (alibcLogin.isLogin()) {
            if (callback != null) {
                callback.onAlibcLogon();
            }
        } else {
            //登陆
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String openId, String s1) {
                    if (callback != null) {
                        callback.onAlibcLogon();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    logger.e(TAG, "alibc login failed: " + msg);
                }
            });
        }

    }

    @Override
    public void login(TBLoginCallback callback) {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String s, String s1) {
                Log.d("TAG", "session");
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.d("TAG", "alilogin onFailure s : " + msg);
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }
        });
    }

    @Override
    public void logout() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // The logout outcome is ignored in both callbacks.
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String s, String s1) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Opens the product detail template for the given item id with no taoke or extra params; only
     * failures are logged.
     */
    public void showDetailPage(Activity activity, String id) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setBackUrl("alisdk://");
        alibcShowParams.setDegradeType(AlibcDegradeType.Download);

        AlibcBizParams params = new AlibcBizParams();
        params.setId(id);

        AlibcTrade.openByCode(activity, "suite://bc.suite.basic/bc.template.detail", params, alibcShowParams, null,
                null, new AlibcTradeCallback() {
                    @Override
                    public void onSuccess(int i) {

                    }

                    @Override
                    public void onFailure(int i, String s) {
                        logger.e(TAG, i + ": " + s);
                    }
                });
    }


    /**
     * Same flow as openByUrl but takes an Activity and discards the SDK result.
     */
    public void showCouponPage(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //新建一个AlibcShowParams对象
        //控制页面如何打开，如 OpenType:H5，Native，Auto，并可以指定页面跳转时返回的app
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setBackUrl("alisdk://");
        alibcShowParams.setDegradeType(AlibcDegradeType.Download);

        AlibcTrade.openByUrl(activity, url, alibcShowParams,
                null, null, new AlibcTradeCallback() {
                    @Override
                    public void onSuccess(int i) {

                    }

                    @Override
                    public void onFailure(int i, String s) {

                    }
                });
    }

    /**
     * Same flow as showCouponPage, including the empty-URL early return and the discarded result.
     */
    public void showPage(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //新建一个AlibcShowParams对象
        //控制页面如何打开，如 OpenType:H5，Native，Auto，并可以指定页面跳转时返回的app
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setBackUrl("alisdk://");
        alibcShowParams.setDegradeType(AlibcDegradeType.Download);

        AlibcTrade.openByUrl(activity, url, alibcShowParams,
                null, null, new AlibcTradeCallback() {
                    @Override
                    public void onSuccess(int i) {

                    }

                    @Override
                    public void onFailure(int i, String s) {

                    }
                });
    }

    //默认的淘宝授权页地址
    private static final String TB_AUTHOR_URL_PREFIX = "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_CLIENT_ID&state=1212&view=wap";

    @Override
    public String getTbAuthUrl() {
        UserService userService = Spa.getService(UserService.class);
        // Builds the H5 return page with client_type=2, the environment read from stable storage,
        // and the user's token.
        String url = Spa.getService(UrlService.class).h5BaseUrl() + "FE/help/auth-ppym.html?"
                + "&client_type=2"
                + "&environment=" + Spa.getService(StorageFactoryService.class).getStableStorage().getString("environment")
                + "&token=" + userService.getToken();

        StringBuilder sb = new StringBuilder("&redirect_uri=");
        try {
            // The whole return URL is percent-encoded as UTF-8 so its own ?, & and = don't split
            // the outer query, e.g. token=T&x becomes token%3DT%26x. Every Java platform must
            // support UTF-8.
            sb.append(URLEncoder.encode(url, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The prefix is inserted last, either the user's stored Taobao auth URL or the default,
        // giving prefix + "&redirect_uri=" + encoded URL.
        sb.insert(0, TextUtils.isEmpty(userService.getTbAuthUrl()) ? TB_AUTHOR_URL_PREFIX : userService.getTbAuthUrl());
        return sb.toString();
    }

    private interface LoginCallback {
        void onAlibcLogon();
    }

    @Override
    public Bitmap createQRCodeBitmap(String content, int width, int iconWidth) {
        // Delegates to the SDK's QR utility, passing null as the last argument.
        return QRCodeUtil.createQRCodeBitmap(content, width, iconWidth, null);
    }
}
