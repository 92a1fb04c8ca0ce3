/*
 * Shows WeChat groups or members as selectable rows, with isSelectMember choosing which fields are
 * shown and matched, and caps how many may be picked at selectLimit. Each row's selection lives in
 * its WxGroupOrMember bind flag, while lastSelectedItems holds picks carried in from before.
 * selectedItem merges the two, counting an entry once when it appears in both. Deselecting a row
 * also removes its match from lastSelectedItems, so the merged result stays consistent with what
 * is shown.
 */
package com.tordenix.ppym.marketing.airobot.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.marketing.airobot.entry.WxGroupOrMember;
import com.tordenix.ppym.marketing.databinding.ItemSelectSyncItemListBinding;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.ArrayList;

public class SyncItemAdapter extends RecyclerViewAdapter<ItemSelectSyncItemListBinding, WxGroupOrMember> {

    private final int selectLimit;

    ArrayList<WxGroupOrMember> lastSelectedItems;

    private final boolean isSelectMember;

    public SyncItemAdapter(Context context, int selectLimit, boolean isSelectMember, ArrayList<WxGroupOrMember> lastSelectedItems) {
        super(context);
        this.selectLimit = selectLimit;
        this.isSelectMember = isSelectMember;
        // A null list becomes an empty one; a non-null list is stored by reference, so removals
        // made on deselect also change the caller's list.
        this.lastSelectedItems = lastSelectedItems == null ? new ArrayList<>() : lastSelectedItems;
    }

    /**
     * Returns lastSelectedItems first, then bound rows with no match there. E.g. last=[A] and rows
     * A and B both bound gives [A, B], not [A, A, B].
     */
    public ArrayList<WxGroupOrMember> selectedItem() {
        ArrayList<WxGroupOrMember> thisTime = new ArrayList<>();
        for (WxGroupOrMember datum : getData()) {
            if (!datum.isBind()) {
                continue;
            }
            // Matching compares wxNo or wcId, not object references.
            boolean inLastSelectList = getCounterpartInLastSelected(datum) != null;
            if (!inLastSelectList) {
                thisTime.add(datum);
            }
        }
        // 上次选中的+此次选中的
        ArrayList<WxGroupOrMember> list = new ArrayList<>();
        list.addAll(lastSelectedItems);
        list.addAll(thisTime);

        return list;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, ItemSelectSyncItemListBinding binding, int position) {
        WxGroupOrMember wxGroup = getData(position);
        Glide.with(context).load(wxGroup.getHeadImg()).into(binding.ivHeader);
        binding.tvName.setText(isSelectMember ? wxGroup.getNickName() : wxGroup.getWcName());
        binding.ivState.setSelected(wxGroup.isBind());
        holder.itemView.setOnClickListener(v -> {
            // Only selecting a new row is blocked at the limit; deselecting always goes through.
            // The count comes from selectedItem, so carried-in picks whose rows are not in the
            // current data still count toward selectLimit.
            if (!wxGroup.isBind() && selectedItem().size() == selectLimit) {
                ToastUtil.show(context, "您最多只能选择" + selectLimit + "个");
                return;
            }

            wxGroup.setBind(!wxGroup.isBind());
            binding.ivState.setSelected(wxGroup.isBind());
            // On deselect the matching carried-in entry is dropped too; otherwise selectedItem
            // would still return it from lastSelectedItems.
            if (!binding.ivState.isSelected()) {
                WxGroupOrMember counterpartInLastSelected = getCounterpartInLastSelected(wxGroup);
                if (counterpartInLastSelected != null) {
                    lastSelectedItems.remove(counterpartInLastSelected);
                }
            }
        });
    }

    /**
     * 在lastSelectedItems里查找与该项对应的条目，找不到返回null
     */
    private WxGroupOrMember getCounterpartInLastSelected(WxGroupOrMember remove) {
        if (lastSelectedItems == null) {
            return null;
        }
        for (WxGroupOrMember wxGroupOrMember : lastSelectedItems) {
            boolean selected;
            if (isSelectMember) {
                // Members match on wxNo and groups on wcId; TextUtils.equals treats two nulls as
                // equal.
                selected = TextUtils.equals(wxGroupOrMember.getWxNo(), remove.getWxNo());
            } else {
                selected = TextUtils.equals(wxGroupOrMember.getWcId(), remove.getWcId());
            }
            if (selected) {
                return wxGroupOrMember;
            }
        }

        return null;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Rows are laid out as a single-column list by vlayout's LinearLayoutHelper.
        return new LinearLayoutHelper();
    }
}
