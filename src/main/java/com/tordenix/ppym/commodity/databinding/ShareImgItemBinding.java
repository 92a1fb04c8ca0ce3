/*
 * Wraps the share_img_item layout, a RelativeLayout root holding a RoundImageView image and an
 * ImageView radio, in a typed binding whose fields bind fills.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class ShareImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's RoundImageView, so the view at R.id.image must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView radio;

  private ShareImgItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView image,
      @NonNull ImageView radio) {
    this.rootView = rootView;
    this.image = image;
    this.radio = radio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no container to resolve against; attach
   * getRoot yourself.
   */
  @NonNull
  public static ShareImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ShareImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks image, then radio; a tree missing only radio throws "Missing required view with ID:
   * radio", and a root that is not a RelativeLayout fails at the constructor cast.
   */
  @NonNull
  public static ShareImgItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "image";
      RoundImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "radio";
      ImageView radio = rootView.findViewById(R.id.radio);
      if (radio == null) {
        break missingId;
      }

      return new ShareImgItemBinding((RelativeLayout) rootView, image, radio);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
