/*
 * Binds a list item whose root view is a TextView and exposes both that root and a tvComplainType
 * TextView. With only one child to resolve, bind checks it directly and throws an exception naming
 * tvComplainType if it is absent.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.circle.R;

public final class ItemComplainTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvComplainType;

  private ItemComplainTypeBinding(@NonNull TextView rootView, @NonNull TextView tvComplainType) {
    this.rootView = rootView;
    this.tvComplainType = tvComplainType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplainTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complain_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplainTypeBinding bind(@NonNull View rootView) {
    // findViewById also tests the root's own id. If the root TextView itself has id
    // tv_complain_type, this returns the root, and both fields hold the same view.
    TextView tvComplainType = rootView.findViewById(R.id.tv_complain_type);
    if (tvComplainType == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvComplainType"));
    }

    // The cast requires the root to be a TextView; any other type throws ClassCastException.
    return new ItemComplainTypeBinding((TextView) rootView, tvComplainType);
  }
}
