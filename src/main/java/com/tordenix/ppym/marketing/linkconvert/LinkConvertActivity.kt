/*
 * Screen that sends pasted marketing text or a product link to MarketingApi.linkConvert and shows
 * the converted text, plus the first returned product's image, title, price and commission when
 * the reply lists items. Input comes from typing, from Strings delivered on LiveBus channel 10010,
 * or from a stored last-pasteboard value, and the last two reach linkConvertContent through clip.
 * The activity is its own TextWatcher, which ties the commit button's enabled state to the input
 * field. The result field feeds the copy and share buttons, and clearing or new input resets the
 * result area so old goods are not left beside new text.
 */
package com.tordenix.ppym.marketing.linkconvert

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.Observer
import chao.android.tools.servicepool.Spa
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service
import com.bumptech.glide.Glide
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.base.StorageHelper
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.marketing.databinding.LinkConvertPageBinding
import com.tordenix.ppym.marketing.request.LinkConvert
import com.tordenix.ppym.marketing.request.LinkConvertRequest
import com.tordenix.ppym.marketing.request.MarketingApi
import com.tordenix.ppym.services.serviceapi.ShareService
import com.tordenix.ppym.services.serviceapi.storage.StorageService
import com.tordenix.ppym.utils.ClipUtil
import com.tordenix.ppym.utils.LiveBus
import com.tordenix.ppym.utils.ViewUtil
import com.tordenix.ppym.widgets.toast.ToastUtil

/**
 * The Service path and the IService interface let the service pool address this screen.
 */
@Service(path = "/marketing/linkConvert")
class LinkConvertActivity : PpymActivity<LinkConvertPageBinding>(), TextWatcher, IService {
    override fun viewBindingClass(): Class<LinkConvertPageBinding> =
        LinkConvertPageBinding::class.java

    /**
     * Read only by clip's fallback, which takes the stored pasteboard entry and then removes it.
     */
    private val storageService: StorageService = StorageHelper.getStableStorage()

    override fun setupView(viewBinding: LinkConvertPageBinding) {
        viewBinding.simpleTitleBar.setLeftClickListener { onBackPressed() }
        // Setting null empties the input, and onTextChanged then disables the commit button; the
        // result field and goods card are reset along with it.
        viewBinding.linkConvertClear.setOnClickListener {
            viewBinding.linkConvertContent.text = null
            viewBinding.linkConvertAfterContent.text = null
            viewBinding.linkConvertGoods.visibility = View.GONE
        }
        viewBinding.linkConvertCommit.setOnClickListener { requestLinkConvert() }
        viewBinding.linkConvertCopy.setOnClickListener { copy2Clipboard() }
        viewBinding.linkConvertShare.setOnClickListener {
            Spa.getService(ShareService::class.java).shareText(
                this,
                viewBinding.linkConvertAfterContent.text.toString()
            )
        }
        // The watcher is attached before the LiveBus subscription, so text that clip writes into
        // the field also updates the commit button.
        viewBinding.linkConvertContent.addTextChangedListener(this)
        setDesc()

        ViewUtil.editTextSlide(viewBinding.linkConvertContent)
        ViewUtil.editTextSlide(viewBinding.linkConvertAfterContent)

        // Each String delivered on channel 10010 is passed to clip, with this activity as the
        // lifecycle owner of the observer.
        LiveBus.subscribeSticky(
            10010,
            this,
            String::class.java,
            Observer<String> { clip(it) })
    }

    /**
     * Sends the raw input text. Only a reply with a non-null entry changes the screen; a null
     * response or null entry leaves everything as it was.
     */
    private fun requestLinkConvert() {
        val content = viewBinding.linkConvertContent.text.toString()
        RequestHelper.obtain(MarketingApi::class.java).linkConvert(LinkConvertRequest(content))
            .callback(this, object : DefaultRequestCallback<Response<LinkConvert>>() {
                override fun onSuccess(t: Response<LinkConvert>?) {
                    t?.let { response ->
                        if (response.entry != null) {
                            viewBinding.linkConvertAfterContent.setText(response.entry.text)
                            // An empty converted text shows linkConvertOver, and the result field
                            // still receives the empty text from the setText above.
                            if (TextUtils.isEmpty(response.entry.text)) {
                                viewBinding.linkConvertOver.visibility = View.VISIBLE
                            } else {
                                viewBinding.linkConvertOver.visibility = View.GONE
                            }
                            // Only the first item is displayed. The early return keeps the goods
                            // card visible, while a null or empty list falls through to hiding it.
                            response.entry.itemList?.let {
                                if (it.isNotEmpty()) {
                                    val commodityItemEntry = it[0]
                                    Glide.with(this@LinkConvertActivity)
                                        .load(commodityItemEntry.mainPicUrl)
                                        .into(viewBinding.linkConvertGoodsImage)
                                    viewBinding.linkConvertGoodsTitle.text =
                                        commodityItemEntry.itemTitle
                                    viewBinding.linkConvertGoodsPrice.secondText =
                                        commodityItemEntry.itemEndPrice
                                    viewBinding.linkConvertGoodsCommission.secondText =
                                        commodityItemEntry.commission
                                    viewBinding.linkConvertGoods.visibility = View.VISIBLE
                                    return
                                }
                            }
                            viewBinding.linkConvertGoods.visibility = View.GONE
                        }
                    }
                }
            })
    }

    /**
     * Builds the input hint with characters 9 to 30 (end index 31 is exclusive) drawn darker, 10%
     * larger and bold. In this string that range is exactly the bracketed list of accepted input
     * forms, ending with URL.
     */
    private fun setDesc() {
        val str =
            SpannableString("请粘贴您需要转换的(文案+淘口令)/(文案+链接)/商品URL到这里，支持淘宝/京东/拼多多/苏宁/唯品会的平台链接转换。")
        str.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#1B1B1F")
            ), 9, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            RelativeSizeSpan(1.1f),
            9,
            31,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        str.setSpan(
            StyleSpan(Typeface.BOLD),
            9,
            31,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        viewBinding.linkConvertContent.hint = str
    }

    /**
     * Copies the converted text and shows a confirmation toast; an empty result only shows the
     * empty-clipboard toast.
     */
    private fun copy2Clipboard() {
        val content = viewBinding?.linkConvertAfterContent?.text.toString()

        if (!TextUtils.isEmpty(content)) {
            ClipUtil.clip(this, content)
            ToastUtil.show(this, "新链接已复制到粘贴板")
        } else {
            ToastUtil.show(this, "粘贴板内容为空")
        }
    }

    /**
     * Writes incoming text into the input. When it differs from the current input, the old result
     * is cleared first, and in this branch the goods card is hidden too, so no earlier conversion
     * stays on screen.
     */
    private fun clip(text: String) {

        if (!TextUtils.isEmpty(text) && viewBinding?.linkConvertContent != null) {
            if (text != viewBinding?.linkConvertContent!!.text.toString()) {
                viewBinding?.linkConvertAfterContent?.setText("")
                viewBinding?.linkConvertGoods?.visibility = View.GONE
            }
            viewBinding?.linkConvertContent!!.setText(text)
        } else {
            // Fall back to the last pasteboard text kept in storage
            val clip = storageService.getString("com.zmjx.last.pasteboard.text", "")
            // The stored value is removed after use, so it fills the field at most once; an empty
            // stored value leaves the input untouched.
            if (!TextUtils.isEmpty(clip) && viewBinding?.linkConvertContent != null) {
                if (clip != viewBinding?.linkConvertContent!!.text.toString()) {
                    viewBinding?.linkConvertAfterContent?.setText("")
                }
                viewBinding?.linkConvertContent!!.setText(clip)
                storageService.removeValueForKey("com.zmjx.last.pasteboard.text")
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null or non-empty text enables commit, and only an empty field disables it. For example,
        // deleting the last character leaves length 0 and disables the button.
        viewBinding.linkConvertCommit.isEnabled = (s == null || s.isNotEmpty())
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
