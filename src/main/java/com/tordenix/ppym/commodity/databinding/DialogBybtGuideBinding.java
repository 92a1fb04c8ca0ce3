/*
 * Wraps the dialog_bybt_guide layout: a RelativeLayout root holding one required ImageView,
 * ivGuide. inflate builds the tree and calls bind. bind finds the image by ID, casts the root and
 * returns the binding, or throws naming ivGuide when the image is absent.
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

public final class DialogBybtGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  private DialogBybtGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBybtGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent without supplying a parent fails at addView. The parent is otherwise
   * used only so the inflater can give the root matching layout parameters.
   */
  @NonNull
  public static DialogBybtGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bybt_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBybtGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; finding ivGuide alone is not
      // enough.
      return new DialogBybtGuideBinding((RelativeLayout) rootView, ivGuide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
