/*
 * Binds user_item_member_line, whose root view is itself the only bound TextView. bind needs no
 * child lookup, so unlike the other bindings it cannot fail with a missing-id exception; it only
 * casts.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.user.R;

/**
 * Binds user_item_member_line.
 */
public final class UserItemMemberLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private UserItemMemberLineBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMemberLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMemberLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned root is the TextView itself; addView
    // attaches it when requested.
    View root = inflater.inflate(R.layout.user_item_member_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMemberLineBinding bind(@NonNull View rootView) {
    // rootView and tvText are the same object, so text set through tvText is what getRoot shows. A
    // root that is not a TextView fails here with a ClassCastException.
    return new UserItemMemberLineBinding((TextView) rootView, (TextView) rootView);
  }
}
