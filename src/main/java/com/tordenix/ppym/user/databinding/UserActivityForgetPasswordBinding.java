/*
 * Binds the ten child views of user_activity_forget_password, a layout rooted at a
 * ConstraintLayout, into public final fields. The one-argument inflate delegates with no parent,
 * and the three-argument form inflates, optionally attaches and passes the root to bind. bind
 * resolves the views in a fixed order and either returns a fully populated instance or throws
 * before any object is built, so no field is ever left null.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class UserActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvResendTip;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private UserActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etPass, @NonNull EditText etPhone,
      @NonNull ImageView ivAction, @NonNull ImageView ivBack, @NonNull TextView tvAreaCode,
      @NonNull TextView tvResend, @NonNull TextView tvResendTip, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.tvAreaCode = tvAreaCode;
    this.tvResend = tvResend;
    this.tvResendTip = tvResendTip;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout parameters from, so the
    // inflated root gets none from its XML attributes until a parent assigns some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // The labeled block acts as a single exit for all lookups: any null breaks out to the throw
    // below, and only the return inside the block leaves normally. For example, if tv_resend were
    // absent, the first six lookups succeed, name becomes tvResend, and the message reads Missing
    // required view with ID: tvResend, even if later views are also absent.
    missingId: {
      id = R.id.et_code;
      name = "etCode";
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pass;
      name = "etPass";
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_phone;
      name = "etPhone";
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_action;
      name = "ivAction";
      ImageView ivAction = rootView.findViewById(id);
      if (ivAction == null) {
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

      id = R.id.tv_resend;
      name = "tvResend";
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_resend_tip;
      name = "tvResendTip";
      TextView tvResendTip = rootView.findViewById(id);
      if (tvResendTip == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      name = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new UserActivityForgetPasswordBinding((ConstraintLayout) rootView, etCode, etPass,
          etPhone, ivAction, ivBack, tvAreaCode, tvResend, tvResendTip, tvSubtitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
