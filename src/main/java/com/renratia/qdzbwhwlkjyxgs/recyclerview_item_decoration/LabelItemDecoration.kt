package com.renratia.qdzbwhwlkjyxgs.recyclerview_item_decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

// 标签横向列表：相邻标签之间留 6dp，最后一个不留
class LabelItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.right = (6 * view.resources.displayMetrics.density).toInt()
        }
    }
}
