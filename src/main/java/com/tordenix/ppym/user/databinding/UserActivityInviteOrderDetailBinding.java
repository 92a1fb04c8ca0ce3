/*
 * Binds the user_activity_invite_order_detail layout into one object: the LinearLayout root, an
 * ImageView, a nested LinearLayout and eight TextViews. The inflate overloads create the tree and
 * pass it to bind. bind resolves ten ids in a fixed order and builds the instance only when every
 * one is found. A single missing view stops binding with a NullPointerException that names it, so
 * callers never receive a half-filled instance.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.user.R;

/**
 * Binds user_activity_invite_order_detail.
 */
public final class UserActivityInviteOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A LinearLayout found by id among the views under the root; unlike rootView, it is exposed as a
   * public field.
   */
  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Eleven positional arguments, eight of them TextViews; swapped TextViews would still compile,
   * so the call in bind must keep this order.
   */
  private UserActivityInviteOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llActions, @NonNull TextView tvAmount, @NonNull TextView tvClose, @NonNull TextView tvCode, @NonNull TextView tvCreateTime, @NonNull TextView tvOrderId, @NonNull TextView tvPay, @NonNull TextView tvPayTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llActions = llActions;
    this.tvAmount = tvAmount;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderId = tvOrderId;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityInviteOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityInviteOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout's root, which bind
    // needs; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.user_activity_invite_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityInviteOrderDetailBinding bind(@NonNull View rootView) {
    // Each block sets id before searching, so a break leaves the failing id in place for the
    // message below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Typed as LinearLayout, so a view with this id of another type would fail the cast applied
      // when the generic result is assigned.
      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root cast adds one more requirement,
      // that rootView is a LinearLayout.
      return new UserActivityInviteOrderDetailBinding((LinearLayout) rootView, ivBack, llActions, tvAmount, tvClose, tvCode, tvCreateTime, tvOrderId, tvPay, tvPayTime, tvStatus);
    }
    // Example: a tree lacking only tv_pay yields a message ending in id/tv_pay after seven lookups
    // succeed; tv_pay_time and tv_status are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
