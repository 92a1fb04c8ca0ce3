/*
 * Shows the four complaint categories as a single-choice list. nameList, description and idList
 * are parallel lists read by row position, and curCheck holds the chosen id, starting at 1.
 */
package com.tordenix.ppym.marketing.complaints

import android.content.Context
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.MarginLayoutHelper
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.btl.base.RecyclerViewNoDataAdapter
import com.tordenix.ppym.marketing.databinding.ComplaintsEditTypeViewBinding

class ComplaintsEditTypeAdapter(var context: Context) :
    RecyclerViewNoDataAdapter<ComplaintsEditTypeViewBinding>(context) {

    private val nameList = listOf("性能体验", "功能异常", "产品建议", "其他反馈")
    private val description = listOf(
        "白屏、卡顿、闪退、图片出不来",
        "现有功能无法正常使用",
        "用的不爽，建议都提过来吧",
        ""
    )
    private val idList = listOf(1, 2, 3, 4)
    private var curCheck = idList[0]
    override fun getItemCount(): Int {
        return nameList.size
    }

    override fun onCreateLayoutHelper(): MarginLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: RecyclerViewHolder,
        viewBinding: ComplaintsEditTypeViewBinding,
        position: Int
    ) {
        viewBinding.title.text = nameList[position]
        viewBinding.description.text = description[position]
        // A row is checked only when its id equals curCheck, so one box is ticked after each full
        // rebind.
        viewBinding.checkbox.isChecked = curCheck == idList[position]
        viewBinding.root.setOnClickListener {
            curCheck = idList[position]
            // Redraws every row so the previous choice is unticked; tapping the third row sets
            // curCheck to 3.
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the selected id, from 1 to 4, for the form to read.
     */
    fun currentCheck() = curCheck
}
