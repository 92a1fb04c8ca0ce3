/*
 * Lists privilege rows in one linear column, each with an icon, title, description and status
 * button. Tapping a row navigates through the RouteService obtained from Spa to that row's
 * routePath, and a request code is passed along when one is set.
 */
package com.tordenix.ppym.marketing.airobot.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import chao.android.tools.servicepool.Spa
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.marketing.airobot.entry.RobotVipPrivilege
import com.tordenix.ppym.marketing.databinding.AdapterRobotRightsBinding
import com.tordenix.ppym.services.serviceapi.RouteService

class RightsAdapter(context: Context) : RecyclerViewAdapter<AdapterRobotRightsBinding, RobotVipPrivilege>(context) {
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: RecyclerViewHolder,
        vb: AdapterRobotRightsBinding,
        position: Int
    ) {
        getData(position)?.let {
            vb.ivLogo.setImageResource(it.logoRes)
            vb.tvRightsTitle.text = it.title
            vb.tvRightsDes.text = it.des
            // status is untyped. An Int maps 0 to one label and any other number to the other, and
            // a String is shown verbatim. Null or any other type leaves the button text unchanged
            // from the recycled view.
            it.status?.let { status ->
                if (status is Int) {
                    vb.tvBtn.text = if (status == 0) "未设置" else "已开启"
                } else if (status is String) {
                    vb.tvBtn.text = status
                }
            }
            holder.itemView.setOnClickListener { _ ->
                if (!TextUtils.isEmpty(it.routePath) && context is Activity) {
                    // A requestCode of 0 is treated as none and uses the plain overload. Any other
                    // value goes through the overload that also takes an empty extras map.
                    if (it.requestCode != 0) {
                        Spa.getService(RouteService::class.java).navigationByPath(context as Activity, it.routePath, mapOf(), it.requestCode)
                    } else {
                        Spa.getService(RouteService::class.java).navigationByPath(context as Activity, it.routePath)
                    }
                }

            }
        }
    }

}
