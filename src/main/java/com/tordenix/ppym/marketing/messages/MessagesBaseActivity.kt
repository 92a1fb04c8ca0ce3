/*
 * Shared base for the message-list screens. setupView finds the SmartRefreshLayout (id
 * smart_refresh) and the optional no-data view (id noData) in the subclass's layout, shows the
 * empty placeholder and fetches the first page. Each fetch asks MessagesApi.letterMessageList for
 * up to 10 messages of the subclass's categoryId, starting from the cursor in startId, and hands
 * non-empty pages to the subclass's appendData. Every successful response replaces the cursor, so
 * repeated loadMore calls step forward one page at a time.
 */
package com.tordenix.ppym.marketing.messages

import android.view.View

import androidx.viewbinding.ViewBinding

import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.tordenix.ppym.marketing.R
import com.tordenix.ppym.marketing.databinding.NoDataLayoutBinding
import com.tordenix.ppym.marketing.messages.request.MessageDetail
import com.tordenix.ppym.marketing.messages.request.MessagesApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class MessagesBaseActivity<VB : ViewBinding> : PpymActivity<VB>() {

    private var refreshLayout: SmartRefreshLayout? = null
    private var noDataViewBinding: NoDataLayoutBinding? = null
    /** 数据起始id */
    private var startId: String? = null

    private val noDataImage = "img_page_empty_message_center.png"

    override fun setupView(viewBinding: VB) {
        refreshLayout = viewBinding?.root?.findViewById(R.id.smart_refresh)
        noDataViewBinding = viewBinding?.root?.findViewById<View>(R.id.noData)?.let {
            NoDataLayoutBinding.bind(it)
        }

        // finishLoadMore runs right after the request is started, not when it returns; the success
        // callback calls it again.
        refreshLayout?.apply {
            this.setOnLoadMoreListener {
                loadMore()
                refreshLayout?.finishLoadMore()
            }
        }

        showNoData()
        loadData()
    }

    fun loadMore() {
        loadData()
    }

    private fun loadData() {
        RequestHelper
            .obtain<MessagesApi>(MessagesApi::class.java)
            .letterMessageList(categoryId(), startId, 10)
            .callback(this, object : DefaultRequestCallback<ListResponse<MessageDetail>>() {
                override fun onSuccess(t: ListResponse<MessageDetail>) {
                    // The placeholder stays visible until the first non-empty page; an empty or
                    // null entry list neither hides it nor reaches appendData.
                    if (t.entry != null && t.entry.size > 0) {
                        hideNoData()
                        appendData(viewBinding, t.entry)
                    }

                    // Once the server reports no next page, the layout stops offering load-more.
                    if (!t.isHasNext) {
                        refreshLayout?.setNoMoreData(true)
                    }

                    startId = t.startId
                    refreshLayout?.finishLoadMore()
                    onDataLoaded()
                }
            })
    }

    private fun showNoData() {
        noDataViewBinding?.apply {
            root.visibility = View.VISIBLE
            this@MessagesBaseActivity.ossService.bindOssViewImage(messageNoData, noDataImage)
        }
    }

    fun hideNoData() {
        noDataViewBinding?.apply {
            root?.visibility = View.GONE
        }
    }

    private fun onDataLoaded() {

    }

    /**
     * Sent as the category argument of every list request; the subclasses shown return fixed
     * values (1 and 3).
     */
    abstract fun categoryId(): Int

    abstract fun appendData(viewBinding: VB, details: List<MessageDetail>)
}
