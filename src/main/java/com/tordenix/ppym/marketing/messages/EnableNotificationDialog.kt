/*
 * Shows a dialog with two actions. One closes the dialog and sends the user to the system
 * notification settings through Utils; the other stores an opt-out flag and then closes. Only the
 * no-remind action writes to storage in this class.
 */
package com.tordenix.ppym.marketing.messages

import androidx.appcompat.app.AppCompatDialog
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.tordenix.ppym.base.StorageHelper
import com.tordenix.ppym.btl.base.dialog.BaseDialog
import com.tordenix.ppym.marketing.databinding.EnableNotificationDialogBinding
import com.tordenix.ppym.services.serviceapi.storage.StorageKeys

/**
 * 提醒打开通知。"去开启"打开系统通知设置，"不再提醒"记下选择，以后 MarketingRouteInterceptor
 * 不再放行这个弹窗。
 */
@Service(path = "/main/enableNotification")
class EnableNotificationDialog : BaseDialog<EnableNotificationDialogBinding>(), IService {

    override fun viewBindingClass(): Class<EnableNotificationDialogBinding> {
        return EnableNotificationDialogBinding::class.java
    }

    override fun setupDialogView(dialog: AppCompatDialog, viewBinding: EnableNotificationDialogBinding) {
        viewBinding.tvOpen.setOnClickListener {
            dismiss()
            Utils.openNotificationSettings(requireContext())
        }
        viewBinding.tvNoRemind.setOnClickListener {
            // Stored as true in stable storage under DISABLE_NOTIFICATION_TIP; nothing in this
            // class ever sets it back to false.
            StorageHelper.getStableStorage().putBoolean(StorageKeys.Stable.DISABLE_NOTIFICATION_TIP, true)
            dismiss()
        }
    }

    override fun closeVisible(): Boolean {
        return true
    }
}
