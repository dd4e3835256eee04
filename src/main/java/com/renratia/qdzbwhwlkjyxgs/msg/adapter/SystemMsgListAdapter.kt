package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterSystemMsgListBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemMsg
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

/** Rows of the system messages (SystemMsgListActivity): a row with a cover shows it and its time below; without, the time stands right. */
class SystemMsgListAdapter : BaseQuickAdapter<ItemMsg, SystemMsgListAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: ItemMsg?) {
        if (item == null) return
        val time = TimeUtils.getFriendlyTime(item.send_time * 1000)
        holder.binding.tvTitle.text = item.title
        holder.binding.tvContent.text = item.content
        val hasCover = !item.cover.isNullOrEmpty()
        holder.binding.ivIcon.visibility = if (hasCover) View.VISIBLE else View.GONE
        holder.binding.tvTimeBottom.visibility = if (hasCover) View.VISIBLE else View.GONE
        holder.binding.tvTimeRight.visibility = if (hasCover) View.GONE else View.VISIBLE
        holder.binding.tvTimeBottom.text = time
        holder.binding.tvTimeRight.text = time
        if (hasCover) Glide.with(holder.itemView.context).load(item.cover).into(holder.binding.ivIcon)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    class VH(
        parent: ViewGroup,
        val binding: AdapterSystemMsgListBinding = AdapterSystemMsgListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
