/*
 * Holds the views of the user_item_platform_income layout: four TextViews under a LinearLayout
 * root. The inflate overloads inflate the layout and give it to bind, which finds each TextView by
 * id and constructs the binding. PlatformAdapter fills one of these rows for each platform in a
 * period.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.user.R;

/**
 * Binds user_item_platform_income.
 */
public final class UserItemPlatformIncomeBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so passing a root of another type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvSettle;

  private UserItemPlatformIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEstimate, @NonNull TextView tvOrders, @NonNull TextView tvPlatform, @NonNull TextView tvSettle) {
    this.rootView = rootView;
    this.tvEstimate = tvEstimate;
    this.tvOrders = tvOrders;
    this.tvPlatform = tvPlatform;
    this.tvSettle = tvSettle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemPlatformIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemPlatformIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach the view; parent only contributes layout parameters, and
    // addView runs when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_platform_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemPlatformIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in the order tv_estimate, tv_orders, tv_platform, tv_settle. id is
    // updated before each search so the exception after the block names the missing one.
    missingId: {
      id = R.id.tv_estimate;
      TextView tvEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.tv_orders;
      TextView tvOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      TextView tvSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettle == null) {
        break missingId;
      }

      return new UserItemPlatformIncomeBinding((LinearLayout) rootView, tvEstimate, tvOrders, tvPlatform, tvSettle);
    }
    // The resource name replaces the bare integer so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
