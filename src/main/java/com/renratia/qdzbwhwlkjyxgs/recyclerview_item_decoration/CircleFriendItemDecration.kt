/*
 * Adds 10dp of top spacing above only the item at layout position 0, so the list starts with a gap
 * and later items get no offset.
 */
package com.renratia.qdzbwhwlkjyxgs.recyclerview_item_decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renratia.qdzbwhwlkjyxgs.util.getDp

// 设置第一个item距顶部10dp
class CircleFriendItemDecration : RecyclerView.ItemDecoration(
) {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        if (position == 0) {
            outRect.top = 10.getDp()
        }
    }
}
