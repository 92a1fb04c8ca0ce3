/*
 * Entry screen of the message center: five rows, each opening a different message page through the
 * MessageCenterRouterApi service, plus a title bar whose left button acts as back.
 */
package com.tordenix.ppym.marketing.messages

import chao.android.tools.router.SpRouter
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.marketing.databinding.MessageCenterPageBinding
import com.tordenix.ppym.services.routeapi.marketing.MessageCenterRouterApi

/**
 * 消息中心：通知、活动、粉丝、收益四类消息和通知小助手的入口。
 */
@Service(path = "/messageCenter/home")
class MessageCenterActivity : PpymActivity<MessageCenterPageBinding>(), IService {

    override fun viewBindingClass(): Class<MessageCenterPageBinding> {
        return MessageCenterPageBinding::class.java
    }

    override fun setupView(viewBinding: MessageCenterPageBinding) {
        viewBinding.simpleTitleBar.setLeftClickListener { onBackPressed() }
        // The router service is looked up once here and captured by all five click listeners, each
        // of which passes this activity to its own start call.
        val router = SpRouter.getService(MessageCenterRouterApi::class.java)
        viewBinding.notification.setOnClickListener { router.startNotificationPage(this) }
        viewBinding.activities.setOnClickListener { router.startActivitiesPage(this) }
        viewBinding.fans.setOnClickListener { router.startFansPage(this) }
        viewBinding.profit.setOnClickListener { router.startProfitPage(this) }
        viewBinding.helper.setOnClickListener { router.startNotificationHelper(this) }
    }
}
