/*
 * Binds the message center layout. inflate builds it from the layout resource, and bind finds a
 * title bar and five LinearLayout entries by ID and stores them with the LinearLayout root in
 * final fields. The entries are exposed as layouts, not text views, so callers handle each one as
 * a view group.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.marketing.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class MessageCenterPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final LinearLayout activities;

  @NonNull
  public final LinearLayout fans;

  @NonNull
  public final LinearLayout profit;

  @NonNull
  public final LinearLayout helper;

  /**
   * Private so a binding exists only after bind has found every view; each field is assigned once
   * here.
   */
  private MessageCenterPageBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleBar simpleTitleBar, @NonNull LinearLayout notification, @NonNull LinearLayout activities, @NonNull LinearLayout fans, @NonNull LinearLayout profit, @NonNull LinearLayout helper) {
    this.rootView = rootView;
    this.simpleTitleBar = simpleTitleBar;
    this.notification = notification;
    this.activities = activities;
    this.fans = fans;
    this.profit = profit;
    this.helper = helper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters while attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_center_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Six lookups run in field order, and a miss leaves the labeled block with id naming that
      // view. If fans and helper are both absent, the message names fans.
      id = R.id.simple_title_bar;
      SimpleTitleBar simpleTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleTitleBar == null) {
        break missingId;
      }

      id = R.id.notification;
      LinearLayout notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.activities;
      LinearLayout activities = ViewBindings.findChildViewById(rootView, id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.fans;
      LinearLayout fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.profit;
      LinearLayout profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.helper;
      LinearLayout helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top view is a LinearLayout; otherwise it
      // throws ClassCastException.
      return new MessageCenterPageBinding((LinearLayout) rootView, simpleTitleBar, notification, activities, fans, profit, helper);
    }
    // getResourceName maps the ID to its full resource name; an ID unknown to the resources would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
