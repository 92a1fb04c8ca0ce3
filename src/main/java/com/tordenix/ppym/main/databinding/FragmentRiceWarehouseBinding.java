/*
 * Binds fragment_rice_warehouse, a RelativeLayout root with two ImageViews, three TextViews and a
 * SkyLayout. Inflation always goes through bind, which needs all six children and exposes them as
 * public final fields. A binding is therefore either complete or never created.
 */
package com.tordenix.ppym.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.main.R;
import com.tordenix.ppym.main.ui.SkyLayout;

public final class FragmentRiceWarehouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView ivChicken;

  @NonNull
  public final TextView riceDetails;

  /**
   * findViewById returns a generic type, so if the view with the sky_layout id is not a SkyLayout,
   * the assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final SkyLayout skyLayout;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRiceNum;

  private FragmentRiceWarehouseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg2,
      @NonNull ImageView ivChicken, @NonNull TextView riceDetails, @NonNull SkyLayout skyLayout,
      @NonNull TextView tvPrompt, @NonNull TextView tvRiceNum) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.ivChicken = ivChicken;
    this.riceDetails = riceDetails;
    this.skyLayout = skyLayout;
    this.tvPrompt = tvPrompt;
    this.tvRiceNum = tvRiceNum;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiceWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiceWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the same root comes back either way; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_rice_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiceWarehouseBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups follow field order: bg2, ivChicken, riceDetails, skyLayout, tvPrompt, tvRiceNum. A
    // layout missing both tv_prompt and tv_rice_num fails naming tvPrompt only.
    missingId: {
      id = R.id.bg2;
      missingId = "bg2";
      ImageView bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.iv_chicken;
      missingId = "ivChicken";
      ImageView ivChicken = rootView.findViewById(id);
      if (ivChicken == null) {
        break missingId;
      }

      id = R.id.rice_details;
      missingId = "riceDetails";
      TextView riceDetails = rootView.findViewById(id);
      if (riceDetails == null) {
        break missingId;
      }

      id = R.id.sky_layout;
      missingId = "skyLayout";
      SkyLayout skyLayout = rootView.findViewById(id);
      if (skyLayout == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      missingId = "tvPrompt";
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_rice_num;
      missingId = "tvRiceNum";
      TextView tvRiceNum = rootView.findViewById(id);
      if (tvRiceNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentRiceWarehouseBinding((RelativeLayout) rootView, bg2, ivChicken,
          riceDetails, skyLayout, tvPrompt, tvRiceNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
