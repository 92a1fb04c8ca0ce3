/*
 * Binds the adapter_robot_rights layout: a LinearLayout root with an image and three text views,
 * found by id in bind and held in final public fields. Both inflate overloads end in bind, so
 * callers may also inflate the layout themselves and bind the result, provided its root is a
 * LinearLayout.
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

public final class AdapterRobotRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvRightsTitle;

  @NonNull
  public final TextView tvRightsDes;

  @NonNull
  public final TextView tvBtn;

  private AdapterRobotRightsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvRightsTitle, @NonNull TextView tvRightsDes, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvRightsTitle = tvRightsTitle;
    this.tvRightsDes = tvRightsDes;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRobotRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRobotRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the optional addView
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_robot_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRobotRightsBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in the order iv_logo, tv_rights_title, tv_rights_des, tv_btn, and the first
    // null one is the only id reported.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_rights_title;
      TextView tvRightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsTitle == null) {
        break missingId;
      }

      id = R.id.tv_rights_des;
      TextView tvRightsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsDes == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new AdapterRobotRightsBinding((LinearLayout) rootView, ivLogo, tvRightsTitle, tvRightsDes, tvBtn);
    }
    // Runs only after a break; the message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
