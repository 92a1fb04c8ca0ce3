package com.tordenix.ppym.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.main.R;

/**
 * ViewBinding for the {@code text_view_flipper_item} layout.
 * <p>
 * This automatically inflates with the correct layout configuration including
 * resource qualifiers like screen sizes, languages, and orientation.
 */
public final class TextViewFlipperItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  private TextViewFlipperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The returned binding contains references to the root and
   * to any views of interest from this layout.
   */
  @NonNull
  public static TextViewFlipperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding contains references to the root and
   * to any views of interest from this layout.
   *
   * @param root Optional parent, used to create the correct LayoutParams for the
   * inflated view and, if {@code attachToRoot} is true, to attach it to.
   *
   * @param attachToRoot Whether the inflated layout should be attached to {@code root}.
   */
  @NonNull
  public static TextViewFlipperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies LayoutParams. The view is attached separately so view stays the item's
    // own ConstraintLayout root.
    @NonNull View view = inflater.inflate(R.layout.text_view_flipper_item, root, false);
    if (attachToRoot) {
      // Throws when attachToRoot is true and root is null.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static TextViewFlipperItemBinding bind(@NonNull View rootView) {
    // With a single view no labeled block is needed. A missing content view throws at once with
    // its field name.
    TextView content = rootView.findViewById(R.id.content);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("content"));
    }
    // bind accepts any View, but this cast fails with ClassCastException unless it is the item's
    // ConstraintLayout root.
    return new TextViewFlipperItemBinding((ConstraintLayout) rootView, content);
  }
}
