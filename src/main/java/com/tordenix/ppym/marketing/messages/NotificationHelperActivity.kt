/*
 * Static help screen registered under service path /messageCenter/notificationHelper: it wires the
 * title bar's left button to back navigation and loads one remote image into helperImage with
 * Glide.
 */
package com.tordenix.ppym.marketing.messages

import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.bumptech.glide.Glide
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.marketing.databinding.NotificationHelperPageBinding

@Service(path = "/messageCenter/notificationHelper")
class NotificationHelperActivity : PpymActivity<NotificationHelperPageBinding>(), IService {
    /**
     * Supplies this screen's binding class to the PpymActivity base.
     */
    override fun viewBindingClass(): Class<NotificationHelperPageBinding> {
        return NotificationHelperPageBinding::class.java
    }

    override fun setupView(viewBinding: NotificationHelperPageBinding) {
        viewBinding.simpleTitleBar.setLeftClickListener {
            onBackPressed()
        }

        Glide
            .with(this)
            .load("https://h5.example/notification_helper.png")
            .into(viewBinding.helperImage)

    }
}
