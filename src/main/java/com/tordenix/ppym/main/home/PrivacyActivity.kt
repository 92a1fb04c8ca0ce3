/*
 * Shows the privacy consent screen. It has two images loaded through ossService and two paragraphs
 * in which only the document titles are tappable links, opened through routeService. Declining
 * ends the process. Agreeing stores a "privacy_agreement" flag in stable storage, starts the main
 * screen, finishes this activity after a short delay and then initializes UMManager. The @Service
 * path "/main/privacy" is the route under which this activity is registered.
 */
package com.tordenix.ppym.main.home

import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import chao.android.tools.router.SpRouter
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.base.StorageHelper
import com.tordenix.ppym.main.databinding.PrivacyPageBinding
import com.tordenix.ppym.services.routeapi.main.MainRouteApi
import com.tordenix.ppym.thirdparty.umeng.UMManager
import kotlin.system.exitProcess

@Service(path = "/main/privacy")
class PrivacyActivity : PpymActivity<PrivacyPageBinding>(), IService {

    override fun viewBindingClass(): Class<PrivacyPageBinding> = PrivacyPageBinding::class.java

    override fun setupView(viewBinding: PrivacyPageBinding) {
        ossService.bindOssViewImage(viewBinding.title, "ppym_privacy_title.webp")
        ossService.bindOssViewImage(viewBinding.privacyContent, "ppym_privacy_content.webp")

        val userAgreementPrefix =
            "请您了解，您需要注册成为拼拼优米用户后方可使用本软件的网上购物功能，在您注册前您仍可以浏览本软件中的商品和服务内容(关于注册，您可参考" + "《拼拼优米用户注册协议》"

        val userAgreementStr =
            SpannableString(userAgreementPrefix + ")。请您充分了解在使用本软件过程中我们可能收集、使用或共享您个人信息的情形，希望您着重关注:")
        // The link covers the agreement title, which starts at index 67
        userAgreementStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // /h5/webPage is held back by PrivacyInterceptor before consent; these pages are let through
                routeService.navigationByPath(this@PrivacyActivity, "/misc/userAgreement")
            }

            // The override does not call super, so the default ClickableSpan styling is skipped
            // and the link gets only this orange color, with no underline or link color.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FF6034")
            }
        }, 67, userAgreementPrefix.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // The span ends at the prefix length, so it stops right after the title and the rest of
        // the sentence stays plain text.
        viewBinding.userAgreement.text = userAgreementStr
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan and
        // onClick would never run.
        viewBinding.userAgreement.movementMethod = LinkMovementMethod.getInstance()

        val userPrivacyPrefix = "关于您个人信息的相关问题请详见" + "《拼拼优米隐私政策》"
        val userPrivacyStr =
            SpannableString(userPrivacyPrefix + "全文，请您认真阅读并充分理解，如您同意我们的政策内容，请点击同意并继续使用本软件。我们会不断完善技术和安全管理，保护您的个人信息。")
        // The link covers the privacy policy title, which starts at index 15
        userPrivacyStr.setSpan(object : ClickableSpan() {
            // The span starts at 15 and ends at the prefix length, so only the policy title is
            // clickable.
            override fun onClick(widget: View) {
                routeService.navigationByPath(this@PrivacyActivity, "/misc/privacyPage")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FF6034")
            }
        }, 15, userPrivacyPrefix.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        viewBinding.userPrivacy.text = userPrivacyStr
        viewBinding.userPrivacy.movementMethod = LinkMovementMethod.getInstance()

        // exitProcess(0) ends the whole process, not just this activity, so declining leaves the
        // app entirely.
        viewBinding.notAgree.setOnClickListener { exitProcess(0) }
        viewBinding.agree.setOnClickListener {
            // The flag is written before startMain, so consent is already stored when the main
            // screen is launched.
            StorageHelper.getStableStorage().putBoolean("privacy_agreement", true)
            SpRouter.getService(MainRouteApi::class.java).startMain(this)
            // The no-argument Handler posts to this thread's looper. Finishing 300 ms later keeps
            // this screen until the main screen has been started instead of closing it first.
            Handler().postDelayed({ finish() }, 300)
            // UMManager is initialized only here, after the user has agreed.
            Spa.getService(UMManager::class.java).init(this)
        }
    }
}
