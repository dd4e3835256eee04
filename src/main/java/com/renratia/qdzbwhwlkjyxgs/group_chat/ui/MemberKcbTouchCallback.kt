/*
 * Lets the user reorder the KCB member list by vertical drag. Long-press drag is disabled here, so
 * a drag starts only when other code calls ItemTouchHelper.startDrag. Swiping is also off. Each
 * accepted move is applied straight to ui.adapterMemberKCB. The dragged row is dimmed and raised
 * while held, and clearView restores it when the drag ends.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.renratia.app.group_chat.ui.GroupChatCreatePlatformUI
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

class MemberKcbTouchCallback(private val ui: GroupChatCreatePlatformUI) : ItemTouchHelper.Callback() {
    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    /** Opening lines move up and down only. */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition
        val currentList = ui.adapterMemberKCB.items
        // NO_POSITION occurs while a holder is being laid out or has been removed; the move is
        // refused then.
        if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION) return false
        // A same-position or out-of-range move is refused, and false tells ItemTouchHelper that
        // nothing moved.
        if (fromPosition !in currentList.indices || toPosition !in currentList.indices || fromPosition == toPosition) return false

        // Moving in the adapter updates its items, so the new order lives in
        // adapterMemberKCB.items.
        ui.adapterMemberKCB.move(fromPosition, toPosition)
        return true
    }

    /**
     * A no-op, because swiping is disabled.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    /**
     * onSelectedChanged is also called with a null holder when the drag ends; the safe calls cover
     * that case.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder?.itemView?.alpha = 0.85f
            viewHolder?.itemView?.elevation = 8f
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.alpha = 1f
        viewHolder.itemView.elevation = 0f
    }
}
