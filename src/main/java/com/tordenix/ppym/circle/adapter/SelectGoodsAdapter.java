/*
 * Lists candidate commodities for a material, each with an image, title, commission, struck-out
 * original price, final price, sales and platform logo. Tapping the add button publishes the
 * chosen item on LiveBus under MATERIAL_ADD_COMMODITY and then finishes the hosting activity. This
 * is why the adapter keeps the Activity and not just a Context. Rows are stacked vertically with a
 * 10dp gap.
 */
package com.tordenix.ppym.circle.adapter;

import android.app.Activity;
import android.graphics.Paint;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.circle.R;
import com.tordenix.ppym.circle.databinding.ItemSelectGoodsBinding;
import com.tordenix.ppym.circle.model.request.TempCommodity;
import com.tordenix.ppym.utils.DeviceUtil;
import com.tordenix.ppym.utils.LiveBus;

public class SelectGoodsAdapter extends RecyclerViewAdapter<ItemSelectGoodsBinding, TempCommodity> {
    private Activity activity;

    public SelectGoodsAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, ItemSelectGoodsBinding binding, int position) {
        TempCommodity tempCommodity = getData(position);
        Glide.with(context).load(tempCommodity.getMainImgUrl()).into(binding.commodityMainImage);
        binding.commodityTitle.setText(tempCommodity.getItemTitle());
        binding.commodityCommission.setText(context.getString(R.string.rebate_value_text, tempCommodity.getCommission()));
        binding.commodityPrice.setText(context.getString(R.string.rmb_prefixed_text, tempCommodity.getPrice()));
        // setFlags replaces the paint's flags rather than adding to them, so anti-aliasing is set
        // here together with the strike-through.
        binding.commodityPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.commodityEndPrice.setText(tempCommodity.getItemEndPrice());
        binding.commoditySale2.setText(tempCommodity.getItemSale2());
        binding.commodityAdd.setOnClickListener(v -> {
            // The row's own TempCommodity object is published before the activity is finished, so
            // each tap adds one item and closes the screen.
            LiveBus.publish(BusConstant.MATERIAL_ADD_COMMODITY, tempCommodity);
            activity.finish();
        });
        CommodityViewUtil.setPlatformLogoByShopType(binding.commodityShopType, tempCommodity.getShopType());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // dp2px converts 10dp to pixels for this device's density before it becomes the divider
        // height.
        linearLayoutHelper.setDividerHeight(DeviceUtil.dp2px(context, 10));
        return linearLayoutHelper;
    }

}
