/*
 * Binds the complaints_edit_page layout, holding its LinearLayout root, a SimpleTitleBar and a
 * RecyclerView. Both inflate overloads funnel into bind, which resolves the two children by id in
 * that order and raises a NullPointerException naming the first id it cannot find.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.marketing.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ComplaintsEditPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ComplaintsEditPageBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleBar simpleTitleBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.simpleTitleBar = simpleTitleBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsEditPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsEditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, attachToRoot is false so the inflater returns this layout's root;
    // addView then attaches it when requested and fails on a null parent.
    View root = inflater.inflate(R.layout.complaints_edit_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsEditPageBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted id, so a missing recycler_view leaves it at recycler_view for
    // the message below.
    missingId: {
      id = R.id.simple_title_bar;
      SimpleTitleBar simpleTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleTitleBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; this holds only if the layout's top element is one.
      return new ComplaintsEditPageBinding((LinearLayout) rootView, simpleTitleBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
