/*
 * Shows clipboard text that matched no product and offers to search for it on one of three
 * platforms. The text arrives in the arguments under "text" and goes into the content view, after
 * which the system clipboard is cleared. All three buttons share one click handler, which searches
 * with the displayed text and closes the dialog. A long press on the text copies it back to the
 * clipboard.
 */
package com.tordenix.ppym.commodity.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.commodity.databinding.ClipNoGoodsDialogBinding;
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

@Service(path = "/commodity/clipNoGoodsDialog")
public class ClipNoGoodsDialog extends BaseDialog<ClipNoGoodsDialogBinding> implements View.OnClickListener, View.OnLongClickListener, IService {

    /**
     * Remote image loaded into the title background with Glide each time the dialog view is set
     * up.
     */
    private static final String BG_TITLE = "https://cdn.example/bg_title.png";

    @Override
    protected Class<ClipNoGoodsDialogBinding> viewBindingClass() {
        return ClipNoGoodsDialogBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, ClipNoGoodsDialogBinding binding) {
        Bundle data = getArguments();
        if (data == null) {
            dismiss();
            return;
        }
        String text = data.getString("text");

        binding.content.setText(text);

        Glide.with(getActivity()).load(BG_TITLE).into(binding.bgTitle);

        binding.tb.setOnClickListener(this);
        binding.pdd.setOnClickListener(this);
        binding.jd.setOnClickListener(this);
        binding.content.setOnLongClickListener(this);

        // Cleared only after the text is placed in the view, so the content view keeps the text
        // and a long press can put it back on the clipboard.
        ClipUtil.clearClip(getActivity());
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity against the binding fields. Each passes its platform
        // code ("TB", "PDD" or "JD") together with the text currently shown in the view.
        if (v == viewBinding.tb) {
            SpRouter.getService(CommodityRouterApi.class).startCommoditySearch("TB", viewBinding.content.getText().toString());
            dismiss();
        } else if (v == viewBinding.pdd) {
            SpRouter.getService(CommodityRouterApi.class).startCommoditySearch("PDD", viewBinding.content.getText().toString());
            dismiss();
        } else if (v == viewBinding.jd) {
            SpRouter.getService(CommodityRouterApi.class).startCommoditySearch("JD", viewBinding.content.getText().toString());
            dismiss();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        String text = viewBinding.content.getText().toString();
        // Empty text is neither copied nor confirmed with a toast.
        if (!TextUtils.isEmpty(text)) {
            ClipUtil.clip(getActivity(), text);
            ToastUtil.show(getActivity(), "已复制");
        }
        // Returning false leaves the long press unconsumed, so other handling of the event can
        // still run.
        return false;
    }

    @Override
    protected boolean closeVisible() {
        return true;
    }
}
