/*
 * Feeds a looping banner whose pages are either playable videos or static images, choosing the
 * layout from each bean's isVideo flag. getItemViewType resolves the page position to a data
 * index, onCreateHolder inflates the matching layout, and onBindView fills it through Glide or the
 * video player. The video holder bound most recently is remembered so the owning adapter can reach
 * its player and pause it.
 */
package com.tordenix.ppym.commodity.detail.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.bean.CommodityBannerBean;
import com.tordenix.ppym.commodity.detail.viewholder.BannerVideoHolder;
import com.tordenix.ppym.commodity.detail.viewholder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerContentAdapter extends BannerAdapter<CommodityBannerBean, RecyclerView.ViewHolder> {
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_IMAGE = 1;

    private final Context mContext;

    /**
     * Only the most recently bound video holder is kept, and binding another video page replaces
     * it. It stays null until a video page has been bound.
     */
    private BannerVideoHolder videoHolder;

    public BannerContentAdapter(Context context, List<CommodityBannerBean> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIDEO) {
            return new BannerVideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
        } else {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.full_image));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition maps the banner's page position, which can include extra looping pages,
        // back to an index in the data list. This keeps the view type in step with the bean that
        // is actually bound.
        CommodityBannerBean bannerBean = getData(getRealPosition(position));
        return bannerBean.isVideo ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, CommodityBannerBean data, int position, int size) {
        if (holder.getItemViewType() == TYPE_VIDEO) {
            BannerVideoHolder videoHolder = (BannerVideoHolder) holder;
            videoHolder.player.setUp(data.videoUrl, true, null);
            // A fresh ImageView is built on each bind and handed to the player as its thumbnail.
            // The cover image is loaded into it asynchronously.
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(holder.itemView)
                    .load(data.videoCoverUrl)
                    .into(imageView);
            videoHolder.player.setThumbImageView(imageView);
            this.videoHolder = videoHolder;
        } else {
            ImageHolder imageHolder = (ImageHolder) holder;
            Glide.with(holder.itemView)
                    .load(data.imageUrl)
                    .into(imageHolder.imageView);
        }
    }

    public BannerVideoHolder getVideoHolder() {
        return videoHolder;
    }
}
