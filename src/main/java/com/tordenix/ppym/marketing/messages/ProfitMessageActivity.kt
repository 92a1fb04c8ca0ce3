/*
 * Profit-message list screen under service path /messageCenter/profit, using MessagesBaseActivity
 * with category 3. After the base setup starts the first fetch, setupView wires back navigation, a
 * vertical list, the Adapter and MessageItemDecoration. Pages from the base flow through
 * appendData into the Adapter. Each row shows the title, body text, formatted push time, the body
 * image and the title's icon as a platform logo, and a tap opens the body link through
 * routeService.
 */
package com.tordenix.ppym.marketing.messages

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.marketing.databinding.ProfitMessageItemBinding
import com.tordenix.ppym.marketing.databinding.ProfitMessagePageBinding
import com.tordenix.ppym.marketing.messages.request.MessageDetail
import com.tordenix.ppym.utils.TimestampUtil

@Service(path = "/messageCenter/profit")
class ProfitMessageActivity : MessagesBaseActivity<ProfitMessagePageBinding>(), IService {

    private var adapter: Adapter? = null

    override fun viewBindingClass(): Class<ProfitMessagePageBinding> {
        return ProfitMessagePageBinding::class.java
    }

    override fun setupView(viewBinding: ProfitMessagePageBinding) {
        // The base call must come first: it locates the refresh layout and placeholder and sends
        // the first request.
        super.setupView(viewBinding)

        viewBinding.simpleTitleBar.setLeftClickListener {
            onBackPressed()
        }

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
        return 3
    }

    override fun appendData(viewBinding: ProfitMessagePageBinding, details: List<MessageDetail>) {
        adapter?.appendData(details)
    }

    inner class Adapter(context: Context) : RecyclerViewAdapter<ProfitMessageItemBinding, MessageDetail>(context) {
        override fun onCreateLayoutHelper(): LayoutHelper {
            return LinearLayoutHelper()
        }

        override fun onBindViewHolder(holder: RecyclerViewHolder, viewBinding: ProfitMessageItemBinding, position: Int) {
            val data = getData(position)
            // Rows whose data is null are left unbound.
            if (data != null) {
                // Binds through the supplied viewBinding; the image view's visibility is never
                // changed here.
                viewBinding.title.text = data.messageTitle?.content
                viewBinding.subtitle.text = data.messageBody?.content
                viewBinding.timestamp.text = TimestampUtil.timestamp2String(data.pushTime)
                Glide
                    .with(context)
                    .load(data.messageBody?.imgUrl)
                    .into(viewBinding.image)

                // Second image per row: the title's icon goes into the platform logo view.
                Glide
                    .with(context)
                    .load(data.messageTitle?.icon)
                    .into(viewBinding.platformLogo)

                // A tap navigates with the link of the item bound at that moment; the link may be
                // null.
                viewBinding.root.setOnClickListener {
                    routeService.navigation(this@ProfitMessageActivity, data.messageBody?.link)
                }
            }
        }
    }

}
