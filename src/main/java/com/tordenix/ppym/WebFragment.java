/*
 * Shows a web page inside a fragment, taking its URL and title/progress visibility flags from the
 * arguments. setupView calls initSonic before initView because configWebView reads mSonicSession
 * and mSonicSessionClient to choose between a Sonic-driven load and a plain loadUrl. The chrome
 * client drives the title bar and progress bar. It also turns page file-input requests into a
 * bottom sheet, whose gallery or camera branch ends in returnValueToH5, which completes the stored
 * callback and clears it. onDestroy detaches and destroys the WebView inside a try, then destroys
 * the Sonic session and calls super in the finally block.
 */
package com.tordenix.ppym;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.servicepool.Spa;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.picselector.GlideEngine;
import com.tordenix.ppym.h5.databinding.FragmentWebBinding;
import com.tordenix.ppym.services.serviceapi.AppVersionService;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.sonic.MCSonicRuntime;
import com.tordenix.ppym.sonic.SonicSessionClientImpl;
import com.tordenix.ppym.utils.permission.PermissionHelper;
import com.tordenix.ppym.utils.permission.PermissionListener;
import com.tordenix.ppym.widgets.bottomsheet.BottomSheetHelper;
import com.tordenix.ppym.widgets.bottomsheet.IBottomSheetItem;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import wendu.dsbridge.DWebView;

public class WebFragment extends BaseFragment<FragmentWebBinding> {

    private static final String TAG = WebFragment.class.getName();
    /**
     * Bundle keys shared by newInstance and setupView; renaming one side alone makes setupView
     * read a null URL and false flags.
     */
    private static final String URL = "route.destination";
    private static final String HIDE_TITLE = "hide_title";
    private static final String HIDE_PROGRESS = "hide_progress";
    /**
     * Prefix checked at the start of long-pressed image URLs; only PNG data URIs with exactly this
     * prefix take the base64 branch.
     */
    private static final String BASE64_FLAG = "data:image/png;base64,";
    /**
     * Fallback page when no URL is given; webGoBack also treats it as the bottom of history.
     */
    private static final String BLANK_URL = "about:blank";

    /**
     * Values go into the arguments Bundle rather than fields, so they are read again in setupView
     * after the fragment is recreated.
     */
    public static WebFragment newInstance(String url, boolean hideTitle, boolean hideProgress) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putBoolean(HIDE_TITLE, hideTitle);
        args.putBoolean(HIDE_PROGRESS, hideProgress);
        fragment.setArguments(args);
        return fragment;
    }

    private String mUrl;
    private boolean mHideTitle;
    private boolean mHideProgress;
    private DWebView mWebView;
    private Activity mAttachedActivity;
    /**
     * Stays null when createSession returns null, which makes configWebView load the URL directly.
     */
    private SonicSessionClientImpl mSonicSessionClient = null;

    private final LoggerService logger = Spa.getService(LoggerService.class);
    private SonicSession mSonicSession;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context throws ClassCastException
        // here.
        mAttachedActivity = (Activity) context;
    }

    @Override
    protected Class<FragmentWebBinding> viewBindingClass() {
        return FragmentWebBinding.class;
    }

    @Override
    public void setupView(FragmentWebBinding binding) {
        // Without arguments the fields keep their defaults: the null URL becomes about:blank, and
        // both flags are false, so title and progress are shown.
        if (getArguments() != null) {
            mUrl = getArguments().getString(URL);
            mHideTitle = getArguments().getBoolean(HIDE_TITLE);
            mHideProgress = getArguments().getBoolean(HIDE_PROGRESS);
        }
        if (TextUtils.isEmpty(mUrl)) {
            mUrl = BLANK_URL;
        }
        logger.d(TAG, "url is " + mUrl);
        initSonic();
        initView();
    }

    private void initSonic() {
        // The engine is process-wide, so only the first fragment creates it and later ones reuse
        // the same instance.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new MCSonicRuntime(mAttachedActivity.getApplication()), new SonicConfig.Builder().build());
        }
        SonicSessionConfig.Builder builder = new SonicSessionConfig.Builder();
        builder.setSupportLocalServer(true);
        // A session is keyed by the final URL, so an empty URL opens a session for about:blank.
        mSonicSession = SonicEngine.getInstance().createSession(mUrl, builder.setSessionMode(0).build());
        if (null != mSonicSession) {
            mSonicSessionClient = new SonicSessionClientImpl();
            mSonicSession.bindClient(mSonicSessionClient);
        } else {
            Log.d(TAG, "session is null");
        }
    }

    private void initView() {
        if (mHideTitle) {
            viewBinding.titleBar.setVisibility(View.GONE);
        } else {
            viewBinding.titleBar.setVisibility(View.VISIBLE);
            // Titles are limited to one line of about 8 ems and cut with a trailing ellipsis.
            viewBinding.titleBar.getTitleView().setMaxEms(8);
            viewBinding.titleBar.getTitleView().setMaxLines(1);
            viewBinding.titleBar.getTitleView().setEllipsize(TextUtils.TruncateAt.END);
            // The left button steps back through web history first; the close icon finishes the
            // activity at once.
            viewBinding.titleBar.setLeftClickListener(v -> onBackPressed());
            ImageView closeIcon = viewBinding.titleBar.findViewById(com.tordenix.ppym.h5.R.id.close);
            closeIcon.setImageResource(com.tordenix.ppym.h5.R.drawable.ic_titlebar_close);
            closeIcon.setOnClickListener(v -> mAttachedActivity.finish());
        }

        if (mHideProgress) {
            viewBinding.webViewProgressBar.setVisibility(View.GONE);
        } else {
            viewBinding.webViewProgressBar.setVisibility(View.VISIBLE);
        }

        // The WebView is built in code with the activity context and added to the container, so
        // onDestroy can detach and destroy it explicitly.
        mWebView = new DWebView(mAttachedActivity);
        viewBinding.parentForWebView.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        configWebView();
    }

    private ValueCallback<Uri[]> uploadMessageAboveL;

    private void configWebView() {
        // Remote debugging of page content follows the build service's debuggable flag.
        WebView.setWebContentsDebuggingEnabled(Spa.getService(BuildService.class).debuggable());
        WebChromeClient webChromeClient = new WebChromeClient() {
            //设置 title
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles that look like a URL are skipped, so a page without a title does not show
                // its address in the bar.
                if (!mHideTitle && !TextUtils.isEmpty(title) && !UrlUtils.isUrl(title)) {
                    viewBinding.titleBar.setTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (!mHideProgress) {
                    viewBinding.webViewProgressBar.setProgress(newProgress);//设置进度值
                    // Once hidden at 100 the bar stays hidden for later loads, because only
                    // initView makes it visible.
                    if (100 == newProgress) {
                        viewBinding.webViewProgressBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Kept until returnValueToH5 delivers a result and sets it back to null.
                uploadMessageAboveL = filePathCallback;
                List<IBottomSheetItem> list = getBottomSheetItems();
                BottomSheetHelper.showBottomList(mAttachedActivity, list, (dialog, position, item) -> {
                    // Choices are matched by id against list positions: 0 is the gallery, 1 is the
                    // camera.
                    if (item.id() == list.get(0).id()) { // 打开图库
                        openGallery(dialog, fileChooserParams.getMode());
                    } else if (item.id() == list.get(1).id()) { // 拍照
                        openCamera(dialog);
                    }
                }, dialog -> returnValueToH5(null));
                return true;
            }
        };

        HybridWebViewClient webViewClient = new HybridWebViewClient(mSonicSession, mUrl);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are only accepted on API 21 and above, where this call exists.
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }
        mWebView.setWebViewClient(webViewClient);
        // Bridge objects are registered under the "async" and "sync" namespaces; onDestroy removes
        // these names and the bridge's own "_dsb".
        mWebView.addJavascriptObject(new JsAsyncApi(mAttachedActivity), "async");
        mWebView.addJavascriptObject(new JsSyncApi(mAttachedActivity), "sync");
        mWebView.setWebChromeClient(webChromeClient);
        WebSettings settings = mWebView.getSettings();
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(false);
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(true);
        settings.setSupportZoom(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);

        // With a session, the client gets the WebView before clientReady is called; without one,
        // the URL is loaded directly.
        if (mSonicSessionClient != null) {
            mSonicSessionClient.bindWebView(mWebView);
            mSonicSessionClient.clientReady();
        } else { // default mode
            mWebView.loadUrl(mUrl);
        }
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
            // Compares the text from the last dot onward, case-sensitively: "app.apk" gives ".apk"
            // and opens the download dialog if the host is an AppCompatActivity, while "APP.APK"
            // falls through to the browser intent.
            if (fileName.contains(".") && ".apk".equals(fileName.substring(fileName.lastIndexOf(".")))) {
                if (mAttachedActivity instanceof AppCompatActivity) {
                    Spa.getService(AppVersionService.class).showDownloadDialog((AppCompatActivity) mAttachedActivity, url);
                    return;
                }
            }
            // Other downloads go to an external browsable app; startActivity throws
            // ActivityNotFoundException if none can handle the URL.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        });

        // 长按图片时，对 base64 图片进行解码
        mWebView.setLongClickable(true);
        mWebView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = mWebView.getHitTestResult();
            if (null == result)
                return false;
            int type = result.getType();
            if (type == WebView.HitTestResult.IMAGE_TYPE) {
                // 获取图片 url
                String picUrl = result.getExtra();
                if (TextUtils.isEmpty(picUrl)) {
                    return false;
                }
                // Data URIs do not match the web URL pattern, so only non-web image sources reach
                // the base64 check.
                if (!Patterns.WEB_URL.matcher(picUrl).matches()) {
                    // 该Url不是Web Url，可能来自多媒体标签(video、audio等)
                    if (picUrl.startsWith(BASE64_FLAG)) {
                        try {
                            String clearBase64 = picUrl.substring(BASE64_FLAG.length());
                            byte[] decode = Base64.decode(clearBase64, Base64.DEFAULT);
                            BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            return false;
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                }
            }
            return false;
        });
    }

    /**
     * A null entity is ignored. Text takes priority over an icon, and with neither set, both
     * right-side views are hidden.
     */
    public void setRightTitleBar(TitleBarEntity entity) {
        if (entity == null) {
            return;
        }
        final String text = entity.getText();
        String iconName = entity.getIconName();
        // A tap calls the handler's setProgressData(null) only when the entity carries a handler.
        View.OnClickListener listener = v -> {
            if (entity.getHandler() != null) {
                entity.getHandler().setProgressData(null);
            }
        };
        // All title bar changes are wrapped in runOnUiThread.
        runOnUiThread(() -> {
            if (!TextUtils.isEmpty(text)) {
                //右上角显示文本
                viewBinding.titleBar.setupRightText(text, listener);
            } else if (!TextUtils.isEmpty(iconName)) {
                //右上角显示图片
                int resId = getResources().getIdentifier(entity.getIconName(), "drawable", mAttachedActivity.getPackageName());
                viewBinding.titleBar.setupRightImage(resId, listener);
            } else {
                viewBinding.titleBar.getRightTextView().setVisibility(View.GONE);
                viewBinding.titleBar.rightView().setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mWebView) {
            // Notifies the page through the "onResume" bridge handler with no arguments and no
            // reply callback.
            mWebView.callHandler("onResume", new Object[]{}, null);
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // The long-click listener is cleared before the try block, so it is removed even if
            // later teardown throws.
            mWebView.setOnLongClickListener(null);
        }
        try {
            if (mWebView != null) {
                // The view is detached from its parent before destroy.
                ViewParent parent = mWebView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mWebView);
                }
                mWebView.removeJavascriptObject("async");
                mWebView.removeJavascriptObject("sync");
                mWebView.removeJavascriptObject("_dsb");

                mWebView.getSettings().setJavaScriptEnabled(false);
                mWebView.setDownloadListener(null);
                //清除缓存
                if (!mUrl.startsWith("https://act.meituan.com")) {
                    mWebView.clearCache(true);
                }
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The finally block ensures the session is destroyed and super.onDestroy runs even if
            // WebView teardown throws.
            if (null != mSonicSession) {
                mSonicSession.destroy();
                mSonicSession = null;
            }
            super.onDestroy();
        }
    }

    /**
     * Returns true only when a history step happened and the page is not about:blank; otherwise
     * onBackPressed finishes the activity.
     */
    private boolean webGoBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            loggerService.log(mWebView.getOriginalUrl());
            return !BLANK_URL.equals(mWebView.getOriginalUrl());
        }
        return false;
    }

    /**
     * Returns true only when web history handled the press. Otherwise it finishes the activity and
     * returns false, and it does nothing when the WebView is gone.
     */
    boolean onBackPressed() {
        if (mWebView != null) {
            if (webGoBack()) {
                return true;
            }
            mAttachedActivity.finish();
        }
        return false;
    }

    /**
     * Ids 0 and 1 must stay in this order because onShowFileChooser matches choices by list
     * position.
     */
    private List<IBottomSheetItem> getBottomSheetItems() {
        List<IBottomSheetItem> list = new ArrayList<>();
        if (list.size() == 0) {
            list.add(new WebFragment.BottomSheetItem(0, "本地照片"));
            list.add(new WebFragment.BottomSheetItem(1, "拍照"));
        }
        return list;
    }

    private void openGallery(final BottomSheetDialog dialog, final int mode) {
        // The selector opens only after the storage permission passes.
        PermissionHelper.requestPermissions(mAttachedActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {

            @Override
            public void onPassed() {
                PictureSelector.create(mAttachedActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(new GlideEngine())
                        .selectionMode(mode == 0 ? 1 : 2) // FileChooserParams.getMode()==0表示单选
                        .forResult(new OnResultCallbackListener<LocalMedia>() {

                            @Override
                            public void onResult(List<LocalMedia> result) {
                                dialog.dismiss();
                                if (null != uploadMessageAboveL && null != result && result.size() > 0) {
                                    returnValueToH5(result);
                                }
                            }

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                                returnValueToH5(null);
                            }
                        });
            }
        });
    }

    private void openCamera(final BottomSheetDialog dialog) {
        // Same flow as openGallery, but opens the camera with no selection mode.
        PermissionHelper.requestPermissions(mAttachedActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {

            @Override
            public void onPassed() {
                PictureSelector.create(mAttachedActivity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(new GlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {

                            @Override
                            public void onResult(List<LocalMedia> result) {
                                dialog.dismiss();
                                if (null != uploadMessageAboveL && null != result && result.size() > 0) {
                                    returnValueToH5(result);
                                }
                            }

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                                returnValueToH5(null);
                            }
                        });
            }
        });
    }

    /**
     * Converts each chosen item's real path to a file URI; for example, two results give a Uri
     * array of length 2. A null result sends null, which the WebView treats as a cancelled pick.
     */
    private void returnValueToH5(List<LocalMedia> result) {
        if (null == uploadMessageAboveL)
            return;
        Uri[] uri = null;
        if (null != result) {
            uri = new Uri[result.size()];
            for (int i = 0; i < result.size(); i++) {
                File file = new File(result.get(i).getRealPath());
                uri[i] = Uri.fromFile(file);
            }
        }
        uploadMessageAboveL.onReceiveValue(uri);
        // Cleared so a late second call, such as a sheet dismiss after a pick, returns early
        // instead of completing the callback twice.
        uploadMessageAboveL = null;
    }

    /**
     * Pairs a numeric id with the label shown in the bottom sheet.
     */
    static class BottomSheetItem implements IBottomSheetItem {
        /**
         * 选项ID
         */
        int id;

        /**
         * 选项名称
         */
        String name;

        public BottomSheetItem(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public int id() {
            return id;
        }

        @Override
        public String name() {
            return name;
        }
    }
}
