/*
 * Hosts one H5 document in a WebView under a title bar. Each subclass supplies only
 * documentTitle() and documentUrl(). setupView configures the WebView and loads the URL, and the
 * two clients keep the progress bar in step with loading. Back first walks the WebView history
 * before it leaves the page. onDestroy detaches and destroys the WebView.
 */
package com.tordenix.ppym.misc.pages;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.StringRes;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.misc.databinding.ActivityMiscDocumentBinding;

/**
 * A document page of the app: the document's title over its H5 page, loaded in place.
 */
abstract class WebDocumentActivity extends PpymActivity<ActivityMiscDocumentBinding> {

    @StringRes
    protected abstract int documentTitle();

    protected abstract String documentUrl();

    @Override
    protected Class<ActivityMiscDocumentBinding> viewBindingClass() {
        return ActivityMiscDocumentBinding.class;
    }

    @Override
    public void setupView(ActivityMiscDocumentBinding binding) {
        binding.titleBar.setTitle(getString(documentTitle()));
        // The title bar's back arrow goes through onBackPressed, so it also steps back through the
        // web history before it closes the page.
        binding.titleBar.setLeftClickListener(v -> onBackPressed());

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // links inside the document stay on this page
                String scheme = request.getUrl().getScheme();
                // Returning false lets the WebView load http and https links in place. Any other
                // scheme, such as mailto:, returns true, so the WebView does not load it and
                // nothing here opens it.
                return !("http".equals(scheme) || "https".equals(scheme));
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress value (0 to 100) updates the bar, which onPageStarted showed and
                // onPageFinished hides.
                binding.progressBar.setProgress(newProgress);
            }
        });
        binding.webView.loadUrl(documentUrl());
    }

    @Override
    public void onBackPressed() {
        WebView webView = getViewBinding().webView;
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // The activity closes only once the WebView has no earlier page to return to.
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The binding may be null if the activity ends before setupView has run. In that case
        // there is no WebView to release.
        if (getViewBinding() != null) {
            WebView webView = getViewBinding().webView;
            // The WebView is removed from its parent before destroy() so that the view tree no
            // longer holds it.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }
}
