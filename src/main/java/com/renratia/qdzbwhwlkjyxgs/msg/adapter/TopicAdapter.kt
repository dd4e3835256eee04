package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.renratia.qdzbwhwlkjyxgs.databinding.ItemInspirationTopicBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.TopicSecondClassifyBean

/**
 * 灵感话题列表：每行一条话题文字。
 */
class TopicAdapter : BaseQuickAdapter<TopicSecondClassifyBean, TopicAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemInspirationTopicBinding = ItemInspirationTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: TopicSecondClassifyBean?) {
        holder.binding.tvContent.text = item?.content
    }
}
