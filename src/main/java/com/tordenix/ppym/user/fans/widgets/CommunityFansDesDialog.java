/*
 * Shows a title and body text passed in as router arguments under the keys title and content, and
 * closes when the acknowledge image is tapped. It sends no result back and makes no request.
 */
package com.tordenix.ppym.user.fans.widgets;

import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.user.databinding.DialogCommunityFansDesBinding;

public class CommunityFansDesDialog extends BaseDialog<DialogCommunityFansDesBinding> {

    @Override
    protected Class<DialogCommunityFansDesBinding> viewBindingClass() {
        return DialogCommunityFansDesBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogCommunityFansDesBinding vb) {
        String title = routerViewService.getRouterString("title");
        String content = routerViewService.getRouterString("content");
        vb.tvTitle.setText(title);
        vb.tvContent.setText(content);

        vb.ivIknow.setOnClickListener(v -> dismiss());
    }
}
