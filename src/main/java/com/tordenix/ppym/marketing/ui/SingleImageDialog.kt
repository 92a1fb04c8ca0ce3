/*
 * Service-registered dialog that shows one remote image. Tapping the image closes the dialog and
 * opens a route, both taken from the router arguments.
 */
package com.tordenix.ppym.marketing.ui

import androidx.appcompat.app.AppCompatDialog

import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.bumptech.glide.Glide
import com.tordenix.ppym.btl.base.dialog.BaseDialog
import com.tordenix.ppym.marketing.databinding.SingleImageDialogBinding
import com.tordenix.ppym.services.serviceapi.RouteService

@Service(path = "/dialog/singleImageDialog")
class SingleImageDialog : BaseDialog<SingleImageDialogBinding>(), IService {
    override fun viewBindingClass(): Class<SingleImageDialogBinding> {
        return SingleImageDialogBinding::class.java
    }

    override fun setupDialogView(
        dialog: AppCompatDialog,
        viewBinding: SingleImageDialogBinding
    ) {
        // Both values are read when the view is set up. `routeUrl` is captured here, so the click
        // uses the value present at that moment.
        val imageUrl = routerViewService.getRouterString("imageUrl")
        val routeUrl = routerViewService.getRouterString("routeUrl")
        Glide.with(viewBinding.root)
            .load(imageUrl)
            .into(viewBinding.image)
        viewBinding.image.setOnClickListener {
            // Dismiss happens before navigation, so the dialog is gone before the next screen
            // opens.
            dismiss()
            Spa.getService(RouteService::class.java).navigation(activity, routeUrl)
        }
    }

    override fun closeVisible(): Boolean {
        return true
    }
}
