/*
 * Binds each brand entry into a card with logo, name, a shared banner from OSS, slogan and a
 * sentence built from discount and coupon price. Each card also nests a horizontal commodity list
 * through JDBrandCommodityListAdapter, which shows at most three items. Tapping the card opens the
 * brand detail page through the Flutter router with this adapter's catId and the brand id. One
 * lazily built ItemDecoration is shared by every nested list and removed before it is added again
 * on each bind.
 */
package com.tordenix.ppym.commodity.jd.entry;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.commodity.databinding.AdapterJdBrandBinding;
import com.tordenix.ppym.commodity.jd.adapter.JDBrandCommodityListAdapter;
import com.tordenix.ppym.flutterservice.FlutterRouterApi;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.utils.UIUtil;

public class JDBrandListAdapter extends RecyclerViewAdapter<AdapterJdBrandBinding, JDBrandItemInfo> {

    /**
     * The same OSS banner file name is used for every brand, so all cards show one banner image.
     */
    private static final String BANNER_SUFFIX = "ppym_jd_brand_banner.png";

    /**
     * The category whose brands this adapter lists; it is sent as a string to the brand detail
     * page.
     */
    private final int catId;

    public JDBrandListAdapter(Context context, int catId) {
        super(context);
        this.catId = catId;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterJdBrandBinding binding, int position) {
        JDBrandItemInfo data = getData(position);
        if (data == null) return;

        Glide.with(holder.itemView).load(data.getBrandLogo()).into(binding.ivBrand);
        ViewUtil.setText(binding.tvBrandName, data.getBrandName());

        String bannerUrl = Spa.getService(OssService.class).getOssUrl(BANNER_SUFFIX);
        Glide.with(holder.itemView).load(bannerUrl).into(binding.banner);

        ViewUtil.setText(binding.tvSlogan, data.getSlogan());

        // With discount "5" and couponPrice "20", this builds "单品低至5折，最高立减20元".
        StringBuilder sb = new StringBuilder();
        sb.append("单品低至")
                .append(data.getDiscount())
                .append("折，最高立减")
                .append(data.getCouponPrice())
                .append("元");
        ViewUtil.setText(binding.tvBrandDes, sb.toString());

        // 商品列表
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recycler.setLayoutManager(manager);
        // A new nested adapter is made on each bind, so a recycled card drops the previous brand's
        // items.
        JDBrandCommodityListAdapter adapter = new JDBrandCommodityListAdapter(context);
        adapter.setDataList(data.getItems());
        binding.recycler.setAdapter(adapter);

        // A recycled nested list already holds the decoration from its earlier bind. Adding it
        // again without removing it would add its offsets twice.
        binding.recycler.removeItemDecoration(itemDecoration);
        binding.recycler.addItemDecoration(getItemDecoration());

        // 打开品牌详情页
        holder.itemView.setOnClickListener(view -> {
            // Both ids are converted to strings by concatenating them with "".
            SpRouter.getService(FlutterRouterApi.class)
                    .startJDBrandDetail(catId + "", data.getBrandId() + "");
        });
    }

    private RecyclerView.ItemDecoration itemDecoration;

    /**
     * Creates the decoration once and returns the same instance afterwards, so
     * removeItemDecoration can find it on later binds.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        if (itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Every item gets 10dp on the right and only position 0 gets 10dp on the left.
                    // Items are therefore 10dp apart, with 10dp margins at both ends.
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int position = params.getViewLayoutPosition();
                    outRect.right = UIUtil.dp2px(10);
                    if (position == 0) {
                        outRect.left = UIUtil.dp2px(10);
                    } else {
                        outRect.left = 0;
                    }
                }
            };
        }

        return itemDecoration;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

}
