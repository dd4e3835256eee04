package com.renratia.qdzbwhwlkjyxgs.plot.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterPlotConversationListItemBinding
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils

/**
 * Plot conversations (IM conversations `plot_character_{characterId}_{plotId}`) with a swipe menu:
 * pin, hide and delete. A row shows the plot's user info once updateUserInfo has brought it.
 */
class PlotConversationListAdapter :
    BaseQuickAdapter<EMConversation, PlotConversationListAdapter.ViewHolder>() {

    private var onMenuClickListener: OnMenuClickListener? = null
    private val userInfoMap = HashMap<String, UserInfo>()

    interface OnMenuClickListener {
        fun onStickyClick(position: Int, item: EMConversation)
        fun onDeleteClick(position: Int, item: EMConversation)
        fun onGoneClick(position: Int, item: EMConversation)
        fun onItemClick(position: Int, item: EMConversation, info: UserInfo?)
    }

    /** What the list and PlotChatActivity need of one plot conversation, keyed by IM conversation id. */
    data class UserInfo(
        val avatar: String,
        val title: String,
        val nickname: String,
        val conversationId: String,
        val characterId: String,
        val plotId: String,
        val chatUrl: String,
        val storyId: String,
        val message_color: String,
        val urlBubble: String,
        val frame_type: Int,
        val ai_url: String,
        val ai_describe_color: String,
        val ai_message_color: String,
        val background_name: String,
        val background_url: String
    )

    class ViewHolder(val binding: AdapterPlotConversationListItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnMenuClickListener(listener: OnMenuClickListener) {
        onMenuClickListener = listener
    }

    fun getUserInfo(conversationId: String): UserInfo? = userInfoMap[conversationId]

    fun updateUserInfo(map: Map<String, UserInfo>) {
        userInfoMap.putAll(map)
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterPlotConversationListItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: EMConversation?, payloads: List<Any>) {
        // Payload 1000: the conversation was read, only the badge changes.
        if (payloads.contains(1000) && item != null) {
            bindUnread(holder, item)
        } else {
            onBindViewHolder(holder, position, item)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: EMConversation?) {
        item ?: return
        val binding = holder.binding
        val info = userInfoMap[item.conversationId()]
        Glide.with(binding.ivAvatar).load(info?.avatar).circleCrop().into(binding.ivAvatar)
        binding.tvTitle.text = info?.title.orEmpty()
        binding.tvNickname.text = info?.nickname.orEmpty()
        val last = item.lastMessage
        binding.tvMessage.text = when (val body = last?.body) {
            is EMTextMessageBody -> last.getStringAttribute("content", "").ifEmpty { body.message }
            is EMImageMessageBody -> "[图片]"
            else -> ""
        }
        binding.tvTime.text = if (last != null) TimeUtils.getFriendlyTime(last.msgTime) else ""
        bindUnread(holder, item)
        binding.tvSticky.text = if (item.isPinned) "取消置顶" else "置顶"
        binding.contentView.setBackgroundColor(Color.parseColor(if (item.isPinned) "#18181a" else "#121214"))

        binding.tvSticky.setOnClickListener {
            onMenuClickListener?.onStickyClick(holder.layoutPosition, item)
            binding.root.quickClose()
        }
        binding.tvGone.setOnClickListener {
            onMenuClickListener?.onGoneClick(holder.layoutPosition, item)
            binding.root.quickClose()
        }
        binding.tvDelete.setOnClickListener {
            onMenuClickListener?.onDeleteClick(holder.layoutPosition, item)
            binding.root.quickClose()
        }
        binding.contentView.setOnClickListener {
            // A tap while some row's menu is open only closes that menu.
            val open = SwipeMenuLayout.getViewCache()
            if (open != null) {
                open.quickClose()
                return@setOnClickListener
            }
            onMenuClickListener?.onItemClick(holder.layoutPosition, item, userInfoMap[item.conversationId()])
        }
    }

    private fun bindUnread(holder: ViewHolder, item: EMConversation) {
        val unread = item.unreadMsgCount
        holder.binding.tvUnreadCount.visibility = if (unread > 0) View.VISIBLE else View.GONE
        holder.binding.tvUnreadCount.text = if (unread > 99) "99+" else unread.toString()
    }
}
