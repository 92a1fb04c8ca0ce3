/*
 * Binds the views of user_item_account, a layout whose root is a SlideLayout, into seven public
 * final fields. The inflate overloads build the tree and call bind, and bind can also be used on a
 * view that was inflated elsewhere. bind looks up each ID in field order, throws a
 * NullPointerException with the name of the first missing view, and otherwise passes the cast root
 * and all found views to the private constructor.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.tordenix.ppym.user.R;

public final class UserItemAccountBinding implements ViewBinding {
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Because findViewById also checks the root itself, this may be the same SlideLayout as getRoot
   * when the root has the slideLayout ID; otherwise it is a nested SlideLayout.
   */
  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  private UserItemAccountBinding(@NonNull SlideLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLevel, @NonNull ImageView ivSelected,
      @NonNull SlideLayout slideLayout, @NonNull TextView tvDelete, @NonNull TextView tvNickname,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ivSelected = ivSelected;
    this.slideLayout = slideLayout;
    this.tvDelete = tvDelete;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters to the inflated root unless
   * attachToParent is true, in which case it must be non-null for the addView call.
   */
  @NonNull
  public static UserItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemAccountBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      id = R.id.iv_avatar;
      name = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      name = "ivLevel";
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      name = "ivSelected";
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      name = "slideLayout";
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      name = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      name = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      name = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast to SlideLayout and the looked-up slideLayout are passed separately, so the
      // constructor keeps both references even when they point to the same view.
      return new UserItemAccountBinding((SlideLayout) rootView, ivAvatar, ivLevel, ivSelected,
          slideLayout, tvDelete, tvNickname, tvPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
