/*
 * Fills the info dialog's views from router values and closes on its single button. An empty title
 * or content hides that view.
 */
package com.tordenix.ppym.btl.base.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.databinding.DialogInfoBinding;

/**
 * Information dialog: router values "title" and "content" with one button that closes it
 * (its text from "buttonText" when given).
 */
@Service(path = "/dialog/infoDialog")
public class InfoDialog extends BaseDialog<DialogInfoBinding> implements IService {

    @Override
    protected Class<DialogInfoBinding> viewBindingClass() {
        return DialogInfoBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogInfoBinding viewBinding) {
        String title = routerViewService.getRouterString("title");
        // A null or empty title hides the title view rather than leaving a blank line. The content
        // below follows the same rule.
        if (TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setVisibility(View.GONE);
        } else {
            viewBinding.tvTitle.setText(title);
        }
        String content = routerViewService.getRouterString("content");
        if (TextUtils.isEmpty(content)) {
            viewBinding.tvContent.setVisibility(View.GONE);
        } else {
            viewBinding.tvContent.setText(content);
        }
        // Without buttonText the button keeps the text the layout gives it.
        String buttonText = routerViewService.getRouterString("buttonText");
        if (!TextUtils.isEmpty(buttonText)) {
            viewBinding.tvSure.setText(buttonText);
        }
        // The button's only action is dismiss().
        viewBinding.tvSure.setOnClickListener(v -> dismiss());
    }
}
