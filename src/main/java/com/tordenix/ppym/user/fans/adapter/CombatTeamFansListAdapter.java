/*
 * Binds ranked rows of a team's fan list. Positions 0 to 2 show fixed rank images and every later
 * row a zero-padded rank number, each beside a round-cropped avatar, a nickname and one statistic.
 * The tab passed to setDataList chooses which statistic is shown, and setHidden masks it on every
 * row at once. Both tab and hidden are shared by all rows and read at bind time.
 */
package com.tordenix.ppym.user.fans.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.AdapterCombatTeamRankItemBinding;
import com.tordenix.ppym.user.fans.entry.CombatTeamInfo;

import java.util.ArrayList;
import java.util.List;

public class CombatTeamFansListAdapter extends RecyclerViewAdapter<AdapterCombatTeamRankItemBinding, CombatTeamInfo.TeamFansInfo> {

    private boolean hidden;
    private String tab;

    public CombatTeamFansListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterCombatTeamRankItemBinding binding, int position) {
        CombatTeamInfo.TeamFansInfo data = getData(position);
        if (data == null) {
            return;
        }
        // The rank comes from the position alone, not from the data, so the list must arrive
        // already sorted. Both rank views are set on every branch because rows are recycled.
        if (position == 0) {
            binding.ivRank.setVisibility(View.VISIBLE);
            binding.tvRank.setVisibility(View.GONE);
            binding.ivRank.setImageResource(R.drawable.ic_combat_team_list_winner);
        } else if (position == 1) {
            binding.ivRank.setVisibility(View.VISIBLE);
            binding.tvRank.setVisibility(View.GONE);
            binding.ivRank.setImageResource(R.drawable.ic_combat_team_list_second);
        } else if (position == 2) {
            binding.ivRank.setVisibility(View.VISIBLE);
            binding.tvRank.setVisibility(View.GONE);
            binding.ivRank.setImageResource(R.drawable.ic_combat_team_list_third);
        }else{
            binding.ivRank.setVisibility(View.GONE);
            binding.tvRank.setVisibility(View.VISIBLE);
            binding.tvRank.setText(getRankText(position));
        }

        Glide.with(holder.itemView)
                .load(data.getHeadImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.ivAvatar);

        ViewUtil.setText(binding.tvName, data.getNickName());
        String desc;
        // Tab "1" shows profit after the currency sign ¥, so a profit of 12.5 becomes "¥12.5". Any
        // other tab shows the invite count, including a null tab before setDataList runs.
        if ("1".equals(tab)) {
            desc = "\u00a5" + data.getProfit();
        } else {
            desc = String.valueOf(data.getInviteCount());
        }

        // The mask covers only the statistic; the name and avatar stay visible.
        ViewUtil.setText(binding.tvDes, hidden ? "******" : desc);
    }

    private String getRankText(int position) {
        // Turns the zero-based position into a rank of at least two digits. Position 3 gives "04",
        // position 9 gives "10", and ranks of 100 or more print all their digits.
        int rank = position + 1;
        if (rank < 10) {
            return "0".concat(rank + "");
        } else {
            return rank + "";
        }
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        // Rebinds every row so the mask or unmask shows at once.
        notifyDataSetChanged();
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setDataList(String tab, List<CombatTeamInfo.TeamFansInfo> data) {
        this.tab = tab;
        // A null list becomes an empty one before it reaches the base class.
        if (data == null) {
            data = new ArrayList<>();
        }
        super.setDataList(data);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
