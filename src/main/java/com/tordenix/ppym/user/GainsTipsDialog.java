package com.tordenix.ppym.user;

import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.user.databinding.UserDialogGainsTipsBinding;

/**
 * Tells the user why a page is not open yet; title and content come from the router arguments.
 */
public class GainsTipsDialog extends BaseDialog<UserDialogGainsTipsBinding> {

    @Override
    protected Class<UserDialogGainsTipsBinding> viewBindingClass() {
        return UserDialogGainsTipsBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, UserDialogGainsTipsBinding vb) {
        vb.tvTitle.setText(routerViewService.getRouterString("title"));
        vb.tvContent.setText(routerViewService.getRouterString("content"));
        vb.tvOk.setOnClickListener(v -> dismiss());
    }
}
