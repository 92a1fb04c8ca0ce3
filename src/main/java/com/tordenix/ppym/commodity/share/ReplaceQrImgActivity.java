/*
 * Lets the user pick which product picture a share poster shows as its main image. setupView reads
 * the product and the current main image from the router extras, draws the poster, and fills a
 * three-column grid of the product's pictures through a ShareImgAdapter in single-select mode.
 * Each tap in the grid updates mainImgUrl and redraws the poster. Confirming finishes with
 * RESULT_OK and the chosen URL.
 */
package com.tordenix.ppym.commodity.share;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.commodity.bean.ShareInfoEntry;
import com.tordenix.ppym.commodity.databinding.ActivityReplaceQrImgBinding;
import com.tordenix.ppym.services.routeapi.commodity.CommodityExtras;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 更换海报主图: the poster with the chosen image, and the product's images to choose from. 确定
 * returns the chosen image as the MAIN_IMG_URL extra.
 */
@Service(path = "/commodity/commodityShareReplaceQRImg")
public class ReplaceQrImgActivity extends PpymActivity<ActivityReplaceQrImgBinding> implements IService {
    private ShareImgAdapter imgAdapter;
    /**
     * The image currently on the poster. It starts from the MAIN_IMG_URL extra, or the first
     * picture when that is empty, and is changed by each grid tap. Confirm returns whatever it
     * holds then.
     */
    private String mainImgUrl;

    @Override
    protected Class<ActivityReplaceQrImgBinding> viewBindingClass() {
        return ActivityReplaceQrImgBinding.class;
    }

    @Override
    public void setupView(ActivityReplaceQrImgBinding viewBinding) {
        ShareInfoEntry content = routerViewService.getRouterParcelable(CommodityExtras.CONTENT);
        mainImgUrl = routerViewService.getRouterString(CommodityExtras.MAIN_IMG_URL);

        viewBinding.actionBar.title.setText("更换海报主图");
        viewBinding.actionBar.backBtn.setOnClickListener(v -> onBackPressed());

        List<String> urls = new ArrayList<>();
        if (content != null) {
            viewBinding.shareImage.setPlatformIcon(content.getPlatform());
            viewBinding.shareImage.setCommodityInfo(content.getItemTitle(), content.getItemEndPrice(), content.getItemPrice(), content.getCouponPrice());
            // picUrls is one comma-separated string; each piece is trimmed and blank pieces are
            // skipped, so "a.jpg, ,b.jpg " gives [a.jpg, b.jpg].
            if (!TextUtils.isEmpty(content.getPicUrls())) {
                for (String url : content.getPicUrls().split(",")) {
                    if (!TextUtils.isEmpty(url.trim())) {
                        urls.add(url.trim());
                    }
                }
            }
        }
        // With no image passed in, the first picture becomes the main image; with no pictures
        // either, it stays empty.
        if (TextUtils.isEmpty(mainImgUrl) && !urls.isEmpty()) {
            mainImgUrl = urls.get(0);
        }
        viewBinding.shareImage.setMainImage(mainImgUrl);

        imgAdapter = new ShareImgAdapter(this, true);
        imgAdapter.setOnSelectChangedListener(selected -> {
            // An empty selection leaves the previous image in place.
            if (selected.isEmpty()) return;
            mainImgUrl = imgAdapter.getUrl(selected.get(0));
            viewBinding.shareImage.setMainImage(mainImgUrl);
        });
        viewBinding.recyclerImages.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.recyclerImages.setAdapter(imgAdapter);
        // indexOf gives -1 when the main image is not one of the pictures, and setUrls drops
        // out-of-range positions, so then no tile starts marked.
        imgAdapter.setUrls(urls, Collections.singletonList(urls.indexOf(mainImgUrl)));

        viewBinding.btnConfirm.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(CommodityExtras.MAIN_IMG_URL, mainImgUrl);
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
