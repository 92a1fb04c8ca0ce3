/*
 * Same page as NotificationMessageActivity, with only the title bar text and the returned category
 * number changed.
 */
package com.tordenix.ppym.marketing.messages

import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.tordenix.ppym.marketing.databinding.NotificationMessagePageBinding

/**
 * 粉丝消息：与通知消息同样的列表，分类 4。
 */
@Service(path = "/messageCenter/fansPage")
class FansMessageActivity : NotificationMessageActivity(), IService {

    override fun setupView(viewBinding: NotificationMessagePageBinding) {
        // Runs before the title is set, so this title wins over any title the parent set.
        super.setupView(viewBinding)
        viewBinding.titleBar.setTitle("粉丝消息")
    }

    override fun categoryId(): Int {
        return 4
    }
}
