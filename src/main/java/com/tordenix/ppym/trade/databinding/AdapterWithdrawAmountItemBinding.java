/*
 * Wraps a list item layout whose root is itself a TextView, so there are no child lookups and the
 * binding exposes only that root through getRoot.
 */
package com.tordenix.ppym.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.trade.R;

public final class AdapterWithdrawAmountItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdapterWithdrawAmountItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWithdrawAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWithdrawAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachment, if requested, is done by addView.
    View root = inflater.inflate(R.layout.adapter_withdraw_amount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWithdrawAmountItemBinding bind(@NonNull View rootView) {
    // The only check bind makes is for a null root, which throws NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    return new AdapterWithdrawAmountItemBinding((TextView) rootView);
  }
}
