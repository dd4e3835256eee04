package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterSystemMsgListBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemMsg
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils

/**
 * 系统消息列表：标题、内容、封面与时间；"查看详情"（tvDetail）由页面处理。
 */
class SystemMsgListAdapter : BaseQuickAdapter<ItemMsg, SystemMsgListAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        val binding: AdapterSystemMsgListBinding = AdapterSystemMsgListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ItemMsg?) {
        item ?: return
        val b = holder.binding
        b.tvTitle.text = item.title
        b.tvContent.text = item.content
        // Times below 10^12 are seconds.
        val time = TimeUtils.getFriendlyTime(if (item.send_time < 1_000_000_000_000L) item.send_time * 1000 else item.send_time)
        // A message with a cover shows its time under it; one without shows it beside the title.
        val hasCover = item.cover.isNotEmpty()
        b.ivIcon.visibility = if (hasCover) View.VISIBLE else View.GONE
        if (hasCover) Glide.with(holder.itemView).load(item.cover).into(b.ivIcon)
        b.tvTimeBottom.visibility = if (hasCover) View.VISIBLE else View.GONE
        b.tvTimeRight.visibility = if (hasCover) View.GONE else View.VISIBLE
        b.tvTimeBottom.text = time
        b.tvTimeRight.text = time
    }
}
