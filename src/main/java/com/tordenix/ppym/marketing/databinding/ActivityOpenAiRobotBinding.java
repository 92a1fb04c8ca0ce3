/*
 * Holds typed references into the activity_open_ai_robot layout, whose root is a FrameLayout.
 * Either inflate overload ends in bind, which resolves ten required children by id in field order,
 * casts the root and passes everything to the private constructor, so a finished instance never
 * has a null field. The first id that cannot be found stops binding with a NullPointerException
 * naming that id.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.marketing.R;
import com.youth.banner.Banner;

public final class ActivityOpenAiRobotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final LinearLayout llNoPrivilege;

  @NonNull
  public final ImageView ivNoPrivilege;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvConfirmBtn;

  /**
   * The field type must match the view declared under title_bar in this layout. Another class
   * there makes the assignment in bind throw ClassCastException; other bindings in this package
   * hold the same id as a SimpleTitleBar.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvOpenRecord;

  private ActivityOpenAiRobotBinding(@NonNull FrameLayout rootView, @NonNull Banner banner, @NonNull ImageView ivPrivilege, @NonNull LinearLayout llNoPrivilege, @NonNull ImageView ivNoPrivilege, @NonNull ImageView ivCheck, @NonNull TextView tvAgreement, @NonNull TextView tvConfirmBtn, @NonNull RelativeLayout titleBar, @NonNull TextView ivBack, @NonNull TextView tvOpenRecord) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivPrivilege = ivPrivilege;
    this.llNoPrivilege = llNoPrivilege;
    this.ivNoPrivilege = ivNoPrivilege;
    this.ivCheck = ivCheck;
    this.tvAgreement = tvAgreement;
    this.tvConfirmBtn = tvConfirmBtn;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.tvOpenRecord = tvOpenRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAiRobotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and stays detached
    // until the caller adds it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAiRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read the root's layout_ attributes against it while still
    // returning the root itself. Attaching is left to addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_open_ai_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAiRobotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView, not rootView itself, so every id here must
      // belong to a descendant of the FrameLayout.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_privilege;
      ImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.ll_no_privilege;
      LinearLayout llNoPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (llNoPrivilege == null) {
        break missingId;
      }

      id = R.id.iv_no_privilege;
      ImageView ivNoPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPrivilege == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_confirm_btn;
      TextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_open_record;
      // This is the last check: if only tv_open_record is missing, all nine earlier lookups
      // succeed and the exception still names tv_open_record, since id was reassigned just above.
      TextView tvOpenRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRecord == null) {
        break missingId;
      }

      return new ActivityOpenAiRobotBinding((FrameLayout) rootView, banner, ivPrivilege, llNoPrivilege, ivNoPrivilege, ivCheck, tvAgreement, tvConfirmBtn, titleBar, ivBack, tvOpenRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
