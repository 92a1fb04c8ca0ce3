/*
 * Draws a sky of four cloud images that drift right to left and come back from the right forever.
 * init adds the images, onSizeChanged scatters them and starts their animations, and each finished
 * animation calls animAgain, which moves the cloud past the right edge and starts a new one.
 * animatorMap holds the running animator for each cloud, keyed by the view's tag. Detaching
 * cancels and clears them all, and reattaching restarts them once the view has a size.
 */
package com.tordenix.ppym.main.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordenix.ppym.main.R;
import com.tordenix.ppym.utils.UIUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SkyLayout extends FrameLayout {

    private int width, height;

    /**
     * For each cloud, one of these images is picked at random, both at creation and each time it
     * re-enters.
     */
    private static final int[] CLOUD_RES = {
            R.drawable.img_cloud1, R.drawable.img_cloud2, R.drawable.img_cloud3
    };

    private static final int CLOUD_RES_COUNT = CLOUD_RES.length;

    private static final Random random = new Random();

    public SkyLayout(@NonNull Context context) {
        this(context, null);
    }

    public SkyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SkyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private Map<String, ObjectAnimator> animatorMap;

    private void init(Context context) {
        animatorMap = new HashMap<>();
        //初始化4个云
        for (int i = 0; i < 4; i++) {
            int res = CLOUD_RES[random.nextInt(CLOUD_RES_COUNT)];

            // Math.random() is below 1, so the height is 38 to 47 dp after the int cast.
            int height = (int) (38 + 10 * Math.random());

            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UIUtil.dp2px(height));
            ImageView iv = new ImageView(context);
            iv.setImageResource(res);
            iv.setLayoutParams(layoutParams);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The tag ("0" to "3") is the key that setupDriftAnim uses in animatorMap.
            iv.setTag(String.valueOf(i));
            addView(iv);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        Log.d("[PPYM_SKY]", "onSizeChanged width="+w+", height="+h);
        width = w;
        height = h;

        int childCount = getChildCount();

        //遍布在天空上
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            int cloudHeight = child.getMeasuredHeight();

            int tx = (int) (Math.random() * width);
            // Subtracting the cloud's height keeps the whole cloud inside the sky vertically, and
            // a new size restarts every cloud's drift from its new spot.
            int ty = (int) (Math.random() * (height-cloudHeight));
            child.setX(tx);
            child.setY(ty);
            setupDriftAnim(child);
        }

    }

    /**
     * Starts one leftward pass for a cloud, replacing any animator already running for it.
     * Listeners are removed before cancel because cancel also fires onAnimationEnd, which would
     * otherwise call animAgain.
     */
    private void setupDriftAnim(View v) {
        String key = v.getTag().toString();

        ObjectAnimator existAnimClone = animatorMap.get(key);
        if (existAnimClone != null) {
            existAnimClone.removeAllListeners();
            existAnimClone.cancel();
            animatorMap.remove(key);
        }

        float startX = v.getX();
        // Ending at minus the cloud's width carries it fully off the left edge.
        float endX = -v.getMeasuredWidth();

        ObjectAnimator transXAnim = ObjectAnimator.ofFloat(v, "translationX", startX, endX);

        // The speed is a whole number from 10 to 14 pixels per second, and the time is cut to
        // whole seconds. For example, startX 500 and width 200 give 700 px, and at 10 px/s that is
        // 70 s, or 70000 ms.
        long pathDuration = (long)((startX - endX) / (int) (5 * Math.random() + 10));
        transXAnim.setDuration(pathDuration * 1000L);
        transXAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                transXAnim.removeAllListeners();
                animatorMap.remove(key);
                animAgain(v);
            }
        });
        transXAnim.setRepeatCount(0);
        transXAnim.start();
        animatorMap.put(key, transXAnim);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the width is still 0, so onSizeChanged starts the clouds instead. An
        // empty map means detach cleared them, so drifting resumes from where each cloud stopped.
        if (width > 0 && animatorMap.isEmpty()) {
            for (int i = 0; i < getChildCount(); i++) {
                setupDriftAnim(getChildAt(i));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listeners are removed first so that cancelling does not trigger animAgain and start new
        // passes on a detached view.
        for (ObjectAnimator anim : animatorMap.values()) {
            anim.removeAllListeners();
            anim.cancel();
        }
        animatorMap.clear();
    }

    private void animAgain(final View p) {
        // The leftover translation from the last pass is cleared before setX places the cloud just
        // past the right edge, up to width/5 further out.
        p.setTranslationX(0);
        int left = width + (int) (Math.random() * (width/5));
        int y = (int) (Math.random() * (height - p.getHeight()));
        p.setX(left);
        p.setY(y);

        if (p instanceof ImageView) {
            int resource = CLOUD_RES[random.nextInt(CLOUD_RES_COUNT)];
            ((ImageView)p).setImageResource(resource);
        }

        setupDriftAnim(p);
    }

}
