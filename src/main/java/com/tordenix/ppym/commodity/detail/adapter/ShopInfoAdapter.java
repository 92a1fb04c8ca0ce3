/*
 * Binds the single shop-info row of a product detail page: shop icon, name, three score rows, the
 * all-discounts entry, an optional image banner and a horizontal list of recommended products. The
 * product comes from the base adapter's data, while setAdvertPage and setRecommendList store extra
 * content and rebind the row. Each bind runs setupShopInfo, then parses the banner from the first
 * advert component with Gson, then rebuilds the recommendation list with a new
 * OffRecommendListAdapter. Banner and recommendation sections with no content are hidden.
 */
package com.tordenix.ppym.commodity.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.tordenix.ppym.base.adapter.BaseSingleItemAdapter;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.advert.Advert;
import com.tordenix.ppym.base.advert.adapter.ImageBannerAdapter;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.AdvertPage;
import com.tordenix.ppym.base.advert.entry.BannerElement;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.commodity.entry.CommodityDetailEntry;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.commodity.bean.CommodityListItemEntry;
import com.tordenix.ppym.commodity.databinding.ProductDetailShopInfoBinding;
import com.tordenix.ppym.network.ParameterizedTypeImpl;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;
import java.util.Objects;

public class ShopInfoAdapter extends BaseSingleItemAdapter<CommodityDetailEntry, ProductDetailShopInfoBinding> {
    /**
     * Recommended products; a null or empty list hides the section and its heading.
     */
    private  List<CommodityListItemEntry> recommendList;

    /**
     * Advert page whose first component may become the banner.
     */
    private AdvertPage advertPage;
    /**
     * Spacing for the recommendation list, created and added once so rebinding the same list does
     * not stack extra offsets.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    public ShopInfoAdapter(@NonNull Context context) {
        super(context, null);
    }

    @Override
    protected Class<ProductDetailShopInfoBinding> viewBindingClass() {
        return ProductDetailShopInfoBinding.class;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the fixed view type 202.
        return 202;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ProductDetailShopInfoBinding> holder, int position) {
        ProductDetailShopInfoBinding vBinding = holder.vBinding;
        setupShopInfo(vBinding);
        // The banner is shown only when getBannerAdvert returns a component. Its height is in dp,
        // so 120 becomes dp2px(120) pixels. mContext must be an Activity for the
        // ImageBannerAdapter cast.
        AdvertComponent<BannerElement> bannerState = getBannerAdvert();
        if (bannerState == null) {
            vBinding.offRecommendBanner.setVisibility(View.GONE);
        } else {
            vBinding.offRecommendBanner.setVisibility(View.VISIBLE);
            float height = bannerState.getHeight();
            ViewGroup.LayoutParams params = vBinding.offRecommendBanner.getLayoutParams();
            params.height = UIUtil.dp2px(height);
            vBinding.offRecommendBanner.setLayoutParams(params);
            vBinding.offRecommendBanner.setAdapter(new ImageBannerAdapter((Activity) mContext, bannerState.getElements()));
        }

        if (recommendList != null && recommendList.size() > 0) {
            holder.vBinding.xgtj.setVisibility(View.VISIBLE);
            holder.vBinding.offRecommendList.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on each bind, so the list always reflects
            // the current recommendList.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.vBinding.offRecommendList.setLayoutManager(linearLayoutManager);
            holder.vBinding.offRecommendList.setAdapter(new OffRecommendListAdapter(mContext, recommendList));
            if (itemDecoration == null) {
                itemDecoration = new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                        int position = params.getViewLayoutPosition();
                        // Every item gets 7 dp on its right, and only the first item gets 11 dp on
                        // its left. Item 0 has 11/7 and item 1 has 0/7, which gives a 7 dp gap
                        // between cards and an 11 dp start inset.
                        outRect.right = UIUtil.dp2px(7);
                        if (position == 0) {
                            outRect.left = UIUtil.dp2px(11);
                        } else {
                            outRect.left = 0;
                        }
                    }
                };
                holder.vBinding.offRecommendList.addItemDecoration(itemDecoration);
            }
        } else {
            holder.vBinding.xgtj.setVisibility(View.GONE);
            holder.vBinding.offRecommendList.setVisibility(View.GONE);
        }

    }

    private void setupShopInfo(ProductDetailShopInfoBinding vBinding) {
        // Without a product or a shop, the shop views keep their current state.
        if (data == null) {
            return;
        }
        CommodityDetailEntry.Shop shop = data.getShop();
        if (shop == null) {
            return;
        }
        // With no shop icon URL, a platform logo is shown instead.
        if ( TextUtils.isEmpty(shop.getShopIcon())) {
            CommodityViewUtil.setPlatformLogoByPlatform(vBinding.shopIcon, data.getPlatform());
        } else {
            Glide.with(vBinding.shopIcon).load(shop.getShopIcon()).into(vBinding.shopIcon);
        }
        ViewUtil.setText(vBinding.shopName, shop.getShopName());
        // The self-operated tag is made visible only when selfSupport is "1" and the platform is
        // "JD".
        if ("1".equals(shop.getSelfSupport()) && "JD".equals(data.getPlatform())) {
            vBinding.tvJdSelf.setVisibility(View.VISIBLE);
        }

        // TB and JD show each score text colored by its level, with an icon chosen from that
        // level. Other platforms hide the texts and pick each icon from the score string instead.
        if (Objects.equals("TB", data.getPlatform())
                || Objects.equals("JD", data.getPlatform())) {
            vBinding.commodityScore.setVisibility(View.VISIBLE);
            ViewUtil.setText(vBinding.commodityScore, shop.getDescScore());
            vBinding.commodityScore.setTextColor(CommodityViewUtil.getScoreLevelColor(mContext, shop.getDescLevel()));
            // Appending "" turns the level into the string that getScoreLevel takes.
            vBinding.commodityScoreIcon.setImageResource(CommodityViewUtil.getScoreLevel(shop.getDescLevel() + ""));

            vBinding.serviceScore.setVisibility(View.VISIBLE);
            ViewUtil.setText(vBinding.serviceScore, shop.getServerScore());
            vBinding.serviceScore.setTextColor(CommodityViewUtil.getScoreLevelColor(mContext, shop.getServerLevel()));
            vBinding.serviceScoreIcon.setImageResource(CommodityViewUtil.getScoreLevel(shop.getServerLevel() + ""));

            vBinding.logisticsScore.setVisibility(View.VISIBLE);
            ViewUtil.setText(vBinding.logisticsScore, shop.getPostScore());
            vBinding.logisticsScore.setTextColor(CommodityViewUtil.getScoreLevelColor(mContext,shop.getPostLevel()));
            vBinding.logisticsScoreIcon.setImageResource(CommodityViewUtil.getScoreLevel(shop.getPostLevel() + ""));
        } else {
            vBinding.commodityScore.setVisibility(View.GONE);
            vBinding.commodityScoreIcon.setImageResource(CommodityViewUtil.getScoreLevel(shop.getDescScore()));
            vBinding.serviceScore.setVisibility(View.GONE);
            vBinding.serviceScoreIcon.setImageResource(CommodityViewUtil.getScoreLevel(shop.getServerScore()));
            vBinding.logisticsScore.setVisibility(View.GONE);
            vBinding.logisticsScoreIcon.setImageResource(CommodityViewUtil.getScoreLevel(shop.getPostScore()));
        }
        // This checks the shop type, not the platform: "PDD" hides the all-discounts entry, and
        // any other value shows it and routes with the shop id and platform on tap.
        if (Objects.equals("PDD", data.getShopType())) {
            vBinding.tvAllDiscounts.setVisibility(View.GONE);
        } else {
            vBinding.tvAllDiscounts.setVisibility(View.VISIBLE);
            vBinding.tvAllDiscounts.setOnClickListener(v -> {
                SpRouter.getService(CommodityRouterApi.class).startAllShopDiscount(shop.getShopId(), data.getPlatform());
            });
        }
    }

    /**
     * Returns null at the first mismatch: no page, no components, a first component that is not an
     * object, a non-primitive componentTypeId, or an id that does not map to Advert.Banner. Only
     * the first component is examined.
     */
    private AdvertComponent<BannerElement> getBannerAdvert() {
        if (advertPage == null) {
            return null;
        }
        JsonArray list = advertPage.getComponents();
        if (list == null || list.size() == 0) {
            return null;
        }
        JsonElement obj = list.get(0);
        if (!obj.isJsonObject()) {
            return null;
        }
        JsonElement idObj = obj.getAsJsonObject().get("componentTypeId");
        if (!idObj.isJsonPrimitive()) {
            return null;
        }
        // getAsInt throws if the primitive is not numeric.
        int id = idObj.getAsInt();
        Advert advert = Advert.getById(id);
        if (advert == null || !advert.equals(Advert.Banner)) {
            return null;
        }
        //拼装结构
        TypeToken<?> token = TypeToken.get(new ParameterizedTypeImpl(new Class[]{advert.getElementType()}, null, advert.getComponentType()));
        // A new Gson instance is built on each call, which means on each bind.
        return new Gson().fromJson(obj, token.getType());
    }

    /**
     * Stores the list and rebinds; the list's adapter is rebuilt at bind time.
     */
    public void setRecommendList(List<CommodityListItemEntry> recommendList) {
        this.recommendList = recommendList;
        notifyDataSetChanged();
    }

    /**
     * Stores the page; the banner is parsed again at the next bind.
     */
    public void setAdvertPage(AdvertPage advertPage) {
        this.advertPage = advertPage;
        notifyDataSetChanged();
    }
}
