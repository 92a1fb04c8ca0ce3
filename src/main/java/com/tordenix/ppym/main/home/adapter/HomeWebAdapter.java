/*
 * Shows one web page as the single row of a list, with the row sized to the page's content height.
 * The first bind creates a WebView, registers the JavaScript bridges and loads the URL set through
 * setHtmlUrl. When each page finishes loading, a script is injected that watches the body for DOM
 * changes and posts three body heights back through the "ppym_jsi" bridge. The bridge sends the
 * largest of them to a handler, which sets the WebView's layout height to that value times the
 * page scale.
 */
package com.tordenix.ppym.main.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tordenix.ppym.JsAsyncApi;
import com.tordenix.ppym.JsSyncApi;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.main.databinding.AdapterWebBinding;

import java.lang.ref.WeakReference;

public class HomeWebAdapter extends RecyclerViewSingleAdapter<AdapterWebBinding, Void> {

    /**
     * The script observes document.body and its subtree. When nodes are added or removed, it waits
     * 3000 ms and then posts scrollHeight, offsetHeight and clientHeight. Without MutationObserver
     * it falls back to the older DOM mutation events, which call back with no delay.
     */
    private static final String js = "javascript:(function(){  var observeDOM = (function() {     var MutationObserver = window.MutationObserver || window.WebKitMutationObserver;     var eventListenerSupported = window.addEventListener;     return function(obj, callback) {         if(MutationObserver) {             var obs = new MutationObserver(function(mutations, observer) {                 if(mutations[0].addedNodes.length || mutations[0].removedNodes.length) {                     setTimeout(function(){callback();}, 3000);                 }             });             obs.observe(obj, { childList:true, subtree:true, attributes:true, characterData:true, attributeFilter:['src','rows'] });         }         else if(eventListenerSupported) {             obj.addEventListener('DOMNodeInserted', callback, false);             obj.addEventListener('DOMNodeRemoved', callback, false);             obj.addEventListener('DOMSubtreeModified', callback, false)         }     }; })(); observeDOM(document.body,function(){     ppym_jsi.postMessage([document.body.scrollHeight, document.body.offsetHeight, document.body.clientHeight]); });})()";
    private MyHandler mHandler;

    private WebView webView;
    private String htmlUrl;

    public HomeWebAdapter(Context context) {
        super(context);
        // The handler is tied to the thread that builds the adapter, and that is where height
        // updates get applied.
        mHandler = new MyHandler(this);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterWebBinding binding, int position) {
        // The WebView is built only once and then reused, so later binds only reload htmlUrl in
        // it.
        if (webView == null) {
            webView = new WebView(context);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new MJsInterface(mHandler), "ppym_jsi");
            webView.addJavascriptInterface(new JsAsyncApi((Activity)context), "async");
            webView.addJavascriptInterface(new JsSyncApi((Activity)context), "sync");
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            settings.setUseWideViewPort(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            settings.setLoadWithOverviewMode(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setBlockNetworkImage(false);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.setScrollBarSize(0);
            // The client is also created once and kept in a field. It is shared by every page this
            // WebView loads.
            if (webViewClient == null) {
                webViewClient = new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Injecting the script on every finished page means each page it navigates
                        // to gets its own height observer.
                        webView.loadUrl(js);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Loads the clicked link in this same WebView and returns true, so the
                        // navigation never leaves the row.
                        view.loadUrl(url);
                        return true;
                    }
                };
            }
            webView.setWebViewClient(webViewClient);
            // Clears whatever the row's root view already held so that the WebView is its only
            // child.
            binding.getRoot().removeAllViews();
            binding.getRoot().addView(webView);
        }
        webView.loadUrl(htmlUrl);
    }

    public void setHtmlUrl(String url) {
        // The URL is read only when the row is bound, so a new value takes effect on the next
        // bind.
        htmlUrl = url;
    }

    private WebViewClient webViewClient;

    @Override
    public int getItemCount() {
        // Always one row, which holds the shared WebView.
        return 1;
    }

    /**
     * The adapter is held through a weak reference, so queued height messages do not keep it
     * reachable. If it has been collected, a message is simply dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<HomeWebAdapter> adapter;

        public MyHandler(HomeWebAdapter adapter) {
            this.adapter = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The height is carried in the message's what field, not in a payload.
            int height = msg.what;
            // Zero or negative heights are ignored. So is any message that arrives before the
            // WebView exists.
            if (height > 0 && adapter.get() != null && adapter.get().webView != null) {
                WebView webView = adapter.get().webView;
                ViewGroup.LayoutParams params = webView.getLayoutParams();
                // Scales the CSS height to view pixels. For example, a height of 1200 with a scale
                // of 2.0 sets the view to 2400 pixels.
                params.height = (int) (height * webView.getScale());
                webView.setLayoutParams(params);
            }
        }
    }

    private static class MJsInterface {
        private final MyHandler handler;

        MJsInterface(MyHandler handler) {
            this.handler = handler;
        }

        /**
         * Called from page JavaScript with the three body heights. It only computes the largest
         * and posts it to the handler, so all layout changes happen on the handler's thread. An
         * empty call posts 0, which the handler ignores.
         */
        @JavascriptInterface
        public void postMessage(int... h) {
            int maxHeight = 0;
            for (int height : h) {
                if (height > maxHeight) {
                    maxHeight = height;
                }
            }
            handler.obtainMessage(maxHeight).sendToTarget();
        }
    }
}
