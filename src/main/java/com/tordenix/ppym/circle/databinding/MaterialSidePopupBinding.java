/*
 * Gives typed access to the five views of the material_side_popup layout, rooted in a
 * RelativeLayout. inflate builds the layout from its resource, adds it to a parent when asked, and
 * hands the root to bind, which can also be used alone on an existing tree. bind resolves the
 * views by id in a fixed order and throws on the first one that is absent, so a returned binding
 * never holds a null view.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.circle.R;

public final class MaterialSidePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying the animate_background id satisfies the
   * lookup.
   */
  @NonNull
  public final View animateBackground;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llSideBar;

  @NonNull
  public final TextView tvGoodsMaterial;

  @NonNull
  public final TextView tvPromotionMaterial;

  private MaterialSidePopupBinding(@NonNull RelativeLayout rootView, @NonNull View animateBackground,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llSideBar,
      @NonNull TextView tvGoodsMaterial, @NonNull TextView tvPromotionMaterial) {
    this.rootView = rootView;
    this.animateBackground = animateBackground;
    this.ivCloseDialog = ivCloseDialog;
    this.llSideBar = llSideBar;
    this.tvGoodsMaterial = tvGoodsMaterial;
    this.tvPromotionMaterial = tvPromotionMaterial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialSidePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialSidePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, which bind needs; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.material_side_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialSidePopupBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "animateBackground";
      View animateBackground = rootView.findViewById(R.id.animate_background);
      if (animateBackground == null) {
        break missingId;
      }

      missingId = "ivCloseDialog";
      ImageView ivCloseDialog = rootView.findViewById(R.id.iv_close_dialog);
      if (ivCloseDialog == null) {
        break missingId;
      }

      missingId = "llSideBar";
      LinearLayout llSideBar = rootView.findViewById(R.id.ll_side_bar);
      if (llSideBar == null) {
        break missingId;
      }

      missingId = "tvGoodsMaterial";
      TextView tvGoodsMaterial = rootView.findViewById(R.id.tv_goods_material);
      if (tvGoodsMaterial == null) {
        break missingId;
      }

      missingId = "tvPromotionMaterial";
      TextView tvPromotionMaterial = rootView.findViewById(R.id.tv_promotion_material);
      if (tvPromotionMaterial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all five
      // views were found.
      return new MaterialSidePopupBinding((RelativeLayout) rootView, animateBackground,
          ivCloseDialog, llSideBar, tvGoodsMaterial, tvPromotionMaterial);
    }
    // Example: when animate_background and iv_close_dialog are found but ll_side_bar is not, the
    // message ends in llSideBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
