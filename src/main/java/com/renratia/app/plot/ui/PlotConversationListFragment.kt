/*
 * Shows the list of chat conversations whose IDs start with a fixed prefix, read from the chat
 * SDK's local store, and pages through the server's roaming conversations when nothing is stored
 * locally. Most refreshes go through loadConversations: view setup, pull-to-refresh, a successful
 * pin toggle and one EventBus string event. submitConversations sorts the list, hands it to the
 * adapter and then starts a batched HTTP request for the display info still missing. Flags keep
 * roaming fetches and info requests from overlapping, and a pending flag re-runs the info request
 * once the current one ends. A message listener, added in initializeView and removed in
 * onDestroyView, redraws the list from local data.
 */
package com.renratia.app.plot.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.utils.scopeNetLife
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMMessage
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentPlotConversationListTabBinding
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.DialogHideConversation
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.ThoroughConversationDeleteItemDialog
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.plot.adapter.PlotConversationListAdapter
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotConversationListUserInfoBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * initData runs initializeView on first display; onResume runs it again when onDestroyView has
 * cleared the adapter from a rebuilt view.
 */
class PlotConversationListFragment : ViewPager2LazyFragment<FragmentPlotConversationListTabBinding>() {

    /**
     * Created once per fragment, so the same adapter instance is reattached to every new view.
     */
    private val adapter = PlotConversationListAdapter()

    /**
     * Set before the first server page is requested and cleared only in completeRoamingLoad; while
     * it is set, loadConversations with an empty local store returns without starting another
     * fetch.
     */
    @Volatile
    private var isRoamingLoading = false

    /**
     * True while one characterStories request is in flight; cleared on completion, on failure and
     * in onDestroyView.
     */
    @Volatile
    private var isUserInfoLoading = false

    /**
     * Records that getUserInfoData was called during an in-flight request, so completeUserInfoLoad
     * runs it once more against the adapter's current items.
     */
    private var pendingUserInfoRefresh = false

    // 缓存拉取到的所有情节漫游会话，onRoamingLoadComplete 统一提交给 adapter
    private val roamingConversations = LinkedHashMap<String, EMConversation>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life rather than the view's, so handlers must check
        // myBinding before touching views.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        // Any posted object reaches this handler; only this exact string reloads, and only while a
        // view binding exists.
        if (event == "plot_recall_refresh" && myBinding != null) {
            loadConversations()
        }
    }

    override fun initData() {
        initializeView()
    }

    override fun onResume() {
        super.onResume()
        // onDestroyView sets the adapter to null, so a null adapter means a new view that still
        // needs listeners and data.
        if (binding.recyclerView.adapter == null) {
            initializeView()
        }
    }

    override fun onDestroyView() {
        // Steps run before super so that SDK callbacks stop and the flags are reset while the old
        // view goes away; a new view can then start its own info request even if the old one never
        // reported back.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener)
        binding.recyclerView.adapter = null
        binding.smartRefresh.setOnRefreshListener(null)
        isUserInfoLoading = false
        pendingUserInfoRefresh = false
        super.onDestroyView()
    }

    private fun initializeView() {
        binding.recyclerView.adapter = adapter

        adapter.setOnMenuClickListener(object : PlotConversationListAdapter.OnMenuClickListener {
            override fun onStickyClick(position: Int, item: EMConversation) {
                // Flips the pin state; submitConversations sorts pinned items first, so the reload
                // moves the row.
                EMClient.getInstance().chatManager().asyncPinConversation(
                    item.conversationId(),
                    !item.isPinned,
                    object : EMCallBack {
                        override fun onSuccess() {
                            activity?.runOnUiThread {
                                loadConversations()
                            }
                        }

                        override fun onError(code: Int, error: String) {
                            // no-op
                        }
                    }
                )
            }

            override fun onDeleteClick(position: Int, item: EMConversation) {
                val conversationIdLocal = item.conversationId()
                val userInfo = adapter.getUserInfo(conversationIdLocal)

                // The server-side ID and the nickname come from fetched info, so both become empty
                // strings when no info has loaded for this row.
                val conversationIdServer = userInfo?.conversationId.orEmpty()
                // The first callback runs the HTTP delete followed by the SDK delete; the second
                // does nothing.
                ThoroughConversationDeleteItemDialog.newInstance(
                    userInfo?.nickname.orEmpty(),
                    { chediDeleteConversationData(conversationIdLocal, conversationIdServer) },
                    {}
                ).show(childFragmentManager, "")

            }

            override fun onGoneClick(position: Int, item: EMConversation) {
                val conversationId = item.conversationId()
                DialogHideConversation.newInstance {
                    // The second argument false asks the SDK not to delete the messages; the list
                    // is redrawn and the string event posted only when the SDK reports success.
                    if (EMClient.getInstance().chatManager().deleteConversation(conversationId, false)) {
                        displayLocalConversations()
                        EventBus.getDefault().post("mainacitivy_msg_red_count")
                    }
                }.show(childFragmentManager, "")
            }

            override fun onItemClick(
                position: Int,
                item: EMConversation,
                info: PlotConversationListAdapter.UserInfo?
            ) {
                // Without fetched info there is nothing to pass to PlotChatActivity, so the click
                // is ignored.
                val userInfo = info ?: return
                Log.i(TAG,"onItemClick: "+userInfo.conversationId+"，"+userInfo.characterId)
                // Marks the conversation read before navigating, so the row's unread state is
                // refreshed.
                itemMsgRead(item)
                PlotChatActivity.jumpActivity(
                    requireContext(),
                    userInfo.avatar,
                    userInfo.title,
                    userInfo.nickname,
                    userInfo.conversationId,
                    userInfo.characterId,
                    userInfo.plotId,
                    userInfo.storyId,
                    userInfo.chatUrl,
                    userInfo.background_name,
                    userInfo.background_url,
                    userInfo.urlBubble,
                    userInfo.frame_type,
                    userInfo.message_color,
                    userInfo.ai_url,
                    userInfo.ai_message_color
                )
            }
        })

        // Paging is handled inside one roaming fetch, so only pull-to-refresh is offered.
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener {
            loadConversations()
        }
        // Matched by the removal in onDestroyView, so each view holds exactly one registration.
        EMClient.getInstance().chatManager().addMessageListener(messageListener)
        loadConversations()
    }

    /**
     * Marks every message read in the SDK and then notifies only the matching row with a payload,
     * instead of resubmitting the whole list.
     */
    fun itemMsgRead(item: EMConversation) {
        item.markAllMessagesAsRead()
        val index = adapter.items.indexOfFirst { it.conversationId() == item.conversationId() }
        if (index != -1) {
            adapter.notifyItemChanged(index, 1000)
        }
    }

    /**
     * 从本地读取情节漫游会话并展示，空时触发服务端拉取
     */
    private fun loadConversations() {
        // Loads stored conversations into memory so that allConversationsBySort reflects what is
        // on disk.
        EMClient.getInstance().chatManager().loadAllConversations()

        val localConversationList = getLocalPlotConversations()
        logConversationIds("local", localConversationList)

        // 本地有数据直接展示，不走网络请求
        if (localConversationList.isNotEmpty()) {
            // Local data wins: pull-to-refresh never queries the server while any local
            // conversation matches.
            submitConversations(localConversationList)
            finishRefresh()
            return
        }

        // 本地无数据时从服务端漫游加载，避免并发重复触发
        if (isRoamingLoading) return

        isRoamingLoading = true
        // Cleared before the first page so entries from an earlier fetch do not mix in; an empty
        // cursor starts at the first page.
        roamingConversations.clear()
        fetchRoamingConversations("")
    }

    /**
     * 仅展示本地的情节会话
     */
    private fun displayLocalConversations() {
        // Called from SDK callbacks and dialogs that can fire after the view is gone, hence the
        // guard.
        if (isAdded && myBinding != null) {
            submitConversations(getLocalPlotConversations())
        }
    }

    private fun getLocalPlotConversations(): List<EMConversation> {
        // Keeps SDK order only until submitConversations re-sorts; for example
        // "plot_character_12_34" is kept and other IDs are dropped.
        return EMClient.getInstance().chatManager().allConversationsBySort
            .filter { isPlotConversation(it.conversationId()) }
    }

    /**
     * 统一将转换后的情节漫游会话交给 adapter 展示
     * 逻辑：如果本地有数据直接用本地，如果本地没有则用缓存的漫游拉取数据
     */
    private fun onRoamingLoadComplete() {
        // Runs on the UI thread after the last page; returns without finishing the refresh when
        // the view is gone.
        if (!isAdded || myBinding == null) return

        // Local data is read again because mergeLastMessageIntoLocal created local conversations
        // during paging, so the local list is normally non-empty whenever any fetched conversation
        // had a last message; the cached roaming objects are used only otherwise.
        val localList = getLocalPlotConversations()
        val conversations = if (localList.isNotEmpty()) localList else roamingConversations.values.toList()

        submitConversations(conversations)
        finishRefresh()
    }

    /**
     * 结束刷新
     */
    private fun finishRefresh() {
        // Safe to call after the view is destroyed; it then does nothing.
        myBinding?.let { binding.smartRefresh.finishRefresh() }
    }

    /**
     * 漫游拉取完成后统一收尾：释放加载标记并回到主线程执行展示逻辑
     */
    private fun completeRoamingLoad() {
        // Cleared on the SDK callback thread before the hop, so a later load can start even if the
        // activity is gone and the UI step never runs.
        isRoamingLoading = false
        activity?.runOnUiThread {
            onRoamingLoadComplete()
        }
    }

    /**
     * 拉取情节对话漫游会话
     * 使用游标分页，自动翻完全部页面
     */
    private fun fetchRoamingConversations(cursor: String) {
        // Requests one page of ROAMING_PAGE_SIZE and calls itself from the callback for the next
        // page, so pages are fetched one after another, never in parallel.
        EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(ROAMING_PAGE_SIZE, cursor, object : EMValueCallBack<EMCursorResult<EMConversation>> {
                override fun onSuccess(result: EMCursorResult<EMConversation>) {
                    val conversations = result.data.orEmpty()
                    val plotConversations = conversations.filter { isPlotConversation(it.conversationId()) }
                    logConversationIds("roaming(cursor=$cursor)", plotConversations)

                    // Keyed by conversation ID: a conversation seen on two pages is overwritten
                    // but keeps its first insertion position.
                    plotConversations.forEach { conversation ->
                        roamingConversations[conversation.conversationId()] = conversation
                        // 将最后一条消息写入本地会话
                        mergeLastMessageIntoLocal(conversation)
                    }

                    val nextCursor = result.cursor.orEmpty()
                    Log.i(TAG, "Roaming page=${conversations.size}, plot=${roamingConversations.size}, cursor=$nextCursor")

                    // 继续拉取下一页
                    if (conversations.isNotEmpty() && nextCursor.isNotEmpty() && nextCursor != cursor) {
                        fetchRoamingConversations(nextCursor)
                        return
                    }

                    // 所有分页拉完，统一展示
                    completeRoamingLoad()
                }

                override fun onError(code: Int, error: String?) {
                    Log.e(TAG, "Failed to fetch roaming conversations: code=${code}, error=${error}")
                    // An error still ends the load, using whatever pages were already cached.
                    completeRoamingLoad()
                }
            })
    }

    /**
     * 将服务端返回的会话最后一条消息合并到本地会话对象
     */
    private fun mergeLastMessageIntoLocal(serverConversation: EMConversation) {
        val lastMsg = serverConversation.lastMessage ?: return
        // The true argument creates the local conversation if it is missing, so inserting the
        // message gives the local store an entry for it.
        val localConversation = EMClient.getInstance().chatManager().getConversation(serverConversation.conversationId(), serverConversation.type, true)
        localConversation.insertMessage(lastMsg)
    }

    /**
     * 按置顶和最后消息时间排序后提交给 adapter，并请求缺失的用户信息
     */
    private fun submitConversations(conversations: List<EMConversation>) {
        // Pinned first, then newest last message; a conversation with no message counts as time 0.
        // Example: pinned A at 5, unpinned B at 9, unpinned C with no message gives A, B, C.
        val sorted = conversations.sortedWith(compareByDescending<EMConversation> { it.isPinned }.thenByDescending { it.lastMessage?.msgTime ?: 0L })
        adapter.submitList(sorted)
        getUserInfoData(sorted)
        // The empty-state label follows the adapter's item count after submission.
        if (adapter.items.size==0){
            binding.tvNoData.visibility = View.VISIBLE
        }else{
            binding.tvNoData.visibility = View.GONE
        }
    }

    private fun getUserInfoData(listData: List<EMConversation>) {
        // Only rows the adapter has no info for are requested, so repeated submits of the same
        // list make no new request.
        val missingList = listData.filter { adapter.getUserInfo(it.conversationId()) == null }
        if (missingList.isEmpty()) return
        if (isUserInfoLoading) {
            pendingUserInfoRefresh = true
            return
        }

        // Several plots of one character share a request entry: "plot_character_12_34" and
        // "plot_character_12_56" give the single ID "12".
        val characterIds = missingList.mapNotNull { parsePlotConversationId(it.conversationId())?.first }.distinct()
        // IDs that do not parse produce no request, and the loading flag stays unset.
        if (characterIds.isEmpty()) return

        isUserInfoLoading = true
        Log.i(TAG, "Request plot user info, characterIds=${characterIds.joinToString(",")}")
        scopeNetLife {
            val bean = Post<PlotConversationListUserInfoBean>("/api/plot/characterStories") {
                json("character_ids" to characterIds.joinToString(","))
                // With REQUEST_THEN_READ the network is tried first and the cached response is
                // used if that fails.
                setCacheMode(CacheMode.REQUEST_THEN_READ)
            }.await()
            if (isAdded && myBinding != null) {
                // Keys are rebuilt from character_id and plots_id so that they equal the SDK
                // conversation IDs; character 12 with plot 34 maps to "plot_character_12_34".
                val userInfoMap = buildMap<String, PlotConversationListAdapter.UserInfo> {
                    bean.list.forEach { sec ->
                        sec.plots.forEach { plot ->
                            put(
                                buildPlotConversationId(sec.character_id.toString(), plot.plots_id.toString()),
                                PlotConversationListAdapter.UserInfo(
                                    plot.avatar,
                                    plot.title,
                                    plot.nickname,
                                    plot.conversation_id.toString(),
                                    sec.character_id.toString(),
                                    plot.plots_id.toString(),
                                    plot.chat_url,
                                    plot.story_id,
                                    plot.chat_bubbles_url.message_color,
                                    plot.chat_bubbles_url.url,
                                    plot.chat_bubbles_url.frame_type,
                                    plot.chat_bubbles_url.ai_url,
                                    plot.chat_bubbles_url.ai_describe_color,
                                    plot.chat_bubbles_url.ai_message_color,
                                    plot.background_name,
                                    plot.background_url
                                )
                            )
                        }
                    }
                }
                Log.i(TAG, "Plot user info mapped conversationIds=${userInfoMap.keys}")
                adapter.updateUserInfo(userInfoMap)
                completeUserInfoLoad()
            } else {
                // With the view gone, results are dropped and any pending re-run is skipped.
                isUserInfoLoading = false
            }
        }.catch {
            Log.e(TAG, "Failed to load plot conversation user info", it)
            // Failure still goes through completeUserInfoLoad, so a pending re-run is not lost.
            completeUserInfoLoad()
        }
    }

    private fun completeUserInfoLoad() {
        isUserInfoLoading = false
        if (pendingUserInfoRefresh && myBinding != null) {
            pendingUserInfoRefresh = false
            // Re-filters the current items, so only IDs still missing after the last response are
            // requested.
            getUserInfoData(adapter.items)
        }
    }

    private val messageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: MutableList<EMMessage>) {
            // Messages for other conversations are ignored; the redraw reads only the local store
            // and never starts a roaming fetch.
            if (messages.isNotEmpty()&&messages.any { isPlotConversation(it.conversationId()) }) {
                activity?.runOnUiThread {
                    displayLocalConversations()
                }
            }
        }
        override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
        }

        override fun onMessageRead(messages: MutableList<EMMessage>?) {
        }

        override fun onMessageDelivered(messages: MutableList<EMMessage>?) {
        }

        override fun onMessageRecalled(messages: MutableList<EMMessage>?) {
            // Any recall redraws the list, whatever conversation it belongs to.
            activity?.runOnUiThread {
                displayLocalConversations()
            }
        }

        override fun onMessageChanged(message: EMMessage?, change: Any?) {
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPlotConversationListTabBinding {
        return FragmentPlotConversationListTabBinding.inflate(inflater, container, false)
    }

    /**
     * The HTTP delete uses the server-side ID and the SDK delete uses the local ID; if the HTTP
     * call throws, await stops the coroutine and the SDK step never runs.
     */
    private fun chediDeleteConversationData(conversationIdLocal: String, conversationId: String) {
        scopeNetLife {
            Post<String>("/api/plot/delete") {
                json("conversation_id" to conversationId)
                converter = SerializationConverter()
            }.await()
            // The true argument asks the SDK to delete the server messages as well; the list is
            // redrawn from local data only on success.
            EMClient
                .getInstance()
                .chatManager()
                .deleteConversationFromServer(
                    conversationIdLocal,
                    EMConversation.EMConversationType.Chat,
                    true,
                    object : EMCallBack {
                        override fun onSuccess() {
                            activity?.runOnUiThread {
                                displayLocalConversations()
                                EventBus.getDefault().post("mainacitivy_msg_red_count")
                            }
                        }

                        override fun onError(i: Int, s: String?) {
                        }
                    }
                )
        }
        
    }

    companion object {
        // 情节对话会话ID统一前缀
        private const val PLOT_CONVERSATION_PREFIX = "plot_character"

        // 漫游接口每页返回数量
        private const val ROAMING_PAGE_SIZE = 50
        private const val TAG = "PlotConversationList"
    }

    /**
     * 从情节对话会话ID中解析角色ID和情节ID
     * 格式：plot_character_{characterId}_{plotId}
     */
    private fun parsePlotConversationId(conversationId: String): Pair<String, String>? {
        // "plot_character_12_34" gives ("12","34"); extra parts such as "_x" are ignored, and an
        // ID without the prefix is split unchanged.
        val suffix = conversationId.removePrefix("${PLOT_CONVERSATION_PREFIX}_")
        val contentParts = suffix.split("_")
        if (contentParts.size < 2 || contentParts[0].isBlank() || contentParts[1].isBlank()) return null
        return Pair(contentParts[0], contentParts[1])
    }

    /**
     * 根据角色ID和情节ID构建会话ID
     */
    fun buildPlotConversationId(characterId: String, plotsId: String): String {
        // Inverse of parsePlotConversationId for the first two parts.
        return "${PLOT_CONVERSATION_PREFIX}_${characterId}_$plotsId"
    }

    /**
     * 判断会话ID是否属于情节对话
     */
    fun isPlotConversation(conversationId: String?): Boolean {
        // Matches on the prefix without its trailing underscore; a null ID is never a match.
        return conversationId?.startsWith(PLOT_CONVERSATION_PREFIX) == true
    }

    /**
     * Writes one log line per conversation, or a single line when the list is empty.
     */
    private fun logConversationIds(source: String, conversations: List<EMConversation>) {
        if (conversations.isEmpty()) {
            Log.i(TAG, "$source plot conversation ids: empty")
            return
        }
        conversations.forEachIndexed { index, conversation ->
            Log.i(TAG, "$source plot conversation id[$index]=${conversation.conversationId()}")
        }
    }
}
