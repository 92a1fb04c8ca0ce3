/*
 * Lets the user create or edit one piece of circle material: a category, optionally a commodity
 * with its source platform, at most one video, a set of images and a remark text. Every picker,
 * the text watcher and the commodity listener write into the shared Material object, and after
 * each change isAllSet decides whether the publish button is enabled. Publishing runs in two
 * stages. prePublish uploads each local media file through OssService and writes the returned URLs
 * back into the media view's data, then publish copies those URLs into the Material and posts it
 * with CircleRequestApi. Commodity picks arrive over LiveBus, and picked media come back through
 * onActivityResult.
 */
package com.tordenix.ppym.circle.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.base.picselector.GlideEngine;
import com.tordenix.ppym.btl.widgets.AddMediaRecyclerView;
import com.tordenix.ppym.btl.widgets.MediaData;
import com.tordenix.ppym.circle.R;
import com.tordenix.ppym.circle.UploadFile;
import com.tordenix.ppym.circle.databinding.ActivityPublishMaterialBinding;
import com.tordenix.ppym.circle.model.request.TempCommodity;
import com.tordenix.ppym.circle.model.response.Category;
import com.tordenix.ppym.circle.model.response.Material;
import com.tordenix.ppym.circle.popup.SelectMediaPopWindow;
import com.tordenix.ppym.circle.popup.WheelSelectPopupWindow;
import com.tordenix.ppym.circle.requestapi.CircleRequestApi;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.circle.CircleRouterApi;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.routeapi.media.MediaRouterApi;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.permission.PermissionHelper;
import com.tordenix.ppym.utils.permission.PermissionListener;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Registered with the service pool under this path. The activity itself receives clicks from the
 * media grid and the chosen type from the media-type popup.
 */
@Service(path = "/circle/publishMaterial")
public class PublishMaterialActivity extends PpymActivity<ActivityPublishMaterialBinding>
        implements AddMediaRecyclerView.OnClickListener, SelectMediaPopWindow.OnSelectClickListener, IService {

    /**
     * Request codes 99, 100 and 101 must stay distinct, because onActivityResult tells image,
     * video and clip results apart only by them.
     */
    private static final int REQUEST_IMAGE_CODE = 99;
    /**
     * Cap on the total number of images. onSelect subtracts the images already present, so with 4
     * images the picker allows 5 more.
     */
    private static final int MAX_IMAGE_COUNT = 9;
    /**
     * Used only for the remaining-count label, which shows max(0, 200 - length), so 205 typed
     * characters show 0.
     */
    private static final int MAX_INPUT_COUNT = 200;
    /**
     * 选择视频
     */
    private static final int REQUEST_VIDEO_CODE = 100;
    /**
     * 选择视频后，视频剪切
     */
    private static final int REQUEST_VIDEO_CLIP_CODE = 101;
    /**
     * The video picker allows a single selection, and only the first result is passed on to the
     * clip screen.
     */
    private static final int MAX_VIDEO_COUNT = 1;

    /**
     * Passed to the picker as its minimum compress size, so images below it are not compressed.
     */
    private static final int COMPRESS_THRESHOLD = 1024;
    /**
     * Display names for the platform wheel. They must stay index-aligned with platformIds, because
     * one wheel index reads both arrays: index 1 shows the second name and stores "PDD".
     */
    private String[] platforms = new String[]{"淘宝/天猫", "拼多多", "京东"};
    private String[] platformIds = new String[]{"TB", "PDD", "JD"};
    /**
     * Filled asynchronously by getCategory. Until that request succeeds it is null, and a click on
     * the category row only shows a toast and retries.
     */
    private List<Category> categoryModels;

    /**
     * The single model being built. It is saved in onSaveInstanceState and restored in onCreate
     * under the key material_data.
     */
    private Material material;
    private WheelSelectPopupWindow platformSelectWindow;
    private SelectMediaPopWindow selectMediaPopWindow;
    private WheelSelectPopupWindow categorySelectWindow;

    /**
     * Set only when the launching intent carried material_data. A successful post then publishes
     * the modified-material event.
     */
    private boolean isModify;
    private boolean isCustomHot; //定制爆款不再选商品来源
    /**
     * Obtained when the activity object is constructed. Its running uploads are cancelled in
     * onDestroy.
     */
    private OssService ossService = Spa.getService(OssService.class);

    @Override
    protected Class<ActivityPublishMaterialBinding> viewBindingClass() {
        return ActivityPublishMaterialBinding.class;
    }

    @Override
    public void setupView(ActivityPublishMaterialBinding binding) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the intent, so edits made before recreation are kept.
        // Both sources use the key that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            material = (Material) savedInstanceState.getSerializable("material_data");
        } else {
            material = (Material) getIntent().getSerializableExtra("material_data");
        }
        viewBinding.ivBack.setOnClickListener(view -> finish());
        viewBinding.tvTutorial.setOnClickListener(view -> SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.PUBLISH_MATERIAL_TUTORIAL));
        // Categories load asynchronously. A click before they arrive shows an error and requests
        // them again, instead of opening an empty wheel.
        viewBinding.materialCategory.setOnClickListener(view -> {
            if (categoryModels == null || categoryModels.size() <= 0) {
                ToastUtil.show(this, "获取分类数据失败");
                getCategory();
                return;
            }
            // The wheel is built once, so its title and items reflect the material type and
            // categories at the first click that has data.
            if (categorySelectWindow == null) {
                categorySelectWindow = new WheelSelectPopupWindow(PublishMaterialActivity.this);
                String title = material.getMaterialType() == 1 ? "爆款素材" : "宣传素材";
                categorySelectWindow.setTitle(title);
                List<String> dataSource = new ArrayList<>(categoryModels.size());
                for (int i = 0; i < categoryModels.size(); i++) {
                    dataSource.add(categoryModels.get(i).getCatName());
                }
                categorySelectWindow.setData(dataSource);
                // The wheel index maps straight into categoryModels, which is why the name list
                // above is built in the same order.
                categorySelectWindow.setOnSelectListener(i -> {
                    material.setCatId(categoryModels.get(i).getCatId());
                    material.setCatName(categoryModels.get(i).getCatName());
                    viewBinding.tvCategorySelectTip.setText(material.getCatName());
                    viewBinding.tvPublish.setEnabled(isAllSet());
                });
            }
            categorySelectWindow.showAtBottom(view);
        });
        viewBinding.materialSelectGoodsPlatform.setOnClickListener(v -> {
            if (platformSelectWindow == null) {
                platformSelectWindow = new WheelSelectPopupWindow(PublishMaterialActivity.this);
                platformSelectWindow.setTitle("选择商品来源");
                platformSelectWindow.setData(Arrays.asList(platforms));
                // The platform code goes into the material, and the display name goes to the tip
                // label.
                platformSelectWindow.setOnSelectListener(i -> {
                    viewBinding.tvSelectGoodsPlatformTip.setText(platforms[i]);
                    material.setPlatform(platformIds[i]);
                    viewBinding.tvPublish.setEnabled(isAllSet());
                });
            }
            platformSelectWindow.showAtBottom(v);
        });
        viewBinding.materialSelectGoods.setOnClickListener(v -> {
            // The commodity picker is started with the platform code, so a platform must be chosen
            // first. The pick comes back through the LiveBus subscription further down.
            if (TextUtils.isEmpty(material.getPlatform())) {
                ToastUtil.show(PublishMaterialActivity.this, "请先选择商品来源");
            } else {
                SpRouter.getService(CircleRouterApi.class).startSelectCommodity(material.getPlatform());
            }
        });
        viewBinding.tvPublish.setOnClickListener(view -> {
            // Disabled before uploading so repeated taps cannot start a second upload-and-post
            // run. Every failure path in prePublish and publish enables it again.
            viewBinding.tvPublish.setEnabled(false);
            prePublish();
        });
        viewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewBinding.tvRemainingTextCount.setText(String.valueOf(Math.max(0, MAX_INPUT_COUNT - s.length())));
                material.setTjRemark(String.valueOf(s));
                viewBinding.tvPublish.setEnabled(isAllSet());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // With nothing from saved state or the intent, a new material is created. material_type,
        // default 1, is applied only when no itemId extra was passed.
        if (material == null) {
            material = new Material();
            if (TextUtils.isEmpty(getIntent().getStringExtra("itemId")))
                material.setMaterialType(getIntent().getIntExtra("material_type", 1));  //默认1，爆款素材上传，2宣传素材上传
        } else if (getIntent().getSerializableExtra("material_data") != null) {
            // Edit mode. The intent supplied the material, so the views are filled from its
            // fields.
            isModify = true;
            initViewWithPassedData();
        }
        // Type 2 material and the isCustomHot case have no commodity, so the platform and
        // commodity rows are hidden. The title and hint change only when isCustomHot is false.
        if (2 == material.getMaterialType() || isCustomHot) {
            //隐藏涉及到商品的UI元素
            viewBinding.materialSelectGoodsPlatform.setVisibility(View.GONE);
            viewBinding.materialSelectGoods.setVisibility(View.GONE);
            if (!isCustomHot) {
                viewBinding.materialUploadTitle.setText("上传宣传素材");
                viewBinding.etInput.setHint("添加分享文案");
            }
        }
        viewBinding.addMediaView.setOnClickListener(this);

        //监听选择商品
        LiveBus.subscribe(BusConstant.MATERIAL_ADD_COMMODITY, this, TempCommodity.class, tempCommodity -> {
            // Each field of the picked commodity is copied into the material, replacing any
            // earlier pick, and the goods card is redrawn from it.
            if (tempCommodity != null) {
                material.setItemTitle(tempCommodity.getItemTitle());
                material.setMainImgUrl(tempCommodity.getMainImgUrl());
                material.setItemId(tempCommodity.getItemId());
                material.setPlatform(tempCommodity.getPlatform());
                material.setCommission(tempCommodity.getCommission());
                material.setPrice(tempCommodity.getPrice());
                material.setItemEndPrice(tempCommodity.getItemEndPrice());
                material.setItemSale2(tempCommodity.getItemSale2());
                material.setShopType(tempCommodity.getShopType());
                setGoodsView();
                viewBinding.tvPublish.setEnabled(isAllSet());
            }
        });

        // Runs last, once material is certain to be non-null, because the request reads its
        // material type.
        getCategory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the in-progress material, with its category, platform, commodity and remark, for
        // onCreate to restore.
        outState.putSerializable("material_data", material);
    }

    /**
     * 设置选择商品后的视图
     */
    private void setGoodsView() {
        viewBinding.includeCommodity.getRoot().setVisibility(View.VISIBLE);
        viewBinding.tvSelectGoodsTitle.setText("已添加商品");
        viewBinding.tvSelectGoodsTip.setText("重新选择");
        // Fills the commodity card from the material's fields, which were copied in either from
        // the LiveBus pick or from the passed material.
        setGoodsContentView();
    }

    private void setGoodsContentView() {
        Glide.with(this).load(material.getMainImgUrl()).into(viewBinding.includeCommodity.commodityMainImage);
        CommodityViewUtil.setPlatformLogoByShopType(viewBinding.includeCommodity.commodityShopType, material.getShopType());
        viewBinding.includeCommodity.commodityCommission.setText(getString(R.string.rebate_value_text, material.getCommission()));
        viewBinding.includeCommodity.commodityPrice.setText(getString(R.string.rmb_prefixed_text, material.getPrice()));
        // setFlags replaces the paint flags, so anti-aliasing is set again alongside the
        // strike-through on the original price.
        viewBinding.includeCommodity.commodityPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        viewBinding.includeCommodity.commodityEndPrice.setText(material.getItemEndPrice());
        viewBinding.includeCommodity.commoditySale2.setText(material.getItemSale2());
        viewBinding.includeCommodity.commodityTitle.setText(material.getItemTitle());

    }

    private void getCategory() {
        // Fetches categories for the current material type. Only success is handled, so a failed
        // request leaves categoryModels as it was.
        RequestHelper.obtain(CircleRequestApi.class).getMaterialCategory(material.getMaterialType()).callback(this, new DefaultRequestCallback<ListResponse<Category>>() {
            @Override
            public void onSuccess(ListResponse<Category> response) {
                categoryModels = response.getEntry();
                // Only position 0 is checked, so a "全部" entry anywhere else stays in the list.
                if (categoryModels != null && categoryModels.size() > 0 && "全部".equals(categoryModels.get(0).getCatName())) // 去除“全部”标签
                    categoryModels.remove(0);
            }
        });
    }

    private void initViewWithPassedData() {
        // Only type 1 material shows a platform and commodity. The stored platform code is turned
        // back into its display name.
        if (1 == material.getMaterialType()) {
            viewBinding.tvCategorySelectTip.setText(material.getCatName());
            viewBinding.tvSelectGoodsPlatformTip.setText(TempCommodity.getPlatformByCode(material.getPlatform()));
            setGoodsView();
        } else {
            viewBinding.tvCategorySelectTip.setText(material.getCatName());
        }
        // Existing media are added with the first argument true, unlike fresh picks in
        // onActivityResult, which pass false. The image string is split on commas, so "a,b"
        // becomes two entries.
        viewBinding.addMediaView.addVideo(true, material.getVideoCoverUrl(), material.getVideoUrl());
        if (!TextUtils.isEmpty(material.getImgUrls()))
            viewBinding.addMediaView.addImages(true, material.getImgUrls().split(","));
        viewBinding.etInput.setText(material.getTjRemark());
        viewBinding.tvPublish.setEnabled(isAllSet());
    }

    private boolean isAllSet() {
        // Non-short-circuit & evaluates every check. More than one media entry is required;
        // onDelete likewise treats a size of 1 as the empty state.
        boolean isTextFilled = !TextUtils.isEmpty(material.getCatName()) & viewBinding.addMediaView.getData().size() > 1 & !TextUtils.isEmpty(material.getTjRemark());
        // Type 1 material also needs a platform code and a chosen commodity id.
        if (material.getMaterialType() == 1)
            return isTextFilled & !TextUtils.isEmpty(material.getPlatform()) & !TextUtils.isEmpty(material.getItemId());
        else
            return isTextFilled;
    }

    private void prePublish() {
        // The progress dialog is hidden again on every upload failure and on each outcome of the
        // final post.
        tipsViewService.showProgressDialog();
        List<UploadFile> uploadFiles = getUploadFiles();
        // With nothing local left to send, posting starts at once.
        if (uploadFiles.size() == 0) {
            publish(); //已全部上传
        } else {
            // A one-element array acts as a counter the anonymous callbacks can increment. publish
            // runs only when every upload has succeeded, so a single failure keeps it from firing.
            final int[] succeedCount = {0};
            for (int i = 0; i < uploadFiles.size(); i++) {
                UploadFile uploadFile = uploadFiles.get(i);
                ossService.uploadFiles(new OssService.PreciseUploadCallback() {
                    @Override
                    public void onSuccess(Map<String, String> resultUrls) {
                        Log.d("onSuccess", resultUrls.toString() + "");
                        // Callbacks can arrive after the screen closes. This check keeps them from
                        // touching the views of a finished activity.
                        if (isFinishing() || isDestroyed()) return;
                        succeedCount[0]++;
                        // The result map is keyed by local path. The URL goes back into the entry
                        // at the recorded position: type 1 into the video URL, and types 0 and 2
                        // into networkUrl.
                        String resultUrl = resultUrls.get(uploadFile.getPath());
                        if (uploadFile.getType() == 1) {//内容为视频
                            viewBinding.addMediaView.getData().get(uploadFile.getPosition()).setNetworkVideoUrl(resultUrl);
                        } else {
                            viewBinding.addMediaView.getData().get(uploadFile.getPosition()).setNetworkUrl(resultUrl);
                        }
                        if (succeedCount[0] == uploadFiles.size()) {
                            publish();
                        }
                    }

                    @Override
                    public void onFailed() {
                        if (isFinishing() || isDestroyed()) return;
                        viewBinding.tvPublish.setEnabled(true);
                        tipsViewService.hideProgressDialog();
                        if (uploadFile.getType() == 1) {
                            tipsViewService.showToast("视频上传失败");
                        } else if (uploadFile.getType() == 0) {
                            tipsViewService.showToast("视频封面上传失败");
                        } else {
                            // Image number shown to the user. If the first entry is a video, the
                            // position is used as is; otherwise one is added. For example, a
                            // failing image at position 2 after a video reads 第2张, and position 0
                            // with no video reads 第1张.
                            String currentFileName = "第" + (viewBinding.addMediaView.getData().get(0).getType() == 1 ? uploadFile.getPosition() : uploadFile.getPosition() + 1) + "张";
                            tipsViewService.showToast(currentFileName + "图片上传失败");
                        }
                    }
                }, uploadFile.getPath());
            }
        }
    }

    /**
     * Builds one UploadFile for each local file still to send, using type 0 for a video cover, 1
     * for the video and 2 for an image, together with the entry's position for writing the URL
     * back. Entries of type 0 and entries marked uploaded are skipped.
     */
    private List<UploadFile> getUploadFiles() {
        List<UploadFile> uploadFiles = new ArrayList<>();
        for (int i = 0; i < viewBinding.addMediaView.getData().size(); i++) {
            MediaData mediaData = viewBinding.addMediaView.getData().get(i);
            if (!mediaData.isUploaded() && mediaData.getType() != 0) {
                if (mediaData.getType() == 1) {
                    // A video entry yields up to two uploads. A part that already has a network
                    // URL, for example one written by an earlier run that failed partway, is not
                    // sent again.
                    if (TextUtils.isEmpty(mediaData.getNetworkUrl())) {
                        uploadFiles.add(new UploadFile(mediaData.getUrl(), 0, i));
                    }
                    if (TextUtils.isEmpty(mediaData.getNetworkVideoUrl())) {
                        uploadFiles.add(new UploadFile(mediaData.getVideoUrl(), 1, i));
                    }
                } else {
                    uploadFiles.add(new UploadFile(mediaData.getUrl(), 2, i));
                }
            }
        }
        return uploadFiles;
    }

    private void publish() {
        // Only the first entry is checked for a video. If it is not a video, both video fields are
        // cleared, so a material whose video was removed posts without one.
        MediaData videoData = viewBinding.addMediaView.getData().get(0);
        if (videoData.getType() == 1) {
            material.setVideoUrl(videoData.getNetworkVideoUrl());
            material.setVideoCoverUrl(videoData.getNetworkUrl());
        } else {
            material.setVideoCoverUrl(null);
            material.setVideoUrl(null);
        }
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < viewBinding.addMediaView.getData().size(); i++) {
            MediaData mediaData = viewBinding.addMediaView.getData().get(i);
            if (mediaData.getType() == 2) {
                imageUrls.add(mediaData.getNetworkUrl());
            }
        }
        // Joins image URLs in list order with commas, for example "u1,u2" for two images. With no
        // images the result is an empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < imageUrls.size(); i++) {
            builder.append(imageUrls.get(i));
            if (i != imageUrls.size() - 1) {
                builder.append(",");
            }
        }
        material.setImgUrls(builder.toString());

        RequestHelper.obtain(CircleRequestApi.class).publishMaterial(material)
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.hideProgressDialog();
                        tipsViewService.showToast("素材提交成功，请耐心等待审核");
                        // The modified-material event goes out over LiveBus only when an existing
                        // material was edited.
                        if (isModify) {
                            LiveBus.publish(BusConstant.MY_POSTED_MATERIAL_MODIFIED, null);
                        }
                        finish();
                    }

                    @Override
                    public void onFailed(Response<ErrorInfo> response) {
                        // Both failure paths re-enable publishing and hide the progress before the
                        // default handling runs.
                        tipsViewService.hideProgressDialog();
                        viewBinding.tvPublish.setEnabled(true);
                        super.onFailed(response);
                    }

                    @Override
                    public void onError(Throwable e, String msg) {
                        viewBinding.tvPublish.setEnabled(true);
                        tipsViewService.hideProgressDialog();
                        super.onError(e, msg);
                    }

                });
    }

    /******************* 图片，视频选择 Start  ***********************/
    @Override
    public void onClick(View view, int position, int type) {
        // type is that of the clicked entry: 1 plays the video, 2 previews the image, and 0 asks
        // for storage permission and then offers a choice of video or image.
        if (1 == type) {
            SpRouter.getService(MediaRouterApi.class).startVideoPlayer(viewBinding.addMediaView.getData().get(position).getVideoUrl());
        } else if (2 == type) {
            //预览图片
            MediaData mediaData = viewBinding.addMediaView.getData().get(position);
            showLargeImage(mediaData.getUrl());
        } else if (type == 0) {
            PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
                @Override
                public void onPassed() {
                    // A new popup is made on each permitted click, and the chosen type comes back
                    // to onSelect on this activity.
                    selectMediaPopWindow = new SelectMediaPopWindow(PublishMaterialActivity.this);
                    selectMediaPopWindow.setOnSelectClickListener(PublishMaterialActivity.this);
                    selectMediaPopWindow.showAtBottom(view);
                }
            });
        }

    }

    /**
     * 展示大图
     *
     * @param url 图片路径
     */
    private void showLargeImage(String url) {
        List<LocalMedia> selectList = new ArrayList<>(1);
        LocalMedia media = new LocalMedia();
        media.setPath(url);
        media.setMimeType("image/jpeg");
        selectList.add(media);
        // These are global picker settings. They are set before every preview so the preview uses
        // portrait orientation and Glide whatever earlier picker calls left behind.
        PictureSelectionConfig.getInstance().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        PictureSelectionConfig.imageEngine = new GlideEngine();
        PictureSelector.create(this).externalPicturePreview(0, selectList, 0);
    }

    @Override
    public void onDelete(MediaData mediaData) {
        // A size of 1 is the state that isAllSet rejects, so publishing is disabled at once.
        if (viewBinding.addMediaView.getData().size() == 1)
            viewBinding.tvPublish.setEnabled(false);
    }

    @Override
    public void onSelect(int type) {
        if (1 == type) {
            PictureSelector.create(this).openGallery(PictureMimeType.ofVideo()).imageEngine(new GlideEngine())
                    .isCamera(false).maxSelectNum(MAX_VIDEO_COUNT).forResult(REQUEST_VIDEO_CODE);
        } else {
            // Index 1 of getMediaCount is taken as the current image count, so the total stays at
            // 9. For example, 7 images leave room for 2.
            int imageCount = viewBinding.addMediaView.getMediaAdapter().getMediaCount()[1];
            // Pictures above the threshold are compressed at quality 75.
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(new GlideEngine())
                    .isCamera(false).isCompress(true).minimumCompressSize(COMPRESS_THRESHOLD).compressQuality(75)
                    .maxSelectNum(MAX_IMAGE_COUNT - imageCount).forResult(REQUEST_IMAGE_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other code, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CODE) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.size() == 0) return;
                String[] urls = new String[selectList.size()];
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia media = selectList.get(i);
                    // Uses the compressed path first, then the cropped path, then the original
                    // path.
                    urls[i] = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getRealPath();
                }
                viewBinding.addMediaView.addImages(false, urls);
                viewBinding.tvPublish.setEnabled(isAllSet());
            } else if (requestCode == REQUEST_VIDEO_CODE) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.size() == 0) return;
                Log.d("onResult", "video path:" + selectList.get(0).getRealPath());
                // The picked video goes to the clip screen first. Only the clip result, under
                // REQUEST_VIDEO_CLIP_CODE, adds it to the grid.
                SpRouter.getService(MediaRouterApi.class).startVideoClip(this, selectList.get(0).getPath(), REQUEST_VIDEO_CLIP_CODE);
            } else if (requestCode == REQUEST_VIDEO_CLIP_CODE) {
                if (data == null) return;
                // The clip screen returns the cover and clipped video paths. They are added with
                // false, like picked images.
                viewBinding.addMediaView.addVideo(false, data.getStringExtra("videoCoverPath"), data.getStringExtra("videoPath"));
                viewBinding.tvPublish.setEnabled(isAllSet());
            }
        }
    }

    /******************* 图片，视频选择 End  ***********************/

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending uploads. Their callbacks also return early once the activity is finishing
        // or destroyed.
        if (ossService != null)
            ossService.cancelRunningTasks();
    }
}
