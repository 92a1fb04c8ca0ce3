/*
 * Exposes the eleven child views of user_activity_phone_login, whose root is a ScrollView, as
 * public final fields. inflate without a parent delegates to the three-argument form, which
 * inflates detached, adds the root to parent only when attachToParent is true, and passes it to
 * bind. bind finds each child in field order, aborts with the missing field's name on the first
 * null, and otherwise builds the object in one constructor call, so partially bound instances
 * cannot exist.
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

public final class UserActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvResendTip;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSmsLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus one argument per field in the same order as bind's lookups; adding a view
   * to the layout means adding a field, a parameter, an assignment and a lookup block together.
   */
  private UserActivityPhoneLoginBinding(@NonNull ScrollView rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivLogin,
      @NonNull TextView tvAreaCode, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvPasswordLogin, @NonNull TextView tvResendTip, @NonNull TextView tvSend,
      @NonNull TextView tvSmsLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivLogin = ivLogin;
    this.tvAreaCode = tvAreaCode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvResendTip = tvResendTip;
    this.tvSend = tvSend;
    this.tvSmsLogin = tvSmsLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView type rather than View, narrowing the ViewBinding signature so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static UserActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is passed even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent; returning the parent would make bind search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.user_activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // For example, with a layout lacking tv_send, the eight lookups up to tvResendTip succeed,
    // name is set to tvSend, findViewById returns null, and control jumps past the return to the
    // throw.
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

      id = R.id.iv_login;
      name = "ivLogin";
      ImageView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      name = "tvAreaCode";
      TextView tvAreaCode = rootView.findViewById(id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      name = "tvForgetPassword";
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      name = "tvPasswordLogin";
      TextView tvPasswordLogin = rootView.findViewById(id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_resend_tip;
      name = "tvResendTip";
      TextView tvResendTip = rootView.findViewById(id);
      if (tvResendTip == null) {
        break missingId;
      }

      id = R.id.tv_send;
      name = "tvSend";
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sms_login;
      name = "tvSmsLogin";
      TextView tvSmsLogin = rootView.findViewById(id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException, after all eleven
      // lookups have already passed.
      return new UserActivityPhoneLoginBinding((ScrollView) rootView, etCode, etPhone, ivBack,
          ivLogin, tvAreaCode, tvForgetPassword, tvPasswordLogin, tvResendTip, tvSend, tvSmsLogin,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
