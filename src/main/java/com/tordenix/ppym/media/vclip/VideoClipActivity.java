/*
 * Lets the user trim a local video and choose its cover, then passes both back. Two seek bars hold
 * the start and end in ms over a playing VideoView. coverPath stays null until a cover comes back
 * from ChangeVideoCoverActivity, and until then the cover preview follows the start bar. clip
 * copies the range on a single background thread and posts the outcome to the main thread, where
 * the result is set and the page closes.
 */
package com.tordenix.ppym.media.vclip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.media.R;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 视频裁剪: previews "videoPath", lets the user choose the part to keep and its cover, and returns
 * the clipped video as "videoPath" with the cover as "videoCoverPath".
 */
@Service(path = "/media/videoClip")
public class VideoClipActivity extends AppCompatActivity implements IService {

    private static final int REQUEST_COVER = 1;

    /**
     * One worker thread, so clipping runs off the main thread and at most one clip runs at a time.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Posts the clip outcome back to the main thread, where views and finish may be used.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private String videoPath;
    private long duration;
    /**
     * Time in ms of the cover frame; it starts at 0, so the first preview is the opening frame.
     */
    private long coverTime;
    private String coverPath;
    /**
     * True while a clip is running; further taps on done are ignored until the outcome is posted.
     */
    private boolean clipping;

    private VideoView videoView;
    private SeekBar startBar;
    private SeekBar endBar;
    private TextView startText;
    private TextView endText;
    private ImageView coverView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_activity_video_clip);
        videoView = findViewById(R.id.media_clip_video);
        startBar = findViewById(R.id.media_clip_start_bar);
        endBar = findViewById(R.id.media_clip_end_bar);
        startText = findViewById(R.id.media_clip_start_time);
        endText = findViewById(R.id.media_clip_end_time);
        coverView = findViewById(R.id.media_clip_cover);
        findViewById(R.id.media_clip_back).setOnClickListener(v -> finish());
        findViewById(R.id.media_clip_done).setOnClickListener(v -> clip());
        findViewById(R.id.media_clip_change_cover).setOnClickListener(v -> changeCover());

        videoPath = getIntent().getStringExtra(ChangeVideoCoverActivity.KEY_VIDEO_PATH);
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtil.show(this, "视频不存在");
            finish();
            return;
        }
        duration = VideoFrames.duration(videoPath);
        startBar.setMax((int) duration);
        endBar.setMax((int) duration);
        // Both bars span the whole duration and the end bar starts at its maximum, so the whole
        // video is selected until the user moves a bar.
        endBar.setProgress((int) duration);
        startText.setText(formatTime(0));
        endText.setText(formatTime(duration));
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Progress set from code, including the snap-back just below, arrives with
                // fromUser false and returns here, which stops the listener from re-entering
                // itself.
                if (!fromUser) {
                    return;
                }
                // the end never goes before the start
                if (bar == startBar && progress > endBar.getProgress()) {
                    // Example: with the end at 8000, dragging the start to 9000 puts it back to
                    // 8000.
                    bar.setProgress(endBar.getProgress());
                } else if (bar == endBar && progress < startBar.getProgress()) {
                    bar.setProgress(startBar.getProgress());
                }
                startText.setText(formatTime(startBar.getProgress()));
                endText.setText(formatTime(endBar.getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Seeks the preview to whichever bar was released, so moving the end bar shows the
                // end point.
                videoView.seekTo(bar.getProgress());
                if (coverPath == null) {
                    // The cover follows the start bar only while no cover has been chosen.
                    coverTime = startBar.getProgress();
                    showCover();
                }
            }
        };
        startBar.setOnSeekBarChangeListener(listener);
        endBar.setOnSeekBarChangeListener(listener);

        videoView.setVideoPath(videoPath);
        videoView.setOnPreparedListener(mp -> videoView.start());
        showCover();
    }

    private void showCover() {
        Bitmap frame = VideoFrames.frameAt(videoPath, coverTime);
        if (frame != null) {
            coverView.setImageBitmap(frame);
        }
    }

    private void changeCover() {
        Intent intent = new Intent(this, ChangeVideoCoverActivity.class);
        intent.putExtra(ChangeVideoCoverActivity.KEY_VIDEO_PATH, videoPath);
        // The current cover time is sent so the cover page opens on the same frame.
        intent.putExtra(ChangeVideoCoverActivity.KEY_COVER_TIME, coverTime);
        startActivityForResult(intent, REQUEST_COVER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COVER && resultCode == RESULT_OK && data != null) {
            coverPath = data.getStringExtra(ChangeVideoCoverActivity.KEY_COVER_PATH);
            // A missing time extra keeps the current value. From here on coverPath is set, so
            // moving the bars no longer changes the cover.
            coverTime = data.getLongExtra(ChangeVideoCoverActivity.KEY_COVER_TIME, coverTime);
            showCover();
        }
    }

    private void clip() {
        if (clipping) {
            return;
        }
        clipping = true;
        final long start = startBar.getProgress();
        final long end = endBar.getProgress();
        // Example: a duration of 30000 with bars at 0 and 30000 returns the original path
        // untouched, while 0 and 29000 makes a copy through VideoFrames.clip.
        final boolean whole = start == 0 && end >= duration;
        ToastUtil.show(this, "处理中...");
        executor.execute(() -> {
            String clipped = whole ? videoPath : VideoFrames.clip(this, videoPath, start, end);
            // Without a chosen cover, the frame at the start time is saved; this can give null,
            // and that null is still passed back.
            String cover = coverPath != null ? coverPath : VideoFrames.saveFrame(this, videoPath, start);
            handler.post(() -> {
                // Reset before the finishing check so a failed clip can be retried; a page that is
                // already finishing drops the outcome.
                clipping = false;
                if (isFinishing()) {
                    return;
                }
                if (clipped == null) {
                    ToastUtil.show(this, "视频裁剪失败");
                    return;
                }
                Intent data = new Intent();
                data.putExtra(ChangeVideoCoverActivity.KEY_VIDEO_PATH, clipped);
                data.putExtra(ChangeVideoCoverActivity.KEY_COVER_PATH, cover);
                setResult(RESULT_OK, data);
                finish();
            });
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Work already running may finish, but no new tasks are accepted.
        executor.shutdown();
        super.onDestroy();
    }

    private static String formatTime(long millis) {
        // Negative times show as 00:00, and minutes do not wrap at 60: 125000 ms gives 02:05 and
        // 3725000 ms gives 62:05.
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
