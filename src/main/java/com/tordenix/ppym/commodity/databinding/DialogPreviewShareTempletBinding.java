/*
 * Binds dialog_preview_share_templet: a LinearLayout root holding an ImageView, ivClose, and two
 * TextViews, tvConfirm and tvTemplet. inflate reads the layout and hands its root to bind. bind
 * resolves the three children by ID in that order, then builds the binding or throws, naming the
 * first one that is missing. The binding only stores references; it sets no text and no listeners.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;

public final class DialogPreviewShareTempletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView rather than a button, so any tap handling has to be attached through the View
   * listener methods.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTemplet;

  private DialogPreviewShareTempletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvTemplet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTemplet = tvTemplet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewShareTempletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView; otherwise the parent only
   * supplies the root's layout parameters.
   */
  @NonNull
  public static DialogPreviewShareTempletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_preview_share_templet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewShareTempletBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvTemplet";
      TextView tvTemplet = rootView.findViewById(R.id.tv_templet);
      if (tvTemplet == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all three lookups succeed.
      return new DialogPreviewShareTempletBinding((LinearLayout) rootView, ivClose, tvConfirm,
          tvTemplet);
    }
    // For example, a layout with iv_close and tv_confirm but no tv_templet yields "Missing
    // required view with ID: tvTemplet".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
