/*
 * Binds the full_image layout, whose root is an ImageView, and exposes it as fullImage. Here the
 * bound view and the root are one and the same.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;

public final class FullImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView fullImage;

  private FullImageBinding(@NonNull ImageView rootView, @NonNull ImageView fullImage) {
    this.rootView = rootView;
    this.fullImage = fullImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a parent is needed whenever attachToParent is true, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullImageBinding bind(@NonNull View rootView) {
    // An ImageView has no children, so this lookup succeeds only when the root itself carries the
    // full_image ID. When it does, fullImage and rootView refer to the same object.
    ImageView fullImage = rootView.findViewById(R.id.full_image);
    if (fullImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("fullImage"));
    }
    // The cast of the root to ImageView matches the lookup above; a different root type would have
    // no full_image match and throw before reaching this point.
    return new FullImageBinding((ImageView) rootView, fullImage);
  }
}
