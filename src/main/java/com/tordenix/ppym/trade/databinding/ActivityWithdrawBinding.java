/*
 * Holds typed references to the fourteen child views of the withdraw layout under a LinearLayout
 * root. They run from the title bar and tabs through the account and bind rows, the balance text,
 * the amount list, the amount editor and the agreement check. Views come either from inflate,
 * which always delegates to bind, or from bind alone on an existing root. bind checks each child
 * in turn and builds the binding only after all fourteen are found, so the fields are set once and
 * are never null afterwards.
 */
package com.tordenix.ppym.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.trade.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ImageView iconAccount;

  @NonNull
  public final ImageView iconBind;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvAgreement;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleBar titleBar, @NonNull TabLayout tabs, @NonNull ImageView iconAccount, @NonNull ImageView iconBind, @NonNull TextView tvAccountName, @NonNull TextView tvAccount, @NonNull TextView tvBind, @NonNull ImageView ivRightArrow, @NonNull TextView tvBalance, @NonNull RecyclerView recycler, @NonNull RelativeLayout rlEdit, @NonNull EditText etAmount, @NonNull ImageView ivCheck, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabs = tabs;
    this.iconAccount = iconAccount;
    this.iconBind = iconBind;
    this.tvAccountName = tvAccountName;
    this.tvAccount = tvAccount;
    this.tvBind = tvBind;
    this.ivRightArrow = ivRightArrow;
    this.tvBalance = tvBalance;
    this.recycler = recycler;
    this.rlEdit = rlEdit;
    this.etAmount = etAmount;
    this.ivCheck = ivCheck;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater because, with true, it would return parent rather
    // than the layout root, and bind would then search and cast the wrong view. The root is
    // attached by hand afterwards, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same pattern: set id, search, and break on null, so id names
    // the view that was not found when control reaches the throw. Setting id before the search is
    // what makes this work; reordering those lines would report the previous view instead.
    missingId: {
      id = R.id.title_bar;
      SimpleTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.icon_account;
      ImageView iconAccount = ViewBindings.findChildViewById(rootView, id);
      if (iconAccount == null) {
        break missingId;
      }

      id = R.id.icon_bind;
      ImageView iconBind = ViewBindings.findChildViewById(rootView, id);
      if (iconBind == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.et_amount;
      // etAmount is typed as EditText, so a view with this id of another type fails the generic
      // assignment with ClassCastException.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast to LinearLayout throws
      // ClassCastException if bind was given some other root view.
      return new ActivityWithdrawBinding((LinearLayout) rootView, titleBar, tabs, iconAccount, iconBind, tvAccountName, tvAccount, tvBind, ivRightArrow, tvBalance, recycler, rlEdit, etAmount, ivCheck, tvAgreement);
    }
    // Example: a layout without iv_check passes the first twelve lookups and breaks with id equal
    // to R.id.iv_check, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
