/*
 * Binds the waiting-pay layout to public final fields: a LinearLayout root holding a title bar,
 * amount, balance and countdown-tip texts, a CountDownView and a pay text. inflate turns the
 * layout into views and hands its root to bind. bind resolves the six children in a fixed order
 * and either returns a fully populated binding or throws, so callers can use every field without
 * null checks.
 */
package com.tordenix.ppym.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.trade.R;
import com.tordenix.ppym.widgets.CountDownView;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityWaitingPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCountdownTip;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final TextView tvPay;

  private ActivityWaitingPayBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleBar titleBar, @NonNull TextView tvAmount, @NonNull TextView tvBalance, @NonNull TextView tvCountdownTip, @NonNull CountDownView countDown, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvCountdownTip = tvCountdownTip;
    this.countDown = countDown;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with a null parent and no attach, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root. When attachToParent is true
    // the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_waiting_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from the title bar first to tv_pay last, and the id left in id when a break
    // fires is the one reported. For example, a layout lacking both tv_balance and count_down
    // reports tv_balance.
    missingId: {
      id = R.id.title_bar;
      SimpleTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_countdown_tip;
      TextView tvCountdownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTip == null) {
        break missingId;
      }

      id = R.id.count_down;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new ActivityWaitingPayBinding((LinearLayout) rootView, titleBar, tvAmount, tvBalance, tvCountdownTip, countDown, tvPay);
    }
    // getResourceName turns the numeric id into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
