/*
 * Tells the user that no coupon is available and offers two buttons. One just closes the dialog;
 * the other also stores true under "no_coupon_dont_remind" in the commodity storage.
 */
package com.tordenix.ppym.commodity.detail;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.commodity.databinding.DialogNoCouponBinding;

public class NoCouponDialog extends BaseDialog<DialogNoCouponBinding> {

    @Override
    protected Class<DialogNoCouponBinding> viewBindingClass() {
        return DialogNoCouponBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogNoCouponBinding binding) {
        binding.tvConfirm.setOnClickListener(v -> dismiss());
        // The flag is written after dismiss is called. Nothing in this dialog reads it, so
        // honoring the flag is up to the code that shows the dialog.
        binding.tvDontRemind.setOnClickListener(v -> {
            dismiss();
            StorageHelper.getCommodityStorage().putBoolean("no_coupon_dont_remind", true);
        });
    }

}
