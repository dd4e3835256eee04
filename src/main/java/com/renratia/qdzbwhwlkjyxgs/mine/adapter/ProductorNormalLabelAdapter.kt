/*
 * Renders each label item as a single text row, with one binding inflated per holder at creation
 * and reused by every later bind.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterProductorNormalLabelBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel
import com.chad.library.adapter4.BaseQuickAdapter

class ProductorNormalLabelAdapter : BaseQuickAdapter<ItemLabel, ProductorNormalLabelAdapter.VH>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH=VH(parent)


    override fun onBindViewHolder(holder: VH, position: Int, item: ItemLabel?) {
        item?.run {
            // The name gets a hash sign in front, so a label named sport shows as #sport; a null
            // item is skipped, leaving a recycled row's previous text in place.
            holder.binding.tvTitle.text = "#$name"
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: AdapterProductorNormalLabelBinding = AdapterProductorNormalLabelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
