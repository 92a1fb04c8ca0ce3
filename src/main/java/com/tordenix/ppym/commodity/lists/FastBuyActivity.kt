/*
 * Shows a flash-sale screen: a horizontal row of time slots and a vertical, paged list of goods
 * for the selected slot. requestTimes fills TimeAdapter. During binding, the first row with status
 * 2 becomes the checked slot, and binding the checked row sets hourType and asks for goods page 1.
 * Tapping another slot moves the check and rebinds every row, which starts the same path. Refresh
 * and load-more call requestGoods with the current hourType. hourType and pageNo are shared by the
 * adapter and requestGoods, and onSuccess drops replies that no longer match them.
 */
package com.tordenix.ppym.commodity.lists

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.tordenix.ppym.commodity.adapter.FastBuyCommodityListAdapter
import com.tordenix.ppym.commodity.databinding.FastBuyPageBinding
import com.tordenix.ppym.commodity.databinding.FastBuyTimeAdapterBinding
import com.tordenix.ppym.commodity.request.CommodityApi
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

@Service(path = "/commodity/fastBuy")
class FastBuyActivity: PpymActivity<FastBuyPageBinding>(), IService {
    /**
     * Slot whose goods are shown. It holds 6 until the checked row binds, and requestGoods replies
     * are checked against it.
     */
    private var hourType=6
    /**
     * Next page to request. It rises only in onSuccess when the server reports more data, so a
     * load-more after a failure asks for the same page again.
     */
    var pageNo = 1

    override fun viewBindingClass(): Class<FastBuyPageBinding> {
        return FastBuyPageBinding::class.java
    }

    override fun setupView(viewBinding: FastBuyPageBinding) {
        viewBinding.back.setOnClickListener { onBackPressed() }

        setStatusBarTranslucent(true)

        viewBinding.recyclerView1.layoutManager=LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        viewBinding.recyclerView1.adapter=TimeAdapter(context)
        requestTimes()

        viewBinding.recyclerView2.layoutManager=LinearLayoutManager(this)
        viewBinding.recyclerView2.adapter=FastBuyCommodityListAdapter(this)

        // Refresh starts again at page 1 and re-enables load-more, because an earlier last page
        // may have switched it off.
        viewBinding.refreshLayout.setOnRefreshListener{
            pageNo=1
            viewBinding.refreshLayout.setNoMoreData(false)
            requestGoods(hourType)
        }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            requestGoods(hourType)
        }
    }

    /**
     * Stops both indicators, since either refresh or load-more may have started the request.
     */
    override fun onRequestsFinished() {
        super.onRequestsFinished()
        viewBinding.refreshLayout.finishLoadMore()
        viewBinding.refreshLayout.finishRefresh()
    }

    inner class TimeAdapter(context: Context):RecyclerViewAdapter<FastBuyTimeAdapterBinding,FastBuyTimesBean>(context){
        /**
         * Stays -1 until a row with status 2 binds or a row is tapped. If no slot has status 2,
         * nothing is checked and no goods load until a tap.
         */
        var checkedPosition=-1
        /**
         * Last slot whose goods were requested. Rebinding the same checked row, for example while
         * scrolling, then triggers no new load.
         */
        private var requestedPosition=-1
        override fun onCreateLayoutHelper(): LayoutHelper {
            return LinearLayoutHelper()
        }

        override fun onBindViewHolder(
            holder: RecyclerViewHolder,
            vb: FastBuyTimeAdapterBinding,
            position: Int
        ) {
            val data = getData(position)
            when(data.status){
                1->vb.status.text="已开抢"
                2->{
                    vb.status.text="抢购中"
                    // Only the first status-2 row bound sets the check, so later status-2 rows
                    // stay unchecked.
                    if (checkedPosition<0){
                        checkedPosition=position

                    }
                }
                3->vb.status.text="即将开始"
            }
            vb.time.text=data.time
            if (checkedPosition==position){
                vb.time.textSize=21f
                vb.time.paint.isFakeBoldText=true
                vb.status.isChecked=true
                vb.status.paint.isFakeBoldText=true

                // Binding the checked row is what loads the goods. Only the first bind after the
                // checked slot changes, such as the one after notifyDataSetChanged on a tap,
                // requests goods for its hourType.
                hourType=getData(position).hourType

                (viewBinding.recyclerView2.adapter as FastBuyCommodityListAdapter).setHourType(hourType)
                if (requestedPosition!=checkedPosition){
                    requestedPosition=checkedPosition
                    pageNo=1
                    requestGoods(hourType)
                }
            }else{
                vb.time.textSize=17f
                vb.time.paint.isFakeBoldText=false
                vb.status.isChecked=false
                vb.status.paint.isFakeBoldText=false
            }
            vb.root.setOnClickListener {
                // adapterPosition is read at click time, so the check follows the row's current
                // place. Tapping the checked slot does nothing.
                if (checkedPosition==holder.adapterPosition)return@setOnClickListener
                pageNo=1
                viewBinding.refreshLayout.setNoMoreData(false)
                checkedPosition=holder.adapterPosition
                viewBinding.recyclerView2.scrollToPosition(0)
                // Rebinding every row removes the old highlight and lets the newly checked row's
                // bind start the goods request.
                notifyDataSetChanged()
            }
        }

    }

    private fun requestGoods(hourType:Int){
        val requestPage=pageNo
        RequestHelper.obtain(CommodityApi::class.java)
            .fastBuyItem(hourType,pageNo,10)
            .callback(this,object :DefaultRequestCallback<ListResponse<FastBuyGoodsBean>>(){
                override fun onSuccess(t: ListResponse<FastBuyGoodsBean>?) {
                    // The hourType parameter hides the field, so the field is reached through the
                    // outer this. Example: while page 2 of slot A is pending, the user switches to
                    // slot B. The reply's hourType no longer matches, or pageNo is back at 1, so
                    // the reply is dropped.
                    if (hourType!=this@FastBuyActivity.hourType||requestPage!=pageNo)return
                    val adapter =
                        viewBinding.recyclerView2.adapter as FastBuyCommodityListAdapter
                    // Page 1 replaces the list, so refresh or a slot switch never mixes in older
                    // items.
                    if (pageNo==1){
                        adapter.setDataList(t?.entry)
                    }else{
                        adapter.appendData(t?.entry)
                    }
                    if (t!!.isHasNext){
                        pageNo++
                    }else{
                        viewBinding.refreshLayout.setNoMoreData(true)
                    }
                }
            })
    }
    private fun requestTimes(){
        RequestHelper.obtain(CommodityApi::class.java)
            .fastBuyTimes()
            .callback(this,object :DefaultRequestCallback<ListResponse<FastBuyTimesBean>>(){
                override fun onSuccess(t: ListResponse<FastBuyTimesBean>?) {
                    // Loading the slots makes the list bind its rows, and that bind picks the
                    // checked slot and starts the first goods request.
                    val adapter = viewBinding.recyclerView1.adapter as TimeAdapter
                    adapter.setDataList(t?.entry)
                }
            })
    }
}
