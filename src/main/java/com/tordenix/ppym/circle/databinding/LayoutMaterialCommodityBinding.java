/*
 * Gives typed access to the views of the layout_material_commodity layout. A caller either uses
 * inflate, which builds the layout from its resource and passes the new root to bind, or calls
 * bind directly on a view tree it already has. bind looks up the seven child views by id under
 * that root and throws at the first one it cannot find, so any instance it returns holds a
 * non-null reference to each view. The root itself must be a RelativeLayout, because bind casts it
 * to that type.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.circle.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class LayoutMaterialCommodityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commodityCommission;

  @NonNull
  public final TextView commodityEndPrice;

  @NonNull
  public final RoundImageView commodityMainImage;

  @NonNull
  public final TextView commodityPrice;

  @NonNull
  public final TextView commoditySale2;

  @NonNull
  public final ImageView commodityShopType;

  @NonNull
  public final TextView commodityTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private LayoutMaterialCommodityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commodityCommission, @NonNull TextView commodityEndPrice,
      @NonNull RoundImageView commodityMainImage, @NonNull TextView commodityPrice,
      @NonNull TextView commoditySale2, @NonNull ImageView commodityShopType,
      @NonNull TextView commodityTitle) {
    this.rootView = rootView;
    this.commodityCommission = commodityCommission;
    this.commodityEndPrice = commodityEndPrice;
    this.commodityMainImage = commodityMainImage;
    this.commodityPrice = commodityPrice;
    this.commoditySale2 = commoditySale2;
    this.commodityShopType = commodityShopType;
    this.commodityTitle = commodityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaterialCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add getRoot() to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaterialCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflate would then return
    // the parent instead of the layout root that bind needs; here the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_material_commodity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaterialCommodityBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "commodityCommission";
      TextView commodityCommission = rootView.findViewById(R.id.commodity_commission);
      if (commodityCommission == null) {
        break missingId;
      }

      missingId = "commodityEndPrice";
      TextView commodityEndPrice = rootView.findViewById(R.id.commodity_end_price);
      if (commodityEndPrice == null) {
        break missingId;
      }

      missingId = "commodityMainImage";
      RoundImageView commodityMainImage = rootView.findViewById(R.id.commodity_main_image);
      if (commodityMainImage == null) {
        break missingId;
      }

      missingId = "commodityPrice";
      TextView commodityPrice = rootView.findViewById(R.id.commodity_price);
      if (commodityPrice == null) {
        break missingId;
      }

      missingId = "commoditySale2";
      TextView commoditySale2 = rootView.findViewById(R.id.commodity_sale2);
      if (commoditySale2 == null) {
        break missingId;
      }

      missingId = "commodityShopType";
      ImageView commodityShopType = rootView.findViewById(R.id.commodity_shop_type);
      if (commodityShopType == null) {
        break missingId;
      }

      missingId = "commodityTitle";
      TextView commodityTitle = rootView.findViewById(R.id.commodity_title);
      if (commodityTitle == null) {
        break missingId;
      }

      return new LayoutMaterialCommodityBinding((RelativeLayout) rootView, commodityCommission,
          commodityEndPrice, commodityMainImage, commodityPrice, commoditySale2, commodityShopType,
          commodityTitle);
    }
    // Reached only through a break, since the block otherwise returns. Example: if the first three
    // views are found but commodity_price is not, the message ends in commodityPrice, and no later
    // lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
