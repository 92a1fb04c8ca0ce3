/*
 * Shows product detail content in a collapsible section that holds one lazily created WebView. The
 * WebView loads either a remote page from htmlUrl or generated HTML that stacks the images listed
 * in the comma-separated imgUrls string. The first expand builds and configures the WebView,
 * attaches it to the container and calls load(); later toggles only change visibility, label text
 * and arrow rotation. When a page finishes loading, injected JavaScript watches the body for DOM
 * changes and calls the ppym_jsi bridge with body heights. MJsInterface keeps the largest height
 * and posts it through MyHandler, which sets the WebView's layout height to that value times the
 * page scale.
 */
package com.tordenix.ppym.commodity.detail.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.tordenix.ppym.base.adapter.BaseSingleItemAdapter;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.commodity.databinding.ProductDetailWebBinding;

import java.lang.ref.WeakReference;

/**
 * The data type is Void; content arrives through setImgUrls and setHtmlUrl instead of the
 * adapter's data item.
 */
public class DetailWebAdapter extends BaseSingleItemAdapter<Void, ProductDetailWebBinding> {
    /**
     * Comma-separated image addresses, rendered only when htmlUrl is empty.
     */
    private String imgUrls;
    /**
     * Page address that load() prefers over imgUrls.
     */
    private String htmlUrl;

    /**
     * One WebView per adapter, kept across binds so expanding again does not reload the content;
     * MyHandler reads it to apply measured heights.
     */
    private WebView webView;
    /**
     * Built once and reused for any later WebView setup.
     */
    private WebViewClient webViewClient;

    /**
     * Each adapter has its own handler, passed to its MJsInterface, so JS height reports go to the
     * adapter that created the WebView.
     */
    private MyHandler mHandler;

    /**
     * Passes null data to the base. MyHandler uses the no-argument Handler constructor, so its
     * messages run on the looper of the thread that constructs this adapter.
     */
    public DetailWebAdapter(@NonNull Context context) {
        super(context, null);
        mHandler = new MyHandler(this);
    }

    @Override
    protected Class<ProductDetailWebBinding> viewBindingClass() {
        return ProductDetailWebBinding.class;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ProductDetailWebBinding> holder, int position) {
        // The visible argument is true while the container is GONE, so each click on the arrow or
        // the button flips the current state.
        holder.vBinding.packUpArr.setOnClickListener(v -> toggleWeb(holder, holder.vBinding.webContainer.getVisibility() == View.GONE));
        holder.vBinding.packUpBtn.setOnClickListener(v -> toggleWeb(holder, holder.vBinding.webContainer.getVisibility() == View.GONE));
    }

    private void toggleWeb(BaseViewHolder<ProductDetailWebBinding> holder, boolean visible) {
        // Collapsing keeps the WebView and its loaded page; only the container is hidden and the
        // arrow and label are reset.
        if (!visible) {
            holder.vBinding.webContainer.setVisibility(View.GONE);
            holder.vBinding.packUpArr.setRotation(0);
            holder.vBinding.packUpBtn.setText("展开");
        } else {
            // Only the first expand builds the WebView and loads content; later expands reuse it
            // as is, so content set after that point is not loaded here.
            if (webView == null) {
                webView = new WebView(mContext);
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                // The bridge is registered before load() so the script injected in onPageFinished
                // finds ppym_jsi on the page.
                webView.addJavascriptInterface(new MJsInterface(mHandler), "ppym_jsi");
                settings.setSupportZoom(false);
                settings.setBuiltInZoomControls(false);
                // A wide viewport together with overview mode scales the page to the WebView
                // width, and zoom is disabled so the user cannot change that scale.
                settings.setUseWideViewPort(true);
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                settings.setLoadWithOverviewMode(true);
                //设置自动加载图片
                settings.setLoadsImagesAutomatically(true);
                settings.setBlockNetworkImage(false);
                // Content is fetched from the network on each load rather than from the cache.
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.setScrollBarSize(0);
                if (webViewClient == null) {
                    webViewClient = new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // The script wraps MutationObserver or its WebKit-prefixed form. When
                            // the first mutation record adds or removes nodes, it waits 3000 ms
                            // and then posts the body's scrollHeight, offsetHeight and
                            // clientHeight. Without MutationObserver it falls back to DOM mutation
                            // events that post at once, and the attribute filter limits attribute
                            // changes to src and rows.
                            String js = "javascript:" +
                                    "(function(){" +
                                    "  var observeDOM = (function() {" +
                                    "     var MutationObserver = window.MutationObserver || window.WebKitMutationObserver;" +
                                    "     var eventListenerSupported = window.addEventListener;" +
                                    "     return function(obj, callback) {" +
                                    "         if(MutationObserver) {" +
                                    "             var obs = new MutationObserver(function(mutations, observer) {" +
                                    "                 if(mutations[0].addedNodes.length || mutations[0].removedNodes.length) {" +
                                    "                     setTimeout(function(){callback();}, 3000);" +
                                    "                 }" +
                                    "             });" +
                                    "             obs.observe(obj, { childList:true, subtree:true, attributes:true, characterData:true, attributeFilter:['src','rows'] });" +
                                    "         }" +
                                    "         else if(eventListenerSupported) {" +
                                    "             obj.addEventListener('DOMNodeInserted', callback, false);" +
                                    "             obj.addEventListener('DOMNodeRemoved', callback, false);" +
                                    "             obj.addEventListener('DOMSubtreeModified', callback, false)" +
                                    "         }" +
                                    "     };" +
                                    " })();" +
                                    " observeDOM(document.body,function(){" +
                                    "     ppym_jsi.postMessage([document.body.scrollHeight, document.body.offsetHeight, document.body.clientHeight]); " +
                                    "});" +
                                    "})()";
                            // A javascript: URL runs the script in the loaded page instead of
                            // navigating; it runs after every page finish, including pages reached
                            // through shouldOverrideUrlLoading.
                            webView.loadUrl(js);
                            super.onPageFinished(view, url);

                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Every link is loaded inside this same WebView, and returning true
                            // tells the WebView the host has handled the navigation.
                            view.loadUrl(url);
                            return true;
                        }
                    };
                }
                webView.setWebViewClient(webViewClient);
                // Clears the container first so it holds only this WebView.
                holder.vBinding.webContainer.removeAllViews();
                holder.vBinding.webContainer.addView(webView);
                // load() runs after the client and bridge are set, so onPageFinished and the
                // height reports apply to the first page.
                load();
            }
            holder.vBinding.webContainer.setVisibility(View.VISIBLE);
            holder.vBinding.packUpArr.setRotation(180);
            holder.vBinding.packUpBtn.setText("收起");

        }
    }

    /**
     * htmlUrl wins; otherwise each comma-separated entry becomes a full-width img tag, so
     * "a.jpg,b.jpg" gives two stacked images in one paragraph. With both empty nothing is loaded
     * and the WebView stays blank.
     */
    private void load() {
        if (!TextUtils.isEmpty(htmlUrl)) {
            webView.loadUrl(htmlUrl);
        } else if (!TextUtils.isEmpty(imgUrls)) {
            StringBuilder sb = new StringBuilder();
            sb.append("<html>");
            sb.append("<body>");
            sb.append("<p>");
            String[] list = imgUrls.split(",");
            for (String item : list) {
                sb.append("<img src=\"");
                // htmlEncode escapes quotes, ampersands and angle brackets so each entry stays
                // inside its src attribute.
                sb.append(TextUtils.htmlEncode(item));
                sb.append("\" ");
                sb.append("width=\"100%\">");
            }
            sb.append("</p>");
            sb.append("</body>");
            sb.append("</html>");
            // A null base URL loads the markup under about:blank, so relative image paths have
            // nothing to resolve against and entries need to be absolute.
            webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
        }
    }

    /**
     * Rebinds the row. The WebView loads only in toggleWeb on the first expand, so a call after
     * that does not change the shown page.
     */
    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
        notifyDataSetChanged();
    }


    /**
     * Works the same way as setImgUrls; a non-empty htmlUrl overrides the images at the next load.
     */
    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder<ProductDetailWebBinding> holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // Always a single row.
        return 1;
    }

    /**
     * Holds the adapter through a WeakReference, so a queued height message does not keep the
     * adapter reachable. If the adapter has been collected, or it has no WebView yet, the message
     * is dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<DetailWebAdapter> adapter;

        public MyHandler(DetailWebAdapter adapter) {
            this.adapter = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The height travels in msg.what; zero or negative values, such as the 0 from an empty
            // report, are ignored.
            int contentHeight = msg.what;
            if (contentHeight > 0) {
                if (adapter.get() != null && adapter.get().webView != null) {
                    WebView webView = adapter.get().webView;
                    // CSS pixel height times the WebView scale gives view pixels, so 1500 at scale
                    // 2.0 sets 3000; the int cast truncates any fraction.
                    float webContentHeight = contentHeight * webView.getScale();
                    ViewGroup.LayoutParams params = webView.getLayoutParams();
                    params.height = (int) webContentHeight;
                    webView.setLayoutParams(params);
                }
            }
        }
    }


    private static final String js = "javascript:" +
            "(function(){" +
            "  var observeDOM = (function() {" +
            "     var MutationObserver = window.MutationObserver || window.WebKitMutationObserver;" +
            "     var eventListenerSupported = window.addEventListener;" +
            "     return function(obj, callback) {" +
            "         if(MutationObserver) {" +
            "             var obs = new MutationObserver(function(mutations, observer) {" +
            "                 if(mutations[0].addedNodes.length || mutations[0].removedNodes.length) {" +
            "                     setTimeout(function(){callback();}, 3000);" +
            "                 }" +
            "             });" +
            "             obs.observe(obj, { childList:true, subtree:true, attributes:true, characterData:true, attributeFilter:['src','rows'] });" +
            "         }" +
            "         else if(eventListenerSupported) {" +
            "             obj.addEventListener('DOMNodeInserted', callback, false);" +
            "             obj.addEventListener('DOMNodeRemoved', callback, false);" +
            "             obj.addEventListener('DOMSubtreeModified', callback, false)" +
            "         }" +
            "     };" +
            " })();" +
            " observeDOM(document.body,function(){" +
            "     ppym_jsi.postMessage([document.body.scrollHeight, document.body.offsetHeight, document.body.clientHeight]); " +
            "});" +
            "})()";

    /**
     * Object exposed to page JavaScript as ppym_jsi; it holds only the handler, not the adapter.
     */
    private static class MJsInterface {
        private final MyHandler handler;

        MJsInterface(MyHandler handler) {
            this.handler = handler;
        }

        @JavascriptInterface
        public void postMessage(int... data) {
            int height = 0;
            for (int a : data) {
                if (a > height) {
                    height = a;
                }
            }
            Log.d("[PPYM_COMMODITY]", "CommodityDetailWeb js get height = " + height);
            // obtainMessage stores the height in what, and sendToTarget queues it on MyHandler's
            // looper.
            handler.obtainMessage(height).sendToTarget();
        }
    }
}
