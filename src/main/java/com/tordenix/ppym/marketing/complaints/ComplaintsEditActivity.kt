/*
 * Builds the complaint submission form as vlayout sub-adapters stacked in one RecyclerView: title,
 * type, detail and contact. Pressing submit in the contact row calls back into the activity, which
 * reads the chosen type and the feedback text and images from the other adapters at that moment.
 * With no images it posts the feedback at once. Otherwise it uploads the images first and posts
 * their URLs after the upload succeeds. A successful post shows a toast and closes the screen.
 */
package com.tordenix.ppym.marketing.complaints

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.marketing.complaints.request.ComplaintsApi
import com.tordenix.ppym.marketing.complaints.request.InsertBody
import com.tordenix.ppym.marketing.databinding.ComplaintsEditPageBinding
import com.tordenix.ppym.network.ErrorInfo
import com.tordenix.ppym.services.serviceapi.OssService
import com.tordenix.ppym.services.serviceapi.QiyuService
import com.tordenix.ppym.utils.UIUtil
import com.tordenix.ppym.widgets.toast.ToastUtil

@Service(path = "/complaints/edit")
class ComplaintsEditActivity : PpymActivity<ComplaintsEditPageBinding>(), IService {
    /**
     * Set in setupView; because it is lateinit, reading it earlier throws.
     */
    private lateinit var delegateAdapter: DelegateAdapter
    override fun viewBindingClass(): Class<ComplaintsEditPageBinding> {
        return ComplaintsEditPageBinding::class.java
    }

    override fun setupView(viewBinding: ComplaintsEditPageBinding) {
        viewBinding.simpleTitleBar.setLeftClickListener {
            onBackPressed()
        }
        // The right-hand title text opens the QiyuService chat, looked up through Spa.
        viewBinding.simpleTitleBar.setupRightText("在线客服") {
            Spa.getService(QiyuService::class.java).openService(this, "在线客服");
        }
        val layoutManager = VirtualLayoutManager(this, LinearLayout.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = layoutManager
        delegateAdapter = DelegateAdapter(layoutManager)
        viewBinding.recyclerView.adapter = delegateAdapter
        viewBinding.recyclerView.addItemDecoration(Divider())

        val titleAdapter = ComplaintsEditTitleAdapter(this)
        val typeAdapter = ComplaintsEditTypeAdapter(this)
        val detailAdapter = ComplaintsEditDetailAdapter(this)
        // Adapters are added in display order, so reordering these calls reorders the sections on
        // screen.
        delegateAdapter.addAdapter(titleAdapter)
        delegateAdapter.addAdapter(typeAdapter)
        delegateAdapter.addAdapter(detailAdapter)
        // The listener closes over typeAdapter and detailAdapter, so it reads their state when
        // submit is pressed, not when the screen is built.
        delegateAdapter.addAdapter(ComplaintsEditContactAdapter(this, object : SubmitListener {
            override fun onSubmit(contact: String) {
                if (detailAdapter.feedbackImgs().isEmpty()) {
                    // 不需要上传图片
                    var body = InsertBody(detailAdapter.feedbackContent(), "", contact, typeAdapter.currentCheck())
                    submit(body)
                } else {
                    val ossService = Spa.getService(OssService::class.java)
                    // The dialog covers the upload; onFailed hides it, and on success it stays up
                    // until submit's callback hides it.
                    tipsViewService.showProgressDialog()
                    ossService.uploadFiles(object : OssService.UploadCallback {
                        override fun onSuccess(uploadFiles: List<String>) {
                            // Uploaded URLs are joined into one field, e.g. [a.jpg, b.jpg] becomes
                            // "a.jpg,b.jpg".
                            var url = uploadFiles.joinToString(",")
                            var body = InsertBody(detailAdapter.feedbackContent(), url, contact, typeAdapter.currentCheck())
                            submit(body)
                        }

                        // A failed upload ends here: nothing is posted and the form stays open for
                        // another try.
                        override fun onFailed() {
                            ToastUtil.show(this@ComplaintsEditActivity, "图片上传失败")
                            tipsViewService.hideProgressDialog()
                        }

                    }, detailAdapter.feedbackImgs())
                }
            }
        }))
    }

    interface SubmitListener {
        fun onSubmit(contact: String)
    }

    /**
     * Posts the feedback through ComplaintsApi; success toasts, hides the dialog and finishes,
     * while failure runs the default handling in super.onFailed and keeps the screen open.
     */
    fun submit(body: InsertBody) {
        RequestHelper.obtain(ComplaintsApi::class.java)
                .insertFeedback(body)
                .options()
                .withProgressUI()
                .callback(this, object : DefaultRequestCallback<Response<ErrorInfo>>() {
                    override fun onSuccess(t: Response<ErrorInfo>) {
                        ToastUtil.show(this@ComplaintsEditActivity, "提交成功")
                        tipsViewService.hideProgressDialog()
                        finish()
                    }

                    override fun onFailed(t: Response<ErrorInfo>?) {
                        super.onFailed(t)
                        tipsViewService.hideProgressDialog()
                    }
                })
    }

    /**
     * Gives every item the same 1dp bottom offset regardless of position or adapter.
     */
    inner class Divider : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = UIUtil.dp2px(1F)
        }

    }


}
