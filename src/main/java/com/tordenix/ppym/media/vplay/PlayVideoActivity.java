/*
 * Plays the URL from the route parameters on a surface through a MediaPlayer that lives only while
 * that surface exists. surfaceCreated builds and prepares a new player, and surfaceDestroyed saves
 * the position in resumePosition and releases it. The prepared flag guards the player calls, since
 * the player is null or still preparing outside that window. A main-thread runnable refreshes the
 * seek bar and time every 500 ms during playback. The full-screen button hands the position to
 * FullPlayVideoActivity, and the position it returns is sought to on return. Downloading runs
 * FileDownloadTask on the thread pool.
 */
package com.tordenix.ppym.media.vplay;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.SeekBar;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.media.FileDownloadTask;
import com.tordenix.ppym.media.R;
import com.tordenix.ppym.media.databinding.PlayVideoActivityBinding;

import java.io.IOException;
import java.util.Locale;

/**
 * 视频播放: plays "videoUrl" on the surface, with play/pause, progress, full screen and download.
 */
@Service(path = "/media/videoPlayer")
public class PlayVideoActivity extends PpymActivity<PlayVideoActivityBinding> implements IService,
        SurfaceHolder.Callback {

    /**
     * Intent extra keys shared with FullPlayVideoActivity for both the request and its result.
     */
    static final String KEY_VIDEO_URL = "videoUrl";
    static final String KEY_POSITION = "position";
    private static final int REQUEST_FULL_SCREEN = 1;
    private static final long PROGRESS_INTERVAL = 500L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private String videoUrl;
    private boolean prepared;
    /**
     * True while a finger is on the seek bar, so the progress runnable does not overwrite the
     * user's drag.
     */
    private boolean userSeeking;
    /**
     * Milliseconds to seek to when a new player is prepared; it survives loss of the surface and
     * is filled by the full-screen result.
     */
    private int resumePosition;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (prepared && !userSeeking) {
                int position = mediaPlayer.getCurrentPosition();
                viewBinding.mediaVideoPlayerProgress.setProgress(position);
                viewBinding.mediaVideoPlayerTime.setText(formatTime(position));
            }
            // Reposts itself unconditionally; only the removeCallbacks calls in togglePlay, start,
            // releasePlayer and onDestroy stop the loop.
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    @Override
    protected Class<PlayVideoActivityBinding> viewBindingClass() {
        return PlayVideoActivityBinding.class;
    }

    @Override
    public void setupView(PlayVideoActivityBinding binding) {
        videoUrl = routerViewService.getRouterString(KEY_VIDEO_URL);
        binding.mediaVideoPlayerBack.setOnClickListener(v -> finish());
        binding.mediaVideoPlayerPlay.setOnClickListener(v -> togglePlay());
        binding.mediaVideoPlayerPlayFrame.setOnClickListener(v -> togglePlay());
        binding.mediaVideoPlayerFull.setOnClickListener(v -> openFullScreen());
        binding.mediaVideoPlayerDownload.setOnClickListener(v -> download());
        binding.mediaVideoPlayerTime.setText(formatTime(0));
        binding.mediaVideoPlayerTotalTime.setText(formatTime(0));
        binding.mediaVideoPlayerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only the label follows the drag; the actual seek happens once, in
                    // onStopTrackingTouch.
                    viewBinding.mediaVideoPlayerTime.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                userSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                userSeeking = false;
                if (prepared) {
                    // Progress is in milliseconds because the bar's max is set to the duration
                    // when the player is prepared.
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
        // With no URL the surface callback is never registered, so no player is created and every
        // control stays inert because prepared stays false.
        if (TextUtils.isEmpty(videoUrl)) {
            tipsViewService.showToast("视频地址为空");
            return;
        }
        binding.mediaVideoPlayerPlayProgress.setVisibility(View.VISIBLE);
        binding.mediaVideoPlayerSurface.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Drops any earlier player before building a new one, so at most one player exists.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDisplay(holder);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            viewBinding.mediaVideoPlayerPlayProgress.setVisibility(View.GONE);
            // Max and progress are both in milliseconds; e.g. a 95000 ms video shows 01:35 as the
            // total.
            viewBinding.mediaVideoPlayerProgress.setMax(mp.getDuration());
            viewBinding.mediaVideoPlayerTotalTime.setText(formatTime(mp.getDuration()));
            if (resumePosition > 0) {
                mp.seekTo(resumePosition);
            }
            start();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            viewBinding.mediaVideoPlayerPlay.setImageResource(R.drawable.media_ic_play);
            viewBinding.mediaVideoPlayerPlay.setVisibility(View.VISIBLE);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            viewBinding.mediaVideoPlayerPlayProgress.setVisibility(View.GONE);
            tipsViewService.showToast("视频播放失败");
            // Returning true marks the error as handled, so the completion listener is not called
            // after it.
            return true;
        });
        try {
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            viewBinding.mediaVideoPlayerPlayProgress.setVisibility(View.GONE);
            tipsViewService.showToast("视频播放失败");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The position is read only from a prepared player; otherwise the previous resumePosition
        // is kept for the next surface.
        if (prepared) {
            resumePosition = mediaPlayer.getCurrentPosition();
        }
        releasePlayer();
    }

    private void togglePlay() {
        if (!prepared) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progressRunnable);
            viewBinding.mediaVideoPlayerPlay.setImageResource(R.drawable.media_ic_play);
            viewBinding.mediaVideoPlayerPlay.setVisibility(View.VISIBLE);
        } else {
            start();
        }
    }

    private void start() {
        mediaPlayer.start();
        viewBinding.mediaVideoPlayerPlay.setImageResource(R.drawable.media_ic_pause);
        viewBinding.mediaVideoPlayerPlay.setVisibility(View.GONE);
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    private void openFullScreen() {
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // Before preparation the last saved position is passed instead of a live one.
        int position = prepared ? mediaPlayer.getCurrentPosition() : resumePosition;
        // Pausing here also stops the progress loop while the full-screen screen plays.
        if (prepared && mediaPlayer.isPlaying()) {
            togglePlay();
        }
        Intent intent = new Intent(this, FullPlayVideoActivity.class);
        intent.putExtra(KEY_VIDEO_URL, videoUrl);
        intent.putExtra(KEY_POSITION, position);
        startActivityForResult(intent, REQUEST_FULL_SCREEN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FULL_SCREEN && data != null) {
            // Falls back to the current resumePosition when the extra is absent; if the player is
            // not prepared yet, the value waits for the prepared listener to seek.
            resumePosition = data.getIntExtra(KEY_POSITION, resumePosition);
            if (prepared) {
                mediaPlayer.seekTo(resumePosition);
            }
        }
    }

    private void download() {
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        new FileDownloadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, videoUrl);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (prepared && mediaPlayer.isPlaying()) {
            togglePlay();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(progressRunnable);
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        handler.removeCallbacks(progressRunnable);
        // Cleared first so that no later callback or control touches the released player.
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Clamps negatives to 0 and truncates to whole seconds; minutes do not roll into hours, e.g.
     * 3725000 ms gives 62:05.
     */
    static String formatTime(int millis) {
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
