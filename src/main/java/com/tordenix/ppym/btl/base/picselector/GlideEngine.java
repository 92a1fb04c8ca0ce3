/*
 * Loads images for PictureSelector through Glide, each load bound to the context it is given. The
 * preview load decodes a bitmap itself so it can check the image's proportions. It then shows the
 * bitmap in either the zoomable long-image view or the plain image view and hides the other. The
 * optional callback brackets that load with show-loading and hide-loading calls. Album folder
 * covers and grid thumbnails are decoded at a reduced size and cropped before they reach the
 * ImageView.
 */
package com.tordenix.ppym.btl.base.picselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector image loading done with Glide: previews (long images in the zoomable long
 * image view), album folder covers and grid thumbnails.
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // A plain load straight into the view, with no sizing, transformation or callback.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The load goes into a custom target instead of the ImageView so the decoded bitmap can be
        // inspected before deciding which of the two views shows it.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            protected void onResourceLoading(@Nullable Drawable placeholder) {
                // callback may be null; every use is guarded, so a caller without a loading
                // indicator still gets the image.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // A long image needs both a long-image view to show it in and a width-to-height
                // ratio that MediaUtils judges long. Without longImageView, every image goes to
                // the plain ImageView.
                boolean longImage = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImage) {
                    longImageView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    // Double-tap zoom is set to 100 ms. The minimum scale crops to fill the view,
                    // and zoom focuses on the centre.
                    longImageView.setDoubleTapZoomDuration(100);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                    // The cached bitmap is handed over as is. Each time it is set, the view starts
                    // from the same fixed state centred at the origin, not from any earlier
                    // position.
                    longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    // The long-image view is hidden here because a recycled preview page may have
                    // shown a long image before.
                    if (longImageView != null) {
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(resource);
                }
            }

            // Only hides the loading indicator; nothing is shown in either view on failure.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // CustomViewTarget requires this method; nothing in either view is reset when Glide
            // clears the load.
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The corner radius is 8 dp converted to pixels. For example, at density 2.75 this gives
        // round(22.0) = 22 px.
        int radius = Math.round(8 * context.getResources().getDisplayMetrics().density);
        // Glide multiplies the 180×180 override by sizeMultiplier, so the cover is decoded at
        // about 90×90 px. It is then centre-cropped before its corners are rounded; the crop comes
        // first so the rounding applies to the square result.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid thumbnails are requested at 200×200 px and centre-cropped, so every cell is filled
        // whatever the picture's proportions.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
    }
}
