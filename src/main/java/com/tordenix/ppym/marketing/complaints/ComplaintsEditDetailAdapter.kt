/*
 * Builds the single-row detail section of a complaint form: a text box capped at 200 characters
 * with a live counter, and a media grid that holds up to three images. Tapping the grid's add
 * button opens a bottom sheet. Its first entry goes to openGallery and its second to openCamera.
 * Each asks for a permission, launches PictureSelector, pushes the chosen file paths back into the
 * grid and then closes the sheet. Tapping an added image previews all of them, and the hosting
 * screen reads the results through feedbackContent and feedbackImgs.
 */
package com.tordenix.ppym.marketing.complaints

import android.app.Activity
import android.content.pm.ActivityInfo
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.MarginLayoutHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.btl.base.RecyclerViewNoDataAdapter
import com.tordenix.ppym.btl.base.picselector.GlideEngine
import com.tordenix.ppym.btl.widgets.AddMediaRecyclerView
import com.tordenix.ppym.btl.widgets.MediaData
import com.tordenix.ppym.marketing.databinding.ComplaintsEditDetailViewBinding
import com.tordenix.ppym.utils.permission.PermissionHelper
import com.tordenix.ppym.utils.permission.PermissionListener
import com.tordenix.ppym.utils.permission.Permissions
import com.tordenix.ppym.widgets.bottomsheet.BottomSheetHelper
import com.tordenix.ppym.widgets.bottomsheet.IBottomSheetItem
import com.tordenix.ppym.widgets.bottomsheet.OnBottomItemClickListener
import com.tordenix.ppym.widgets.toast.ToastUtil

/**
 * Exactly one row is shown because getItemCount returns 1. The activity is kept because the toast,
 * bottom sheet, permission request and picker all need it.
 */
class ComplaintsEditDetailAdapter(var activity: Activity) :
    RecyclerViewNoDataAdapter<ComplaintsEditDetailViewBinding>(activity) {
    override fun onCreateLayoutHelper(): MarginLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(
        holder: RecyclerViewHolder,
        viewBinding: ComplaintsEditDetailViewBinding,
        position: Int
    ) {
        viewBinding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                // This runs before the edit is applied, so the toast fires when a change is tried
                // while the text is already 200 characters long, such as typing a 201st character.
                if (s.length == 200) {
                    ToastUtil.show(activity, "最多输入200个字")
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Updates the counter after each change; with 57 characters it reads 57/200.
                viewBinding.textNumber.text = "${s.length}/200"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Rebinds the holder's item view, so from here on viewBinding means this local binding,
        // which the click handlers below capture.
        val viewBinding = ComplaintsEditDetailViewBinding.bind(holder.itemView)
        // The 3 here matches the selection cap of three used in openGallery.
        viewBinding.addMedia.setLimit(3, 0)
        viewBinding.addMedia.setOnClickListener(object : AddMediaRecyclerView.OnClickListener {
            override fun onDelete(mediaData: MediaData?) {

            }

            override fun onClick(v: View, position: Int, type: Int) {

                when (type) {
                    // add button: choose gallery or camera
                    0 -> {
                        val actions = listOf(
                            PicSelectorBottomItem(0, "本地照片"),
                            PicSelectorBottomItem(1, "拍照")
                        )
                        BottomSheetHelper.showBottomList(
                            activity, actions,
                            object : OnBottomItemClickListener<PicSelectorBottomItem> {
                                override fun onItemClicked(
                                    dialog: BottomSheetDialog,
                                    pos: Int,
                                    item: PicSelectorBottomItem
                                ) {
                                    // Dispatches on the tapped row index, so list order decides
                                    // the action: index 0 opens the gallery and index 1 opens the
                                    // camera.
                                    when (pos) {
                                        0 -> {
                                            openGallery(dialog, viewBinding.addMedia)
                                        }
                                        1 -> {
                                            openCamera(dialog, viewBinding.addMedia)
                                        }
                                    }
                                }

                            }
                        )
                    }

                    // image item: preview the added images
                    2 -> {
                        viewBinding.addMedia.data.apply {
                            // Wraps each stored url as a LocalMedia tagged image/jpeg, keeping
                            // grid order so position still points at the tapped image.
                            val mediaList = map { mediaData ->
                                val url = mediaData.url
                                LocalMedia().apply {
                                    path = url
                                    mimeType = "image/jpeg"
                                }
                            }
                            // Portrait orientation and the Glide engine are set on the shared
                            // PictureSelectionConfig here, because the preview call below takes no
                            // engine of its own.
                            PictureSelectionConfig.getInstance().requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            PictureSelectionConfig.imageEngine = GlideEngine()
                            PictureSelector.create(activity)
                                .externalPicturePreview(position, mediaList, 0)
                        }
                    }
                    else -> {
                    }
                }

            }

        })
    }

    /**
     * Returns the typed text as is; an untouched box gives an empty string.
     */
    fun feedbackContent(): String = viewBinding.edit.text.toString()

    /**
     * Collects the grid's urls and drops null or empty ones via TextUtils.isEmpty, so the result
     * may be shorter than the grid's data.
     */
    fun feedbackImgs(): List<String> {
        return viewBinding.addMedia.data.map { it.url }.filter {
            !TextUtils.isEmpty(it)
        }
    }

    /**
     * The camera opens only from onPassed. The sheet is dismissed after a capture or a cancel, and
     * a null result passes null to addImages.
     */
    private fun openCamera(dialog: BottomSheetDialog, addMedia: AddMediaRecyclerView) {
        PermissionHelper.requestPermissions(
            activity,
            Permissions.PERMISSIONS_CAMERA,
            object : PermissionListener() {
                override fun onPassed() {
                    PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia>?) {
                                addMedia.addImages(result?.map { it.realPath }?.toTypedArray())
                                dialog.dismiss()
                            }

                            override fun onCancel() {
                                dialog.dismiss()
                            }
                        })
                }
            }
        )
    }

    private fun openGallery(dialog: BottomSheetDialog, addMedia: AddMediaRecyclerView) {
        PermissionHelper.requestPermissions(
            activity,
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
            object : PermissionListener() {
                override fun onPassed() {
                    PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine())
                        .maxSelectNum(3 - addMedia.mediaAdapter.mediaCount[1])
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia>?) {
                                addMedia.addImages(result?.map { it.realPath }?.toTypedArray())
                                dialog.dismiss()
                            }

                            override fun onCancel() {
                                dialog.dismiss()
                            }
                        })
                }
            }
        )
    }

    /**
     * Bottom sheet entry that just returns its id and label; the click handler above switches on
     * row position, not on id.
     */
    inner class PicSelectorBottomItem(var id: Int, var name: String) : IBottomSheetItem {
        override fun id(): Int {
            return id
        }

        override fun name(): String {
            return name
        }

    }
}
