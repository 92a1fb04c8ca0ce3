/*
 * Lists users as avatar rows in a single linear column, each with a delete icon. Binding loads the
 * avatar and wires the icon to delUser. delUser sends a removal request for that user and drops
 * the row from the adapter's data only when the request succeeds.
 */
package com.tordenix.ppym.marketing.airobot.adapter

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.tordenix.ppym.base.common.entry.WXUserInfo
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.Response
import com.tordenix.ppym.marketing.airobot.request.AiRobotRequestApi
import com.tordenix.ppym.marketing.airobot.request.DelShieldUserBody
import com.tordenix.ppym.marketing.databinding.RobotMaterialsUserAdapterBinding
import com.tordenix.ppym.network.ErrorInfo
import com.tordenix.ppym.network.RequestView

class MaterialsUserGridAdapter(context: Context) : RecyclerViewAdapter<RobotMaterialsUserAdapterBinding, WXUserInfo>(context) {
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(
        holder: RecyclerViewHolder,
        vb: RobotMaterialsUserAdapterBinding,
        position: Int
    ) {
        // A null item at this position leaves the row unbound, so a recycled view keeps whatever
        // it last showed.
        getData(position)?.let {
            Glide.with(holder.itemView).load(it.headImg).into(vb.ivAvatar)
            // The listener captures the position and item from bind time, and a tap acts on those
            // values.
            vb.ivDel.setOnClickListener { _ ->
                delUser(position, it)
            }
        }
    }

    private fun delUser(position: Int, wxUserInfo: WXUserInfo) {
        // Users without a wxNo are skipped silently, which also keeps the non-null assertion below
        // from throwing.
        if (TextUtils.isEmpty(wxUserInfo.wxNo)) return
        RequestHelper.obtain(AiRobotRequestApi::class.java)
            .delShieldWxUser(DelShieldUserBody(2, wxUserInfo.wxNo!!))
            .options()
            .withProgressUI()
            .callback(context as? RequestView, object : DefaultRequestCallback<Response<ErrorInfo>>() {
                override fun onSuccess(t: Response<ErrorInfo>?) {
                    removeItem(position)
                }
            })

    }

}
