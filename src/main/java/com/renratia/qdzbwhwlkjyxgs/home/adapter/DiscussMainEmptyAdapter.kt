/*
 * Supplies either zero or one blank item whose height is chosen by the caller. show and hide
 * change the visible flag and send the matching insert, remove or change notification for position
 * 0, so the item count and the notifications stay in step.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterDiscussMainEmptyBinding

/** 空白占位 Item，高度由 show() 指定 */
class DiscussMainEmptyAdapter : RecyclerView.Adapter<DiscussMainEmptyAdapter.ViewHolder>() {

    /**
     * getItemCount reads this flag directly. It must only change alongside a notifyItem call, or
     * RecyclerView's count will disagree with the notifications.
     */
    private var visible = false
    private var itemHeight = 0

    fun hide() {
        if (!visible) return
        visible = false
        notifyItemRemoved(0)
    }

    /**
     * The first call inserts the item with the given height. Later calls rebind only when the
     * height differs, so repeating show(200) sends no notification.
     */
    fun show(itemHeight: Int) {
        if (!visible) {
            visible = true
            this.itemHeight = itemHeight
            notifyItemInserted(0)
            return
        }
        if (this.itemHeight != itemHeight) {
            this.itemHeight = itemHeight
            notifyItemChanged(0)
        }
    }

    override fun getItemCount(): Int {
        return if (visible) 1 else 0
    }

    /**
     * This writes the height into the params that inflation with the parent already created, then
     * reassigns them so the view requests a new layout.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val params = holder.itemView.layoutParams
        params.height = itemHeight
        holder.itemView.layoutParams = params
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterDiscussMainEmptyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: AdapterDiscussMainEmptyBinding) : RecyclerView.ViewHolder(binding.root)
}
