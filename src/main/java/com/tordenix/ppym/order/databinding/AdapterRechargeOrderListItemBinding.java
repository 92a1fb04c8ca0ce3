/*
 * Holds direct references to the sixteen child views of the adapter_recharge_order_list_item
 * layout, plus its LinearLayout root. Inflate creates the view tree from the layout resource and
 * forwards its root to bind. Bind fetches each child by ID in a fixed order, throws on the first
 * absent one, and otherwise builds the instance through the private constructor. The fields are
 * final and public, so callers read views directly and can never swap them for views from another
 * tree.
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

/**
 * Implements ViewBinding, whose getRoot is the one method here that is not static apart from the
 * constructor.
 */
public final class AdapterRechargeOrderListItemBinding implements ViewBinding {
  /**
   * Top of this row's tree, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btn-prefixed fields are typed as TextView, not Button, and are reached through TextView
   * and View methods.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnPayContinue;

  @NonNull
  public final TextView btnPlan;

  @NonNull
  public final RoundImageView ivCommodity;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvalidDesc;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayCn;

  @NonNull
  public final TextView tvPayRmb;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers cannot pass arbitrary views. Each argument is the result of a successful
   * lookup in bind, in the same order.
   */
  private AdapterRechargeOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDelete, @NonNull TextView btnPayContinue, @NonNull TextView btnPlan,
      @NonNull RoundImageView ivCommodity, @NonNull ImageView ivPlatform, @NonNull TextView status,
      @NonNull TextView tvCopy, @NonNull TextView tvDate, @NonNull TextView tvInvalidDesc,
      @NonNull TextView tvNumber, @NonNull TextView tvOrderNo, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayCn, @NonNull TextView tvPayRmb, @NonNull TextView tvPlatform,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPayContinue = btnPayContinue;
    this.btnPlan = btnPlan;
    this.ivCommodity = ivCommodity;
    this.ivPlatform = ivPlatform;
    this.status = status;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvInvalidDesc = tvInvalidDesc;
    this.tvNumber = tvNumber;
    this.tvOrderNo = tvOrderNo;
    this.tvPayAmount = tvPayAmount;
    this.tvPayCn = tvPayCn;
    this.tvPayRmb = tvPayRmb;
    this.tvPlatform = tvPlatform;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRechargeOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the inflated row detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargeOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this step. A non-null parent only shapes the root's layout
    // params, and any attaching happens in the following lines.
    View root = inflater.inflate(R.layout.adapter_recharge_order_list_item, parent, false);
    // parent is dereferenced only on this branch, so a null parent is valid when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargeOrderListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // On any null lookup, break exits this block and falls through to the throw. A full pass
    // returns from inside the block.
    missingId: {
      missingId = "btnDelete";
      // Searches rootView and its descendants. An ID repeated in the tree yields whichever match
      // findViewById reaches first.
      TextView btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      missingId = "btnPayContinue";
      TextView btnPayContinue = rootView.findViewById(R.id.btn_pay_continue);
      if (btnPayContinue == null) {
        break missingId;
      }

      missingId = "btnPlan";
      TextView btnPlan = rootView.findViewById(R.id.btn_plan);
      if (btnPlan == null) {
        break missingId;
      }

      missingId = "ivCommodity";
      RoundImageView ivCommodity = rootView.findViewById(R.id.iv_commodity);
      if (ivCommodity == null) {
        break missingId;
      }

      missingId = "ivPlatform";
      ImageView ivPlatform = rootView.findViewById(R.id.iv_platform);
      if (ivPlatform == null) {
        break missingId;
      }

      missingId = "status";
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingId = "tvCopy";
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvInvalidDesc";
      TextView tvInvalidDesc = rootView.findViewById(R.id.tv_invalid_desc);
      if (tvInvalidDesc == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      missingId = "tvOrderNo";
      TextView tvOrderNo = rootView.findViewById(R.id.tv_order_no);
      if (tvOrderNo == null) {
        break missingId;
      }

      missingId = "tvPayAmount";
      TextView tvPayAmount = rootView.findViewById(R.id.tv_pay_amount);
      if (tvPayAmount == null) {
        break missingId;
      }

      missingId = "tvPayCn";
      TextView tvPayCn = rootView.findViewById(R.id.tv_pay_cn);
      if (tvPayCn == null) {
        break missingId;
      }

      missingId = "tvPayRmb";
      TextView tvPayRmb = rootView.findViewById(R.id.tv_pay_rmb);
      if (tvPayRmb == null) {
        break missingId;
      }

      missingId = "tvPlatform";
      TextView tvPlatform = rootView.findViewById(R.id.tv_platform);
      if (tvPlatform == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout. It is checked only after all sixteen
      // lookups succeed, so a wrong root type surfaces as ClassCastException, not as a
      // missing-view error.
      return new AdapterRechargeOrderListItemBinding((LinearLayout) rootView, btnDelete,
          btnPayContinue, btnPlan, ivCommodity, ivPlatform, status, tvCopy, tvDate, tvInvalidDesc,
          tvNumber, tvOrderNo, tvPayAmount, tvPayCn, tvPayRmb, tvPlatform, tvTitle);
    }
    // The message carries the field name of the first missing view, not the resource name. If only
    // tv_pay_rmb is absent, thirteen lookups pass and the message ends with tvPayRmb.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
