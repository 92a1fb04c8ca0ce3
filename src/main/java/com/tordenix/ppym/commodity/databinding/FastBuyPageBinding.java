/*
 * Gives typed access to the views of the fast_buy_page layout: a back ImageView, a title
 * ImageView, two RecyclerViews and a SmartRefreshLayout under a ConstraintLayout root. Both
 * inflate overloads create the view tree and pass it to bind. bind can also be called directly on
 * a view that has already been inflated. It looks up each child by ID and builds the immutable
 * instance through the private constructor, so every public field is non-null once an object
 * exists.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FastBuyPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView title;

  private FastBuyPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView title) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastBuyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, and the result is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastBuyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params;
    // attaching happens in the next step. A true attachToParent therefore requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fast_buy_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastBuyPageBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set just before each lookup, so a break out of this labeled block carries the
    // name of the view that was not found. Lookups run in field order, so only the first absent
    // view is reported.
    missingId: {
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "recyclerView1";
      RecyclerView recyclerView1 = rootView.findViewById(R.id.recycler_view1);
      if (recyclerView1 == null) {
        break missingId;
      }

      missingId = "recyclerView2";
      RecyclerView recyclerView2 = rootView.findViewById(R.id.recycler_view2);
      if (recyclerView2 == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "title";
      ImageView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new FastBuyPageBinding((ConstraintLayout) rootView, back, recyclerView1, recyclerView2,
          refreshLayout, title);
    }
    // Reached only through a break. For example, if recycler_view2 is absent, back and
    // recyclerView1 are found first and then dropped, and the message ends with "recyclerView2",
    // which is the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
