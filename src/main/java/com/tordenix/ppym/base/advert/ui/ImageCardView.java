/*
 * Lays out a row of advert images, one per element of a CardLineNComponent, each loading its image
 * with Glide and routing to the element's URL when tapped. Sizes scale from a 375-wide reference
 * to the device screen width, and the component width is split evenly among the images.
 */
package com.tordenix.ppym.base.advert.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.advert.entry.CardLineNComponent;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.utils.UIUtil;

public class ImageCardView extends LinearLayout {
    /**
     * Read once when the class loads, so the value is fixed for the life of the process.
     */
    private static final int SCREEN_WIDTH = UIUtil.getScreenWidth();
    private static final int SCREEN_WIDTH_REFERENCE = 375;

    public ImageCardView(Context context) {
        this(context, null);
    }

    public ImageCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ImageCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
    }

    public void setImages(CardLineNComponent cardLineNComponent) {
        // A null or empty component returns before any views are removed, so the previous images
        // stay.
        if (cardLineNComponent == null || cardLineNComponent.size() == 0) return;
        // Clearing lets repeated calls replace the row rather than append to it.
        removeAllViews();
        for (int i = 0; i < cardLineNComponent.size(); i++) {
            AdvertElement element = cardLineNComponent.get(i);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Adding the view first makes this LinearLayout give it default LinearLayout params,
            // which the cast below relies on.
            addView(imageView);
            LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
            try {
                // Integer maths truncates. On a 1080-pixel screen, width 375 split over 3 images
                // gives 375*1080/(3*375) = 360 pixels each, and height 200 gives 200*1080/375 =
                // 576.
                layoutParams.width = cardLineNComponent.getWidth() * SCREEN_WIDTH / (cardLineNComponent.size() * SCREEN_WIDTH_REFERENCE);
                layoutParams.height = cardLineNComponent.getHeight() * SCREEN_WIDTH / SCREEN_WIDTH_REFERENCE;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            imageView.setLayoutParams(layoutParams);
            Glide.with(this).load(element.getImageUrl()).into(imageView);
            // The cast requires the view's context to be an Activity.
            imageView.setOnClickListener(v -> Spa.getService(RouteService.class).navigation((Activity) getContext(), element.getRouteUrl()));
        }
    }
}
