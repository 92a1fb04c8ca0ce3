/*
 * Explains a low commission notice for one platform. The platform from the route picks the PDD
 * prompt and rule strings, and every other value picks the TB set. Tapping the rule text opens the
 * matching rule web page, and the confirm button closes the dialog.
 */
package com.tordenix.ppym.commodity.detail;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.databinding.DialogLowCommissionBinding;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;

public class LowCommissionDialog extends BaseDialog<DialogLowCommissionBinding> {

    @Override
    protected Class<DialogLowCommissionBinding> viewBindingClass() {
        return DialogLowCommissionBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogLowCommissionBinding binding) {

        String lowCommissionPrompt;
        String lowCommissionRule;
        String platform = routerViewService.getRouterString("platform");
        // Any value other than "PDD", including null, takes the TB texts.
        if ("PDD".equals(platform)) {
            lowCommissionPrompt = getText(R.string.low_commission_prompt_pdd).toString();
            lowCommissionRule = getText(R.string.low_commission_rule_pdd).toString();
        } else {
            lowCommissionPrompt = getText(R.string.low_commission_prompt_tb).toString();
            lowCommissionRule = getText(R.string.low_commission_rule_tb).toString();
        }
        binding.tvLowCommissionPrompt.setText(lowCommissionPrompt);
        binding.tvLowCommissionRule.setText(lowCommissionRule);

        // The same platform check is repeated here so the web page always matches the texts shown.
        // This listener does not dismiss, so the dialog stays open behind the page.
        binding.tvLowCommissionRule.setOnClickListener(v -> {
            if ("PDD".equals(platform)) {
                SpRouter.getService(H5RouterApi.class).startWeb("拼多多新规说明", H5PageRoutes.NEW_RULE_PDD);
            } else {
                SpRouter.getService(H5RouterApi.class).startWeb("淘宝新规说明", H5PageRoutes.NEW_RULE_TB);
            }
        });

        binding.tvConfirm.setOnClickListener(v -> dismiss());
    }
}
