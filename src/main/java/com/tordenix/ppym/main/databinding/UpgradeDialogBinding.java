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
 * ViewBinding for the {@code upgrade_dialog} layout.
 * <p>
 * This automatically inflates with the correct layout configuration including
 * resource qualifiers like screen sizes, languages, and orientation.
 */
public final class UpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abandon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * All five views are TextViews, so swapping arguments here or in the call in bind compiles but
   * binds fields to the wrong views.
   */
  private UpgradeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView abandon,
      @NonNull TextView content, @NonNull TextView submit, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.abandon = abandon;
    this.content = content;
    this.submit = submit;
    this.subtitle = subtitle;
    this.title = title;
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
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies LayoutParams. Attaching below keeps view as the dialog's own
    // ConstraintLayout root.
    @NonNull View view = inflater.inflate(R.layout.upgrade_dialog, root, false);
    if (attachToRoot) {
      // Throws when attachToRoot is true and root is null.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    // The order abandon, content, submit, subtitle, title decides which id the exception names
    // when more than one is missing.
    missingView: {
      TextView abandon = rootView.findViewById(R.id.abandon);
      if (abandon == null) {
        missingId = "abandon";
        break missingView;
      }
      // content and title are ids shared with other layouts in this module. The lookup only
      // searches rootView and its descendants, so bind must receive this dialog's own root.
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        missingId = "content";
        break missingView;
      }
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        missingId = "submit";
        break missingView;
      }
      TextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        missingId = "subtitle";
        break missingView;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingView;
      }
      // Fails with ClassCastException unless rootView is a ConstraintLayout.
      return new UpgradeDialogBinding((ConstraintLayout) rootView, abandon, content, submit, subtitle, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
