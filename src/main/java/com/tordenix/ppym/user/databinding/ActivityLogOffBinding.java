/*
 * Holds the views of the activity_log_off layout: a root LinearLayout, a check box, an image, a
 * text view and a SimpleTitleBar. inflate builds the view tree and passes its root to bind, which
 * looks up each child by id and throws if one is absent, so every instance it returns has all four
 * views set.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

import com.tordenix.ppym.user.R;

/**
 * Binds activity_log_off.
 */
public final class ActivityLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreement;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView submit;

  @NonNull
  public final SimpleTitleBar titleBar;

  private ActivityLogOffBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreement, @NonNull ImageView image, @NonNull TextView submit, @NonNull SimpleTitleBar titleBar) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.image = image;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so it can supply layout parameters for the
    // root. Adding to the parent happens below only when requested, and then a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    // Keeps the id last looked up, so after a break it names the first view not found. For
    // example, it holds R.id.image when agreement exists but image does not.
    int id;
    missingId: {
      id = R.id.agreement;
      CheckBox agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      SimpleTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityLogOffBinding((LinearLayout) rootView, agreement, image, submit, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
