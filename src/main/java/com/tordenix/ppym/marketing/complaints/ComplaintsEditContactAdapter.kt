/*
 * Renders the single contact row of the complaint form: one text field and a submit button that
 * hands the typed text to the SubmitListener.
 */
package com.tordenix.ppym.marketing.complaints

import android.content.Context
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.MarginLayoutHelper
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.btl.base.RecyclerViewNoDataAdapter
import com.tordenix.ppym.marketing.databinding.ComplaintsEditContactViewBinding

class ComplaintsEditContactAdapter(var context: Context, private val listener: ComplaintsEditActivity.SubmitListener?) :
        RecyclerViewNoDataAdapter<ComplaintsEditContactViewBinding>(context) {
    override fun onCreateLayoutHelper(): MarginLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, viewBinding: ComplaintsEditContactViewBinding, position: Int) {
        viewBinding.submit.setOnClickListener {
            // The text is read at click time, so edits made after binding are included; a null
            // listener makes the button do nothing.
            listener?.onSubmit(viewBinding.edit.text.toString())
        }
    }

    /**
     * The adapter always reports one row, so the LinearLayoutHelper lays out a single item.
     */
    override fun getItemCount(): Int {
        return 1
    }

}
