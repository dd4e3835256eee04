package com.renratia.qdzbwhwlkjyxgs.recyclerview_item_decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.util.getDp

// 标签之间的间距：除最后一个外，每个标签右侧留出间距
class LabelItemDecoration(
    private val space: Int = 6.getDp()
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) outRect.right = space
    }
}
