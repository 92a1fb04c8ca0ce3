/*
 * Ties the fragment_web layout to typed fields so callers do not look views up by id. Each inflate
 * method builds the layout and hands the inflated root to bind. bind finds the frame, the title
 * bar and the progress bar, and throws if any of them is absent. After construction the four
 * references never change, and getRoot returns the same LinearLayout on every call.
 */
package com.tordenix.ppym.h5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.h5.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

/**
 * View binding for fragment_web: the title bar, the loading progress bar and the frame that gets
 * the WebView.
 */
public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout parentForWebView;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final ProgressBar webViewProgressBar;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private FragmentWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout parentForWebView,
      @NonNull SimpleTitleBar titleBar, @NonNull ProgressBar webViewProgressBar) {
    this.rootView = rootView;
    this.parentForWebView = parentForWebView;
    this.titleBar = titleBar;
    this.webViewProgressBar = webViewProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent, so the root gets no layout params from a parent and
   * stays detached.
   */
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the inflated root, and bind needs the root. The parent is still passed
    // so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.parent_for_web_view;
      FrameLayout parentForWebView = ViewBindings.findChildViewById(rootView, id);
      if (parentForWebView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      SimpleTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view_progress_bar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentWebBinding((LinearLayout) rootView, parentForWebView, titleBar,
          webViewProgressBar);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
