/*
 * Implements sharing for the app. Text goes to the clipboard and to the system share sheet. Images
 * are first saved to the gallery through ShareImageSaver after the storage permission is granted,
 * and their content uris are then shared. Links are sent as plain text to WeChat only.
 * openOptionalShare builds a bottom sheet from whichever of text, images and url are present, and
 * routes each choice back to these methods.
 */
package com.tordenix.ppym.share;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.ShareService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.utils.APKUtils;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.permission.PermissionHelper;
import com.tordenix.ppym.utils.permission.PermissionListener;
import com.tordenix.ppym.widgets.bottomsheet.BottomSheetHelper;
import com.tordenix.ppym.widgets.bottomsheet.IBottomSheetItem;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享: texts, images and posters go through the system share sheet (images are saved to the gallery
 * first); links go to WeChat.
 */
@Service(scope = -268435453)
public class ShareServiceImpl implements ShareService, IService {

    /**
     * shareLink targets: 微信好友, 朋友圈
     */
    public static final int TARGET_WX_SESSION = 0;
    /**
     * Any target other than this one, including TARGET_WX_SESSION, goes to WeChat without naming a
     * screen.
     */
    public static final int TARGET_WX_TIMELINE = 1;

    /**
     * This is used both for the installed-app check and to limit the link share to WeChat.
     */
    static final String WX_PACKAGE = "com.tencent.mm";
    /**
     * Requested before any image is saved to the gallery.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void shareText(AppCompatActivity activity, String shareText) {
        // A null activity or empty text does nothing at all, not even a clipboard copy.
        if (activity == null || TextUtils.isEmpty(shareText)) {
            return;
        }
        // The text is copied as well, so it is still at hand if the target app drops EXTRA_TEXT.
        ClipUtil.clip(activity, shareText);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        // For example, "hello" copies "hello" to the clipboard and opens the chooser with a
        // text/plain intent.
        startChooser(activity, intent);
    }

    @Override
    public void shareImages(AppCompatActivity activity, String shareText, ArrayList<String> urls) {
        // When this is non-null, nothing happens until saveAndThen has saved at least one image,
        // so the intent is built from gallery uris, not from the original urls.
        if (activity == null) {
            return;
        }
        if (!TextUtils.isEmpty(shareText)) {
            // 文案复制到剪贴板，分享时粘贴
            ClipUtil.clip(activity, shareText);
        }
        saveAndThen(activity, urls, uris -> {
            Intent intent;
            // The uris list is never empty here, because saveAndThen stops on empty. One image
            // uses ACTION_SEND with a single stream; two or more use ACTION_SEND_MULTIPLE with the
            // list.
            if (uris.size() == 1) {
                intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            } else {
                intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }
            intent.setType("image/*");
            if (!TextUtils.isEmpty(shareText)) {
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
            }
            // This lets the receiving app read the MediaStore content uris handed to it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startChooser(activity, intent);
        });
    }

    @Override
    public void shareLink(Activity activity, int target, String title, String desc, String url, String imageUrl) {
        // An empty url or null activity does nothing. A missing WeChat shows a toast and stops
        // before any intent is built.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (!APKUtils.checkHasInstalledApp(activity, WX_PACKAGE)) {
            ToastUtil.show(activity, "您还未安装微信客户端");
            return;
        }
        // The lines are joined as title, desc and url, skipping empty parts. For example, title
        // "A", an empty desc and url "u" give "A\nu".
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            text.append(title).append('\n');
        }
        if (!TextUtils.isEmpty(desc)) {
            text.append(desc).append('\n');
        }
        text.append(url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // setPackage keeps the chooser out and sends the intent to WeChat only.
        intent.setPackage(WX_PACKAGE);
        // The timeline target names WeChat's timeline share screen explicitly. Other targets let
        // WeChat pick its default share screen.
        if (target == TARGET_WX_TIMELINE) {
            intent.setClassName(WX_PACKAGE, "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        }
        // A missing or refused screen shows the failure toast instead of crashing.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(activity, "分享失败");
        }
    }

    @Override
    public void sharePoster(AppCompatActivity activity, ArrayList<String> urls) {
        // With null text, nothing is copied to the clipboard and no EXTRA_TEXT is added. Only the
        // images are shared.
        shareImages(activity, null, urls);
    }

    @Override
    public void saveImage(AppCompatActivity activity, List<String> urls) {
        // The count is of images actually saved. For example, three urls with one failure show
        // "已保存2张图片到相册"; if none are saved, saveAndThen shows the failure toast instead.
        saveAndThen(activity, urls, uris -> ToastUtil.show(activity, "已保存" + uris.size() + "张图片到相册"));
    }

    @Override
    public void openOptionalShare(AppCompatActivity activity, String text, ArrayList<String> imageUrls, String title, String desc, String url) {
        if (activity == null) {
            return;
        }
        // Items are added in a fixed order: text, then share images and save images as a pair,
        // then link. Only the entries whose input is present are shown.
        List<ShareItem> items = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            items.add(new ShareItem(ShareItem.TEXT, "分享文案"));
        }
        if (imageUrls != null && !imageUrls.isEmpty()) {
            items.add(new ShareItem(ShareItem.IMAGES, "分享图片"));
            items.add(new ShareItem(ShareItem.SAVE, "保存图片"));
        }
        if (!TextUtils.isEmpty(url)) {
            items.add(new ShareItem(ShareItem.LINK, "分享链接到微信"));
        }
        // With no text, no images and no url, no sheet is shown.
        if (items.isEmpty()) {
            return;
        }
        BottomSheetHelper.showBottomList(activity, items, (dialog, position, item) -> {
            // The sheet closes before the action starts, so the chooser or permission dialog
            // appears on its own.
            dialog.dismiss();
            switch (item.id()) {
                case ShareItem.TEXT:
                    shareText(activity, text);
                    break;
                case ShareItem.IMAGES:
                    shareImages(activity, text, imageUrls);
                    break;
                case ShareItem.SAVE:
                    saveImage(activity, imageUrls);
                    break;
                // LINK falls here. The first image url, or null when there are none, is passed on
                // as imageUrl.
                default:
                    shareLink(activity, TARGET_WX_SESSION, title, desc, url, imageUrls == null || imageUrls.isEmpty() ? null : imageUrls.get(0));
                    break;
            }
        });
    }

    /**
     * The app's QR encoder (Baichuan's), scaled to the requested size; null when it has none.
     */
    @Override
    public Bitmap createQRCodeBitmap(String content, int requiredWidth, int requiredHeight) {
        // Empty content or a non-positive size returns null without calling the encoder.
        if (TextUtils.isEmpty(content) || requiredWidth <= 0 || requiredHeight <= 0) {
            return null;
        }
        Bitmap qr = Spa.getService(AlibcService.class).createQRCodeBitmap(content, requiredWidth, requiredHeight);
        // An encoder result that already has the requested size is returned as it is; a null
        // result is passed through.
        if (qr == null || (qr.getWidth() == requiredWidth && qr.getHeight() == requiredHeight)) {
            return qr;
        }
        // With filtering off, the scaling copies pixels without blending, so module edges stay
        // sharp instead of blurring.
        return Bitmap.createScaledBitmap(qr, requiredWidth, requiredHeight, false);
    }

    /**
     * This is the common entry for every image action. It asks for storage permission, then saves,
     * then calls then with the uris only if the activity is still open and at least one image was
     * saved.
     */
    private void saveAndThen(Activity activity, List<String> urls, ShareImageSaver.Callback then) {
        // A null activity or an empty or null list returns at once, with no toast and no callback.
        if (activity == null || urls == null || urls.isEmpty()) {
            return;
        }
        // Only the granted case is handled here. Saving starts only after onPassed.
        PermissionHelper.requestPermissions(activity, STORAGE, new PermissionListener() {
            @Override
            public void onPassed() {
                ToastUtil.show(activity, "图片处理中...");
                ShareImageSaver.save(activity, urls, uris -> {
                    // Saving finishes later, and the activity may have finished by then. In that
                    // case no toast or intent is started on it.
                    if (activity.isFinishing()) {
                        return;
                    }
                    // When every source failed, the user sees one failure toast and then is not
                    // called.
                    if (uris.isEmpty()) {
                        ToastUtil.show(activity, "图片保存失败");
                        return;
                    }
                    then.onSaved(uris);
                });
            }
        });
    }

    /**
     * This wraps the intent in the system chooser titled 分享到. A missing handler shows a toast
     * instead of throwing.
     */
    private static void startChooser(Activity activity, Intent intent) {
        try {
            activity.startActivity(Intent.createChooser(intent, "分享到"));
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(activity, "分享失败");
        }
    }

    /**
     * A bottom-sheet entry built by openOptionalShare. Its id selects the branch in the sheet's
     * click handler.
     */
    static final class ShareItem implements IBottomSheetItem {
        /**
         * These ids must match the cases of the switch in openOptionalShare. Any id not listed
         * there, LINK among them, falls to the link share.
         */
        static final int TEXT = 0;
        static final int IMAGES = 1;
        static final int SAVE = 2;
        static final int LINK = 3;

        private final int id;
        private final String name;

        ShareItem(int id, String name) {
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
