/*
 * Gives typed access to the three ImageViews and the TextView of the material_select_media_popup
 * layout, whose root must be a RelativeLayout. A binding comes from inflate, which builds the
 * layout and passes the root on, or from bind on an existing tree. bind looks the four views up by
 * id in order and returns a binding only when all are found, throwing otherwise.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.circle.R;

public final class MaterialSelectMediaPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectPhoto;

  @NonNull
  public final ImageView ivSelectVideo;

  @NonNull
  public final TextView tvTitle;

  private MaterialSelectMediaPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivSelectPhoto, @NonNull ImageView ivSelectVideo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSelectPhoto = ivSelectPhoto;
    this.ivSelectVideo = ivSelectVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialSelectMediaPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialSelectMediaPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, since attaching here would make inflate return the parent rather
    // than the root that bind needs.
    View root = inflater.inflate(R.layout.material_select_media_popup, parent, false);
    // Requires a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialSelectMediaPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivSelectPhoto";
      ImageView ivSelectPhoto = rootView.findViewById(R.id.iv_select_photo);
      if (ivSelectPhoto == null) {
        break missingId;
      }

      missingId = "ivSelectVideo";
      ImageView ivSelectVideo = rootView.findViewById(R.id.iv_select_video);
      if (ivSelectVideo == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new MaterialSelectMediaPopupBinding((RelativeLayout) rootView, ivClose, ivSelectPhoto,
          ivSelectVideo, tvTitle);
    }
    // The message carries the field name, not the resource id: a missing iv_select_video yields
    // one ending in ivSelectVideo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
