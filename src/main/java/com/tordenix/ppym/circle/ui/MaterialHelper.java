/*
 * Runs user-facing actions on materials: following and unfollowing a user, and sharing a material.
 * Sharing first asks the server for poster data. The server either asks for a poster to be built
 * on the device or supplies an invite image. A built poster is made by inflating a layout
 * off-screen, waiting for Glide to load the main image, drawing the view to a bitmap and saving it
 * as a temporary file. The image path is then put first among the material's images and passed to
 * ShareService. Every request reports progress and errors through the given RequestView.
 */
package com.tordenix.ppym.circle.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.circle.R;
import com.tordenix.ppym.circle.Utils;
import com.tordenix.ppym.circle.model.request.FollowParam;
import com.tordenix.ppym.circle.model.response.Material;
import com.tordenix.ppym.circle.model.response.MaterialSharePoster;
import com.tordenix.ppym.circle.requestapi.CircleRequestApi;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.serviceapi.ShareService;
import com.tordenix.ppym.utils.UIUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MaterialHelper {

    /**
     * Cast to Activity and AppCompatActivity when sharing and building posters, so sharing needs
     * an activity context.
     */
    private Context context;
    protected RequestView requestView;

    public MaterialHelper(Context context, RequestView requestView) {
        this.context = context;
        this.requestView = requestView;
    }

    /**
     * Follow and unFollow call the same followOrCancel endpoint and differ only in isAttention (1
     * follows, 0 cancels). The listener is optional and runs only on success.
     */
    public void follow(long userId, OnFollowListener listener) {
        FollowParam param = new FollowParam();
        param.setIsAttention(1);
        param.setAttentionUserId(userId);
        RequestHelper.obtain(CircleRequestApi.class)
                .followOrCancel(param)
                .options()
                .withProgressUI()
                .callback(requestView, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        ToastUtil.show(context, "关注成功");
                        if (listener != null) {
                            listener.onFollowSuccess();
                        }
                    }
                });
    }

    public void unFollow(long userId, OnUnFollowListener listener) {
        FollowParam param = new FollowParam();
        param.setIsAttention(0);
        param.setAttentionUserId(userId);
        RequestHelper.obtain(CircleRequestApi.class)
                .followOrCancel(param)
                .options()
                .withProgressUI()
                .callback(requestView, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        ToastUtil.show(context, "取消关注");
                        if (listener != null) {
                            listener.onUnFollowSuccess();
                        }
                    }
                });
    }

    public void shareMaterialUser(Material item) {
        // The comma-separated URL string becomes a list before the request; for example
        // "a.jpg,b.jpg" gives [a.jpg, b.jpg], and an empty string gives an empty list.
        ArrayList<String> imgList = TextUtils.isEmpty(item.getImgUrls()) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(item.getImgUrls().split(",")));
        RequestHelper.obtain(CircleRequestApi.class)
                .getMaterialSharePoster(item.getMaterialId())
                .options()
                .withProgressUI()
                .callback(requestView, new DefaultRequestCallback<Response<MaterialSharePoster>>() {
                    @Override
                    public void onSuccess(Response<MaterialSharePoster> response) {
                        MaterialSharePoster msp = response.getEntry();
                        // When the server asks for a generated poster, sharing opens only if
                        // generation yields a path. A failed render means no share sheet at all.
                        if (msp.isIsGenerate()) {
                            generatePoster(msp, path -> {
                                if (!TextUtils.isEmpty(path)) {
                                    openOptionalShare(item, imgList, path);
                                }
                            });
                        } else {
                            // Without a generated poster, the invite image is used if there is
                            // one; an empty string tells openOptionalShare to add no extra image.
                            if (TextUtils.isEmpty(msp.getInviteImg())) {
                                openOptionalShare(item, imgList, "");
                            } else {
                                openOptionalShare(item, imgList, msp.getInviteImg());
                            }
                        }
                    }
                });
    }

    /**
     * ShareService.openOptionalShare(activity, text, imageUrls, title, desc, url): the poster (or
     * invite image), when there is one, is shared first among the images; the link card carries
     * the goods title, the description and the video.
     */
    private void openOptionalShare(Material item, ArrayList<String> imgList, String poster) {
        // A copy is made so the caller's list is not changed by adding the poster.
        ArrayList<String> images = new ArrayList<>(imgList);
        if (!TextUtils.isEmpty(poster)) {
            images.add(0, poster);
        }
        Spa.getService(ShareService.class).openOptionalShare((AppCompatActivity) context,
                item.getTjRemark(), images, item.getItemTitle(), item.getTjRemark(), item.getVideoUrl());
    }

    /**
     * Receives the saved poster's file path, or null if image loading, drawing or saving failed.
     */
    private interface PosterGenerateCallback {
        void onGenerateFinished(String posterPath);
    }

    private void generatePoster(MaterialSharePoster msp, PosterGenerateCallback callback) {
        // The view is inflated with the content view as parent only for its layout params
        // (attachToRoot is false), so it is never shown on screen.
        View virtualView = LayoutInflater.from(context).inflate(R.layout.layout_share_goods_poster, (ViewGroup) ((Activity) context).findViewById(android.R.id.content), false);
        ((TextView) virtualView.findViewById(R.id.item_title)).setText(msp.getItemTitle());
        ((TextView) virtualView.findViewById(R.id.price_txt)).setText("¥" + msp.getItemEndPrice());
        TextView originalPriceTxt = virtualView.findViewById(R.id.original_price_txt);
        // The strike-through flag is OR-ed into the existing paint flags so that the other flags
        // stay set.
        originalPriceTxt.getPaint().setFlags(originalPriceTxt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        originalPriceTxt.setText("¥" + msp.getPrice());
        ((TextView) virtualView.findViewById(R.id.coupon_price)).setText("¥" + msp.getCouponPrice());
        ImageView itemImg = virtualView.findViewById(R.id.item_img);
        itemImg.setAlpha(1.0F);
        ImageView qrCode = virtualView.findViewById(R.id.qr_code);
        // The QR code is a 69dp square built from the poster's tpwd value.
        int imageSize = UIUtil.dp2px(69F);
        qrCode.setImageBitmap(Spa.getService(ShareService.class).createQRCodeBitmap(msp.getTpwd(), imageSize, imageSize));
        // The bitmap is drawn only in onResourceReady, so the saved poster always contains the
        // loaded main image.
        Glide.with(context)
                .load(msp.getMainImgUrl())
                .into(new CustomViewTarget<ImageView, Drawable>(itemImg) {
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) { }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        callback.onGenerateFinished(null);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        itemImg.setImageDrawable(resource);
                        try {
                            Bitmap bitmap = Utils.drawToBitmap(virtualView, 0, 0);
                            Log.d("TAG", "item_img bitmap is null : " + (bitmap == null));
                            if (bitmap != null) {
                                // The temporary directory is emptied before a new path is made, so
                                // only the latest poster file is kept there.
                                Utils.clearDir(new File(Utils.getTmpFileDir(context)));
                                String imagePath = Utils.generateTmpFilePath(context);
                                // The size argument passed is 800 * 1024, which is 819,200.
                                Utils.compressAndGenImage(bitmap, imagePath, 800 * 1024);
                                callback.onGenerateFinished(imagePath);
                            } else {
                                callback.onGenerateFinished(null);
                            }
                        } catch (Throwable t) {
                            // Any error while drawing or saving is reported as a null path, so no
                            // share opens.
                            callback.onGenerateFinished(null);
                        }
                    }
                });
    }

    public interface OnFollowListener {
        void onFollowSuccess();
    }

    public interface OnUnFollowListener {
        void onUnFollowSuccess();
    }
}
