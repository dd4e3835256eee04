/*
 * Builds the chat conversation list from the IM SDK's local conversation store and shows it in the
 * adapter. On first view for a user it imports a server-side conversation history once, writing
 * one synthetic last message into each character conversation. It then fetches roaming
 * conversations from the IM server until a per-user flag says that sync is done. After that,
 * displayData filters and sorts the conversations and submits them to the adapter. chatList and
 * groupChatList are rebuilt there and read by the profile fetchers, and loadConversationUserInfo
 * decides whether those fetches run; listeners are added in onViewCreated and removed in
 * onDestroyView.
 */
package com.renratia.app.msg.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentMsgBinding
import com.renratia.app.group_chat.ui.GroupChatActivity
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.ConversationListAdapter_New
import com.renratia.qdzbwhwlkjyxgs.msg.bean.StoryCon
import com.renratia.qdzbwhwlkjyxgs.msg.bean.VersionConversationBean
import com.tencent.mmkv.MMKV
import app.oaid.ToastUtil
import com.renratia.qdzbwhwlkjyxgs.msg.ui.ConversationLastTimeComparator
import com.renratia.qdzbwhwlkjyxgs.msg.ui.ConversationMenuClickListener
import com.renratia.qdzbwhwlkjyxgs.msg.ui.ConversationMessageListener
import com.renratia.qdzbwhwlkjyxgs.msg.ui.ConversationPinnedComparator
import com.renratia.qdzbwhwlkjyxgs.msg.ui.ConversationsFromServerCallback
import com.renratia.qdzbwhwlkjyxgs.msg.ui.DeleteBadConversationCallback
import com.renratia.qdzbwhwlkjyxgs.msg.ui.chediDeleteConversation
import com.renratia.qdzbwhwlkjyxgs.msg.ui.fetchBusinessUserInfo
import com.renratia.qdzbwhwlkjyxgs.msg.ui.fetchBusinessUserInfoGroupChat
import com.renratia.qdzbwhwlkjyxgs.msg.ui.fetchGroupConversationUserInfo as fetchGroupInfoAndOpen
import com.renratia.qdzbwhwlkjyxgs.msg.ui.fetchSingleConversationUserInfoBlock
import kotlin.jvm.internal.Ref
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 会话列表：合并本地会话、环信漫游会话与历史会话，并拉取角色/群聊的展示资料。
 */
class IMConversationListFragment : BaseBindingFragment<FragmentMsgBinding>() {

    internal val TAG = "IMConversationListFragment"

    /**
     * Ids of the two special conversations that displayData creates locally and seeds with a
     * placeholder message when they are empty.
     */
    companion object {
        private const val CONVERSATION_ID_SYSTEM = "admin"
        private const val CONVERSATION_ID_INTERACTION = "interaction_message"
    }

    /**
     * Per-user MMKV key for the one-time history import; it is set in onViewCreated and read with
     * !!, so the import must not run before that.
     */
    private var syncKey: String? = null
    var roamingSyncKey: String? = null  // 云端环信记录恢复同步
    @Volatile var isRoamingSyncing: Boolean = false  // 防重入标记，避免连续请求

    private val authDialogTag = "conversation_auth_dialog"
    /**
     * Holds the displayed rows and the cached display profiles that openConversation looks up by
     * conversation id.
     */
    internal val adapter = ConversationListAdapter_New()

    /**
     * Rebuilt by displayData: chatList keeps only Chat conversations whose id starts with
     * "character", and groupChatList keeps every GroupChat conversation.
     */
    private var chatList = ArrayList<EMConversation>()
    private var groupChatList = ArrayList<EMConversation>()

    /**
     * One fixed instance, so the removeMessageListener call in onDestroyView removes the same
     * object that onViewCreated added.
     */
    private val msgListener: EMMessageListener = ConversationMessageListener(this)

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMsgBinding {
        return FragmentMsgBinding.inflate(inflater, container, false)
    }

    // ── View 创建 ──

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with unregister in onDestroyView; EventBus rejects a second registration of the
        // same subscriber, so the two must stay balanced.
        EventBus.getDefault().register(this)
        EMClient.getInstance().chatManager().addMessageListener(msgListener)

        initView()

        // Both flag keys embed the stored user id, so each account keeps its own sync state; user
        // id 42 gives "is_conversation_synced_42", and a missing id yields the text "null" in the
        // key.
        val userId = MMKV.defaultMMKV().decodeString("user_id")
        syncKey = "is_conversation_synced_$userId"
        // roamingSyncKey：标记环信离线记录是否已全部拉取完毕
        roamingSyncKey = "is_hx_roaming_synced_$userId"

        // The history import runs only until its flag is stored; later views go straight to the
        // roaming and display path.
        if (!MMKV.defaultMMKV().decodeBool(syncKey!!, false)) {
            getVersionConversationListData()
        } else {
            loadConversations()
        }
    }

    // ── 数据加载 ──

    private fun getVersionConversationListData() {
        scopeNetLife {
            val response = Post<ArrayList<VersionConversationBean>?>("/api/local-chat/conversationList").await()

            if (!response.isNullOrEmpty()) {
                // Only entries with a single character id are imported: "12" is kept and "12,15"
                // is dropped, because the id becomes part of the conversation id
                // "character_<ids>".
                val conversationList = response.filter { !it.character_ids.contains(",") }

                Log.i(TAG, "历史会话列表，导入条数: ${conversationList.size}")
                conversationList.forEach { conversation ->
                    createMsgBody(conversation)
                }
            }
            // The flag is stored even when the response is empty, so the import is attempted once;
            // on a failed request the catch branch skips the flag, and the next view tries again
            // while the list still loads.
            MMKV.defaultMMKV().encode(syncKey!!, true)
            loadConversations()
        }.catch {
            loadConversations()
        }
    }

    /**
     * Turns one history entry into a received message and inserts it into the local conversation
     * "character_<character_ids>", creating that conversation if needed. last_message_type 1 gives
     * a text body, 2 a voice body with an empty file and the stored duration, and 4 a custom body
     * with event "RedPacketIdentifier". Any other type gives a text body, using "您好" when
     * last_message is null.
     */
    private fun createMsgBody(msgBody: VersionConversationBean) {
        val toChatUsername = "character_${msgBody.character_ids}"
        val conversation = EMClient.getInstance().chatManager().getConversation(
            toChatUsername, EMConversation.EMConversationType.Chat, true)

        val message: EMMessage
        when (msgBody.last_message_type) {
            1 -> {
                message = EMMessage.createReceiveMessage(EMMessage.Type.TXT)
                message.setBody(EMTextMessageBody(msgBody.last_message))
            }
            2 -> {
                message = EMMessage.createReceiveMessage(EMMessage.Type.VOICE)
                val voiceBody = EMVoiceMessageBody(File(""), msgBody.voice_duration)
                message.setBody(voiceBody)
            }
            4 -> {
                message = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM)
                val customBody = EMCustomMessageBody("RedPacketIdentifier")
                message.setBody(customBody)
            }
            else -> {
                message = EMMessage.createReceiveMessage(EMMessage.Type.TXT)
                message.setBody(EMTextMessageBody(msgBody.last_message ?: "您好"))
            }
        }
        message.setTo(toChatUsername)
        // The sender falls back to the stored chat_user_id when the SDK has no logged-in user.
        message.setFrom(EMClient.getInstance().currentUser ?: MMKV.defaultMMKV().decodeString("chat_user_id"))
        message.chatType = EMMessage.ChatType.Chat
        message.status = EMMessage.Status.SUCCESS
        var chatTime = msgBody.last_message_at
        // 秒级时间戳转为毫秒
        if (chatTime < 1000000000000L) {
            chatTime = chatTime.times(1000)
        }
        message.setMsgTime(chatTime)
        message.setLocalTime(chatTime)
        // Marked read on the message and the conversation so that imported history adds no unread
        // count.
        message.isUnread = false
        conversation.insertMessage(message)
        conversation.markAllMessagesAsRead()
    }

    /**
     * Once roaming sync is flagged complete it only redraws. Otherwise it starts one fetch from an
     * empty cursor, and isRoamingSyncing makes repeated calls return early while that fetch is
     * pending.
     */
    fun loadConversations() {
        if (MMKV.defaultMMKV().decodeBool(roamingSyncKey!!, false)) {
            displayData()
            return
        }
        if (isRoamingSyncing) return
        isRoamingSyncing = true
        fetchConversationsFromServer("")
    }

    fun displayData() {
        ensureSpecialConversation(CONVERSATION_ID_SYSTEM, "系统消息")
        ensureSpecialConversation(CONVERSATION_ID_INTERACTION, "互动消息")
        // Conversations whose ids start with "plot" or "dating" are hidden from the list but stay
        // in the SDK store.
        val list = EMClient.getInstance().chatManager().allConversationsBySort.filterNot { conversation ->
            conversation.conversationId().startsWith("plot") ||
                    conversation.conversationId().startsWith("dating")
        }
        chatList = list.filter {
            it.type == EMConversation.EMConversationType.Chat && it.conversationId().startsWith("character")
        }.toCollection(ArrayList())
        groupChatList = list.filter {
            it.type == EMConversation.EMConversationType.GroupChat
        }.toCollection(ArrayList())

        list.forEach { conversation ->
            val type = conversation.type
            Log.i(TAG, "会话id：${conversation.conversationId()}，$type")
        }
        val newList = sortConversations(list)
        adapter.submitList(newList)
        // The flag starts true and is cleared inside each fetch coroutine once its call returns.
        // Profiles are therefore fetched on first display and after a refresh or event sets the
        // flag again, not on every redraw.
        if (loadConversationUserInfo) {
            fetchBusinessUserInfo()
            fetchBusinessUserInfoGroupChat()
        }
    }

    private fun sortConversations(list: List<EMConversation>): List<EMConversation> {
        // Pinned first, then newest first.
        return list.sortedWith(
            ConversationLastTimeComparator(ConversationPinnedComparator())
        ).toMutableList()
    }

    /**
     * Extracts the part after the first "_" of each character conversation id: "character_57"
     * gives "57", "character_57_x" also gives "57", and an id with no "_" adds nothing. Duplicates
     * are dropped before the request.
     */
    private fun fetchBusinessUserInfo() {
        if (chatList.isEmpty()) return
        if (chatList.filter { it.conversationId().startsWith("character") }.isEmpty()) return

        val list = ArrayList<String>()
        chatList.filter { it.conversationId().startsWith("character") }.forEach { conversation ->
            val id = conversation.conversationId().split("_")
            var characterId: String? = null
            if (id.size > 1) {
                characterId = id[1]
            }
            if (characterId != null) {
                list.add(characterId)
            }
        }
        val distinctList = list.distinct()
        if (distinctList.isEmpty()) return

        scopeNetLife {
            // Keyed as "character_<character_id>"; characters the server no longer has are deleted.
            fetchBusinessUserInfo(distinctList, this@IMConversationListFragment)
            // Placed after the call, so the flag is cleared only when the call finishes without
            // throwing; after a failure the next displayData tries again.
            loadConversationUserInfo = false
        }
    }

    private fun fetchBusinessUserInfoGroupChat() {
        if (groupChatList.isEmpty()) return

        // Group conversation ids are sent as one comma-joined string, for example "g1,g2".
        val list = groupChatList.joinToString(separator = ",") { it.conversationId() }

        scopeNetLife {
            // Keyed by im_group_id, the id the rows are looked up by.
            fetchBusinessUserInfoGroupChat(Ref.ObjectRef<String>().apply { element = list })
            loadConversationUserInfo = false
        }
    }

    /**
     * Keeps exactly one placeholder in a special conversation. A flagged placeholder or any real
     * last message leaves it unchanged. An older unflagged placeholder is removed and replaced
     * only if nothing else remains.
     */
    private fun ensureSpecialConversation(conversationId: String, defaultMessage: String) {
        val conversation = EMClient.getInstance().chatManager().getConversation(
            conversationId, EMConversation.EMConversationType.Chat, true)
        val last = conversation.lastMessage
        if (last != null) {
            if (last.getBooleanAttribute("conversation_placeholder", false)) return
            if (isLegacySpecialPlaceholder(last, conversationId, defaultMessage)) {
                conversation.removeMessage(last.msgId)
                if (conversation.lastMessage != null) return
            } else {
                return
            }
        }

        val message = EMMessage.createReceiveMessage(EMMessage.Type.TXT)
        message.setBody(EMTextMessageBody(defaultMessage))
        message.setAttribute("conversation_placeholder", true)
        message.setTo(EMClient.getInstance().currentUser ?: MMKV.defaultMMKV().decodeString("chat_user_id"))
        message.setFrom(conversationId)
        message.chatType = EMMessage.ChatType.Chat
        message.status = EMMessage.Status.SUCCESS
        // A message time of 1 ms makes the placeholder older than any real message in the same
        // conversation.
        message.setMsgTime(1)
        message.setLocalTime(1)
        message.isUnread = false
        conversation.insertMessage(message)
        conversation.markAllMessagesAsRead()
    }

    /**
     * Matches only text messages from the special id with the default body and no extension
     * attributes. New placeholders carry conversation_placeholder, so their ext is not empty and
     * they never match here.
     */
    private fun isLegacySpecialPlaceholder(
        message: EMMessage,
        expectedFrom: String,
        expectedBody: String,
    ): Boolean {
        val body = message.body as? EMTextMessageBody ?: return false
        return message.from == expectedFrom &&
            body.message == expectedBody &&
            message.ext().isEmpty()
    }

    /**
     * Only Chat and GroupChat conversations have a profile source; any other type just shows the
     * error toast.
     */
    private fun fetchConversationUserInfo(conversation: EMConversation, id: String) {
        when (conversation.type) {
            EMConversation.EMConversationType.Chat -> fetchSingleConversationUserInfo(id)
            EMConversation.EMConversationType.GroupChat -> fetchGroupConversationUserInfo(id)
            else -> showToast("会话信息加载失败，请稍后重试")
        }
    }

    private fun fetchSingleConversationUserInfo(id: String) {
        // Takes the second "_" segment: "character_57" gives "57", while "character_" or "admin"
        // gives an empty or null value and shows the error toast.
        val characterId = id.split("_").getOrNull(1)
        if (characterId.isNullOrEmpty()) {
            showToast("会话信息加载失败，请稍后重试")
            return
        }

        scopeNetLife {
            // The info is stored under id, then the chat screen opens with it.
            fetchSingleConversationUserInfoBlock(this, id, characterId)
        }.catch {
            showToast("会话信息加载失败，请稍后重试")
        }
    }

    private fun fetchGroupConversationUserInfo(id: String) {
        scopeNetLife {
            fetchGroupInfoAndOpen(id)
        }.catch {
            showToast("会话信息加载失败，请稍后重试")
        }
    }

    /**
     * A cached profile counts as missing unless it exists and has both a conversation_id and a
     * story_id.
     */
    private fun needsConversationUserInfo(bean: ConversationListAdapter_New.ConversationUserInfoBean?): Boolean {
        return bean == null || bean.conversation_id.isEmpty() || bean.story_id.isEmpty()
    }

    // 缺少会话资料时先拉取资料，否则直接进入单聊或群聊页
    fun openConversation(conversation: EMConversation, conversationId: String) {
        val type = conversation.type
        val userInfo = adapter.getUserInfo(conversationId)
        if (needsConversationUserInfo(userInfo)) {
            fetchConversationUserInfo(conversation, conversationId)
            return
        }
        // With a complete profile, Chat opens the single chat screen and GroupChat opens the group
        // screen; any other type does nothing.
        if (type == EMConversation.EMConversationType.Chat) {
            ChatActivity.actionStart(
                requireActivity(),
                userInfo?.name ?: "",
                userInfo?.remark ?: "",
                userInfo?.avatar ?: "",
                userInfo?.conversation_id ?: "",
                userInfo?.story_id ?: "",
                userInfo?.chat_url ?: "",
                userInfo?.background_name ?: "",
                userInfo?.background_url ?: "",
                conversationId,
                userInfo?.urlBubble ?: "",
                userInfo?.frame_type ?: 0,
                userInfo?.message_color ?: "",
                userInfo?.ai_url ?: "",
                userInfo?.ai_message_color ?: ""
            )
            return
        }
        if (type == EMConversation.EMConversationType.GroupChat) {
            GroupChatActivity.actionStart(
                requireActivity(),
                userInfo?.name ?: "",
                userInfo?.remark ?: "",
                userInfo?.chat_url ?: "",
                userInfo?.conversation_id ?: "",
                userInfo?.story_id ?: "",
                userInfo?.background_name ?: "",
                userInfo?.background_url ?: "",
                conversationId,
                userInfo?.urlBubble ?: "",
                userInfo?.frame_type ?: 0,
                userInfo?.message_color ?: "",
                userInfo?.ai_url ?: "",
                userInfo?.ai_message_color ?: ""
            )
        }
    }

    /**
     * Clears unread on the SDK side, then redraws only the matching row with payload 1000. It then
     * posts "mainacitivy_msg_red_count" so that subscribers can recount; every adapter item is
     * cast to EMConversation.
     */
    fun markConversationRead(conversation: EMConversation) {
        conversation.markAllMessagesAsRead()
        val index = adapter.items.indexOfFirst {
            (it as EMConversation).conversationId() == conversation.conversationId()
        }
        if (index != -1) {
            adapter.notifyItemChanged(index, 1000)
        }
        EventBus.getDefault().post("mainacitivy_msg_red_count")
    }

    /**
     * Maps a StoryCon into the adapter's profile bean by position, so the argument order must
     * match the bean's constructor. The avatar can be overridden and otherwise comes from
     * con.avatar; the bubble styling fields come from chat_bubbles_url.
     */
    fun toConversationUserInfo(
        con: StoryCon,
        avatar: String = con.avatar,
    ): ConversationListAdapter_New.ConversationUserInfoBean {
        return ConversationListAdapter_New.ConversationUserInfoBean(
            con.name,
            avatar,
            con.story_id,
            con.background_url,
            con.chat_url,
            con.remark,
            con.conversation_id,
            con.background_name,
            con.chat_bubbles_url.message_color,
            con.chat_bubbles_url.url,
            con.chat_bubbles_url.frame_type,
            con.chat_bubbles_url.ai_url,
            con.chat_bubbles_url.ai_describe_color,
            con.chat_bubbles_url.ai_message_color
        )
    }

    fun chediDeleteConversationData(conversationId: String, conversationIdServer: String) {
        scopeNetLife {
            // The local conversation is removed first, then the server copy (/api/chat/delete,
            // then the IM roaming copy); the row goes when the IM delete succeeds.
            EMClient.getInstance().chatManager().deleteConversation(conversationId, true)
            chediDeleteConversation(conversationId, conversationIdServer, this@IMConversationListFragment)
        }
    }

    /**
     * Deletes the server copy and its messages; the local conversation is not touched here, and
     * the result goes to DeleteBadConversationCallback.
     */
    fun deleteBadConversationData(conversationId: String) {
        EMClient.getInstance().chatManager().deleteConversationFromServer(
            conversationId, EMConversation.EMConversationType.Chat, true,
            DeleteBadConversationCallback(this)
        )

    }

    /**
     * Same server-side delete, but both outcomes are ignored, so a failed delete leaves no trace.
     */
    fun deleteDatingMessageConversationData(conversationId: String) {
        EMClient.getInstance().chatManager().deleteConversationFromServer(
            conversationId, EMConversation.EMConversationType.Chat, true,
            object : EMCallBack {
                override fun onSuccess() {}

                override fun onError(code: Int, error: String?) {}
            }
        )
    }

    // ── 漫游会话同步 ──

    fun fetchConversationsFromServer(cursor: String) {
        // Requests pages of 50 conversations; an empty cursor asks for the first page, and
        // ConversationsFromServerCallback receives each result.
        EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(
            50, cursor,
            ConversationsFromServerCallback(this)
        )
    }

    // ── View 初始化 ──

    private fun initView() {
        binding.recyclerView.adapter = adapter
        // Pin, delete, hide, and the system and interaction lists.
        adapter.setOnMenuClickListener(ConversationMenuClickListener(this))

        binding.smartRefresh.setOnRefreshListener {
            // The refresh indicator is closed at once rather than after loading; the reload then
            // forces a fresh profile fetch.
            it.finishRefresh()
            loadConversationUserInfo = true
            loadConversations()
        }
        // There is no paging on this list, so pull-up loading is turned off.
        binding.smartRefresh.setEnableLoadMore(false)
    }

    // ── 事件处理 ──

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(message: Any) {
        // Events are plain strings. Background and bubble changes refetch profiles without
        // reloading the list, a new character reloads everything, and "all_red_count" is matched
        // but ignored.
        when (message) {
            "refresh_chat_bg", "chat_bubble_refresh" -> {
                loadConversationUserInfo = true
                fetchBusinessUserInfo()
                fetchBusinessUserInfoGroupChat()
            }
            "all_red_count" -> {}
            "create_character_success" -> {
                loadConversationUserInfo = true
                loadConversations()
            }
        }
    }

    /**
     * Gates the profile fetches in displayData; cleared by those fetches and set again by refresh
     * and events.
     */
    var loadConversationUserInfo = true

    private fun showToast(msg: String) = ToastUtil.show(msg)

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes both registrations from onViewCreated, so a recreated view can register again.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)
        EventBus.getDefault().unregister(this)
    }

    /**
     * For each roaming conversation that has a last message, inserts that message into the local
     * conversation of the same id and type, creating it if absent. Conversations without a last
     * message are skipped, and the insert result is logged.
     */
    fun mergeRoamingLastMessages(conversations: List<EMConversation>) {
        val chatManager = EMClient.getInstance().chatManager()
        for (conv in conversations) {
            val lastMsg = conv.lastMessage ?: continue
            val localConv = chatManager.getConversation(
                conv.conversationId(), conv.type, true
            )
            val inserted = localConv.insertMessage(lastMsg)
            Log.i(TAG, "合并环信漫游最后消息: conversationId=${conv.conversationId()}, msgId=${lastMsg.msgId}, time=${lastMsg.msgTime}, inserted=$inserted")
        }
    }
}
