/*
 * Binds robot_materials_user_adapter, whose FrameLayout root carries an ImageView and a TextView.
 * bind resolves iv_avatar, then iv_del, and constructs the binding only if both are present.
 * Either missing id turns into a NullPointerException that names it. inflate is a thin wrapper
 * that first creates the tree from the layout resource.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.marketing.R;

public final class RobotMaterialsUserAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Declared as a TextView: the lookup in bind is assigned to a TextView variable, so the view
   * with this id in the layout must be a TextView or binding throws ClassCastException.
   */
  @NonNull
  public final TextView ivDel;

  private RobotMaterialsUserAdapterBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView ivDel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotMaterialsUserAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotMaterialsUserAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must pass a non-null parent, which receives the root
    // through addView after inflation.
    View root = inflater.inflate(R.layout.robot_materials_user_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotMaterialsUserAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_del;
      TextView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      return new RobotMaterialsUserAdapterBinding((FrameLayout) rootView, ivAvatar, ivDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
