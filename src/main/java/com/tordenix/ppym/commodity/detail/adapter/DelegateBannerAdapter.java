/*
 * Hosts the product image banner and a vertical order-record banner as one block of a vlayout
 * list, and controls the video playing in the image banner. updateBanner turns a detail entry into
 * banner beans, and setOrderRecordDatas stores records. Both notify a change, and every bind
 * builds fresh content adapters for both banners. The player is not fetched at bind time; it is
 * picked up later from the banner adapter's last video holder when a page is selected or pause is
 * called, and resume and clearVideoCallback act on that cached player.
 */
package com.tordenix.ppym.commodity.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.tordenix.ppym.base.commodity.entry.CommodityDetailEntry;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.bean.CommodityBannerBean;
import com.tordenix.ppym.commodity.bean.OrderRecordEntry;
import com.tordenix.ppym.commodity.widgets.NumberIndicator;
import com.tordenix.ppym.utils.UIUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class DelegateBannerAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder>  {
    private final Context mContext;
    private final LifecycleOwner lifecycleOwner;
    private List<CommodityBannerBean> datas;
    /**
     * Built once in dp and applied to the shared indicator on every bind.
     */
    private final IndicatorConfig.Margins indicatorMargins = new IndicatorConfig.Margins(0, 0, UIUtil.dp2px(10), UIUtil.dp2px(14));
    private final NumberIndicator indicator;
    private BannerContentAdapter bannerAdapter;
    private OrderRecordAdapter orderRecordAdapter;
    private List<OrderRecordEntry> orderRecordDatas;
    private StandardGSYVideoPlayer player;

    public DelegateBannerAdapter(Context mContext, LifecycleOwner lifecycleOwner) {
        this.mContext = mContext;
        this.lifecycleOwner = lifecycleOwner;
        // One number indicator is created per adapter and reused on every bind, with its video
        // flag switched off.
        indicator = new NumberIndicator(this.mContext);
        indicator.setHasVideo(false);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.commodity_banner, parent, false);
        BHolder bHolder = new BHolder(viewHolder);
        // Lifecycle observers and the page listener are attached once, when the holder is created,
        // rather than on each bind.
        bHolder.banner.addBannerLifecycleObserver(lifecycleOwner);
        bHolder.banner.addOnPageChangeListener(new MOnPageChangeListener(bHolder));
        bHolder.recordBanner.addBannerLifecycleObserver(lifecycleOwner);
        return bHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BHolder bHolder = (BHolder) holder;
        setBannerIndicator(bHolder.banner);
        // The cached player belongs to the previous content adapter, so it is cleared before a new
        // adapter replaces it.
        player = null;
        bannerAdapter = new BannerContentAdapter(mContext, datas);
        bHolder.banner.setAdapter(bannerAdapter);
        bHolder.banner.start();

        orderRecordAdapter = new OrderRecordAdapter(orderRecordDatas);
        bHolder.recordBanner.setAdapter(orderRecordAdapter)
                .setOrientation(Banner.VERTICAL);
        bHolder.recordBanner.start();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // There is always exactly one item, laid out by a SingleLayoutHelper.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 201;
    }

    public void updateBanner(CommodityDetailEntry entry) {
        List<CommodityBannerBean> list = new ArrayList<>();
        if (entry != null) {
            String firstImage = "";
            // Images come from a comma-separated list, and a video, when present, is put in front
            // with the first image as its cover. For "a,b" plus video v, the list is [v with cover
            // a, a, b]. A video with no images gets an empty cover, and a null entry gives an
            // empty list.
            String showImgUrls = entry.getShowImgUrls();
            if (!TextUtils.isEmpty(showImgUrls)) {
                String[] urls = showImgUrls.split(",");
                for (int i = 0; i < urls.length; i++) {
                    list.add(new CommodityBannerBean(urls[i]));
                    if (i == 0) {
                        firstImage = urls[i];
                    }
                }
            }
            String videoUrl = entry.getVideoUrl();
            if (!TextUtils.isEmpty(videoUrl)) {
                list.add(0, new CommodityBannerBean(videoUrl, firstImage));
            }
        }
        setDatas(list);
    }

    private void setBannerIndicator(Banner banner) {
        if (indicator == null) {
            return;
        }
        banner.setIndicator(indicator)
                .setIndicatorMargins(indicatorMargins)
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
    }

    private void setDatas(List<CommodityBannerBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOrderRecordDatas(List<OrderRecordEntry> orderRecordDatas) {
        this.orderRecordDatas = orderRecordDatas;
        notifyDataSetChanged();
    }

    public void pause() {
        // Uses the cached player if there is one. Otherwise it tries the current banner adapter's
        // last bound video holder, and does nothing if no video page has been bound.
        if (player != null) {
            player.onVideoPause();
        } else {
            if (bannerAdapter != null && bannerAdapter.getVideoHolder() != null) {
                player = bannerAdapter.getVideoHolder().player;
            }
            if (player != null) {
                player.onVideoPause();
            }
        }
    }

    public void resume() {
        // Resumes only a player that pause or page selection has already cached.
        if (player != null) {
            player.onVideoResume();
        }
    }

    public void release() {
        // Releases every video through the global manager, not just this banner's player.
        GSYVideoManager.releaseAllVideos();
    }

    public void clearVideoCallback() {
        if (player != null) {
            player.setVideoAllCallBack(null);
        }
    }

    private static class BHolder extends RecyclerView.ViewHolder {
        private final Banner banner;
        private final Banner recordBanner;

        public BHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            recordBanner = itemView.findViewById(R.id.banner_order);
        }
    }

    private class MOnPageChangeListener implements OnPageChangeListener {
        private BHolder bHolder;
        public MOnPageChangeListener(BHolder bHolder) {
            this.bHolder = bHolder;
        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int i) {

            Log.d("[PPYM_COMMODITY]", "banner page selected : " + i);
            if (player == null
                    && bannerAdapter != null
                    && bannerAdapter.getVideoHolder() != null) {
                player = bannerAdapter.getVideoHolder().player;
            }
            // updateBanner always puts the video bean first, so selecting any other page pauses
            // playback.
            if (i != 0) {
                pause();
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
}
