/*
 * Shows search history entries as tags. Each entry is a plain String placed as the text of one tag
 * view, and no click handling or other state is defined here.
 */
package com.renratia.qdzbwhwlkjyxgs.find.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterItemSearchHistoryBinding

/**
 * 搜索历史标签
 */
class HistoryTagAdapter : BaseQuickAdapter<String, HistoryTagAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: AdapterItemSearchHistoryBinding = AdapterItemSearchHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) : RecyclerView.ViewHolder(binding.root)


    // 绑定数据
    override fun onBindViewHolder(viewHolder: VH, position: Int, s: String?) {
        viewHolder.binding.run {
            // A null entry sets the tag text to null instead of skipping the bind.
            tvTag.text = s
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
