/*
 * Reads product extras from the router in `setupView`, then requests the share info. Only after
 * that succeeds does it fetch the user's current text template. The share text is rebuilt each
 * time the info or the template changes. The image strip lists URLs split from `picUrls`, and
 * position 0 stands for a poster. The poster is rendered from the main image, prices and a QR
 * code, then written to a file each time images are shared or saved. `shareInfo`, `templet`,
 * `posterMainUrl` and `shareText` are the shared state; most actions return early until
 * `shareInfo` arrives. Results from the template editor and the poster-image replacement screen
 * come back through `onActivityResult`.
 */
package com.tordenix.ppym.commodity.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.bean.ShareInfoEntry;
import com.tordenix.ppym.commodity.databinding.ActivityCommodityShareBinding;
import com.tordenix.ppym.commodity.request.CommodityApi;
import com.tordenix.ppym.commodity.utils.FileUtil;
import com.tordenix.ppym.commodity.widgets.ShareMainImage;
import com.tordenix.ppym.services.routeapi.commodity.CommodityExtras;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.serviceapi.ShareService;
import com.tordenix.ppym.services.serviceapi.storage.StorageKeys;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建分享: the product's images (the first one stands for the poster: main image, price and QR
 * code), the share text from the user's template, and sharing or saving them.
 */
@Service(path = "/commodity/share")
public class CommodityShareActivity extends PpymActivity<ActivityCommodityShareBinding> implements IService {
    /**
     * Side of the square QR bitmap in dp; it is converted to pixels in `createQRCode`, and the
     * same value is used for width and height.
     */
    private static final int QR_SIZE_DP = 90;

    /**
     * Resolved once when the activity object is created and reused for text sharing, QR creation
     * and image sharing or saving.
     */
    private final ShareService shareService = Spa.getService(ShareService.class);

    private String itemId;
    private String platform;
    private String itemUrl;
    private String tkl;
    private String commission;
    private long zsDuoId;
    private String goodsSign;

    private ShareInfoEntry shareInfo;
    private String templet;
    /**
     * Starts empty and stays empty until `showShareText` runs, so the share-text button does
     * nothing before the info and template arrive.
     */
    private String shareText = "";
    private String posterMainUrl;
    /**
     * Whether the share text goes along with shared images; the value is persisted across
     * openings.
     */
    private boolean textSelected;
    private ShareImgAdapter imgAdapter;

    @Override
    protected Class<ActivityCommodityShareBinding> viewBindingClass() {
        return ActivityCommodityShareBinding.class;
    }

    @Override
    public void setupView(ActivityCommodityShareBinding viewBinding) {
        itemId = routerViewService.getRouterString(CommodityExtras.ITEM_ID);
        platform = routerViewService.getRouterString(CommodityExtras.PLATFORM);
        itemUrl = routerViewService.getRouterString(CommodityExtras.ITEM_URL);
        tkl = routerViewService.getRouterString(CommodityExtras.TKL);
        commission = routerViewService.getRouterString(CommodityExtras.COMMISSION);
        // A default of 0 is treated as absent by `requestShareInfo`, which sends `zsDuoId` only
        // when it is positive.
        zsDuoId = routerViewService.getRouterLong(CommodityExtras.ZS_DUO_ID, 0L);
        goodsSign = routerViewService.getRouterString(CommodityExtras.GOODS_SIGN);

        viewBinding.actionBar.title.setText("创建分享");
        viewBinding.actionBar.backBtn.setOnClickListener(v -> onBackPressed());
        viewBinding.tips.content.setText("好友通过你的分享下单，你可获得奖励");
        viewBinding.tips.ivRight.setOnClickListener(v -> viewBinding.tips.getRoot().setVisibility(View.GONE));

        imgAdapter = new ShareImgAdapter(this, false);
        // The count label follows every selection change in the adapter.
        imgAdapter.setOnSelectChangedListener(selected -> showSelectedCount(selected.size()));
        viewBinding.recyclerImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.recyclerImages.setAdapter(imgAdapter);

        // Defaults to true when nothing has been stored yet.
        textSelected = StorageHelper.getCommodityStorage().getBoolean(StorageKeys.Commodity.SHARE_TEXT_SELECTED, true);
        showTextSelected();
        viewBinding.ivTextSelected.setOnClickListener(v -> {
            textSelected = !textSelected;
            // Stored on every toggle, so the next opening of this screen restores the choice.
            StorageHelper.getCommodityStorage().putBoolean(StorageKeys.Commodity.SHARE_TEXT_SELECTED, textSelected);
            showTextSelected();
        });
        viewBinding.tvCopyText.setOnClickListener(v -> {
            ClipUtil.clip(this, shareText);
            tipsViewService.showSuccess("文案已复制");
        });
        viewBinding.tvEditTemplet.setOnClickListener(v -> editTemplet());
        viewBinding.tvReplacePoster.setOnClickListener(v -> replacePosterImage());
        viewBinding.btnShareText.setOnClickListener(v -> {
            if (TextUtils.isEmpty(shareText)) return;
            shareService.shareText(this, shareText);
        });
        viewBinding.btnSaveImage.setOnClickListener(v -> saveImages());
        viewBinding.btnShareImage.setOnClickListener(v -> shareImages());

        // Started after all listeners and the adapter exist, because the success callback writes
        // into those views.
        requestShareInfo();
    }

    private void requestShareInfo() {
        // Only non-empty values are sent. For example, itemId "123", platform "TB" and empty other
        // extras give a map with just those two keys.
        Map<String, Object> params = new HashMap<>();
        putIfNotEmpty(params, "itemId", itemId);
        putIfNotEmpty(params, "platform", platform);
        putIfNotEmpty(params, "commission", commission);
        putIfNotEmpty(params, "tkl", tkl);
        putIfNotEmpty(params, "url", itemUrl);
        putIfNotEmpty(params, "goodsSign", goodsSign);
        if (zsDuoId > 0) {
            params.put("zsDuoId", zsDuoId);
        }
        RequestHelper.obtain(CommodityApi.class)
                .getShareInfo(params)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ShareInfoEntry>>() {
                    @Override
                    public void onSuccess(Response<ShareInfoEntry> response) {
                        // A null entry counts as failure: an error is shown and the template is
                        // never requested.
                        shareInfo = response.getEntry();
                        if (shareInfo == null) {
                            tipsViewService.showError("分享信息获取失败");
                            return;
                        }
                        showShareInfo();
                        // The template is fetched only now, because `showShareText` returns
                        // immediately while `shareInfo` is null.
                        requestTemplet();
                    }
                });
    }

    private static void putIfNotEmpty(Map<String, Object> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    private void showShareInfo() {
        ViewUtil.setAmount(viewBinding.tvCommission, "预估收益 ¥", shareInfo.getCommission());
        List<String> urls = getPicUrls();
        // The first URL becomes the poster's main image; with no URLs it is null, and the poster
        // is still drawn from the text fields.
        posterMainUrl = urls.isEmpty() ? null : urls.get(0);
        // Position 0 is the poster; it starts selected.
        imgAdapter.setUrls(urls, Collections.singletonList(0));
        // The count is read back from the adapter, so the label matches whatever selection
        // `setUrls` actually kept.
        showSelectedCount(imgAdapter.getSelected().size());
    }

    private List<String> getPicUrls() {
        List<String> urls = new ArrayList<>();
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.getPicUrls())) {
            // Splits on commas, trims, and drops blanks; for example "a.jpg, ,b.jpg " yields
            // [a.jpg, b.jpg].
            for (String url : shareInfo.getPicUrls().split(",")) {
                if (!TextUtils.isEmpty(url.trim())) {
                    urls.add(url.trim());
                }
            }
        }
        return urls;
    }

    private void requestTemplet() {
        RequestHelper.obtain(CommodityApi.class)
                .getShareCurrTemplet()
                .callback(this, new DefaultRequestCallback<Response<String>>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        templet = response.getEntry();
                        showShareText();
                    }

                    // On failure the template stays as it was (null on first load), so the text
                    // falls back to the server's share info.
                    @Override
                    public void onFailed(Response<String> response) {
                        showShareText();
                    }

                    @Override
                    public void onError(Throwable throwable, String message) {
                        showShareText();
                    }
                });
    }

    /**
     * The template filled with this product; without a template, the server's share info.
     */
    private void showShareText() {
        // Guard for results from `onActivityResult` that arrive before the share info has loaded.
        if (shareInfo == null) return;
        if (TextUtils.isEmpty(templet)) {
            shareText = shareInfo.getItemShareInfo() == null ? "" : shareInfo.getItemShareInfo();
        } else {
            shareText = ShareEditTempletActivity.fillTemplet(templet, shareInfo.getItemTitle(),
                    shareInfo.getItemPrice(), shareInfo.getItemEndPrice(), getShareCode());
        }
        ViewUtil.setText(viewBinding.tvShareText, shareText);
    }

    /**
     * 淘口令 for Taobao, the product link otherwise.
     */
    private String getShareCode() {
        // Preference order: the server's tkl, the tkl extra, the server's item URL, the URL extra,
        // and finally "".
        String code = shareInfo != null && !TextUtils.isEmpty(shareInfo.getTkl()) ? shareInfo.getTkl() : tkl;
        if (TextUtils.isEmpty(code)) {
            code = shareInfo != null && !TextUtils.isEmpty(shareInfo.getItemUrl()) ? shareInfo.getItemUrl() : itemUrl;
        }
        return code == null ? "" : code;
    }

    private void showTextSelected() {
        viewBinding.ivTextSelected.setImageResource(textSelected ? R.drawable.ic_select_checked : R.drawable.ic_select_normal);
    }

    private void showSelectedCount(int count) {
        ViewUtil.setText(viewBinding.tvSelectedCount, "已选 " + count + " 张");
    }

    private void editTemplet() {
        if (shareInfo == null) return;
        SpRouter.getService(CommodityRouterApi.class).startCommodityShareEdit(this,
                shareInfo.getItemTitle(), shareInfo.getItemPrice(), shareInfo.getItemEndPrice(), getShareCode(),
                templet == null ? "" : templet);
    }

    private void replacePosterImage() {
        if (shareInfo == null) return;
        SpRouter.getService(CommodityRouterApi.class).startReplaceQRImg(this, shareInfo, posterMainUrl);
    }

    /**
     * Local paths / urls of the selected images; the poster is drawn and saved first.
     */
    private ArrayList<String> collectImages() {
        ArrayList<String> images = new ArrayList<>();
        if (shareInfo == null) return images;
        // Images follow the order the adapter returns selections in, and position 0 is rendered as
        // a poster wherever it appears.
        for (int position : imgAdapter.getSelected()) {
            if (position == 0) {
                // The poster is rendered and written on every call, so saving and then sharing
                // produces it twice.
                String poster = createPoster();
                // If the poster file cannot be written it is left out; when it was the only
                // selection, the list is empty and the caller shows a toast.
                if (!TextUtils.isEmpty(poster)) {
                    images.add(poster);
                }
            } else {
                images.add(imgAdapter.getUrl(position));
            }
        }
        return images;
    }

    private String createPoster() {
        ShareMainImage poster = new ShareMainImage(this);
        poster.setPlatformIcon(shareInfo.getPlatform());
        poster.setCommodityInfo(shareInfo.getItemTitle(), shareInfo.getItemEndPrice(), shareInfo.getItemPrice(), shareInfo.getCouponPrice());
        poster.setMainImage(posterMainUrl);
        Bitmap qrCode = createQRCode();
        if (qrCode != null) {
            poster.setQRCode(qrCode);
        }
        Bitmap bitmap = poster.createImage();
        // The file name combines the item id and the main image URL, so replacing the main image
        // yields a different name.
        return FileUtil.saveShareBitmap(this, bitmap, shareInfo.getItemId() + "_" + posterMainUrl);
    }

    private Bitmap createQRCode() {
        // Prefers the server's QR URL, then the share code. With neither, it returns null and the
        // poster is drawn without a QR code.
        String content = !TextUtils.isEmpty(shareInfo.getQrUrl()) ? shareInfo.getQrUrl() : getShareCode();
        if (TextUtils.isEmpty(content)) return null;
        int size = UIUtil.dp2px(QR_SIZE_DP);
        Bitmap bitmap = null;
        // For Taobao ("TB") the AlibcService generator is tried first. A null result, or any other
        // platform, falls back to `shareService`.
        if ("TB".equals(shareInfo.getPlatform())) {
            bitmap = Spa.getService(AlibcService.class).createQRCodeBitmap(content, size, size);
        }
        if (bitmap == null) {
            bitmap = shareService.createQRCodeBitmap(content, size, size);
        }
        return bitmap;
    }

    private void shareImages() {
        ArrayList<String> images = collectImages();
        if (images.isEmpty()) {
            tipsViewService.showToast("请选择要分享的图片");
            return;
        }
        // Text goes with the images only while the checkbox is on.
        String text = textSelected ? shareText : "";
        // The text is also copied to the clipboard whenever it is selected and non-empty,
        // including for the poster-only branch, which passes no text.
        if (textSelected && !TextUtils.isEmpty(shareText)) {
            ClipUtil.clip(this, shareText);
        }
        List<Integer> selected = imgAdapter.getSelected();
        // When only the poster is selected, it is shared through `sharePoster`; any other
        // selection goes through `shareImages` with the text.
        if (selected.size() == 1 && selected.get(0) == 0) {
            shareService.sharePoster(this, images);
        } else {
            shareService.shareImages(this, text, images);
        }
    }

    private void saveImages() {
        ArrayList<String> images = collectImages();
        if (images.isEmpty()) {
            tipsViewService.showToast("请选择要保存的图片");
            return;
        }
        shareService.saveImage(this, images);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data leave the current template and poster
        // untouched.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == CommodityExtras.REQUEST_EDIT_SHARE_TEMPLET) {
            // A result without the extra sets the template to null, and `showShareText` then falls
            // back to the server's share info.
            templet = data.getStringExtra(CommodityExtras.TEXT);
            showShareText();
        } else if (requestCode == CommodityExtras.REQUEST_REPLACE_SHARE_IMG) {
            String url = data.getStringExtra(CommodityExtras.MAIN_IMG_URL);
            if (!TextUtils.isEmpty(url)) {
                posterMainUrl = url;
                // Position 0 is replaced so both the thumbnail and the next poster render use the
                // new main image.
                imgAdapter.replaceUrl(0, url);
            }
        }
    }
}
