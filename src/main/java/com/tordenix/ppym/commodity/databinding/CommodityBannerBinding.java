/*
 * Binds the commodity_banner layout, holding its FrameLayout root and two Banner views found by
 * R.id.banner and R.id.banner_order. inflate builds the tree and hands it to bind, which finds
 * banner first and bannerOrder second. The binding is constructed only if both are present.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.youth.banner.Banner;

public final class CommodityBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerOrder;

  private CommodityBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerOrder) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerOrder = bannerOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent while
    // leaving attachment to the explicit addView.
    View root = inflater.inflate(R.layout.commodity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityBannerBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Both lookups are for the Banner type, so a layout with only one of the two ids still
      // fails. When neither exists, the message names "banner", the earlier check.
      missingId = "banner";
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "bannerOrder";
      Banner bannerOrder = rootView.findViewById(R.id.banner_order);
      if (bannerOrder == null) {
        break missingId;
      }

      return new CommodityBannerBinding((FrameLayout) rootView, banner, bannerOrder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
