/*
 * Toggles two trade-storage flags that hide buyer or commission details, and opens this app's page
 * in the system settings. Both checkboxes start from the stored values, defaulting to false. Each
 * toggle writes its flag and publishes ORDER_LIST_PRIVACY_REFRESH so that order lists can re-read
 * it.
 */
package com.tordenix.ppym.user.mine;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.services.serviceapi.storage.StorageKeys;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.user.databinding.UserActivityPrivacySettingBinding;
import com.tordenix.ppym.utils.LiveBus;

/**
 * 隐私设置: hides buyer or commission details of the order lists (the same flags as the order
 * page's eyes) and leads to the system permission settings.
 */
@Service(path = "/mine/privacySettings")
public class PrivacySettingActivity extends PpymActivity<UserActivityPrivacySettingBinding> implements IService {

    @Override
    protected Class<UserActivityPrivacySettingBinding> viewBindingClass() {
        return UserActivityPrivacySettingBinding.class;
    }

    @Override
    public void setupView(UserActivityPrivacySettingBinding binding) {
        StorageService storage = StorageHelper.getTradeStorage();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.cbHideBuyer.setChecked(storage.getBoolean(StorageKeys.Trade.HIDDEN_BUYER_INFO, false));
        binding.cbHideCommission.setChecked(storage.getBoolean(StorageKeys.Trade.HIDDEN_COMMISSION_INFO, false));
        // A click listener rather than a change listener, so the setChecked calls above neither
        // write storage nor publish; isChecked already holds the toggled state when this runs.
        binding.cbHideBuyer.setOnClickListener(v -> {
            storage.putBoolean(StorageKeys.Trade.HIDDEN_BUYER_INFO, binding.cbHideBuyer.isChecked());
            // The payload is empty, so the new value lives only in storage.
            LiveBus.publish(BusConstant.ORDER_LIST_PRIVACY_REFRESH, "");
        });
        binding.cbHideCommission.setOnClickListener(v -> {
            storage.putBoolean(StorageKeys.Trade.HIDDEN_COMMISSION_INFO, binding.cbHideCommission.isChecked());
            LiveBus.publish(BusConstant.ORDER_LIST_PRIVACY_REFRESH, "");
        });
        binding.rlSystemPermission.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI narrows the settings page to this app instead of the full app list.
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        });
    }
}
