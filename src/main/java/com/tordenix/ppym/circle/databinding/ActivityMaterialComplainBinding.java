/*
 * Wraps the material-complaint layout, a RelativeLayout root with a divider, a RecyclerView, a
 * subtitle, a SimpleTitleBar and a submit text, so callers hold typed references instead of
 * calling findViewById themselves. inflate builds R.layout.activity_material_complain and passes
 * its root to bind. bind checks each id in turn and either returns a fully filled instance or
 * throws naming the first absent view.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.circle.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityMaterialComplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvSubmit;

  private ActivityMaterialComplainBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull RecyclerView recyclerView, @NonNull TextView subtitle,
      @NonNull SimpleTitleBar titleBar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; the caller must attach getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so bind always receives the inflated root; when attachToParent is
    // true, parent must be non-null because addView is called on it afterwards.
    View root = inflater.inflate(R.layout.activity_material_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialComplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.divider;
      missingName = "divider";
      // Looked up as plain View, so a view of any type under R.id.divider satisfies this check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      missingName = "subtitle";
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingName = "titleBar";
      // findViewById returns its generic type unchecked, so a view of another type under
      // R.id.title_bar raises ClassCastException at this assignment rather than taking the break.
      SimpleTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      missingName = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root type fails with ClassCastException.
      return new ActivityMaterialComplainBinding((RelativeLayout) rootView, divider, recyclerView,
          subtitle, titleBar, tvSubmit);
    }
    // missingName holds the field set just before the failed lookup, for example "Missing required
    // view with ID: subtitle" when the first two views exist but the subtitle does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
