package com.renratia.app.plot.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMFetchMessageOption
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.renratia.app.R
import com.renratia.app.home.dialog.DialogAgentLock
import com.renratia.app.home.dialog.HomeAuthDialog
import com.renratia.app.mine.ui.CreateVirtualCharacterActivity
import com.renratia.app.mine.ui.MyDiamondActivity
import com.renratia.app.mine.ui.TaskCentryActivity
import com.renratia.app.msg.ui.ChatingFeedbackUI
import com.renratia.app.msg.ui.InspirationTopicActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.ChatRestartImLayoutPlotBinding
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentPlotChatConversationBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.ChatBubble
import com.renratia.qdzbwhwlkjyxgs.home.bean.CardBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.ChatInspirationReplyAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.TopicSecondClassifyBean
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.RechargeDialog
import com.renratia.qdzbwhwlkjyxgs.plot.adapter.PlotChatMsgAdapter
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.plot.ui.AppendHistoryMessagesCompareBy
import com.renratia.qdzbwhwlkjyxgs.plot.ui.AppendHistoryMessagesThenBy
import com.renratia.qdzbwhwlkjyxgs.plot.ui.AppendIncomingMessagesCompareBy
import com.renratia.qdzbwhwlkjyxgs.plot.ui.AppendIncomingMessagesThenBy
import com.renratia.qdzbwhwlkjyxgs.plot.ui.DeleteMsgLocalAndServerCallback
import com.renratia.qdzbwhwlkjyxgs.plot.ui.OldestMessageIdComparator
import com.renratia.qdzbwhwlkjyxgs.plot.ui.OldestMessageIdThenByComparator
import com.renratia.qdzbwhwlkjyxgs.plot.ui.PlotChatConversationFragmentMsgItemRefreshData
import com.renratia.qdzbwhwlkjyxgs.plot.ui.PlotChatConversationFragmentMsgListener
import com.renratia.qdzbwhwlkjyxgs.plot.ui.PlotChatConversationFragmentRecallMessage
import com.renratia.qdzbwhwlkjyxgs.plot.ui.PlotChatPictureSelectorInsetFix
import com.renratia.qdzbwhwlkjyxgs.plot.ui.PlotSelectMessageListener
import com.renratia.qdzbwhwlkjyxgs.plot.ui.RoamingHistoryCallback
import com.renratia.qdzbwhwlkjyxgs.plot.ui.SendMsgCheckCallback
import com.renratia.qdzbwhwlkjyxgs.plot.ui.SendRecallMsgCallback
import com.renratia.qdzbwhwlkjyxgs.plot.ui.getAuthRequest
import com.renratia.qdzbwhwlkjyxgs.plot.ui.getConfigData
import com.renratia.qdzbwhwlkjyxgs.plot.ui.getInspirationReplyData
import com.renratia.qdzbwhwlkjyxgs.plot.ui.msgAgainData
import com.renratia.qdzbwhwlkjyxgs.plot.ui.restartConversation
import com.renratia.qdzbwhwlkjyxgs.plot.ui.sendMsgAfterCheck
import com.renratia.qdzbwhwlkjyxgs.plot.ui.sendPrologueData
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.renratia.qdzbwhwlkjyxgs.util.ImageCompressEngineSize
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.OSSUtils
import com.renratia.qdzbwhwlkjyxgs.util.dp
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * The plot chat page hosted by PlotChatActivity: the one-to-one IM conversation
 * `plot_character_{characterId}_{plotId}` with the plot's character, built from the pieces in
 * qdzbwhwlkjyxgs/plot/ui (config and lock, prologue, check-then-send, continue, refresh, recall,
 * restart, inspiration replies, roaming history, incoming messages).
 */
class PlotChatConversationFragment : BaseBindingFragment<FragmentPlotChatConversationBinding>(),
    View.OnClickListener {
    val TAG = "PlotChatConversationFragment"
    var storyId: String? = null
    var conversationIdServer: String? = null
    var conversationId: String? = null
    var plotId: String? = null
    var characterId: String? = null
    private var title: String? = null
    private var chat_bubbles_url: String? = null
    private var frame_type = 0
    private var message_color: String? = null
    private var ai_url: String? = null
    private var ai_message_color: String? = null
    private var mySelfAvatar: String? = null
    private var statusBarHeight = 0
    private var bottomHeight = 8.dp

    lateinit var myChatMsgAdapter: PlotChatMsgAdapter
    var adapterInsReply = ChatInspirationReplyAdapter()
    private lateinit var helper: QuickAdapterHelper
    private val historyPageSize = 20
    private val loadedMsgIds = mutableSetOf<String>()
    private var isHistoryLoading = false
    private var hasMoreHistoryMessages = true
    private var restartIMBinding: ChatRestartImLayoutPlotBinding? = null
    private var replyStatus = false
    private var isKeyboardVisible = false
    private val msgListener = PlotChatConversationFragmentMsgListener(this)

    private var agentDialog: DialogAgentLock? = null
    private val AGENT_LOCK_TAG = "agent_lock_tag"
    private var chatAuthBean: CardBean? = null
    private var newUserAuthDialog: HomeAuthDialog? = null
    private val newUserAuthTag = "newUserAuthTag"

    /** Result code 100 from the feedback page ends selection mode and shows the feedback toast. */
    private val feedbackLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 100) {
            cleanFeedbackOperation()
            val toast = Toast(context)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = layoutInflater.inflate(R.layout.layout_feedback_toast, null)
            toast.show()
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPlotChatConversationBinding {
        return FragmentPlotChatConversationBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        mySelfAvatar = MMKV.defaultMMKV().decodeString("avatar")
        storyId = arguments?.getString("storyId")
        conversationIdServer = arguments?.getString("conversationIdServer")
        title = arguments?.getString("title")
        conversationId = arguments?.getString("conversationId")
        chat_bubbles_url = arguments?.getString("chat_bubbles_url")
        frame_type = arguments?.getInt("frame_type", 0) ?: 0
        message_color = arguments?.getString("message_color")
        ai_url = arguments?.getString("ai_url")
        ai_message_color = arguments?.getString("ai_message_color")
        plotId = arguments?.getString("plotId")
        characterId = arguments?.getString("characterId")
        statusBarHeight = NavigationBarUtil.getStatusBarHeight(requireActivity()) + 50.dp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListenerView()
        setRecyclerView()
        EMClient.getInstance().chatManager().addMessageListener(msgListener)
        setReplyView()
        getLocalMessages()
        scopeNetLife { sendPrologueData(this@PlotChatConversationFragment) }
    }

    override fun onResume() {
        super.onResume()
        scopeNetLife { getConfigData() }
        getAuthData()
    }

    override fun onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)
        getCurrentConversation(false)?.markAllMessagesAsRead()
        restartIMBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        if (event is TopicSecondClassifyBean) {
            sendConversationData(event.content)
        } else if (event is ChatBubble && ::myChatMsgAdapter.isInitialized) {
            myChatMsgAdapter.setBubbleData(event.url, event.message_color, event.frame_type, event.ai_url, event.ai_message_color)
        }
    }

    private fun setListenerView() {
        binding.ivBracket.setOnClickListener(this)
        binding.ivSend.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)
        binding.ivInspiration.setOnClickListener(this)
        binding.ivChange.setOnClickListener(this)
        binding.ivFeedbackBack.setOnClickListener(this)
        binding.tvFeedbackNext.setOnClickListener(this)
        binding.etContent.setHorizontallyScrolling(false)
        binding.etContent.maxLines = 2
        // Keeps the input above the keyboard, or above the navigation bar while it is hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val keyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val bottom = if (keyboardVisible) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            else insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            binding.llParent.setPadding(0, bottomHeight, 0, bottom + bottomHeight)
            isKeyboardVisible = keyboardVisible
            if (keyboardVisible) {
                showRestartIMView(1)
                showReplyView(1)
            }
            refreshInputBarUI()
            WindowInsetsCompat.CONSUMED
        }
        binding.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendConversationData(binding.etContent.text.toString())
                true
            } else {
                false
            }
        }
    }

    private fun setReplyView() {
        binding.recyclerViewReply.adapter = adapterInsReply
        adapterInsReply.addOnItemChildClickListener(R.id.tvContent) { adapter, _, position ->
            showReplyView(1)
            adapter.getItem(position)?.let { sendConversationData(it) }
        }
        adapterInsReply.addOnItemChildClickListener(R.id.ivEdit) { adapter, _, position ->
            val itemContent = adapter.getItem(position) ?: ""
            binding.etContent.setText(itemContent)
            binding.etContent.setSelection(itemContent.length)
            binding.etContent.requestFocus()
        }
    }

    private fun setRecyclerView() {
        binding.recyclerView.setPadding(0, statusBarHeight, 0, 0)
        myChatMsgAdapter = PlotChatMsgAdapter(chat_bubbles_url ?: "", frame_type, message_color ?: "", ai_url ?: "", ai_message_color ?: "")
        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        helper = QuickAdapterHelper.Builder(myChatMsgAdapter)
            .setLeadingLoadStateAdapter(object : LeadingLoadStateAdapter.OnLeadingListener {
                override fun onLoad() {
                    loadMoreHistoryMessages()
                }

                override fun isAllowLoading() = !isHistoryLoading && hasMoreHistoryMessages
            })
            .build()
        binding.recyclerView.adapter = helper.adapter
        binding.recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideKeyboard()
                showRestartIMView(1)
                showReplyView(1)
            }
            false
        }
        // In selection mode a tap on a row toggles it.
        for (id in intArrayOf(R.id.llAvatarLeft, R.id.reMsgLeft, R.id.reMsgRight)) {
            myChatMsgAdapter.addOnItemChildClickListener(id, PlotSelectMessageListener())
        }
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivPhoto) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            if (item.selectIconShow) {
                item.selectStatus = !item.selectStatus
                adapter.notifyItemChanged(position, PlotChatMsgAdapter.MSG_SELECT_STATUS)
            } else if (item.content.isNotEmpty()) {
                val media = LocalMedia.create()
                media.path = item.content
                media.mimeType = "image/jpeg"
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, arrayListOf(media))
            }
        }
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.reMsgLeft) { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildLongClickListener false
            if (item.selectIconShow) return@addOnItemChildLongClickListener false
            showMsgPopupWindow(view, item, position, false)
            true
        }
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.reMsgRight) { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildLongClickListener false
            if (item.selectIconShow) return@addOnItemChildLongClickListener false
            showMsgPopupWindow(view, item, position, true)
            true
        }
        myChatMsgAdapter.addOnItemChildClickListener(R.id.tvStoryDiaryReminder) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            if (item.msgEvent == "customWithdrawIdentifier") {
                binding.etContent.setText(binding.etContent.text.toString() + item.content)
                binding.etContent.setSelection(binding.etContent.text.length)
                binding.etContent.requestFocus()
            }
        }
        // Continue: the character writes on; the buttons come back if the balance ran out.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivAgain) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            item.showActions = false
            adapter.notifyItemChanged(position, PlotChatMsgAdapter.REFRESH_AGAIN_STATUS)
            scopeNetLife { msgAgainData() }.catch { e ->
                if (isOutOfQuota(e)) {
                    item.showActions = true
                    adapter.notifyItemChanged(position, PlotChatMsgAdapter.REFRESH_AGAIN_STATUS)
                }
            }
        }
        // Refresh: once the server takes it, the reply is removed here and on the server, and a new
        // one comes over IM; the buttons come back if the balance ran out.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivRefresh) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            val msgId = item.msgId
            item.showActions = false
            adapter.notifyItemChanged(position, PlotChatMsgAdapter.REFRESH_AGAIN_STATUS)
            scopeNetLife {
                PlotChatConversationFragmentMsgItemRefreshData(this@PlotChatConversationFragment, msgId).refreshItem(this)
                val index = myChatMsgAdapter.items.indexOfFirst { it === item }
                if (index != -1) myChatMsgAdapter.removeAt(index)
                loadedMsgIds.remove(msgId)
                deleteMsgLocalAndServer(msgId)
            }.catch { e ->
                if (isOutOfQuota(e)) {
                    item.showActions = true
                    adapter.notifyItemChanged(position, PlotChatMsgAdapter.REFRESH_AGAIN_STATUS)
                }
            }
        }
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivMsgMiddleDelete) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            deleteMsgLocalAndServer(item.msgId)
            myChatMsgAdapter.removeAt(position)
            loadedMsgIds.remove(item.msgId)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBracket -> {
                val start = kotlin.math.max(binding.etContent.selectionStart, 0)
                binding.etContent.text.insert(start, "（）")
                binding.etContent.setSelection(start + 1)
                binding.etContent.requestFocus()
            }
            R.id.ivSend -> sendConversationData(binding.etContent.text.toString())
            R.id.ivMore -> {
                showRestartIMView(0)
                showReplyView(1)
            }
            R.id.ivInspiration -> {
                replyStatus = !replyStatus
                showRestartIMView(1)
                showReplyView(0)
                if (replyStatus) showInspirationReplies()
            }
            R.id.ivChange -> showInspirationReplies()
            R.id.tvRestart -> ClearHistoryDialog.newInstance("提示", "是否确认重启对话") {
                val conversation = getCurrentConversation(true) ?: return@newInstance
                scopeNetLife { restartConversation(this@PlotChatConversationFragment, conversation) }
            }.show(childFragmentManager, "")
            R.id.tvPhoto -> {
                showRestartIMView(1)
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setAttachViewLifecycle(PlotChatPictureSelectorInsetFix())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(ImageCompressEngineSize(1024))
                    .isDisplayCamera(false)
                    .forResult(pictureResult)
            }
            R.id.tvCamera -> {
                showRestartIMView(1)
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(ImageCompressEngineSize(1024))
                    .forResult(pictureResult)
            }
            R.id.tvTopic -> startActivity(Intent(context, InspirationTopicActivity::class.java))
            R.id.ivFeedbackBack -> cleanFeedbackOperation()
            R.id.tvFeedbackNext -> {
                val selected = myChatMsgAdapter.items.filter { it.selectStatus }
                if (selected.isEmpty()) {
                    Toast.makeText(context, "请至少选择一条消息", Toast.LENGTH_SHORT).show()
                    return
                }
                val jsonArray = JSONArray()
                selected.forEach {
                    jsonArray.put(JSONObject().apply {
                        put("msgId", it.msgId)
                        put("content", it.content)
                        put("msgDirect", it.msg_direct)
                        put("msgType", it.msgType)
                        put("msgTime", it.msgTime)
                        put("imageUrl", if (it.msgType == "3") it.content else "")
                        put("name", it.name)
                    })
                }
                val intent = Intent(context, ChatingFeedbackUI::class.java)
                intent.putExtra("extra_selected_messages", jsonArray.toString())
                intent.putExtra("conversationIdServer", conversationIdServer)
                intent.putExtra("chat_type", "plot")
                intent.putExtra("story_name", title)
                feedbackLauncher.launch(intent)
            }
        }
    }

    private val pictureResult = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
            val media = result?.firstOrNull()
            val path = media?.compressPath ?: media?.realPath ?: media?.path
            if (!path.isNullOrEmpty()) uploadImage(path)
        }

        override fun onCancel() {}
    }

    /** Shows the message at once, checks it with the server, then sends it to the character over IM. */
    private fun sendConversationData(content: String?) {
        if (content.isNullOrBlank()) return
        binding.etContent.setText("")
        val message = EMMessage.createTextSendMessage(content, conversationId)
        message.chatType = EMMessage.ChatType.Chat
        message.setAttribute("conversation_id", conversationIdServer)
        message.setAttribute("avatar", mySelfAvatar)
        sendMessage(message, content, PlotMsgItemBean(mySelfAvatar ?: "", content, "SEND", "1", false, message.msgId, "", 0, false, message.msgTime, "", ""))
    }

    private fun sendMessage(message: EMMessage, content: String, item: PlotMsgItemBean) {
        registerLoadedMsgId(item.msgId)
        myChatMsgAdapter.add(item)
        scrollToBottom()
        checkUserAuthDataDialog()
        scopeNetLife {
            sendMsgAfterCheck(this@PlotChatConversationFragment, message, content, item)
        }.catch { e ->
            isOutOfQuota(e)
            if (e is ResponseException && e.tag == 400 && !e.message.isNullOrEmpty()) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
            // A message the server refused is taken back and its text put back into the input.
            val index = myChatMsgAdapter.items.indexOfFirst { it === item }
            if (index != -1) {
                myChatMsgAdapter.removeAt(index)
                loadedMsgIds.remove(item.msgId)
            }
            if (item.msgType == "1") {
                binding.etContent.setText(content)
                binding.etContent.setSelection(content.length)
            }
        }
    }

    private fun uploadImage(path: String) {
        scopeNetLife {
            val oss = Post<OssBean>("/api/upload/stsToken").await()
            OSSUtils.init(requireContext(), oss.accessKeyId, oss.accessKeySecret, oss.securityToken, oss.endpoint, oss.bucket)
            val dir = if (oss.dir.endsWith("/")) oss.dir else oss.dir + "/"
            val objectKey = dir + "plot_send_${System.currentTimeMillis()}_${(100..999).random()}.jpg"
            val imageUrl = OSSUtils.uploadFile(oss.bucket, objectKey, path, oss.host)
            if (!imageUrl.isNullOrEmpty()) {
                val message = EMMessage.createImageSendMessage(path, false, conversationId)
                message.chatType = EMMessage.ChatType.Chat
                message.setAttribute("conversation_id", conversationIdServer)
                message.setAttribute("content", imageUrl)
                message.setAttribute("avatar", mySelfAvatar)
                sendMessage(message, imageUrl, PlotMsgItemBean(mySelfAvatar ?: "", imageUrl, "SEND", "3", false, message.msgId, "", 0, false, message.msgTime, "", ""))
            }
        }
    }

    /** Shows the recharge dialog when the server answers 410 (quota used up). */
    private fun isOutOfQuota(e: Throwable): Boolean {
        if (e is ResponseException && e.tag == 410) {
            RechargeDialog.newInstance("额度耗尽", "当前金币与极钻额度已经耗尽~\n请补充账户余额，恢复对话。", {
                startActivity(Intent(context, TaskCentryActivity::class.java))
            }, {
                startActivity(Intent(context, MyDiamondActivity::class.java))
            }).show(childFragmentManager, "")
            return true
        }
        return false
    }

    private fun showInspirationReplies() {
        binding.recyclerViewReply.visibility = View.INVISIBLE
        binding.lottieAnimationView.visibility = View.VISIBLE
        binding.lottieAnimationView.playAnimation()
        scopeNetLife { getInspirationReplyData() }.catch { isOutOfQuota(it) }
    }

    // ---- history ----

    fun getCurrentConversation(createIfNeed: Boolean): EMConversation? {
        val id = conversationId ?: return null
        return EMClient.getInstance().chatManager().getConversation(id, EMConversation.EMConversationType.Chat, createIfNeed)
    }

    /** Local messages first; the server is asked only for the part of the page the database lacks. */
    private fun getLocalMessages(startMsgId: String = "") {
        if (isHistoryLoading) return
        isHistoryLoading = true
        if (::helper.isInitialized) helper.leadingLoadState = LoadState.Loading
        val messages = getCurrentConversation(true)?.loadMoreMsgFromDB(startMsgId, historyPageSize) ?: emptyList()
        appendHistoryMessages(messages, startMsgId)
        if (messages.size < historyPageSize) {
            val cursor = messages.minWithOrNull(OldestMessageIdThenByComparator(OldestMessageIdComparator()))?.msgId ?: startMsgId
            loadRoamingHistory(cursor, historyPageSize - messages.size)
        } else {
            finishHistoryLoading(false)
        }
    }

    private fun loadRoamingHistory(startMsgId: String, pageSize: Int) {
        val options = EMFetchMessageOption().apply {
            setIsSave(true)
            setDirection(EMConversation.EMSearchDirection.UP)
        }
        EMClient.getInstance().chatManager().asyncFetchHistoryMessages(
            conversationId, EMConversation.EMConversationType.Chat, pageSize, startMsgId, options,
            RoamingHistoryCallback(this, startMsgId, pageSize)
        )
    }

    private fun loadMoreHistoryMessages() {
        if (isHistoryLoading || !hasMoreHistoryMessages) return
        val first = myChatMsgAdapter.items.firstOrNull()?.msgId ?: ""
        if (myChatMsgAdapter.items.isNotEmpty() && first.isEmpty()) {
            finishHistoryLoading(true)
            return
        }
        getLocalMessages(first)
    }

    fun appendHistoryMessages(messages: List<EMMessage>, currentMsgId: String?) {
        val items = messages.filter { it.msgId.isNotEmpty() }
            .sortedWith(AppendHistoryMessagesThenBy(AppendHistoryMessagesCompareBy()))
            .filter { registerLoadedMsgId(it.msgId) }
            .mapNotNull { createItemFromEMMessage(it) }
        if (items.isEmpty()) return
        if (currentMsgId.isNullOrEmpty() && myChatMsgAdapter.items.isEmpty()) {
            myChatMsgAdapter.submitList(items)
            refreshLastReceivedActions()
            scrollToBottom()
        } else {
            myChatMsgAdapter.addAll(0, items)
            refreshLastReceivedActions()
        }
    }

    fun appendIncomingMessages(messages: List<EMMessage>) {
        val items = messages.sortedWith(AppendIncomingMessagesThenBy(AppendIncomingMessagesCompareBy()))
            .filter { registerLoadedMsgId(it.msgId) }
            .mapNotNull { createItemFromEMMessage(it) }
        if (items.isEmpty()) return
        myChatMsgAdapter.addAll(items)
        refreshLastReceivedActions()
        scrollToBottom()
    }

    fun finishHistoryLoading(hasNoMoreData: Boolean) {
        isHistoryLoading = false
        hasMoreHistoryMessages = !hasNoMoreData
        if (::helper.isInitialized) helper.leadingLoadState = LoadState.NotLoading(hasNoMoreData)
    }

    fun failHistoryLoading(throwable: Throwable) {
        isHistoryLoading = false
        if (::helper.isInitialized) helper.leadingLoadState = LoadState.Error(throwable)
    }

    fun resetHistoryPagingState(hasMore: Boolean) {
        isHistoryLoading = false
        hasMoreHistoryMessages = hasMore
        loadedMsgIds.clear()
        loadedMsgIds.addAll(myChatMsgAdapter.items.map { it.msgId }.filter { it.isNotEmpty() })
        if (::helper.isInitialized) helper.leadingLoadState = LoadState.NotLoading(!hasMore)
    }

    /** True when the id is new, i.e. the message is to be shown. */
    fun registerLoadedMsgId(msgId: String): Boolean {
        if (msgId.isEmpty()) return false
        if (myChatMsgAdapter.items.any { it.msgId == msgId }) {
            loadedMsgIds.add(msgId)
            return false
        }
        return loadedMsgIds.add(msgId)
    }

    private fun createItemFromEMMessage(message: EMMessage): PlotMsgItemBean? {
        var direct = message.direct().name
        var content = ""
        var msgType = "1"
        var event = ""
        when (val body = message.body) {
            is EMTextMessageBody -> content = body.message
            is EMImageMessageBody -> msgType = "3"
            is EMCustomMessageBody -> {
                event = body.event()
                msgType = "4"
            }
            else -> return null
        }
        val attrContent = message.getStringAttribute("content", "")
        val msg = if (attrContent.isNullOrEmpty()) content else attrContent
        if ((msgType == "1" || msgType == "3") && msg.isEmpty()) return null
        // Recall notices and the plot description always stand on the character's side.
        if (msgType == "4") direct = "RECEIVE"
        val avatar = message.getStringAttribute("avatar", "") ?: ""
        return PlotMsgItemBean(avatar, msg, direct, msgType, false, message.msgId, "", 0, false,
            message.msgTime, message.getStringAttribute("name", "") ?: "", event)
    }

    /** Only the newest received text offers continue and refresh. */
    private fun refreshLastReceivedActions() {
        val last = myChatMsgAdapter.items.lastOrNull { it.msg_direct == "RECEIVE" && it.msgType == "1" }
        myChatMsgAdapter.items.forEachIndexed { index, item ->
            val show = last != null && item === last
            if (item.showActions != show) {
                item.showActions = show
                myChatMsgAdapter.notifyItemChanged(index, PlotChatMsgAdapter.REFRESH_AGAIN_STATUS)
            }
        }
    }

    private fun deleteMsgLocalAndServer(msgId: String) {
        val conversation = getCurrentConversation(false) ?: return
        conversation.removeMessage(msgId)
        conversation.removeMessagesFromServer(listOf(msgId), DeleteMsgLocalAndServerCallback())
    }

    /** Takes back the position and everything after it; a text also leaves a recall notice. */
    private fun recallMessage(item: PlotMsgItemBean, position: Int) {
        for (index in myChatMsgAdapter.itemCount - 1 downTo position) {
            myChatMsgAdapter.getItem(index)?.let {
                deleteMsgLocalAndServer(it.msgId)
                loadedMsgIds.remove(it.msgId)
            }
            myChatMsgAdapter.removeAt(index)
        }
        scopeNetLife {
            PlotChatConversationFragmentRecallMessage(this@PlotChatConversationFragment).recallMessage(this)
            if (item.msgType == "1") sendRecallMsg(item.content)
        }
    }

    private fun sendRecallMsg(content: String) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        message.addBody(EMCustomMessageBody("customWithdrawIdentifier"))
        message.setAttribute("conversation_id", conversationIdServer)
        message.setAttribute("content", content)
        message.setAttribute("avatar", mySelfAvatar)
        message.to = conversationId
        message.chatType = EMMessage.ChatType.Chat
        val bean = PlotMsgItemBean("", content, "RECEIVE", "4", false, message.msgId, "", 0, false, message.msgTime, "", "customWithdrawIdentifier")
        registerLoadedMsgId(bean.msgId)
        myChatMsgAdapter.add(bean)
        scrollToBottom()
        message.setMessageStatusCallback(SendRecallMsgCallback(this, message, bean))
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    private fun showMsgPopupWindow(view: View, item: PlotMsgItemBean, position: Int, mine: Boolean) {
        val layout = if (mine) R.layout.layout_chat_recall_popup else R.layout.layout_chat_recall_popup_left
        val popupView = LayoutInflater.from(view.context).inflate(layout, null)
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val llCopy = popupView.findViewById<LinearLayout>(R.id.llCopy)
        llCopy.visibility = View.VISIBLE
        llCopy.setOnClickListener {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", item.content))
            popupWindow.dismiss()
        }
        if (mine) {
            val llRecall = popupView.findViewById<LinearLayout>(R.id.llRecall)
            // Only the newest message the user sent can be taken back.
            if (position == myChatMsgAdapter.items.indexOfLast { it.msg_direct == "SEND" }) llRecall.visibility = View.VISIBLE
            llRecall.setOnClickListener {
                popupWindow.dismiss()
                recallMessage(item, position)
            }
        }
        val llDelete = popupView.findViewById<LinearLayout>(R.id.llDelete)
        llDelete.visibility = View.VISIBLE
        llDelete.setOnClickListener {
            popupWindow.dismiss()
            ClearHistoryDialog.newInstance("提示", "此操作不会影响角色记忆，确认删除吗？") {
                deleteMsgLocalAndServer(item.msgId)
                val index = myChatMsgAdapter.items.indexOf(item)
                if (index != -1) myChatMsgAdapter.removeAt(index)
                loadedMsgIds.remove(item.msgId)
            }.show(childFragmentManager, "")
        }
        popupView.findViewById<LinearLayout>(R.id.llFeedback).setOnClickListener {
            popupWindow.dismiss()
            myChatMsgAdapter.items.forEach {
                it.selectIconShow = true
                it.selectStatus = false
            }
            item.selectStatus = true
            myChatMsgAdapter.notifyItemRangeChanged(0, myChatMsgAdapter.itemCount, PlotChatMsgAdapter.MSG_SELECT_SHOW)
            binding.llParent.visibility = View.INVISIBLE
            binding.llFeedback.visibility = View.VISIBLE
        }
        popupView.measure(0, 0)
        popupWindow.showAsDropDown(view, 0, -popupView.measuredHeight - view.height - 5.dp)
    }

    private fun cleanFeedbackOperation() {
        binding.llParent.visibility = View.VISIBLE
        binding.llFeedback.visibility = View.GONE
        myChatMsgAdapter.items.forEach {
            it.selectIconShow = false
            it.selectStatus = false
        }
        if (myChatMsgAdapter.itemCount > 0) myChatMsgAdapter.notifyItemRangeChanged(0, myChatMsgAdapter.itemCount, PlotChatMsgAdapter.MSG_SELECT_SHOW)
    }

    /** Shows the lock dialog; confirming goes to editing the story when the user may edit it. */
    fun ShowLockDialog(msg: String?, canChat: Boolean) {
        if (isDialogShowing(agentDialog, AGENT_LOCK_TAG)) return
        agentDialog = DialogAgentLock.newInstance({
            val intent = Intent(requireActivity(), CreateVirtualCharacterActivity::class.java)
            intent.putExtra("itemId", storyId)
            startActivity(intent)
        }, {}, 2, msg ?: "", canChat)
        agentDialog?.show(childFragmentManager, AGENT_LOCK_TAG)
    }

    private fun getAuthData() {
        scopeNetLife {
            val data = getAuthRequest("/api/user/getRealAuthStatus", null, null).await()
            chatAuthBean = data.chat
        }
    }

    /** The real-name prompt on sending, unless skipped within skip_duration hours. */
    private fun checkUserAuthDataDialog() {
        val auth = chatAuthBean?.auth ?: 0
        val skip = chatAuthBean?.skip ?: 0
        if (auth != 2 || isDialogShowing(newUserAuthDialog, newUserAuthTag)) return
        val key = "chat_auth_skip_time_${MMKV.defaultMMKV().decodeString("user_id") ?: ""}"
        val lastSkipTime = MMKV.defaultMMKV().decodeLong(key)
        val durationMillis = (chatAuthBean?.skip_duration ?: 0).toLong().coerceAtLeast(0L) * 60 * 60 * 1000
        if (skip != 2 || lastSkipTime <= 0L || System.currentTimeMillis() - lastSkipTime >= durationMillis) {
            newUserAuthDialog = HomeAuthDialog.newInstance({}, {
                MMKV.defaultMMKV().encode(key, System.currentTimeMillis())
            }, skip)
            newUserAuthDialog?.show(childFragmentManager, newUserAuthTag)
        }
    }

    private fun isDialogShowing(dialog: DialogFragment?, tag: String): Boolean {
        return dialog?.isAdded == true || childFragmentManager.findFragmentByTag(tag)?.isAdded == true
    }

    // ---- panels ----

    /** 1 hides the more panel; any other value toggles it (the stub is inflated on first use). */
    fun showRestartIMView(status: Int) {
        if (status == 1) {
            if (restartIMBinding?.root?.visibility == View.VISIBLE) {
                restartIMBinding?.root?.visibility = View.GONE
                rotateMoreIcon(false)
            }
        } else {
            val panel = restartIMBinding ?: ChatRestartImLayoutPlotBinding.bind(binding.vsRestart.inflate()).also {
                it.tvRestart.setOnClickListener(this)
                it.tvPhoto.setOnClickListener(this)
                it.tvCamera.setOnClickListener(this)
                it.tvTopic.setOnClickListener(this)
                it.root.visibility = View.GONE
                restartIMBinding = it
            }
            val show = panel.root.visibility != View.VISIBLE
            panel.root.visibility = if (show) View.VISIBLE else View.GONE
            rotateMoreIcon(show)
        }
        refreshInputBarUI()
    }

    private fun showReplyView(status: Int) {
        if (status == 0) {
            binding.clInspiration.visibility = if (replyStatus) View.VISIBLE else View.GONE
        } else {
            binding.clInspiration.visibility = View.GONE
            replyStatus = false
        }
    }

    private fun rotateMoreIcon(expanded: Boolean) {
        binding.ivMore.animate().rotation(if (expanded) 45f else 0f).setDuration(200)
            .setInterpolator(DecelerateInterpolator()).start()
    }

    private fun refreshInputBarUI() {
        val showSend = isKeyboardVisible || restartIMBinding?.root?.visibility == View.VISIBLE
        binding.reSend.visibility = if (showSend) View.VISIBLE else View.GONE
        binding.llActions.visibility = if (showSend) View.GONE else View.VISIBLE
    }

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
        binding.etContent.clearFocus()
    }

    private fun scrollToBottom() {
        withBinding {
            recyclerView.postDelayed({
                withBinding {
                    if (myChatMsgAdapter.itemCount > 0) recyclerView.scrollToPosition(myChatMsgAdapter.itemCount - 1)
                }
            }, 200)
        }
    }
}
