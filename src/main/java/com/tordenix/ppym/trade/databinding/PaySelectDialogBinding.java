/*
 * Binds the pay-select dialog layout, a LinearLayout root holding a close text, two
 * CheckedTextView options, a change-pay row with its own title, subtitle and check, and a submit
 * text. Inflation always passes through bind. bind resolves the eight children by id in a fixed
 * order and either builds the binding or throws, naming the first one absent. The binding only
 * stores references; the checked state of the option views lives in those views.
 */
package com.tordenix.ppym.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.trade.R;

public final class PaySelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final CheckedTextView aliPay;

  @NonNull
  public final CheckedTextView wxPay;

  /**
   * changePay is bound as a LinearLayout. Its title, subtitle and check are looked up separately
   * from the root rather than through changePay.
   */
  @NonNull
  public final LinearLayout changePay;

  @NonNull
  public final TextView changeTitle;

  @NonNull
  public final TextView changeSubtitle;

  @NonNull
  public final CheckedTextView changeCheck;

  @NonNull
  public final TextView submit;

  private PaySelectDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView close, @NonNull CheckedTextView aliPay, @NonNull CheckedTextView wxPay, @NonNull LinearLayout changePay, @NonNull TextView changeTitle, @NonNull TextView changeSubtitle, @NonNull CheckedTextView changeCheck, @NonNull TextView submit) {
    this.rootView = rootView;
    this.close = close;
    this.aliPay = aliPay;
    this.wxPay = wxPay;
    this.changePay = changePay;
    this.changeTitle = changeTitle;
    this.changeSubtitle = changeSubtitle;
    this.changeCheck = changeCheck;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so the result is the dialog root itself.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.pay_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: if change_subtitle is absent, the first five lookups succeed and the sixth breaks
    // with id set to R.id.change_subtitle. change_check and submit are then never searched.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ali_pay;
      CheckedTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      CheckedTextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.change_pay;
      LinearLayout changePay = ViewBindings.findChildViewById(rootView, id);
      if (changePay == null) {
        break missingId;
      }

      id = R.id.change_title;
      TextView changeTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeTitle == null) {
        break missingId;
      }

      id = R.id.change_subtitle;
      TextView changeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (changeSubtitle == null) {
        break missingId;
      }

      id = R.id.change_check;
      CheckedTextView changeCheck = ViewBindings.findChildViewById(rootView, id);
      if (changeCheck == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind fails with ClassCastException on any other root
      // type.
      return new PaySelectDialogBinding((LinearLayout) rootView, close, aliPay, wxPay, changePay, changeTitle, changeSubtitle, changeCheck, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
