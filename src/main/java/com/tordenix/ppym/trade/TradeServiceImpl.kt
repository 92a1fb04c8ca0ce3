/*
 * Runs a payment flow: a pay call stores the orders, amount, business type, result routes and
 * listeners in fields, then fetches the payment modes allowed for that business type. On success
 * it opens a bottom-sheet dialog that shows only the offered modes and, for account payment,
 * compares the balance with the amount. Clicks pick a mode, and submit sends a prepay request. The
 * mode in the prepay response decides whether its pay data goes to the aliPay or wxPay handler of
 * PayService, or whether account payment counts as already paid. Results come back through the
 * PayListener methods, which tell the caller's listener and then route to the success or failure
 * page; because all state lives in fields, each pay call overwrites the previous one's.
 */
package com.tordenix.ppym.trade

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import chao.android.tools.router.SpRouter
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.network.RequestView
import com.tordenix.ppym.services.delegateapi.RouterViewService
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi
import com.tordenix.ppym.services.serviceapi.TradeService
import com.tordenix.ppym.services.thirdpartyapi.PayService
import com.tordenix.ppym.trade.databinding.PaySelectDialogBinding
import com.tordenix.ppym.utils.UIUtil

/**
 * 支付
 */
@Service(disableIntercept = true)
class TradeServiceImpl : TradeService, View.OnClickListener, PayService.PayListener, IService {

    /**
     * Set by pay before any request starts; read only when building the prepay body.
     */
    private lateinit var orderIds: List<String>
    /**
     * Decimal string parsed with toFloat in showPayDialog, so a non-numeric value throws there; it
     * is also sent unchanged in the prepay body.
     */
    private var payAmount: String = "0"
    private var businessType: String = ""
    /**
     * Mode sent in the prepay request; its default matches the aliPay row being preselected when
     * the dialog opens, and onClick changes it.
     */
    private var payMode: String = ALI_PAY
    /**
     * These routes are handed to TradeRouterApi after a result: the success route on success, the
     * failure route on both error and cancel.
     */
    private var paySuccessRoute: String = ""
    private var payFailedRoute: String = ""
    /**
     * Caller's listener, told about each result before any routing happens.
     */
    private var payListener: PayService.PayListener? = null

    /**
     * Invoked only by the dialog's close button, right after that button dismisses the dialog.
     */
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Filled from the payment-mode response only when it contains an ACCOUNT_PAY entry.
     */
    private var accountBalance: String? = null

    /**
     * Both are looked up from the service pool when this instance is built.
     */
    private val payService = Spa.getService(PayService::class.java)
    private val routerViewService = Spa.getService(RouterViewService::class.java)

    /**
     * Both requests cast this to RequestView, so it must implement that; it also hosts the dialog
     * and is passed to aliPay.
     */
    private lateinit var activity: Activity

    override fun pay(
        activity: Activity,
        orderIds: List<String>,
        payAmount: String,
        businessType: String,
        paySuccessRoute: String,
        payFailedRoute: String,
        listener: PayService.PayListener?
    ) {
        // Same flow with no dismiss listener.
        pay(activity, orderIds, payAmount, businessType, paySuccessRoute, payFailedRoute, null, listener)
    }

    override fun pay(
        activity: Activity,
        orderIds: List<String>,
        payAmount: String,
        businessType: String,
        paySuccessRoute: String,
        payFailedRoute: String,
        onDismissListener: DialogInterface.OnDismissListener?,
        listener: PayService.PayListener?
    ) {
        // Every field is overwritten before the request, because the dialog and the later
        // callbacks read these fields rather than parameters.
        this.orderIds = orderIds
        this.payAmount = payAmount
        this.businessType = businessType
        this.activity = activity
        this.onDismissListener = onDismissListener
        this.payListener = listener
        this.payFailedRoute = payFailedRoute
        this.paySuccessRoute = paySuccessRoute
        requestPaymentMode(activity)
    }


    /**
     * Both are assigned in showPayDialog; onClick and onPaySuccess rely on it having run first.
     */
    private lateinit var bottomDialog: BottomSheetDialog
    private lateinit var viewBinding: PaySelectDialogBinding
    private fun showPayDialog(accountBalance: String?, paymentModel: String) {
        bottomDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        // Touches outside the sheet do not close it.
        bottomDialog.setCanceledOnTouchOutside(false)
        // Inflated against a throwaway FrameLayout without attaching, so the root view's layout
        // params are resolved.
        val view: View = LayoutInflater.from(activity)
            .inflate(
                R.layout.pay_select_dialog, FrameLayout(activity), false
            )
        bottomDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        viewBinding = PaySelectDialogBinding.bind(view)
        viewBinding.aliPay.setOnClickListener(this)
        viewBinding.changePay.setOnClickListener(this)
        viewBinding.wxPay.setOnClickListener(this)
        viewBinding.submit.setOnClickListener(this)
        // Starts on the aliPay row, matching the default payMode.
        selected = viewBinding.aliPay
        viewBinding.close.setOnClickListener {
            bottomDialog.dismiss()
            onDismissListener?.onDismiss(bottomDialog)
        }

        bottomDialog.setContentView(view)
        // A null balance (no ACCOUNT_PAY entry) skips the whole balance block; either value that
        // is not numeric throws here.
        val currBalance: Float? = accountBalance?.toFloat()
        val currPayAmount: Float = payAmount.toFloat()
        if (currBalance != null) {
            if (currBalance >= currPayAmount) {
                val des = "当前账号余额¥${currBalance}"
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF3841"))

                val spannableString = SpannableString(des)
                // Index 7 skips the six-character label and the ¥ sign, so only the number turns
                // red: balance 12.5 gives "当前账号余额¥12.5" and colors "12.5" (indices 7 to 11).
                spannableString.setSpan(
                    foregroundColorSpan,
                    7,
                    des.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                viewBinding.changeCheck.isEnabled = true
                viewBinding.changeTitle.setTextColor(UIUtil.getColor(R.color.title))
                viewBinding.changeSubtitle.setTextColor(UIUtil.getColor(R.color.title))
                viewBinding.changeSubtitle.text = spannableString
            } else {
                val des = "当前账户余额不足¥${currBalance}"

                // When the balance is below the amount, for example 5.0 against 20, the account
                // row is disabled and greyed, and the text shows the balance with no color span.
                viewBinding.changePay.isEnabled = false
                viewBinding.changeTitle.setTextColor(UIUtil.getColor(R.color.weak_text_ababab))
                viewBinding.changeSubtitle.setTextColor(UIUtil.getColor(R.color.weak_text_ababab))
                viewBinding.changeSubtitle.text = des
            }

        }
        // Every row starts hidden and is shown if its constant appears as a substring of the
        // joined mode string, e.g. "ALI_PAYACCOUNT_PAY" shows the aliPay and changePay rows but
        // not wxPay.
        viewBinding.aliPay.visibility = View.GONE
        viewBinding.changePay.visibility = View.GONE
        viewBinding.wxPay.visibility = View.GONE
        if (paymentModel.contains(ALI_PAY)) {
            viewBinding.aliPay.visibility = View.VISIBLE
        }
        if (paymentModel.contains(WX_PAY)) {
            viewBinding.wxPay.visibility = View.VISIBLE
        }
        if (paymentModel.contains(CHANGE_PAY)) {
            viewBinding.changePay.visibility = View.VISIBLE
        }
        val bottomSheetBehavior =
            BottomSheetBehavior.from(viewBinding.root.parent as View)
        bottomDialog.show()
    }

    private lateinit var selected: View

    /**
     * Tapping the row that is already selected does nothing; submit is never stored in selected,
     * so a tap on it always reaches requestPrePay.
     */
    override fun onClick(v: View) {
        if (selected == v) {
            return
        }
        when (v) {
            viewBinding.aliPay -> {
                selected = viewBinding.aliPay
                payMode = ALI_PAY
            }

            viewBinding.wxPay -> {
                selected = viewBinding.wxPay
                payMode = WX_PAY
            }

            viewBinding.changePay -> {
                selected = viewBinding.changePay
                payMode = CHANGE_PAY
            }

            viewBinding.submit -> {
                requestPrePay()
            }
        }
        // Only the selected row's check is set; for account payment the check is changeCheck
        // rather than the row itself, and after submit the checks stay as they were.
        viewBinding.aliPay.isChecked = selected == viewBinding.aliPay
        viewBinding.wxPay.isChecked = selected == viewBinding.wxPay
        viewBinding.changeCheck.isChecked = selected == viewBinding.changePay

    }

    /**
     * Asks which modes the business type allows while showing progress UI; the dialog opens only
     * when this succeeds.
     */
    private fun requestPaymentMode(activity: Activity) {
        RequestHelper.obtain(TradeApi::class.java)
            .payment(businessType)
            .options()
            .withProgressUI()
            .callback(activity as RequestView, object :
                DefaultRequestCallback<ListResponse<PaymentModel>>() {
                override fun onSuccess(t: ListResponse<PaymentModel>) {
                    // Joins every mode with no separator; showPayDialog tests this string with
                    // contains.
                    val strBuilder = StringBuilder()
                    t.entry.forEach {
                        strBuilder.append(it.paymentMode)
                        if (it.paymentMode == CHANGE_PAY) {
                            accountBalance = it.accountBalance
                        }
                    }
                    showPayDialog(accountBalance, strBuilder.toString())
                }
            })
    }

    /**
     * Sends the chosen mode, but the mode in the response decides what happens next; a mode
     * matching no branch does nothing.
     */
    private fun requestPrePay() {
        RequestHelper.obtain(TradeApi::class.java)
            .prePay(
                PrePayBody(
                    orderIds,
                    payMode,
                    payAmount,
                    businessType
                )
            )
            .callback(activity as RequestView, object : DefaultRequestCallback<Response<PrePayResult>>() {
                override fun onSuccess(t: Response<PrePayResult>?) {
                    if (t == null) return
                    when (t.entry.paymentMode) {
                        ALI_PAY -> {
                            payService.aliPay(activity, t.entry.payData, this@TradeServiceImpl)
                        }
                        WX_PAY -> {
                            payService.wxPay(t.entry.payData, this@TradeServiceImpl)
                        }
                        // Account payment needs no outside step, so a successful prepay is treated
                        // as paid.
                        CHANGE_PAY -> {
                            onPaySuccess()
                        }

                    }
                }

            })
    }

    /**
     * The dialog is dismissed only here, and only while the activity is not finishing.
     */
    override fun onPaySuccess() {
        payListener?.onPaySuccess()
        SpRouter.getService(TradeRouterApi::class.java)
            .startPaySuccess(paySuccessRoute)
        if (!activity.isFinishing) {
            bottomDialog.dismiss()
        }
    }

    /**
     * On error or cancel the dialog stays open, and both cases route to the same failure page.
     */
    override fun onPayError(errorCode: Int, message: String?) {
        payListener?.onPayError(errorCode, message)
        SpRouter.getService(TradeRouterApi::class.java)
            .startPayFailed(payFailedRoute)
    }

    override fun onPayCancel() {
        payListener?.onPayCancel()
        SpRouter.getService(TradeRouterApi::class.java)
            .startPayFailed(payFailedRoute)
    }

    /**
     * Wire values compared with the modes the server returns; the WX_PAY and CHANGE_PAY values
     * differ from their constant names.
     */
    companion object {
        const val ALI_PAY = "ALI_PAY"
        const val WX_PAY = "WEI_XIN_PAY"
        const val CHANGE_PAY = "ACCOUNT_PAY"
    }

}
