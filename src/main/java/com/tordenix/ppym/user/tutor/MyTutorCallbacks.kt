/*
 * Helpers for the tutor screen: a request callback that picks the tutor or no-tutor layout on
 * MyTutorActivity, and a dialog click listener that opens WeChat or asks for it to be installed.
 */
package com.tordenix.ppym.user.tutor

import android.content.DialogInterface
import chao.android.tools.servicepool.Spa
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.services.delegateapi.TipsViewService
import com.tordenix.ppym.services.thirdpartyapi.WXService

/**
 * Shows the tutor's QR code, or the placeholder when the tutor has none.
 */
class MyTutorTutorCallback(private val activity: MyTutorActivity) :
    DefaultRequestCallback<Response<MyTutorBean>>() {
    override fun onSuccess(response: Response<MyTutorBean>) {
        // A null entry becomes an empty bean, so it takes the no-tutor branch, as an empty QR URL
        // does.
        val tutor = response.entry ?: MyTutorBean()
        if (tutor.wxQrUrl.isNullOrEmpty()) {
            activity.setupUnSetTutor(tutor)
        } else {
            activity.setupTutor(tutor)
        }
    }
}

/**
 * "去加微信吧": opens WeChat, where the copied id can be pasted.
 */
object OpenWxDialogListener : DialogInterface.OnClickListener {
    /**
     * Dismisses first, whether or not WeChat is installed; a null dialog is skipped.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        val wxService = Spa.getService(WXService::class.java)
        if (wxService.isInstalledWX) {
            wxService.openWXApp()
        } else {
            Spa.getService(TipsViewService::class.java).showToast("请您安装微信客户端")
        }
    }
}
