/*
 * Shows a two-level category picker: a vertical list of top categories beside a three-column grid
 * of the selected category's children. setupView attaches both adapters and then calls request,
 * whose success callback fills FirstAdapter. FirstAdapter's first bind selects index 0 and pushes
 * that item's children into SecondAdapter; a click on another row moves the selection and swaps
 * the grid contents. Tapping a grid cell routes to the category list for that cell. Both adapters
 * are inner classes so they can reach the activity's viewBinding.
 */
package com.tordenix.ppym.commodity.lists

import android.content.Context
import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import chao.android.tools.router.SpRouter
import chao.java.tools.servicepool.IService
import chao.java.tools.servicepool.annotation.Service

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.tordenix.ppym.base.PpymActivity
import com.tordenix.ppym.btl.base.DefaultRequestCallback
import com.tordenix.ppym.btl.base.RecyclerViewAdapter
import com.tordenix.ppym.btl.base.RecyclerViewHolder
import com.tordenix.ppym.btl.base.network.RequestHelper
import com.tordenix.ppym.btl.base.network.entry.ListResponse
import com.tordenix.ppym.commodity.R
import com.tordenix.ppym.commodity.databinding.AllCategoryPageBinding
import com.tordenix.ppym.commodity.databinding.FirstCategoryAdapterBinding
import com.tordenix.ppym.commodity.databinding.SecondCategoryAdapterBinding
import com.tordenix.ppym.commodity.request.CommodityApi
import com.tordenix.ppym.services.routeapi.commodity.CommodityRouterApi

@Service(path = "/commodity/callCategory")
class AllCategoryActivity : PpymActivity<AllCategoryPageBinding>(), IService {
    override fun viewBindingClass(): Class<AllCategoryPageBinding> {
        return AllCategoryPageBinding::class.java
    }

    override fun setupView(viewBinding: AllCategoryPageBinding) {
        viewBinding.titleBar.setLeftClickListener { onBackPressed() }

        viewBinding.firstList.layoutManager = LinearLayoutManager(this)
        viewBinding.firstList.adapter = FirstAdapter(this)

        // Span count 3 puts three second-level categories on each row.
        viewBinding.secondList.layoutManager = GridLayoutManager(this, 3)
        viewBinding.secondList.adapter = SecondAdapter(this)

        // Must run after both adapters are set, because onSuccess and FirstAdapter's first bind
        // cast the existing adapters.
        request()
    }

    private fun request() {
        RequestHelper.obtain(CommodityApi::class.java).catList()
            .callback(
                this@AllCategoryActivity,
                object : DefaultRequestCallback<ListResponse<FirstCategoryBean>>() {
                    override fun onSuccess(t: ListResponse<FirstCategoryBean>?) {
                        val adapter = viewBinding.firstList.adapter as FirstAdapter
                        // A null response passes null here instead of a list.
                        adapter.setDataList(t?.entry)
                    }
                }
            )
    }

    inner class FirstAdapter(context: Context) :
        RecyclerViewAdapter<FirstCategoryAdapterBinding, FirstCategoryBean>(context) {

        /**
         * Index of the highlighted row; -1 means nothing is picked yet, and the first bind turns
         * it into 0.
         */
        private var checkedPosition = -1

        override fun onCreateLayoutHelper(): LayoutHelper {
            return LinearLayoutHelper()
        }

        override fun onBindViewHolder(
            holder: RecyclerViewHolder,
            firstBinding: FirstCategoryAdapterBinding,
            position: Int
        ) {
            // The first bind selects the first category and fills the second list with its children
            if (checkedPosition < 0) {
                checkedPosition = 0
                val secondAdapter = viewBinding.secondList.adapter as SecondAdapter
                secondAdapter.setDataList(getData(checkedPosition).child)
            }

            firstBinding.title.text = getData(position).catName
            firstBinding.title.setOnClickListener {
                // A click on the row already selected does nothing, so the grid is neither
                // reloaded nor scrolled back to the top.
                if (checkedPosition == position) {
                    return@setOnClickListener
                }

                checkedPosition = position
                // Rebinds all rows so the previously selected one loses its highlight and the
                // clicked one gains it.
                notifyDataSetChanged()

                // Resets the grid to its top so the new child list is not shown at the old scroll
                // offset.
                viewBinding.secondList.scrollToPosition(0)
                val secondAdapter = viewBinding.secondList.adapter as SecondAdapter
                secondAdapter.setDataList(getData(position).child)
            }

            // Both branches set every style property because row views are recycled. A row once
            // bound as selected (15sp bold, orange_red, indicator visible) would otherwise keep
            // that look after moving to an unselected position (13sp, normal weight, title color).
            if (checkedPosition == position) {
                firstBinding.indicator.visibility = View.VISIBLE
                firstBinding.title.textSize = 15f
                firstBinding.title.typeface = Typeface.DEFAULT_BOLD
                firstBinding.title.setTextColor(ContextCompat.getColor(context, R.color.orange_red))
                firstBinding.title.paint.isFakeBoldText = true
            } else {
                firstBinding.indicator.visibility = View.GONE
                firstBinding.title.textSize = 13f
                firstBinding.title.typeface = Typeface.DEFAULT
                firstBinding.title.setTextColor(ContextCompat.getColor(context, R.color.title))
                firstBinding.title.paint.isFakeBoldText = false
            }

            firstBinding.title
                .setBackgroundColor(ContextCompat.getColor(context, R.color.background_page))
        }
    }

    inner class SecondAdapter(context: Context) :
        RecyclerViewAdapter<SecondCategoryAdapterBinding, SecondCategoryBean>(context) {

        override fun onCreateLayoutHelper(): LayoutHelper {
            return LinearLayoutHelper()
        }

        override fun onBindViewHolder(
            holder: RecyclerViewHolder,
            viewBinding: SecondCategoryAdapterBinding,
            position: Int
        ) {
            // Here viewBinding is the row's binding parameter, which shadows the activity's
            // viewBinding of the same name.
            viewBinding.title.text = getData(position).catName
            Glide.with(context)
                .load(getData(position).picUrl)
                .into(viewBinding.image)

            // Opens the category list for this cell, passing its catName and catId in that order.
            viewBinding.root.setOnClickListener {
                SpRouter.getService(CommodityRouterApi::class.java).startCategoryList(
                    getData(position).catName, getData(position).catId
                )
            }
        }
    }

}
