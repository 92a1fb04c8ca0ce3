/*
 * Wraps the change-video-cover layout, a LinearLayout root with a video container frame, a back
 * icon and two text views, in one object whose public fields reach those views without repeated
 * lookups. Callers either inflate R.layout.activity_change_video_cover, which hands the new root
 * to bind, or call bind on a tree they already hold. bind looks up each child by id in a fixed
 * order and builds the instance only when all four are present.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.circle.R;

public final class ActivityChangeVideoCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDone;

  private ActivityChangeVideoCoverBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView ivBack, @NonNull TextView tvChange,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.ivBack = ivBack;
    this.tvChange = tvChange;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive the root's layout params, but attach is
    // forced off so bind gets the new root rather than the parent. With attachToParent true,
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_change_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeVideoCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.fl_video_container;
      missingName = "flVideoContainer";
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_change;
      missingName = "tvChange";
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_done;
      missingName = "tvDone";
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a tree with another root type fails
      // here with ClassCastException instead of the missing-view error.
      return new ActivityChangeVideoCoverBinding((LinearLayout) rootView, flVideoContainer, ivBack,
          tvChange, tvDone);
    }
    // Reached only through a break, and lookups run in field order, so with both ivBack and tvDone
    // absent the message reads "Missing required view with ID: ivBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
