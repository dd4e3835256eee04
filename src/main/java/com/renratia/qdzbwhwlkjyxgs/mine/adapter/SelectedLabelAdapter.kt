/*
 * Lists the already chosen labels by name and hands the tapped ItemLabel to onItemClickListener;
 * no selection state is shown or changed here.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterBottomSelectLabelsBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel
import com.chad.library.adapter4.BaseQuickAdapter

class SelectedLabelAdapter : BaseQuickAdapter<ItemLabel, SelectedLabelAdapter.VH>() {

    var onItemClickListener: ((ItemLabel) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ItemLabel?) {
        // A null item is skipped entirely, so a recycled row keeps its old text and its old click
        // handler.
        item?.let {
            val itemBinding = holder.binding
            itemBinding.tvLabelName.text = it.name

            itemBinding.root.setOnClickListener {
                // The listener is looked up when tapped, so if none has been set the tap does
                // nothing.
                onItemClickListener?.invoke(item)
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: AdapterBottomSelectLabelsBinding = AdapterBottomSelectLabelsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
