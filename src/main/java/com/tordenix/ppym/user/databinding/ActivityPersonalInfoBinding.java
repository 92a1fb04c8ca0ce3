/*
 * View binding for activity_personal_info. bind finds eleven required views beneath a
 * ConstraintLayout root, and each inflate overload inflates that layout and delegates to bind. The
 * first view not found aborts with a NullPointerException carrying its field name; otherwise the
 * private constructor stores them all in public final fields.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProceed;

  /**
   * The five RelativeLayout rows are required views like the rest, so a layout lacking one fails
   * in bind.
   */
  @NonNull
  public final RelativeLayout rlChangePhone;

  @NonNull
  public final RelativeLayout rlIdAuth;

  @NonNull
  public final RelativeLayout rlLoginPassword;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlWxChangeBind;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and reached from bind only after every view was found, so no field is null.
   */
  private ActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivProceed,
      @NonNull RelativeLayout rlChangePhone, @NonNull RelativeLayout rlIdAuth,
      @NonNull RelativeLayout rlLoginPassword, @NonNull RelativeLayout rlLogout,
      @NonNull RelativeLayout rlWxChangeBind, @NonNull TextView tvAuthState,
      @NonNull TextView tvNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivProceed = ivProceed;
    this.rlChangePhone = rlChangePhone;
    this.rlIdAuth = rlIdAuth;
    this.rlLoginPassword = rlLoginPassword;
    this.rlLogout = rlLogout;
    this.rlWxChangeBind = rlWxChangeBind;
    this.tvAuthState = tvAuthState;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A parentless inflate: the result is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false keeps the parent's layout params without adding
    // the view; the addView below does the attach.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order inside the labeled block. The first miss records its field name and
   * breaks to the throw, so later ids are never searched.
   */
  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        missingId = "ivAvatar";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_proceed;
      ImageView ivProceed = rootView.findViewById(id);
      if (ivProceed == null) {
        missingId = "ivProceed";
        break missingId;
      }

      // For example, a layout without rl_change_phone fails here after the three images are found,
      // with the message "Missing required view with ID: rlChangePhone".
      id = R.id.rl_change_phone;
      RelativeLayout rlChangePhone = rootView.findViewById(id);
      if (rlChangePhone == null) {
        missingId = "rlChangePhone";
        break missingId;
      }

      id = R.id.rl_id_auth;
      RelativeLayout rlIdAuth = rootView.findViewById(id);
      if (rlIdAuth == null) {
        missingId = "rlIdAuth";
        break missingId;
      }

      id = R.id.rl_login_password;
      RelativeLayout rlLoginPassword = rootView.findViewById(id);
      if (rlLoginPassword == null) {
        missingId = "rlLoginPassword";
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = rootView.findViewById(id);
      if (rlLogout == null) {
        missingId = "rlLogout";
        break missingId;
      }

      id = R.id.rl_wx_change_bind;
      RelativeLayout rlWxChangeBind = rootView.findViewById(id);
      if (rlWxChangeBind == null) {
        missingId = "rlWxChangeBind";
        break missingId;
      }

      id = R.id.tv_auth_state;
      TextView tvAuthState = rootView.findViewById(id);
      if (tvAuthState == null) {
        missingId = "tvAuthState";
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        missingId = "tvNickname";
        break missingId;
      }

      // tv_title is looked up last, so it is reported only when every other view exists.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityPersonalInfoBinding((ConstraintLayout) rootView, ivAvatar, ivBack,
          ivProceed, rlChangePhone, rlIdAuth, rlLoginPassword, rlLogout, rlWxChangeBind,
          tvAuthState, tvNickname, tvTitle);
    }
    // Reachable only through a break, and each break sets missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
