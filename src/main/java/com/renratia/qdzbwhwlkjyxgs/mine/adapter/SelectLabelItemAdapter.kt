/*
 * Binds the labels of one category as tappable chips whose selected state comes from each item's
 * isSelected, and reports taps through onSecondItemClickListener, which SelectLabelCategoryAdapter
 * assigns on each bind.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterSelectLabelItemBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel
import com.chad.library.adapter4.BaseQuickAdapter

class SelectLabelItemAdapter : BaseQuickAdapter<ItemLabel, SelectLabelItemAdapter.VH>() {

    var onSecondItemClickListener: ((ItemLabel) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ItemLabel?) {
        item?.let {
            val itemBinding = holder.binding
            itemBinding.tvLabelName.text = it.name
            // A tap does not toggle this flag itself; the chip changes look only after items with
            // an updated isSelected are bound again.
            itemBinding.tvLabelName.isSelected = it.isSelected

            // The listener is read at tap time, not at bind, so a later reassignment still
            // applies; it receives the item bound at that moment.
            itemBinding.root.setOnClickListener {
                onSecondItemClickListener?.invoke(item)
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: AdapterSelectLabelItemBinding = AdapterSelectLabelItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
