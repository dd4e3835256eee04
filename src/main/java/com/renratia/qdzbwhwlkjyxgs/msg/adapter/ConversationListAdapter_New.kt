package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterConversationListItemBinding
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils

/**
 * IM conversation rows with a swipe menu (pin, delete, hide). Profiles (name, avatar, story and
 * bubble data) are kept per IM conversation id and filled in by updateUserInfo.
 */
class ConversationListAdapter_New :
    BaseQuickAdapter<EMConversation, ConversationListAdapter_New.MyViewHolder>() {

    private val userInfoMap = HashMap<String, ConversationUserInfoBean>()
    private var onMenuClickListener: OnMenuClickListener? = null

    data class ConversationUserInfoBean(
        val name: String,
        val avatar: String,
        val story_id: String,
        val background_url: String,
        val chat_url: String,
        val remark: String,
        val conversation_id: String,
        val background_name: String,
        val message_color: String,
        val urlBubble: String,
        val frame_type: Int,
        val ai_url: String,
        val ai_describe_color: String,
        val ai_message_color: String
    )

    interface OnMenuClickListener {
        fun onStickyClick(position: Int, item: EMConversation)
        fun onDeleteClick(position: Int, item: EMConversation)
        fun onGoneClick(position: Int, item: EMConversation)
        fun onItemClick(position: Int, item: EMConversation)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterConversationListItemBinding = AdapterConversationListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    fun setOnMenuClickListener(listener: OnMenuClickListener) {
        onMenuClickListener = listener
    }

    fun getUserInfo(id: String): ConversationUserInfoBean? = userInfoMap[id]

    // Rows whose profile changed are rebound with payload 1000.
    fun updateUserInfo(map: Map<String, ConversationUserInfoBean>) {
        userInfoMap.putAll(map)
        items.forEachIndexed { index, conversation ->
            if (map.containsKey(conversation.conversationId())) notifyItemChanged(index, 1000)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = MyViewHolder(parent)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: EMConversation?) {
        item ?: return
        val b = holder.binding
        val id = item.conversationId()
        val info = userInfoMap[id]
        b.tvNickname.text = when {
            !info?.remark.isNullOrEmpty() -> info?.remark
            info != null -> info.name
            id == "admin" -> "系统消息"
            id == "interaction_message" -> "互动消息"
            else -> ""
        }
        if (!info?.avatar.isNullOrEmpty()) {
            Glide.with(holder.itemView.context).load(info?.avatar).centerCrop().into(b.ivAvatar)
        } else {
            b.ivAvatar.setImageResource(R.mipmap.ic_launcher)
        }
        val last = item.lastMessage
        b.tvMessage.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_73))
        when (val body = last?.body) {
            is EMVoiceMessageBody -> {
                b.tvMessage.text = "[语音消息] ${body.length}\""
                b.tvMessage.setTextColor(Color.parseColor("#FF5C5A"))
            }
            is EMImageMessageBody -> b.tvMessage.text = "[图片]"
            is EMCustomMessageBody -> if (body.event() == "RedPacketIdentifier") {
                b.tvMessage.text = "[转账消息]"
                b.tvMessage.setTextColor(Color.parseColor("#F58220"))
            } else {
                b.tvMessage.text = last.getStringAttribute("content", "")
            }
            is EMTextMessageBody -> b.tvMessage.text = body.message
            else -> b.tvMessage.text = ""
        }
        // Placeholder rows carry time 1 and show no time.
        val time = last?.msgTime ?: 0L
        b.tvTime.text = if (time > 1) TimeUtils.getFriendlyTime(time) else ""
        val unread = item.unreadMsgCount
        b.tvUnreadCount.visibility = if (unread > 0) View.VISIBLE else View.GONE
        b.tvUnreadCount.text = if (unread > 99) "99+" else unread.toString()
        b.tvSticky.text = if (item.isPinned) "取消置顶" else "置顶"
        b.contentView.setBackgroundColor(Color.parseColor(if (item.isPinned) "#18181a" else "#121214"))
        b.tvSticky.setOnClickListener {
            onMenuClickListener?.onStickyClick(holder.layoutPosition, item)
            (holder.itemView as? SwipeMenuLayout)?.quickClose()
        }
        b.tvDelete.setOnClickListener {
            onMenuClickListener?.onDeleteClick(holder.layoutPosition, item)
            (holder.itemView as? SwipeMenuLayout)?.quickClose()
        }
        b.tvGone.setOnClickListener {
            onMenuClickListener?.onGoneClick(holder.layoutPosition, item)
            (holder.itemView as? SwipeMenuLayout)?.quickClose()
        }
        b.contentView.setOnClickListener {
            onMenuClickListener?.onItemClick(holder.layoutPosition, item)
        }
    }
}
