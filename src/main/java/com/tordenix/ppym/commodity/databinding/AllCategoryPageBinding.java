/*
 * Holds typed references to the all-category page's two RecyclerViews and its SimpleTitleBar,
 * resolved once from the inflated layout. inflate creates the tree from R.layout.all_category_page
 * and delegates to bind. bind looks up the three children in a fixed order and constructs the
 * binding only when all are found, so every public field is non-null after construction.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class AllCategoryPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final SimpleTitleBar titleBar;

  private AllCategoryPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull SimpleTitleBar titleBar) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCategoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCategoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned root as the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.all_category_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCategoryPageBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the field name of the lookup in progress, so a break leaves the block
    // with the exact name for the exception message. For example, if firstList is found but
    // secondList is not, the message ends with "secondList".
    missingId: {
      missingId = "firstList";
      RecyclerView firstList = rootView.findViewById(R.id.firstList);
      if (firstList == null) {
        break missingId;
      }

      missingId = "secondList";
      RecyclerView secondList = rootView.findViewById(R.id.secondList);
      if (secondList == null) {
        break missingId;
      }

      missingId = "titleBar";
      SimpleTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      return new AllCategoryPageBinding((ConstraintLayout) rootView, firstList, secondList, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
