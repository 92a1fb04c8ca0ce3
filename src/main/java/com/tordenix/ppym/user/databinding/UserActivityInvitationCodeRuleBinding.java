/*
 * Gives the user_activity_invitation_code_rule layout a typed wrapper holding its LinearLayout
 * root and one ImageView. inflate builds the tree and calls bind. bind requires iv_back to be
 * present and throws otherwise.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.user.R;

/**
 * Binds user_activity_invitation_code_rule.
 */
public final class UserActivityInvitationCodeRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  private UserActivityInvitationCodeRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityInvitationCodeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the root is not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityInvitationCodeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException because the
    // parent is dereferenced there.
    View root = inflater.inflate(R.layout.user_activity_invitation_code_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityInvitationCodeRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // With a single required view, this is reached whenever iv_back is found; the cast still
      // needs a LinearLayout root.
      return new UserActivityInvitationCodeRuleBinding((LinearLayout) rootView, ivBack);
    }
    // The only id that can appear in the message is iv_back, as a name ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
