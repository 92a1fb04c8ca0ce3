/*
 * Binds the first_category_adapter layout: a FrameLayout root holding an indicator view and a
 * title TextView. Each inflate call routes through bind, which resolves both IDs in turn. If
 * either is absent, bind throws a NullPointerException carrying that child's field name.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;

public final class FirstCategoryAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so whatever widget type carries the indicator ID in the layout is
   * accepted without a cast failure.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView title;

  private FirstCategoryAdapterBinding(@NonNull FrameLayout rootView, @NonNull View indicator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstCategoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstCategoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching, when requested, is done by addView on the non-null parent the
    // caller must supply.
    View root = inflater.inflate(R.layout.first_category_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstCategoryAdapterBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "indicator";
      // Checked first, so an absent indicator is reported even when title is missing too.
      View indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FirstCategoryAdapterBinding((FrameLayout) rootView, indicator, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
