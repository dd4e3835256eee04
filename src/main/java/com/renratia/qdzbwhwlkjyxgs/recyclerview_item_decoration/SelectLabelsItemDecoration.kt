package com.renratia.qdzbwhwlkjyxgs.recyclerview_item_decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.util.getDp

// 横向标签列表的间距；纵向整页列表不加间距，翻页对齐不受影响
class SelectLabelsItemDecoration(
    private val space: Int = 8.getDp()
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? LinearLayoutManager ?: return
        if (manager.orientation == RecyclerView.HORIZONTAL && parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            outRect.right = space
        }
    }
}
