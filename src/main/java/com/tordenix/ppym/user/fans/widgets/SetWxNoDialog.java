/*
 * Routed dialog. Cancel dismisses it, and the tutorial link opens an H5 page. Confirm trims the
 * typed id, rejects an empty one with a toast, and otherwise sends it through
 * MineRequestApi.editUserInfo. The dialog dismisses itself only in the success callback, after the
 * server accepts the value.
 */
package com.tordenix.ppym.user.fans.widgets;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.user.databinding.UserDialogSetWxNoBinding;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;

import java.util.HashMap;

/**
 * 设置微信号: saves the WeChat id through which fans and the tutor reach the user.
 */
@Service(path = "/dialog/setWxDialog")
public class SetWxNoDialog extends BaseDialog<UserDialogSetWxNoBinding> implements IService {

    @Override
    protected Class<UserDialogSetWxNoBinding> viewBindingClass() {
        return UserDialogSetWxNoBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, UserDialogSetWxNoBinding vb) {
        vb.tvCancel.setOnClickListener(v -> dismiss());
        vb.tvTutorial.setOnClickListener(v -> SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.TUTORIAL_WX_QR_UPLOAD));
        vb.tvConfirm.setOnClickListener(v -> {
            // Trimmed first, so input of only spaces counts as empty: "   " becomes "" and is
            // rejected with 请输入微信号.
            String wxNo = vb.etWxNo.getText().toString().trim();
            if (TextUtils.isEmpty(wxNo)) {
                tipsViewService.showToast("请输入微信号");
                return;
            }
            save(wxNo);
        });
    }

    private void save(String wxNo) {
        // The body holds only wxNo, so no other profile field is sent.
        HashMap<String, Object> body = new HashMap<>();
        body.put("wxNo", wxNo);
        RequestHelper.obtain(MineRequestApi.class).editUserInfo(body).options()
                .withProgressUI().callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
            @Override
            public void onSuccess(Response<ErrorInfo> response) {
                tipsViewService.showToast("设置成功");
                dismiss();
            }
        });
    }
}
