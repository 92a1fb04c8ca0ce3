/*
 * Popup for choosing a photo or a video. The two icons start centred on screen and slide apart to
 * their laid-out places with an overshoot, and a tap dismisses the popup and reports the choice as
 * 2 for photo or 1 for video. The animation is set up in a runnable posted to the photo icon,
 * which runs after layout and only if the popup is showing. This popup's dismiss listener replaces
 * the one from SimplePopupWindow; it always restores window opacity and cancels the animators.
 */
package com.tordenix.ppym.circle.popup;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.tordenix.ppym.circle.R;
import com.tordenix.ppym.utils.DeviceUtil;

/**
 * 选择图片、视频PopupWindow
 */

public class SelectMediaPopWindow extends SimplePopupWindow {
    private OnSelectClickListener onSelectClickListener;
    private ObjectAnimator photoTranslateAnimator, videoTranslateAnimator;

    public SelectMediaPopWindow(final Activity activity) {
        super(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.material_select_media_popup, null);
        setContentView(contentView);

        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> dismiss());

        ImageView ivSelectPhoto = contentView.findViewById(R.id.iv_select_photo);
        ImageView ivSelectVideo = contentView.findViewById(R.id.iv_select_video);
        ivSelectPhoto.setOnClickListener(v -> {
            dismiss();
            if (onSelectClickListener != null) {
                onSelectClickListener.onSelect(2);
            }
        });
        ivSelectVideo.setOnClickListener(v -> {
            dismiss();
            if (onSelectClickListener != null) {
                onSelectClickListener.onSelect(1);
            }
        });
        // Posting defers the work until the icon has been laid out, so getLocationOnScreen and
        // getWidth return real values; if the popup is no longer showing by then, nothing is
        // animated.
        ivSelectPhoto.post(() -> {
            if (!isShowing()) {
                return;
            }
            int[] location = new int[2];

            ivSelectPhoto.getLocationOnScreen(location);
            int screenHalfWidth = DeviceUtil.getScreenWidth(activity) / 2;
            // This offset moves the icon's centre to the screen's horizontal centre; for example,
            // screen width 1080 (half 540), icon x 200 and width 120 give 540 - 200 - 60 = 280.
            float photoImageTranX = screenHalfWidth - location[0] - ivSelectPhoto.getWidth() / 2;
            ivSelectPhoto.setTranslationX(photoImageTranX);
            ivSelectPhoto.setVisibility(View.VISIBLE);

            ivSelectVideo.getLocationOnScreen(location);
            // The same centring offset, written with the sign outside; an icon at x 700 with width
            // 120 gives -(700 + 60 - 540) = -220, which moves it left.
            float videoImageTranX = -(location[0] + ivSelectVideo.getWidth() / 2 - screenHalfWidth);
            ivSelectVideo.setTranslationX(videoImageTranX);
            ivSelectVideo.setVisibility(View.VISIBLE);

            // Each icon travels from the centre past its place by 50 px (the photo to -50, the
            // video to 50) and settles at 0 over 450 ms. The video starts at 400 ms and the photo
            // at 450 ms.
            photoTranslateAnimator = ObjectAnimator.ofFloat(ivSelectPhoto, "translationX", photoImageTranX, -50, 0);
            photoTranslateAnimator.setDuration(450);

            videoTranslateAnimator = ObjectAnimator.ofFloat(ivSelectVideo, "translationX", videoImageTranX, 50, 0);
            videoTranslateAnimator.setDuration(450);
            videoTranslateAnimator.setStartDelay(400);
            photoTranslateAnimator.setStartDelay(450);

            videoTranslateAnimator.start();
            photoTranslateAnimator.start();
        });
        // This replaces the base class's dismiss listener, so the window returns to full opacity
        // without consulting shouldRestoreWindowAlpha.
        setOnDismissListener(() -> {
            setWindowAlpha(FULLY_OPAQUE);
            if (photoTranslateAnimator != null) {
                photoTranslateAnimator.cancel();
            }
            if (videoTranslateAnimator != null) {
                videoTranslateAnimator.cancel();
            }
        });
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public interface OnSelectClickListener {
        void onSelect(int type);
    }
}
