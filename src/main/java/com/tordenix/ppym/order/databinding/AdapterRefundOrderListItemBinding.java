/*
 * Holds direct references to the views of one refund-order list row, so callers can set them
 * without repeated lookups. Both inflate overloads inflate the row layout and pass its root to
 * bind. bind finds each of nine child views by id and wraps them, with the LinearLayout root, in a
 * new instance. The private constructor is reached only from bind. Callers then read the public
 * fields and use getRoot as the view to display.
 */
package com.tordenix.ppym.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.order.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterRefundOrderListItemBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; its type is fixed as LinearLayout by the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null, because bind builds an
   * instance only after every lookup has succeeded.
   */
  @NonNull
  public final RoundImageView ivCommodity;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private AdapterRefundOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCommodity, @NonNull ImageView ivPlatform,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvSku, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCommodity = ivCommodity;
    this.ivPlatform = ivPlatform;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvSku = tvSku;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefundOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefundOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root attributes can be resolved against it.
    // Attachment is left false here and done by hand below, so the view is added to the parent at
    // most once.
    View root = inflater.inflate(R.layout.adapter_refund_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout missing any listed id fails here rather than later
    // when a field is used.
    return bind(root);
  }

  @NonNull
  public static AdapterRefundOrderListItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingName;
    // Labeled block: a failed lookup breaks out to the throw below and skips the remaining
    // lookups; the return inside runs only when all nine are found. For example, if tv_date is
    // absent, the lookups stop there and the message ends with tvDate.
    missingId: {
      missingName = "ivCommodity";
      RoundImageView ivCommodity = rootView.findViewById(R.id.iv_commodity);
      if (ivCommodity == null) {
        break missingId;
      }

      missingName = "ivPlatform";
      ImageView ivPlatform = rootView.findViewById(R.id.iv_platform);
      if (ivPlatform == null) {
        break missingId;
      }

      missingName = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingName = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingName = "tvDes";
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      missingName = "tvSku";
      TextView tvSku = rootView.findViewById(R.id.tv_sku);
      if (tvSku == null) {
        break missingId;
      }

      missingName = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingName = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, as when bind
      // is handed a view other than this layout's root.
      return new AdapterRefundOrderListItemBinding((LinearLayout) rootView, ivCommodity, ivPlatform,
          tvAmount, tvDate, tvDes, tvSku, tvStatus, tvTitle, tvType);
    }
    // Reached only through a break, so missingName holds the name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
