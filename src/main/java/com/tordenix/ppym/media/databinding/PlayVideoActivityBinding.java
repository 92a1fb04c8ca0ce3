/*
 * Holds typed references to the views of the play_video_activity layout, whose root is a
 * LinearLayout. inflate builds the view tree from the layout resource and passes it to bind. bind
 * looks up twelve child views by id in a fixed order and, only if every one is found, passes them
 * with the root to the private constructor. The first absent id ends the lookup and raises a
 * NullPointerException naming the binding field. The fields are final, so a binding never changes
 * after bind returns it.
 */
package com.tordenix.ppym.media.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.media.R;

public final class PlayVideoActivityBinding implements ViewBinding {
  /**
   * The view that bind received, kept as a LinearLayout because bind casts the root to that type
   * before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mediaVideoPlayerBack;

  @NonNull
  public final TextView mediaVideoPlayerDownload;

  @NonNull
  public final ImageView mediaVideoPlayerFull;

  @NonNull
  public final RelativeLayout mediaVideoPlayerLayout1;

  @NonNull
  public final LinearLayout mediaVideoPlayerLayout2;

  @NonNull
  public final ImageView mediaVideoPlayerPlay;

  @NonNull
  public final FrameLayout mediaVideoPlayerPlayFrame;

  @NonNull
  public final ProgressBar mediaVideoPlayerPlayProgress;

  @NonNull
  public final SeekBar mediaVideoPlayerProgress;

  @NonNull
  public final SurfaceView mediaVideoPlayerSurface;

  @NonNull
  public final TextView mediaVideoPlayerTime;

  @NonNull
  public final TextView mediaVideoPlayerTotalTime;

  /**
   * Private so that bind is the only way to build a binding, which means every field has passed a
   * null check.
   */
  private PlayVideoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mediaVideoPlayerBack, @NonNull TextView mediaVideoPlayerDownload,
      @NonNull ImageView mediaVideoPlayerFull, @NonNull RelativeLayout mediaVideoPlayerLayout1,
      @NonNull LinearLayout mediaVideoPlayerLayout2, @NonNull ImageView mediaVideoPlayerPlay,
      @NonNull FrameLayout mediaVideoPlayerPlayFrame,
      @NonNull ProgressBar mediaVideoPlayerPlayProgress, @NonNull SeekBar mediaVideoPlayerProgress,
      @NonNull SurfaceView mediaVideoPlayerSurface, @NonNull TextView mediaVideoPlayerTime,
      @NonNull TextView mediaVideoPlayerTotalTime) {
    this.rootView = rootView;
    this.mediaVideoPlayerBack = mediaVideoPlayerBack;
    this.mediaVideoPlayerDownload = mediaVideoPlayerDownload;
    this.mediaVideoPlayerFull = mediaVideoPlayerFull;
    this.mediaVideoPlayerLayout1 = mediaVideoPlayerLayout1;
    this.mediaVideoPlayerLayout2 = mediaVideoPlayerLayout2;
    this.mediaVideoPlayerPlay = mediaVideoPlayerPlay;
    this.mediaVideoPlayerPlayFrame = mediaVideoPlayerPlayFrame;
    this.mediaVideoPlayerPlayProgress = mediaVideoPlayerPlayProgress;
    this.mediaVideoPlayerProgress = mediaVideoPlayerProgress;
    this.mediaVideoPlayerSurface = mediaVideoPlayerSurface;
    this.mediaVideoPlayerTime = mediaVideoPlayerTime;
    this.mediaVideoPlayerTotalTime = mediaVideoPlayerTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters have nothing to be resolved against and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. LayoutInflater would otherwise return
    // the parent rather than the inflated view, and bind needs the inflated root. Passing parent
    // still lets layout parameters be generated for it.
    View root = inflater.inflate(R.layout.play_video_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoActivityBinding bind(@NonNull View rootView) {
    int id;
    // name of the binding field whose view was not found
    String missingName;
    // Each failed lookup breaks out of this labeled block past the return and lands on the throw,
    // with missingName still set to the field being tried. For example, if media_video_player_play
    // is absent, the first five lookups succeed and the message ends in "mediaVideoPlayerPlay".
    missingId: {
      id = R.id.media_video_player_back;
      missingName = "mediaVideoPlayerBack";
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type, so a view of another type under this id raises ClassCastException rather than taking
      // the break.
      ImageView mediaVideoPlayerBack = rootView.findViewById(id);
      if (mediaVideoPlayerBack == null) {
        break missingId;
      }

      id = R.id.media_video_player_download;
      missingName = "mediaVideoPlayerDownload";
      TextView mediaVideoPlayerDownload = rootView.findViewById(id);
      if (mediaVideoPlayerDownload == null) {
        break missingId;
      }

      id = R.id.media_video_player_full;
      missingName = "mediaVideoPlayerFull";
      ImageView mediaVideoPlayerFull = rootView.findViewById(id);
      if (mediaVideoPlayerFull == null) {
        break missingId;
      }

      id = R.id.media_video_player_layout1;
      missingName = "mediaVideoPlayerLayout1";
      RelativeLayout mediaVideoPlayerLayout1 = rootView.findViewById(id);
      if (mediaVideoPlayerLayout1 == null) {
        break missingId;
      }

      id = R.id.media_video_player_layout2;
      missingName = "mediaVideoPlayerLayout2";
      LinearLayout mediaVideoPlayerLayout2 = rootView.findViewById(id);
      if (mediaVideoPlayerLayout2 == null) {
        break missingId;
      }

      id = R.id.media_video_player_play;
      missingName = "mediaVideoPlayerPlay";
      ImageView mediaVideoPlayerPlay = rootView.findViewById(id);
      if (mediaVideoPlayerPlay == null) {
        break missingId;
      }

      id = R.id.media_video_player_play_frame;
      missingName = "mediaVideoPlayerPlayFrame";
      FrameLayout mediaVideoPlayerPlayFrame = rootView.findViewById(id);
      if (mediaVideoPlayerPlayFrame == null) {
        break missingId;
      }

      id = R.id.media_video_player_play_progress;
      missingName = "mediaVideoPlayerPlayProgress";
      ProgressBar mediaVideoPlayerPlayProgress = rootView.findViewById(id);
      if (mediaVideoPlayerPlayProgress == null) {
        break missingId;
      }

      id = R.id.media_video_player_progress;
      missingName = "mediaVideoPlayerProgress";
      SeekBar mediaVideoPlayerProgress = rootView.findViewById(id);
      if (mediaVideoPlayerProgress == null) {
        break missingId;
      }

      id = R.id.media_video_player_surface;
      missingName = "mediaVideoPlayerSurface";
      SurfaceView mediaVideoPlayerSurface = rootView.findViewById(id);
      if (mediaVideoPlayerSurface == null) {
        break missingId;
      }

      id = R.id.media_video_player_time;
      missingName = "mediaVideoPlayerTime";
      TextView mediaVideoPlayerTime = rootView.findViewById(id);
      if (mediaVideoPlayerTime == null) {
        break missingId;
      }

      id = R.id.media_video_player_total_time;
      missingName = "mediaVideoPlayerTotalTime";
      TextView mediaVideoPlayerTotalTime = rootView.findViewById(id);
      if (mediaVideoPlayerTotalTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the layout's
      // root element to be a LinearLayout.
      return new PlayVideoActivityBinding((LinearLayout) rootView, mediaVideoPlayerBack,
          mediaVideoPlayerDownload, mediaVideoPlayerFull, mediaVideoPlayerLayout1,
          mediaVideoPlayerLayout2, mediaVideoPlayerPlay, mediaVideoPlayerPlayFrame,
          mediaVideoPlayerPlayProgress, mediaVideoPlayerProgress, mediaVideoPlayerSurface,
          mediaVideoPlayerTime, mediaVideoPlayerTotalTime);
    }
    // Only a break from the block above reaches this line. The message names the binding field,
    // not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
