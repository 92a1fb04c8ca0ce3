/*
 * Binds the complaints_edit_title_view layout, whose root is itself a TextView with no children to
 * look up, so the binding holds just that root.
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

public final class ComplaintsEditTitleViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ComplaintsEditTitleViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsEditTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsEditTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the TextView root even when a parent is
    // passed.
    View root = inflater.inflate(R.layout.complaints_edit_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsEditTitleViewBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check left is on rootView itself. Null is rejected with a
    // NullPointerException naming the parameter, and a root that is not a TextView fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComplaintsEditTitleViewBinding((TextView) rootView);
  }
}
