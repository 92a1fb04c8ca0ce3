/*
 * Binds lottery winner entries into banner pages. Each SubsidyInfo fills one
 * adapter_lottery_records_item row with a circle-cropped avatar, the nickname and the amount won.
 * The banner library creates holders through onCreateHolder and passes each entry to onBindView,
 * which fills VHolder's cached views.
 */
package com.tordenix.ppym.commodity.detail.adapter;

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
import com.tordenix.ppym.commodity.bean.SubsidyInfo;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class LotteryWinnerBannerAdapter extends BannerAdapter<SubsidyInfo, RecyclerView.ViewHolder> {
    public LotteryWinnerBannerAdapter(List<SubsidyInfo> datas) {
        super(datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates the row through the banner's helper; VHolder looks up its child views once
        // here.
        return new LotteryWinnerBannerAdapter.VHolder(BannerUtils.getView(parent, R.layout.adapter_lottery_records_item));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, SubsidyInfo orderRecordEntry, int position, int size) {
        VHolder vHolder = (VHolder) holder;
        // Glide is tied to the item view's lifecycle, and CircleCrop renders the avatar as a
        // circle.
        Glide.with(holder.itemView)
                .load(orderRecordEntry.getHeadImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(vHolder.ivAvatar);
        ViewUtil.setText(vHolder.tvName,orderRecordEntry.getNickName());
        // setAmount places the subsidy between the fixed prefix text and the unit text.
        ViewUtil.setAmount(vHolder.tvSubsidy,"抽中了",orderRecordEntry.getTotalSubsidy(),"元");
    }

    private static class VHolder extends RecyclerView.ViewHolder {
        private ImageView ivAvatar;
        private TextView tvName;
        private TextView tvSubsidy;

        public VHolder(View inflate) {
            super(inflate);
            ivAvatar = inflate.findViewById(R.id.iv_avatar);
            tvName = inflate.findViewById(R.id.tv_name);
            tvSubsidy = inflate.findViewById(R.id.tv_subsidy);
        }
    }
}
