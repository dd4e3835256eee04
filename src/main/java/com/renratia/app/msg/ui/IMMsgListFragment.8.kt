package com.renratia.app.msg.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.drake.net.Post
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.easeui.common.helper.ChatUIKitRowVoicePlayer
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.ChatBubble
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.MsgHistoryItem
import com.renratia.qdzbwhwlkjyxgs.msg.bean.TopicSecondClassifyBean
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.OSSUtils
import com.renratia.qdzbwhwlkjyxgs.util.dp
import com.opensource.svgaplayer.SVGAParser
import com.tencent.mmkv.MMKV
import app.launch.launchInViewLifecycle
import app.helpers.ChatHelpers
import app.oaid.ToastUtil
import java.io.File
import java.util.ArrayDeque
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * Chat screen for one conversation. It is registered with EventBus from onCreate to onDestroy and
 * reads all of its setup from arguments in onCreate.
 */
class IMMsgListFragment : BaseBindingFragment<FragmentChatImConversationListBinding>(),
    View.OnClickListener {

    private var chatUrl: String? = null
    private var title: String? = null
    private var avatar: String? = null
    private var conversationId: String? = null
    private var storyId: String? = null
    private var conversationIdServer: String? = null
    private var mySelfAvatar: String? = null
    lateinit var myChatMsgAdapter: IMChatMsgAdapter
    private var statusBarHeight: Int = 0
    private var chat_bubbles_url: String? = null
    private var message_color: String? = null
    private var ai_url: String? = null
    private var ai_message_color: String? = null
    private var frame_type: Int? = 0
    private var replyStatus: Boolean = false
    private var remark: String? = null
    private var msgContent: String? = null

    private var player: ChatUIKitRowVoicePlayer? = null
    private var svgaParser: SVGAParser? = null
    private val emojiPlayQueue = ArrayDeque<String>()
    private var isEmojiPlaying = false

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is created. The callback ignores the result code, so feedback mode is cleared
     * however the screen returns.
     */
    private val feedbackLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { cleanFeedbackOperation() }

    var msgListener: EMMessageListener? = null
        private set

    /**
     * Turns a server history item into a local EMMessage. message_type 2 maps to voice, 3 to
     * image, 4 to custom, and anything else to text. Every result is marked SUCCESS and read.
     */
    fun syncMappingToEMMessage(item: MsgHistoryItem): EMMessage {
        val message = when (item.message_type) {
            2 -> EMMessage.createReceiveMessage(EMMessage.Type.VOICE).apply {
                // The voice body has no local file, so only the remote URL can be played. A
                // duration that does not parse as a number becomes 0.
                addBody(EMVoiceMessageBody(File(""), item.voice_duration.toIntOrNull() ?: 0).apply {
                    setRemoteUrl(item.voice_url)
                })
            }
            3 -> EMMessage.createReceiveMessage(EMMessage.Type.IMAGE).apply {
                addBody(EMImageMessageBody(File("")))
            }
            4 -> EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM).apply {
                addBody(EMCustomMessageBody("RedPacketIdentifier"))
            }
            else -> EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
                addBody(EMTextMessageBody(item.content))
            }
        }
        return  message.apply {
            // Timestamps below 10^12 are in seconds and are converted to milliseconds
            val absTimestamp = if (item.updated_at < 1_000_000_000_000L) {
                // Example: 1_700_000_000 seconds becomes 1_700_000_000_000 milliseconds; a value
                // already at or above 10^12 is kept as is.
                item.updated_at * 1000
            } else {
                item.updated_at
            }
            msgId = item.id
            chatType = EMMessage.ChatType.Chat
            // Only type 1 is shown as sent by this user; every other value shows as received.
            setDirection(if (item.type == 1) EMMessage.Direct.SEND else EMMessage.Direct.RECEIVE)
            from = EMClient.getInstance().currentUser
            to = conversationId
            msgTime = absTimestamp
            setLocalTime(absTimestamp)
            setStatus(EMMessage.Status.SUCCESS)
            isUnread = false
            setAttribute("avatar", item.avatar)
            setAttribute("type", "1")
            setAttribute("conversation_id", conversationIdServer)
            setAttribute("story_id", storyId)
            setAttribute("content", if (item.message_type == 2) item.content else item.image_url)
            setAttribute("transfer_amount", item.transfer_amount)
            setAttribute("transfer_remark", item.transfer_remark)
            setAttribute("transfer_status", item.transfer_status)
        }
    }

    /**
     * Fetches a fresh STS token on every call before uploading. A null or empty upload URL means
     * nothing is sent and nothing is shown.
     */
    private fun uploadAvatar(path: String) {
        launchInViewLifecycle {
            val response = Post<OssBean>("/api/upload/stsToken").await()
            OSSUtils.init(
                requireContext(),
                response.accessKeyId,
                response.accessKeySecret,
                response.securityToken,
                response.endpoint,
                response.bucket
            )
            // Example key: "chat_send_<millis>_457.jpg". The 100..999 suffix separates uploads
            // made in the same millisecond.
            val objectKey = "chat_send_${System.currentTimeMillis()}_${(100..999).random()}.jpg"
            val fullImageUrl = OSSUtils.uploadFile(
                response.bucket,
                response.dir.endsWith("/").let { if (!it) response.dir + "/" else response.dir } + objectKey,
                path,
                response.host
            )
            if (!fullImageUrl.isNullOrEmpty()) {
                val message = EMMessage.createImageSendMessage(path, false, conversationId).apply {
                    chatType = EMMessage.ChatType.Chat
                    setAttribute("type", "1")
                    setAttribute("conversation_id", conversationIdServer)
                    setAttribute("story_id", storyId)
                    setAttribute("content", fullImageUrl)
                    setAttribute("avatar", mySelfAvatar)
                }
                val item = IMMsgItemBean(
                    "", fullImageUrl, "SEND", "3", false, "", "", 0, false, false,
                    "",  "", "", message.msgTime, "", "", ""
                )
                sendMsgCheckData("", fullImageUrl, item, message, 0, "")
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view throws here.
        when (view!!.id) {
            R.id.ivMore -> {
                if (binding.llChatFuncation.visibility == View.VISIBLE) {
                    showRestartIMView(1)
                } else {
                    showReplyView(1)
                    showRestartIMView(0)
                }
            }
            R.id.ivSend -> sendConversationData(ChatHelpers.getTrimmedText(binding.etContent))
            R.id.ivBracket -> {
                val editText = binding.etContent
                // selectionStart is -1 when there is no cursor, so the text is then inserted at
                // position 0.
                val insertPosition = editText.selectionStart.coerceAtLeast(0)
                editText.text!!.insert(insertPosition, "（）")
                // Puts the cursor between the full-width brackets.
                editText.setSelection(insertPosition + 1)
                editText.requestFocus()
            }
            R.id.ivInspiration -> {
                // A second tap while the inspiration panel is open closes it. Otherwise the panel
                // opens and fresh suggestions are requested.
                if (replyStatus && binding.clInspiration.visibility == View.VISIBLE) {
                    showReplyView(1)
                } else {
                    showRestartIMView(1)
                    replyStatus = true
                    showReplyView(0)
                    getInspirationReplyData()
                }
            }
            R.id.ivChange -> {
                getInspirationReplyData()
            }
            R.id.ivFeedbackBack -> {
                cleanFeedbackOperation()
            }
            R.id.tvFeedbackNext -> {
                // With nothing selected, a toast is shown and no screen is opened.
                val selected = myChatMsgAdapter.items.filter { it.selectStatus }
                if (selected.isEmpty()) {
                    ToastUtil.show("请至少选择一条消息")
                    return
                }

                val jsonArray = JSONArray()
                selected.forEach { bean ->
                    val jsonObject = JSONObject().apply {
                        put("msgId", bean.msgId)
                        put("content", bean.content)
                        put("msgDirect", bean.msg_direct)
                        put("msgType", bean.msgType)
                        put("msgTime", bean.msgTime)
                        // imageUrl is filled from voiceUrl only for type "3"; every other type
                        // sends an empty string.
                        put("imageUrl", if (bean.msgType == "3") bean.voiceUrl else "")
                        put("transferRemark", bean.transfer_remark)
                        put("transferAmount", bean.transfer_amount)
                        put("msgEvent", bean.msgEvent)
                    }
                    jsonArray.put(jsonObject)
                }
                val selectedMessagesJson = jsonArray.toString()
                val intent = Intent(context, ChatingFeedbackUI::class.java).apply {
                    putExtra("extra_selected_messages", selectedMessagesJson)
                    putExtra("conversationIdServer", conversationIdServer)
                    putExtra("chat_type", "1")
                    // Falls back to title when remark is null or empty.
                    putExtra("story_name", if (remark.isNullOrEmpty()) title else remark)
                }
                feedbackLauncher.launch(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy. EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this)
        mySelfAvatar = MMKV.defaultMMKV().decodeString("avatar")
        storyId = arguments?.getString("storyId")
        conversationIdServer = arguments?.getString("conversationIdServer")
        chatUrl = arguments?.getString("chatUrl")
        title = arguments?.getString("title")
        avatar = arguments?.getString("avatar")
        conversationId = arguments?.getString("conversationId")
        chat_bubbles_url = arguments?.getString("chat_bubbles_url")
        // frame_type is null only when there are no arguments; a missing key gives 0.
        frame_type = arguments?.getInt("frame_type", 0)
        message_color = arguments?.getString("message_color")
        ai_url = arguments?.getString("ai_url")
        ai_message_color = arguments?.getString("ai_message_color")
        remark = arguments?.getString("remark")
        msgContent = arguments?.getString("msgContent")
        // Holds the status bar height plus a fixed 50dp.
        statusBarHeight = NavigationBarUtil.getStatusBarHeight(requireActivity()) + 50.dp
        player = ChatUIKitRowVoicePlayer.getInstance(requireContext())
        svgaParser = SVGAParser.shareParser().also { it.init(requireContext()) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Clearing the queue and the flag stops further emoji animations from being scheduled after
     * the view is gone.
     */
    override fun onDestroyView() {
        emojiPlayQueue.clear() // 清空队列
        isEmojiPlaying = false
        binding.ivSvga.callback = null
        binding.ivSvga.stopAnimation(true)
        binding.ivSvga.clear()

        markCurrentChatRead()
        // Removed here rather than in onDestroy, so no message callbacks arrive while the view is
        // absent.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)
        player?.release()
        if (player?.isPlaying == true) {
            player?.stop()
        }
        // Runs last because the cleanup above still reads binding.
        super.onDestroyView()
    }

    /**
     * Subscribes to Any, so every event posted on the default bus arrives here on the main thread.
     * Types that are not matched are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        when (event) {
            is TopicSecondClassifyBean -> {
                sendConversationData(event.content)
            }
            is ChatBubble -> {
                // A bubble event that arrives before the adapter exists is dropped, and the stored
                // colors are not updated either.
                if (::myChatMsgAdapter.isInitialized) {
                    this.message_color = event.message_color
                    this.frame_type = event.frame_type
                    this.chat_bubbles_url = event.url
                    this.ai_url = event.ai_url
                    this.ai_message_color = event.ai_message_color
                    myChatMsgAdapter.setBubbleData(
                        chat_bubbles_url ?: "",
                        message_color ?: "",
                        frame_type ?: 0,
                        ai_url ?: "",
                        ai_message_color ?: "")
                }
            }
            "chatAuthRefresfh" -> getAuthData()
            else -> {}
        }
    }

    /**
     * Config and auth data are fetched again every time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        getConfigData()
        getAuthData()
    }
}
