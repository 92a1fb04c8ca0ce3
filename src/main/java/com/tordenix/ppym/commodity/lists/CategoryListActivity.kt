/*
 * Shows a category's goods in a paged list that can be re-sorted by reward, sales or price, or
 * shown in default order. setupView reads the title and catId from the router, wires the four sort
 * buttons and load-more, then fetches the first page. request() sends the current catId, listId,
 * page and sort to catDetailList. onSuccess appends the items and stores the returned listId for
 * the next page. onClick resets the sort state, page and listId, updates the button highlights and
 * fetches again.
 */
package com.tordenix.ppym.commodity.lists

import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.base.commodity.SXGuessAdapter
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.commodity.R
import com.tordenix.ppym.commodity.databinding.CategoryListPageBinding
import com.tordenix.ppym.commodity.request.CommodityApi
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

@Service(path = "/commodity/categoryList")
class CategoryListActivity : PpymActivity<CategoryListPageBinding>(), View.OnClickListener, IService {
    /**
     * Sort key sent to the server: null for default order, 1 reward, 2 sales, 3 price, as set in
     * onClick.
     */
    private var sortBy: Int? = null
    // 1 ascending, 2 descending
    private var sortType = 2
    /**
     * Taken from each successful response and sent back with the next page request; null again
     * after a sort change, so the first page goes out without it.
     */
    private var listId: String? = null
    private var guessAdapter: SXGuessAdapter? = null
    private var pageNo = 1
    private var pageSize = 10
    private val platform = "TB"
    private lateinit var catId: String
    override fun viewBindingClass(): Class<CategoryListPageBinding> {
        return CategoryListPageBinding::class.java
    }

    override fun setupView(viewBinding: CategoryListPageBinding) {
        viewBinding.titleBar.setLeftClickListener { onBackPressed() }
        viewBinding.titleBar.setTitle(routerViewService.getRouterString("title"))

        viewBinding.all.setOnClickListener(this)
        viewBinding.reward.setOnClickListener(this)
        viewBinding.price.setOnClickListener(this)
        viewBinding.sales.setOnClickListener(this)
        catId = routerViewService.getRouterString("catId")

        val layoutManager = VirtualLayoutManager(this)
        val adapter = DelegateAdapter(layoutManager)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = adapter
        guessAdapter = SXGuessAdapter(this, ArrayList())
        adapter.addAdapter(guessAdapter)
        viewBinding.refreshLayout.setOnLoadMoreListener {
            // Each load-more asks for the next page; the counter keeps it only once onSuccess
            // runs, so a failed page is asked again.
            pageNo ++
            request()
            // request() has already copied the raised number into requestPage, so lowering it here
            // does not change the page asked for.
            pageNo --
        }
        request()
    }

    private fun request() {
        // Captured so the callback records the page that was actually requested, not whatever
        // pageNo holds when the reply arrives.
        val requestPage = pageNo
        RequestHelper.obtain(CommodityApi::class.java)
            .catDetailList(catId, null, listId, requestPage, pageSize, platform, sortBy, sortType)
            .callback(this, object :DefaultRequestCallback<Response<CategoryDetailListBean>>(){
                override fun onSuccess(t : Response<CategoryDetailListBean>?) {
                    // A null response leaves the list, pageNo and listId unchanged.
                    if (t==null) return
                    pageNo = requestPage
                    guessAdapter?.appendList(t.entry?.itemList)
                    listId = t.entry?.listId
                    // Stops further load-more until onClick calls setNoMoreData(false).
                    if (!t.isHasNext) {
                        viewBinding.refreshLayout.setNoMoreData(true)
                    }
                }
            })

    }

    /**
     * Ends the load-more indicator after request traffic finishes, whether the page loaded or not.
     */
    override fun onRequestsFinished() {
        super.onRequestsFinished()
        viewBinding.refreshLayout.finishLoadMore()
    }

    override fun onClick(v: View) {
        when(v) {
            viewBinding.price->{
                sortBy = 3
                // Flips between 2 and 1: from 2, 2%2+1 = 1 (ascending); from 1, 1%2+1 = 2. A price
                // tap after any other button, which leaves sortType at 2, therefore sorts
                // ascending.
                sortType = sortType%2+1
            }
            viewBinding.sales->{
                sortBy = 2
                sortType = 2
            }
            viewBinding.reward->{
                sortBy = 1
                sortType = 2
            }
            else  ->{
                sortBy = null
                sortType = 2
            }
        }
        // All checks are cleared first, so the when below leaves exactly one button checked.
        viewBinding.reward.isChecked = false
        viewBinding.sales.isChecked = false
        viewBinding.price.isChecked = false
        viewBinding.priceSort.setBackgroundResource(R.drawable.ic_sort)
        viewBinding.all.isChecked = false
        when(sortBy) {
            1 -> {
                viewBinding.reward.isChecked = true

            }
            2 -> {
                viewBinding.sales.isChecked = true
            }
            3 -> {
                if (sortType == 1) {
                    viewBinding.priceSort.setBackgroundResource(R.drawable.ic_sort_asc)
                }else {
                    viewBinding.priceSort.setBackgroundResource(R.drawable.ic_sort_des)
                }
                viewBinding.price.isChecked = true
            }
            else ->   viewBinding.all.isChecked = true
        }
        // A new sort starts again from its first page.
        pageNo = 1
        listId = null
        viewBinding.refreshLayout.setNoMoreData(false)
        request()
        guessAdapter?.clearData()

    }
}
