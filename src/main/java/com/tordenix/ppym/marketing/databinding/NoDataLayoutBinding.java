/*
 * Binds the no_data_layout resource to a typed object holding its LinearLayout root and one
 * required ImageView. Callers either inflate a fresh tree or pass an existing one straight to
 * bind. Both paths end in bind, which looks the child up by id and fails at once if it is absent,
 * so a returned binding never has a null field.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.marketing.R;

public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView messageNoData;

  private NoDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView messageNoData) {
    this.rootView = rootView;
    this.messageNoData = messageNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view. The view is added just below, and only on request, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_no_data;
      ImageView messageNoData = ViewBindings.findChildViewById(rootView, id);
      if (messageNoData == null) {
        break missingId;
      }

      return new NoDataLayoutBinding((LinearLayout) rootView, messageNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
