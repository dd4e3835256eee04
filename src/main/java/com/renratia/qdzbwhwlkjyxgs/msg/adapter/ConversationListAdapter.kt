package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterConversationListItemBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ConversationListBean
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Conversation rows with a swipe menu. Sticky, delete and row taps go to onMenuClickListener;
 * while it is null, the taps do nothing.
 */
class ConversationListAdapter :
    BaseQuickAdapter<ConversationListBean, ConversationListAdapter.MyViewHolder>() {
    var onMenuClickListener: OnMenuClickListener? = null


    interface OnMenuClickListener {
        fun onDeleteClick(position: Int, item: ConversationListBean)
        fun onItemClick(position: Int, item: ConversationListBean)
        fun onStickyClick(position: Int, item: ConversationListBean)
    }

    class MyViewHolder(
        parent: ViewGroup,
        binding: AdapterConversationListItemBinding = AdapterConversationListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root) {

        val binding: AdapterConversationListItemBinding

        init {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ConversationListAdapter.MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ConversationListAdapter.MyViewHolder,
        position: Int,
        item: ConversationListBean?
    ) {
        item?.apply {
            val ivAvatar = holder.binding.ivAvatar
            val tvMessage = holder.binding.tvMessage
            val tvNickname = holder.binding.tvNickname
            val tvUnreadCount = holder.binding.tvUnreadCount
            val tvSticky = holder.binding.tvSticky
            val tvDelete = holder.binding.tvDelete
            val tvTime = holder.binding.tvTime
            val contentView = holder.binding.contentView
            Glide.with(holder.itemView.context)
                .load(cover)
                .circleCrop()
                .into(ivAvatar)

            // Type "1" shows the message text itself. Types "4" and "2" show a fixed label with
            // their own colour.
            when (last_message_type) {
                "1" -> {
                    tvMessage.text = last_message
                    tvMessage.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_73
                        )
                    )
                }

                "4" -> {
                    tvMessage.text = "[转账消息]"
                    tvMessage.setTextColor(
                        Color.parseColor("#F58220")
                    )
                }

                "2" -> {
                    // For example, voice_duration 5 shows [语音消息] 5".
                    tvMessage.text = "[语音消息] ${voice_duration}\""
                    tvMessage.setTextColor(
                        Color.parseColor("#FF5C5A")
                    )
                }
            }

            tvNickname.text = title
            // The value is scaled by 1000, so last_message_at is read as seconds and passed on as
            // milliseconds.
            tvTime.text = TimeUtils.getFriendlyTime(last_message_at * 1000)

            // 更新未读消息数
            if (unread_count > 0) {
                tvUnreadCount.visibility = View.VISIBLE
                // The badge is capped at 99+: a count of 150 shows "99+", and 99 shows "99". A
                // count of zero or below hides the badge.
                if (unread_count > 99) {
                    tvUnreadCount.text = "99+"
                } else {
                    tvUnreadCount.text = unread_count.toString()
                }
            } else {
                tvUnreadCount.visibility = View.GONE
            }
            // 置顶/取消
            tvSticky.text = if (is_top) "取消置顶" else "置顶"
            // Pinned rows get a lighter background than unpinned ones. Both branches set it, so
            // recycled rows never keep the wrong colour.
            contentView.setBackgroundColor(Color.parseColor(if (is_top) "#18181a" else "#121214"))


            tvSticky.setOnClickListener {
                // layoutPosition is read at click time, not bind time, so it tracks moves made
                // after binding. The listeners are replaced on every bind, so item is always the
                // current row's bean.
                onMenuClickListener?.onStickyClick(holder.layoutPosition, item)
                if (holder.itemView is SwipeMenuLayout) {
                    (holder.itemView as SwipeMenuLayout).quickClose()
                }
            }
            tvDelete.setOnClickListener {
                onMenuClickListener?.onDeleteClick(holder.layoutPosition, item)
                if (holder.itemView is SwipeMenuLayout) {
                    (holder.itemView as SwipeMenuLayout).quickClose()
                }
            }

            contentView.setOnClickListener {
                val viewCache = SwipeMenuLayout.getViewCache()
                // While a swipe view is cached, the tap is used up on that view and onItemClick
                // does not fire for it.
                if (viewCache != null) {
                    viewCache.quickClose()
                    return@setOnClickListener
                }
                onMenuClickListener?.onItemClick(holder.layoutPosition, item)
            }
        }
    }
}
