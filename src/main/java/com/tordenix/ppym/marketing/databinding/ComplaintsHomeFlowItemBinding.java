/*
 * Wraps a layout whose root is itself a TextView: inflate creates it and bind only checks and
 * casts the root, so the binding has no child fields and getRoot returns that TextView.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.marketing.R;

public final class ComplaintsHomeFlowItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ComplaintsHomeFlowItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsHomeFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsHomeFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, but only addView attaches the view, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.complaints_home_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsHomeFlowItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null view is rejected here by hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComplaintsHomeFlowItemBinding((TextView) rootView);
  }
}
