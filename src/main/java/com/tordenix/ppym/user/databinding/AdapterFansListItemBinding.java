/*
 * Connects the adapter_fans_list_item layout to code by holding its sixteen named children, five
 * ImageViews, one LinearLayout and ten TextViews, in public final fields beside a private
 * LinearLayout root. Every instance is built through bind, either directly or after inflate
 * creates the layout. bind resolves the ids in declaration order and aborts with a
 * NullPointerException naming the first that is absent, so a constructed binding never has a null
 * field.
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
 * Binds adapter_fans_list_item.
 */
public final class AdapterFansListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCopyPhone;

  @NonNull
  public final ImageView ivCopyWx;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivShowDetail;

  /**
   * The only container-typed child field; the other child fields are image or text views.
   */
  @NonNull
  public final LinearLayout llBusData;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvGoActivate;

  @NonNull
  public final TextView tvMonthEarnings;

  @NonNull
  public final TextView tvMonthOrder;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecentLogin;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final TextView tvWxName;

  /**
   * Seventeen parameters, the root plus one per looked-up view, in the same order in which bind
   * finds them.
   */
  private AdapterFansListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivCopyPhone, @NonNull ImageView ivCopyWx, @NonNull ImageView ivLevel, @NonNull ImageView ivShowDetail, @NonNull LinearLayout llBusData, @NonNull TextView tvActivation, @NonNull TextView tvGoActivate, @NonNull TextView tvMonthEarnings, @NonNull TextView tvMonthOrder, @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvRecentLogin, @NonNull TextView tvRegisterTime, @NonNull TextView tvShowDetail, @NonNull TextView tvWxName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCopyPhone = ivCopyPhone;
    this.ivCopyWx = ivCopyWx;
    this.ivLevel = ivLevel;
    this.ivShowDetail = ivShowDetail;
    this.llBusData = llBusData;
    this.tvActivation = tvActivation;
    this.tvGoActivate = tvGoActivate;
    this.tvMonthEarnings = tvMonthEarnings;
    this.tvMonthOrder = tvMonthOrder;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvRecentLogin = tvRecentLogin;
    this.tvRegisterTime = tvRegisterTime;
    this.tvShowDetail = tvShowDetail;
    this.tvWxName = tvWxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFansListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root instead of the parent, and the parent
    // only shapes the layout params. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_fans_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFansListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so when a break leaves the block it still names that
    // view, e.g. iv_copy_wx if the first two were found and it was not.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_copy_phone;
      ImageView ivCopyPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyPhone == null) {
        break missingId;
      }

      id = R.id.iv_copy_wx;
      ImageView ivCopyWx = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyWx == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_show_detail;
      ImageView ivShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetail == null) {
        break missingId;
      }

      id = R.id.ll_bus_data;
      // findChildViewById is generic, so the assignment casts to LinearLayout; a view of another
      // type under ll_bus_data throws ClassCastException here instead of breaking out.
      LinearLayout llBusData = ViewBindings.findChildViewById(rootView, id);
      if (llBusData == null) {
        break missingId;
      }

      id = R.id.tv_activation;
      TextView tvActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvActivation == null) {
        break missingId;
      }

      id = R.id.tv_go_activate;
      TextView tvGoActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoActivate == null) {
        break missingId;
      }

      id = R.id.tv_month_earnings;
      TextView tvMonthEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthEarnings == null) {
        break missingId;
      }

      id = R.id.tv_month_order;
      TextView tvMonthOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthOrder == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_recent_login;
      TextView tvRecentLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentLogin == null) {
        break missingId;
      }

      id = R.id.tv_register_time;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_show_detail;
      TextView tvShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDetail == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      // Last of the sixteen lookups; getting past it means every required view exists.
      TextView tvWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new AdapterFansListItemBinding((LinearLayout) rootView, ivAvatar, ivCopyPhone, ivCopyWx, ivLevel, ivShowDetail, llBusData, tvActivation, tvGoActivate, tvMonthEarnings, tvMonthOrder, tvNickname, tvPhone, tvRecentLogin, tvRegisterTime, tvShowDetail, tvWxName);
    }
    // The int id is turned into its full resource name only when a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
