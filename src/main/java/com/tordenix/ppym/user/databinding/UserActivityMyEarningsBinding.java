/*
 * Collects typed references to the root LinearLayout and eleven child views of
 * user_activity_my_earnings, including a RecyclerView, a TabLayout and nine TextViews. Both
 * inflate paths create the tree and hand it to bind. bind resolves each child by id in a fixed
 * sequence and either returns a complete binding or throws on the first absent view. The private
 * constructor stores every reference exactly once, and the public fields are final, so callers
 * read views through the binding rather than searching the tree again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import com.tordenix.ppym.user.R;

/**
 * Binds user_activity_my_earnings.
 */
public final class UserActivityMyEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvDailySettle;

  @NonNull
  public final TextView tvEstimateIncome;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvSettleIncome;

  @NonNull
  public final TextView tvSettled;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvUnsettled;

  @NonNull
  public final TextView tvWithdrawable;

  /**
   * Parameter order matches the order of lookups in bind. Changing one without the other would
   * place views into the wrong fields wherever types coincide, for example among the nine
   * TextViews.
   */
  private UserActivityMyEarningsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView recycler, @NonNull TabLayout tabs, @NonNull TextView tvDailySettle, @NonNull TextView tvEstimateIncome, @NonNull TextView tvOrderNum, @NonNull TextView tvSettleIncome, @NonNull TextView tvSettled, @NonNull TextView tvTotalIncome, @NonNull TextView tvUnsettled, @NonNull TextView tvWithdrawable) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.tabs = tabs;
    this.tvDailySettle = tvDailySettle;
    this.tvEstimateIncome = tvEstimateIncome;
    this.tvOrderNum = tvOrderNum;
    this.tvSettleIncome = tvSettleIncome;
    this.tvSettled = tvSettled;
    this.tvTotalIncome = tvTotalIncome;
    this.tvUnsettled = tvUnsettled;
    this.tvWithdrawable = tvWithdrawable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_* attributes do not
    // produce layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for parent without adding it. The
    // add is done below only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.user_activity_my_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyEarningsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block. The code after it turns the id of
    // the last attempted lookup into the error message.
    missingId: {
      // The order matters only for reporting: with iv_back, recycler and tabs present but
      // tv_daily_settle and tv_order_num both missing, the break happens at tv_daily_settle, so
      // only that name appears in the exception.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById is generic, so assigning its result to RecyclerView inserts a cast. A
      // view with this id of a different class would throw ClassCastException here instead of
      // returning null.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_daily_settle;
      TextView tvDailySettle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailySettle == null) {
        break missingId;
      }

      id = R.id.tv_estimate_income;
      TextView tvEstimateIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateIncome == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_settle_income;
      TextView tvSettleIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleIncome == null) {
        break missingId;
      }

      id = R.id.tv_settled;
      TextView tvSettled = ViewBindings.findChildViewById(rootView, id);
      if (tvSettled == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_unsettled;
      TextView tvUnsettled = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettled == null) {
        break missingId;
      }

      id = R.id.tv_withdrawable;
      TextView tvWithdrawable = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawable == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views. The root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new UserActivityMyEarningsBinding((LinearLayout) rootView, ivBack, recycler, tabs, tvDailySettle, tvEstimateIncome, tvOrderNum, tvSettleIncome, tvSettled, tvTotalIncome, tvUnsettled, tvWithdrawable);
    }
    // Converts the failing numeric id into its resource name for a readable message. The resulting
    // NullPointerException reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
