/*
 * Binds seven child views of user_activity_login_entry, rooted at a ConstraintLayout, to public
 * final fields. The three-argument inflate always inflates detached and then adds the root itself
 * when asked, and both inflate paths end in bind. bind resolves each child by ID, stops at the
 * first missing one with a NullPointerException naming it, and otherwise constructs the binding
 * from the cast root plus the seven found views.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class UserActivityLoginEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, a ViewGroup, so code holding the binding can add children to it
   * directly.
   */
  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoneLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitorLogin;

  @NonNull
  public final TextView tvWechatLogin;

  private UserActivityLoginEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivPhoneLogin, @NonNull TextView tvAgreement, @NonNull TextView tvTitle,
      @NonNull TextView tvVisitorLogin, @NonNull TextView tvWechatLogin) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.ivBack = ivBack;
    this.ivPhoneLogin = ivPhoneLogin;
    this.tvAgreement = tvAgreement;
    this.tvTitle = tvTitle;
    this.tvVisitorLogin = tvVisitorLogin;
    this.tvWechatLogin = tvWechatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityLoginEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityLoginEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_login_entry, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added with addView after
    // inflation, and a null parent would throw at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityLoginEntryBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Lookups run in the same alphabetical-by-field order as the constructor parameters, so the
    // first missing field in that order is the one reported.
    missingId: {
      id = R.id.fl_video_container;
      name = "flVideoContainer";
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      name = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_phone_login;
      name = "ivPhoneLogin";
      ImageView ivPhoneLogin = rootView.findViewById(id);
      if (ivPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      name = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visitor_login;
      name = "tvVisitorLogin";
      TextView tvVisitorLogin = rootView.findViewById(id);
      if (tvVisitorLogin == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      name = "tvWechatLogin";
      TextView tvWechatLogin = rootView.findViewById(id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      // Only reached once all seven lookups are non-null, so every field of the new object is set.
      return new UserActivityLoginEntryBinding((ConstraintLayout) rootView, flVideoContainer, ivBack,
          ivPhoneLogin, tvAgreement, tvTitle, tvVisitorLogin, tvWechatLogin);
    }
    // Uses name rather than id in the message, giving a field name such as tvAgreement instead of
    // a numeric resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
