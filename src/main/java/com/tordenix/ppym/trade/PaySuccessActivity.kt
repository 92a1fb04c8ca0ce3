/*
 * Payment success screen with a 3-second auto-close countdown on the submit button. It also offers
 * a link to the invitation code page and a button that navigates to `routeUrl`.
 */
package com.tordenix.ppym.trade

import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import chao.android.tools.router.SpRouter
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.services.routeapi.user.UserRouterApi
import com.tordenix.ppym.trade.databinding.PaySuccessPageBinding

@Service(path = "/trade/paySuccess")
class PaySuccessActivity : PpymActivity<PaySuccessPageBinding>(), IService {
    /**
     * Seconds left. Each tick lowers it, and at 0 the activity finishes.
     */
    private var count = 3
    /**
     * Example run: 3→2 shows "返回 (2s)", 2→1 shows "返回 (1s)", and 1→0 finishes. That is about 3
     * seconds.
     */
    private val handler = Handler { msg ->
        when(msg.what) {
            1 -> {
                count--
                if (count == 0) {
                    finish()
                    return@Handler true
                } else {
                    viewBinding.submit.text = "返回 (${count}s)"
                    sendCountDownMessage()
                }
            }
        }
        false
    }

    override fun viewBindingClass(): Class<PaySuccessPageBinding> {
        return PaySuccessPageBinding::class.java
    }

    /**
     * Removing pending ticks first keeps at most one tick queued, so repeated calls cannot speed
     * up the countdown.
     */
    private fun sendCountDownMessage() {
        cancelCountDownMessage()
        handler.sendEmptyMessageDelayed(1, 1000)
    }

    private fun cancelCountDownMessage() {
        handler.removeMessages(1)
    }

    override fun setupView(viewBinding: PaySuccessPageBinding) {
        val routeUrl = routerViewService.getRouterString("routeUrl")
        // Navigates without finishing, so the countdown keeps running on this screen.
        viewBinding.titleBar.setLeftClickListener { routeService.navigation(this, routeUrl) }
        ossService.bindOssViewImage(viewBinding.image, "ic_invite_code_pay_success.png")
        "快去查看你的".plus("专属邀请码").let { highlighted ->
            SpannableString(highlighted.plus("吧")).apply {
                // Start index 6 must equal the length of "快去查看你的". The span covers indices 6–11,
                // which is "专属邀请码", and leaves "吧" uncoloured.
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF6116")),
                    6,
                    highlighted.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                viewBinding.subtitle.text = this
            }
        }
        viewBinding.subtitle.setOnClickListener {
            finish()
            // Cancelling stops a pending tick from acting on a finishing activity.
            cancelCountDownMessage()
            SpRouter.getService(UserRouterApi::class.java).startInvitationCode()
        }
        viewBinding.submit.setOnClickListener {
            finish()
            cancelCountDownMessage()
            routeService.navigation(this, routerViewService.getRouterString("routeUrl"))
        }
        sendCountDownMessage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any queued tick when the screen is destroyed by other means, such as the back
        // key.
        cancelCountDownMessage()
    }
}
