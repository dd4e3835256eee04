package com.renratia.qdzbwhwlkjyxgs.recyclerview_item_decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

// 纵向列表：每个 item 底部留 10dp，最后一个不留
class SelectLabelsItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = (10 * view.resources.displayMetrics.density).toInt()
        }
    }
}
