/*
 * Produces a typed holder for the user_activity_privacy_setting layout with two CheckBoxes, an
 * ImageView and a RelativeLayout under a root LinearLayout. The inflate overloads create the view
 * tree and pass it to bind. bind locates each child by id, stops at the first one it cannot find
 * and reports it by resource name.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.user.R;

/**
 * Binds user_activity_privacy_setting.
 */
public final class UserActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbHideBuyer;

  @NonNull
  public final CheckBox cbHideCommission;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlSystemPermission;

  /**
   * Reached only from bind after all four children were found.
   */
  private UserActivityPrivacySettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbHideBuyer, @NonNull CheckBox cbHideCommission, @NonNull ImageView ivBack, @NonNull RelativeLayout rlSystemPermission) {
    this.rootView = rootView;
    this.cbHideBuyer = cbHideBuyer;
    this.cbHideCommission = cbHideCommission;
    this.ivBack = ivBack;
    this.rlSystemPermission = rlSystemPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so attaching is handled by the explicit addView below and
    // happens only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPrivacySettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. id keeps the value of the
    // lookup that failed.
    missingId: {
      // Lookup order decides which view is reported when more than one is missing. If both
      // checkboxes are present and iv_back and rl_system_permission are absent, the message names
      // iv_back.
      id = R.id.cb_hide_buyer;
      CheckBox cbHideBuyer = ViewBindings.findChildViewById(rootView, id);
      if (cbHideBuyer == null) {
        break missingId;
      }

      id = R.id.cb_hide_commission;
      CheckBox cbHideCommission = ViewBindings.findChildViewById(rootView, id);
      if (cbHideCommission == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_system_permission;
      // A view with this id that is not a RelativeLayout throws ClassCastException on assignment,
      // because the generic lookup result is cast here.
      RelativeLayout rlSystemPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlSystemPermission == null) {
        break missingId;
      }

      // Runs only when all four views exist. The root is cast to LinearLayout and fails with
      // ClassCastException otherwise.
      return new UserActivityPrivacySettingBinding((LinearLayout) rootView, cbHideBuyer, cbHideCommission, ivBack, rlSystemPermission);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
