/*
 * Full-screen splash overlay that a caller places over an activity's content through show(). It
 * builds its layout from a Config, optionally adding a stretched background image, a bottom logo
 * and a round countdown skip button. A main-thread Handler ticks timerRunnable once a second,
 * decrementing the Config's duration and refreshing the button text until the count reaches zero.
 * Either the timer or a tap on skip calls dismiss, which runs only once: it notifies the listener,
 * stops the timer, then fades and enlarges the view before removing it from its parent. Clicks on
 * the background image report the configured action URL.
 */
package com.tordenix.ppym.splash;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

public class SplashView extends FrameLayout {
    private static final int delayTime        = 1000;
    /**
     * Both sizes are converted from dp to pixels against the activity's display metrics in
     * initComponents.
     */
    private static final int skipButtonMarginInDip = 26;
    private static final int skipButtonSizeInDip   = 36;

    ImageView     splashImageView;
    TextView      skipButton;
    private Config mConfig         = null;
    private Activity    mActivity         = null;
    private OnActionListener mOnActionListener = null;

    private Handler handler = new Handler();
    /**
     * Stops dismiss from running twice and stops a re-attach from restarting the countdown.
     */
    private boolean mDismissed = false;
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Example with the default duration of 3: the ticks show 2, 1 and 0 one second apart,
            // and the fourth tick dismisses, about four seconds after the first post. The count
            // lives in the Config, so the caller's Config is decremented in place.
            if (mConfig.getDuration() == 0) {
                dismiss(false);
                return;
            }
            mConfig.setDuration(mConfig.getDuration() - 1);
            setDuration(mConfig.getDuration());
            handler.postDelayed(timerRunnable, 1000);
        }
    };

    public SplashView(Activity activity, Config config) {
        super(activity);
        // A null config falls back to the defaults of a fresh Config.
        this.mConfig = config == null ? new Config() : config;
        this.mActivity = activity;
        initComponents();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mDismissed) {
            // Removing first leaves exactly one pending tick, since initComponents posted one
            // before the view was attached.
            handler.removeCallbacks(timerRunnable);
            handler.postDelayed(timerRunnable, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks while detached; attaching again resumes from the remaining count.
        handler.removeCallbacks(timerRunnable);
        super.onDetachedFromWindow();
    }

    void initComponents() {
        //通过inflate方式加载布局
        final View    rootView   = LayoutInflater.from(mActivity).inflate(R.layout.splash_page, this, true);
        FrameLayout   container  = rootView.findViewById(R.id.splash_container);
        LinearLayout  bottomLogo = rootView.findViewById(R.id.bottom_logo_container);
        // With ads on, the container and bottom logo are shown; a zero resource id leaves the
        // layout's logo untouched and adds no background image.
        if (mConfig.isShowAD()) {
            container.setVisibility(View.VISIBLE);
            bottomLogo.setVisibility(View.VISIBLE);
            if (mConfig.getBottomIcon() != 0) {
                ImageView logo = rootView.findViewById(R.id.bottom_logo);
                logo.setImageResource(mConfig.getBottomIcon());
            }

            if (mConfig.getBackgroundImg() != 0) {
                splashImageView = new ImageView(mActivity);
                splashImageView.setScaleType(ImageView.ScaleType.FIT_XY);//设置拉伸方式
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.FILL_PARENT);
                splashImageView.setClickable(true);
                splashImageView.setImageResource(mConfig.getBackgroundImg());
                container.addView(splashImageView, params);
            }
        } else {
            // Without ads the bottom logo is hidden, and the container is shown only if there is a
            // background image.
            bottomLogo.setVisibility(GONE);
            if (mConfig.getBackgroundImg() != 0) {
                container.setVisibility(VISIBLE);
                splashImageView = new ImageView(mActivity);
                splashImageView.setScaleType(ImageView.ScaleType.FIT_XY);//设置拉伸方式
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.FILL_PARENT);
                splashImageView.setClickable(true);
                splashImageView.setImageResource(mConfig.getBackgroundImg());
                container.addView(splashImageView, params);
            } else {
                container.setVisibility(GONE);
            }
        }

        if (mConfig.isCanSkip()) {
            // create skipButton programmatically
            skipButton = new TextView(mActivity);
            skipButton.setGravity(Gravity.CENTER);
            skipButton.setTextColor(mActivity.getResources().getColor(android.R.color.white));
            skipButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(Color.parseColor("#66333333"));
            skipButton.setBackground(drawable);

            // 36 dp in pixels; at a density of 3.0, for example, the button is 108 px square, with
            // a 78 px margin from the top and right.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    skipButtonSizeInDip, mActivity.getResources().getDisplayMetrics());
            LayoutParams layoutParams = new LayoutParams(size, size);
            layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;

            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    skipButtonMarginInDip, mActivity.getResources().getDisplayMetrics());
            layoutParams.setMargins(0, margin, margin, 0);

            addView(skipButton, layoutParams);

            skipButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss(true);
                }
            });
            // Shows the starting count at once, before the first tick.
            setDuration(mConfig.getDuration());
        }

        // First tick after one second; onAttachedToWindow replaces this post with its own.
        handler.postDelayed(timerRunnable, 1000);
    }

    private void setDuration(Integer duration) {
        // Without a skip button (canSkip false) there is nothing to update, though the timer still
        // runs and still dismisses.
        if (skipButton != null) {
            skipButton.setText(String.format(Locale.CHINA, "跳过\n%d s", duration));
        }
    }

    private void setOnActionListener(final OnActionListener listener) {
        if (listener == null) {
            return;
        }

        this.mOnActionListener = listener;

        // Must run after initComponents. Without a background image there is nothing to click, yet
        // the listener is still kept for the dismiss callback.
        if (splashImageView == null) {
            return;
        }
        splashImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction(mConfig.getActionUrl());
            }
        });
    }

    private void dismiss(boolean isDismissByUser) {
        // Later calls, such as a skip tap that races the final tick, return here.
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        if (mOnActionListener != null) {
            mOnActionListener.onDismiss(isDismissByUser);
        }

        handler.removeCallbacks(timerRunnable);

        final ViewGroup parent = (ViewGroup) getParent();
        // With no parent there is nothing to animate away, so dismissal ends once the timer is
        // stopped.
        if (parent == null) {
            return;
        }

        ObjectAnimator animator = ObjectAnimator
                .ofFloat(this, "scale", 0f, 0.5f)
                .setDuration(600);

        animator.start();

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // cVal runs from 0 to 0.5 over 600 ms, so alpha falls from 1 to 0 and scale grows
                // from 1 to 1.5; at cVal 0.25, for example, alpha is 0.5 and scale is 1.25.
                float cVal = (Float) animation.getAnimatedValue();
                setAlpha(1f - 2 * cVal);
                setScaleX(cVal + 1f);
                setScaleY(cVal + 1f);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is removed on end or on cancel, so the overlay leaves the hierarchy
                // either way.
                parent.removeView(SplashView.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                parent.removeView(SplashView.this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * 显示闪屏界面
     *
     * @param activity   Activity，必须是Activity，不能是非UI的context
     * @param splashView 开屏界面的图片配置
     */

    public static void show(final Activity activity, Config splashView) {
        // Convenience overload whose listener ignores both events.
        show(activity, splashView, new OnActionListener() {
            @Override
            public void onDismiss(boolean isDismissByUser) {

            }

            @Override
            public void onAction(String actionUrl) {

            }
        });
    }

    /**
     * 显示闪屏界面
     *
     * @param activity       Activity，必须是Activity，不能是非UI的context
     * @param splashView     开屏界面的图片配置
     * @param actionListener 开屏界面的行为
     */
    public static void show(final Activity activity, Config splashView, OnActionListener actionListener) {
        final ViewGroup    decorView = (ViewGroup) activity.getWindow().getDecorView();
        final ViewGroup    container = decorView.findViewById(android.R.id.content);
        // Content must already be set, or this throws; the overlay is then added as the last
        // child, so it draws above the existing views.
        if (container == null || container.getChildCount() == 0) {
            throw new IllegalStateException("You should call show() after setContentView() in Activity instance");
        }
        SplashView         dTView    = new SplashView(activity, splashView);
        RelativeLayout.LayoutParams params    = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The constructor has already run initComponents, so any background image exists when the
        // click listener is attached here.
        dTView.setOnActionListener(actionListener);
        container.addView(dTView, params);
    }

    public interface OnActionListener {
        void onAction(String actionUrl);

        void onDismiss(boolean isDismissByUser);
    }
}
