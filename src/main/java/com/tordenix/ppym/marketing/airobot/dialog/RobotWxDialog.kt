/*
 * Shows a QR code fetched from the server, then checks every ten seconds whether the scan has led
 * to a login, until the code expires or a check succeeds. requestQRCode loads the image, starts a
 * three-minute expiry timer, stores the returned wId and starts polling. Both timers run on one
 * shared Handler, and removeCallbacks cancels them on each new request, on expiry and when the
 * view is destroyed. A successful check puts the returned info in the activity result and closes
 * the dialog.
 */
package com.tordenix.ppym.marketing.airobot.dialog

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.bumptech.glide.Glide
import com.tordenix.ppym.base.common.entry.AiRobotInfo
import com.tordenix.ppym.btl.base.dialog.BaseDialog
import com.tordenix.ppym.btl.base.network.RequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.marketing.airobot.entry.QRCodeInfo
import com.tordenix.ppym.marketing.airobot.request.AiRobotRequestApi
import com.tordenix.ppym.marketing.databinding.RobotWxDialogBinding

class RobotWxDialog : BaseDialog<RobotWxDialogBinding>() {

    /**
     * Blocks overlapping QR requests, so repeated taps on the retry button start only one call;
     * each of the three callbacks clears it.
     */
    private var getting = false
    /**
     * Server id of the current QR code, sent with every login check; it must be set before
     * pollingLogin runs.
     */
    private lateinit var wId: String
    /**
     * Sent to the login check as 1 for true and 0 for false.
     */
    private var reLogin = false

    override fun viewBindingClass(): Class<RobotWxDialogBinding> {
        return RobotWxDialogBinding::class.java
    }

    override fun isCancelableDisabled(): Boolean {
        return true
    }

    override fun setupDialogView(dialog: AppCompatDialog, vb: RobotWxDialogBinding) {
        // Read before the first request so that every poll sends the right flag.
        reLogin = routerViewService.getRouterBoolean("reLogin", false)
        vb.tvCancelBtn.setOnClickListener {
            dismiss()
        }
        vb.tvReqAgain.setOnClickListener {
            requestQRCode()
        }
        requestQRCode()
    }

    private fun requestQRCode() {
        if (getting) {
            return
        }
        getting = true
        // Cancels the expiry and polling timers left from an earlier code, so an old countdown
        // cannot mark the new code as expired.
        removeCallbacks()
        viewBinding.progressCircular.visibility = View.VISIBLE
        // INVISIBLE keeps the image's space in the layout while the spinner shows.
        viewBinding.ivQrCode.visibility = View.INVISIBLE
        viewBinding.ivQrCodeInvalid.visibility = View.GONE
        viewBinding.qrCodeInvalidMask.visibility = View.GONE
        RequestHelper.obtain(AiRobotRequestApi::class.java).getQrCode().options()
            .callback(this, object : RequestCallback<Response<QRCodeInfo>>() {
                override fun onSuccess(data: Response<QRCodeInfo>) {
                    getting = false
                    viewBinding.progressCircular.visibility = View.GONE
                    viewBinding.ivQrCode.visibility = View.VISIBLE
                    val qrCodeInfo = data.entry
                    Glide.with(this@RobotWxDialog).load(qrCodeInfo.qrCodeUrl).into(viewBinding.ivQrCode)
                    // 3 * 60 * 1000 = 180000 ms, so the code is marked expired three minutes after
                    // it is shown.
                    mHandler.postDelayed(invalidRunnable, 3 * 60 * 1000L)
                    wId = qrCodeInfo.wid
                    // wId is assigned on the line above, so the polling call has an id to send.
                    pollingLogin()
                }

                // On failure the image stays hidden and no timers start; the retry button fetches
                // a new code.
                override fun onFailed(data: Response<QRCodeInfo>) {
                    getting = false
                    viewBinding.progressCircular.visibility = View.GONE
                    tipsViewService.showError(data.errorInfo.message)
                }

                override fun onError(throwable: Throwable?, message: String?) {
                    getting = false
                    viewBinding.progressCircular.visibility = View.GONE
                    super.onError(throwable, message)
                }
            })
    }

    private val mHandler = Handler()

    // Shows the QR code as expired and stops polling
    private val invalidRunnable = object : Runnable {
        override fun run() {
            viewBinding.ivQrCodeInvalid.visibility = View.VISIBLE
            viewBinding.qrCodeInvalidMask.visibility = View.VISIBLE
            // Also cancels any pending poll, so no login checks are scheduled once the code is
            // shown as expired.
            removeCallbacks()

        }
    }

    // Asks whether the scanned account has logged in; returns the result to the activity on success
    private val pollingRunnable = object : Runnable {
        override fun run() {
            RequestHelper.obtain(AiRobotRequestApi::class.java)
                .checkRobotLogin(wId, if (reLogin) 1 else 0).options()
                .callback(this@RobotWxDialog, object : RequestCallback<Response<AiRobotInfo>>() {
                    override fun onSuccess(data: Response<AiRobotInfo>) {
                        val intent = Intent()
                        intent.putExtra("entry", data.entry)
                        // The result goes under the key "entry"; if the dialog has no activity,
                        // the dialog still closes.
                        activity?.setResult(Activity.RESULT_OK, intent)
                        dismiss()
                    }

                    // Both the failed and error paths schedule another check, so polling goes on
                    // until a check succeeds or the timers are cancelled.
                    override fun onFailed(data: Response<AiRobotInfo>) {
                        pollingLogin()
                    }

                    override fun onError(throwable: Throwable?, message: String?) {
                        pollingLogin()
                    }
                })
        }
    }

    /**
     * Removing before posting keeps at most one poll pending, so each call restarts a single 10000
     * ms wait.
     */
    internal fun pollingLogin() {
        if (TextUtils.isEmpty(wId)) {
            return
        }
        mHandler.removeCallbacks(pollingRunnable)
        mHandler.postDelayed(pollingRunnable, 10 * 1000L)
    }

    private fun removeCallbacks() {
        mHandler.removeCallbacks(invalidRunnable)
        mHandler.removeCallbacks(pollingRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the runnables from touching the binding after the view has been destroyed.
        removeCallbacks()
    }
}
