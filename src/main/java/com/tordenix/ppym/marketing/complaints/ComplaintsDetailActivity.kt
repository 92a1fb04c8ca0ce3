/*
 * Shows the complaint detail page; setup only wires the title bar's back button to onBackPressed.
 */
package com.tordenix.ppym.marketing.complaints

import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.marketing.databinding.ComplaintsDetailPageBinding

class ComplaintsDetailActivity : PpymActivity<ComplaintsDetailPageBinding>() {

    override fun viewBindingClass(): Class<ComplaintsDetailPageBinding> {
        return ComplaintsDetailPageBinding::class.java
    }

    /**
     * The page inflates ComplaintsDetailPageBinding but binds no data to it.
     */
    override fun setupView(viewBinding: ComplaintsDetailPageBinding) {
        viewBinding.simpleTitleBar.setLeftClickListener { onBackPressed() }


    }
}
