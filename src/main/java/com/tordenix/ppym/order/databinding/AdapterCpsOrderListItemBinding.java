/*
 * Holds direct references to the twenty-five child views of the adapter_cps_order_list_item
 * layout, plus its LinearLayout root, so a list row can be filled without searching its tree each
 * time. Inflate builds the view tree from the layout resource and passes its root to bind. Bind
 * finds each child by ID in a fixed order, stops at the first absent one with an exception naming
 * it, and otherwise hands everything to the private constructor. All fields are final, so a
 * binding stays tied to the single tree it was created from. The caller keeps the binding
 * alongside that row's view.
 */
package com.tordenix.ppym.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.order.R;
import com.tordenix.ppym.widgets.RoundImageView;

/**
 * Implements ViewBinding so code written against the interface can reach the row's root through
 * getRoot without knowing this concrete type.
 */
public final class AdapterCpsOrderListItemBinding implements ViewBinding {
  /**
   * The row's top view. It is private and returned by getRoot with its LinearLayout type, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bjRight;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCommissionTips;

  /**
   * Typed as the app's own RoundImageView rather than a platform ImageView, so this layout must
   * declare that exact class under iv_commodity.
   */
  @NonNull
  public final RoundImageView ivCommodity;

  /**
   * A RelativeLayout despite its prefix, so ImageView setters are not available on this field.
   */
  @NonNull
  public final RelativeLayout ivCommodityMasking;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final LinearLayout llBjLabel;

  @NonNull
  public final LinearLayout llCommission;

  /**
   * Named status, not tvStatus like its TextView neighbours. The field name follows the layout ID
   * status, and that same name appears in any missing-view message.
   */
  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvBuyerSuffix;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvConfirmDate;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvalidDesc;

  @NonNull
  public final TextView tvLiveOrder;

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

  @NonNull
  public final TextView tvTripartiteLabel;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null. Adding a view means extending the fields, these parameters, the assignments and
   * the lookups together, in matching order.
   */
  private AdapterCpsOrderListItemBinding(@NonNull LinearLayout rootView, @NonNull View bjRight,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCommissionTips, @NonNull RoundImageView ivCommodity,
      @NonNull RelativeLayout ivCommodityMasking, @NonNull ImageView ivPlatform,
      @NonNull LinearLayout llBjLabel, @NonNull LinearLayout llCommission,
      @NonNull TextView status, @NonNull TextView tvBuyer, @NonNull TextView tvBuyerSuffix,
      @NonNull TextView tvCommission, @NonNull TextView tvConfirmDate, @NonNull TextView tvCopy,
      @NonNull TextView tvDate, @NonNull TextView tvInvalidDesc, @NonNull TextView tvLiveOrder,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayAmount, @NonNull TextView tvPayCn,
      @NonNull TextView tvPayRmb, @NonNull TextView tvPlatform, @NonNull TextView tvTitle,
      @NonNull TextView tvTripartiteLabel) {
    this.rootView = rootView;
    this.bjRight = bjRight;
    this.itemContainer = itemContainer;
    this.ivAvatar = ivAvatar;
    this.ivCommissionTips = ivCommissionTips;
    this.ivCommodity = ivCommodity;
    this.ivCommodityMasking = ivCommodityMasking;
    this.ivPlatform = ivPlatform;
    this.llBjLabel = llBjLabel;
    this.llCommission = llCommission;
    this.status = status;
    this.tvBuyer = tvBuyer;
    this.tvBuyerSuffix = tvBuyerSuffix;
    this.tvCommission = tvCommission;
    this.tvConfirmDate = tvConfirmDate;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvInvalidDesc = tvInvalidDesc;
    this.tvLiveOrder = tvLiveOrder;
    this.tvOrderNo = tvOrderNo;
    this.tvPayAmount = tvPayAmount;
    this.tvPayCn = tvPayCn;
    this.tvPayRmb = tvPayRmb;
    this.tvPlatform = tvPlatform;
    this.tvTitle = tvTitle;
    this.tvTripartiteLabel = tvTripartiteLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCpsOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCpsOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment is always false at this
    // step and is done below, so bind receives the row root itself and not the parent.
    View root = inflater.inflate(R.layout.adapter_cps_order_list_item, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw NullPointerException, so
    // the two-argument form with false is the one to use when no container exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCpsOrderListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The label lets any failed lookup jump past the return straight to the throw, keeping one
    // exit for all twenty-five failure cases.
    missingId: {
      missingId = "bjRight";
      // Resource IDs such as iv_commodity or tv_copy are shared by name across the module's
      // layouts. The lookup stays correct because it searches only the tree under rootView.
      View bjRight = rootView.findViewById(R.id.bj_right);
      if (bjRight == null) {
        break missingId;
      }

      missingId = "itemContainer";
      ConstraintLayout itemContainer = rootView.findViewById(R.id.item_container);
      if (itemContainer == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivCommissionTips";
      ImageView ivCommissionTips = rootView.findViewById(R.id.iv_commission_tips);
      if (ivCommissionTips == null) {
        break missingId;
      }

      missingId = "ivCommodity";
      // The assignment compiles because findViewById is generic. If the view under iv_commodity is
      // some other class, a ClassCastException is thrown here rather than a missing-view error.
      RoundImageView ivCommodity = rootView.findViewById(R.id.iv_commodity);
      if (ivCommodity == null) {
        break missingId;
      }

      missingId = "ivCommodityMasking";
      RelativeLayout ivCommodityMasking = rootView.findViewById(R.id.iv_commodity_masking);
      if (ivCommodityMasking == null) {
        break missingId;
      }

      missingId = "ivPlatform";
      ImageView ivPlatform = rootView.findViewById(R.id.iv_platform);
      if (ivPlatform == null) {
        break missingId;
      }

      missingId = "llBjLabel";
      LinearLayout llBjLabel = rootView.findViewById(R.id.ll_bj_label);
      if (llBjLabel == null) {
        break missingId;
      }

      missingId = "llCommission";
      LinearLayout llCommission = rootView.findViewById(R.id.ll_commission);
      if (llCommission == null) {
        break missingId;
      }

      missingId = "status";
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingId = "tvBuyer";
      TextView tvBuyer = rootView.findViewById(R.id.tv_buyer);
      if (tvBuyer == null) {
        break missingId;
      }

      missingId = "tvBuyerSuffix";
      TextView tvBuyerSuffix = rootView.findViewById(R.id.tv_buyer_suffix);
      if (tvBuyerSuffix == null) {
        break missingId;
      }

      missingId = "tvCommission";
      TextView tvCommission = rootView.findViewById(R.id.tv_commission);
      if (tvCommission == null) {
        break missingId;
      }

      missingId = "tvConfirmDate";
      TextView tvConfirmDate = rootView.findViewById(R.id.tv_confirm_date);
      if (tvConfirmDate == null) {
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

      missingId = "tvLiveOrder";
      TextView tvLiveOrder = rootView.findViewById(R.id.tv_live_order);
      if (tvLiveOrder == null) {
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

      missingId = "tvTripartiteLabel";
      TextView tvTripartiteLabel = rootView.findViewById(R.id.tv_tripartite_label);
      if (tvTripartiteLabel == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Binding a child of the row, such as
      // the ConstraintLayout item_container, would pass only if all IDs lie beneath it, and it
      // would then fail at this cast.
      return new AdapterCpsOrderListItemBinding((LinearLayout) rootView, bjRight, itemContainer,
          ivAvatar, ivCommissionTips, ivCommodity, ivCommodityMasking, ivPlatform, llBjLabel,
          llCommission, status, tvBuyer, tvBuyerSuffix, tvCommission, tvConfirmDate, tvCopy, tvDate,
          tvInvalidDesc, tvLiveOrder, tvOrderNo, tvPayAmount, tvPayCn, tvPayRmb, tvPlatform, tvTitle,
          tvTripartiteLabel);
    }
    // Reached only after a break, when missingId holds the field name of the first failed lookup.
    // For example, with tv_date and tv_title both absent, the first sixteen lookups through
    // tv_copy succeed, then the message ends with tvDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
