/*
 * Lists the user's robot opening records page by page. The base list activity asks getAdapters for
 * a single adapter, builds each page request through request with 20 items per page, and gives the
 * results to setData or appendData, which pass them on to that adapter.
 */
package com.tordenix.ppym.marketing.airobot

import android.content.Context
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.alibaba.android.vlayout.DelegateAdapter
import com.tordenix.ppym.base.BasicListActivity
import com.tordenix.ppym.btl.base.network.CommonRequestOptions
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.tordenix.ppym.marketing.airobot.adapter.OpenRobotRecordAdapter
import com.tordenix.ppym.marketing.airobot.entry.OpenRobotRecord
import com.tordenix.ppym.marketing.airobot.request.AiRobotRequestApi

@Service(path = "/robot/openAiRobotRecord")
class OpenAiRobotRecordActivity : BasicListActivity<OpenRobotRecord>(), IService {

    /**
     * Assigned in getAdapters, so setData and appendData work only after getAdapters has run.
     */
    private lateinit var adapter: OpenRobotRecordAdapter

    override fun getAdapters(context: Context): List<DelegateAdapter.Adapter<*>> {
        val adapters = java.util.ArrayList<DelegateAdapter.Adapter<*>>()
        adapter = OpenRobotRecordAdapter(this)
        adapters.add(adapter)
        return adapters
    }

    override fun request(pageNo: Int): CommonRequestOptions.Builder<ListResponse<OpenRobotRecord>> {
        // pageNo comes from the base class, and the page size is fixed at 20 records.
        return RequestHelper.obtain(AiRobotRequestApi::class.java).getOpenRecord(pageNo, 20).options()
    }
    /**
     * Replaces the adapter's whole list, whereas appendData adds the next page to it.
     */
    override fun setData(list: MutableList<OpenRobotRecord>) {
        adapter.setDataList(list)
    }

    override fun appendData(list: MutableList<OpenRobotRecord>) {
        adapter.appendData(list)
    }

    /**
     * The page title is the string "开通记录".
     */
    override fun getPageTitle(): Any {
        return "开通记录"
    }

}
