/*
 * Feeds order records to a banner. Each entry becomes a row with a circle-cropped avatar and one
 * line of text that combines the nickname, a fixed phrase, the commission and a unit. Binding is
 * skipped when the item's context is not a live Activity.
 */
package com.tordenix.ppym.commodity.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.bean.OrderRecordEntry;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class OrderRecordAdapter extends BannerAdapter<OrderRecordEntry, RecyclerView.ViewHolder> {
    public OrderRecordAdapter(List<OrderRecordEntry> datas) {
        super(datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new OrderRecordAdapter.VHolder(BannerUtils.getView(parent, R.layout.adapter_order_record_item));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, OrderRecordEntry orderRecordEntry, int position, int size) {
        Context context = holder.itemView.getContext();
        // Glide rejects loads for a destroyed Activity, so binding stops here and the row keeps
        // whatever it showed before. A non-Activity context also skips binding.
        if (!(context instanceof Activity) || ((Activity) context).isDestroyed()) {
            return;
        }
        VHolder vHolder = (VHolder) holder;
        Glide.with(holder.itemView)
                .load(orderRecordEntry.getHeadImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(vHolder.ivAvatar);
        // The nickname joined with the phrase forms the prefix, followed by the commission and the
        // unit text; the final "0" is passed to ViewUtil.setText as given.
        ViewUtil.setText(vHolder.tvDesc,orderRecordEntry.getNickName() + "刚刚分享商品赚了",orderRecordEntry.getCommission(),"元","0");
    }

    /**
     * Caches the avatar and text views for reuse across binds.
     */
    private static class VHolder extends RecyclerView.ViewHolder {
        private final ImageView ivAvatar;
        private final TextView tvDesc;

        public VHolder(View inflate) {
            super(inflate);
            ivAvatar = inflate.findViewById(R.id.iv_avatar);
            tvDesc = inflate.findViewById(R.id.tv_desc);
        }
    }
}
