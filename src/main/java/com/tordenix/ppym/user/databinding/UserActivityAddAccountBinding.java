/*
 * Wraps the views of the user_activity_add_account layout so callers reach six typed child views
 * through final fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind, which looks up every child by ID, fails fast naming the first one missing,
 * and then calls the private constructor. bind can also be called directly on an already inflated
 * tree. getRoot returns the ScrollView the layout starts with.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class UserActivityAddAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAreaCode;

  /**
   * Declared as ImageView, so bind looks up tv_login as an ImageView; the type, not the prefix,
   * decides what the layout must supply under that ID.
   */
  @NonNull
  public final ImageView tvLogin;

  @NonNull
  public final TextView tvTitle;

  private UserActivityAddAccountBinding(@NonNull ScrollView rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull TextView tvAreaCode,
      @NonNull ImageView tvLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvAreaCode = tvAreaCode;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with the parent lets the inflater use the parent's layout parameters without
    // attaching. Attaching is done by addView below, and a true flag with a null parent ends in a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.user_activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAddAccountBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Each step sets name before the lookup, so a break leaves name holding the field name of the
    // view that was missing.
    missingId: {
      id = R.id.et_code;
      name = "etCode";
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      name = "etPhone";
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      name = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      name = "tvAreaCode";
      TextView tvAreaCode = rootView.findViewById(id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      name = "tvLogin";
      ImageView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UserActivityAddAccountBinding((ScrollView) rootView, etCode, etPhone, ivBack,
          tvAreaCode, tvLogin, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
