/*
 * Collects the eight child views of the user_activity_custom_invitation_code layout into final
 * fields beside the LinearLayout root: an ImageView, a RecyclerView and six TextViews. The inflate
 * overloads produce the tree and pass it to bind. bind resolves the eight ids one after another
 * and builds the instance only when all are present. The lookups follow the field order, so when
 * several views are absent the error names the earliest one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.user.R;

/**
 * Binds user_activity_custom_invitation_code.
 */
public final class UserActivityCustomInvitationCodeBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCurrentCode;

  @NonNull
  public final TextView tvCustomTip;

  @NonNull
  public final TextView tvCustomizeNormal;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvRecords;

  @NonNull
  public final TextView tvRule;

  /**
   * All six TextView parameters share one type, so swapping two arguments in the call from bind
   * would still compile and cross their fields.
   */
  private UserActivityCustomInvitationCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView recycler, @NonNull TextView tvCurrentCode, @NonNull TextView tvCustomTip, @NonNull TextView tvCustomizeNormal, @NonNull TextView tvNormalPrice, @NonNull TextView tvRecords, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.tvCurrentCode = tvCurrentCode;
    this.tvCustomTip = tvCustomTip;
    this.tvCustomizeNormal = tvCustomizeNormal;
    this.tvNormalPrice = tvNormalPrice;
    this.tvRecords = tvRecords;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityCustomInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityCustomInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; it is used only to build layout params for the root, and attaching is
    // left to addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_custom_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityCustomInvitationCodeBinding bind(@NonNull View rootView) {
    // Rewritten before each of the eight searches and read only on the failure path.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_current_code;
      TextView tvCurrentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCode == null) {
        break missingId;
      }

      id = R.id.tv_custom_tip;
      TextView tvCustomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTip == null) {
        break missingId;
      }

      id = R.id.tv_customize_normal;
      TextView tvCustomizeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeNormal == null) {
        break missingId;
      }

      id = R.id.tv_normal_price;
      TextView tvNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.tv_records;
      TextView tvRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvRecords == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Every one of the eight locals is non-null here; the cast throws ClassCastException if the
      // bound tree's root is not a LinearLayout.
      return new UserActivityCustomInvitationCodeBinding((LinearLayout) rootView, ivBack, recycler, tvCurrentCode, tvCustomTip, tvCustomizeNormal, tvNormalPrice, tvRecords, tvRule);
    }
    // Example: if the first six lookups succeed and tv_records is missing, id equals
    // R.id.tv_records and the message ends in id/tv_records; tv_rule is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
