/*
 * Gives every item the same right-hand offset of space pixels, including the last item, and leaves
 * the other three sides at zero.
 */
package com.renratia.qdzbwhwlkjyxgs.recyclerview_item_decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

// 设置GroupItem右侧间距
class TuiJianJianJieGroupItemDecration(
    var space:Int
) : RecyclerView.ItemDecoration(
) {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = space
    }
}
