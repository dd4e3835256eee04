/*
 * Shows each string in the list as the text of one label row inflated through view binding.
 * DiaryEntryAdapter gives each of its rows its own instance of this adapter to list an entry's
 * mood keywords inside a flex layout that wraps.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterDiaryDetailLabelBinding
import com.chad.library.adapter4.BaseQuickAdapter

class DiaryDetailLabelAdapter :
    BaseQuickAdapter<String, DiaryDetailLabelAdapter.MyViewHolder>() {

    class MyViewHolder(
        parent: ViewGroup,
        binding: AdapterDiaryDetailLabelBinding = AdapterDiaryDetailLabelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root) {

        val binding: AdapterDiaryDetailLabelBinding

        init {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DiaryDetailLabelAdapter.MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: DiaryDetailLabelAdapter.MyViewHolder,
        position: Int,
        item: String?
    ) {
        // A null item sets the text to null, which clears any label left on a recycled holder.
        val tv = holder.binding.tvTitle
        tv.text = item
    }
}
