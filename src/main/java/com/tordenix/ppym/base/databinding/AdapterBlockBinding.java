/*
 * Binds the views of adapter_block: a title, a "more" text and image, and a FullGridView. inflate
 * builds the view tree and passes it to bind. bind finds the four required views by ID in order
 * and builds the holder, or throws, naming the first one missing.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.tordenix.ppym.widgets.FullGridView;

/**
 * A view binding class for the layout:
 *   adapter_block.xml
 */
public final class AdapterBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullGridView grid;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only once grid, moreImage, moreText and title have all been found.
   */
  private AdapterBlockBinding(@NonNull ConstraintLayout rootView, @NonNull FullGridView grid,
      @NonNull ImageView moreImage, @NonNull TextView moreText, @NonNull TextView title) {
    this.rootView = rootView;
    this.grid = grid;
    this.moreImage = moreImage;
    this.moreText = moreText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the view is added by hand below; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlockBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is set before each lookup, so breaking out reports that name. For example, if
    // moreText is absent, grid and moreImage were found, and the message ends in moreText.
    missingId: {
      missingId = "grid";
      FullGridView grid = rootView.findViewById(R.id.grid);
      if (grid == null) {
        break missingId;
      }

      missingId = "moreImage";
      ImageView moreImage = rootView.findViewById(R.id.moreImage);
      if (moreImage == null) {
        break missingId;
      }

      missingId = "moreText";
      TextView moreText = rootView.findViewById(R.id.moreText);
      if (moreText == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new AdapterBlockBinding((ConstraintLayout) rootView, grid, moreImage, moreText, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
