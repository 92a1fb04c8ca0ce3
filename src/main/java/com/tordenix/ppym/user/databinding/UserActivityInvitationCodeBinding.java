/*
 * Gives typed access to the views of user_activity_invitation_code, including an included
 * sub-layout that is exposed as its own UserItemInviterBinding rather than as a plain view.
 * inflate builds the tree and forwards it to bind. bind checks seven IDs in order, wraps the
 * included layout's view in a nested binding, and only then constructs this object, so callers
 * reach the included item through includeItemInviter.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class UserActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View since only its ID is checked; no widget type is required of it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etInput;

  /**
   * Nested binding built by UserItemInviterBinding.bind from the view found under
   * include_item_inviter.
   */
  @NonNull
  public final UserItemInviterBinding includeItemInviter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvNoInvitation;

  @NonNull
  public final TextView tvTitle;

  private UserActivityInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull EditText etInput,
      @NonNull UserItemInviterBinding includeItemInviter, @NonNull ImageView ivBack,
      @NonNull TextView tvEnter, @NonNull TextView tvNoInvitation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etInput = etInput;
    this.includeItemInviter = includeItemInviter;
    this.ivBack = ivBack;
    this.tvEnter = tvEnter;
    this.tvNoInvitation = tvNoInvitation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      id = R.id.divider;
      name = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_input;
      name = "etInput";
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.include_item_inviter;
      name = "includeItemInviter";
      // Looked up as a plain View first, so the null check can report includeItemInviter by name
      // before the nested bind runs on it.
      View includeItemInviter = rootView.findViewById(id);
      if (includeItemInviter == null) {
        break missingId;
      }
      // Anything UserItemInviterBinding.bind throws is not caught here and propagates past the
      // missingId block, so such a failure does not carry this class's message.
      UserItemInviterBinding binding_includeItemInviter = UserItemInviterBinding.bind(includeItemInviter);

      id = R.id.iv_back;
      name = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      name = "tvEnter";
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_no_invitation;
      name = "tvNoInvitation";
      TextView tvNoInvitation = rootView.findViewById(id);
      if (tvNoInvitation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UserActivityInvitationCodeBinding((ConstraintLayout) rootView, divider, etInput,
          binding_includeItemInviter, ivBack, tvEnter, tvNoInvitation, tvTitle);
    }
    // Reached only via break; the message names the first absent view in lookup order, which runs
    // from divider to tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
