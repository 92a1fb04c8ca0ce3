/*
 * View binding for the activity_bind_ali_pay layout. bind looks up sixteen required views by id
 * beneath a RelativeLayout root and fails with a NullPointerException naming the first one it
 * cannot find; the inflate methods inflate the layout and hand the result to bind. The private
 * constructor only stores the views, so a binding exists only once every lookup has succeeded.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ActivityBindAliPayBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout, kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  /**
   * The five RelativeLayout rows are required too, so a missing row fails bind even if its child
   * views exist.
   */
  @NonNull
  public final RelativeLayout rlAlipayAccount;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAlipayAccountTitle;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSure;

  private ActivityBindAliPayBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAlipayAccount, @NonNull EditText etCode, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlAlipayAccount,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAlipayAccountTitle, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvNameTitle, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvSend, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etAlipayAccount = etAlipayAccount;
    this.etCode = etCode;
    this.etName = etName;
    this.ivBack = ivBack;
    this.rlAlipayAccount = rlAlipayAccount;
    this.rlCode = rlCode;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlTitle = rlTitle;
    this.tvAlipayAccountTitle = tvAlipayAccountTitle;
    this.tvCodeTitle = tvCodeTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSend = tvSend;
    this.tvSure = tvSure;
  }

  /**
   * Returns the same root on every call; the binding holds no other state.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left unattached and gets no parent layout params.
   */
  @NonNull
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the layout params come from the
    // parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_bind_ali_pay, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block acts as a jump. Each missing view sets missingId to its field name and
   * breaks out, skipping later lookups and falling through to the throw.
   */
  @NonNull
  public static ActivityBindAliPayBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order; findViewById searches rootView and all of its descendants.
      id = R.id.et_alipay_account;
      EditText etAlipayAccount = rootView.findViewById(id);
      if (etAlipayAccount == null) {
        missingId = "etAlipayAccount";
        break missingId;
      }

      // If et_code is absent, etAlipayAccount has already been found, missingId becomes "etCode",
      // and the message reads "Missing required view with ID: etCode".
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        missingId = "etCode";
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        missingId = "etName";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.rl_alipay_account;
      RelativeLayout rlAlipayAccount = rootView.findViewById(id);
      if (rlAlipayAccount == null) {
        missingId = "rlAlipayAccount";
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        missingId = "rlCode";
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        missingId = "rlName";
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        missingId = "rlPhone";
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }

      id = R.id.tv_alipay_account_title;
      TextView tvAlipayAccountTitle = rootView.findViewById(id);
      if (tvAlipayAccountTitle == null) {
        missingId = "tvAlipayAccountTitle";
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = rootView.findViewById(id);
      if (tvCodeTitle == null) {
        missingId = "tvCodeTitle";
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        missingId = "tvNameTitle";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        missingId = "tvPhoneTitle";
        break missingId;
      }

      // tv_send is checked before tv_sure, so when both are absent only tvSend is reported.
      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        missingId = "tvSend";
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        missingId = "tvSure";
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ActivityBindAliPayBinding((RelativeLayout) rootView, etAlipayAccount, etCode,
          etName, ivBack, rlAlipayAccount, rlCode, rlName, rlPhone, rlTitle, tvAlipayAccountTitle,
          tvCodeTitle, tvNameTitle, tvPhone, tvPhoneTitle, tvSend, tvSure);
    }
    // Reached only by a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
