package com.renratia.app.group_chat.ui

import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiChatBubbleListBinding
import com.renratia.qdzbwhwlkjyxgs.group_chat.adapter.ChatBubbleListAdapter
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.BuyBubbleBean
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.ChatBubble
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.ChatBubbleListBean
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.ItemBubble
import com.renratia.qdzbwhwlkjyxgs.group_chat.dialog.UnlockBubbleDialog
import com.renratia.qdzbwhwlkjyxgs.group_chat.dialog.UseBubbleDialog
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import app.oaid.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * Chat bubbles of one conversation (opened from ChatSetActivity, GroupChatSetUI and PlotChatSetUI with
 * "conversationId", "bubbleId" and, for a plot chat, "chatType"): pick a bubble to preview it; confirm uses
 * a bubble the user may use (UseBubbleDialog), or unlocks one for diamonds first (UnlockBubbleDialog).
 * A used bubble is announced with "chat_bubble_refresh".
 */
class ChatBubbleListUI : BaseTitleActivity<UiChatBubbleListBinding>() {
    private val adapter by lazy { ChatBubbleListAdapter() }
    var conversationId: String? = null
    var bubbleId: String? = null
    var chatType: String? = null

    override fun getViewBinding(inflater: LayoutInflater): UiChatBubbleListBinding =
        UiChatBubbleListBinding.inflate(inflater)

    override fun initView() {
        setTitleText("聊天气泡")
        conversationId = intent.getStringExtra("conversationId")
        bubbleId = intent.getStringExtra("bubbleId")
        chatType = intent.getStringExtra("chatType")
        binding.recyclerView.adapter = adapter
    }

    override fun initEvent() {
        adapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
        binding.tvConfirm.setOnClickListener { onConfirmClick() }
    }

    override fun initData() {
        getUserData()
        scopeNetLife {
            val list = Post<ChatBubbleListBean>("/api/chatBubble/list") {
                json("conversation_id" to conversationId, "conversation_type" to conversationType())
            }.await().list
            // The bubble in use starts selected (the one passed in when none is marked in use).
            val using = list.indexOfFirst { it.is_using }.takeIf { it >= 0 } ?: list.indexOfFirst { it.id == bubbleId }
            list.forEachIndexed { i, item -> item.select = i == using }
            adapter.submitList(list)
            showSelected()
        }
    }

    private fun conversationType() = if (chatType == "PlotChat") "2" else "1"

    private fun onItemClick(position: Int) {
        adapter.items.forEachIndexed { i, item -> item.select = i == position }
        adapter.notifyDataSetChanged()
        showSelected()
    }

    /** Preview of the selected bubble; the button reads "使用" for a bubble the user may use, else "解锁". */
    private fun showSelected() {
        val item = adapter.items.firstOrNull { it.select } ?: return
        Glide.with(this).load(if (item.preview_url.isNullOrEmpty()) item.style_url else item.preview_url).into(binding.ivPreview)
        binding.tvConfirm.text = if (item.is_using) "使用中" else if (usable(item)) "使用" else "解锁"
    }

    /** Free (id "0" or default), owned (bubble_type 2), unlocked and unexpired, or free for members. */
    private fun usable(item: ItemBubble) =
        item.id == "0" || item.is_default || item.bubble_type == 2 || item.is_exchanged || item.is_member_free

    private fun onConfirmClick() {
        val item = adapter.items.firstOrNull { it.select } ?: return
        if (item.is_using) return
        if (usable(item)) {
            UseBubbleDialog.newInstance(item.name, onCommit = { useBubbleData(item.id) }).show(supportFragmentManager, "")
        } else {
            getUserData(item)
        }
    }

    /** The user: the avatar beside the preview, the diamonds for the unlock sheet. */
    private fun getUserData(unlock: ItemBubble? = null) {
        scopeNetLife {
            val user = Post<UserInfoBean>("/api/user/visit").await()
            Glide.with(this@ChatBubbleListUI).load(user.avatar).circleCrop().into(binding.ivHead)
            if (unlock != null) {
                UnlockBubbleDialog.newInstance(unlock.name, unlock.num, user.diamond) { buyBubbleData(unlock) }
                    .show(supportFragmentManager, "")
            }
        }
    }

    private fun buyBubbleData(item: ItemBubble) {
        scopeNetLife {
            val bought = Post<BuyBubbleBean>("/api/chatBubble/unlock") {
                json("chat_bubble_id" to item.id)
            }.await()
            ToastUtil.show("解锁成功，有效至" + bought.end_time)
            initData()
        }
    }

    private fun useBubbleData(id: String) {
        scopeNetLife {
            val used = Post<ChatBubble>("/api/chatBubble/use") {
                json("conversation_id" to conversationId, "chat_bubble_id" to id, "conversation_type" to conversationType())
            }.await()
            bubbleId = used.id
            EventBus.getDefault().post("chat_bubble_refresh")
            ToastUtil.show("设置成功")
            initData()
        }
    }
}
