/*
 * Binds robot_wx_dialog: a LinearLayout root with an ImageView, a ProgressBar, a plain View and
 * three TextViews. bind runs six lookups in declaration order, setting id before each one, so the
 * first absent view is the one reported in the NullPointerException. Only when all six exist does
 * the private constructor receive them. Both inflate overloads create the tree from the layout
 * resource and end in bind.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.marketing.R;

public final class RobotWxDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Held as a plain View, so a view of any type under this id satisfies the lookup, but callers
   * get no subclass methods without a cast.
   */
  @NonNull
  public final View qrCodeInvalidMask;

  /**
   * Typed as a TextView: the view declared under this id must be a TextView, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivQrCodeInvalid;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvReqAgain;

  private RobotWxDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode, @NonNull ProgressBar progressCircular, @NonNull View qrCodeInvalidMask, @NonNull TextView ivQrCodeInvalid, @NonNull TextView tvCancelBtn, @NonNull TextView tvReqAgain) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.progressCircular = progressCircular;
    this.qrCodeInvalidMask = qrCodeInvalidMask;
    this.ivQrCodeInvalid = ivQrCodeInvalid;
    this.tvCancelBtn = tvCancelBtn;
    this.tvReqAgain = tvReqAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotWxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotWxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root. The explicit
    // addView below is the single attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.robot_wx_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotWxDialogBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if iv_qr_code, progress_circular and qr_code_invalid_mask resolve but
    // iv_qr_code_invalid does not, id is R.id.iv_qr_code_invalid at the break, and the two later
    // ids are never looked up.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.qr_code_invalid_mask;
      View qrCodeInvalidMask = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeInvalidMask == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_invalid;
      TextView ivQrCodeInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeInvalid == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_req_again;
      TextView tvReqAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvReqAgain == null) {
        break missingId;
      }

      return new RobotWxDialogBinding((LinearLayout) rootView, ivQrCode, progressCircular, qrCodeInvalidMask, ivQrCodeInvalid, tvCancelBtn, tvReqAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
