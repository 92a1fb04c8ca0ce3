/*
 * Binds flash-sale goods into rows that show price, coupon and commission like a product card.
 * Each row also has a sales progress bar and an action that depends on the item's state.
 * setupRemind picks the action from the bean's grab type: a remind toggle, a disabled sold-out
 * button, or a buy button whose row opens the detail screen. The toggle calls requestRemind or
 * requestUnRemind, which send hourType with the item id and platform. On success they flip the
 * bean's remind flag and redraw the row only if it still shows that bean.
 */
package com.tordenix.ppym.commodity.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.databinding.AdapterFastBuyListItemBinding;
import com.tordenix.ppym.commodity.lists.FastBuyGoodsBean;
import com.tordenix.ppym.commodity.request.CommodityApi;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

/**
 * 限时抢购商品列表
 */
public class FastBuyCommodityListAdapter extends RecyclerViewAdapter<AdapterFastBuyListItemBinding, FastBuyGoodsBean> {

    /**
     * Supplies the context for the adapter and toasts, and is the owner passed to both remind
     * request callbacks.
     */
    private RequestView requestView;
    /**
     * Sent with every remind and unremind request. It starts at 6 until setHourType changes it.
     */
    private int hourType= 6;
    public FastBuyCommodityListAdapter(RequestView requestView) {
        super(requestView.getContext());
        this.requestView = requestView;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, final AdapterFastBuyListItemBinding viewBinding, int position) {
        final FastBuyGoodsBean entry = getData(position);
        if (entry == null) {
            return;
        }
        Glide.with(holder.itemView).load(entry.getMainPicUrl()).into(viewBinding.image);
        ViewUtil.setText(viewBinding.tvTitle, entry.getItemTitle());
        ViewUtil.setText(viewBinding.tvShopName, entry.getShopName());

        CommodityViewUtil.setPlatformLogoByShopType(viewBinding.ivShopIcon, entry.getShopType());

        ViewUtil.setAmount(viewBinding.endPrice, entry.getItemEndPrice());
        viewBinding.originPrice.getPaint().setFlags(viewBinding.originPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ViewUtil.setAmount(viewBinding.originPrice, "¥", entry.getItemPrice());
        ViewUtil.setText(viewBinding.tvSalesNum, entry.getItemSale());

        CouponInfo couponInfo = entry.getCoupon();
        if (couponInfo == null || ParseUtil.parseFloat(couponInfo.getCouponPrice()) <= 0 || couponInfo.getStatus() != 1) {
            viewBinding.couponContainer.setVisibility(View.GONE);
            viewBinding.couponRight.setVisibility(View.GONE);
            ViewUtil.setText(viewBinding.endPriceText, "¥");
        } else {
            viewBinding.couponContainer.setVisibility(View.VISIBLE);
            viewBinding.couponRight.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(viewBinding.tvCoupon, "¥", couponInfo.getCouponPrice());
            ViewUtil.setText(viewBinding.endPriceText, "券后 ¥");
        }

        if (TextUtils.isEmpty(entry.getCommission()) || ParseUtil.parseFloat(entry.getCommission()) <= 0) {
            viewBinding.tvSave.setVisibility(View.GONE);
        } else {
            viewBinding.tvSave.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(viewBinding.tvSave, "最高赚 ¥", entry.getCommission());
        }

        // Runs last so the action area, progress bar and row click listener reflect this bean even
        // when the holder was last bound to another item.
        setupRemind(viewBinding,entry);
    }

    private void router2Detail(FastBuyGoodsBean bean){
        SpRouter.getService(CommodityRouterApi.class).startCommodityDetail(bean.getItemId(), bean.getPlatform());
    }
    /**
     * The remind state changes on the bean only after the server confirms it, so a failed request
     * leaves the toggle as it was.
     */
    private void requestRemind(AdapterFastBuyListItemBinding viewBinding, FastBuyGoodsBean entry){
        RequestHelper.obtain(CommodityApi.class)
                .remind(entry.getItemId(),entry.getPlatform(),hourType)
                .callback(requestView, new DefaultRequestCallback<Response<Void>>(){

                    @Override
                    public void onSuccess(Response<Void> response) {
                        ToastUtil.show(requestView.getContext(), "提前3分钟提醒您开始抢购哦");
                        entry.setRemind(true);
                        // The remind view's tag holds the bean last bound to it. If the row was
                        // recycled for another item before the response came, the bean still
                        // updates but the row is left alone.
                        if (viewBinding.remind.getTag() == entry) {
                            setupRemind(viewBinding,entry);
                        }
                    }
                });
    }

    private void requestUnRemind(AdapterFastBuyListItemBinding viewBinding, FastBuyGoodsBean entry){
        RequestHelper.obtain(CommodityApi.class)
                .unRemind(entry.getItemId(),entry.getPlatform(),hourType)
                .callback(requestView, new DefaultRequestCallback<Response<Void>>(){
                    @Override
                    public void onSuccess(Response<Void> response) {
                        ToastUtil.show(requestView.getContext(),"已取消提醒");
                        entry.setRemind(false);
                        if (viewBinding.remind.getTag() == entry) {
                            setupRemind(viewBinding,entry);
                        }
                    }
                });
    }

    private void setupRemind(final AdapterFastBuyListItemBinding viewBinding, final FastBuyGoodsBean bean){
        int grabType = bean.getGrabType();
        // Both action views are hidden first, and only the branch for the current grab type shows
        // one again.
        viewBinding.remind.setVisibility(View.GONE);
        viewBinding.fastBuy.setVisibility(View.GONE);
        // The tag records which bean this row shows, for the identity check in the remind
        // callbacks.
        viewBinding.remind.setTag(bean);
        // The bar's maximum is the total count and its progress is the sold count.
        viewBinding.progress.setMax(bean.getTotalCount());
        viewBinding.progress.setProgress(bean.getSoldCount());
        if(grabType==1){
            viewBinding.remind.setVisibility(View.VISIBLE);
            viewBinding.progressText.setText("");
            viewBinding.remind.setChecked(bean.getRemind());
            viewBinding.remind.setText(bean.getRemind()?"取消提醒":"提醒我");
            // The listener reads the bean's remind flag at click time, so after a confirmed toggle
            // the next tap sends the opposite request.
            viewBinding.remind.setOnClickListener(v->{
                if(bean.getRemind()){
                    requestUnRemind(viewBinding,bean);
                }else{
                    requestRemind(viewBinding,bean);
                }

            });
            // Rows waiting for the sale to start do not open the detail screen.
            viewBinding.getRoot().setOnClickListener(null);
        }else if(grabType == 2){
            viewBinding.fastBuy.setVisibility(View.VISIBLE);
            // A sold-out item gets a disabled grey button and its row has no click action.
            viewBinding.fastBuy.setEnabled(false);
            viewBinding.fastBuy.setBackgroundResource(R.drawable.gradient_c7c7c7_ababab_r10);
            viewBinding.progressText.setText("售罄");
            viewBinding.fastBuyText.setText("已抢光");
            viewBinding.getRoot().setOnClickListener(null);
        }else if(grabType == 3){
            viewBinding.fastBuy.setVisibility(View.VISIBLE);
            viewBinding.fastBuy.setEnabled(true);
            viewBinding.fastBuy.setBackgroundResource(R.drawable.gradient_ff4c8a_ff344a_r10);
            viewBinding.fastBuyText.setText("立即抢");
            // A zero total shows "无货" instead of dividing by zero.
            if(bean.getTotalCount() ==0){
                viewBinding.progressText.setText("无货");
            }else{
                // Integer division truncates the percentage. Example: 37 sold of 150 gives 3700 /
                // 150 = 24, shown as "24%".
                viewBinding.progressText.setText(bean.getSoldCount()*100/bean.getTotalCount()+"%");
            }
            viewBinding.getRoot().setOnClickListener(v->{
                router2Detail(bean);
            });
        }
    }

    /**
     * Affects only requests sent after the call. Rows already bound keep no copy of the old value.
     */
    public void setHourType(int hour){
        hourType = hour;
    }
    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so holders are shared across all positions.
        return 206;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
