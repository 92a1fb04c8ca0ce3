/*
 * Binds the single header block of a product detail page: prices, commission, an optional subsidy
 * section with a horizontal list of tiers, title, platform logo, sales count, market label images
 * and a coupon panel with a live countdown. onBindViewHolder fills all of these from the held
 * CommodityDetailEntry, then hands off to setupCouponView. That method either starts the countdown
 * or switches the panel to its invalid look through setCouponInvalid. The countdown view and the
 * tier list decoration are kept in fields across binds, and destroy stops the countdown both from
 * outside and when it runs out.
 */
package com.tordenix.ppym.commodity.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordenix.ppym.base.adapter.BaseSingleItemAdapter;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.commodity.entry.CommodityDetailEntry;
import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.databinding.ProductDetailBaseInfoBinding;
import com.tordenix.ppym.commodity.detail.CommodityDetailActivity;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.CountDownView;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.List;

public class CommodityBaseInfoAdapter extends BaseSingleItemAdapter<CommodityDetailEntry, ProductDetailBaseInfoBinding> {
    /**
     * Resource name that OssService resolves into the URL of the subsidy price background.
     */
    private static final String SUFFIX_BYBT = "bg_commodity_detail_bybt.png";

    /**
     * Reassigned on every coupon setup so that destroy stops the countdown of the latest bind.
     */
    private CountDownView countDownView;

    @Override
    protected Class<ProductDetailBaseInfoBinding> viewBindingClass() {
        return ProductDetailBaseInfoBinding.class;
    }

    public CommodityBaseInfoAdapter(Context context, CommodityDetailEntry data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ProductDetailBaseInfoBinding> holder, int position) {
        // The strike-through flag is set before the null check, so the original price is struck
        // even on an empty bind. OR-ing the flag keeps the paint's other flags.
        holder.vBinding.originPrice.getPaint().setFlags(holder.vBinding.originPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (data == null) {
            return;
        }
        ProductDetailBaseInfoBinding vBinding = holder.vBinding;
        ViewUtil.setAmount(vBinding.tvEndPrice, data.getItemEndPrice());
        ViewUtil.setAmount(vBinding.originPrice, "¥", data.getItemPrice());
        float commission = ParseUtil.parseFloat(data.getCommission());
        // Only a parsed commission above zero shows the commission row. When subsidy tiers exist,
        // the branch below hides the row again.
        if (commission > 0) {
            vBinding.llCommission.setVisibility(View.VISIBLE);
            ViewUtil.setAmount(vBinding.commission, "最高赚 ¥", data.getCommission());
        } else {
            vBinding.llCommission.setVisibility(View.GONE);
        }
        List<CommodityDetailEntry.SubsidyConf> subsidyConfList = data.getSubsidySections();
        // A non-empty tier list switches the price area to the subsidy style. The background loads
        // asynchronously, the commission row is hidden, the tier list is shown, and both the rule
        // link and the hotspot open pages.
        if (subsidyConfList != null && subsidyConfList.size() > 0) {
            Glide.with(holder.itemView)
                    .load(Spa.getService(OssService.class).getOssUrl(SUFFIX_BYBT))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@Nullable Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            vBinding.priceContainer.setBackground(resource);
                        }
                    });
            vBinding.llCommission.setVisibility(View.GONE);
            vBinding.bybtContainer.setVisibility(View.VISIBLE);
            vBinding.tvViewBybtRule.setOnClickListener(view -> SpRouter.getService(H5RouterApi.class).startWeb("百亿补贴规则", H5PageRoutes.RULE_BYBT));

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            vBinding.bybtRecycler.setLayoutManager(layoutManager);

            // Each bind builds a new tier adapter from the product's commission and the current
            // tier list.
            SubsidyRangeAdapter subsidyRangeAdapter = new SubsidyRangeAdapter(mContext, data.getCommission());
            subsidyRangeAdapter.setDataList(subsidyConfList);
            vBinding.bybtRecycler.setAdapter(subsidyRangeAdapter);
            // The same decoration instance is reused, so removing it before adding it again keeps
            // the offsets from stacking on repeated binds.
            vBinding.bybtRecycler.removeItemDecoration(itemDecoration);
            final int sectionCount = subsidyConfList.size();
            // The decoration is built only once, so its last-item check reads the current item
            // count from the layout state.
            if (itemDecoration == null) {
                itemDecoration = new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                        // The first item gets a 10dp left inset and every other item gets 17dp;
                        // only the last item gets a 10dp right inset. With three tiers, the left
                        // insets are 10, 17, 17 and the right insets are 0, 0, 10.
                        int p = params.getViewLayoutPosition();
                        if (p == 0) {
                            outRect.left = UIUtil.dp2px(10);
                        } else {
                            outRect.left = UIUtil.dp2px(17f);
                        }
                        if (p == state.getItemCount() - 1) {
                            outRect.right = UIUtil.dp2px(10);
                        } else {
                            outRect.right = 0;
                        }
                    }
                };
            }
            vBinding.bybtRecycler.addItemDecoration(itemDecoration);
            // mContext is cast to Activity here, so this click needs an Activity context.
            vBinding.hotspot.setOnClickListener(view -> SpRouter.getService(RouteService.class).navigation((Activity)mContext, H5PageRoutes.BYBT));
        } else {
            vBinding.bybtContainer.setVisibility(View.GONE);
        }
        // The six spaces go only into the displayed text. The long-press copy below uses the raw
        // title without them.
        vBinding.tvTitle.setText("      " + data.getItemTitle());

        vBinding.tvTitle.setOnLongClickListener(view -> {
            ClipUtil.clip(mContext, data.getItemTitle());
            ToastUtil.show(mContext, "复制成功");
            return true;
        });
        CommodityViewUtil.setPlatformLogoByShopType(vBinding.platformLogo, data.getShopType());

        ViewUtil.setText(vBinding.tvSalesNum, data.getItemSale());

        // Markets holds comma-separated image URLs, and each one becomes a 22dp-high ImageView
        // with a 10dp left gap. The container is cleared first so rebinding does not duplicate
        // labels. When the field is empty, labels from an earlier bind stay in place.
        if (!TextUtils.isEmpty(data.getMarkets())){
            String[] urls = data.getMarkets().split(",");
            vBinding.labelContainer.removeAllViews();
            for (String url : urls) {
                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UIUtil.dp2px(22));
                params.leftMargin = UIUtil.dp2px(10);
                imageView.setLayoutParams(params);
                Glide.with(holder.itemView)
                        .load(url)
                        .into(imageView);
                vBinding.labelContainer.addView(imageView);
            }
        }
        setupCouponView(vBinding);
    }

    private void setupCouponView(ProductDetailBaseInfoBinding viewBinding) {
        // Status 3 is the default when there is no coupon, so only a coupon reporting status 1
        // takes the valid branch. This also means couponInfo is non-null inside that branch.
        final int statusUnAvailable = 3;
        int status = statusUnAvailable;
        final CouponInfo couponInfo = data.getCoupon();
        if (couponInfo != null) {
            status = couponInfo.getStatus();
            if (!TextUtils.isEmpty(couponInfo.getCouponName())) {
                ViewUtil.setText(viewBinding.tvCouponName, couponInfo.getCouponName());
            }
            ViewUtil.setNumber(viewBinding.couponPrice, couponInfo.getCouponPrice());
        }
        countDownView = viewBinding.countDown;
        //优惠券有效
        if (status == 1) {
            viewBinding.couponContainer.setBackgroundResource(R.drawable.bg_coupon);
            viewBinding.countDownContainer.setVisibility(View.VISIBLE);
            viewBinding.tvCountdownInvalid.setVisibility(View.INVISIBLE);
            viewBinding.buyBtn.setVisibility(View.VISIBLE);
            // The countdown string is parsed and divided by 1000 before it is set; for example,
            // "90000" becomes 90.
            viewBinding.countDown.setTimeStamp(ParseUtil.parseLong(couponInfo.getCountDown()) / 1000L);
            viewBinding.countDown.startCountDown();
            // When the countdown finishes, the view is stopped, the panel switches to its invalid
            // look, and the stored countdown on the shared coupon object is cleared.
            viewBinding.countDown.setOnCountDownListener(() -> {
                destroy();
                //优惠券倒计时时间到，置为失效
                setCouponInvalid(viewBinding);
                couponInfo.setCountDown("");
            });
            viewBinding.buyBtn.setOnClickListener((v) -> {
                //如果不是失效状态，则跳转
                if (viewBinding.tvCountdownInvalid.getVisibility() != View.VISIBLE) {
                    Log.d("[PPYM_COMMODITY]", "ProductDetail click coupon_buy");
                    if (mContext instanceof CommodityDetailActivity) {
                        CommodityDetailActivity activity = (CommodityDetailActivity) mContext;
                        activity.checkShareABuy(false, activity::buy);
                    }
                }
            });
        } else {
            setCouponInvalid(viewBinding);
        }
    }

    /**
     * Sets the invalid background, hides the countdown while keeping its space (INVISIBLE),
     * removes the buy button and shows the invalid label.
     */
    private void setCouponInvalid(ProductDetailBaseInfoBinding viewBinding) {
        viewBinding.couponContainer.setBackgroundResource(R.drawable.bg_coupon_invalid);
        viewBinding.countDownContainer.setVisibility(View.INVISIBLE);
        viewBinding.buyBtn.setVisibility(View.GONE);
        viewBinding.tvCountdownInvalid.setVisibility(View.VISIBLE);
    }

    public void destroy() {
        if (this.countDownView != null) {
            this.countDownView.destroy();
        }
    }

    /**
     * Created on the first bind that has subsidy tiers and reused on every later bind.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    @Override
    public int getItemViewType(int position) {
        return 203;
    }
}
