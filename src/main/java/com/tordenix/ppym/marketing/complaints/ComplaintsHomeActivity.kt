/*
 * Shows the complaints home screen: a title bar, three entry buttons and a flow of common feedback
 * topics loaded from the server. setupView wires the buttons to router and customer-service calls,
 * then starts commonFeedback, whose success callback fills the flow layout through the inner
 * Adapter and sets its click listener. A tap looks up the tapped item's problemId in that same
 * response list and passes it to getFeedback, which fetches the item's answer and shows it in a
 * bottom-sheet dialog built anew on every call.
 */
package com.tordenix.ppym.marketing.complaints

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import chao.android.tools.router.SpRouter
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.marketing.R
import com.tordenix.ppym.marketing.complaints.request.ComplaintsApi
import com.tordenix.ppym.marketing.complaints.request.FlowItem
import com.tordenix.ppym.marketing.databinding.ComplaintsHomeFlowItemBinding
import com.tordenix.ppym.marketing.databinding.ComplaintsHomePageBinding
import com.tordenix.ppym.marketing.databinding.FeedbackBottomSheetBinding
import com.tordenix.ppym.services.routeapi.marketing.ComplaintsRouterApi
import com.tordenix.ppym.services.serviceapi.QiyuService
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout
import com.tordenix.ppym.widgets.autoflow.FlowAdapter

@Service(path = "/complaints/home")
class ComplaintsHomeActivity : PpymActivity<ComplaintsHomePageBinding>(), IService {
    /**
     * Tells the PpymActivity base which generated binding class to inflate for this page.
     */
    override fun viewBindingClass(): Class<ComplaintsHomePageBinding> {
        return ComplaintsHomePageBinding::class.java
    }

    /**
     * Each entry button resolves its target service at click time rather than holding a reference
     * to it; the feedback request starts only after every listener is set.
     */
    override fun setupView(viewBinding: ComplaintsHomePageBinding) {
        viewBinding.simpleTitleBar.setLeftClickListener { onBackPressed() }
        viewBinding.myComplaints.setOnClickListener {
            SpRouter.getService(ComplaintsRouterApi::class.java).startComplaintsList(this)
        }
        viewBinding.wantComplaints.setOnClickListener {
            SpRouter.getService(ComplaintsRouterApi::class.java).startComplaintsEdit(this)
        }
        viewBinding.customService.setOnClickListener {
            // Opens the customer-service session with a fixed label string; the bottom sheet opens
            // the same service with a different label.
            Spa.getService(QiyuService::class.java).openService( this, "在线客服");
        }
        commonFeedback()
    }

    /**
     * The list in t.entry backs both the adapter and the click lookup, so position n in the flow
     * always maps to t.entry[n].
     */
    private fun commonFeedback() {
        RequestHelper.obtain(ComplaintsApi::class.java).commonFeedback()
            .callback(this, object : DefaultRequestCallback<ListResponse<FlowItem>>() {
                override fun onSuccess(t: ListResponse<FlowItem>) {
                    val adapter = Adapter(t.entry)
                    viewBinding.autoFlow.adapter = adapter
                    viewBinding.autoFlow.setOnItemClickListener(object :AutoFlowLayout.OnItemClickListener{
                       override fun onItemClick(position: Int, view: View) {
                            // The position indexes the same list the adapter was built from, so it
                            // stays in range as long as that list is not modified.
                            getFeedback(t.entry[position].problemId)
                        }
                    })
                }
            })
    }

    /**
     * Nothing is cached, so each tap sends another request and, on success, builds and shows
     * another dialog.
     */
    fun getFeedback(feedbackId: String) {
        RequestHelper.obtain(ComplaintsApi::class.java).getFeedback(feedbackId)
            .callback(this, object : DefaultRequestCallback<Response<FlowItem>>() {
                override fun onSuccess(t: Response<FlowItem>) {
                    // The dialog takes its look from the R.style.BottomSheetDialog theme.
                    val bottomSheetDialog = BottomSheetDialog(
                        this@ComplaintsHomeActivity, R.style.BottomSheetDialog
                    )
                    val bottomSheetViewBinding = FeedbackBottomSheetBinding.inflate(
                        LayoutInflater.from(this@ComplaintsHomeActivity)
                    )
                    bottomSheetViewBinding.title.text = t.entry.problemName
                    bottomSheetViewBinding.content.text = t.entry.problemAnswer
                    bottomSheetViewBinding.commit.setOnClickListener {
                        Spa.getService(QiyuService::class.java).openService( this@ComplaintsHomeActivity, "联系客服");
                    }
                    bottomSheetDialog.setContentView(bottomSheetViewBinding.root)
                    // Clears the dialog window's background so only the inflated sheet layout
                    // draws a background.
                    bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))!!
                    BottomSheetBehavior.from(bottomSheetViewBinding.root.parent as View)
                    bottomSheetDialog.show()
                }
            })
    }

    /**
     * Inner so it can reach the activity's binding and use autoFlow as the inflation parent; each
     * getView call inflates a fresh item view.
     */
    inner class Adapter(itemList: MutableList<FlowItem>) : FlowAdapter<FlowItem>(itemList) {
        override fun getView(position: Int): View {
            // Passing autoFlow with attachToRoot false gives the view autoFlow's layout params but
            // leaves adding it to the flow layout.
            val viewBinding = ComplaintsHomeFlowItemBinding.inflate(
                LayoutInflater.from(this@ComplaintsHomeActivity), viewBinding.autoFlow, false
            )
            // The item layout's root is a text view, so its text is set directly to the topic
            // name.
            viewBinding.root.text = getItem(position).problemName
            return viewBinding.root
        }
    }
}
