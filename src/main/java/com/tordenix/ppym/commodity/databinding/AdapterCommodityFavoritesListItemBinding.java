/*
 * Holds the views of a favorites list row: a nested commodity-row binding, a SlideLayout and a
 * cancel TextView, all looked up under a FrameLayout root by `bind`, which both `inflate`
 * overloads end in.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.tordenix.ppym.commodity.R;

/**
 * Binds R.layout.adapter_commodity_favorites_list_item: a commodity row in a SlideLayout with the "取消收藏" action.
 */
public final class AdapterCommodityFavoritesListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdapterCommodityListItem2Binding includeCommodity;

  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only from `bind`, after every view has been found.
   */
  private AdapterCommodityFavoritesListItemBinding(@NonNull FrameLayout rootView, @NonNull AdapterCommodityListItem2Binding includeCommodity, @NonNull SlideLayout slideLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.includeCommodity = includeCommodity;
    this.slideLayout = slideLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommodityFavoritesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommodityFavoritesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. Passing true with a null
    // parent therefore fails with a NullPointerException at `addView`.
    View root = inflater.inflate(R.layout.adapter_commodity_favorites_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommodityFavoritesListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // `missingId` is reassigned before each lookup, so a `break` leaves it naming the first view
    // that was not found, and the throw below reports that name.
    missingId: {
      missingId = "includeCommodity";
      View includeCommodity = rootView.findViewById(R.id.include_commodity);
      if (includeCommodity == null) {
        break missingId;
      }
      // The included row gets its own binding. Its `bind` throws on its own missing children
      // before the slide layout is even checked.
      AdapterCommodityListItem2Binding binding_includeCommodity = AdapterCommodityListItem2Binding.bind(includeCommodity);

      missingId = "slideLayout";
      SlideLayout slideLayout = rootView.findViewById(R.id.slide_layout);
      if (slideLayout == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails with
      // ClassCastException instead of the missing-id error.
      return new AdapterCommodityFavoritesListItemBinding((FrameLayout) rootView, binding_includeCommodity, slideLayout, tvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
