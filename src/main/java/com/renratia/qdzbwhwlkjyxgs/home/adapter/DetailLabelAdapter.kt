/*
 * Lists ItemLabel entries, writing each label's name into a single text view; the adapter keeps no
 * state beyond BaseQuickAdapter's item list.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.DetailLabelShapeBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel
import com.chad.library.adapter4.BaseQuickAdapter

class DetailLabelAdapter : BaseQuickAdapter<ItemLabel, DetailLabelAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: ItemLabel?) {
        holder.binding.tvLabel.text = item?.name
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView adds the row view to
     * its parent itself; passing parent still lets the layout parameters be resolved.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: DetailLabelShapeBinding = DetailLabelShapeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
