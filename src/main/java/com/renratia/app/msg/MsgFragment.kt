/*
 * Shows a messages screen with one system-message summary row above the chat conversation list,
 * both loaded from the server and reloaded on pull-to-refresh, on incoming chat messages from the
 * Hyphenate SDK, and on an EventBus event. Pin and unpin post to the server and then reload both
 * lists through getData. Delete and mark-read post to the server and patch the adapters locally
 * instead. The message listener and the EventBus subscription are held only between onViewCreated
 * and onDestroyView, and the lists are wired up before the first load.
 */
package com.renratia.app.msg

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.utils.scopeNetLife
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentMsgBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.ConversationListAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.MsgSystemTopLatestAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ConversationListBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.SystemLatestBean
import com.renratia.app.msg.ui.SystemMsgListActivity
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MsgFragment : BaseBindingFragment<FragmentMsgBinding>() {

    private val TAG = "MsgFragment"

    val adapter = ConversationListAdapter()
    /**
     * Holds a single-element list, the latest system-message summary, which getData wraps with
     * listOf.
     */
    val adapterSystem = MsgSystemTopLatestAdapter()

    /**
     * The SDK may call these callbacks off the main thread, so the received handler switches to
     * the UI thread before touching adapters; the other callbacks do nothing.
     */
    var msgListener = object : EMMessageListener {
        override fun onMessageReceived(messages: MutableList<EMMessage>) {
            // 收到消息
            activity?.runOnUiThread {
                // 每条有发送方的消息都刷新一次列表
                messages.forEach {
                    // getData runs once per message that has a sender, so a batch of three such
                    // messages starts three full reloads, not one.
                    if (!it.from.isNullOrEmpty()) {
                        getData()
                    }
                }
            }
        }

        override fun onCmdMessageReceived(messages: MutableList<EMMessage>) {
            // 收到透传消息
        }

        override fun onMessageRead(messages: MutableList<EMMessage>) {
            // 收到已读回执
        }

        override fun onMessageDelivered(messages: MutableList<EMMessage>) {
            // 收到已送达回执
        }

        override fun onMessageRecalled(messages: MutableList<EMMessage>) {
            // 消息被撤回
        }

        override fun onMessageChanged(message: EMMessage, change: Any) {
            // 消息状态变动
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentMsgBinding = FragmentMsgBinding.inflate(inflater, container, false)

    /**
     * 聊天会话列表
     */
    fun getData() {
        // The two requests run one after another: the conversation list is requested only after
        // the system summary has returned. Neither adapter is updated unless both succeed.
        scopeNetLife {
            // REQUEST_THEN_READ asks the network first and falls back to the cached response if
            // the request fails, so an offline refresh can still fill the lists.
            val cacheMode = CacheMode.REQUEST_THEN_READ
            val systemLatest = Post<SystemLatestBean>("/api/system-messages-latest") {
                setCacheMode(cacheMode)
            }.await()
            val conversationList = Post<ArrayList<ConversationListBean>>("/api/conversations/messages") {
                setCacheMode(cacheMode)
            }.await()
            adapter.submitList(conversationList)
            adapterSystem.submitList(listOf(systemLatest))
        }.finally {
            // Runs on success or failure, so the pull-to-refresh spinner always stops.
            binding.smartRefresh.finishRefresh()
        }
    }

    //删除会话
    fun deleteData(conversation_id: String, position: Int) {
        scopeNetLife {
            Post<String>("/api/conversation/del") {
                json("conversation_id" to conversation_id)
                converter = SerializationConverter()
            }.await()
            // Removes the row locally instead of reloading, then posts an event so other
            // subscribers can recount unread badges; this fragment's own subscriber ignores that
            // string.
            adapter.removeAt(position)
            EventBus.getDefault().post("all_red_count")
        }
    }

    //会话置顶
    fun conversationTopData(conversation_id: String) {
        scopeNetLife {
            Post<String>("/api/conversation/top") {
                json("conversation_id" to conversation_id)
                converter = SerializationConverter()
            }.await()
            // Reloads both lists so the conversation's new position after pinning comes from the
            // server order.
            getData()
        }
    }

    //会话取消置顶
    fun conversationCancelTopData(conversation_id: String) {
        scopeNetLife {
            Post<String>("/api/conversation/cancelTop") {
                json("conversation_id" to conversation_id)
                converter = SerializationConverter()
            }.await()
            getData()
        }
    }

    //会话设为已读
    fun setReadData(conversation_id: String) {
        // Only tells the server; the caller has already cleared the unread count on screen, so no
        // reload follows.
        scopeNetLife {
            Post<String>("/api/conversation/setRead") {
                json("conversation_id" to conversation_id)
                converter = SerializationConverter()
            }.await()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ");
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the add and register in onViewCreated, so each view lifetime registers both once.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListView()
        getData()
        EMClient.getInstance().chatManager().addMessageListener(msgListener)
        EventBus.getDefault().register(this)
    }

    private fun setListView() {
        adapterSystem.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(context, SystemMsgListActivity::class.java))
            // Clears the badge locally before the server call finishes, so the row updates at once
            // even if the request later fails.
            adapterSystem.getItem(position)?.unread_count = 0
            adapterSystem.notifyItemChanged(position)
            adapterSystem.getItem(position)?.id?.let {
                setReadData(it)
            }
        }
        adapter.setOnMenuClickListener(object : ConversationListAdapter.OnMenuClickListener {
            override fun onStickyClick(position: Int, data: ConversationListBean) {
                //最前
                if (data.is_top) {
                    conversationCancelTopData(data.id)
                } else {
                    conversationTopData(data.id)
                }
            }

            override fun onDeleteClick(position: Int, data: ConversationListBean) {
                //毁灭
                val dialog =
                    ClearHistoryDialog.newInstance(
                        "确认移除会话",
                        "将从消息列表中移除该会话，但不会删除历史聊天消息与记忆，是否确认？",
                        {
                            // Runs only when the user confirms in the dialog; the index passed is
                            // one less than the menu position.
                            deleteData(data.id, position - 1)
                        })
                dialog.show(childFragmentManager, "")
            }

            override fun onItemClick(position: Int, data: ConversationListBean) {
                val storyId = data.id
                val storyTypeId = data.story_id
                val mediaUrl =
                    data.cover
                val mediaUrlSuffix = data.chat_url
                val title =
                    data.title
                val chatBgDescription =
                    data.background_name;
                val chatBgPreviewPath =
                    data.background_url;
                //标记为已读
                adapter.getItem(position)?.unread_count = 0
                adapter.notifyItemChanged(position)
                setReadData(storyId)

            }

        })
        // The system adapter comes first, so its single row sits above every conversation.
        binding.recyclerView.adapter = ConcatAdapter(adapterSystem, adapter)
        // Load-more is off because getData always fetches the whole list; pull-down only reloads.
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener {
            getData()
        }
    }

    /**
     * Receives every object posted to the default bus on the main thread; only the string
     * refresh_chat_bg triggers a reload, and any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        when (event) {
            "refresh_chat_bg" -> {
                //需要刷新背景

                getData()

            }
        }
    }
}
