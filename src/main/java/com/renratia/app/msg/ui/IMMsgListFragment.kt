package com.renratia.app.msg.ui

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.common.helper.ChatUIKitRowVoicePlayer
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.SyncProgressDialog
import com.renratia.qdzbwhwlkjyxgs.home.bean.CardBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.ContactBean
import com.renratia.app.home.dialog.DialogAge
import com.renratia.app.home.dialog.DialogAgentLock
import com.renratia.app.home.dialog.DialogChatP2
import com.renratia.app.home.dialog.DialogChatP3
import com.renratia.app.home.dialog.DialogParentPhone
import com.renratia.app.home.dialog.HomeAuthDialog
import com.renratia.app.home.dialog.HomeAuthDialog2
import com.renratia.app.mine.ui.CreateVirtualCharacterActivity
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.ChatInspirationReplyAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.util.getDp
import com.tencent.mmkv.MMKV
import java.util.ArrayDeque

class IMMsgListFragment : BaseBindingFragment<FragmentChatImConversationListBinding>(),
    View.OnClickListener {
    private var showActionsRunnable: Runnable? = null
    private var helper: com.chad.library.adapter4.QuickAdapterHelper? = null
    private var svgaParser: com.opensource.svgaplayer.SVGAParser? = null
    private var player: ChatUIKitRowVoicePlayer? = null
    private var replyStatus = false
    private var lastMsgDisplayTime: Long = 0L
    private val TAG = "IMMsgListFragment"

    private var isKeyboardVisible = false
    private var playingVoiceIcon: ImageView? = null
    private var playingVoiceIconColor = 0xFFFFFFFF.toInt()
    private var bottomHeight = getDp(8)
    private val emojiPlayQueue = ArrayDeque<String>()
    private var isEmojiPlaying = false
    private val historyPageSize = 20
    private var isHistoryLoading = false
    private var hasMoreHistoryMessages = true
    /**
     * Insertion-ordered set of message IDs.
     */
    private val loadedMsgIds = LinkedHashSet<String>()




    private fun ShowLockDialog(conversationID: String, isAddFriend:Boolean) {
        // Prevents stacking a second lock dialog while one with AGENT_TAG is showing.
        if (!isDialogShowing(agentDialog, AGENT_TAG)) {
            agentDialog = DialogAgentLock.newInstance(
                {
                    val intent = Intent(requireActivity(), CreateVirtualCharacterActivity::class.java)
                    intent.putExtra("itemId", storyId)
                    startActivity(intent)
                }, {
                },2, conversationID,isAddFriend
            )
            agentDialog?.show(childFragmentManager, AGENT_TAG)
        }
    }

    private var agentDialog: DialogAgentLock? = null
    private var ageDialog: DialogAge? = null
    private var p2Dialog: DialogChatP2? = null
    private var p3Dialog: DialogChatP3? = null
    private var newUserPhoneDialog: DialogParentPhone? = null
    private val AGENT_TAG = "agent_tag"
    private val AGE_TAG = "age_tag"
    private val P2_TAG = "p2_tag"
    private val P3_TAG = "p3_tag"

    private lateinit var myChatMsgAdapter: IMChatMsgAdapter

    private var adapterInsReply = ChatInspirationReplyAdapter()
    private var statusBarHeight: Int = 0
    private var authDialog: HomeAuthDialog2? = null
    private var newUserAuthDialog: HomeAuthDialog? = null
    private val auth_tag = "auth_tag"
    private var chat_bubbles_url: String? = null
    private var message_color: String? = null
    private var ai_message_color: String? = null
    private var ai_url: String? = null

    private var mySelfAvatar: String? = null

    private var chatUrl: String? = null
    private var frame_type: Int? = 0
    private var isRealAuth: Boolean? = false
    private var isContactPhone: Boolean? = false


    private var contact: ContactBean? = null
    private var avatar: String? = null
    private var title: String? = null
    private var remark: String? = null
    private var msgContent: String? = null
    private var chatAuthBean: CardBean? = null


    internal var conversationId: String? = null

    internal var conversationIdServer: String? = null
    internal var storyId: String? = null

    internal var syncProgressDialog: SyncProgressDialog? = null
    internal var currentSyncCount = 0


    // 发送一条红包“已接收/已退还”的自定义消息
    private fun addGetAndReturnRedpacketViewData(
        transferStatus: String,
        transferAmount: String,
        lastImMessageId: String,
        bubbleId: Int,
        avatarFrameId: String,
    ) {
        // Only status "2" is labelled received; any other value is labelled returned.
        val transferRemark = if (transferStatus == "2") "已接收" else "已退还"
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        message.addBody(EMCustomMessageBody("RedPacketIdentifier"))
        message.setAttribute("type", "1")
        message.setAttribute("conversation_id", conversationIdServer)
        message.setAttribute("story_id", storyId)
        message.setAttribute("transfer_remark", transferRemark)
        message.setAttribute("transfer_amount", transferAmount)
        message.setAttribute("transfer_status", transferStatus)
        message.setAttribute("last_im_message_id", lastImMessageId)
        message.setAttribute("transfer_type", "4")
        message.to = conversationId
        message.chatType = EMMessage.ChatType.Chat
        // The local item reuses message.msgTime, so the row carries the same time as the sent
        // message.
        val bean = IMMsgItemBean(
            "", "", "SEND", "4", false, "", "", 0, false, false,
            transferRemark, transferAmount, transferStatus, message.msgTime,
            "", "RedPacketIdentifier", "",
        )
        sendMsgCheckData(transferRemark, "", bean, message, bubbleId, avatarFrameId)
    }

    private fun checkInputState(visible: Boolean) {
        // 记录输入框状态
        isKeyboardVisible = visible
        // The restart and reply views are updated only when the input becomes visible. The input
        // bar refresh runs in both cases.
        if (visible) {
            showRestartIMView(1)
            showReplyView(1)
        }

        refreshInputBarUI()
    }





    private val feedbackLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    companion object {
        private const val VOICE_PLAY_GIF_ASSET_PATH =
            "file:///android_asset/voice_play.gif"

    }




    /**
     * Returns how many items were actually added, which is 0 when every message was filtered out.
     * Only an empty cursor with an empty adapter counts as the first page: it replaces the list
     * and scrolls. Every other case prepends older messages.
     */
    private fun appendHistoryMessages(history: List<EMMessage>, cursor: String): Int {
        val sorted = buildHistoryItems(history)
        if (sorted.isEmpty()) {
            return 0
        }
        if (cursor.isEmpty()) {
            if (myChatMsgAdapter.items.isEmpty()) {
                showLastActionsIfNeeded(sorted)
                myChatMsgAdapter.submitList(sorted)
                setRecyclerViewScrollView()
            } else {
                addHistoryItemsToTop(sorted)
            }
        } else {
            addHistoryItemsToTop(sorted)
        }
        Log.i(TAG, "appendHistoryMessages: ${sorted.size}")
        return sorted.size
    }

    /**
     * Empty IDs are dropped first. Sorting by time, then by ID, gives messages with equal
     * timestamps a fixed order. registerLoadedMsgId then runs in that sorted order, and only
     * messages it returns true for become items.
     */
    private fun buildHistoryItems(history: List<EMMessage>): List<IMMsgItemBean> {
        return history.asSequence()
            .filter { it.msgId.isNotEmpty() }
            .sortedWith(compareBy(EMMessage::getMsgTime).thenBy(EMMessage::getMsgId))
            .filter { registerLoadedMsgId(it.msgId) }
            .map { emMessage ->
                createItemFromEMMessage(emMessage)
            }
            .toList()
    }

    /**
     * Records the first visible row and its pixel offset before the insert, so the same content
     * stays on screen. Example: firstPos 3, offset -40, 20 items prepended →
     * scrollToPositionWithOffset(23, -40).
     */
    private fun addHistoryItemsToTop(items: List<IMMsgItemBean>) {
        withBinding {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            val firstPos = layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
            val offset = layoutManager?.findViewByPosition(firstPos)?.top ?: 0
            myChatMsgAdapter.addAll(0, items)
            // 延迟精准定位
            if (firstPos != RecyclerView.NO_POSITION) {
                // Posted so the scroll runs after the RecyclerView has processed the insertion.
                // With no visible row (NO_POSITION), no scroll is restored.
                recyclerView.post {
                    (recyclerView.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(items.size + firstPos, offset)
                }
            }
        }
    }


    private val widthIndicator = getDp(5)
    private val widthIndicatorSel = getDp(15)



    private val newUsewAuthTag = "newUsewAuthTag"
    private val newUserPhoneTag = "newUserPhoneTag"


    private val MSG_DISPLAY_INTERVAL = 1500L // 1.5 秒间隔


    private fun checkUserAuthDataDialog() {
        // Without auth data, getAuthData(1) is called and nothing is shown yet.
        if (chatAuthBean == null) {
            getAuthData(1)
            return
        }
        checkUserAuthDataDialog1()
    }

    private fun checkUserAuthDataDialog1() {
        val authStatus = chatAuthBean?.auth ?: 0
        val dialogShow = chatAuthBean?.skip ?: 0
        val modeTime = chatAuthBean?.skip_duration ?: 0

        // Only auth status 2 triggers the dialog, and an instance already showing under
        // newUsewAuthTag blocks a duplicate.
        if (authStatus == 2 && !isDialogShowing(newUserAuthDialog, newUsewAuthTag)) {
            // 仅在相应键存在（用户已进入过）时做间隔控制
            val skipKey = "chat_auth_skip_time_${MMKV.defaultMMKV().decodeString("user_id") ?: ""}"
            val lastTs = MMKV.defaultMMKV().decodeLong(skipKey)
            val exists = lastTs > 0L
            // skip_duration is in hours, and negative values count as 0. The 60L makes the
            // multiplication Long, so large hour values do not overflow Int. Example: 24 →
            // 86,400,000 ms.
            val intervalMs = (if (modeTime < 0) 0 else modeTime) * 60L * 60 * 1000
            // The interval is enforced only when skip is 2 and a timestamp was stored earlier.
            // decodeLong gives 0 for a missing key, so the first visit always shows the dialog.
            val canShow = if (dialogShow == 2 && exists) {
                (System.currentTimeMillis() - lastTs) >= intervalMs
            } else {
                true
            }

            if (canShow) {
                newUserAuthDialog = HomeAuthDialog.newInstance(
                    { },
                    { MMKV.defaultMMKV().encode(skipKey, System.currentTimeMillis()) },
                    dialogShow
                )
                newUserAuthDialog?.show(childFragmentManager, newUsewAuthTag)
            }
        }
    }

    private var msgListener: EMMessageListener = object : EMMessageListener {
        override fun onMessageReceived(msgs: MutableList<EMMessage?>?) {
        }
    }


}
