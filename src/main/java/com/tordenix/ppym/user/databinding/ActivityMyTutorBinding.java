/*
 * Holds the seven child views of the activity_my_tutor layout beneath a LinearLayout root: three
 * images, a LinearLayout, two text views and a SimpleTitleBar. Either inflate path ends in bind,
 * which resolves each id in turn and throws before constructing anything if one is absent, so
 * every field of a returned instance is set.
 */
package com.tordenix.ppym.user.databinding;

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
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

import com.tordenix.ppym.user.R;

/**
 * Binds activity_my_tutor.
 */
public final class ActivityMyTutorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyWx;

  @NonNull
  public final ImageView header;

  /**
   * noQrCode and noQrCodeLayout have separate ids and bind requires each, so removing either from
   * the layout makes bind throw.
   */
  @NonNull
  public final ImageView noQrCode;

  @NonNull
  public final LinearLayout noQrCodeLayout;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView savePic;

  @NonNull
  public final SimpleTitleBar titleBar;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityMyTutorBinding(@NonNull LinearLayout rootView, @NonNull TextView copyWx, @NonNull ImageView header, @NonNull ImageView noQrCode, @NonNull LinearLayout noQrCodeLayout, @NonNull ImageView qrCode, @NonNull TextView savePic, @NonNull SimpleTitleBar titleBar) {
    this.rootView = rootView;
    this.copyWx = copyWx;
    this.header = header;
    this.noQrCode = noQrCode;
    this.noQrCodeLayout = noQrCodeLayout;
    this.qrCode = qrCode;
    this.savePic = savePic;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Because attach is false, inflate returns the
    // new root itself, which bind needs, and addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.activity_my_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTutorBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. With qr_code absent, the fifth lookup breaks out and the message
    // is built from R.id.qr_code.
    int id;
    missingId: {
      id = R.id.copy_wx;
      TextView copyWx = ViewBindings.findChildViewById(rootView, id);
      if (copyWx == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_qr_code;
      ImageView noQrCode = ViewBindings.findChildViewById(rootView, id);
      if (noQrCode == null) {
        break missingId;
      }

      id = R.id.no_qr_code_layout;
      LinearLayout noQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noQrCodeLayout == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.save_pic;
      TextView savePic = ViewBindings.findChildViewById(rootView, id);
      if (savePic == null) {
        break missingId;
      }

      id = R.id.title_bar;
      SimpleTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMyTutorBinding((LinearLayout) rootView, copyWx, header, noQrCode, noQrCodeLayout, qrCode, savePic, titleBar);
    }
    // Reached only by a break; the resource name, not the integer id, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
