/*
 * Notification-message list screen, reachable through service path /messageCenter/notification,
 * built on MessagesBaseActivity with category 1. setupView lets the base find the refresh layout
 * and start the first fetch, then sets the title, a vertical LinearLayoutManager, the Adapter and
 * MessageItemDecoration on the recycler view. Pages from the base arrive in appendData and go to
 * the Adapter, which binds each row's title, optional image, formatted push time and body text,
 * and routes a tap to the body's link through routeService.
 */
package com.tordenix.ppym.marketing.messages

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.marketing.databinding.NotificationItemBinding
import com.tordenix.ppym.marketing.databinding.NotificationMessagePageBinding
import com.tordenix.ppym.marketing.messages.request.MessageDetail
import com.tordenix.ppym.utils.TimestampUtil

@Service(path = "/messageCenter/notification")
open class NotificationMessageActivity : MessagesBaseActivity<NotificationMessagePageBinding>(), IService {

    private var adapter: Adapter? = null


    override fun viewBindingClass(): Class<NotificationMessagePageBinding> {
        return NotificationMessagePageBinding::class.java
    }

    override fun setupView(viewBinding: NotificationMessagePageBinding) {
        // Runs first so the base has its refresh layout and placeholder and has sent the first
        // request; appendData forwards pages only to the adapter assigned below.
        super.setupView(viewBinding)

        viewBinding.titleBar.setLeftClickListener {
            onBackPressed()
        }
        viewBinding.titleBar.setTitle("通知消息")
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = Adapter(this)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(MessageItemDecoration())

        // Load-more asks the base for the next page; the base's success callback ends the loading
        // state.
        viewBinding.smartRefresh.setOnLoadMoreListener {
            loadMore()
        }
    }

    override fun categoryId(): Int {
        // Category passed to letterMessageList for this screen.
        return 1
    }

    override fun appendData(viewBinding: NotificationMessagePageBinding, details: List<MessageDetail>) {
        adapter?.appendData(details)
    }


    inner class Adapter(context: Context) : RecyclerViewAdapter<NotificationItemBinding, MessageDetail>(context) {
        override fun onCreateLayoutHelper(): LayoutHelper {
            return LinearLayoutHelper()
        }

        override fun onBindViewHolder(holder: RecyclerViewHolder, viewBinding: NotificationItemBinding, position: Int) {
            val data = getData(position)
            // Positions with no data are left as they are, without rebinding.
            if (data != null) {
                // Binds a NotificationItemBinding to the row view itself rather than using the
                // viewBinding parameter.
                val binding = NotificationItemBinding.bind(holder.itemView)
                binding.title.text = data.messageTitle?.content
                // Visibility follows the URL: null or empty hides the image, any other value shows
                // it; the Glide load below runs in both cases.
                if (TextUtils.isEmpty(data.messageBody?.imgUrl)) {
                    binding.image.visibility = View.GONE
                } else {
                    binding.image.visibility = View.VISIBLE
                }
                Glide
                    .with(context)
                    .load(data.messageBody?.imgUrl)
                    .into(binding.image)
                binding.timestamp.text = TimestampUtil.timestamp2String(data.pushTime)
                binding.subtitle.text = data.messageBody?.content

                // A tap navigates with the link of the item bound at that moment; the link may be
                // null.
                binding.root.setOnClickListener {
                    routeService.navigation(this@NotificationMessageActivity, data.messageBody?.link)
                }
            }
        }
    }


}
