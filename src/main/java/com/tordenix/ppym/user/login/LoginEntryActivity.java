/*
 * Login entry screen that offers one-key carrier login, WeChat login, phone login and visitor
 * access over an optional looping background video. One-key and WeChat logins both end in doLogin,
 * which posts a LoginParam together with the current tempToken. The response either sends the user
 * on to WeChat authorisation, phone binding or invitation-code entry, or completes login through
 * LoginHelper and then redirects. WeChat results come back asynchronously through a LiveBus event
 * tagged with this class's name. The post-login destination arrives through router arguments or
 * saved state, and is used when login completes here or when an intent carrying startForFinish
 * arrives.
 */
package com.tordenix.ppym.user.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.Gson;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.network.RequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ErrResponse;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.services.thirdpartyapi.WXService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.UserActivityLoginEntryBinding;
import com.tordenix.ppym.user.login.model.request.LoginParam;
import com.tordenix.ppym.user.login.model.request.Token;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;
import com.tordenix.ppym.utils.DeviceUtil;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.widgets.FullScreenVideoView;

import java.io.File;

@Service(path = "/login/main")
public class LoginEntryActivity extends PpymActivity<UserActivityLoginEntryBinding> implements IService {

    /**
     * TAG is the full class name; it doubles as the receiver id passed to WeChat auth and matched
     * in the WX_AUTH_RESULT subscriber, so renaming or moving the class changes both ends
     * together.
     */
    private final String TAG = this.getClass().getName();
    /**
     * Key shared by router arguments and saved instance state for a destination path; a non-empty
     * path takes precedence over destinationRouteBuilder in checkRedirect.
     */
    private final static String DIRECT_PATH = "route.destination";
    private String loginSuccessDirectPath;
    private RouteBuilder destinationRouteBuilder;
    private WXService wxService;
    private FullScreenVideoView videoView;
    /**
     * Server-issued token from the last login response, null until then; it is sent with every
     * later login request and handed to the bind-phone and invitation-code screens, so a WeChat
     * login that follows a one-key login carries the earlier token.
     */
    private String tempToken;

    @Override
    protected Class<UserActivityLoginEntryBinding> viewBindingClass() {
        return UserActivityLoginEntryBinding.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTranslucent(true);
        // Saved state wins over router arguments so a recreated activity keeps the destination it
        // was first launched with; the parcelable key must match the one written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            loginSuccessDirectPath = savedInstanceState.getString(DIRECT_PATH);
            destinationRouteBuilder = savedInstanceState.getParcelable("SpRouter##RouteBuilderParam");
        } else {
            loginSuccessDirectPath = routerViewService.getRouterString(DIRECT_PATH);
            destinationRouteBuilder = routerViewService.getRouterParcelable("SpRouter##RouteBuilderParam");
        }
        wxService = Spa.getService(WXService.class);
        viewBinding.ivPhoneLogin.setOnClickListener(v -> {
            // With mobile data on, the one-key carrier flow is tried after applying the auth page
            // theme; otherwise it goes straight to the phone login screen.
            if (DeviceUtil.isMobileDataEnabled(getApplicationContext())) {
                OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getCJSConfig(getApplicationContext()), null);
                oneKeyLoginAuth();
            } else {
                SpRouter.getService(LoginRouterApi.class).startPhoneLogin();
            }
        });
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.tvWechatLogin.setOnClickListener(v -> wxAuth());
        // Visitor entry opens the main screen without logging in and closes this one.
        viewBinding.tvVisitorLogin.setOnClickListener(v -> {
            SpRouter.getService(MainRouteApi.class).startMain();
            finish();
        });

        // 微信授权结果事件
        LiveBus.subscribeForMulti(BusConstant.WX_AUTH_RESULT, this, Bundle.class, data -> {
            // Only results addressed to this class's TAG are handled, so WeChat auth started by
            // other screens does not trigger a login here.
            if (TAG.equals(data.getString("receiver")))
                wxLogin(data.getString("code"));
        });
        setUpAgreementText();
        // Posted so the video is set up after onCreate returns and the container is in the view
        // tree.
        viewBinding.flVideoContainer.post(this::setUpBgVideo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts playback only once setUpBgVideo has created the view and the file still exists.
        if (videoView != null && !videoView.isPlaying() && getVideoFile() != null) {
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    /**
     * Builds the background video only when the file exists; with no file the page keeps its
     * default non-video style.
     */
    private void setUpBgVideo() {
        File file = getVideoFile();
        if (file == null) return;
        videoView = new FullScreenVideoView(getApplicationContext());
        viewBinding.flVideoContainer.addView(videoView);
        // The cast relies on addView having run first, so the FrameLayout has already assigned its
        // own layout params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        videoView.setLayoutParams(params);
        videoView.setVideoPath(file.getAbsolutePath());
        videoView.setOnPreparedListener(mp -> {
            // The container holds only the video view until the first prepare, so the overlay and
            // the video style are applied once even if prepare fires again.
            if (viewBinding.flVideoContainer.getChildCount() < 2) {
                View view = new View(this);
                view.setBackgroundColor(Color.parseColor("#99000000"));
                viewBinding.flVideoContainer.addView(view);
                // Reuses the video's MATCH_PARENT params so the overlay covers the whole
                // container.
                view.setLayoutParams(params);
                changePageStyle(true);
                videoView.start();
            }
        });
        // Returning true marks the error as handled, so VideoView shows no error dialog; the page
        // falls back to the plain style instead.
        videoView.setOnErrorListener((mp, what, extra) -> {
            changePageStyle(false);
            Log.e(TAG, "VideoView on error what :" + what + "--extra:" + extra);
            return true;
        });
        // Restarting on completion loops the video; the null check stops it once onDestroy has
        // cleared the field.
        videoView.setOnCompletionListener(mp -> {
            if (videoView != null) {
                videoView.start();
            }
        });
    }


    /**
     * Switches the header and WeChat button between white-on-video and dark-on-light colours; the
     * non-video branch expects videoView to exist, as it is reached from the video error listener.
     */
    private void changePageStyle(boolean isVideoStyle) {
        int color333 = Color.parseColor("#333333");
        viewBinding.ivBack.setColorFilter(isVideoStyle ? Color.WHITE : color333);
        viewBinding.tvTitle.setTextColor(isVideoStyle ? Color.WHITE : color333);
        viewBinding.tvWechatLogin.setBackgroundResource(isVideoStyle ? R.drawable.shape_swhite_r26 : R.drawable.shape_s1494949_r27);
        viewBinding.tvWechatLogin.setTextColor(isVideoStyle ? Color.WHITE : color333);
        if (!isVideoStyle) {
            videoView.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Looks for user_login_video.mp4 in the app-specific external files directory; returns null
     * when that directory is unavailable or the file is absent.
     */
    private File getVideoFile() {
        File file = getExternalFilesDir(null);
        if (file == null) return null;
        file = new File(file.getAbsolutePath() + File.separator + "user_login_video.mp4");
        if (!file.exists()) return null;
        return file;
    }


    private void setUpAgreementText() {
        ForegroundColorSpan foregroundColorSpanGn = new ForegroundColorSpan(Color.parseColor("#0091FF"));
        ForegroundColorSpan foregroundColorSpanYs = new ForegroundColorSpan(Color.parseColor("#0091FF"));
        ClickableSpan clickableSpanGn = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.USER_AGREEMENT);
            }
        };
        ClickableSpan clickableSpanYs = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.PRIVACY_AGREEMENT);
            }
        };
        // In this text the first 《 sits at index 7 and its 》 at 16, so span 7–17 (end exclusive)
        // covers the first bracketed title, and 18–28 covers the second one up to the string's
        // length of 28; any change to the text means recounting these offsets.
        String text1 = "登录即代表同意《拼拼优米用户协议》和《拼拼优米隐私协议》";
        SpannableString spannableStringGn = new SpannableString(text1);
        //两个数字分别是开始和结束的位置，最后一个参数是样式的标志
        spannableStringGn.setSpan(clickableSpanGn, 7, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringGn.setSpan(clickableSpanYs, 18, 28, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringGn.setSpan(foregroundColorSpanGn, 7, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringGn.setSpan(foregroundColorSpanYs, 18, 28, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.tvAgreement.setText(spannableStringGn);
        //这句代码一定要设置，不然点击效果显示不出来，并且点击无效
        viewBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same two keys that onCreate reads back on recreation.
        outState.putString(DIRECT_PATH, loginSuccessDirectPath);
        outState.putParcelable("SpRouter##RouteBuilderParam", destinationRouteBuilder);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying startForFinish=true redirects to the stored destination and
        // closes this screen; other new intents are ignored.
        if (intent.getBooleanExtra("startForFinish", false)) {
            checkRedirect();
            finish();
        }
    }

    /**
     * A non-empty path is routed through RouteService; otherwise the saved RouteBuilder is
     * replayed with this activity as context and its own request code; with neither, nothing is
     * opened.
     */
    private void checkRedirect() {
        if (!TextUtils.isEmpty(loginSuccessDirectPath))
            Spa.getService(RouteService.class).navigation(this, loginSuccessDirectPath);
        else if (destinationRouteBuilder != null) {
            destinationRouteBuilder.withContext(this)
                    .navigation(destinationRouteBuilder.requestCode, null);
        }
    }

    /**
     * 拉起授权登录页
     */
    private void oneKeyLoginAuth() {
        // The progress dialog covers the time until the SDK reports whether the auth page opened,
        // and is hidden in the first callback.
        tipsViewService.showProgressDialog();
        // The first callback reports opening the auth page and the second reports the user's
        // action there; code 1000 is the success case in both, and other codes fall back to phone
        // login, except 1011 in the second callback.
        OneKeyLoginManager.getInstance().openLoginAuth(true, (code, result) -> {
            tipsViewService.hideProgressDialog();
            if (1000 == code) {
                Log.e("VVV", "拉起授权页成功：" + " _code==" + code + "   _result==" + result);
            } else {
                Log.e("VVV", "拉起授权页失败：" + " _code==" + code + "   _result==" + result);
                SpRouter.getService(LoginRouterApi.class).startPhoneLogin();
            }
        }, (code, result) -> {
            // Code 1011 is only logged and leaves the user on this screen.
            if (1011 == code) {
                Log.e("VVV", "用户点击授权页返回：" + " _code==" + code + "   _result==" + result);
            } else if (1000 == code) {
                // The result string is JSON parsed into Token; its token value becomes the mobile
                // token of a FLASH_MOBILE login.
                Token token = new Gson().fromJson(result, Token.class);
                Log.e("VVV", "用户点击登录获取token成功：" + " _code==" + code);
                phoneOneKeyLogin(token);
            } else {
                Log.e("VVV", "用户点击登录获取token失败：" + " _code==" + code + "   _result==" + result);
                SpRouter.getService(LoginRouterApi.class).startPhoneLogin();
            }
        });
    }

    /**
     * 一键登录接口
     */
    private void phoneOneKeyLogin(Token token) {
        LoginParam param = new LoginParam();
        param.setLoginType("FLASH_MOBILE");
        LoginParam.FlashMobileRequestBean requestBean = new LoginParam.FlashMobileRequestBean();
        requestBean.setMobileToken(token.getToken());
        param.setFlashMobileRequest(requestBean);
        doLogin(param);
    }


    /**
     * Response checks run in order: WeChat binding, phone binding, inviter; the first missing one
     * redirects and returns, and only when all three pass is the user saved and redirected.
     */
    private void doLogin(LoginParam param) {
        RequestHelper.obtain(LoginRequestApi.class)
                .login(tempToken, param)
                .options()
                .withProgressUI()
                .callback(LoginEntryActivity.this, new RequestCallback<ErrResponse<User, ErrorInfo>>() {
                    @Override
                    public void onSuccess(ErrResponse<User, ErrorInfo> carrier) {
                        User user = carrier.getEntry();
                        User.LoginVOBean vob = user.getLoginVO();

                        // Stored before the checks so whichever next step runs (WeChat auth or a
                        // bind screen) uses the newest token.
                        tempToken = vob.getTempToken();
                        // 未绑定微信
                        if (!vob.isBindWx()) {
                            // WeChat auth here leads back to wxLogin, which calls doLogin again
                            // with this tempToken.
                            wxAuth();
                            return;
                        }
                        // 未绑定手机号
                        if (!vob.isBindMobile()) {
                            SpRouter.getService(LoginRouterApi.class).startBindPhone(tempToken);
                            return;
                        }
                        // 未填写邀请码
                        if (!vob.isBindInviter()) {
                            SpRouter.getService(LoginRouterApi.class).startInvitationCode(tempToken);
                            return;
                        }
                        // LoginHelper.loginIn saves the user and publishes the login change before
                        // redirecting and closing.
                        LoginHelper.loginIn(LoginEntryActivity.this, user);
                        checkRedirect();
                        finish();
                    }

                    @Override
                    public void onFailed(ErrResponse<User, ErrorInfo> carrier) {
                        // Failures without ErrorInfo end here with no message shown.
                        if (carrier.getErrorInfo() == null) return;
                        // This response code is handled the same way as an unbound WeChat account,
                        // by starting WeChat auth; any other error shows the server message.
                        if ("10030004".equals(carrier.getErrorInfo().getResponseCode())) {
                            wxAuth();
                        } else {
                            tipsViewService.showToast(carrier.getErrorInfo().getMessage());
                        }
                    }
                });
    }

    /** 启动微信登录*/
    public void wxAuth(){
        // Auth results come back through the WX_AUTH_RESULT subscription in onCreate, addressed by
        // TAG.
        if (wxService.isInstalledWX()) {
            wxService.auth(TAG);
        }else{
            tipsViewService.showToast("请您安装微信客户端");
        }
    }
    /**
     * 微信登录
     */
    public void wxLogin(String code) {
        // An empty or null code sends no request.
        if(TextUtils.isEmpty(code)) return;
        LoginParam param = new LoginParam();
        param.setLoginType("WX_AUTH");
        LoginParam.WxLoginRequestBean requestBean = new LoginParam.WxLoginRequestBean();
        requestBean.setAuthCode(code);
        param.setWxLoginRequest(requestBean);
        doLogin(param);
    }

    @Override
    protected void onDestroy() {
        // Stopping playback, dropping the listeners and nulling the field keeps the completion
        // listener from restarting playback after destruction.
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.setOnPreparedListener(null);
            videoView.setOnErrorListener(null);
            videoView.setOnCompletionListener(null);
            videoView = null;
        }
        viewBinding.flVideoContainer.removeAllViews();
        super.onDestroy();
        OneKeyLoginManager.getInstance().removeAllListener();//如果有用一键登录，请注意销毁，以免内存无法释放
    }

    @Override
    public void setupView(UserActivityLoginEntryBinding viewBinding) {

    }
}
