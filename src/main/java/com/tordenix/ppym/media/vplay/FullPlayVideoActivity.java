/*
 * Full-screen landscape player started with a video URL and a start position in its intent. It
 * plays from that position and, on back, returns the current position as an OK result so the
 * caller can continue from there. Playback pauses when the screen leaves the foreground.
 */
package com.tordenix.ppym.media.vplay;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.media.R;
import com.tordenix.ppym.widgets.FullScreenVideoView;

/**
 * 全屏播放: plays "videoUrl" from "position" in landscape, and hands the position back.
 */
@Service(path = "/media/fullScreenVideoPlayer")
public class FullPlayVideoActivity extends AppCompatActivity implements IService {

    private FullScreenVideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.media_activity_full_play_video);
        videoView = findViewById(R.id.media_full_video_view);
        findViewById(R.id.media_full_back).setOnClickListener(v -> onBackPressed());

        String url = getIntent().getStringExtra(PlayVideoActivity.KEY_VIDEO_URL);
        // Without a URL there is nothing to play, so the screen closes before the player is set
        // up.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        int position = getIntent().getIntExtra(PlayVideoActivity.KEY_POSITION, 0);
        videoView.setMediaController(new MediaController(this));
        // The seek waits for the prepared callback because seeking before preparation has no
        // effect; a position of 0 or less starts from the beginning.
        videoView.setOnPreparedListener(mp -> {
            if (position > 0) {
                videoView.seekTo(position);
            }
            videoView.start();
        });
        videoView.setVideoPath(url);
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // The result must be set before super.onBackPressed finishes the activity; e.g. backing
        // out at 42 s returns 42000.
        data.putExtra(PlayVideoActivity.KEY_POSITION, videoView == null ? 0 : videoView.getCurrentPosition());
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }
}
