/*
 * Binds the banner_video layout, exposing its FrameLayout root and its single BannerGSYVideoPlayer
 * child. inflate builds the tree and passes it to bind, which resolves the player by
 * R.id.banner_player and throws if it is absent, so a returned instance always holds both views.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.widgets.BannerGSYVideoPlayer;

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerGSYVideoPlayer bannerPlayer;

  private BannerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull BannerGSYVideoPlayer bannerPlayer) {
    this.rootView = rootView;
    this.bannerPlayer = bannerPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "bannerPlayer";
      BannerGSYVideoPlayer bannerPlayer = rootView.findViewById(R.id.banner_player);
      if (bannerPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout. Binding a view of another type
      // that happens to contain banner_player throws ClassCastException here rather than a
      // NullPointerException.
      return new BannerVideoBinding((FrameLayout) rootView, bannerPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
