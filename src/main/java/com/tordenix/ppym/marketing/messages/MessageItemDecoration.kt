/*
 * Computes each card's offsets from the view's adapter position; dp2px converts 12dp to pixels on
 * every call.
 */
package com.tordenix.ppym.marketing.messages

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordenix.ppym.utils.UIUtil

/**
 * 消息卡片间距：左右 12dp，每张卡片上方 12dp，最后一张下方再留 12dp。
 */
class MessageItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = UIUtil.dp2px(12f)
        val position = parent.getChildAdapterPosition(view)
        outRect.left = space
        outRect.right = space
        outRect.top = space
        // Compares against the adapter's item count: with 5 items only position 4 gets bottom
        // space, so gaps between cards come from the top offset alone and never double.
        outRect.bottom = if (position == state.itemCount - 1) space else 0
    }
}
