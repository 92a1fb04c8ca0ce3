/*
 * Shows and edits the logged-in user's profile: avatar, nickname, real-name status, phone,
 * password, WX binding and log-off. The phone, password and real-name rows all open the same
 * phone-verification screen. The currentAction field records which row started it, so
 * onActivityResult can send the returned sign to the matching next screen. Avatar changes go from
 * the picker through uploadToOssServer to changeHeadImg, which saves the new URL on the server and
 * then in the cached User. WX rebinding starts with WXService.auth tagged with TAG. It returns as
 * a LiveBus event whose receiver must equal TAG before changeWxBind sends the auth code.
 */
package com.tordenix.ppym.user.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.base.constant.RequestCode;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.btl.base.picselector.GlideEngine;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.services.thirdpartyapi.WXService;
import com.tordenix.ppym.user.databinding.ActivityPersonalInfoBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.permission.PermissionHelper;
import com.tordenix.ppym.utils.permission.PermissionListener;
import com.tordenix.ppym.widgets.bottomsheet.BottomSheetHelper;
import com.tordenix.ppym.widgets.bottomsheet.IBottomSheetItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Exposed to the service pool and router under the path "/mine/personalInfo".
 */
@Service(path = "/mine/personalInfo")
public class PersonalInfoActivity extends PpymActivity<ActivityPersonalInfoBinding> implements IService {

    /**
     * The runtime class name has two jobs. It is the requester id passed to WXService.auth, and it
     * is the value the WX_AUTH_RESULT event's "receiver" must equal, so auth results carrying any
     * other tag are dropped.
     */
    private final String TAG = getClass().getName();

    /**
     * These codes are stored in currentAction and only compared for equality. They must differ
     * from each other and from 0, because 0 is the "nothing pending" default.
     */
    private static final int ACTION_CHANGE_PHONE = 1;
    private static final int ACTION_CHANGE_PASSWORD = 2;
    private static final int ACTION_REAL_NAME_AUTH = 3;

    /**
     * Set just before phone verification starts and read when the REQUEST_VERIFY_PHONE result
     * arrives. The default 0 matches no action, so that result is ignored unless a row was tapped.
     */
    private int currentAction;

    @Override
    protected Class<ActivityPersonalInfoBinding> viewBindingClass() {
        return ActivityPersonalInfoBinding.class;
    }

    @Override
    public void setupView(ActivityPersonalInfoBinding viewBinding) {

        viewBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // Prefills the avatar (circle-cropped) and nickname from the cached login user. When no
        // user is cached, both views are left unset.
        User user = LoginHelper.getUser();
        if (null != user) {
            Glide.with(this).load(user.getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewBinding.ivAvatar);
            viewBinding.tvNickname.setText(user.getNickName());
        }

        // Each tap builds a fresh two-item list. The handler compares ids against items.get(0) and
        // items.get(1), so the order from getBottomSheetItems decides the action: id 0 opens the
        // gallery and id 1 opens the camera.
        viewBinding.ivAvatar.setOnClickListener(v -> {

            List<IBottomSheetItem> items = getBottomSheetItems();
            BottomSheetHelper.showBottomList(this, items, (dialog, position, item) -> {
                if (item.id() == items.get(0).id()) {
                    openGallery(dialog);
                } else if (item.id() == items.get(1).id()) {
                    openCamera(dialog);
                }
            });
        });

        // The edited name comes back in onActivityResult as the "nickname" extra on a
        // REQUEST_CHANGE_NICKNAME result.
        viewBinding.tvNickname.setOnClickListener(v -> {
            SpRouter.getService(MineRouterApi.class).startChangeNicknameForResult(this);
        });

        // currentAction must be set before verification is launched. The verification result
        // carries only a sign, and currentAction alone picks the follow-up screen.
        viewBinding.rlIdAuth.setOnClickListener(v -> {
            currentAction = ACTION_REAL_NAME_AUTH;
            SpRouter.getService(MineRouterApi.class).startVerifyPhoneForResult(this);
        });

        viewBinding.rlChangePhone.setOnClickListener(v -> {
            currentAction = ACTION_CHANGE_PHONE;
            SpRouter.getService(MineRouterApi.class).startVerifyPhoneForResult(this);
        });

        viewBinding.rlLoginPassword.setOnClickListener(v -> {
            currentAction = ACTION_CHANGE_PASSWORD;
            SpRouter.getService(MineRouterApi.class).startVerifyPhoneForResult(this);
        });

        // The confirm button starts WX auth and closes the dialog. The actual rebind happens
        // later, when the WX_AUTH_RESULT event arrives.
        viewBinding.rlWxChangeBind.setOnClickListener(v -> {
            tipsViewService.showConfirm("确定换绑微信吗？", "换绑后将无法使用原微信登录", "取消", "换绑", (dialog, which) -> {
                wxAuth();
                dialog.dismiss();
            });
        });

        viewBinding.rlLogout.setOnClickListener(v -> {
            SpRouter.getService(LoginRouterApi.class).startLogoff();
        });

        // Subscribed with this activity as owner. Events whose "receiver" is not this screen's TAG
        // are ignored, and a matching event's "code" goes to changeWxBind.
        LiveBus.subscribe(BusConstant.WX_AUTH_RESULT, this, Bundle.class, data -> {
            if (TAG.equals(data.getString("receiver"))) {
                changeWxBind(data.getString("code"));
            }
        });

        // Loads the real-name flag once at setup. The tvAuthState enabled state set from it is
        // later read back in onActivityResult.
        getRealNameAuthState();
    }

    private void getRealNameAuthState() {
        RequestHelper.obtain(MineRequestApi.class).getRealNameAuth()
                .options().withProgressUI().callback(this, new DefaultRequestCallback<Response<Boolean>>() {
            @Override
            public void onSuccess(Response<Boolean> response) {
                // A missing body or entry leaves the label as it is rather than assuming a state.
                if (null == response || null == response.getEntry()) {
                    return;
                }
                boolean authed = response.getEntry();
                setRealNameState(authed);
            }
        });
    }

    /**
     * tvAuthState also acts as storage, where disabled means authenticated. For example,
     * authed=true sets the authenticated label and setEnabled(false), and onActivityResult then
     * passes !isEnabled() = true to the real-name screen.
     */
    private void setRealNameState(boolean authed) {
        viewBinding.tvAuthState.setText(authed ? "已认证" : "未认证");
        viewBinding.tvAuthState.setEnabled(!authed);
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE, then opens a single-image gallery picker with cropping.
     * Both the result and cancel callbacks dismiss the bottom sheet. Only the first item's cropped
     * path (getCutPath) is uploaded, and an empty result list uploads nothing.
     */
    private void openGallery(BottomSheetDialog dialog) {
        PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onPassed() {
                PictureSelector.create(PersonalInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(new GlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isEnableCrop(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                dialog.dismiss();
                                if (null != result && result.size() > 0) {
                                    uploadToOssServer(result.get(0).getCutPath());
                                }
                            }

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * Works like openGallery with the camera as the source, using the same permission, single
     * selection, cropping and dismissal rules.
     */
    private void openCamera(BottomSheetDialog dialog) {
        PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onPassed() {
                PictureSelector.create(PersonalInfoActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(new GlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isEnableCrop(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                dialog.dismiss();
                                if (null != result && result.size() > 0) {
                                    uploadToOssServer(result.get(0).getCutPath());
                                }
                            }

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * Returns a new list on each call, with ids 0 and 1 in that order, which the avatar click
     * handler relies on by index.
     */
    private List<IBottomSheetItem> getBottomSheetItems() {
        List<IBottomSheetItem> items = new ArrayList<>();
        if (items.size() == 0) {
            items.add(new BottomSheetItem(0, "本地照片"));
            items.add(new BottomSheetItem(1, "拍照"));
        }
        return items;
    }

    /**
     * Minimal IBottomSheetItem holding a fixed id and label; id() is what the click handler
     * compares.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK, so a canceled child screen changes nothing here.
        if (requestCode == RequestCode.REQUEST_VERIFY_PHONE && resultCode == Activity.RESULT_OK) {
            if (null == data) {
                return;
            }
            // The sign goes to whichever screen currentAction names. If currentAction is still 0,
            // no branch matches and the sign is dropped.
            String sign = data.getStringExtra("sign");
            // 跳转到修改手机号界面
            if (ACTION_CHANGE_PHONE == currentAction) {
                SpRouter.getService(MineRouterApi.class).startChangePhone(sign);
                // 跳转到修改密码界面
            } else if (ACTION_CHANGE_PASSWORD == currentAction) {
                SpRouter.getService(MineRouterApi.class).startChangePassword(sign);
                // 跳转到实名认证界面
            } else if (ACTION_REAL_NAME_AUTH == currentAction) {
                // The second argument is the "already authenticated" flag, read back from
                // tvAuthState being disabled (see setRealNameState).
                SpRouter.getService(MineRouterApi.class).startRealNameAuthForResult(this, !viewBinding.tvAuthState.isEnabled(), sign);
            }
        } else if (requestCode == RequestCode.REQUEST_CHANGE_NICKNAME && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                String nickName = data.getStringExtra("nickname");
                viewBinding.tvNickname.setText(nickName);
            }
        } else if (requestCode == RequestCode.REQUEST_REAL_NAME_AUTH && resultCode == Activity.RESULT_OK) {
            // A successful real-name result switches the label to authenticated and disables it
            // without refetching from the server.
            setRealNameState(true);
        }
    }

    /**
     * An empty cropped path stops here with a toast and no upload. Otherwise the progress dialog
     * shown below is hidden either in onFailed or by changeHeadImg's callbacks. Only the first
     * returned remote URL is used.
     */
    private void uploadToOssServer(String path) {
        if (TextUtils.isEmpty(path)) {
            tipsViewService.showToast("图片路径为空");
            return;
        }
        tipsViewService.showProgressDialog();
        Spa.getService(OssService.class).uploadFiles(new OssService.UploadCallback() {
            @Override
            public void onSuccess(List<String> fileRemoteUrl) {
                changeHeadImg(fileRemoteUrl.get(0));
            }

            @Override
            public void onFailed() {
                tipsViewService.hideProgressDialog();
                tipsViewService.showToast("图片上传失败");
            }
        }, path);
    }

    /**
     * Sends only "headImg" to editUserInfo. Only after the server accepts it is the same URL
     * written into the cached User, saved, and loaded into the avatar, so local state never runs
     * ahead of the server.
     */
    private void changeHeadImg(String headImg) {
        tipsViewService.showProgressDialog();
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("headImg", headImg);
        RequestHelper.obtain(MineRequestApi.class).editUserInfo(params).callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
            @Override
            public void onSuccess(Response<ErrorInfo> response) {
                tipsViewService.hideProgressDialog();
                User user = LoginHelper.getUser();
                user.setHeadImg(headImg);
                LoginHelper.saveUser(user);
                Glide.with(PersonalInfoActivity.this).load(headImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewBinding.ivAvatar);
            }

            @Override
            public void onFailed(Response<ErrorInfo> response) {
                super.onFailed(response);
                tipsViewService.hideProgressDialog();
            }
        });
    }

    /**
     * Passes TAG so the later WX_AUTH_RESULT event can be matched to this screen. When WX is not
     * installed, it only shows a toast.
     */
    public void wxAuth() {
        WXService wxService = Spa.getService(WXService.class);
        if (wxService.isInstalledWX()) {
            wxService.auth(TAG);
        } else {
            tipsViewService.showToast("请您安装微信客户端");
        }
    }

    /**
     * 微信换绑
     */
    private void changeWxBind(String authCode) {
        // Posts the auth code as "authCode" with progress UI. On failure, one specific response
        // code opens the routed "/dialog/infoDialog" with the server message as content. Any other
        // failure, or a missing ErrorInfo, falls back to DefaultRequestCallback's own onFailed.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("authCode", authCode);
        RequestHelper.obtain(MineRequestApi.class).changeWxBind(params).options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {

                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.showToast("换绑成功");
                    }

                    @Override
                    public void onFailed(Response<ErrorInfo> response) {
                        ErrorInfo errorInfo = response.getErrorInfo();
                        if (null != errorInfo && "10030026".equals(errorInfo.getResponseCode())) {
                            Bundle data = new Bundle();
                            data.putString("title", "绑定失败");
                            data.putString("content", errorInfo.getMessage());
                            ActivityDialogHelper.show(PersonalInfoActivity.this, "/dialog/infoDialog", data);
                        } else {
                            super.onFailed(response);
                        }
                    }
                });
    }
}
