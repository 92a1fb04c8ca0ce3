/*
 * Feeds a banner carousel with cards that each show an image and, when a price is given, the
 * amount plus a deadline suffix. onCreateHolder inflates the card layout into a VHolder, which
 * looks up its three views once, and onBindView fills them for each item.
 */
package com.tordenix.ppym.marketing.airobot.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordenix.ppym.marketing.R
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class OpenRobotBannerAdapter(datas: List<OpenRobotBannerAdapter.RobotVersionInfo>?) : BannerAdapter<OpenRobotBannerAdapter.RobotVersionInfo, RecyclerView.ViewHolder>(datas) {
    /**
     * Plain mutable holder for one card, where amount decides whether the price texts appear at
     * all.
     */
    class RobotVersionInfo(var imgUrl: String, var amount: String, var deadline: String)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VHolder(BannerUtils.getView(parent, R.layout.robot_open_banner_adapter))
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: RobotVersionInfo?, position: Int, size: Int) {
        (holder as VHolder).run {
            Glide.with(itemView).load(data?.imgUrl).into(ivBanner)
            // An empty or missing amount hides both texts, so the deadline never shows without a
            // price.
            if (TextUtils.isEmpty(data?.amount)) {
                tvAmount.visibility = View.GONE
                tvDeadline.visibility = View.GONE
            } else {
                tvAmount.visibility = View.VISIBLE
                tvDeadline.visibility = View.VISIBLE
                tvAmount.text = data?.amount
                // A null deadline still renders the slash: amount "99" with deadline null shows
                // "99" and "/".
                tvDeadline.text = "/" + (data?.deadline ?: "")

            }
        }
    }

    /**
     * Caches the view lookups so binding does not search the layout again for each card.
     */
    private class VHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivBanner = view.findViewById<ImageView>(R.id.banner_image)
        val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
        val tvDeadline = view.findViewById<TextView>(R.id.tv_deadline)
    }


}
