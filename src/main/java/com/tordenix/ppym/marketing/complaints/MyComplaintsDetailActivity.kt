/*
 * Shows one complaint in detail, by id. setupView reads the id from the routing arguments and
 * requests the record. The success callback then fills the complaint text, the handling text and
 * the date. When the record has image URLs, it also shows them and makes each one open a
 * full-screen preview. Nothing is shown until the response arrives.
 */
package com.tordenix.ppym.marketing.complaints

import android.view.View
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.btl.base.picselector.GlideEngine
import com.tordenix.ppym.btl.widgets.AddMediaRecyclerView
import com.tordenix.ppym.btl.widgets.MediaData
import com.tordenix.ppym.marketing.complaints.request.ComplaintsApi
import com.tordenix.ppym.marketing.complaints.request.FeedbackDetail
import com.tordenix.ppym.marketing.databinding.MyComplaintsDetailPageBinding

/**
 * The service path is the key under which this activity is registered with the service pool.
 */
@Service(path = "/complaints/detail")
class MyComplaintsDetailActivity:PpymActivity<MyComplaintsDetailPageBinding>(), IService{

    override fun viewBindingClass(): Class<MyComplaintsDetailPageBinding> {
        return MyComplaintsDetailPageBinding::class.java
    }

    override fun setupView(viewBinding: MyComplaintsDetailPageBinding) {
        viewBinding.simpleTitleBar.setLeftClickListener { onBackPressed() }
        // The id is taken from the routing arguments under the key "id". The request starts as
        // soon as the view is set up.
        complaintDetail(routerViewService.getRouterInt("id"))
    }

    private fun complaintDetail(id:Int){
        RequestHelper.obtain(ComplaintsApi::class.java)
            .feedbackDetail(id).callback(this,object : DefaultRequestCallback<Response<FeedbackDetail>>(){
                override fun onSuccess(t: Response<FeedbackDetail>) {
                    t.entry.let {
                        viewBinding.content1.text = it.content
                        viewBinding.content2.text = it.handleContent
                        viewBinding.timestamp.text = it.createDate
                        // Images and the preview listener are set only when imgUrls is non-null.
                        // When it is null, the media view is left untouched and has no click
                        // handling.
                        it.imgUrls?.let { imgUrls ->
                            viewBinding.addMedia.setImages(true,*imgUrls.toTypedArray())
                            // Tapping an image opens a full-screen preview of all images
                            viewBinding.addMedia.setOnClickListener(object :AddMediaRecyclerView.OnClickListener{
                                override fun onClick(v: View, position: Int, type: Int) {
                                    // The preview list is rebuilt from the same URLs, in the same
                                    // order, on every tap. So the tapped position also indexes the
                                    // preview. For example, tapping the second of three images
                                    // opens the preview at index 1.
                                    val list = ArrayList<LocalMedia>()
                                    imgUrls.forEach { url ->
                                        list.add(LocalMedia().apply {
                                            path = url
                                            // Every entry gets the same mime type; only the path
                                            // differs between entries.
                                            mimeType = "image/jpeg"
                                        })
                                    }
                                    // Both settings are written to shared, static picture-selector
                                    // configuration. They are set on each tap so that they are in
                                    // place when the preview opens.
                                    PictureSelectionConfig.getInstance().requestedOrientation = 1
                                    PictureSelectionConfig.imageEngine = GlideEngine()
                                    PictureSelector.create(this@MyComplaintsDetailActivity)
                                        .externalPicturePreview(position, list, 0)
                                }

                                override fun onDelete(mediaData: MediaData?) {
                                }

                            })
                        }

                    }
                }

            })
    }
}
