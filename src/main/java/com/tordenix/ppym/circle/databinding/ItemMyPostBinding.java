/*
 * Binds the item_my_post layout: a RelativeLayout root plus five views found by ID, including a
 * RoundImageView and an ImageView. Both inflate overloads end in bind, which checks each lookup
 * for null and then either constructs the binding or throws, naming the first absent view.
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
import com.tordenix.ppym.widgets.RoundImageView;

/**
 * A view Binding.
 */
public final class ItemMyPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivMainImg;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TextView tvDeniedReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and bind is its only caller; bind passes the views in field order, so the three
   * same-typed TextView arguments must not be swapped.
   */
  private ItemMyPostBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivMainImg,
      @NonNull ImageView ivPlayIcon, @NonNull TextView tvDeniedReason, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMainImg = ivMainImg;
    this.ivPlayIcon = ivPlayIcon;
    this.tvDeniedReason = tvDeniedReason;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sets the root's layout parameters from parent but
    // still returns the root; the explicit addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPostBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivMainImg";
      // The assignment casts findViewById's result to RoundImageView, so a view of another class
      // with this ID fails with ClassCastException before the null check.
      RoundImageView ivMainImg = rootView.findViewById(R.id.iv_main_img);
      if (ivMainImg == null) {
        break missingId;
      }

      missingId = "ivPlayIcon";
      ImageView ivPlayIcon = rootView.findViewById(R.id.iv_play_icon);
      if (ivPlayIcon == null) {
        break missingId;
      }

      missingId = "tvDeniedReason";
      TextView tvDeniedReason = rootView.findViewById(R.id.tv_denied_reason);
      if (tvDeniedReason == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast requires rootView to be a
      // RelativeLayout.
      return new ItemMyPostBinding((RelativeLayout) rootView, ivMainImg, ivPlayIcon,
          tvDeniedReason, tvTime, tvTitle);
    }
    // Reached only through a break. For example, when tv_time is absent the message ends with
    // "tvTime", and tv_title is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
