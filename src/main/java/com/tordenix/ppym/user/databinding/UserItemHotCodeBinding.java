/*
 * Holds the views of the user_item_hot_code layout: three TextViews under a LinearLayout root. The
 * inflate overloads inflate that layout and hand it to bind, which finds the three TextViews by id
 * and builds the binding.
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
 * Binds user_item_hot_code.
 */
public final class UserItemHotCodeBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so it fails with a ClassCastException for a root of
   * another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPrice;

  private UserItemHotCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuy, @NonNull TextView tvCode, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvCode = tvCode;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemHotCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemHotCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps the returned root as
    // the item itself rather than the parent.
    View root = inflater.inflate(R.layout.user_item_hot_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemHotCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break reports the right name. For example, if tv_code
    // is absent, id is R.id.tv_code at the break and that name appears in the message.
    missingId: {
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new UserItemHotCodeBinding((LinearLayout) rootView, tvBuy, tvCode, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
