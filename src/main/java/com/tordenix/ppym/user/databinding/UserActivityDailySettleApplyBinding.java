/*
 * Wraps the user_activity_daily_settle_apply layout: a LinearLayout root, an ImageView and five
 * TextViews, all reachable as final fields. Callers obtain an instance from inflate, which
 * inflates the layout and calls bind, or directly from bind with an already built tree. bind
 * succeeds only when every one of the six ids is found beneath the root.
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
 * Binds user_activity_daily_settle_apply.
 */
public final class UserActivityDailySettleApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  /**
   * Assigns references only; it neither searches the tree nor checks for null, and relies on bind
   * for both.
   */
  private UserActivityDailySettleApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvApply, @NonNull TextView tvApplyTime, @NonNull TextView tvCondition, @NonNull TextView tvReason, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvApply = tvApply;
    this.tvApplyTime = tvApplyTime;
    this.tvCondition = tvCondition;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityDailySettleApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityDailySettleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. The inflater then returns the
    // layout's own root rather than parent, and addView does the attaching.
    View root = inflater.inflate(R.layout.user_activity_daily_settle_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityDailySettleApplyBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the failing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All six lookups passed, so the instance is built in a single step with no partly filled
      // state.
      return new UserActivityDailySettleApplyBinding((LinearLayout) rootView, ivBack, tvApply, tvApplyTime, tvCondition, tvReason, tvStatus);
    }
    // With tv_apply present but tv_apply_time absent, for instance, the thrown message ends in
    // id/tv_apply_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
