/*
 * Binds the poster preview screen: inflate makes the tree, bind resolves four children by id and
 * the constructor stores them. The action bar is wrapped by CompActionBarBinding.bind, while the
 * preview is kept as the custom ShareMainImage view. bind throws a NullPointerException naming the
 * first child it cannot find.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.widgets.ShareMainImage;

/**
 * Binds R.layout.activity_replace_qr_img: the poster preview and the images its main image can be.
 */
public final class ActivityReplaceQrImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view with id action_bar, created during bind before the other lookups
   * run.
   */
  @NonNull
  public final CompActionBarBinding actionBar;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView recyclerImages;

  /**
   * Custom widget from the commodity widgets package; a view of another class under
   * R.id.share_image fails with ClassCastException in bind.
   */
  @NonNull
  public final ShareMainImage shareImage;

  private ActivityReplaceQrImgBinding(@NonNull LinearLayout rootView, @NonNull CompActionBarBinding actionBar, @NonNull TextView btnConfirm, @NonNull RecyclerView recyclerImages, @NonNull ShareMainImage shareImage) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.recyclerImages = recyclerImages;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceQrImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceQrImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a null parent with attachToParent true throws at the
    // addView below.
    View root = inflater.inflate(R.layout.activity_replace_qr_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceQrImgBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId is set before every search so a break reports exactly the field that was not
      // found.
      missingId = "actionBar";
      View actionBar = rootView.findViewById(R.id.action_bar);
      if (actionBar == null) {
        break missingId;
      }
      CompActionBarBinding binding_actionBar = CompActionBarBinding.bind(actionBar);

      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "recyclerImages";
      RecyclerView recyclerImages = rootView.findViewById(R.id.recycler_images);
      if (recyclerImages == null) {
        break missingId;
      }

      missingId = "shareImage";
      ShareMainImage shareImage = rootView.findViewById(R.id.share_image);
      if (shareImage == null) {
        break missingId;
      }

      // All four children found; the root must be a LinearLayout for this cast.
      return new ActivityReplaceQrImgBinding((LinearLayout) rootView, binding_actionBar, btnConfirm, recyclerImages, shareImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
