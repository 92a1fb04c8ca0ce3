/*
 * Reuses NotificationMessageActivity's page, overriding only the title bar text and the category
 * number it returns.
 */
package com.tordenix.ppym.marketing.messages

import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.tordenix.ppym.marketing.databinding.NotificationMessagePageBinding

/**
 * 活动消息：与通知消息同样的列表，分类 2。
 */
@Service(path = "/messageCenter/activities")
class ActivitiesMessageActivity : NotificationMessageActivity(), IService {

    override fun setupView(viewBinding: NotificationMessagePageBinding) {
        // The parent's setup runs first, so the title set on the next line replaces any title that
        // setup put on the bar.
        super.setupView(viewBinding)
        viewBinding.titleBar.setTitle("活动消息")
    }

    override fun categoryId(): Int {
        return 2
    }
}
