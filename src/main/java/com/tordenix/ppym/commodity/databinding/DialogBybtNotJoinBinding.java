/*
 * Binds dialog_bybt_not_join: a FrameLayout root containing a LinearLayout, bg, and three
 * TextViews, btnContinue, btnLottery and tvLoseAmount. inflate produces the tree and hands it to
 * bind. bind looks the four children up in that order, then either builds the binding or throws,
 * naming the first child it could not find. The fields are final, so a binding always refers to
 * the tree it was built from.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;

public final class DialogBybtNotJoinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bg;

  /**
   * Declared as a TextView rather than a Button, so click handling goes through the View listener
   * methods.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnLottery;

  @NonNull
  public final TextView tvLoseAmount;

  /**
   * Called only from bind, after all four lookups have returned non-null views.
   */
  private DialogBybtNotJoinBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bg,
      @NonNull TextView btnContinue, @NonNull TextView btnLottery, @NonNull TextView tvLoseAmount) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnContinue = btnContinue;
    this.btnLottery = btnLottery;
    this.tvLoseAmount = tvLoseAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBybtNotJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBybtNotJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching happens in the check below,
    // so root stays the inflated FrameLayout.
    View root = inflater.inflate(R.layout.dialog_bybt_not_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBybtNotJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "bg";
      LinearLayout bg = rootView.findViewById(R.id.bg);
      if (bg == null) {
        break missingId;
      }

      missingId = "btnContinue";
      TextView btnContinue = rootView.findViewById(R.id.btn_continue);
      if (btnContinue == null) {
        break missingId;
      }

      missingId = "btnLottery";
      TextView btnLottery = rootView.findViewById(R.id.btn_lottery);
      if (btnLottery == null) {
        break missingId;
      }

      missingId = "tvLoseAmount";
      TextView tvLoseAmount = rootView.findViewById(R.id.tv_lose_amount);
      if (tvLoseAmount == null) {
        break missingId;
      }

      // This cast requires a FrameLayout root; any other root type throws ClassCastException even
      // when all four children exist.
      return new DialogBybtNotJoinBinding((FrameLayout) rootView, bg, btnContinue, btnLottery,
          tvLoseAmount);
    }
    // For example, a layout that has bg and btn_continue but lacks btn_lottery produces "Missing
    // required view with ID: btnLottery", even if tv_lose_amount is also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
