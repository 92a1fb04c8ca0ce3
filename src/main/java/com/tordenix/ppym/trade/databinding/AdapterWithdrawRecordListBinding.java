/*
 * Binds a withdraw-record row: a LinearLayout root with an account icon and account-number, label,
 * date, amount and description texts. Both inflate overloads funnel into bind, which looks up the
 * six children in declaration order. At the first missing one it leaves a labelled block and turns
 * that id into a resource name for the exception. When all six are found it returns a binding
 * whose fields stay fixed.
 */
package com.tordenix.ppym.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.trade.R;

public final class AdapterWithdrawRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDes;

  private AdapterWithdrawRecordListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccount, @NonNull TextView tvAccountNo, @NonNull TextView tvLabel, @NonNull TextView tvDate, @NonNull TextView tvAmount, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivAccount = ivAccount;
    this.tvAccountNo = tvAccountNo;
    this.tvLabel = tvLabel;
    this.tvDate = tvDate;
    this.tvAmount = tvAmount;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater hands back the row root that bind
    // expects. attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.adapter_withdraw_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWithdrawRecordListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error. If iv_account and tv_des are both missing, only iv_account
    // is reported, because the first break ends the block.
    missingId: {
      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_no;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // bind's root argument must be a LinearLayout for this cast to succeed.
      return new AdapterWithdrawRecordListBinding((LinearLayout) rootView, ivAccount, tvAccountNo, tvLabel, tvDate, tvAmount, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
