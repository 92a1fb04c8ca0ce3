/*
 * Binds dialog_lottery_win: a RelativeLayout root with a View, lotteryBtn, and a TextView,
 * tvAmount. inflate reads the layout, optionally attaches it, and calls bind. bind looks up both
 * children, lotteryBtn first, then either returns the binding or throws, naming the first child
 * that is missing.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;

public final class DialogLotteryWinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same ID, lottery_btn, as the field in DialogLotteryBinding; each binding searches
   * only its own inflated tree, so the two never share a view.
   */
  @NonNull
  public final View lotteryBtn;

  @NonNull
  public final TextView tvAmount;

  private DialogLotteryWinBinding(@NonNull RelativeLayout rootView, @NonNull View lotteryBtn,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.lotteryBtn = lotteryBtn;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lottery_win, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryWinBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "lotteryBtn";
      View lotteryBtn = rootView.findViewById(R.id.lottery_btn);
      if (lotteryBtn == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, whatever the children are.
      return new DialogLotteryWinBinding((RelativeLayout) rootView, lotteryBtn, tvAmount);
    }
    // If both children are missing, only lotteryBtn is named, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
