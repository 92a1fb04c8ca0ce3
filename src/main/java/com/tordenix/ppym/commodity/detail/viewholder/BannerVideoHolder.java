/*
 * Holds a row that plays a banner video, looking up its player view once when the holder is
 * created.
 */
package com.tordenix.ppym.commodity.detail.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.ppym.commodity.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A simple {@link RecyclerView.ViewHolder} subclass.
 */
public class BannerVideoHolder extends RecyclerView.ViewHolder {
    public StandardGSYVideoPlayer player;

    public BannerVideoHolder(View itemView) {
        super(itemView);
        player = itemView.findViewById(R.id.banner_player);
    }
}
