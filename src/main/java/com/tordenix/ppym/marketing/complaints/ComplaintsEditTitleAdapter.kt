/*
 * Supplies the fixed title row of the complaint form: one item laid out by a LinearLayoutHelper,
 * with nothing bound, so the row shows its layout exactly as inflated.
 */
package com.tordenix.ppym.marketing.complaints

import android.content.Context
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.marketing.databinding.ComplaintsEditTitleViewBinding

class ComplaintsEditTitleAdapter(var context: Context) :
    RecyclerViewAdapter<ComplaintsEditTitleViewBinding, Void>(context) {
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(
        holder: RecyclerViewHolder,
        viewBinding: ComplaintsEditTitleViewBinding,
        position: Int
    ) {
    }
}
