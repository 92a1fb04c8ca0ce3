/*
 * Shows the purchase screen for the AI robot service and lets the user pay for the basic monthly
 * package. setupView wires the views, builds the tappable agreement text and then calls
 * requestRobotSet. That request fills a two-page banner from the first returned package and stores
 * it in basicRobotSet. setupDiffVersion is re-run whenever the page or the agreement checkbox
 * changes, and it decides whether the confirm button is active. openRobot needs basicRobotSet to
 * be set; it creates an order and then hands the returned id and the package price to TradeService
 * for payment.
 */
package com.tordenix.ppym.marketing.airobot

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import chao.android.tools.router.SpRouter
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.bumptech.glide.Glide
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.base.constant.H5PageRoutes
import com.tordenix.ppym.base.constant.ImageResources
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper
import com.tordenix.ppym.btl.base.network.RequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.marketing.R
import com.tordenix.ppym.marketing.airobot.adapter.OpenRobotBannerAdapter
import com.tordenix.ppym.marketing.airobot.entry.OpenRobotRequest
import com.tordenix.ppym.marketing.airobot.entry.RobotSet
import com.tordenix.ppym.marketing.airobot.request.AiRobotRequestApi
import com.tordenix.ppym.marketing.databinding.ActivityOpenAiRobotBinding
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi
import com.tordenix.ppym.services.routeapi.marketing.RobotRouteApi
import com.tordenix.ppym.services.serviceapi.TradeService
import com.tordenix.ppym.services.thirdpartyapi.PayService
import com.tordenix.ppym.utils.BundleBuilder
import com.tordenix.ppym.utils.UIUtil
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

/**
 * Registered in the service pool under this path, so it can be started by route rather than by
 * class.
 */
@Service(path = "/robot/openAiRobot")
class OpenAiRobotActivity : PpymActivity<ActivityOpenAiRobotBinding>(), OnPageChangeListener, IService {
    /**
     * File names passed to ossService.getOssUrl to build the banner and privilege image URLs.
     */
    private val BANNER_SUFFIX_BASE:String = "banner_open_ai_robot_base.png"
    private val BANNER_SUFFIX_UP:String = "banner_open_ai_robot_upgrade.png"
    private val IMG_PRIVILEGE:String = "img_robot_base_privilege.png"
    private lateinit var openRobotBannerAdapter : OpenRobotBannerAdapter
    /**
     * Agreement checkbox state; it starts unchecked, so the confirm button is disabled until the
     * user taps ivCheck.
     */
    private var isAgreementChecked = false
    /**
     * Holds the first package returned by requestRobotSet, or null until that call succeeds with a
     * non-empty list; openRobot reads its price.
     */
    var basicRobotSet:RobotSet?= null

    override fun viewBindingClass(): Class<ActivityOpenAiRobotBinding> {
        return ActivityOpenAiRobotBinding::class.java
    }

    override fun setupView(viewBinding: ActivityOpenAiRobotBinding) {
        viewBinding.titleBar.setPadding(0, getStatusBarHeight(this), 0, 0)
        viewBinding.ivBack.setOnClickListener { onBackPressed() }
        viewBinding.tvOpenRecord.setOnClickListener { SpRouter.getService(RobotRouteApi::class.java).startOpenAiRobotRecord()}

        // Pushes the banner below the status bar plus 42dp and 16dp; for example, a 50px status
        // bar at density 2 gives 50 + 84 + 32 = 166px of top padding.
        viewBinding.banner.setPadding(0, getStatusBarHeight(this) + UIUtil.dp2px(42F) + UIUtil.dp2px(16f), 0, 0)

        // Starts with no data; requestRobotSet supplies the pages later.
        openRobotBannerAdapter = OpenRobotBannerAdapter(null)
        viewBinding.banner.setIndicatorSelectedColorRes(R.color.brand)
            .setIndicator(CircleIndicator(this))
            .addOnPageChangeListener(this)
            .setAdapter(openRobotBannerAdapter)

        Glide.with(this).load(ossService.getOssUrl(IMG_PRIVILEGE)).into(viewBinding.ivPrivilege)
        Glide.with(this).load(ossService.getOssUrl(ImageResources.IMG_SUFFIX_RICE_DETAILS)).into(viewBinding.ivNoPrivilege)
        // Toggles the agreement flag and re-applies the button state for the page currently shown,
        // so the change takes effect without a page switch.
        viewBinding.ivCheck.setOnClickListener {
            isAgreementChecked = !isAgreementChecked
            setupDiffVersion(viewBinding.banner.currentItem)
            viewBinding.ivCheck.setImageResource(if (isAgreementChecked) R.drawable.ic_black_checked else R.drawable.ic_unchecked)
        }
        val text = "已阅读并同意《拼拼优米智能助理功能包月服务协议》"
        val s = SpannableString(text)
        // The span runs from index 6, where the title starts after the six leading characters, to
        // 24, which is the full text length; the title is 18 characters including its brackets, so
        // the span covers it to the end.
        s.setSpan(ForegroundColorSpan(Color.parseColor("#1A1A1A")), text.indexOf("《拼拼优米智能助理功能包月服务协议》"),24,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val userAgreement = "《拼拼优米智能助理功能包月服务协议》"
        val viewSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                SpRouter.getService(H5RouterApi::class.java).startWeb(userAgreement, H5PageRoutes.AGREEMENT_OPEN_ROBOT)
            }

            // Turns off the default link underline so that only the colour marks the title.
            override fun updateDrawState(ds: TextPaint) { ds.isUnderlineText = false }
        }
        // ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        viewBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // A fully transparent highlight hides the press colour that appears when the link is
        // tapped.
        viewBinding.tvAgreement.highlightColor = Color.parseColor("#00000000")
        s.setSpan(viewSpan1, text.indexOf("《拼拼优米智能助理功能包月服务协议》"),24, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        viewBinding.tvAgreement.text =s
        viewBinding.tvConfirmBtn.setOnClickListener { _ -> openRobot() }

        requestRobotSet()
    }

    override fun onResume() {
            super.onResume()
        setStatusBarTranslucent(true)
    }
    /**
     * 机器人套餐
     */
    private fun requestRobotSet() {
        // withProgressUI shows a loading indicator during the call, and the callback is bound to
        // this activity.
        RequestHelper.obtain(AiRobotRequestApi::class.java).getRobotSet().options().withProgressUI().callback(this, object : DefaultRequestCallback<ListResponse<RobotSet>>(){
            override fun onSuccess(t: ListResponse<RobotSet>) {
                // The elvis operator binds tighter than the comparison, so this reads as (size ?:
                // 0) > 0. A null or empty list leaves the banner empty and basicRobotSet null.
                if(t.entry?.size?:0 >0) {
                    basicRobotSet = t.entry[0]
                    // Page 0 is the base package with its price and day count (for example, a days
                    // value of 30 shows "30天"). Page 1 is the upgrade banner with empty text.
                    openRobotBannerAdapter.setDatas(listOf(
                        OpenRobotBannerAdapter.RobotVersionInfo(ossService.getOssUrl(BANNER_SUFFIX_BASE), basicRobotSet!!.price, "${basicRobotSet!!.days}天"),
                        OpenRobotBannerAdapter.RobotVersionInfo(ossService.getOssUrl(BANNER_SUFFIX_UP), "", ""),
                    ))
                    openRobotBannerAdapter.notifyDataSetChanged()
                    // Applies the first page's state straight away, because the page-change
                    // listener does not fire for the initial page.
                    setupDiffVersion(0)
                }
            }
        })
    }

    /**
     * Page 0 shows the privilege image and enables the confirm button only when the agreement is
     * checked. Any other page shows the no-privilege layout and always disables the button,
     * whatever the checkbox state.
     */
    private fun setupDiffVersion(currPosition:Int){
        if(currPosition == 0) {
            viewBinding.ivPrivilege.visibility = View.VISIBLE
            viewBinding.llNoPrivilege.visibility = View.GONE
            viewBinding.tvConfirmBtn.setBackgroundResource(if (isAgreementChecked) R.drawable.gradient_f4e4c4_eece9e_r20 else R.drawable.shape_beee_r21)
            viewBinding.tvConfirmBtn.isClickable = isAgreementChecked
            viewBinding.tvConfirmBtn.isEnabled = isAgreementChecked
            viewBinding.tvConfirmBtn.setTextColor(ContextCompat.getColor(this, if (isAgreementChecked) R.color.title else R.color.subtitle_999999))
        }else{
            // Loads the same image that setupView already loaded into this view.
            Glide.with(this).load(ossService.getOssUrl(ImageResources.IMG_SUFFIX_RICE_DETAILS)).into(viewBinding.ivNoPrivilege)
            viewBinding.ivPrivilege.visibility = View.GONE
            viewBinding.llNoPrivilege.visibility = View.VISIBLE
            viewBinding.tvConfirmBtn.setBackgroundResource(R.drawable.shape_beee_r21)
            viewBinding.tvConfirmBtn.isClickable = false
            viewBinding.tvConfirmBtn.isEnabled = false
            viewBinding.tvConfirmBtn.setTextColor(ContextCompat.getColor(this, R.color.subtitle_999999))
        }
    }

    /**
     * 开通智能机器人
     */
    private fun openRobot() {
        // Nothing happens until requestRobotSet has stored a package.
        if (basicRobotSet == null)return

        // Creates the order; on success the entry holds the id that is passed to payment.
        RequestHelper.obtain(AiRobotRequestApi::class.java).openRobot(OpenRobotRequest(1)).options().withProgressUI().callback(this, object : RequestCallback<Response<String>>(){
            override fun onSuccess(t: Response<String>) {
                // A null or empty entry ends the flow silently, without a payment or a message.
                if (!t.entry.isNullOrEmpty()) {
                    // Pays for the single order with the stored package price under the
                    // "ROBOT_BUY" type.
                    Spa.getService(TradeService::class.java).pay(
                        this@OpenAiRobotActivity,
                        listOf(t.entry), basicRobotSet!!.price,
                        "ROBOT_BUY", "", "",
                        object : PayService.PayListener {
                            override fun onPaySuccess() {
                                // Reports success to the caller and closes the screen; cancel and
                                // error leave the user on this page with no message.
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                            override fun onPayCancel() {}
                            override fun onPayError(errorCode: Int, message: String?) {}
                        }
                    )
                }
            }
            override fun onFailed(t: Response<String>) {
                // This one response code opens the /dialog/setWxDialog dialog with an empty bundle
                // instead of an error toast; every other failure shows the server message.
                if ("10030036" == t.errorInfo.responseCode) {
                    ActivityDialogHelper.show(
                        this@OpenAiRobotActivity,
                        "/dialog/setWxDialog",
                        BundleBuilder().build()
                    )
                } else {
                    tipsViewService.showError(t.errorInfo.message)
                }
            }
        })
    }

    /**
     * Only page selection matters here; the other two listener callbacks are left empty.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        setupDiffVersion(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
