/*
 * Hosts web pages in a WebView that may be backed by a Sonic session, deciding which navigations
 * stay in the WebView, which are blocked and which are handed to other apps. Link handling runs
 * through the string form of shouldOverrideUrlLoading. The page-finish and resource-request hooks
 * forward to the session client when one exists. originalUrl is state shared across calls, and the
 * third-app rule can change it.
 */
package com.tordenix.ppym;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.sonic.sdk.SonicSession;

public class HybridWebViewClient extends WebViewClient {
    private SonicSession sonicSession;
    private String originalUrl;

    public HybridWebViewClient(SonicSession sonicSession, String originalUrl) {
        this.originalUrl = originalUrl;
        this.sonicSession = sonicSession;
    }

    /**
     * Product links on the vip domain are swallowed unless the launching URL carried source=hj.
     * Links that are not http or https are always consumed and never loaded in the WebView. When
     * allowRedirectToThirdApp=false is present, the flag is removed after the first block, so only
     * one redirect is refused. For example, "a?allowRedirectToThirdApp=false" becomes "a?", and
     * the next scheme link opens an app.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Log.d("TAG", "HybridWebViewClient url : " + url + "--" + originalUrl);
        if (url.contains("m.vip.com/product") && !originalUrl.contains("source=hj")) {
            return true;
        }
        if (!url.startsWith("http")) {
            if (url.startsWith("weixin://") || url.contains("alipays://platformapi")) {
                // Steps back off the page that triggered a WeChat or Alipay scheme, and the app is
                // still launched below.
                view.goBack();
            }
            if (originalUrl.contains("allowRedirectToThirdApp=false")) {
                Log.d("HybridWebViewClient", "不允许跳转");
                originalUrl = originalUrl.replace("allowRedirectToThirdApp=false", "");
                return true;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK lets startActivity work even when the view's context is not an
                // Activity. If no app handles the URI, the exception is printed and the link is
                // still consumed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                view.getContext().startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * The default implementation converts the request to its URL string and calls the overload
     * above, so the same rules apply on newer API levels.
     */
    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Log.d("TAG", "HybridWebViewClient2 url : " + view.getUrl());
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Lets Sonic know the page finished so it can complete its session work.
        if (sonicSession != null && sonicSession.getSessionClient() != null) {
            sonicSession.getSessionClient().pageFinish(url);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling makes the WebView refuse pages whose certificates fail validation instead of
        // proceeding.
        handler.cancel();  // 拒绝无效证书
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (sonicSession != null && sonicSession.getSessionClient() != null) {
            // Sonic may return cached or preloaded content here. A null result makes the WebView
            // fetch the resource from the network as usual.
            return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
        }
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * The default implementation delegates to the URL-string overload, so Sonic interception still
     * applies.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }


}
