/*
 * Screen shown after a failed payment. Its button optionally opens the route given in the router
 * arguments, then closes the screen.
 */
package com.tordenix.ppym.trade

import android.text.TextUtils

import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.trade.databinding.PayFailedPageBinding

@Service(path = "/trade/payFailed")
class PayFailedActivity : PpymActivity<PayFailedPageBinding>(), IService {

    override fun viewBindingClass(): Class<PayFailedPageBinding> {
        return PayFailedPageBinding::class.java
    }

    override fun setupView(viewBinding: PayFailedPageBinding) {
        viewBinding.titleBar.setLeftClickListener { onBackPressed() }

        viewBinding.submit.setOnClickListener {
            val routeUrl = routerViewService.getRouterString("routeUrl")
            // With no route the button just finishes this screen.
            if (!TextUtils.isEmpty(routeUrl)) {
                routeService.navigation(this, routeUrl)
            }
            finish()
        }

        ossService.bindOssViewImage(viewBinding.image, "ic_pay_failed.png")
    }
}
