/*
 * Binds purchase records into a single linear column, where each row shows an edition label,
 * creation time, price and icon.
 */
package com.tordenix.ppym.marketing.airobot.adapter

import android.content.Context
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.marketing.airobot.entry.OpenRobotRecord
import com.tordenix.ppym.marketing.databinding.RobotOpenRecordBinding

class OpenRobotRecordAdapter(context: Context) : RecyclerViewAdapter<RobotOpenRecordBinding, OpenRobotRecord>(context) {
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, vb: RobotOpenRecordBinding, position: Int) {
        getData(position).let {
            // Only an edition of exactly "1" gets the first label, and any other value, including
            // null, gets the second.
            vb.tvTitle.text = if ("1" == it.edition) "基础班" else "升级版"
            // Date and price strings are shown exactly as the record holds them, with no
            // formatting.
            vb.tvDate.text = it.createTime
            vb.tvAmount.text = it.price
            Glide.with(holder.itemView).load(it.iconUrl).into(vb.ivLogo)
        }
    }

}
