/*
 * Runs a staged account deletion. A tap on submit works only while the agreement box is checked.
 * It first asks the server to verify the deletion, then needs a phone-verification sign returned
 * through onActivityResult, and only then shows a final confirmation dialog whose listener
 * receives the sign. Two fields carry progress between taps, so later taps skip steps already
 * passed.
 */
package com.tordenix.ppym.user.login

import android.app.Activity
import android.content.Intent
import chao.android.tools.router.SpRouter
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.base.constant.RequestCode
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi
import com.tordenix.ppym.user.databinding.ActivityLogOffBinding
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi

@Service(path = "/user/logoff")
class LogOffActivity : PpymActivity<ActivityLogOffBinding>(), IService {
    /**
     * Set true once the server check succeeds and never cleared, so later submit taps go straight
     * to requestLogOff.
     */
    private var verifyOk: Boolean = false
    private var verifySign: String? = null

    private val ossImage = "img_logoff_description.png"


    override fun viewBindingClass(): Class<ActivityLogOffBinding> {
        return ActivityLogOffBinding::class.java
    }

    override fun setupView(viewBinding: ActivityLogOffBinding) {

        ossService.bindOssViewImage(viewBinding.image, ossImage)
        viewBinding.titleBar.setLeftClickListener { onBackPressed() }

        viewBinding.agreement.setOnClickListener(AgreementClickListener(viewBinding))

        // Taps while the agreement is unchecked do nothing; otherwise the first pending step runs.
        viewBinding.submit.setOnClickListener {
            if (viewBinding.agreement.isChecked) {
                if (verifyOk) {
                    requestLogOff()
                } else {
                    requestVerify()
                }
            }
        }
    }


    private fun requestVerify() {
        RequestHelper.obtain(LoginRequestApi::class.java)
            .verifyLogOff()
            .callback(this, object : DefaultRequestCallback<Response<Void?>?>() {
                override fun onSuccess(response: Response<Void?>?) {
                    verifyOk = true
                    requestLogOff()
                }

                // A null response shows nothing; either way verifyOk stays false, so the next tap
                // asks the server again.
                override fun onFailed(response: Response<Void?>?) {
                    if (response != null) {
                        tipsViewService.showConfirm(
                            response.errorInfo?.message,
                            "我知道了",
                            LogOffFailedDialogListener
                        )
                    }
                }
            })
    }

    private fun requestLogOff() {
        // Without a sign, phone verification opens for a result and the dialog is not shown; after
        // it returns the user must tap submit again to reach the dialog.
        if (verifySign == null) {
            SpRouter.getService(MineRouterApi::class.java).startVerifyPhoneForResult(this)
            return
        }
        tipsViewService.showConfirm(
            "确认注销",
            "再次与您确认是否注销当前账号注销成功后需要重新注册使用",
            "取消注销",
            "确认注销",
            LogOffDialogListener(this, verifySign)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // Only a successful phone-verification result with data stores the sign; a missing "sign"
        // extra leaves it null, so the next tap reopens verification.
        if (requestCode == RequestCode.REQUEST_VERIFY_PHONE) {
            if (data != null) {
                this.verifySign = data.getStringExtra("sign")
            }
        }
    }
}
