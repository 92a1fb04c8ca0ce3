/*
 * Binds the item_single_title layout, whose root is a TextView; bind looks up the view with ID
 * title and wraps both in the binding, without a labeled block since there is only one lookup.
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

/**
 * A view Binding.
 */
public final class ItemSingleTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemSingleTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTitleBinding bind(@NonNull View rootView) {
    // When rootView is a TextView, which has no children, findViewById can match only rootView
    // itself when its ID is title; on success both fields then refer to the same view.
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("title"));
    }

    // If rootView is a ViewGroup, the lookup may succeed on a child, but this cast then throws
    // ClassCastException.
    return new ItemSingleTitleBinding((TextView) rootView, title);
  }
}
