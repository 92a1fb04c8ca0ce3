/*
 * Shows a checklist of shield labels in one linear column. Each tap on the check icon flips the
 * item's isBind flag in place and redraws that row. getSelectedTags reads the same flags back, so
 * the data list itself holds the selection state.
 */
package com.tordenix.ppym.marketing.airobot.adapter

import android.content.Context
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.marketing.R
import com.tordenix.ppym.marketing.airobot.entry.WxTagShieldInfo
import com.tordenix.ppym.marketing.databinding.RobotTagsSelectAdapterBinding

class SelectShieldTagsAdapter(context: Context) : RecyclerViewAdapter<RobotTagsSelectAdapterBinding, WxTagShieldInfo.ShieldLabelVO>(context) {
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, vb: RobotTagsSelectAdapterBinding, position: Int) {
        getData(position)?.let {
            vb.tvTagName.text = it.labelName
            vb.ivCheck.setImageResource(if (it.isBind) R.drawable.ic_marketing_checked2 else R.drawable.ic_unchecked)
            vb.ivCheck.setOnClickListener { _ ->
                it.isBind = !it.isBind
                this.notifyItemChanged(position)
            }
        }
    }

    fun getSelectedTags(): List<Map<String, Any>> {
        // Builds one map per bound label with the keys labelId and labelName, in list order, and
        // returns an empty list when nothing is selected.
        return data.filter { it.isBind }.map { mapOf("labelId" to it.labelId, "labelName" to it.labelName) }
    }

}
