/*
 * Binds dialog_lottery: a RelativeLayout root holding a Banner, a plain View called lotteryBtn,
 * and four TickerViews. inflate produces the tree and passes it to bind, which resolves those six
 * children by ID in declaration order and builds the binding. Any missing child stops the process
 * with a NullPointerException that names it. The four tickers are separate fields rather than an
 * array, so code that drives them must address each one by name.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.robinhood.ticker.TickerView;
import com.youth.banner.Banner;

public final class DialogLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Declared as a plain View, so without a cast only View methods, such as click listeners, are
   * available on it.
   */
  @NonNull
  public final View lotteryBtn;

  /**
   * ticker1 to ticker4 map one-to-one onto the IDs ticker_1 to ticker_4. Adding a fifth ticker
   * means adding a new field, a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final TickerView ticker1;

  @NonNull
  public final TickerView ticker2;

  @NonNull
  public final TickerView ticker3;

  @NonNull
  public final TickerView ticker4;

  private DialogLotteryBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull View lotteryBtn, @NonNull TickerView ticker1, @NonNull TickerView ticker2,
      @NonNull TickerView ticker3, @NonNull TickerView ticker4) {
    this.rootView = rootView;
    this.banner = banner;
    this.lotteryBtn = lotteryBtn;
    this.ticker1 = ticker1;
    this.ticker2 = ticker2;
    this.ticker3 = ticker3;
    this.ticker4 = ticker4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below, so bind always receives
    // the dialog root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "banner";
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "lotteryBtn";
      View lotteryBtn = rootView.findViewById(R.id.lottery_btn);
      if (lotteryBtn == null) {
        break missingId;
      }

      missingId = "ticker1";
      // Each ticker is checked on its own, so a layout missing only ticker_3 fails on ticker3
      // after ticker1 and ticker2 were found.
      TickerView ticker1 = rootView.findViewById(R.id.ticker_1);
      if (ticker1 == null) {
        break missingId;
      }

      missingId = "ticker2";
      TickerView ticker2 = rootView.findViewById(R.id.ticker_2);
      if (ticker2 == null) {
        break missingId;
      }

      missingId = "ticker3";
      TickerView ticker3 = rootView.findViewById(R.id.ticker_3);
      if (ticker3 == null) {
        break missingId;
      }

      missingId = "ticker4";
      TickerView ticker4 = rootView.findViewById(R.id.ticker_4);
      if (ticker4 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // after all six lookups have passed.
      return new DialogLotteryBinding((RelativeLayout) rootView, banner, lotteryBtn, ticker1,
          ticker2, ticker3, ticker4);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
