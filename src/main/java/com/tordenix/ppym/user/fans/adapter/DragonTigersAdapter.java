/*
 * Binds the rows of a fans leaderboard drawn as one card. Each row shows a rank, round avatar,
 * nickname, phone, and this month's and last month's values. A row whose flag is "more" hides all
 * of these and shows only a link to the full ranking. setItemRoot picks each row's background from
 * its place in the list so that only the card's outer corners are rounded. type is read at bind
 * time, so a setType change shows only after rows are rebound.
 */
package com.tordenix.ppym.user.fans.adapter;

import android.content.Context;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.AdapterFansDragonTigerBinding;
import com.tordenix.ppym.user.fans.MyFansActivity;
import com.tordenix.ppym.user.fans.entry.FansContributionInfo;
import com.tordenix.ppym.utils.UIUtil;

/**
 * 功能描述: 龙虎榜adapter
 */
public class DragonTigersAdapter extends RecyclerViewAdapter<AdapterFansDragonTigerBinding, FansContributionInfo> {
    /**
     * type 为 1 时月度数值带 ¥ 前缀
     */
    private int type;

    public DragonTigersAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterFansDragonTigerBinding binding, int position) {
        FansContributionInfo data = getData(position);
        if (data == null) {
            return;
        }
        // The cast assumes a VirtualLayoutManager lays out the row. The same params object is
        // edited below and set back on the root.
        VirtualLayoutManager.InflateLayoutParams lp = (VirtualLayoutManager.InflateLayoutParams)binding.getRoot().getLayoutParams();
        // The margin is set in both branches because a recycled view may still carry the 10dp gap
        // from an earlier "more" row.
        if ("more".equals(data.getFlag())) {
            setMoreVisible(binding, View.GONE, View.VISIBLE);
            binding.tvMore.setOnClickListener(v -> {
                // The link works only when the adapter's context is MyFansActivity, whose current
                // rank tab is passed to the rank screen. In any other context the tap does
                // nothing.
                if (context instanceof MyFansActivity) {
                    SpRouter.getService(UserRouterApi.class).startFansRank(((MyFansActivity)context).getCurrRankTab());
                }
            });
            lp.bottomMargin = UIUtil.dp2px(10);
        } else {
            setMoreVisible(binding, View.VISIBLE, View.GONE);
            lp.bottomMargin = 0;
        }
        binding.getRoot().setLayoutParams(lp);
        // This also runs for the "more" row, which counts toward getItemCount. If that row is
        // last, it gets the bottom-rounded background.
        setItemRoot(binding, position);
        ViewUtil.setNumber(binding.tvNum, data.getStatRank());
        Glide.with(holder.itemView)
                .load(data.getHeadImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.ivAvatar);
        ViewUtil.setText(binding.tvNickname, data.getNickName());
        ViewUtil.setText(binding.tvPhone, data.getMobile());
        String prefixMonth;
        String premonth;
        // Any type other than 1, including the default 0, gets labels without a currency sign.
        if (type == 1) {
            prefixMonth = "本月：¥";
            premonth = "上月： \u00a5";
        } else {
            prefixMonth = "本月：";
            premonth = "上月：";
        }
        ViewUtil.setText(binding.tvTMonth, prefixMonth, data.getSameMonthStat(), "", "0");
        ViewUtil.setText(binding.tvPreMonth, premonth, data.getLastMonthStat(), "", "0");
    }

    /**
     * The first value applies to the six data views and the second to the "more" link, so callers
     * pass opposite values.
     */
    private void setMoreVisible(AdapterFansDragonTigerBinding binding, int visibility, int moreVisible) {
        binding.tvNum.setVisibility(visibility);
        binding.ivAvatar.setVisibility(visibility);
        binding.tvNickname.setVisibility(visibility);
        binding.tvPhone.setVisibility(visibility);
        binding.tvPreMonth.setVisibility(visibility);
        binding.tvTMonth.setVisibility(visibility);
        binding.tvMore.setVisibility(moreVisible);
    }

    private void setItemRoot(AdapterFansDragonTigerBinding binding, int position) {
        int itemCount = getItemCount();
        // With three rows, position 0 gets the top-rounded shape, 1 plain white and 2 the
        // bottom-rounded shape; a single row is rounded all round. The single-row test must come
        // first, because position 0 would otherwise fall into the top-only case.
        if (itemCount == 1 && position == 0) {
            binding.getRoot().setBackgroundResource(R.drawable.shape_bwhite_r10);
        } else if (position == 0) {
            binding.getRoot().setBackgroundResource(R.drawable.shape_bwhite_rtop10);
        } else if (position == itemCount - 1) {
            binding.getRoot().setBackgroundResource(R.drawable.shape_bwhite_rb10);
        } else {
            binding.getRoot().setBackgroundResource(R.color.white);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
