/*
 * Binds a list row rooted in a RelativeLayout to an avatar image and four text views for a button
 * label, two counts and a nickname. inflate creates the row, adds it to parent only when asked,
 * and calls bind. bind resolves the five children by id in a fixed order. A missing id stops
 * binding with an exception naming that field, so a constructed binding always holds all five
 * views.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.circle.R;

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFollowBtn;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPostCount;

  private ItemFollowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvFollowBtn, @NonNull TextView tvFollowCount, @NonNull TextView tvNickname,
      @NonNull TextView tvPostCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFollowBtn = tvFollowBtn;
    this.tvFollowCount = tvFollowCount;
    this.tvNickname = tvNickname;
    this.tvPostCount = tvPostCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the row gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A container passed as parent gives the row layout params without adding it, unless
    // attachToParent is true. In that case parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingName;
    // Order is ivAvatar, tvFollowBtn, tvFollowCount, tvNickname, tvPostCount. For example, a
    // missing tv_nickname leaves missingName as tvNickname, skips the tvPostCount lookup, and
    // produces a message ending in tvNickname.
    missingId: {
      missingName = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingName = "tvFollowBtn";
      TextView tvFollowBtn = rootView.findViewById(R.id.tv_follow_btn);
      if (tvFollowBtn == null) {
        break missingId;
      }

      missingName = "tvFollowCount";
      TextView tvFollowCount = rootView.findViewById(R.id.tv_follow_count);
      if (tvFollowCount == null) {
        break missingId;
      }

      missingName = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingName = "tvPostCount";
      TextView tvPostCount = rootView.findViewById(R.id.tv_post_count);
      if (tvPostCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemFollowBinding((RelativeLayout) rootView, ivAvatar, tvFollowBtn, tvFollowCount,
          tvNickname, tvPostCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
