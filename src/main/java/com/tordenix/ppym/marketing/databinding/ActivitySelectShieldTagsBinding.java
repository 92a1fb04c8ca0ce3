/*
 * Gives typed access to the activity_select_shield_tags layout, a LinearLayout root with the five
 * children the code requires. inflate produces the tree and delegates to bind, which finds those
 * children by id and fails fast on the first absent one, so code using the fields never needs null
 * checks.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.marketing.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivitySelectShieldTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TextView tvTagTutorial;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSave;

  private ActivitySelectShieldTagsBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleBar titleBar, @NonNull TextView tvTagTutorial, @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvTagTutorial = tvTagTutorial;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectShieldTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root free to be placed
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectShieldTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_shield_tags, parent, false);
    // The view is added only after inflation with attachToRoot false, so inflate returns this
    // layout's root instead of parent in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectShieldTagsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id then names the failed view. For example, with
    // tv_empty absent the code never reaches tv_save and the message names tv_empty.
    missingId: {
      id = R.id.title_bar;
      SimpleTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tag_tutorial;
      TextView tvTagTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTutorial == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The LinearLayout cast is not checked until here, so a root of another type throws
      // ClassCastException only after all five lookups have passed.
      return new ActivitySelectShieldTagsBinding((LinearLayout) rootView, titleBar, tvTagTutorial, recyclerView, tvEmpty, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
