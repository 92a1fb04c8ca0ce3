/*
 * Shows one material the user posted, loaded by the id passed in the intent, and lets them delete
 * it or reopen it for editing. Setup wires the buttons and subscribes to the modified-material bus
 * event, then requests the detail. setDetailView fills the goods section, media, text and status
 * bar, and records the material and its status in fields. The delete handler and the bus handler
 * both republish that recorded status on the state-changed channel so post lists can refresh, then
 * close the screen. Media clicks open either the video player or an image preview.
 */
package com.tordenix.ppym.circle.ui;

import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.base.picselector.GlideEngine;
import com.tordenix.ppym.btl.widgets.AddMediaRecyclerView;
import com.tordenix.ppym.btl.widgets.MediaData;
import com.tordenix.ppym.circle.R;
import com.tordenix.ppym.circle.databinding.ActivityMaterialDetailBinding;
import com.tordenix.ppym.circle.model.request.TempCommodity;
import com.tordenix.ppym.circle.model.response.Material;
import com.tordenix.ppym.circle.requestapi.CircleRequestApi;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.circle.CircleRouterApi;
import com.tordenix.ppym.services.routeapi.media.MediaRouterApi;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/circle/materialDetail")
public class MaterialDetailActivity extends PpymActivity<ActivityMaterialDetailBinding> implements AddMediaRecyclerView.OnClickListener, IService {
    /**
     * Null if the activity has no intent, and -1 if the intent lacks "material_id"; both values
     * are passed straight to the detail and delete requests.
     */
    private Long materialId;
    /**
     * Stays 0 until a detail response arrives, so a delete or modify event before then publishes
     * 0.
     */
    private int materialStatus;
    /**
     * Holds the last loaded detail; the modify button checks it for null to tell whether loading
     * has succeeded yet.
     */
    private Material material;

    @Override
    protected Class<ActivityMaterialDetailBinding> viewBindingClass() {
        return ActivityMaterialDetailBinding.class;
    }

    @Override
    public void setupView(@NonNull ActivityMaterialDetailBinding viewBinding) {
        if (getIntent() != null) {
            materialId = getIntent().getLongExtra("material_id", -1);
        }
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.tvDelete.setOnClickListener(v -> deleteMaterial());
        // Editing needs the loaded material because the publish screen is started with its type
        // and the full object.
        viewBinding.tvModify.setOnClickListener(v -> {
            if (material != null) {
                SpRouter.getService(CircleRouterApi.class)
                        .startPublishMaterial(material.getMaterialType(), material);
            } else {
                ToastUtil.show(this, "数据异常");
            }
        });
        // on event 15, republish event 14 with the current status and close
        LiveBus.subscribe(BusConstant.MY_POSTED_MATERIAL_MODIFIED, this, void.class, unused -> {
            LiveBus.publish(BusConstant.MY_POSTED_MATERIAL_STATE_CHANGED, materialStatus);
            finish();
        });
        getMaterialDetail();
    }

    private void getMaterialDetail() {
        RequestHelper.obtain(CircleRequestApi.class)
                .getMaterialDetail(materialId)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<Material>>() {
                    @Override
                    public void onSuccess(Response<Material> materialResponse) {
                        setDetailView(materialResponse.getEntry());
                    }
                });
    }

    /**
     * The field is assigned before the null check, so a response with no entry clears any earlier
     * material and leaves the scroll view as it was.
     */
    private void setDetailView(Material material) {
        this.material = material;
        if (this.material == null) {
            return;
        }
        viewBinding.scrollView.setVisibility(View.VISIBLE);
        // material type 2 shows no goods section
        if (2 == this.material.getMaterialType()) {
            viewBinding.materialGoodsPlatform.setVisibility(View.GONE);
            viewBinding.materialGoodsInfo.setVisibility(View.GONE);
        } else {
            viewBinding.materialGoodsPlatform.setVisibility(View.VISIBLE);
            viewBinding.materialGoodsInfo.setVisibility(View.VISIBLE);
            viewBinding.includeCommodity.getRoot().setVisibility(View.VISIBLE);
            // Converts the material's platform code into its display name through TempCommodity's
            // lookup.
            viewBinding.tvGoodsPlatform.setText(TempCommodity.getPlatformByCode(this.material.getPlatform()));
            Glide.with(this)
                    .load(this.material.getMainImgUrl())
                    .into(viewBinding.includeCommodity.commodityMainImage);
            CommodityViewUtil.setPlatformLogoByShopType(viewBinding.includeCommodity.commodityShopType, this.material.getShopType());
            viewBinding.includeCommodity.commodityTitle.setText(this.material.getItemTitle());
            // Both strings are format resources; for example, the commission and price values are
            // inserted into the rebate and RMB-prefixed templates.
            viewBinding.includeCommodity.commodityCommission.setText(getString(R.string.rebate_value_text, this.material.getCommission()));
            viewBinding.includeCommodity.commodityPrice.setText(getString(R.string.rmb_prefixed_text, this.material.getPrice()));
            // setFlags replaces every paint flag, so the original price ends up only struck
            // through and anti-aliased.
            viewBinding.includeCommodity.commodityPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            viewBinding.includeCommodity.commodityEndPrice.setText(this.material.getItemEndPrice());
            viewBinding.includeCommodity.commoditySale2.setText(this.material.getItemSale2());
        }
        viewBinding.tvCategory.setText(this.material.getCatName());
        // The video is always set, even when the cover and URL are empty. The trailing true
        // matches the flag given to setImages below.
        viewBinding.addMediaView.setVideo(this.material.getVideoCoverUrl(), this.material.getVideoUrl(), true);
        if (!TextUtils.isEmpty(this.material.getImgUrls())) {
            // imgUrls is a comma-separated string, so "a.jpg,b.jpg" becomes two image items. An
            // empty or null string adds no images.
            viewBinding.addMediaView.setImages(true, this.material.getImgUrls().split(","));
        }
        viewBinding.addMediaView.setOnClickListener(this);
        viewBinding.tvDocument.setText(this.material.getTjRemark());
        materialStatus = this.material.getMaterialStatus();
        // statuses 2, 3 and 4 show the bottom bar; only status 2 shows the refuse reason and can be modified
        if (2 == materialStatus || 4 == materialStatus || 3 == materialStatus) {
            viewBinding.bottomBar.setVisibility(View.VISIBLE);
            if (4 == materialStatus || 3 == materialStatus) {
                viewBinding.tvModify.setVisibility(View.GONE);
                // With no modify button, the delete button takes the full-width rounded
                // background.
                viewBinding.tvDelete.setBackgroundResource(R.drawable.shape_bbrand_r27);
            } else {
                viewBinding.tvRefuseReason.setVisibility(View.VISIBLE);
                viewBinding.tvRefuseReason.setText(this.material.getRefuseReason());
            }
        }
    }

    /**
     * Sends the id read at setup, not the loaded material's id, so this works even before the
     * detail has arrived.
     */
    private void deleteMaterial() {
        RequestHelper.obtain(CircleRequestApi.class)
                .deleteMaterial(materialId)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> errorInfoResponse) {
                        ToastUtil.show(MaterialDetailActivity.this, "删除成功");
                        // Publishes the status recorded by the last detail load, so the list for
                        // that status knows to refresh.
                        LiveBus.publish(BusConstant.MY_POSTED_MATERIAL_STATE_CHANGED, materialStatus);
                        MaterialDetailActivity.this.finish();
                    }
                });
    }

    @Override
    public void onClick(View view, int position, int type) {
        // type 1 is a video item, type 2 an image item
        if (1 == type) {
            SpRouter.getService(MediaRouterApi.class)
                    .startVideoPlayer(viewBinding.addMediaView.getData().get(position).getVideoUrl());
        } else if (2 == type) {
            // The preview gets a one-item list built from this image's URL, with a fixed JPEG mime
            // type whatever the file's format.
            List<LocalMedia> temp = new ArrayList<>(1);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(viewBinding.addMediaView.getData().get(position).getUrl());
            localMedia.setMimeType("image/jpeg");
            temp.add(localMedia);
            // These are global picker settings, so they must be set before the preview opens. They
            // also stay in effect for later uses of the picker.
            PictureSelectionConfig.getInstance().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            PictureSelectionConfig.imageEngine = new GlideEngine();
            // Opens the preview at index 0 of the one-item list.
            PictureSelector.create(this).externalPicturePreview(0, temp, 0);
        }
    }

    /**
     * Left empty because this screen shows media read-only and never removes items.
     */
    @Override
    public void onDelete(MediaData mediaData) {

    }
}
