/*
 * Holds fifteen child views of the activity_settings layout under a LinearLayout root: a back
 * image, nine RelativeLayout rows and five text views. Callers reach bind either directly or
 * through inflate, which first builds the tree. bind looks up every id in field order and throws a
 * NullPointerException naming the first one not found, so no field of a returned instance is null.
 * The class only finds and stores views; it sets no text and attaches no listeners.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.user.R;

/**
 * Binds activity_settings.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root view; bind casts its argument to LinearLayout to fill it, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAccountManage;

  /**
   * rlBindAlipay, rlPddAuth and rlTbAuth each have a similarly named text view further down
   * (tvAlipayBindState, tvPddAuthState, tvTbAuthState), which bind looks up under its own id.
   */
  @NonNull
  public final RelativeLayout rlBindAlipay;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlMessageSetting;

  @NonNull
  public final RelativeLayout rlPddAuth;

  @NonNull
  public final RelativeLayout rlPersonalInfo;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlTbAuth;

  @NonNull
  public final TextView tvAlipayBindState;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvPddAuthState;

  @NonNull
  public final TextView tvTbAuthState;

  @NonNull
  public final TextView tvVersion;

  /**
   * Fifteen views plus the root are passed by position. Since many share the RelativeLayout or
   * TextView type, swapping two such arguments would still compile, so the order must match the
   * field list.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RelativeLayout rlAboutUs, @NonNull RelativeLayout rlAccountManage, @NonNull RelativeLayout rlBindAlipay, @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlMessageSetting, @NonNull RelativeLayout rlPddAuth, @NonNull RelativeLayout rlPersonalInfo, @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlTbAuth, @NonNull TextView tvAlipayBindState, @NonNull TextView tvCache, @NonNull TextView tvPddAuthState, @NonNull TextView tvTbAuthState, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlAboutUs = rlAboutUs;
    this.rlAccountManage = rlAccountManage;
    this.rlBindAlipay = rlBindAlipay;
    this.rlClearCache = rlClearCache;
    this.rlMessageSetting = rlMessageSetting;
    this.rlPddAuth = rlPddAuth;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rlPrivacy = rlPrivacy;
    this.rlTbAuth = rlTbAuth;
    this.tvAlipayBindState = tvAlipayBindState;
    this.tvCache = tvCache;
    this.tvPddAuthState = tvPddAuthState;
    this.tvTbAuthState = tvTbAuthState;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root rather than the parent, which is what
    // bind must receive. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Updated before each of the fifteen lookups. If only tv_cache were absent, lookups one
    // through eleven succeed and the twelfth breaks with id equal to R.id.tv_cache.
    int id;
    missingId: {
      // The first lookup; the result is assigned to ImageView, so R.id.iv_back must name a view of
      // that type.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_account_manage;
      RelativeLayout rlAccountManage = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountManage == null) {
        break missingId;
      }

      id = R.id.rl_bind_alipay;
      RelativeLayout rlBindAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlBindAlipay == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_message_setting;
      RelativeLayout rlMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageSetting == null) {
        break missingId;
      }

      id = R.id.rl_pdd_auth;
      RelativeLayout rlPddAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlPddAuth == null) {
        break missingId;
      }

      id = R.id.rl_personal_info;
      RelativeLayout rlPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalInfo == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_tb_auth;
      RelativeLayout rlTbAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlTbAuth == null) {
        break missingId;
      }

      id = R.id.tv_alipay_bind_state;
      TextView tvAlipayBindState = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayBindState == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_pdd_auth_state;
      TextView tvPddAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvPddAuthState == null) {
        break missingId;
      }

      id = R.id.tv_tb_auth_state;
      TextView tvTbAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvTbAuthState == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySettingsBinding((LinearLayout) rootView, ivBack, rlAboutUs, rlAccountManage, rlBindAlipay, rlClearCache, rlMessageSetting, rlPddAuth, rlPersonalInfo, rlPrivacy, rlTbAuth, tvAlipayBindState, tvCache, tvPddAuthState, tvTbAuthState, tvVersion);
    }
    // Converts the failing id to its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
