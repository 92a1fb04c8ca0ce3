/*
 * Holds a row whose root view is itself the ImageView, so the cast fails for any other view type.
 */
package com.tordenix.ppym.commodity.detail.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A simple {@link RecyclerView.ViewHolder} subclass.
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
