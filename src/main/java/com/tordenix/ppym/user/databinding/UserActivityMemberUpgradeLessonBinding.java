/*
 * Builds a typed holder for the user_activity_member_upgrade_lesson layout: its root LinearLayout,
 * one ImageView and one TextView. The inflate overloads create the view tree and delegate to bind.
 * bind fetches both children by id and throws a NullPointerException naming the first one it
 * cannot find.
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
 * Binds user_activity_member_upgrade_lesson.
 */
public final class UserActivityMemberUpgradeLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFinish;

  /**
   * Called only from bind once both child views have been located.
   */
  private UserActivityMemberUpgradeLessonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMemberUpgradeLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMemberUpgradeLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the next line attaches manually when requested. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.user_activity_member_upgrade_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMemberUpgradeLessonBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out leaves the missing view's id behind for
    // the message. If iv_back is found but tv_finish is not, the message names tv_finish.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new UserActivityMemberUpgradeLessonBinding((LinearLayout) rootView, ivBack, tvFinish);
    }
    // Resolves the id to its resource name so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
