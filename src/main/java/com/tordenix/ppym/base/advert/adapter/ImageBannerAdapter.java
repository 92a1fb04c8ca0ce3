package com.tordenix.ppym.base.advert.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.advert.entry.BannerElement;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages showing each element's image; a tap opens the element's routeUrl.
 */
public class ImageBannerAdapter extends BannerAdapter<BannerElement, BannerImageHolder> {
    private final Activity activity;

    public ImageBannerAdapter(Activity activity, List<BannerElement> elements) {
        super(elements);
        this.activity = activity;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerElement element, int position, int size) {
        Glide.with(holder.imageView).load(element.getImageUrl()).into(holder.imageView);
        holder.imageView.setOnClickListener(v -> {
            if (activity != null && !TextUtils.isEmpty(element.getRouteUrl())) {
                Spa.getService(RouteService.class).navigation(activity, element.getRouteUrl());
            }
        });
    }
}
