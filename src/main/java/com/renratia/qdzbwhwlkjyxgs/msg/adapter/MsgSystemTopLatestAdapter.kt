/*
 * Shows the latest system message in each row: its title, a friendly send time and an unread
 * badge. Nothing is bound when the item is null.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterMsgSystemLatestBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.SystemLatestBean
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

class MsgSystemTopLatestAdapter :BaseQuickAdapter<SystemLatestBean,MsgSystemTopLatestAdapter.MyViewHolder>() {
    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterMsgSystemLatestBinding = AdapterMsgSystemLatestBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, data: SystemLatestBean?) {
        if (data!=null) {
            holder.binding.tvTime.setText(data.send_time.toString())
            holder.binding.tvMessage.setText(data.title)
            val unreadMsgCount = data.unread_count
            // Replaces the raw send_time text set just above. send_time is multiplied by 1000
            // before TimeUtils.getFriendlyTime receives it.
            holder.binding.tvTime.setText(TimeUtils.getFriendlyTime(data.send_time*1000))
            // The badge is hidden for zero or negative counts, and its text is capped: 7 shows
            // "7", while 150 shows "99+".
            if (unreadMsgCount > 0) {
                val choiceTV = holder.binding.tvUnreadCount
                choiceTV.setVisibility(View.VISIBLE)
                if (unreadMsgCount > 99) {
                    choiceTV.setText("99+")
                } else {
                    choiceTV.setText(unreadMsgCount.toString())
                }
            } else {
                holder.binding.tvUnreadCount.setVisibility(View.GONE)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
}
