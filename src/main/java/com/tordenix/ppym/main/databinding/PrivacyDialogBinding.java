package com.tordenix.ppym.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.main.R;

/**
 * ViewBinding for the {@code privacy_dialog} layout.
 * <p>
 * This automatically inflates with the correct layout configuration including
 * resource qualifiers like screen sizes, languages, and orientation.
 */
public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView notAgree;

  @NonNull
  public final TextView text;

  private PrivacyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull ImageView image, @NonNull TextView notAgree, @NonNull TextView text) {
    this.rootView = rootView;
    this.agree = agree;
    this.image = image;
    this.notAgree = notAgree;
    this.text = text;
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
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root without attaching still lets root supply the LayoutParams. Attaching separately
    // below keeps view pointing at the layout's own root rather than at root.
    @NonNull View view = inflater.inflate(R.layout.privacy_dialog, root, false);
    if (attachToRoot) {
      // When attachToRoot is true, root must be non-null or this call throws.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    // Every break sets missingId first, so the throw after the block always has a name. Reaching
    // the end of the block means all four views were found.
    missingView: {
      TextView agree = rootView.findViewById(R.id.agree);
      if (agree == null) {
        missingId = "agree";
        break missingView;
      }
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        missingId = "image";
        break missingView;
      }
      TextView notAgree = rootView.findViewById(R.id.not_agree);
      if (notAgree == null) {
        missingId = "notAgree";
        break missingView;
      }
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        missingId = "text";
        break missingView;
      }
      // The layout's root must be a ConstraintLayout. Any other view passed to bind fails here
      // with ClassCastException.
      return new PrivacyDialogBinding((ConstraintLayout) rootView, agree, image, notAgree, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
