package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.ItemInspirationTopicBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.TopicSecondClassifyBean
import com.chad.library.adapter4.BaseQuickAdapter

/** Topics of one group (TopicFragment): the text, an edit mark, and a line between rows. */
class TopicAdapter : BaseQuickAdapter<TopicSecondClassifyBean, TopicAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: TopicSecondClassifyBean?) {
        holder.binding.tvContent.text = item?.content
        holder.binding.viewLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    class VH(
        parent: ViewGroup,
        val binding: ItemInspirationTopicBinding = ItemInspirationTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
