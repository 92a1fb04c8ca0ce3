/*
 * Click listeners for the account cancellation screen. AgreementClickListener keeps the submit
 * button's enabled state equal to the agreement box, and LogOffFailedDialogListener just closes
 * its dialog. LogOffDialogListener is built with the screen and the verification sign; it sends
 * the cancellation and, on success, logs out, opens the success route and finishes the screen.
 */
package com.tordenix.ppym.user.login

import android.content.DialogInterface
import android.view.View
import chao.android.tools.router.SpRouter
import chao.android.tools.servicepool.Spa
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi
import com.tordenix.ppym.services.serviceapi.UserService
import com.tordenix.ppym.user.databinding.ActivityLogOffBinding
import com.tordenix.ppym.user.login.model.request.Sign
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi

/**
 * The submit button is usable only while the agreement is checked.
 */
class AgreementClickListener(private val viewBinding: ActivityLogOffBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Reads isChecked at click time and copies it, so unchecking the box disables the button
        // again.
        viewBinding.submit.isEnabled = viewBinding.agreement.isChecked
    }
}

/**
 * Closes the "cannot cancel the account" dialog.
 */
object LogOffFailedDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}

/**
 * Confirmed cancellation: sends it with the sign of the phone verification, then logs out and
 * shows the result page.
 */
class LogOffDialogListener(private val activity: LogOffActivity, private val sign: String?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Dismissed first, so the dialog is gone before the progress UI shows; a null dialog is
        // skipped.
        dialog?.dismiss()
        RequestHelper.obtain(LoginRequestApi::class.java)
            .logoff(Sign(sign))
            .options()
            .withProgressUI()
            .callback(activity, object : DefaultRequestCallback<Response<Void?>?>() {
                override fun onSuccess(response: Response<Void?>?) {
                    // Logout runs before the success route opens and the screen finishes.
                    Spa.getService(UserService::class.java).logout(activity)
                    SpRouter.getService(LoginRouterApi::class.java).startLogoffSuccess()
                    activity.finish()
                }
            })
    }
}
