/*
 * Binds each Material to a feed card: an author header with follow controls, the text, up to four
 * media thumbnails, an optional goods block with copyable comment templates, and share and
 * one-click publish actions. onBindViewHolder sets up every view and click handler, and the
 * handlers call the private helpers below. Those helpers either go through MaterialHelper (follow,
 * share) or send requests through RequestHelper, with requestView as the callback host. Follow
 * changes are written back into the Material, so a later rebind shows them. context is cast to
 * Activity for bottom sheets and the picture preview, so the adapter must be built with an
 * Activity context.
 */
package com.tordenix.ppym.circle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordenix.ppym.base.commodity.CommodityViewUtil;
import com.tordenix.ppym.base.common.CommonApi;
import com.tordenix.ppym.base.common.entry.AiRobotInfo;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.base.picselector.GlideEngine;
import com.tordenix.ppym.circle.R;
import com.tordenix.ppym.circle.databinding.ItemMaterialBinding;
import com.tordenix.ppym.circle.model.request.OneClickPublishParam;
import com.tordenix.ppym.circle.model.request.ShareCommentParam;
import com.tordenix.ppym.circle.model.response.Material;
import com.tordenix.ppym.circle.model.response.ShareComment;
import com.tordenix.ppym.circle.requestapi.CircleRequestApi;
import com.tordenix.ppym.circle.ui.MaterialHelper;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.delegateapi.TipsViewService;
import com.tordenix.ppym.services.routeapi.circle.CircleRouterApi;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.services.routeapi.marketing.RobotRouteApi;
import com.tordenix.ppym.services.routeapi.media.MediaRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.DeviceUtil;
import com.tordenix.ppym.utils.TimestampUtil;
import com.tordenix.ppym.widgets.TwoSizeTextView;
import com.tordenix.ppym.widgets.bottomsheet.BottomSheetHelper;
import com.tordenix.ppym.widgets.bottomsheet.IBottomSheetItem;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MaterialAdapter extends RecyclerViewAdapter<ItemMaterialBinding, Material> {
    /**
     * Number of thumbnail slots; extra media is summarised by a "+N" label. The relative layout
     * needs views material_image0 to material_image3. The linear layout is only used for three or
     * fewer items, so it needs slots 0 to 2.
     */
    private static final int IMAGE_MAX_DISPLAY = 4;

    private RequestManager glide;
    /**
     * Host passed to every request callback in this class, and also given to MaterialHelper.
     */
    private RequestView requestView;
    private MaterialHelper materialHelper;
    /**
     * Two-decimal pattern used by getCountString for counts above ten thousand.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private TipsViewService tipsViewService;
    /**
     * Zero means unset; onCreateLayoutHelper then falls back to 10dp.
     */
    private int dividerHeight;

    public MaterialAdapter(Context context, RequestManager requestManager, RequestView requestView,
            TipsViewService tipsViewService) {
        super(context);
        this.glide = requestManager;
        this.requestView = requestView;
        this.materialHelper = new MaterialHelper(context, requestView);
        this.tipsViewService = tipsViewService;
    }

    /**
     * Read only when the layout helper is created, so it must be set before that to have any
     * effect.
     */
    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    /**
     * Holders are recycled, so every bind sets the visibility and listeners of each view it
     * touches, for both branches of each condition.
     */
    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, ItemMaterialBinding binding, int position) {
        Material material = getData(position);
        // Looked up on each bind and used to hide the follow controls on the viewer's own posts.
        long myUserId = Spa.getService(UserService.class)
                .getUserId();

        glide.load(material.getHeadImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.ivAvatar);
        binding.tvNickname.setText(material.getNickName());
        binding.tvTime.setText(TimestampUtil
                .getProgressiveTimeDisplay(material.getPublishTime()));
        binding.tvFollowCount.setText(context.getString(R.string.follow_count,
                getCountString(material.getFollowedUserNum())));
        binding.tvPostCount.setText(context.getString(R.string.post_count,
                getCountString(material.getPublishNum())));

        // getUserId is boxed, so the null check avoids an unboxing exception when it is compared
        // with the primitive id.
        if (material.getUserId() != null && myUserId == material.getUserId()) {
            binding.ivDropdown.setVisibility(View.GONE);
            binding.tvFollowBtn.setVisibility(View.GONE);
        } else {
            binding.ivDropdown.setVisibility(View.VISIBLE);
            binding.tvFollowBtn.setVisibility(View.VISIBLE);

            binding.tvFollowBtn.setSelected(material.followed());
            binding.tvFollowBtn.setText(material.followed() ? "已关注" : "关注");
            // The sheet is rebuilt on each tap from the current followed state, so its first entry
            // reads follow or unfollow correctly. Entries are matched by the ids from
            // getBottomSheetItems: 0 toggles follow and 1 opens the complaint screen.
            binding.ivDropdown.setOnClickListener(v -> {
                List<IBottomSheetItem> items = getBottomSheetItems(material.followed());
                BottomSheetHelper.showBottomList((Activity) context, items,
                        (which, position1, item) -> {
                    which.dismiss();
                    if (item.id() == items.get(0).id()) {
                        handleClickFollow(material, binding.tvFollowBtn, binding.tvFollowCount);
                    } else if (item.id() == items.get(1).id()) {
                        SpRouter.getService(CircleRouterApi.class).startComplain(material.getMaterialId());
                    }
                });
            });
            binding.tvFollowBtn.setOnClickListener(v -> {
                handleClickFollow(material, binding.tvFollowBtn, binding.tvFollowCount);
            });
        }

        binding.tvContent.setText(material.getTjRemark());
        // Returning false leaves the long press unconsumed.
        binding.tvContent.setOnLongClickListener(v -> {
            if (!TextUtils.isEmpty(material.getTjRemark())) {
                ClipUtil.clip(context, material.getTjRemark());
                ToastUtil.show(context, "描述文案已拷贝", R.drawable.jg_hud_success);
            }
            return false;
        });

        // imgUrls stays empty when there are no images; in that case only a video can fill slot 0,
        // so the array is never indexed.
        String[] imgUrls = new String[0];
        int imageCount = 0;
        if (!TextUtils.isEmpty(material.getImgUrls()) || !TextUtils.isEmpty(material.getVideoUrl())) {
            boolean hasVideo = !TextUtils.isEmpty(material.getVideoUrl());
            boolean hasImg = !TextUtils.isEmpty(material.getImgUrls());
            // A video takes one slot ahead of the images. Example: a video plus "a,b,c,d,e" gives
            // 1 + 5 = 6.
            imageCount = (hasVideo ? 1 : 0) + (hasImg ? (imgUrls = material.getImgUrls().split(",")).length : 0);
            // Three or fewer items use the linear container and more use the relative grid; a
            // count of 6 picks the grid.
            boolean layoutReverse = imageCount <= 3;
            if (layoutReverse) {
                binding.rlImgContainer.setVisibility(View.GONE);
                binding.llImgContainer.setVisibility(View.VISIBLE);
                // Every slot of the chosen container is hidden first, and only the used slots are
                // shown again below.
                for (int i = 0; i < binding.llImgContainer.getChildCount(); i++) {
                    binding.llImgContainer.getChildAt(i).setVisibility(View.GONE);
                }
            } else {
                binding.rlImgContainer.setVisibility(View.VISIBLE);
                binding.llImgContainer.setVisibility(View.GONE);
                for (int i = 0; i < binding.rlImgContainer.getChildCount(); i++) {
                    binding.rlImgContainer.getChildAt(i).setVisibility(View.GONE);
                }
            }
            for (int i = 0; i < Math.min(imageCount, IMAGE_MAX_DISPLAY); i++) {
                String viewName = layoutReverse ? "material_linear_image" + i : "material_image" + i;
                // Slot views are found by resource name, such as material_image2, so the layout
                // ids must follow this naming.
                int materialLinearImageId = context.getResources().getIdentifier(viewName, "id", context.getPackageName());
                ImageView imageView = holder.itemView.findViewById(materialLinearImageId);
                imageView.setVisibility(View.VISIBLE);
                if (layoutReverse) {
                    if (i == 0) {
                        View imageLinearContainer = holder.itemView.findViewById(R.id.material_linear_image0_container);
                        imageLinearContainer.setVisibility(View.VISIBLE);
                        // The play icon sits inside this container, out of reach of the reset loop above.
                        holder.itemView.findViewById(R.id.material_linear_video_play).setVisibility(View.GONE);
                    }
                }

                final int index = i;
                String picUrl;
                // With a video, slot 0 shows its cover and a play button, and the image slots
                // shift by one. For a video plus 5 images, slots 1 to 3 show images 0 to 2.
                if (hasVideo && index == 0) {
                    picUrl = material.getVideoCoverUrl();
                    // Clearing the listener stops a recycled slot from still opening an earlier
                    // image preview.
                    imageView.setOnClickListener(null);
                    ImageView playImgView = holder.itemView.findViewById(layoutReverse ? R.id.material_linear_video_play
                            : R.id.material_video_play);
                    playImgView.setVisibility(View.VISIBLE);
                    playImgView.setOnClickListener(v -> {
                        SpRouter.getService(MediaRouterApi.class)
                                .startVideoPlayer(material.getVideoUrl());
                    });
                } else {
                    picUrl = imgUrls[hasVideo ? index - 1 : index];
                    // Copied into a final local because imgUrls is reassigned above and so cannot
                    // be captured by the lambda.
                    final String[] urls = imgUrls;
                    imageView.setOnClickListener(v -> {
                        checkLargeImage(hasVideo ? index - 1 : index, urls);
                    });
                }

                glide.load(picUrl).into(imageView);
            }
            // Example: 6 items with 4 shown sets the label to "+2".
            if (imageCount > IMAGE_MAX_DISPLAY) {
                TextView tvRemainingImgCount = holder.itemView.findViewById(R.id.tv_remaining_img_count);
                tvRemainingImgCount.setVisibility(View.VISIBLE);
                tvRemainingImgCount.setText(String.format(Locale.CHINA, "+%d", imageCount - IMAGE_MAX_DISPLAY));
            }
        } else {
            // Text-only materials hide both containers.
            binding.rlImgContainer.setVisibility(View.GONE);
            binding.llImgContainer.setVisibility(View.GONE);
        }

        // 商品信息及评论模板
        RelativeLayout goodsInfoView = holder.itemView.findViewById(R.id.rl_goods_info);
        LinearLayout commentsContainer = holder.itemView.findViewById(R.id.ll_comment_container);
        // The goods block, the comment list and the header copy button are shown only when the
        // material type equals 1, and are all hidden otherwise.
        if (1 == material.getMaterialType()) {
            goodsInfoView.setVisibility(View.VISIBLE);
            ImageView ivPlatform = holder.itemView.findViewById(R.id.commodity_shop_type);
            ImageView goodsImgView = holder.itemView.findViewById(R.id.find_circle_item_goods_image);
            TextView goodsNameView = holder.itemView.findViewById(R.id.find_circle_item_goods_name);
            TwoSizeTextView goodsPriceView = holder.itemView.findViewById(R.id.find_circle_item_goods_endPrice);
            TwoSizeTextView couponPriceView = holder.itemView.findViewById(R.id.find_circle_item_goods_coupon_price);
            glide.load(material.getMainImgUrl()).into(goodsImgView);
            // The platform logo is chosen from the shop type by CommodityViewUtil.
            CommodityViewUtil.setPlatformLogoByShopType(ivPlatform, material.getShopType());
            goodsNameView.setText(material.getItemTitle());
            goodsPriceView.setSecondText(material.getItemEndPrice());
            couponPriceView.setSecondText(material.getCommission());
            goodsInfoView.setOnClickListener(v -> {
                SpRouter.getService(CommodityRouterApi.class)
                        .startCommodityDetail(material.getItemId(), material.getPlatform());
            });

            commentsContainer.setVisibility(View.VISIBLE);
            // Cleared before inflating, so recycled holders don't keep rows from earlier bindings.
            commentsContainer.removeAllViews();
            List<String> comments = material.getCommentTemplates();
            // The header copy button is shown only when there is at least one template.
            if (comments != null && comments.size() > 0) {
                binding.flCopyComment.setVisibility(View.VISIBLE);
                for (int i = 0; i < comments.size(); i++) {
                    View commentView = LayoutInflater.from(context).inflate(R.layout.item_material_comment,
                            commentsContainer, false);
                    TextView tvComment = commentView.findViewById(R.id.tv_comment);
                    tvComment.setText(comments.get(i));
                    TextView tvCopy = commentView.findViewById(R.id.tv_copy);
                    // Each row's copy button sends that row's current text as the template.
                    tvCopy.setOnClickListener(v -> {
                        getShareComment(material.getItemId(), material.getPlatform(), tvComment, material.getCouponUrl());
                    });
                    commentsContainer.addView(commentView);
                    // The header copy button reuses the first row's TextView, so it converts and
                    // copies the first template.
                    if (i == 0) {
                        binding.tvCopyComment.setOnClickListener(v -> {
                            getShareComment(material.getItemId(), material.getPlatform(), tvComment,
                                    material.getCouponUrl());
                        });
                    }
                }
            } else {
                binding.flCopyComment.setVisibility(View.GONE);
            }
        } else {
            goodsInfoView.setVisibility(View.GONE);
            commentsContainer.setVisibility(View.GONE);
            binding.flCopyComment.setVisibility(View.GONE);
        }

        // 一键更圈
        binding.tvUpdateMoment.setOnClickListener(v -> {
            checkOnline(material);
        });

        // 分享素材
        binding.tvShare.setOnClickListener(v -> {
            // The text is copied first, so it is already on the clipboard when MaterialHelper
            // starts the share.
            if (!TextUtils.isEmpty(material.getTjRemark())) {
                ClipUtil.clip(context, material.getTjRemark());
                ToastUtil.show(context, "描述文案已拷贝", R.drawable.jg_hud_success);
            }
            materialHelper.shareMaterialUser(material);
        });
    }

    /**
     * Builds preview entries from every image URL with a fixed JPEG mime type and opens the
     * preview at index. The orientation and image engine are set on PictureSelector's shared
     * config, so they also apply to any later use of it.
     */
    private void checkLargeImage(int index, String[] urls) {
        List<LocalMedia> images = new ArrayList<>(urls.length);
        for (String url : urls) {
            LocalMedia image = new LocalMedia();
            image.setPath(url);
            image.setMimeType("image/jpeg");
            images.add(image);
        }
        PictureSelectionConfig.getInstance().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        PictureSelectionConfig.imageEngine = new GlideEngine();
        PictureSelector.create((Activity) context)
                .externalPicturePreview(index, images, 0);
    }

    /**
     * Picks unfollow or follow from the current state. It passes MaterialHelper a callback that
     * applies the new state through setFollow.
     */
    private void handleClickFollow(Material material, TextView tvFollow, TextView tvFollowCount) {
        if (material.followed()) {
            materialHelper.unFollow(material.getUserId(), () -> setFollow(material, tvFollow, tvFollowCount, false));
        } else {
            materialHelper.follow(material.getUserId(), () -> setFollow(material, tvFollow, tvFollowCount, true));
        }
    }

    /**
     * Updates the model as well as the views, so a rebind after scrolling shows the same state.
     * The count moves by one; for example 12 becomes 13 on follow.
     */
    private void setFollow(Material material, TextView tvFollow, TextView tvFollowCount, boolean value) {
        material.setIsAttention(value ? 1 : 0);
        int followedNum = material.getFollowedUserNum();
        material.setFollowedUserNum(value ? followedNum + 1 : followedNum - 1);
        tvFollowCount.setText(context.getString(R.string.follow_count,
                getCountString(material.getFollowedUserNum())));
        tvFollow.setSelected(value);
        tvFollow.setText(value ? "已关注" : "关注");
    }

    /**
     * Counts above 10000 are shown in units of ten thousand with two decimals, so 12345 gives
     * 1.23万. Exactly 10000 stays "10000" because the test is strictly greater.
     */
    private String getCountString(long count) {
        return count > 10000 ? decimalFormat.format(count / 10000F) + "万" : String.valueOf(count);
    }

    /**
     * Asks the server to turn the template shown in tvComment into a share comment for this item
     * and coupon link. On success the row text is replaced and copied. Because the template is
     * read from the view, a later tap sends the returned text rather than the original template.
     */
    private void getShareComment(String itemId, String platform, TextView tvComment, String couponUrl) {
        ShareCommentParam param = new ShareCommentParam();
        param.setItemId(itemId);
        param.setPlatForm(platform);
        param.setTemplate(tvComment.getText().toString());
        param.setCouponUrl(couponUrl);
        RequestHelper.obtain(CircleRequestApi.class).getShareComment(param)
                .callback(requestView, new DefaultRequestCallback<Response<ShareComment>>() {
                    @Override
                    public void onSuccess(Response<ShareComment> response) {
                        if (response != null && response.getEntry() != null) {
                            tvComment.setText(response.getEntry().getComment());
                            clipText(response.getEntry().getComment());
                        }
                    }
                });
    }

    /**
     * Empty text is neither copied nor announced.
     */
    private void clipText(String text) {
        if (!TextUtils.isEmpty(text)) {
            ClipUtil.clip(context, text);
            ToastUtil.show(context, "口令已复制到粘贴板");
        }
    }

    /**
     * Text-only materials are rejected before any request. Otherwise the robot state is checked in
     * order: not opened, not online, then auto-circle off. The first that applies becomes the
     * reason, and a confirm dialog offers to open the robot screen; publishing goes ahead only
     * when none applies.
     */
    private void checkOnline(Material material) {
        if (TextUtils.isEmpty(material.getVideoUrl()) && TextUtils.isEmpty(material.getImgUrls())) {
            ToastUtil.show(context, "纯文案素材不支持一键更圈，请选择带图片或视频的素材");
            return;
        }
        RequestHelper.obtain(CommonApi.class).checkRobotOnline()
                .options().withProgressUI()
                .callback(requestView, new DefaultRequestCallback<Response<AiRobotInfo>>() {
                    @Override
                    public void onSuccess(Response<AiRobotInfo> response) {
                        // Nothing happens if the response has no entry or no robot.
                        if (response != null && response.getEntry() != null && response.getEntry().getRobot() != null) {
                            AiRobotInfo.RobotVO robot = response.getEntry().getRobot();
                            String reason = "";
                            if (robot.getIsOpen() == 0) {
                                reason = "一键更圈需要开通智能助理后才能使用";
                            } else if (!response.getEntry().isOnLine()) {
                                reason = "您的智能助理还未绑定发单微信，暂时无法使用";
                            } else if (robot.getAutoCircle() != 1) {
                                reason = "您还未开启智能发圈";
                            }
                            // An empty reason is the signal that all three checks passed.
                            if (!TextUtils.isEmpty(reason)) {
                                tipsViewService.showConfirm(reason, "暂不设置", "去设置",
                                        (which, i) -> which.dismiss(),
                                        (which, i) -> {
                                            which.dismiss();
                                            SpRouter.getService(RobotRouteApi.class).startAiRobot();
                                        });
                            } else {
                                List<IBottomSheetItem> items = getOneClickCircleBottomSheetItems(material);
                                // The early return above ensures images or a video exist, so the
                                // list holds one or two items. With one, the content type is
                                // already fixed, so publishing starts without showing a sheet.
                                if (items.size() == 1) {
                                    oneClickPublishMoment(getOneClickPublishParam(items.get(0), material));
                                } else {
                                    BottomSheetHelper.showBottomList((Activity) context, items,
                                            (which, position, item) -> {
                                                which.dismiss();
                                                OneClickPublishParam param = getOneClickPublishParam(item, material);
                                                oneClickPublishMoment(param);
                                            });
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The content type comes from the item's name, not its id: 3 for the video option and 2
     * otherwise.
     */
    private OneClickPublishParam getOneClickPublishParam(IBottomSheetItem item, Material material) {
        OneClickPublishParam param = new OneClickPublishParam();
        param.setMaterialId(material.getMaterialId());
        param.setContentType("视频更圈".equals(item.name()) ? 3 : 2);
        return param;
    }

    /**
     * A progress indicator is shown while the request runs; a success toast is the only handling
     * here.
     */
    private void oneClickPublishMoment(OneClickPublishParam param) {
        RequestHelper.obtain(CircleRequestApi.class).oneClickPublishMoment(param)
                .options().withProgressUI()
                .callback(requestView, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        ToastUtil.show(context, "更圈成功");
                    }
                });
    }

    /**
     * The image option comes before the video option, so a material with both lists them in that
     * order.
     */
    private List<IBottomSheetItem> getOneClickCircleBottomSheetItems(Material material) {
        List<IBottomSheetItem> items = new ArrayList<>();
        if (!TextUtils.isEmpty(material.getImgUrls())) {
            items.add(new BottomSheetItem(0, "图片更圈"));
        }
        if (!TextUtils.isEmpty(material.getVideoUrl())) {
            items.add(new BottomSheetItem(1, "视频更圈"));
        }
        return items;
    }

    /**
     * The ids 0 and 1 are what the dropdown handler in onBindViewHolder matches on.
     */
    private List<IBottomSheetItem> getBottomSheetItems(boolean followed) {
        List<IBottomSheetItem> items = new ArrayList<>();
        items.add(new BottomSheetItem(0, followed ? "取消关注" : "关注"));
        items.add(new BottomSheetItem(1, "投诉"));
        return items;
    }

    /**
     * Copies the divider height into a new helper; 0 falls back to 10dp converted to pixels.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        helper.setDividerHeight(dividerHeight == 0 ? DeviceUtil.dp2px(context, 10F) : dividerHeight);
        return helper;
    }

    /**
     * Every row reports the same view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 11;
    }

    /**
     * A plain id and name pair used for both bottom sheets in this adapter.
     */
    static class BottomSheetItem implements IBottomSheetItem {
        int id;
        String name;

        public BottomSheetItem(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public int id() {
            return id;
        }

        @Override
        public String name() {
            return name;
        }
    }
}
