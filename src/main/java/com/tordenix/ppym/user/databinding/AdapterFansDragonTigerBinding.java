/*
 * Binds the seven views of the adapter_fans_dragon_tiger layout, one ImageView and six TextViews,
 * to public final fields under a LinearLayout root. Both inflate methods end in bind, and bind can
 * also be used on a root inflated elsewhere. It looks up the ids in a set order, so a layout
 * lacking any of them fails at once with a NullPointerException naming the first absent id.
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
 * Binds adapter_fans_dragon_tiger.
 */
public final class AdapterFansDragonTigerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreMonth;

  @NonNull
  public final TextView tvTMonth;

  /**
   * Private; bind passes only views it has already null-checked.
   */
  private AdapterFansDragonTigerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvMore, @NonNull TextView tvNickname, @NonNull TextView tvNum, @NonNull TextView tvPhone, @NonNull TextView tvPreMonth, @NonNull TextView tvTMonth) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvMore = tvMore;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvPreMonth = tvPreMonth;
    this.tvTMonth = tvTMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFansDragonTigerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFansDragonTigerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, so bind
    // searches from it. Attaching then happens by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_fans_dragon_tiger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFansDragonTigerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the code after the block can report which one failed.
    // With tv_more missing, the lookups stop there and tv_nickname onward are never tried.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pre_month;
      TextView tvPreMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPreMonth == null) {
        break missingId;
      }

      id = R.id.tv_t_month;
      TextView tvTMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTMonth == null) {
        break missingId;
      }

      return new AdapterFansDragonTigerBinding((LinearLayout) rootView, ivAvatar, tvMore, tvNickname, tvNum, tvPhone, tvPreMonth, tvTMonth);
    }
    // Resolves the int id to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
