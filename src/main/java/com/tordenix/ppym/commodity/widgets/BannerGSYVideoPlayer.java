/*
 * Extends the standard GSY video player for a banner: it hides the fullscreen and back buttons,
 * starts muted, and overlays a mute toggle and a download button in a full-size RelativeLayout
 * added on top of the base views. Whenever a control-bar "show" state is applied, the bottom
 * control bar is replaced by the thin bottom progress bar. The mute flag and the shared
 * GSYVideoManager instance are kept in step: both start muted and each toggle writes the new flag
 * to the manager.
 */
package com.tordenix.ppym.commodity.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tordenix.ppym.base.utils.VideoDownloadTask;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.utils.UIUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class BannerGSYVideoPlayer extends StandardGSYVideoPlayer {
  /**
   * Mirrors the mute setting pushed to GSYVideoManager; starts true to match the setNeedMute(true)
   * call in init().
   */
  private boolean mute = true;

  private ImageView muteImage;
  private ImageView downloadImage;
  public BannerGSYVideoPlayer(Context context) {
    super(context);
  }

  public BannerGSYVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BannerGSYVideoPlayer(Context context, Boolean fullFlag) {
    super(context, fullFlag);
  }

  @Override
  protected void init(Context context) {
    // Assigned before super.init() so the custom clip drawable already exists while the base class
    // sets up its views; it fills horizontally from the start edge as progress grows.
    mBottomProgressDrawable = new ClipDrawable(new ColorDrawable(Color.parseColor("#FF535B")),
        Gravity.START, ClipDrawable.HORIZONTAL);
    super.init(context);
    // Base-class buttons are adjusted only after super.init(), once the base setup has run.
    mFullscreenButton.setVisibility(View.GONE);
    mBackButton.setVisibility(View.GONE);

    // 默认静音
    GSYVideoManager.instance().setNeedMute(true);

    // 新增的控件
    RelativeLayout rl = new RelativeLayout(context);
    RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    rl.setLayoutParams(rlParams);
    // The overlay is added last, so it sits above the base player views and its children receive
    // taps in their own bounds.
    addView(rl);

    initMuteButton();
    rl.addView(muteImage);

    initDownloadImage();
    rl.addView(downloadImage);
  }

  private void initMuteButton() {
    muteImage = new ImageView(mContext);
    muteImage.setImageResource(R.drawable.ic_volume_mute);

    // RelativeLayout.LayoutParams takes width first, so the icon ends up 38dp wide and 21dp tall,
    // anchored bottom-end with 45dp bottom and 10dp end margins.
    int height = UIUtil.dp2px(38);
    int width = UIUtil.dp2px(21);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(height, width);
    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    params.addRule(RelativeLayout.ALIGN_PARENT_END);
    params.bottomMargin = UIUtil.dp2px(45);
    params.rightMargin = UIUtil.dp2px(10);
    muteImage.setLayoutParams(params);
    // Each tap flips the flag, swaps the icon to match the new state and applies it to the shared
    // manager, so muted becomes audible and back again.
    muteImage.setOnClickListener(view -> {
      mute = !mute;
      if (mute) {
        muteImage.setImageResource(R.drawable.ic_volume_mute);
      } else {
        muteImage.setImageResource(R.drawable.ic_volume);
      }
      GSYVideoManager.instance().setNeedMute(mute);
    });
  }

  private void initDownloadImage() {
    downloadImage = new ImageView(mContext);
    downloadImage.setImageResource(R.drawable.ic_download);

    int height = UIUtil.dp2px(30);
    int width = UIUtil.dp2px(30);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(height, width);
    params.addRule(RelativeLayout.ALIGN_PARENT_END);
    // Anchored only to the top-end edge, 82dp down and 10dp in from the right.
    params.topMargin = UIUtil.dp2px(82);
    params.rightMargin = UIUtil.dp2px(10);
    downloadImage.setLayoutParams(params);

    downloadImage.setOnClickListener(view -> {
      // Each tap starts a new download task for the player's mOriginUrl; repeated taps start
      // separate tasks.
      new VideoDownloadTask(mContext).execute(mOriginUrl);
    });
  }

  @Override
  protected void onClickUiToggle() {
    // Tap handling: a locked fullscreen only reveals the lock button; otherwise the branch depends
    // on the current playback state and the bottom bar's visibility.
    if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
      setViewShowState(mLockScreen, VISIBLE);
    } else if (mCurrentState == CURRENT_STATE_PREPAREING) {
      // For the preparing, playing, pause and complete states only GONE and INVISIBLE are handled,
      // so a tap while the bottom container is VISIBLE changes nothing; the Show overrides below
      // set it to GONE, so the next tap after a show takes the Clear path.
      if (null != mBottomContainer) {
        if (mBottomContainer.getVisibility() == View.GONE) {
          changeUiToPrepareingClear();
        } else if (mBottomContainer.getVisibility() ==  View.INVISIBLE) {
          changeUiToPreparingShow();
        }
      }
    } else if (mCurrentState == CURRENT_STATE_PLAYING) {
      if (null != mBottomContainer) {
        if (mBottomContainer.getVisibility() == View.GONE) {
          changeUiToPlayingClear();
        } else if (mBottomContainer.getVisibility() == View.INVISIBLE) {
          changeUiToPlayingShow();
        }
      }
    } else if (mCurrentState == CURRENT_STATE_PAUSE) {
      if (null != mBottomContainer) {
        if (mBottomContainer.getVisibility() == View.GONE) {
          changeUiToPauseClear();
        } else if (mBottomContainer.getVisibility() == View.INVISIBLE) {
          changeUiToPauseShow();
        }
      }
    } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
      if (null != mBottomContainer) {
        if (mBottomContainer.getVisibility() == View.GONE) {
          changeUiToCompleteClear();
        } else if (mBottomContainer.getVisibility() == View.INVISIBLE) {
          changeUiToCompleteShow();
        }
      }
    } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
      // Buffering checks VISIBLE instead: a visible bar is cleared, and GONE or INVISIBLE both
      // lead to show.
      if (null != mBottomContainer) {
        if (mBottomContainer.getVisibility() == View.VISIBLE) {
          changeUiToPlayingBufferingClear();
        } else {
          changeUiToPlayingBufferingShow();
        }
      }
    }

  }

  /**
   * Each Show override runs the base UI change first, then hides the bottom controls again so only
   * the progress line stays visible.
   */
  @Override
  protected void changeUiToPreparingShow() {
    super.changeUiToPreparingShow();
    setProgressShowAndBottomControlGone();
  }

  @Override
  protected void changeUiToPauseShow() {
    super.changeUiToPauseShow();
    setProgressShowAndBottomControlGone();
  }

  @Override
  protected void changeUiToCompleteShow() {
    super.changeUiToCompleteShow();
    setProgressShowAndBottomControlGone();
  }

  @Override
  protected void changeUiToPlayingShow() {
    super.changeUiToPlayingShow();
    setProgressShowAndBottomControlGone();
  }

  /**
   * Shared by all four Show overrides; calling it before super would let the base call re-show the
   * bar.
   */
  private void setProgressShowAndBottomControlGone() {
    setViewShowState(mBottomContainer, GONE);
    // progress是一条进度条
    setViewShowState(mBottomProgressBar, VISIBLE);
  }
}
