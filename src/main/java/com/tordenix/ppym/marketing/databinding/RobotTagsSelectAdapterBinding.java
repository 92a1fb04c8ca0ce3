/*
 * Binds robot_tags_select_adapter, a LinearLayout row with a TextView and an ImageView. inflate
 * creates the view tree and passes it to bind. bind finds tv_tag_name, then iv_check, and builds
 * the binding only if both exist; otherwise it throws a NullPointerException naming the missing
 * id.
 */
package com.tordenix.ppym.marketing.databinding;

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

import com.tordenix.ppym.marketing.R;

public final class RobotTagsSelectAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final ImageView ivCheck;

  private RobotTagsSelectAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTagName, @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotTagsSelectAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached, and layout_ attributes on its root
    // element produce no layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotTagsSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.robot_tags_select_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotTagsSelectAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: each failed lookup breaks to one shared error path,
    // where id tells it which view was missing.
    missingId: {
      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      return new RobotTagsSelectAdapterBinding((LinearLayout) rootView, tvTagName, ivCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
