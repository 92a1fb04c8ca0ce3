/*
 * Dialog for editing one fan's remark. It reads fansId and the current remark from router
 * arguments and prefills the input. On confirm it sends the text to editFansRemark with a progress
 * UI. Only on success does it put the new remark in the host activity's result under content and
 * close, so the same key carries the remark in and out.
 */
package com.tordenix.ppym.user.fans.widgets;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.DialogFansRemarkBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class FansRemarkDialog extends BaseDialog<DialogFansRemarkBinding> {
    @Override
    protected Class<DialogFansRemarkBinding> viewBindingClass() {
        return DialogFansRemarkBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogFansRemarkBinding vb) {
 int fansId = routerViewService.getRouterInt("fansId");
        String remark = routerViewService.getRouterString("content");
        // An empty or missing remark leaves the input as the layout defines it.
        if (!TextUtils.isEmpty(remark)){
            vb.et.setText(remark);
        }
        vb.btnCancel.setOnClickListener(v -> dismiss());

        vb.btnConfirm.setOnClickListener(v -> {
            // The text is sent exactly as typed, so an empty input is sent too, with no trimming
            // or check.
            String input = vb.et.getText().toString();
            save(fansId,input);
        });
    }


    private void save(int fansId,String remark) {
        Map<String, Object> map = new HashMap<>();
        map.put("fansId", fansId);
        map.put("remark", remark);
        RequestHelper.obtain(UserApi.class).editFansRemark(map).options()
                .withProgressUI().callback(this,new DefaultRequestCallback<Response<ErrorInfo>>() {
            @Override
            public void onSuccess(Response<ErrorInfo> response) {
                Intent intent = new Intent();
                intent.putExtra("content", remark);
                // requireNonNull throws if the dialog has no activity at this point, so the result
                // can only be set while the dialog is attached.
                Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK,intent);
                dismiss();
            }
        });
    }
}
