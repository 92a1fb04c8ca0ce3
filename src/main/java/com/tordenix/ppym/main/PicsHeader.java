/*
 * Pull-to-refresh header that draws a frame sequence on a single ImageView. While the header is
 * pulled, the drag percent picks one of eight still frames. Past those, or when refreshing starts,
 * a looping 48-frame AnimationDrawable is set as the background and started, and onFinish stops
 * it. The view's background switches between a still resource and the shared AnimationDrawable, so
 * each path stops or restarts the animation as it takes over.
 */
package com.tordenix.ppym.main;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PicsHeader extends InternalAbstract implements RefreshHeader {

    /**
     * The still frames shown while pulling, indexed by percent / interval.
     */
    private static final int[] preIds = new int[]{
            R.drawable.ic_refresh_00000,
            R.drawable.ic_refresh_00001,
            R.drawable.ic_refresh_00002,
            R.drawable.ic_refresh_00003,
            R.drawable.ic_refresh_00004,
            R.drawable.ic_refresh_00005,
            R.drawable.ic_refresh_00006,
            R.drawable.ic_refresh_00007
    };
    /**
     * Each still frame covers 0.05 of drag percent, so the eight frames cover a percent below
     * about 0.40.
     */
    private static final float interval = 0.05f;
    private AnimationDrawable mAnimationDrawable;
    private ImageView mAnimationView;

    public PicsHeader(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //布局文件
        View inflate = LayoutInflater.from(context).inflate(R.layout.pic_header_animation_view, PicsHeader.this, true);
        mAnimationView = inflate.findViewById(R.id.animation_view);
        mAnimationDrawable = new AnimationDrawable();
        int[] ids = {
                R.drawable.ic_refresh_00000,
                R.drawable.ic_refresh_00001,
                R.drawable.ic_refresh_00002,
                R.drawable.ic_refresh_00003,
                R.drawable.ic_refresh_00004,
                R.drawable.ic_refresh_00005,
                R.drawable.ic_refresh_00006,
                R.drawable.ic_refresh_00007,
                R.drawable.ic_refresh_00008,
                R.drawable.ic_refresh_00009,
                R.drawable.ic_refresh_00010,
                R.drawable.ic_refresh_00011,
                R.drawable.ic_refresh_00012,
                R.drawable.ic_refresh_00013,
                R.drawable.ic_refresh_00014,
                R.drawable.ic_refresh_00015,
                R.drawable.ic_refresh_00016,
                R.drawable.ic_refresh_00017,
                R.drawable.ic_refresh_00018,
                R.drawable.ic_refresh_00019,
                R.drawable.ic_refresh_00020,
                R.drawable.ic_refresh_00021,
                R.drawable.ic_refresh_00022,
                R.drawable.ic_refresh_00023,
                R.drawable.ic_refresh_00024,
                R.drawable.ic_refresh_00025,
                R.drawable.ic_refresh_00026,
                R.drawable.ic_refresh_00027,
                R.drawable.ic_refresh_00028,
                R.drawable.ic_refresh_00029,
                R.drawable.ic_refresh_00030,
                R.drawable.ic_refresh_00031,
                R.drawable.ic_refresh_00032,
                R.drawable.ic_refresh_00033,
                R.drawable.ic_refresh_00034,
                R.drawable.ic_refresh_00035,
                R.drawable.ic_refresh_00036,
                R.drawable.ic_refresh_00037,
                R.drawable.ic_refresh_00038,
                R.drawable.ic_refresh_00039,
                R.drawable.ic_refresh_00040,
                R.drawable.ic_refresh_00041,
                R.drawable.ic_refresh_00042,
                R.drawable.ic_refresh_00043,
                R.drawable.ic_refresh_00044,
                R.drawable.ic_refresh_00045,
                R.drawable.ic_refresh_00046,
                R.drawable.ic_refresh_00047,
        };
        // Each frame lasts 30 ms, so one loop of the 48 frames takes 1440 ms; AnimationDrawable
        // repeats by default.
        for (int i = 0, size = ids.length; i < size; i++) {
            Drawable frame = ResourcesCompat.getDrawable(getResources(), ids[i], null);
            mAnimationDrawable.addFrame(frame, 30);
        }
    }

    @Override
    public void onStartAnimator(@NonNull final RefreshLayout layout, final int height, final int maxDragHeight) {
        // This guard avoids restarting an animation that onMoving already started while dragging.
        if (!mAnimationDrawable.isRunning()) {
            mAnimationView.setBackground(mAnimationDrawable);
            mAnimationDrawable.start();
        }
    }

    @Override
    public int onFinish(@NonNull final RefreshLayout layout, final boolean success) {
        // Returning 0 asks the layout for no extra delay before it closes.
        mAnimationDrawable.stop();
        return 0;
    }

    @Override
    public void onMoving(
            final boolean isDragging,
            final float percent,
            final int offset,
            final int height,
            final int maxDragHeight
    ) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        // For example, a percent of 0.12 gives 2.4, so frame ic_refresh_00002 is shown. A percent
        // of 0.6 gives about 12, which is past the still frames.
        int itemIndex = (int) (percent / interval);
        if (itemIndex < preIds.length) {
            mAnimationView.setBackgroundResource(preIds[itemIndex]);
            // Stopping here means that pulling back below the threshold returns to a still frame
            // after the animation has run.
            mAnimationDrawable.stop();
            return;
        }
        // Only a live drag starts the animation from here; moves after release are left to
        // onStartAnimator.
        if (isDragging && !mAnimationDrawable.isRunning()) {
            mAnimationView.setBackground(mAnimationDrawable);
            mAnimationDrawable.start();
        }
    }
}
