/*
 * Resolves the category list page's nine named children into public final fields under a
 * ConstraintLayout root: four CheckedTextViews, the price-sort View, a RecyclerView, a
 * SmartRefreshLayout, the sort-bar LinearLayout and a SimpleTitleBar. inflate creates the view
 * tree from R.layout.category_list_page and delegates to bind. bind looks up each child in a fixed
 * order and builds the instance only after every lookup succeeds, so callers can use every field
 * without null checks.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CategoryListPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView all;

  @NonNull
  public final CheckedTextView price;

  /**
   * priceSort is typed as plain View, so the binding checks only that some view carries
   * R.id.price_sort; any widget type there satisfies it.
   */
  @NonNull
  public final View priceSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CheckedTextView reward;

  @NonNull
  public final CheckedTextView sales;

  @NonNull
  public final LinearLayout sortBar;

  @NonNull
  public final SimpleTitleBar titleBar;

  private CategoryListPageBinding(@NonNull ConstraintLayout rootView, @NonNull CheckedTextView all,
      @NonNull CheckedTextView price, @NonNull View priceSort, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CheckedTextView reward,
      @NonNull CheckedTextView sales, @NonNull LinearLayout sortBar,
      @NonNull SimpleTitleBar titleBar) {
    this.rootView = rootView;
    this.all = all;
    this.price = price;
    this.priceSort = priceSort;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.reward = reward;
    this.sales = sales;
    this.sortBar = sortBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters for the root even when it is not attached. With
    // attachToParent true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.category_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListPageBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name before its lookup, so the exception names the first absent
    // view in lookup order. For example, if both price_sort and sort_bar are absent, the message
    // ends with "priceSort" because that lookup runs earlier.
    missingId: {
      missingId = "all";
      CheckedTextView all = rootView.findViewById(R.id.all);
      if (all == null) {
        break missingId;
      }

      missingId = "price";
      CheckedTextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "priceSort";
      View priceSort = rootView.findViewById(R.id.price_sort);
      if (priceSort == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "reward";
      CheckedTextView reward = rootView.findViewById(R.id.reward);
      if (reward == null) {
        break missingId;
      }

      missingId = "sales";
      CheckedTextView sales = rootView.findViewById(R.id.sales);
      if (sales == null) {
        break missingId;
      }

      missingId = "sortBar";
      LinearLayout sortBar = rootView.findViewById(R.id.sort_bar);
      if (sortBar == null) {
        break missingId;
      }

      missingId = "titleBar";
      // The message uses the field name "titleBar", not the resource name title_bar, so search the
      // layout for the snake-case id when this throws.
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      return new CategoryListPageBinding((ConstraintLayout) rootView, all, price, priceSort,
          recyclerView, refreshLayout, reward, sales, sortBar, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
