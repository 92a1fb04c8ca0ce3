/*
 * Shows a paged list of the user's complaints for one status value. setupView binds the
 * empty-state layout, attaches a vertical list with the inner Adapter, and hooks load-more to the
 * same request that loads the first page. Each response appends its items and moves the startId
 * cursor forward. When the server reports no next page, load-more is switched off. After every
 * page the empty-state view is shown or hidden. Tapping a row asks the complaints router service
 * to open that item's detail screen.
 */
package com.tordenix.ppym.marketing.complaints

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import chao.android.tools.router.SpRouter
import com.tordenix.ppym.btl.base.BaseFragment
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.tordenix.ppym.marketing.R
import com.tordenix.ppym.marketing.complaints.request.ComplaintsApi
import com.tordenix.ppym.marketing.complaints.request.Feedback
import com.tordenix.ppym.marketing.databinding.MyComplaintsListFragmentBinding
import com.tordenix.ppym.marketing.databinding.MyComplaintsListFragmentItemBinding
import com.tordenix.ppym.marketing.databinding.NoDataLayoutBinding
import com.tordenix.ppym.services.routeapi.marketing.ComplaintsRouterApi

/**
 * One list per status value; the same status is sent with every page request. The status travels
 * in the arguments, so the fragment can be re-created through its no-argument constructor.
 */
class MyComplaintsListFragment():BaseFragment<MyComplaintsListFragmentBinding>() {

    /**
     * Stores the status in the arguments rather than in a field, so it is still there when the
     * fragment is re-created.
     */
    constructor(status: Int) : this() {
        arguments = Bundle().apply { putInt("status", status) }
    }

    /**
     * Read from the arguments on each access. It is 0 when no arguments or no "status" entry
     * exist, which is the case after the no-argument constructor.
     */
    val status: Int
        get() = arguments?.getInt("status") ?: 0

    /**
     * Assigned in setupView; reading it earlier throws.
     */
    lateinit var noDataBinding:NoDataLayoutBinding
    private val noDataImage = "img_page_empty_message_center.png"
    override fun viewBindingClass(): Class<MyComplaintsListFragmentBinding> {
        return MyComplaintsListFragmentBinding::class.java
    }
    /**
     * Paging cursor. It starts as "0" for the first page. Each response then replaces it with its
     * own startId, so the next load-more carries on from where that response left off.
     */
    var startId = "0"

    override fun setupView(viewBinding: MyComplaintsListFragmentBinding) {
        // The empty-state layout is looked up by id inside this fragment's root view and bound
        // separately.
        noDataBinding = NoDataLayoutBinding.bind(viewBinding.root.findViewById(R.id.noData))
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        viewBinding.recyclerView.adapter = Adapter(context)
        // Load-more sends the same request again; only startId has changed since the previous
        // response.
        viewBinding.smartRefresh.setOnLoadMoreListener {
            feedbackList()
        }
        feedbackList()
    }

    private fun feedbackList(){
        RequestHelper.obtain(ComplaintsApi::class.java)
            .feedbackList(10,startId,status).callback(this,object :DefaultRequestCallback<ListResponse<Feedback>>(){
                override fun onSuccess(t: ListResponse<Feedback>?) {
                    // A null response is ignored: nothing is appended and startId stays as it was.
                    if (t == null) return
                    val adapter = viewBinding.recyclerView.adapter as Adapter
                    // Items are only ever appended; nothing in this fragment clears the adapter.
                    adapter.appendData(t.entry)
                    startId = t.startId
                    viewBinding.smartRefresh.finishLoadMore()
                    // Once hasNext is false, load-more stays off for the rest of this fragment's
                    // life.
                    if(!t.isHasNext){
                        viewBinding.smartRefresh.setNoMoreData(true)
                    }
                    // The count is checked after appending, so it covers all pages loaded so far.
                    // For example, a first page with 0 items shows the empty view. An empty third
                    // page after 20 items hides it.
                    if(adapter.itemCount == 0){
                        noDataBinding.root.visibility = View.VISIBLE
                        ossService.bindOssViewImage(noDataBinding.messageNoData,noDataImage)
                    }else{
                        noDataBinding.root.visibility = View.GONE
                    }
                }

            })
    }

    inner class Adapter(var context: Context?):RecyclerViewAdapter<MyComplaintsListFragmentItemBinding,Feedback>(context) {


        override fun onCreateLayoutHelper(): LayoutHelper {
            return LinearLayoutHelper()
        }

        override fun onBindViewHolder(
            holder: RecyclerViewHolder,
            viewBinding: MyComplaintsListFragmentItemBinding,
            position: Int
        ) {
            val data = getData(position)
            viewBinding.title.text = data.content
            viewBinding.timestamp.text = data.createDate
            // The click handler captures this row's data, so a tap always opens the item bound at
            // this position.
            viewBinding.root.setOnClickListener {
                SpRouter.getService(ComplaintsRouterApi::class.java)
                    .startComplaintsDetail(activity,data.id!!)
            }
        }

    }
}
