/*
 * Shows a notice dialog whose title and body come from router parameters. Pressing submit reports
 * the message as read to the server. The dialog closes once the request ends, whether it
 * succeeded, failed or errored. The "messageId" router value is read only at click time, not
 * during view setup.
 */
package com.tordenix.ppym.main.dialogs;

import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.main.databinding.NoticeDialogBinding;
import com.tordenix.ppym.main.requestapi.MainRequestApi;
import com.tordenix.ppym.main.requestapi.PopUpMessageReadRequest;

/**
 * Registered under this path. The sibling gen_ServiceFactory builds its proxy and creates
 * instances with the no-argument constructor.
 */
@Service(path = "/dialog/noticeDialog")
public class NoticeDialog extends BaseDialog<NoticeDialogBinding> implements View.OnClickListener,IService {
    @Override
    protected Class<NoticeDialogBinding> viewBindingClass() {
        return NoticeDialogBinding.class;
    }

    @Override
    protected void initFragment() {
        super.initFragment();
        // Runs after the base initialization, so the dialog is non-cancelable from the start.
        // Submit is the only control this class wires to close it.
        disableCancelable();
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, NoticeDialogBinding viewBinding) {
        String noticeText = routerViewService.getRouterString("noticeText");
        String title = routerViewService.getRouterString("title");
        // A null or empty title leaves whatever title text the layout already holds.
        if(!TextUtils.isEmpty(title)){
            viewBinding.title.setText(title);
        }
        viewBinding.content.setText(noticeText);
        // Lets long notice text scroll inside the content view instead of being cut off.
        viewBinding.content.setMovementMethod(ScrollingMovementMethod.getInstance());
        viewBinding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        requestPopUpMessageRead();
    }

    // Marks the pop-up message as read, then closes the dialog whatever the result
    private void requestPopUpMessageRead(){
        // The id is sent as is; the request is built fresh on every click.
        int messageId = routerViewService.getRouterInt("messageId");
        PopUpMessageReadRequest request = new PopUpMessageReadRequest();
        request.setPopUpMessageId(messageId);
        RequestHelper.obtain(MainRequestApi.class).setPopUpMessageRead(request)
                .callback(this, new DefaultRequestCallback<Response<Void>>(){
                    @Override
                    public void onFailed(Response<Void> response) {
                        // The default failure handling runs first, then the dialog closes.
                        super.onFailed(response);
                        NoticeDialog.this.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<Void> response) {
                        // Unlike the other two callbacks, success skips the superclass handling
                        // and only dismisses.
                        NoticeDialog.this.dismiss();
                    }

                    @Override
                    public void onError(Throwable e, String msg) {
                        super.onError(e, msg);
                        // The dialog also closes on a transport error, so it is never left open
                        // after the request ends.
                        NoticeDialog.this.dismiss();
                    }
                });
    }
}
