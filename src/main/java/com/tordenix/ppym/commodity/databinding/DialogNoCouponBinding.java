/*
 * Binds dialog_no_coupon: a LinearLayout root holding two TextViews, tvConfirm and tvDontRemind.
 * inflate builds the tree and calls bind. bind finds both views by ID and returns the binding, or
 * throws, naming the first one that is absent.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;

public final class DialogNoCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDontRemind;

  private DialogNoCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvDontRemind) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvDontRemind = tvDontRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and gets no container layout parameters; the
   * caller decides where it is placed.
   */
  @NonNull
  public static DialogNoCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the view passed to bind is always the inflated
    // LinearLayout, never the parent.
    View root = inflater.inflate(R.layout.dialog_no_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvDontRemind";
      TextView tvDontRemind = rootView.findViewById(R.id.tv_dont_remind);
      if (tvDontRemind == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new DialogNoCouponBinding((LinearLayout) rootView, tvConfirm, tvDontRemind);
    }
    // When both views are missing, only tvConfirm is named, because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
