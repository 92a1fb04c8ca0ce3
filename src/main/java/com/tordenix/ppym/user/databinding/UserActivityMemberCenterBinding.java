/*
 * Gives typed access to the root LinearLayout and eight child views of the
 * user_activity_member_center layout. Each inflate overload builds a view tree and passes it to
 * bind. bind looks up every child by id in a fixed order and either returns a fully populated
 * binding or throws on the first view it cannot find. All fields are final and set once in the
 * private constructor, so a binding does not change after bind returns.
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
 * Binds user_activity_member_center.
 */
public final class UserActivityMemberCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llConditions;

  @NonNull
  public final LinearLayout llPrivileges;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Arguments arrive in the same order bind resolves them, and bind has already checked that each
   * one is non-null.
   */
  private UserActivityMemberCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivLevel, @NonNull LinearLayout llConditions, @NonNull LinearLayout llPrivileges, @NonNull TextView tvLesson, @NonNull TextView tvLevelName, @NonNull TextView tvNextLevel, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLevel = ivLevel;
    this.llConditions = llConditions;
    this.llPrivileges = llPrivileges;
    this.tvLesson = tvLesson;
    this.tvLevelName = tvLevelName;
    this.tvNextLevel = tvNextLevel;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so callers can hand it to
    // setContentView or add it to a container.
    return rootView;
  }

  @NonNull
  public static UserActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the inflater build the root's layout parameters from
    // parent without adding it. The optional add happens right after, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMemberCenterBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path below while id still holds
    // the value that failed.
    missingId: {
      // Lookups run in this order, and only the first missing view is reported. For example, if
      // iv_back is found but iv_level is absent, the break happens while id equals R.id.iv_level,
      // so the message names iv_level.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_conditions;
      LinearLayout llConditions = ViewBindings.findChildViewById(rootView, id);
      if (llConditions == null) {
        break missingId;
      }

      id = R.id.ll_privileges;
      LinearLayout llPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (llPrivileges == null) {
        break missingId;
      }

      id = R.id.tv_lesson;
      TextView tvLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvLesson == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new UserActivityMemberCenterBinding((LinearLayout) rootView, ivBack, ivLevel, llConditions, llPrivileges, tvLesson, tvLevelName, tvNextLevel, tvUpgrade);
    }
    // Turns the numeric id into its resource name so the exception names the view. The exception
    // then propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
