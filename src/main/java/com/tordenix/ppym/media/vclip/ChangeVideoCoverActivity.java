/*
 * Lets the user pick one frame of a local video as its cover. The page adds a frame ImageView and
 * a SeekBar spanning the video's length in ms, and showFrame keeps frameTime, the bar position and
 * the image together. done saves the frame at frameTime through VideoFrames and returns both the
 * file path and the time, so VideoClipActivity can reopen the page on the same frame.
 */
package com.tordenix.ppym.media.vclip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.circle.databinding.ActivityChangeVideoCoverBinding;

/**
 * 更换封面: shows a frame of "videoPath"; the seek bar or "换一帧" picks another one, "完成" saves it
 * and returns its path as "videoCoverPath".
 */
@Service(path = "/media/changeVideoCover")
public class ChangeVideoCoverActivity extends PpymActivity<ActivityChangeVideoCoverBinding> implements IService {

    /**
     * Keys shared with VideoClipActivity, which sends the video path and the current cover time
     * and reads the cover path and time back.
     */
    static final String KEY_VIDEO_PATH = "videoPath";
    static final String KEY_COVER_PATH = "videoCoverPath";
    static final String KEY_COVER_TIME = "videoCoverTime";
    /**
     * Number of equal jumps the change button makes through the video before it wraps to the
     * start.
     */
    private static final int STEPS = 10;

    private String videoPath;
    private long duration;
    private long frameTime;
    private ImageView frameView;
    private SeekBar seekBar;

    @Override
    protected Class<ActivityChangeVideoCoverBinding> viewBindingClass() {
        return ActivityChangeVideoCoverBinding.class;
    }

    @Override
    public void setupView(ActivityChangeVideoCoverBinding binding) {
        videoPath = routerViewService.getRouterString(KEY_VIDEO_PATH);
        binding.ivBack.setOnClickListener(v -> finish());
        if (TextUtils.isEmpty(videoPath)) {
            tipsViewService.showToast("视频不存在");
            finish();
            return;
        }
        // Zero when the duration cannot be read; the bar then has no range and the change button
        // keeps landing on 0.
        duration = VideoFrames.duration(videoPath);

        frameView = new ImageView(this);
        frameView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.flVideoContainer.addView(frameView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        seekBar = new SeekBar(this);
        seekBar.setMax((int) duration);
        binding.flVideoContainer.addView(seekBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // The frame is fetched only when the drag ends, because each fetch opens the video
                // file again.
                showFrame(bar.getProgress());
            }
        });

        binding.tvChange.setOnClickListener(v -> {
            // Example: a duration of 25000 gives a step of 2500, and from 24000 the next time is
            // 26500, past the end, so it wraps to 0. A duration under 10 would give a step of 0,
            // so at least 1 is used.
            long step = Math.max(duration / STEPS, 1);
            long next = frameTime + step;
            showFrame(next > duration ? 0 : next);
        });
        binding.tvDone.setOnClickListener(v -> done());
        // The start time comes from the intent extras, while the path came from routerViewService;
        // a missing time shows the first frame.
        showFrame(getIntent().getLongExtra(KEY_COVER_TIME, 0));
    }

    private void showFrame(long timeMs) {
        frameTime = timeMs;
        // frameTime changes even when no bitmap comes back, so the old image can stay on screen
        // while done saves the new time.
        seekBar.setProgress((int) timeMs);
        Bitmap frame = VideoFrames.frameAt(videoPath, timeMs);
        if (frame != null) {
            frameView.setImageBitmap(frame);
        }
    }

    private void done() {
        String coverPath = VideoFrames.saveFrame(this, videoPath, frameTime);
        // On failure the page stays open so another frame can be tried.
        if (coverPath == null) {
            tipsViewService.showToast("封面获取失败");
            return;
        }
        Intent data = new Intent();
        data.putExtra(KEY_COVER_PATH, coverPath);
        data.putExtra(KEY_COVER_TIME, frameTime);
        setResult(RESULT_OK, data);
        finish();
    }
}
