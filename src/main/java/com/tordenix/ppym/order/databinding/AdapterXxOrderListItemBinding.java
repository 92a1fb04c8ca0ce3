/*
 * Binds one order list row whose root is a LinearLayout holding a platform icon, a RecyclerView
 * and eight text views. The inflate overloads inflate the row layout and hand its root to bind.
 * bind resolves all ten children by id in declaration order. It then either builds the instance
 * through the private constructor or throws a NullPointerException naming the first missing view.
 * The nested recycler is handed out as a plain field; nothing here configures it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.order.R;

public final class AdapterXxOrderListItemBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout; bind's cast sets this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlatform;

  /**
   * A list nested inside the row. This class only finds it by id and leaves its adapter and layout
   * manager to the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvTotalAmount;

  private AdapterXxOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlatform, @NonNull RecyclerView recycler, @NonNull TextView status,
      @NonNull TextView tvCopy, @NonNull TextView tvDate, @NonNull TextView tvDiscounts,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayAmount, @NonNull TextView tvPlatform,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.ivPlatform = ivPlatform;
    this.recycler = recycler;
    this.status = status;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvDiscounts = tvDiscounts;
    this.tvOrderNo = tvOrderNo;
    this.tvPayAmount = tvPayAmount;
    this.tvPlatform = tvPlatform;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterXxOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterXxOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes resolve against the
    // parent. The explicit addView below then attaches it once, when requested.
    View root = inflater.inflate(R.layout.adapter_xx_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated row goes through bind, so all ten ids are checked on each inflation.
    return bind(root);
  }

  @NonNull
  public static AdapterXxOrderListItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingName;
    // The first null lookup wins. For example, a layout lacking both tv_copy and tv_date reports
    // tvCopy, since tvCopy is checked before tvDate and the block is left at once.
    missingId: {
      missingName = "ivPlatform";
      ImageView ivPlatform = rootView.findViewById(R.id.iv_platform);
      if (ivPlatform == null) {
        break missingId;
      }

      missingName = "recycler";
      // recycler and status use ids without the tv_ prefix; renaming those ids in the layout
      // requires changing these lookups.
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingName = "status";
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingName = "tvCopy";
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      missingName = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingName = "tvDiscounts";
      TextView tvDiscounts = rootView.findViewById(R.id.tv_discounts);
      if (tvDiscounts == null) {
        break missingId;
      }

      missingName = "tvOrderNo";
      TextView tvOrderNo = rootView.findViewById(R.id.tv_order_no);
      if (tvOrderNo == null) {
        break missingId;
      }

      missingName = "tvPayAmount";
      TextView tvPayAmount = rootView.findViewById(R.id.tv_pay_amount);
      if (tvPayAmount == null) {
        break missingId;
      }

      missingName = "tvPlatform";
      TextView tvPlatform = rootView.findViewById(R.id.tv_platform);
      if (tvPlatform == null) {
        break missingId;
      }

      missingName = "tvTotalAmount";
      TextView tvTotalAmount = rootView.findViewById(R.id.tv_total_amount);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout, even when every child lookup
      // succeeded.
      return new AdapterXxOrderListItemBinding((LinearLayout) rootView, ivPlatform, recycler,
          status, tvCopy, tvDate, tvDiscounts, tvOrderNo, tvPayAmount, tvPlatform, tvTotalAmount);
    }
    // missingName is always set before any break, so the message names the view whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
