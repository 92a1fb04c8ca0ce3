/*
 * Shows the user's tutor contact. setupView loads a header image and requests the tutor from the
 * server, with MyTutorTutorCallback receiving the reply and this activity. setupTutor shows the
 * tutor's QR code and lets the user save it. setupUnSetTutor hides the QR image, shows a
 * placeholder and answers save taps with a toast. Both point the copy button at openWx, which
 * copies wxNo and then shows a confirmation dialog.
 */
package com.tordenix.ppym.user.tutor

import android.text.TextUtils
import android.view.View
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.bumptech.glide.Glide
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.base.constant.ImageResources
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.services.serviceapi.OssService
import com.tordenix.ppym.services.serviceapi.ShareService
import com.tordenix.ppym.user.UserApi
import com.tordenix.ppym.user.databinding.ActivityMyTutorBinding
import com.tordenix.ppym.utils.ClipUtil
import com.tordenix.ppym.widgets.toast.ToastUtil

@Service(path = "/user/myTutor")
class MyTutorActivity : PpymActivity<ActivityMyTutorBinding>(), IService {
    companion object {
        /**
         * Built once when the class is initialized, so every instance shares the same OSS URL
         * rather than looking it up per screen.
         */
        private val HEADER_URL =
            Spa.getService(OssService::class.java)
                .getOssUrl("bg_my_tutor_header.png")
    }

    override fun viewBindingClass(): Class<ActivityMyTutorBinding> {
        return ActivityMyTutorBinding::class.java
    }

    override fun setupView(viewBinding: ActivityMyTutorBinding) {
        viewBinding.titleBar.setLeftClickListener { onBackPressed() }
        Glide.with(viewBinding.root)
            .load(HEADER_URL)
            .into(viewBinding.header)

        requestTutor()
    }

    private fun requestTutor() {
        RequestHelper.obtain(UserApi::class.java)
            .getTutor()
            .callback(this, MyTutorTutorCallback(this))
    }

    /**
     * Each call replaces the earlier click listeners, so the latest setup call decides what both
     * buttons do.
     */
    fun setupTutor(tutor: MyTutorBean) {

        viewBinding.copyWx.setOnClickListener { openWx(tutor.wxNo) }
        viewBinding.savePic.setOnClickListener {
            Spa.getService(ShareService::class.java)
                .saveImage(this, listOf(tutor.wxQrUrl))

            ToastUtil.show(this, "保存成功")
        }


        viewBinding.qrCode.visibility = View.VISIBLE
        viewBinding.noQrCodeLayout.visibility = View.GONE
        Glide.with(viewBinding.root).load(tutor.wxQrUrl).into(viewBinding.qrCode)
    }

    /**
     * Unlike setupTutor, this also makes noQrCode visible and loads a fixed image resource into it
     * instead of a tutor URL.
     */
    fun setupUnSetTutor(tutor: MyTutorBean) {
        viewBinding.qrCode.visibility = View.GONE
        viewBinding.noQrCode.visibility = View.VISIBLE
        viewBinding.noQrCodeLayout.visibility = View.VISIBLE

        viewBinding.copyWx.setOnClickListener { openWx(tutor.wxNo) }
        viewBinding.savePic.setOnClickListener {

            tipsViewService.showToast("微信二维码图片为空")
        }

        Glide.with(viewBinding.root).load(ImageResources.IMG_SUFFIX_FANS_LIST)
            .into(viewBinding.noQrCode)
    }

    fun openWx(wxNo: String?) {

        // Null and empty wxNo both stop here with a toast, so nothing is copied and no dialog
        // opens.
        if (TextUtils.isEmpty(wxNo)) {
            tipsViewService.showToast("微信号为空。")
            return
        }

        ClipUtil.clip(this, wxNo)
        tipsViewService.showToast("微信号已复制到粘贴板")

        tipsViewService.showConfirm(
            "微信已经复制好啦！快去加我微信吧",
            "去加微信吧",
            OpenWxDialogListener
        )
    }


}
