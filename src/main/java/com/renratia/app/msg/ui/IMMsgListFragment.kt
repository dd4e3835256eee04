/*
 * Runs one one-to-one chat: history is paged from the SDK's local store and then from its server,
 * mapped row by row by createItemFromEMMessage, and shown through IMChatMsgAdapter under a leading
 * load-more helper. Text, emoji, transfer and image sends all go through sendMsgCheckData. It
 * lists the row at once, passes /api/chat/check, then sends through the chat manager, and on
 * failure removes the row and refills the input. loadedMsgIds is shared by paging, sending and
 * every delete, and keeps each id listed once. Live messages can open risk, age, real-name and
 * phone dialogs, one copy each. The nested function pages call back into this fragment through
 * parentFragment.
 */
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
import android.view.Gravity
import android.widget.Toast
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.renratia.app.R
import com.renratia.app.home.dialog.DialogEmtryTeenMode
import com.renratia.qdzbwhwlkjyxgs.util.AmountUtils
import org.json.JSONObject
import app.oaid.ToastUtil
import app.launch.launchInViewLifecycle
import com.drake.net.Get
import com.drake.net.exception.ResponseException
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMFetchMessageOption
import com.renratia.qdzbwhwlkjyxgs.home.bean.UserAuthInfoBean
import com.renratia.app.mine.ui.MyDiamondActivity
import com.renratia.app.mine.ui.TaskCentryActivity
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.RechargeDialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.drake.net.utils.scopeNetLife
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import kotlinx.coroutines.launch
import java.util.LinkedHashSet
import android.graphics.PorterDuff
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.renratia.qdzbwhwlkjyxgs.util.ImageCompressEngineSize
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.helpers.trimmedText
import java.util.ArrayList
import android.content.Context
import app.helpers.getTrimmedText
import com.renratia.app.home.ui.CharacterDetailActivity
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.TabLayoutAdapter
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.ChatBubble
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.MsgHistoryItem
import com.renratia.qdzbwhwlkjyxgs.msg.bean.TopicSecondClassifyBean
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.OSSUtils
import com.renratia.qdzbwhwlkjyxgs.util.dp
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import com.renratia.qdzbwhwlkjyxgs.appointment.AppointmentMainUI
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.DialogUtil
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentOneChatFuncation2Binding
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentOneChatFuncationBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemEmojis
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.DialogChatEmojis
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.TransferDialog
import com.renratia.app.plot.ui.TaStatusUI
import permission.PermissionNames
import permission.PermissionRequester
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.SendMsgConfigBean
import com.renratia.qdzbwhwlkjyxgs.msg.ui.MsgListener
import com.renratia.qdzbwhwlkjyxgs.msg.ui.PictureSelectorInsetFix
import com.renratia.qdzbwhwlkjyxgs.msg.ui.SendPrologueDataCoroutine
import com.renratia.qdzbwhwlkjyxgs.msg.ui.SendRecallMsgCallback
import com.renratia.qdzbwhwlkjyxgs.msg.ui.SetHistoryMsgLoadStatusCoroutine
import com.renratia.qdzbwhwlkjyxgs.msg.ui.TransferCollectClickListener
import com.renratia.qdzbwhwlkjyxgs.msg.ui.VoiceCompletionListener
import com.renratia.qdzbwhwlkjyxgs.msg.ui.FragmentOneChatFuncationMsgListener
import com.renratia.qdzbwhwlkjyxgs.msg.ui.deleteConversationData
import com.renratia.qdzbwhwlkjyxgs.msg.ui.getConfigData as loadFunctionConfig

import com.renratia.qdzbwhwlkjyxgs.msg.ui.loadChatConfig
import com.renratia.qdzbwhwlkjyxgs.msg.ui.loadHistoryMsgLoadStatus
import com.renratia.qdzbwhwlkjyxgs.msg.ui.loadInspirationReply
import com.renratia.qdzbwhwlkjyxgs.msg.ui.msgAgainData
import com.renratia.qdzbwhwlkjyxgs.msg.ui.msgItemRefreshData
import com.renratia.qdzbwhwlkjyxgs.msg.ui.playSvgView as playSvgFromUrl
import com.renratia.qdzbwhwlkjyxgs.msg.ui.recallMessage
import com.renratia.qdzbwhwlkjyxgs.msg.ui.syncVersionMsgHistory

/**
 * 对话列表（消息列表）页面。
 *
 * - `isRealAuth/isContactPhone/contact/chatAuthBean` 保存最近一次拉取到的认证状态；
 * - `isEmojiPlaying + emojiPlayQueue` 保证表情按顺序逐个播放；
 * - `loadedMsgIds` 用于单会话消息去重；
 * - 历史分页的加载状态交由 `helper` 展示。
 */
class IMMsgListFragment : BaseBindingFragment<FragmentChatImConversationListBinding>(),
    View.OnClickListener {
    /**
     * Delayed task posted by scheduleShowActions. It is kept so the next call can take it off the
     * RecyclerView's queue before posting a new one, which leaves at most one pending.
     */
    private var showActionsRunnable: Runnable? = null
    /**
     * Built in setRecyclerView around myChatMsgAdapter. The RecyclerView gets this helper's
     * combined adapter, and its leadingLoadState shows loading, error or end of history at the top
     * of the list.
     */
    private var helper: QuickAdapterHelper? = null
    /**
     * Shared SVGA parser, initialised with the context in onCreate.
     */
    private var svgaParser: SVGAParser? = null
    /**
     * Voice player fetched once in onCreate. Both voice click handlers return at once while it is
     * null, and onDestroyView releases it.
     */
    private var player: ChatUIKitRowVoicePlayer? = null
    /**
     * Whether the inspiration panel is meant to be open. showReplyView(0) shows the panel only
     * while this is true; showReplyView(1) hides it and sets this back to false.
     */
    private var replyStatus = false
    /**
     * Set to 0 when a send, regenerate or refresh starts, and stamped with the current time once
     * msgAgainData or msgItemRefreshData finish their request.
     */
    internal var lastMsgDisplayTime: Long = 0L
    internal val TAG = "IMMsgListFragment"

    /**
     * Last IME visibility reported by the insets listener through checkInputState.
     * refreshInputBarUI reads it to choose between the resend button and the action row.
     */
    private var isKeyboardVisible = false
    /**
     * Icon now showing the playback gif, or null. resetPlayingVoiceIcon returns it to the static
     * icon tinted with playingVoiceIconColor and then forgets it.
     */
    private var playingVoiceIcon: ImageView? = null
    private var playingVoiceIconColor = 0xFFFFFFFF.toInt()
    /**
     * Space the insets listener adds above llParent and below it, on top of the keyboard or
     * system-bar height.
     */
    private var bottomHeight = getDp(8)
    /**
     * Emoji animation urls in arrival order. The head stays queued while it plays and is polled
     * only in finishCurrentEmoji, so playNextEmoji always peeks the one to play.
     */
    private val emojiPlayQueue = ArrayDeque<String>()
    /**
     * True from playNextEmoji until finishCurrentEmoji. A second enqueue therefore waits instead
     * of starting a parallel animation on the same view.
     */
    private var isEmojiPlaying = false
    /**
     * Messages asked for per history page: first from the local store, then from the server for
     * whatever the store could not supply.
     */
    private val historyPageSize = 20
    /**
     * Set by getLocalMessages and cleared only by finishHistoryLoading, failHistoryLoading or
     * resetHistoryPagingState. While it is true, new page requests return at once.
     */
    private var isHistoryLoading = false
    /**
     * False after finishHistoryLoading(true), for example after a short server page.
     * loadMoreHistoryMessages and the helper's isAllowLoading then stop paging.
     */
    private var hasMoreHistoryMessages = true
    /**
     * Filled through registerLoadedMsgId. buildHistoryItems drops any message whose id is already
     * here, and every delete path removes its id again.
     */
    internal val loadedMsgIds = LinkedHashSet<String>()




    /**
     * Opens DialogAgentLock unless one is already added. Its first callback opens
     * CreateVirtualCharacterActivity with storyId under the itemId extra, its second does nothing,
     * and the remaining arguments are passed through unchanged.
     */
    internal fun ShowLockDialog(conversationID: String, isAddFriend:Boolean) {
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

    /**
     * Last instance of each prompt dialog, paired with the tag constants below. isDialogShowing
     * checks the instance and the tag together before a new one is created.
     */
    private var agentDialog: DialogAgentLock? = null
    private var ageDialog: DialogAge? = null
    private var p2Dialog: DialogChatP2? = null
    private var p3Dialog: DialogChatP3? = null
    private var newUserPhoneDialog: DialogParentPhone? = null
    private val AGENT_TAG = "agent_tag"
    private val AGE_TAG = "age_tag"
    private val P2_TAG = "p2_tag"
    private val P3_TAG = "p3_tag"

    /**
     * Created in setRecyclerView during onViewCreated. Any use before that throws, which is why
     * the ChatBubble event checks isInitialized first.
     */
    internal lateinit var myChatMsgAdapter: IMChatMsgAdapter

    /**
     * Rows of the inspiration-reply panel. setReplyViewNew makes a tap on a row send its text, and
     * makes its edit icon copy the text into the input.
     */
    internal var adapterInsReply = ChatInspirationReplyAdapter()
    /**
     * Status bar height plus 50 dp, set in onCreate and used as the message list's top padding.
     */
    private var statusBarHeight: Int = 0
    /**
     * HomeAuthDialog2 is the real-name card opened from createItemFromEMMessage. HomeAuthDialog is
     * the prompt governed by chatAuthBean in showAuthDialogIfDue.
     */
    private var authDialog: HomeAuthDialog2? = null
    private var newUserAuthDialog: HomeAuthDialog? = null
    private val auth_tag = "auth_tag"
    /**
     * Bubble style read from the arguments and replaced by ChatBubble events. setRecyclerView
     * needs message_color, ai_url and ai_message_color to be present, because it passes them with
     * !!.
     */
    private var chat_bubbles_url: String? = null
    private var message_color: String? = null
    private var ai_message_color: String? = null
    private var ai_url: String? = null

    /**
     * Own avatar from the MMKV key avatar, set as the avatar attribute of every outgoing message
     * built in this class.
     */
    private var mySelfAvatar: String? = null

    private var chatUrl: String? = null
    /**
     * Read with default 0 and handed to the adapter; a ChatBubble event may replace it.
     */
    private var frame_type: Int? = 0
    /**
     * Overwritten by every getAuthData answer and passed to HomeAuthDialog2. A null answer counts
     * as false there.
     */
    private var isContactPhone: Boolean? = false


    /**
     * Drives newShowInpunPhoneDialog through its pop, chat, skip and skip_duration fields; null
     * keeps that dialog closed.
     */
    private var contact: ContactBean? = null
    private var avatar: String? = null
    /**
     * title and remark come from the arguments. The feedback screen gets remark as the story name,
     * or title when remark is empty, and the transfer dialog gets title together with avatar.
     */
    private var title: String? = null
    private var remark: String? = null
    /**
     * Message to send once the view exists; the value contentInspiration opens the inspiration
     * panel instead. After a send it is nulled and removed from the arguments, so a recreated view
     * does not send it again.
     */
    private var msgContent: String? = null
    /**
     * Chat-auth settings from getAuthData. While it is null, checkUserAuthDataDialog fetches first
     * and decides in the callback.
     */
    private var chatAuthBean: CardBean? = null


    /**
     * SDK conversation id, used as the message recipient and for getConversation. While it is
     * null, getCurrentChatConversation returns null.
     */
    internal var conversationId: String? = null

    /**
     * Backend conversation id, sent as the conversation_id attribute on outgoing messages and in
     * API bodies such as /api/chat/check.
     */
    internal var conversationIdServer: String? = null
    internal var storyId: String? = null

    /**
     * Progress dialog of a version sync. It is created once, when getVersionMsgHistoryData starts
     * a sync with an empty version, and currentSyncCount is reset to 0 at that point.
     */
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
        // Status 2 gives the accepted text; every other status, empty included, gives the returned
        // text.
        val transferRemark = if (transferStatus == "2") "已接收" else "已退还"
        // Built like the other transfer messages but with transfer_type 4. last_im_message_id
        // names the transfer being answered.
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
        // The row starts with an empty msgId; sendMsgCheckData fills it from the message before
        // registering it.
        val bean = IMMsgItemBean(
            "", "", "SEND", "4", false, "", "", 0, false, false,
            transferRemark, transferAmount, transferStatus, message.msgTime,
            "", "RedPacketIdentifier", "",
        )
        // bubbleId is passed as lastNotify and avatarFrameId as cmdName. On a 410 reply, the row
        // at index bubbleId is therefore set back to status 1 with that text as its remark.
        sendMsgCheckData(transferRemark, "", bean, message, bubbleId, avatarFrameId)
    }

    /**
     * Called by the insets listener on every inset change. When the keyboard opens, the function
     * panel and the inspiration panel are both closed, so neither stays above the keyboard.
     */
    private fun checkInputState(visible: Boolean) {
        // 记录输入框状态
        isKeyboardVisible = visible
        if (visible) {
            showRestartIMView(1)
            showReplyView(1)
        }

        refreshInputBarUI()
    }






    companion object {
        private const val VOICE_PLAY_GIF_ASSET_PATH =
            "file:///android_asset/voice_play.gif"
        /**
         * Prefix of the MMKV key that holds when the contact-phone dialog was last skipped. The
         * current user id is appended, so each account has its own timer.
         */
        const val SKIP_TIME_KEY_PREFIX = "chat_contact_skip_time_"
    }




    /**
     * Returns the number of rows actually added; all-duplicate input returns 0 and changes
     * nothing. An empty cursor marks the newest page. If the list is empty, that page becomes the
     * list, the last received reply shows its actions and the list scrolls to the bottom. With
     * rows already present, or for any older page, the rows are inserted at the top and the
     * viewport is kept.
     */
    internal fun appendHistoryMessages(history: List<EMMessage>, cursor: String): Int {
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
     * Drops messages without an id, then sorts by time and then id, so equal timestamps keep a
     * stable order. Ids are registered before mapping: a message that maps to null stays
     * registered unless createItemFromEMMessage removes it. The default msgType 0 keeps risk and
     * phone dialogs from opening for history.
     */
    private fun buildHistoryItems(history: List<EMMessage>): List<IMMsgItemBean> {
        return history.asSequence()
            .filter { it.msgId.isNotEmpty() }
            .sortedWith(compareBy(EMMessage::getMsgTime).thenBy(EMMessage::getMsgId))
            .filter { registerLoadedMsgId(it.msgId) }
            .mapNotNull { emMessage ->
                createItemFromEMMessage(emMessage)
            }
            // A growable list: the first page becomes the adapter's list, which sends and replies add to
            // (toList() gives an immutable one for a single message).
            .toMutableList()
    }

    /**
     * Keeps the first visible row and its pixel top across the insert. Example: row 3 visible at
     * top −40 px with 20 rows inserted gives scrollToPositionWithOffset(23, −40), so the same
     * message stays in place. The scroll is posted so it runs after the insert is laid out.
     */
    private fun addHistoryItemsToTop(items: List<IMMsgItemBean>) {
        withBinding {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            val firstPos = layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
            val offset = layoutManager?.findViewByPosition(firstPos)?.top ?: 0
            myChatMsgAdapter.addAll(0, items)
            // 延迟精准定位
            if (firstPos != RecyclerView.NO_POSITION) {
                recyclerView.post {
                    (recyclerView.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(items.size + firstPos, offset)
                }
            }
        }
    }


    /**
     * Indicator dots are 5 dp square; the selected one is stretched to 15 dp wide.
     */
    private val widthIndicator = getDp(5)
    private val widthIndicatorSel = getDp(15)



    private val newUsewAuthTag = "newUsewAuthTag"
    private val newUserPhoneTag = "newUserPhoneTag"


    internal val MSG_DISPLAY_INTERVAL = 1500L // 1.5 秒间隔


    /**
     * Called on each send. Until chatAuthBean has arrived, it fetches with mode 1 and the decision
     * runs in the fetch callback. After that, the cached bean is used without a new request.
     */
    private fun checkUserAuthDataDialog() {
        if (chatAuthBean == null) {
            getAuthData(1)
            return
        }
        showAuthDialogIfDue()
    }

    /**
     * Only auth 2 can open the dialog. With skip 2 and a saved skip time, it waits skip_duration
     * hours: 24 gives 86,400,000 ms, so a skip saved 10 hours ago keeps it hidden. With any other
     * skip value, or with no saved time, it shows every time this runs while it is not already
     * showing. A negative duration counts as 0.
     */
    private fun showAuthDialogIfDue() {
        val authStatus = chatAuthBean?.auth ?: 0
        val dialogShow = chatAuthBean?.skip ?: 0
        val modeTime = chatAuthBean?.skip_duration ?: 0

        if (authStatus == 2 && !isDialogShowing(newUserAuthDialog, newUsewAuthTag)) {
            // 仅在相应键存在（用户已进入过）时做间隔控制
            val skipKey = "chat_auth_skip_time_${MMKV.defaultMMKV().decodeString("user_id") ?: ""}"
            val lastTs = MMKV.defaultMMKV().decodeLong(skipKey)
            val exists = lastTs > 0L
            val intervalMs = (if (modeTime < 0) 0 else modeTime) * 60L * 60 * 1000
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

    /**
     * MsgListener receives this fragment. setListenerView adds it to the chat manager and
     * onDestroyView removes it, so it is registered only while the view exists.
     */
    private var msgListener: EMMessageListener = MsgListener(this)



    /**
     * Null until getAuthData answers. createItemFromEMMessage tests for exactly false, so null
     * never opens the real-name card.
     */
    private var isRealAuth: Boolean? = null
    /**
     * Leaves feedback selection: the input bar returns, the feedback bar hides, and every row
     * loses its selection icon and its selected state.
     */
    private fun cleanFeedbackOperation() {
        binding.llParent.visibility = View.VISIBLE
        binding.llFeedback.visibility = View.GONE
        myChatMsgAdapter.items.forEach {
            it.selectIconShow = false
            it.selectStatus = false
        }
        // The guard skips notifying an empty range. Payload MSG_SELECT_SHOW lets rows rebind only
        // their selection state.
        if (myChatMsgAdapter.itemCount > 0) {
            myChatMsgAdapter.notifyItemRangeChanged(
                0,
                myChatMsgAdapter.itemCount,
                IMChatMsgAdapter.MSG_SELECT_SHOW
            )
        }
    }
    /**
     * Centered custom toast confirming a copy; the layout is inflated without a parent.
     */
    private fun copyToastView() {
        val layoutInflater = layoutInflater
        val toastView =
            layoutInflater.inflate(R.layout.layout_feedback__copy_toast, null)
        val toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = toastView
        toast.show()
    }
    private fun deleteConversationData(){
        // Returns when there is no conversation. The imported deleteConversationData(conversation)
        // clears local records in a view-lifecycle coroutine, and the id set is emptied after it.
        // At the same time the server is asked to remove messages sent before now; the outcome is
        // only logged.
        val conversation = getCurrentChatConversation() ?: return
        //先清理本地聊天记录
        launchInViewLifecycle(this) {
            deleteConversationData(conversation)
            loadedMsgIds.clear()
        }
        conversation.removeMessagesFromServer(System.currentTimeMillis(), object :  EMCallBack{
            override fun onError(code: Int, error: String?) {
                Log.i(TAG, "消息删除onError: ${error}，${code}")

            }

            override fun onSuccess() {
                Log.i(TAG, "消息删除：onSuccess: ")
            }

        })
    }
    /**
     * Maps one SDK message to a row and may act on other rows as it goes. It updates answered
     * transfers and deletes rejected or hidden messages locally and on the server. When msgType is
     * 1, it can also open risk, age, real-name and contact-phone dialogs. Returns null when
     * nothing should be shown. Every call marks the SDK message as read.
     */
    fun createItemFromEMMessage(
        eMMessage: EMMessage,
        msgType: Int = 0
    ): IMMsgItemBean? {
        // Any direction other than SEND or RECEIVE is treated as received.
        val messageDirect = if(eMMessage.direct()==EMMessage.Direct.RECEIVE){
            EMMessage.Direct.RECEIVE.name
        }else if(eMMessage.direct()==EMMessage.Direct.SEND){
            EMMessage.Direct.SEND.name
        }else{
            EMMessage.Direct.RECEIVE.name
        }
        val msgId =eMMessage.msgId
        val timestamp = eMMessage.msgTime
        eMMessage.isUnread = false
        var msgContent: String = ""
        var voiceUrl: String = ""
        var voiceTimeLength: Int = 0
        var uiMsgType: String = "1"
        var customEvent: String = ""
        // Only received messages carry a listened flag; sent ones always count as listened.
        val isListened = if (eMMessage.direct() == EMMessage.Direct.RECEIVE) {
            eMMessage.isListened
        } else true
        val msgBody = eMMessage.body
        // Body types map to row types: 1 text, 2 voice, 3 image, 4 custom. Any other body keeps
        // type 1 with empty text, and is dropped below unless the content or url attribute
        // supplies text.
        when (msgBody) {
            is EMTextMessageBody -> {
                msgContent = msgBody.message
                uiMsgType = "1"
            }

            is EMVoiceMessageBody -> {
                uiMsgType = "2"
                voiceUrl = msgBody.remoteUrl
                voiceTimeLength = msgBody.length // 秒
            }

            is EMImageMessageBody -> {
                uiMsgType = "3"
            }

            is EMCustomMessageBody -> {
                customEvent = msgBody.event()
                uiMsgType = "4"
                Log.i(TAG, "接受消息:event， " + customEvent)
            }
        }
        // Attributes missing on the message come back as the empty default.
        val avatar = eMMessage.getStringAttribute("avatar", "")
        // The content attribute wins over the body text. Image rows get their url only from this
        // attribute, since the image body is never read.
        var content: String = eMMessage.getStringAttribute("content", "")
        if (content.isNullOrEmpty()) {
            content = msgContent //如果自定义消息内容为空，默认使用原消息内容
        }
        //转账字段
        val message_transfer_amount = eMMessage.getStringAttribute("transfer_amount", "")//转账金额
        val transfer_remark = eMMessage.getStringAttribute("transfer_remark", "")//转账备注展示文本
        val transferStatus = eMMessage.getStringAttribute("transfer_status", "")
        val transferType = eMMessage.getStringAttribute("transfer_type", "")
        val last_im_message_id = eMMessage.getStringAttribute("last_im_message_id", "")//接受退回的消息ID 或者 拒绝发出的原消息ID
        val has_red_dot = eMMessage.getStringAttribute("has_red_dot", "")
        val show_text = eMMessage.getStringAttribute("show_text", "")//1=显示展示文案（仅对故事日记和故事情感提醒场景生效）
        val text = eMMessage.getStringAttribute("text", "")//故事日记和故事情感提醒场景生效
        // A reminder with show_text 1 and a non-empty text attribute shows that text instead.
        if(uiMsgType.equals("4")&&(customEvent=="story_diary_reminder"||customEvent=="story_moment_reminder")){
            if(show_text=="1"){
                if(text.isNotEmpty()){
                    content = text
                }
            }
        }
        // A non-blank url attribute overrides every other content. Emoji messages carry their
        // preview url here, so the row shows the image rather than the semantic text.
        val live_id = eMMessage.getStringAttribute("url", "")
        if (!live_id.isNullOrBlank()) {
            content = live_id //url不为空时优先使用url，否则使用消息内容
        }
        //风控
        val userImMsgId = eMMessage.getStringAttribute("user_im_msg_id", "") //被拒绝的用户消息ID
        val risk_aid = eMMessage.getStringAttribute("risk_aid", "") //风控额外信息
        val risk_level = eMMessage.getStringAttribute("risk_level", "") //风控警告
        val im_msg_id = eMMessage.getStringAttribute("im_msg_id", "") //风控警告消息ID
        val minor_risk_threshold_reached = eMMessage.getStringAttribute("minor_risk_threshold_reached", "") //1=已达阈值
        val chat_rounds = eMMessage.getIntAttribute("chat_rounds", 0)
        Log.i(TAG, "接受消息：消息方向：${messageDirect}，消息内容：${content}，消息类型：${uiMsgType}，消息id：${msgId}，last_im_message_id：${last_im_message_id}，消息头像，${avatar}消息红点：${has_red_dot}，消息红点展示状态：${show_text}，消息提示文本：${text}")

        //**********************************************************************************发出的转账消息，被接受或退回处理
        if(uiMsgType.equals("4")&&last_im_message_id != null&&(transferType=="2"&&customEvent=="RedPacketIdentifier")){
            var targetIndex = -1
            for ((index, item) in myChatMsgAdapter.items.withIndex()) {
                if (item.msgId == last_im_message_id) {
                    targetIndex = index
                    break
                }
            }
            if (targetIndex != -1) {
                myChatMsgAdapter.getItem(targetIndex)?.transfer_status = transferStatus
                var transfer_remark = if(transferStatus=="2"){
                    "已被接受"
                }else{
                    "已被退还"
                }
                myChatMsgAdapter.getItem(targetIndex)?.transfer_remark = transfer_remark
                myChatMsgAdapter.notifyItemChanged(targetIndex,IMChatMsgAdapter.PAYLOAD_TRANSFER_STATUS)
            }
        }
        //**********************************************************************************AI拒绝消息处理
        if(uiMsgType.equals("4")&&customEvent=="AiMessageRejected"){
            if(userImMsgId.isNotEmpty()){
                if(messageDirect=="RECEIVE"){
                    var targetIndex1 = -1
                    for ((index, item) in myChatMsgAdapter.items.withIndex()) {
                        if (item.msgId == userImMsgId) {
                            targetIndex1 = index
                            break
                        }
                    }
                    if (targetIndex1 != -1) {
                        myChatMsgAdapter.removeAt(targetIndex1)
                        loadedMsgIds.remove(userImMsgId)
                        deleteMsgLocalAndServer(userImMsgId)
                        ToastUtil.show("换个话题聊聊吧")
                        //把当前这条自定义消息删除
                        deleteMsgLocalAndServer(msgId)
                        loadedMsgIds.remove(msgId)
                        (activity as? ChatActivity)?.showTypingStatus(false)
                    }
                    return null
                }
            }
        }
        //**********************************************************************************删除不展示的故事提醒消息
        if (uiMsgType.equals("4") && (customEvent == "story_diary_reminder"||customEvent=="story_moment_reminder")) {
            // With show_text 0 the reminder is never shown: it is deleted locally and on the
            // server, its id is dropped, and null is returned.
            if(show_text=="0"){//不显示消息文案，则不展示消息
                deleteMsgLocalAndServer(msgId)
                loadedMsgIds.remove(msgId)
                return null
            }
        }
        // The real-name card comes first. With the threshold reached, isRealAuth exactly false,
        // msgType 1 and the card not already showing, the P2, P3 and MINOR checks are skipped. If
        // the card is already showing, the risk checks run instead. A risk dialog's callback runs
        // deleteRiskMsgList with im_msg_id.
        if(minor_risk_threshold_reached=="1"&&isRealAuth==false&&msgType==1&&!this.isDialogShowing(authDialog,auth_tag)){
            //未实名，弹出实名卡片
            authDialog = HomeAuthDialog2.newInstance(isContactPhone?:false, {}, { deleteRiskMsgList(im_msg_id) })
            authDialog?.show(
                childFragmentManager,
                auth_tag
            )
        }else{
            if (risk_level == "P2") {
                if (risk_aid.isNotEmpty()) {
                    if(msgType==1){
                        if(!this.isDialogShowing(p2Dialog,P2_TAG)){
                            // risk_aid must be JSON object text, since JSONObject throws on
                            // anything else; missing keys come back from optString as empty
                            // strings.
                            val json = JSONObject(risk_aid)
                            val body = json.optString("body")
                            val emergencyNumber = json.optString("emergency_number")
                            val organization = json.optString("organization")
                            p2Dialog = DialogChatP2.newInstance(body, emergencyNumber, organization, { deleteRiskMsgList(im_msg_id) })
                            p2Dialog?.show(
                                childFragmentManager,
                                P2_TAG
                            )
                        }
                    }
                }
            }
            if (risk_level == "P3") {
                if (risk_aid.isNotEmpty()) {
                    if(msgType==1){
                        if(!this.isDialogShowing(p3Dialog,P3_TAG)){
                            val json = JSONObject(risk_aid)
                            val body = json.optString("body")
                            val emergencyNumber = json.optString("emergency_number")
                            val organization = json.optString("organization")
                            p3Dialog = DialogChatP3.newInstance(body, emergencyNumber, organization, { deleteRiskMsgList(im_msg_id) })
                            p3Dialog?.show(
                                childFragmentManager,
                                P3_TAG
                            )
                        }
                    }
                }
            }
            // MINOR opens the age dialog; its second callback shows the teen-mode dialog on top of
            // it.
            if(risk_level=="MINOR"){
                if(msgType==1){
                    if(!this.isDialogShowing(ageDialog,AGE_TAG)){
                        ageDialog = DialogAge.newInstance(
                            {},
                            {
                                DialogEmtryTeenMode.newInstance({})
                                    .show(childFragmentManager, "")
                            },
                            1
                        )
                        ageDialog?.show(
                            childFragmentManager,
                            AGE_TAG
                        )
                    }
                }
            }
        }
        // Only live messages can open the contact-phone dialog, checked against this message's
        // chat_rounds.
        if(msgType==1){
            newShowInpunPhoneDialog(chat_rounds)
        }
        //接收的消息头像为空时跳过（故事提醒除外）
        if(!avatar.isNullOrEmpty()||messageDirect!="RECEIVE"||customEvent=="story_diary_reminder"||customEvent=="story_moment_reminder") {
            // Text needs content, voice needs a remote url, and an image needs content (its url).
            // Custom messages are returned without such a check.
            if(uiMsgType=="1") {
                if (!content.isNullOrEmpty()){
                    var transferAmount = AmountUtils.formatAmount(message_transfer_amount)
                    return IMMsgItemBean(
                        avatar,
                        content,
                        messageDirect,
                        uiMsgType,
                        false,
                        msgId,
                        voiceUrl,
                        voiceTimeLength,
                        isListened,
                        false,
                        transfer_remark,
                        transferAmount,
                        transferStatus,
                        timestamp, "",customEvent,""
                    )
                }
            }else if(uiMsgType=="2"){
                if (!voiceUrl.isNullOrEmpty()){
                    var transferAmount = AmountUtils.formatAmount(message_transfer_amount)
                    return IMMsgItemBean(
                        avatar,
                        content,
                        messageDirect,
                        uiMsgType,
                        false,
                        msgId,
                        voiceUrl,
                        voiceTimeLength,
                        isListened,
                        false,
                        transfer_remark,
                        transferAmount,
                        transferStatus,
                        timestamp, "",customEvent,""
                    )
                }

            }else if(uiMsgType=="3"){
                if(!content.isNullOrEmpty()){
                    var transferAmount = AmountUtils.formatAmount(message_transfer_amount)
                    return IMMsgItemBean(
                        avatar,
                        content,
                        messageDirect,
                        uiMsgType,
                        false,
                        msgId,
                        voiceUrl,
                        voiceTimeLength,
                        isListened,
                        false,
                        transfer_remark,
                        transferAmount,
                        transferStatus,
                        timestamp, "",customEvent,""
                    )
                }
            }else if(uiMsgType=="4"){
                var itemDirect = messageDirect
                // A withdraw notice is always drawn on the received side, matching the row
                // sendRecallMsg adds locally.
                if(customEvent=="customWithdrawIdentifier"){
                    itemDirect = "RECEIVE"//伪造接受消息
                }
                var transferAmount = AmountUtils.formatAmount(message_transfer_amount)
                return IMMsgItemBean(
                    avatar,
                    content,
                    itemDirect,
                    uiMsgType,
                    false,
                    msgId,
                    voiceUrl,
                    voiceTimeLength,
                    isListened,
                    false,
                    transfer_remark,
                    transferAmount,
                    transferStatus,
                    timestamp, "",customEvent,""
                )
            }
        }
        // Reached when the avatar rule fails or the field a type requires is empty.
        return null
    }


    // 反馈页返回 100 时收起反馈操作并提示
    private val feedbackLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 100) {
                cleanFeedbackOperation()
                val view = layoutInflater.inflate(R.layout.layout_feedback_toast, null)
                val toast = Toast(context)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.setDuration(Toast.LENGTH_SHORT)
                toast.setView(view)
                toast.show()
            }
        }


    /**
     * By default, asks the SDK to create the local conversation if it does not exist yet.
     */
    private fun getCurrentChatConversation(
        createIfNotExists: Boolean = true
    ): EMConversation? {
        val currentConversationId = conversationId ?: return null
        return EMClient.getInstance().chatManager().getConversation(
            currentConversationId,
            EMConversation.EMConversationType.Chat,
            createIfNotExists
        )
    }

    /**
     * 删除目标消息及其之后的所有消息。
     */
    private fun deleteRiskMsgList(targetMsgId: String?) {
        // Nothing happens for a blank id or for an id that is not in the list.
        if (targetMsgId.isNullOrBlank()) return
        val targetIndex = myChatMsgAdapter.items.indexOfFirst { it.msgId == targetMsgId }
        //未找到则直接返回
        if (targetIndex == -1) return

        // Walks from the end down to the target, so each removeAt leaves the indices still to
        // visit unchanged. Example: with 10 rows and the target at 6, rows 9, 8, 7 and 6 are
        // removed, and each id is deleted locally and on the server.
        for (i in (myChatMsgAdapter.itemCount - 1) downTo targetIndex) {
            val msgBean = myChatMsgAdapter.getItem(i)
            msgBean?.msgId?.let { msgId ->
                deleteMsgLocalAndServer(msgId)
                loadedMsgIds.remove(msgId)
            }
            myChatMsgAdapter.removeAt(i)
        }
        // If the list is now non-empty and ends with a received message whose type is not "4", its
        // actions are shown. Only that row is redrawn, using payload REFRESH_AGAIN_STATUS.
        val lastIndex = myChatMsgAdapter.itemCount - 1
        if (lastIndex >= 0) {
            val lastMsg = myChatMsgAdapter.getItem(lastIndex)
            if (lastMsg?.msg_direct == "RECEIVE"&&lastMsg.msgType!="4") {
                lastMsg.showActions = true
                myChatMsgAdapter.notifyItemChanged(lastIndex, IMChatMsgAdapter.REFRESH_AGAIN_STATUS)
            }
        }

    }

    private fun deleteMessageById(msgId: String?) {
        // The row is removed only if found, but the id is always dropped from the set and deleted
        // locally and on the server.
        if (msgId.isNullOrBlank()) return
        val index = myChatMsgAdapter.items.indexOfFirst { it.msgId == msgId }
        if (index >= 0) {
            myChatMsgAdapter.removeAt(index)
        }
        loadedMsgIds.remove(msgId)
        deleteMsgLocalAndServer(msgId)
    }

    private fun deleteMsgLocalAndServer(msgId: String?) {
        // Blank ids are ignored. The local delete happens at once; the server delete is
        // asynchronous and its outcome is only logged. Each call posts create_character_success on
        // EventBus, once per row in multi-row deletes.
        if (msgId.isNullOrBlank()) return

        val conversation = getCurrentChatConversation()
        conversation?.removeMessage(msgId)

        val serverMsgIds = arrayListOf(msgId)
        conversation?.removeMessagesFromServer(serverMsgIds, object : EMCallBack {
            override fun onSuccess() {
                Log.i(TAG, "onSuccess: 消息删除成功")
            }

            override fun onError(code: Int, error: String?) {
                Log.e(TAG, "删除漫游消息失败: msgId=$msgId, code=$code, error=$error")
            }
        })
        EventBus.getDefault().post("create_character_success")
    }

    /**
     * 将表情加入播放队列并尝试播放。
     */
    private fun enqueueEmoji(emoji: String) {
        if (emoji.isBlank()) return
        //消息加入队列-FIFO
        emojiPlayQueue.offer(emoji)
        playNextEmoji()
    }

    /**
     * 当前表情播放结束后切到下一个。
     */
    internal fun finishCurrentEmoji() {

        // Drops the head that just finished. The guard covers a queue already emptied, as
        // onDestroyView does.
        if (emojiPlayQueue.isNotEmpty()) emojiPlayQueue.poll()
        isEmojiPlaying = false
        playNextEmoji()
    }

    /**
     * endOfPaging true stops further paging: isAllowLoading becomes false and the helper shows its
     * end state.
     */
    internal fun finishHistoryLoading(endOfPaging: Boolean) {
        isHistoryLoading = false
        hasMoreHistoryMessages = !endOfPaging
        helper?.leadingLoadState = LoadState.NotLoading(endOfPaging)
    }

    /**
     * 更新红包的收款/退还状态，只刷新对应消息项。
     */
    internal fun getAiRedpacketData(id: String, position: Int, status: String, done_id: String, money: String) {
        // Only the row at position is updated. Status 2 shows the collected text; any other status
        // shows the returned text. A result message is then sent through
        // addGetAndReturnRedpacketViewData.
        var sel = myChatMsgAdapter.getItem(position)
        sel?.transfer_status=status
        sel?.transfer_remark=if(status=="2") "已被收款" else "已被退还"
        // Payload PAYLOAD_TRANSFER_STATUS redraws just this row. A null item skips the field
        // updates but is still notified.
        myChatMsgAdapter.notifyItemChanged(position, IMChatMsgAdapter.PAYLOAD_TRANSFER_STATUS)

        addGetAndReturnRedpacketViewData(status,done_id,id,position,money)

    }

    internal fun failHistoryLoading(error: Throwable) {
        // hasMoreHistoryMessages is left unchanged, so another load can still be tried after the
        // error state.
        isHistoryLoading = false
        helper?.leadingLoadState = LoadState.Error(error)
    }

    /**
     * 拉取实名认证与联系方式状态；mode 为 1 时随后检查认证弹窗。
     */
    private fun getAuthData(mode: Int = 0) {
        // Overwrites all four auth fields on each answer. It runs with mode 0 from onResume and on
        // the chatAuthRefresfh event, and with mode 1 from checkUserAuthDataDialog.
        launchInViewLifecycle(this) {
            val bean = Get<UserAuthInfoBean>("/api/user/getRealAuthStatus").await()
            isRealAuth = bean.is_real_auth
            isContactPhone = bean.is_contact_phone
            contact = bean.contact
            chatAuthBean = bean.chat
            if (mode == 1) {
                showAuthDialogIfDue()
            }
        }
    }

    internal fun getVersionMsgHistoryData(version: String = "") {
        // An empty version starts a new sync. The counter goes back to 0, paging is reset with
        // more history assumed, the id set is rebuilt from the shown rows, and the progress dialog
        // is created if missing. A non-empty version continues a running sync. The work happens in
        // syncVersionMsgHistory, and failures are only logged.
        if (version.isEmpty()) {
            currentSyncCount = 0
            resetHistoryPagingState(true)
            if (syncProgressDialog == null) {
                syncProgressDialog = SyncProgressDialog.newInstance()
            }
        }
        launchInViewLifecycle(this) {
            syncVersionMsgHistory(this@IMMsgListFragment, version)
        }.exceptionCallback = { _, e ->
            Log.e(TAG, "getVersionMsgHistoryData: ${e.message}")
        }
    }

    private fun getConfigData() {
        // Loads the chat config through loadChatConfig in the view lifecycle; onResume calls this
        // every time.
        launchInViewLifecycle(this) {
            Log.i(TAG, "getConfigData: ")
            loadChatConfig()
        }
    }

    private fun getHistoryMsgLoadStatus() {
        // If loadHistoryMsgLoadStatus throws, paging falls back to the newest local page.
        launchInViewLifecycle(this) {
            loadHistoryMsgLoadStatus()
        }.exceptionCallback = { _, _ ->
            getLocalMessages()
        }
    }

    /**
     * 先从本地数据库加载历史消息，不足一页时再向服务端补拉。
     */
    internal fun getLocalMessages(startMsgId: String = "", pageSize: Int = historyPageSize) {
        // Returns at once while a load runs. With page size 20: if the store returns 12, the
        // server is asked for 8 more, older than the oldest of those 12. If the store returns 0,
        // the server is asked for 20 from startMsgId, where empty means newest. A full store page
        // ends loading with more history assumed, and a missing conversation counts as an empty
        // store.
        if (isHistoryLoading) return
        isHistoryLoading = true
        helper?.leadingLoadState = LoadState.Loading
        val conversation = getCurrentChatConversation()
        val messages = conversation?.loadMoreMsgFromDB(startMsgId, pageSize) ?: emptyList()
        appendHistoryMessages(messages, startMsgId)
        if (messages.size < pageSize) {
            getHXServerMsgData(getOldestMessageId(messages, startMsgId), pageSize - messages.size)
            return
        }
        finishHistoryLoading(false)
    }

    /**
     * 取列表中最早一条消息的 ID，列表为空时返回 fallbackMsgId。
     */
    private fun getOldestMessageId(messages: List<EMMessage>, fallbackMsgId: String): String {
        // Ties in time are broken by id, matching the sort order of buildHistoryItems.
        return messages.minWithOrNull(compareBy<EMMessage> { it.msgTime }.thenBy { it.msgId })?.msgId
            ?: fallbackMsgId
    }

    private fun getHXServerMsgData(
        msgId: String = "",
        pageSize: Int = historyPageSize,
    ) {
        // A size of 0 or less ends loading at once, still assuming more history. Otherwise older
        // messages (UP) before msgId are fetched and saved to the local store, so later store
        // pages include them. A page shorter than asked marks the end, and the UI work in both
        // callbacks is posted to the main thread through the activity.
        if (pageSize <= 0) {
            finishHistoryLoading(false)
            return
        }
        EMClient.getInstance().chatManager().asyncFetchHistoryMessages(
            this.conversationId,
            EMConversation.EMConversationType.Chat,
            pageSize,
            msgId,
            EMFetchMessageOption().apply {
                setIsSave(true)
                setDirection(EMConversation.EMSearchDirection.UP)
            },
            object : EMValueCallBack<EMCursorResult<EMMessage>> {
                override fun onSuccess(value: EMCursorResult<EMMessage>?) {
                    val messages = value?.data.orEmpty()
                    activity?.runOnUiThread {
                        appendHistoryMessages(messages, msgId)
                        finishHistoryLoading(messages.size < pageSize)
                    }
                }

                override fun onError(error: Int, errorMsg: String?) {
                    activity?.runOnUiThread {
                        failHistoryLoading(Exception(errorMsg))
                    }
                }
            }
        )
    }

    /**
     * 请求灵感回复，加载期间显示动画；额度耗尽时弹出充值弹窗。
     */
    private fun getInspirationReplyData() {
        // INVISIBLE keeps the reply list's space while the loading animation plays in its place.
        binding.recyclerViewReply.visibility = View.INVISIBLE
        binding.lottieAnimationView.visibility = View.VISIBLE
        binding.lottieAnimationView.playAnimation()
        val scope = launchInViewLifecycle(this) {
            loadInspirationReply(this@IMMsgListFragment)
        }
        // A 410 response means the quota is used up and opens the recharge dialog, whose buttons
        // lead to the task centre and the diamond screen. Other errors get no handling here.
        scope.exceptionCallback = { _, err ->
            if (err is ResponseException && err.tag == 410) {
                Log.i(TAG, "getInspirationReplyData: ")
                RechargeDialog.newInstance("额度耗尽","当前金币与极钻额度已经耗尽~\n请补充账户余额，恢复对话。",{
                    startActivity(Intent(context, TaskCentryActivity::class.java))
                },{
                    startActivity(Intent(context, MyDiamondActivity::class.java))
                }).show(childFragmentManager, "")
            }
        }
        // Cancelling the request stops the loading animation.
        scope.cancelCallback = { _, _ ->
            binding.lottieAnimationView.cancelAnimation()
        }

    }




    private fun indicatorDrawable(isActive: Boolean): GradientDrawable {
        // Rounded dot of the function pager: active dots are light grey, the others near-black.
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 12f
            setColor(Color.parseColor(if (isActive) "#FF9A9A9A" else "#FF1D1D1F"))
        }
    }

    private fun isDialogShowing(dialog: DialogFragment?, tag: String): Boolean {
        // Checks both the kept instance and the tag, because after recreation the field is null
        // while the fragment manager may still hold a restored dialog under that tag.
        return dialog?.isAdded == true || childFragmentManager.findFragmentByTag(tag)?.isAdded == true
    }

    private fun loadMoreHistoryMessages() {
        // Uses the top row's id as the cursor. If rows exist but the top one has no id, there is
        // no cursor, so paging ends. An empty list pages from the newest message.
        if (isHistoryLoading || !hasMoreHistoryMessages) return

        val oldestMsgId = myChatMsgAdapter.items.firstOrNull()?.msgId.orEmpty()
        if (myChatMsgAdapter.items.isNotEmpty() && oldestMsgId.isEmpty()) {
            finishHistoryLoading(true)
            return
        }
        Log.i(TAG, "loadMoreHistoryMessages: $oldestMsgId")
        getLocalMessages(oldestMsgId, historyPageSize)
    }

    fun markCurrentChatRead() {
        // Marks every message of the conversation read in the SDK and posts all_red_count on
        // EventBus; onDestroyView runs this too.
        val currentConversation = getCurrentChatConversation()
        currentConversation?.markAllMessagesAsRead()
        EventBus.getDefault().post("all_red_count")
    }

    private fun msgAgainData() {
        // Asks for a new reply to the last message. Typing shows while msgAgainData runs; then the
        // newest store page is loaded through getLocalMessages, where ids already listed are
        // filtered out, and the chat is marked read. A 410 opens the recharge dialog, and any
        // failure hides typing.
        lastMsgDisplayTime = 0
        (activity as? ChatActivity)?.showTypingStatus(true)

        scopeNetLife {
            msgAgainData(this)
            getLocalMessages()
            markCurrentChatRead()
            lastMsgDisplayTime = System.currentTimeMillis()
            (activity as? ChatActivity)?.showTypingStatus(false)
        }.catch { e ->
            if (e is ResponseException && e.tag == 410) {
                RechargeDialog.newInstance("额度耗尽","当前金币与极钻额度已经耗尽~\n" + "请补充账户余额，恢复对话。", {startActivity(Intent(context, TaskCentryActivity::class.java))}, {startActivity(Intent(context, MyDiamondActivity::class.java))}).show(childFragmentManager, "")
            }
            (activity as? ChatActivity)?.showTypingStatus(false)
        }
    }

    private fun msgItemRefreshData(msgId: String) {
        // Same flow as msgAgainData, but the request names the message being redone; the ivRefresh
        // handler has already deleted that row.
        lastMsgDisplayTime = 0
        (activity as? ChatActivity)?.showTypingStatus(true)

        scopeNetLife {
            Log.i(TAG, "msgItemRefreshData: $msgId")
            msgItemRefreshData(this, msgId)
            getLocalMessages()
            markCurrentChatRead()
            lastMsgDisplayTime = System.currentTimeMillis()
            (activity as? ChatActivity)?.showTypingStatus(false)
        }.catch { e ->
            if (e is ResponseException && e.tag == 410) {
                RechargeDialog.newInstance("额度耗尽","当前金币与极钻额度已经耗尽~\n" + "请补充账户余额，恢复对话。", {startActivity(Intent(context, TaskCentryActivity::class.java))}, {startActivity(Intent(context, MyDiamondActivity::class.java))}).show(childFragmentManager, "")
            }
            (activity as? ChatActivity)?.showTypingStatus(false)
        }
    }

    private fun newShowInpunPhoneDialog(msgSize: Int) {
        // Shows only when contact.pop is 2 and the chat has reached contact.chat rounds: with chat
        // 5, a chat_rounds of 4 returns and 5 goes on. A saved skip time blocks it for
        // skip_duration hours whatever the skip value, unlike the auth prompt; 12 hours gives
        // 43,200,000 ms.
        val pop = contact?.pop
        val skip = contact?.skip ?: 0
        val chat = contact?.chat ?: 0
        val skipDuration = contact?.skip_duration ?: 0
        if (pop != 2) return
        if (msgSize < chat) return
        if (isDialogShowing(newUserPhoneDialog, newUserPhoneTag)) return

        val userId = MMKV.defaultMMKV().decodeString("user_id")
        val skipKey = SKIP_TIME_KEY_PREFIX + (userId.orEmpty())
        val savedTime = MMKV.defaultMMKV().decodeLong(skipKey)
        // skip_duration is given in hours
        val skipDurationMillis = (skipDuration.toLong().coerceAtLeast(0L)) * 60 * 60 * 1000
        if (savedTime > 0 && System.currentTimeMillis() - savedTime < skipDurationMillis) return

        newUserPhoneDialog = DialogParentPhone.newInstance({}, skip, {
            MMKV.defaultMMKV().encode(skipKey, System.currentTimeMillis())
        })
        newUserPhoneDialog?.show(childFragmentManager, newUserPhoneTag)
    }

    private fun parseColorOrDefault(color: String?, default: String): Int {
        // Falls back to the default for a null, blank or unparsable color; the default itself must
        // parse.
        return try {
            if (color.isNullOrBlank()) Color.parseColor(default) else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Color.parseColor(default)
        }
    }

    private fun pictureSelectorInsetFix() = PictureSelectorInsetFix()

    private fun playNextEmoji() {
        // Peeks rather than polls, so the playing emoji stays at the head until
        // finishCurrentEmoji. Returns while one plays or when the view is gone, leaving the queue
        // for the next call.
        if (isEmojiPlaying || emojiPlayQueue.isEmpty()) return
        if (!isAdded || view == null) return

        isEmojiPlaying = true
        val emojiName = emojiPlayQueue.peek()
        playSvgView(emojiName)
    }

    private fun playSvgView(emojiName: String) {

        // The callback is set before each play. With loops set to 1 in onViewCreated, onFinished
        // follows a single run, clears the view and advances the queue.
        binding.ivSvga.setCallback(object : SVGACallback {
            override fun onFinished() {
                Log.i(TAG, "onFinished: ")
                binding.ivSvga.stopAnimation(true)
                binding.ivSvga.clear()
                finishCurrentEmoji()
            }

            override fun onPause() {
            }

            override fun onRepeat() {
                Log.i(TAG, "onRepeat: ")
            }

            override fun onStep(frame: Int, percentage: Double) {

            }

        })
        // The emoji is decoded from its url (ItemEmojis.url); PlaySvgViewCallback starts it.
        viewLifecycleOwner.lifecycleScope.launch {
            playSvgFromUrl(emojiName)
        }
    }

    fun registerLoadedMsgId(msgId: String): Boolean {
        // True only for a non-empty id seen for the first time. An id already on a row is recorded
        // but reported as a duplicate: once sendMsgCheckData has listed a message, the same id
        // from a later history page returns false and is skipped.
        if (msgId.isEmpty()) return false
        if (myChatMsgAdapter.items.any { it.msgId == msgId }) {
            loadedMsgIds.add(msgId)
            return false
        }
        return loadedMsgIds.add(msgId)
    }

    fun resetHistoryPagingState(hasMoreHistoryMessages: Boolean) {
        // Rebuilds the id set from the rows now shown, dropping ids of messages no longer listed,
        // and sets the helper's end state to match.
        isHistoryLoading = false
        this.hasMoreHistoryMessages = hasMoreHistoryMessages
        loadedMsgIds.clear()
        loadedMsgIds.addAll(myChatMsgAdapter.items.mapNotNull { it.msgId.takeIf { id -> id.isNotEmpty() } })
        helper?.leadingLoadStateAdapter?.loadState = LoadState.NotLoading(!hasMoreHistoryMessages)
    }

    private fun recallMessage(item: IMMsgItemBean, position: Int, flag: Int) {
        // Deletes the pressed row and every row after it, from the end down, locally and on the
        // server. flag 1, used by the text bubble, also posts a withdraw notice carrying the
        // recalled text. The imported recallMessage() runs next, and then read state is marked.
        for (i in myChatMsgAdapter.itemCount - 1 downTo position) {
            myChatMsgAdapter.getItem(i)?.msgId?.let {
                deleteMsgLocalAndServer(it)
                loadedMsgIds.remove(it)
            }
            myChatMsgAdapter.removeAt(i)
        }
        if (flag == 1) {
            sendRecallMsg(item.content, flag)
        }
        recallMessage()
        scopeNetLife {
            markCurrentChatRead()
        }
    }

    private fun refreshInputBarUI() {
        // Resend appears only while the keyboard is up and both panels are closed; the action row
        // then hides and the input gets a 12 dp right margin, otherwise 0. Example: with the
        // keyboard up and the function panel open, the action row stays.
        val bottomPanelVisible = binding.llChatFuncation.visibility == View.VISIBLE
        val inspirationVisible = binding.clInspiration.visibility == View.VISIBLE
        val showResend = isKeyboardVisible && !bottomPanelVisible && !inspirationVisible
        binding.reSend.visibility = if (showResend) View.VISIBLE else View.GONE
        binding.llActions.visibility = if (showResend) View.GONE else View.VISIBLE
        binding.llContent.updateLayoutParams<RelativeLayout.LayoutParams> {
            leftMargin = 12.getDp()
            rightMargin = if (showResend) 12.getDp() else 0.getDp()
        }
    }

    private fun resetPlayingVoiceIcon() {
        // Does nothing when no icon is playing.
        playingVoiceIcon?.let { icon ->
            resetVoiceIcon(icon, playingVoiceIconColor)
        }
        playingVoiceIcon = null
    }


    /** 重置语音图标 */
    internal fun resetVoiceIcon(view: ImageView, tint: Int) {

        // Clearing the Glide target first keeps a pending gif load from replacing the static icon
        // afterwards.
        Glide.with(view).clear(view)
        view.clearAnimation()
        view.setImageResource(R.mipmap.im_voice_play_icon)
        view.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
    }

    /** 颜色解析 */
    private fun resolveVoiceIconColor(useWhite: Boolean): Int {
        // message_color wins for both bubble sides when it is set and valid. Otherwise received
        // bubbles default to white and sent ones to dark, since the two voice handlers pass true
        // and false.
        val defaultHex = if (useWhite) "#FFFFFF" else "#1D1D1F"
        return parseColorOrDefault(message_color, defaultHex)
    }

    /** 更多按钮旋转动画 */
    private fun rotateMoreIcon(isOpen: Boolean) {
        // 45 degrees marks the panel as open; 0 restores the icon.
        binding.ivMore.animate()
            .rotation(if (isOpen) 45f else 0f)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }


    /**
     * The position is checked again when the task runs. If a newer row arrived during the 1.5 s,
     * position is no longer last and nothing changes. Only a received, non-custom last row gets
     * its actions.
     */
    internal fun scheduleShowActions(position: Int) {
        // 干掉旧的，避免重复触发
        showActionsRunnable?.let { binding.recyclerView.removeCallbacks(it) }
        // 1.5 秒后显示操作栏
        showActionsRunnable = Runnable {
            withBinding {
                val lastIndex = myChatMsgAdapter.itemCount - 1
                if (position == lastIndex) {
                    val item = myChatMsgAdapter.getItem(lastIndex)
                    if (item != null && item.msg_direct == "RECEIVE" && item.msgType != "4") {
                        item.showActions = true
                        // Payload REFRESH_AGAIN_STATUS limits the rebind to the action bar instead
                        // of redrawing the whole row.
                        myChatMsgAdapter.notifyItemChanged(lastIndex, IMChatMsgAdapter.REFRESH_AGAIN_STATUS)
                    }
                }
            }
        }
        binding.recyclerView.postDelayed(showActionsRunnable!!, 1500)
    }

    /** 选择头像图片 */
    private fun selectPhotoView() {
        // Picks a single image with no camera. The compressed path is preferred, then the real
        // path, then path; uploadAvatar uploads the file and sends it as an image message.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage()) // 只选图片
            .setSelectionMode(SelectModeConfig.SINGLE) // 单选模式 SelectModeConfig.SINGLE  多选 SelectModeConfig.MULTIPLE
            .setAttachViewLifecycle(pictureSelectorInsetFix())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngineSize(1024))
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    val media = result?.get(0)
                    val pathStr = media?.compressPath ?: media?.realPath ?: media?.path
                    // A media without any path shows the error toast and sends nothing.
                    if (pathStr.isNullOrEmpty()) return ToastUtil.showToast("图片异常")
                    uploadAvatar(pathStr)
                }

                override fun onCancel() {
                }
            })
    }

    /** 发送文本内容
     * 数据处理
     * @param content 数据
     */
    private fun sendConversationData(content: String?) {
        // Empty text sends nothing. The input is cleared before the send; if the check or the send
        // fails, sendMsgCheckData puts the text back.
        if (content.isNullOrEmpty()) return

        binding.etContent.setText("")
        val emMsg = EMMessage.createTextSendMessage(content, conversationId).apply {
            setAttribute("type", "1")
            setAttribute("conversation_id", conversationIdServer)
            setAttribute("story_id", storyId)
            setAttribute("avatar", mySelfAvatar)
            chatType = EMMessage.ChatType.Chat
        }
        val msgId = emMsg.msgId
        val msgTime = emMsg.msgTime
        val msgBean = IMMsgItemBean(
            "", content, "SEND", "1", false, msgId, "", 0, false, false,
            "", "", "", msgTime, "", "", ""
        )
        sendMsgCheckData(content, "", msgBean, emMsg)
    }

    /** 发送表情
     * @param content 表情内容
     * @param expressionId 表情内容ID
     * @param expressionUrl 表情内容地址
     */
    private fun sendConversationEmojisData(
        content: String?,
        expressionId: String?,
        expressionUrl: String?
    ) {
        // Blank semantic text sends nothing. The row shows the preview url as its content, while
        // the check request sends the semantic text.
        if (content.isNullOrBlank()) return
        // 创建自定义消息
        val emMsg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply {
            addBody(EMCustomMessageBody("interaction_exp"))   // 自定义事件 key

            // 扩展参数
            setAttribute("type", "1")
            setAttribute("conversation_id", conversationIdServer)  // 后端会话ID
            setAttribute("story_id", storyId) // 故事ID
            setAttribute("last_im_message_id", msgId) // 本条消息ID
            setAttribute("avatar", mySelfAvatar) // 头像
            setAttribute("content", content) // 内容
            setAttribute("exp_id", expressionId) // 表情ID
            setAttribute("url", expressionUrl) // 表情内容地址

            to = conversationId
            chatType = EMMessage.ChatType.Chat
        }
        val msgBean = IMMsgItemBean(
            "", expressionUrl.orEmpty(), "SEND", "4", false, "", "", 0, false, false,
            "", "", "", emMsg.msgTime, "", "interaction_exp", ""
        )
        sendMsgCheckData(content, "", msgBean, emMsg)
    }

    /** 发送红包
     * @param moneyInfo 转账金额
     * */
    private fun sendConversationRedpacketData(moneyInfo: String?, content: String?) {
        // An empty or missing note falls back to the default transfer text. That text is used both
        // as the remark and as the content the server checks.
        val conversationData = content?.takeIf { it.isNotEmpty() } ?: "你发起了一笔转账"
        // 创建一个自定义消息
        val emMsg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply {
            addBody(EMCustomMessageBody("RedPacketIdentifier"))   // 自定义事件 key

            // 扩展参数
            setAttribute("type", "1")
            setAttribute("conversation_id", conversationIdServer)  // 后端会话ID
            setAttribute("story_id", storyId) // 故事ID
            setAttribute("transfer_remark", conversationData) //传要显示的文案
            setAttribute("transfer_amount", moneyInfo) //转账金额
            setAttribute("transfer_status", "1") // 转账状态
            setAttribute("transfer_type", "1") // 转账类型
            setAttribute("last_im_message_id", msgId)
            setAttribute("avatar", mySelfAvatar)
            to = conversationId
            chatType = EMMessage.ChatType.Chat
        }
        val msgBean = IMMsgItemBean(
            "", "", "SEND", "4", false, "", "", 0, false, false,
            conversationData, AmountUtils.formatAmount(moneyInfo), "1", emMsg.msgTime, "", "RedPacketIdentifier", ""
        )
        sendMsgCheckData(conversationData, "", msgBean, emMsg)
    }

    /**
     * 数据处理
     * @param content 内容
     * @param restoreContent 恢复内容
     * @param msgBean IMMsgItemBean
     */
    private fun sendMsgCheckData(
        content: String,
        restoreContent: String,
        msgBean: IMMsgItemBean,
        emMsg: EMMessage,
        lastNotify: Int = 0,
        cmdName: String = ""
    ) {
        // Optimistic send: the row is listed, scrolled into view and typing shown before any
        // network work. The real-name prompt is also checked on each send.
        lastMsgDisplayTime = 0L//时间数值重置

        // A row built without an id takes the message's id, so registration, removal and later
        // history filtering all see the same id.
        if (msgBean.msgId.isEmpty()) msgBean.msgId = emMsg.msgId
        registerLoadedMsgId(msgBean.msgId)

        myChatMsgAdapter.add(msgBean)
        setRecyclerViewScrollView() //聊天内容滚动到底部
        (activity as? ChatActivity)?.showTypingStatus(true)//设置输入状态
        checkUserAuthDataDialog() //弹窗

        // The SDK send happens only after /api/chat/check succeeds. Any failure of the check lands
        // in catch, which removes the row and refills the input.
        scopeNetLife {
            val result = Post<SendMsgConfigBean>("/api/chat/check") {
                json(
                    "conversation_id" to conversationIdServer,
                    "content" to content,
                    "image_url" to restoreContent
                )
            }.await()

            EMClient.getInstance().chatManager().sendMessage(emMsg)

            //发送消息成功后 修改单个消息的状态
            emMsg.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {
                    activity?.runOnUiThread {
                        // The row is found by identity, so no other row with the same id is
                        // touched; its id is set to the message's id once the SDK confirms.
                        val index = myChatMsgAdapter.items.indexOfFirst { it === msgBean }
                        if (index != -1) {
                            myChatMsgAdapter.getItem(index)?.msgId = emMsg.msgId
                            //缓存已加载过的消息本地ID
                            registerLoadedMsgId(emMsg.msgId)
                        }
                    }
                }

                override fun onError(code: Int, error: String) {
                    // A failed SDK send removes the row and its id, shows the SDK error, and
                    // refills the input when there was text.
                    activity?.runOnUiThread {
                        (activity as? ChatActivity)?.showTypingStatus(false)
                        val index = myChatMsgAdapter.items.indexOfFirst { it === msgBean }
                        if (index != -1) {
                            myChatMsgAdapter.removeAt(index)
                            loadedMsgIds.remove(msgBean.msgId)
                        }
                        ToastUtil.showToast(error)
                        if (content.isNotEmpty()) {
                            binding.etContent.setText(content)
                            binding.etContent.setSelection(content.length)
                        }
                    }
                }
            })
        }.catch { e ->
            if (e is ResponseException && e.tag == 410) {
                // 410 means the quota is used up, so the recharge dialog opens.
                RechargeDialog.newInstance(
                    "额度耗尽",
                    "当前金币与极钻额度已经耗尽~\n请补充账户余额，恢复对话。",
                    {
                        startActivity(Intent(context, TaskCentryActivity::class.java))
                    },
                    {
                        startActivity(Intent(context, MyDiamondActivity::class.java))
                    }
                ).show(childFragmentManager, "")
                // Only a positive lastNotify restores a row, so the default 0 means no row to
                // restore. Payload PAYLOAD_TRANSFER_STATUS asks the adapter for a partial rebind of
                // the transfer fields.
                if (lastNotify > 0) {
                    val item = myChatMsgAdapter.getItem(lastNotify)
                    item?.transfer_status = "1"
                    item?.transfer_remark = cmdName
                    myChatMsgAdapter.notifyItemChanged(lastNotify, IMChatMsgAdapter.PAYLOAD_TRANSFER_STATUS)
                }
            } else if (e is ResponseException && e.tag == 400) {
                // A 400 response shows its message when it has one.
                if (!e.message.isNullOrEmpty()) {
                    ToastUtil.showToast(e.message)
                }
            }

            (activity as? ChatActivity)?.showTypingStatus(false)
            // Every failure of the check removes the row and its id, then refills the input. Image
            // sends pass empty content, so nothing is refilled for them.
            val lastIndex = myChatMsgAdapter.items.lastIndexOf(msgBean)
            if (lastIndex != -1) {
                myChatMsgAdapter.removeAt(lastIndex)
                loadedMsgIds.remove(msgBean.msgId)
            }

            // 回填刚才的输入
            if (content.isNotEmpty()) {
                binding.etContent.setText(content)
                binding.etContent.setSelection(content.length)
            }
        }
    }

    /**
     * 发送开场白
     */
    private fun sendPrologueData() {
        // Runs SendPrologueDataCoroutine in a network scope; any error is swallowed.
        scopeNetLife {
            SendPrologueDataCoroutine(this@IMMsgListFragment).invoke(this)
        }.catch { }
    }

    /**（Recall 发送）
     *
     * @param contentNotify 提示内容
     * @param position 位置
     */
    private fun sendRecallMsg(contentNotify: String, position: Int) {
        // This send skips /api/chat/check and goes straight to the SDK. The local row is marked
        // RECEIVE, matching how createItemFromEMMessage draws withdraw notices, and
        // SendRecallMsgCallback handles the send result.
        val emMsg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply {
            addBody(EMCustomMessageBody("customWithdrawIdentifier"))   // 自定义事件 key

            // 扩展参数
            setAttribute("type", "1")
            setAttribute("conversation_id", conversationIdServer)  // 后端会话ID
            setAttribute("story_id", storyId) // 故事ID
            setAttribute("last_im_message_id", msgId) // 本条消息ID
            setAttribute("avatar", mySelfAvatar) // 头像
            setAttribute("content", contentNotify) // 内容

            to = conversationId
            chatType = EMMessage.ChatType.Chat
        }

        val msgId = emMsg.msgId
        val msgTime = emMsg.msgTime
        val msgBean = IMMsgItemBean(
            "", contentNotify, "RECEIVE", "4", false, msgId, "", 0, false, false,
            "", "", "", msgTime, "", "customWithdrawIdentifier", ""
        )

        registerLoadedMsgId(msgBean.msgId)//过滤重复处理
        myChatMsgAdapter.add(msgBean)
        setRecyclerViewScrollView()

        val chatClient = EMClient.getInstance()
        chatClient.chatManager().sendMessage(emMsg)

        emMsg.setMessageStatusCallback(SendRecallMsgCallback(this, emMsg, msgBean))
    }

    /**
     * 获取历史记录状态操作
     */
    internal fun setHistoryMsgLoadStatus() {
        // Runs SetHistoryMsgLoadStatusCoroutine in a network scope.
        scopeNetLife {
            SetHistoryMsgLoadStatusCoroutine(this@IMMsgListFragment).invoke(this)
        }
    }

    private fun setListenerView() {
        // onDestroyView removes this listener again.
        EMClient.getInstance().chatManager().addMessageListener(
            msgListener
        )  // 注册消息监听
        binding.ivBracket.setOnClickListener(this)
        binding.ivSend.setOnClickListener(this)//发送事件
        binding.ivMore.setOnClickListener(this)//更多事件
        binding.ivInspiration.setOnClickListener(this)//创意引言事件
        binding.ivChange.setOnClickListener(this)//创意替换事件
        binding.ivFeedbackBack.setOnClickListener(this)//反馈返回事件
        binding.tvFeedbackNext.setOnClickListener(this)//反馈下一步事件
        //触摸事件
        binding.llParent.setOnTouchListener { _, event ->
            if (event.action == android.view.MotionEvent.ACTION_DOWN &&
                (binding.llChatFuncation.visibility == View.VISIBLE || binding.clInspiration.visibility == View.VISIBLE)
            ) {
                // A press on the input area closes both panels, and the listener returns false so
                // the touch still reaches the views inside.
                showRestartIMView(1)
                showReplyView(1)
            }
            false
        }
        binding.etContent.setHorizontallyScrolling(false) // 先关掉横向滚动
        binding.etContent.maxLines = 2                  // 最多 2 行
        // 监听 IME/系统栏尺寸
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val safeBottom = bars.bottom

            // Example with bottomHeight 24 px: an 800 px keyboard gives bottom padding 824 px;
            // with the keyboard closed and a 60 px system bar, the bottom padding is 84 px. The
            // top always gets bottomHeight.
            if (imeVisible) {
                // 键盘显示：底部留出键盘高度，再加上顶部占高
                val bottom = ime.bottom + bottomHeight
                binding.llParent.setPadding(0, bottomHeight, 0, bottom)
            } else {
                // 键盘隐藏：贴系统栏，底部加上顶部占高
                binding.llParent.setPadding(0, bottomHeight, 0, safeBottom + bottomHeight)
            }
            checkInputState(imeVisible)
            // Returning CONSUMED keeps the insets from reaching child views, so only this padding
            // reacts to the keyboard.
            WindowInsetsCompat.CONSUMED
        }
        // The keyboard's send action sends the trimmed input and reports the event handled; other
        // actions go on as normal.
        binding.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendConversationData(binding.etContent.trimmedText)
                true
            } else false
        }

    }


    /**
     * Sets up the message list: its adapter, the history load-more helper and the
     * click and long-click handlers of the item children.
     */
    private fun setRecyclerView() {
        // Top padding is statusBarHeight, so the oldest rows start below that height.
        binding.recyclerView.setPadding(0, statusBarHeight, 0, 0)
        // The bubble style must be in place before this runs; missing message_color, ai_url or
        // ai_message_color throws here.
        myChatMsgAdapter = IMChatMsgAdapter(
            chat_bubbles_url
                .orEmpty(),
            frame_type ?: 0,
            message_color!!,
            ai_url!!,
            ai_message_color!!
        )
        binding.recyclerView.apply {
            // stackFromEnd keeps a short list pinned to the bottom, next to the input.
            layoutManager = LinearLayoutManager(this@IMMsgListFragment.context).apply { stackFromEnd = true }
            helper = QuickAdapterHelper.Builder(
                myChatMsgAdapter).setLeadingLoadStateAdapter(
                    object : LeadingLoadStateAdapter.OnLeadingListener {
                        // Loading is refused while a history load is in progress, so an older page
                        // is never requested twice at once. It is also refused once
                        // hasMoreHistoryMessages is false.
                        override fun isAllowLoading(): Boolean = !isHistoryLoading && hasMoreHistoryMessages

                        override fun onLoad() {
                            loadMoreHistoryMessages()
                        }
                    }
            ).build()
            // The RecyclerView must get the helper's combined adapter; otherwise the load-more
            // header would not appear.
            adapter = helper?.adapter
        }
        // Touching the list hides the keyboard and both panels through onRecyclerViewTouch.
        binding.recyclerView.setOnTouchListener { _, event -> onRecyclerViewTouch(event) }
        myChatMsgAdapter.addOnItemChildClickListener(R.id.reMsgLeft, object : BaseQuickAdapter.OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) ?: return
                // While selection icons are shown, a tap only toggles the selection and rebinds
                // with payload MSG_SELECT_STATUS. Otherwise the action row is hidden with payload
                // REFRESH_AGAIN_STATUS.
                if (item.selectIconShow == true) {
                    item.selectStatus = !item.selectStatus
                    holder.notifyItemChanged(position, IMChatMsgAdapter.MSG_SELECT_STATUS)
                } else {
                    item.showActions = false
                    holder.notifyItemChanged(position, IMChatMsgAdapter.REFRESH_AGAIN_STATUS)
                }
            }
        })

        // Outside selection mode, the again icon hides the row's actions and asks for a new reply;
        // in selection mode it only toggles the selection.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivAgain, object : BaseQuickAdapter.OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) ?: return
                if (item.selectIconShow == true) {
                    item.selectStatus = !item.selectStatus
                    holder.notifyItemChanged(position, IMChatMsgAdapter.MSG_SELECT_STATUS)
                } else {
                    item.showActions = false
                    holder.notifyItemChanged(position, IMChatMsgAdapter.REFRESH_AGAIN_STATUS)
                    msgAgainData()
                }
            }
        })

        // The refresh icon deletes the pressed message everywhere and then asks the server to redo
        // it by that id.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivRefresh, object : BaseQuickAdapter.OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) ?: return
                if (item.selectIconShow == true) {
                    item.selectStatus = !item.selectStatus
                    holder.notifyItemChanged(position, IMChatMsgAdapter.MSG_SELECT_STATUS)
                } else {
                    val msgId = item.msgId
                    item.showActions = false
                    holder.notifyItemChanged(position, IMChatMsgAdapter.REFRESH_AGAIN_STATUS)
                    deleteMessageById(msgId)
                    msgItemRefreshData(msgId)
                }
            }
        })
        // The left avatar opens the character detail for storyId.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivAvatarLeft, object : BaseQuickAdapter.OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) ?: return
                if (item.selectIconShow == true) {
                    item.selectStatus = !item.selectStatus
                    holder.notifyItemChanged(position, IMChatMsgAdapter.MSG_SELECT_STATUS)
                } else {

                    CharacterDetailActivity.start(context, storyId)
                }
            }
        })
        // Received voice: tapping the voice that is playing stops it. Tapping another one stops
        // the current one, resets its icon, and plays the new one with a white-default tint.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.llVoicePlay, object : BaseQuickAdapter.OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) ?: return
                if (item.selectIconShow == true) {
                    item.selectStatus = !item.selectStatus
                    holder.notifyItemChanged(position, IMChatMsgAdapter.MSG_SELECT_STATUS)
                    return
                }

                val localMsgId = item.msgId
                // A row without a voice url, or a missing player, does nothing.
                val remotePath = item.voiceUrl ?: return
                val voiceIcon = view.findViewById<ImageView>(R.id.ivVoiceIcon)
                val currentPlayer = player ?: return
                if (currentPlayer.isPlaying) {
                    // Tapping the voice that is already playing only stops it
                    val samePlaying = currentPlayer.currentPlayingId == item.msgId
                    currentPlayer.stop()
                    resetPlayingVoiceIcon()
                    if (samePlaying) return
                }

                val currentPlayingVoiceIcon = voiceIcon
                val currentPlayingVoiceIconColor = resolveVoiceIconColor(true)
                player?.play(
                    remotePath,
                    ReceivedVoiceCompletionListener(
                        localMsgId,
                        this@IMMsgListFragment,
                        currentPlayingVoiceIcon,
                        currentPlayingVoiceIconColor,
                        item,
                        holder,
                        position
                    ),
                )
                startVoiceGifAnimation(currentPlayingVoiceIcon!!, currentPlayingVoiceIconColor)
            }
        })
        // Toggles the speech-to-text view of a received voice and stops any playback first.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.tvTransferButton, object : BaseQuickAdapter.OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) ?: return
                if (item.selectIconShow == true) {
                    item.selectStatus = !item.selectStatus
                    holder.notifyItemChanged(position, IMChatMsgAdapter.MSG_SELECT_STATUS)
                    return
                }

                val expanded = item.transText
                if (player?.isPlaying == true) {
                    player?.stop()
                }
                item.transText = !expanded
                holder.notifyItemChanged(position, IMChatMsgAdapter.VOICE_2TEXT_STATUS)
            }
        })
        // Example: image rows at positions 2, 7 and 9 with a tap on 7 give a preview list of 3
        // opening at index 1. If the row is not found, the preview opens at 0.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivPhoto, object : BaseQuickAdapter.OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) ?: return
                if (item.selectIconShow) {
                    item.selectStatus = !item.selectStatus
                    holder.notifyItemChanged(position, IMChatMsgAdapter.MSG_SELECT_STATUS)
                    return
                }

                val url = item.content
                if (url.isNullOrEmpty()) return

                // Preview all image messages of the list, starting at the tapped one
                val imageBeans = holder.items
                    .filter { it.msgType == "3" && it.content.isNotEmpty() }
                val index = imageBeans.indexOf(item)
                val localMediaList = imageBeans.map { bean ->
                    LocalMedia.create().apply {
                        path = bean.content
                        mimeType = "image/jpeg"
                    }
                }

                PictureSelector.create(this@IMMsgListFragment)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(if (index == -1) 0 else index, false, ArrayList(localMediaList))
            }
        })
        // Recall shows only for the last sent row: in rows sent, received, sent, received, only
        // position 2 qualifies. Type 0 keeps copy and delete hidden for images.
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.ivPhoto, object : BaseQuickAdapter.OnItemChildLongClickListener<IMMsgItemBean> {
            override fun onItemLongClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int): Boolean {
                val item = holder.getItem(position) ?: return false
                if (item.selectIconShow == true) return false
                val isSend = item.msg_direct == "SEND"
                val isLast = isSend && position == holder.items.indexOfLast { it.msg_direct == "SEND" }
                showRecallPopupWindow(view, item, position, isLast, 0)
                return true
            }
        })
        // Text bubbles pass type 1, which also shows copy and delete, and a recall from here posts
        // a withdraw notice.
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.reMsgRight, object : BaseQuickAdapter.OnItemChildLongClickListener<IMMsgItemBean> {
            override fun onItemLongClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int): Boolean {
                val item = holder.getItem(position) ?: return false
                if (item.selectIconShow == true) return false
                val isSend = item.msg_direct == "SEND"
                val isLast = isSend && position == holder.items.indexOfLast { it.msg_direct == "SEND" }
                showRecallPopupWindow(view, item, position, isLast, 1)
                return true
            }
        })
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.llTransferRight, object : BaseQuickAdapter.OnItemChildLongClickListener<IMMsgItemBean> {
            override fun onItemLongClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int): Boolean {
                val item = holder.getItem(position) ?: return false
                if (item.selectIconShow == true) return false
                val isSend = item.msg_direct == "SEND"
                val isLast = isSend && position == holder.items.indexOfLast { it.msg_direct == "SEND" }
                // The popup is always shown as for a message that is not the last sent one
                showRecallPopupWindow(view, item, position, false, 0)
                return true
            }
        })
        // One SelectMessageListener serves both the normal-message area and the right selection
        // icon.
        val selectListener = SelectMessageListener()
        myChatMsgAdapter.addOnItemChildClickListener(R.id.clNormalmsg, selectListener)
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivSelectRight, selectListener)
        // Collecting an AI transfer opens TransferCollectionDialog.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.llTransferLeft, TransferCollectClickListener(this))
        // Sent voice follows the same stop-or-switch rules as received voice, but with a dark
        // default tint.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.llVoicePlayRight, object : BaseQuickAdapter.OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int) {
                val send = holder.getItem(position)
                val voiceLocalId = send?.msgId
                if (send == null) return
                val remotePath = send.voiceUrl ?: return
                val voiceIcon = view.findViewById<ImageView>(R.id.ivVoiceIconRight)
                val currentPlayer = player ?: return
                if (currentPlayer.isPlaying) {
                    // Tapping the voice that is already playing only stops it
                    val samePlaying = currentPlayer.currentPlayingId == send.msgId
                    currentPlayer.stop()
                    resetPlayingVoiceIcon()
                    if (samePlaying) return
                }

                val currentPlayingVoiceIcon = voiceIcon
                val currentPlayingVoiceIconColor = resolveVoiceIconColor(false)
                player?.play(
                    remotePath,
                    VoiceCompletionListener(
                        voiceLocalId,
                        this@IMMsgListFragment,
                        currentPlayingVoiceIcon,
                        currentPlayingVoiceIconColor,
                        send,
                        holder,
                        position
                    ),
                )
                startVoiceGifAnimation(currentPlayingVoiceIcon!!, currentPlayingVoiceIconColor)
            }
        })
        // Toggles the speech-to-text view of a sent voice; unlike the received-side handler, it
        // does not check selection mode.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.tvTransferButtonRight, object : BaseQuickAdapter.OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position)
                val expanded = item?.transText ?: false
                if (player?.isPlaying == true) player?.stop()
                holder.getItem(position)?.transText = !expanded
                holder.notifyItemChanged(position, IMChatMsgAdapter.VOICE_2TEXT_STATUS_RIGHT)
            }
        })
        // Reminder taps open the diary or the moments screen. A withdraw notice instead appends
        // its text to the input and shows the keyboard. story_moment_reminder needs
        // conversationIdServer, which is passed with !!.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.tvStoryDiaryReminder, object : BaseQuickAdapter.OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) ?: return
                when (item.msgEvent) {
                    "story_diary_reminder" -> {
                        DiaryMainActivity.startActivity(
                            requireActivity(),
                            conversationIdServer ?: "",
                            storyId ?: ""
                        )
                    }
                    "story_moment_reminder" -> {
                        CircleFriendMainActivity.startActivity(requireActivity(), conversationIdServer!!)
                    }
                    "customWithdrawIdentifier" -> {
                        // Put the withdrawn text back into the input box and show the keyboard
                        val content = item.content ?: return
                        binding.etContent.setText(
                            getTrimmedText(binding.etContent) + content,
                        )
                        binding.etContent.setSelection(
                            binding.etContent.text.toString().length,
                        )
                        binding.etContent.requestFocus()
                        val imm =
                            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                        imm.showSoftInput(binding.etContent, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        })
        // A long press on a received bubble opens the left popup with copy (type 1).
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.reMsgLeft, object : BaseQuickAdapter.OnItemChildLongClickListener<IMMsgItemBean> {
            override fun onItemLongClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int): Boolean {
                val item = holder.getItem(position) ?: return false
                if (item.selectIconShow) return false
                showAiOnLongEventlPopupWindow(
                    view, item, position, 1
                )
                return true
            }
        })
        // Long presses on received transfers and voices open the same popup without copy (type 0).
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.llTransferLeft, object : BaseQuickAdapter.OnItemChildLongClickListener<IMMsgItemBean> {
            override fun onItemLongClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int): Boolean {
                val bean = holder.getItem(position) ?: return false
                if (bean.selectIconShow) return false
                showAiOnLongEventlPopupWindow(view, bean, position, 0)
                return true
            }
        })
        myChatMsgAdapter.addOnItemChildClickListener(R.id.reMsgRight, RightBubbleSelectListener())
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivAvatarRight, RightAvatarSelectListener())
        myChatMsgAdapter.addOnItemChildClickListener(R.id.llTransferRight, RightTransferSelectListener())

        // The middle delete icon removes the message at once, with no confirmation dialog.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivMsgMiddleDelete,
            object : BaseQuickAdapter.OnItemChildClickListener<IMMsgItemBean> {
                override fun onItemClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int) {
                    val item = holder.getItem(position) ?: return
                    val messageServerId = item.msgId
                    deleteMessageById(messageServerId)
                }
            })
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.ivEmojis, object : BaseQuickAdapter.OnItemChildLongClickListener<IMMsgItemBean> {
            override fun onItemLongClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int): Boolean {
                val item = holder.getItem(position) ?: return false
                if (item.selectIconShow) return false
                val isSend = item.msg_direct == "SEND"
                val isLast = isSend && position == holder.items.indexOfLast { it.msg_direct == "SEND" }
                // The popup is always shown as for a message that is not the last sent one
                showRecallPopupWindow(view, item, position, false, 0)
                return true
            }
        })

        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.llVoicePlay, object : BaseQuickAdapter.OnItemChildLongClickListener<IMMsgItemBean> {
            override fun onItemLongClick(holder: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int): Boolean {
                val item = holder.getItem(position) ?: return false
                if (item.selectIconShow) return false
                showAiOnLongEventlPopupWindow(view, item, position, 0)
                return true
            }
        })
    }

    // 触摸消息列表时收起键盘及功能面板，不消费事件
    private fun onRecyclerViewTouch(event: MotionEvent): Boolean {
        // Only ACTION_DOWN acts. Returning false lets the list still scroll and deliver clicks.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
            binding.etContent.clearFocus()
            showRestartIMView(1)
            showReplyView(1)
        }
        return false
    }

    /**
     * Waits 200 ms so recent inserts are laid out, and checks the count again inside because rows
     * may have been removed in the meantime.
     */
    private fun setRecyclerViewScrollView() = withBinding {
        recyclerView.postDelayed({
            if (myChatMsgAdapter.itemCount > 0) {
                withBinding {
                    recyclerView.scrollToPosition(myChatMsgAdapter.itemCount - 1)
                }
            }
        }, 200)
    }

    private fun setupChatFunctionPager() {
        // The first page gets storyId and both conversation ids as arguments, which its initData
        // reads. An offscreenPageLimit equal to the page count keeps both pages created while the
        // pager exists.
        val pageList = arrayListOf<Fragment>(
            FragmentOneChatFuncation().apply {
                arguments = Bundle().apply {
                    putString("storyId", storyId)
                    putString("conversationId", conversationId)
                    putString("conversationIdServer", conversationIdServer)
                }
            },
            FragmentOneChatFuncation2()
        )
        binding.vpFunctions.adapter = TabLayoutAdapter(childFragmentManager, lifecycle, pageList)
        binding.vpFunctions.offscreenPageLimit = pageList.size

        // One dot per page; page 0 starts selected and wide. The margins are 5 raw pixels, not dp.
        for (i in 0..pageList.size - 1) {
            val view = View(requireContext())
            val layoutParams = LinearLayout.LayoutParams(
                if (i == 0) widthIndicatorSel else widthIndicator, widthIndicator
            )
            layoutParams.marginStart = 5
            layoutParams.marginEnd = 5
            view.layoutParams = layoutParams
            view.background = indicatorDrawable(i == 0)
            binding.llIndicators.addView(view)
        }

        binding.vpFunctions.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // On each page change, every dot is resized and recolored, so exactly the selected one
            // is wide and light.
            override fun onPageSelected(position: Int) {
                for (i in 0 until binding.llIndicators.childCount) {
                    val child = binding.llIndicators.getChildAt(i)
                    val layoutParams = child.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width = if (i == position) widthIndicatorSel else widthIndicator
                    child.layoutParams = layoutParams
                    child.background = indicatorDrawable(i == position)
                }
            }
        })
    }

    private fun showAiOnLongEventlPopupWindow(view: View, msgBean: IMMsgItemBean, position: Int, longType: Int) {
        // Left-side popup for received rows: delete always shows, and copy shows only for type 1.
        val inflater = LayoutInflater.from(view.context)
        val popupView = inflater.inflate(R.layout.layout_chat_recall_popup_left, null)

        val layoutCopy = popupView.findViewById<LinearLayout>(R.id.llCopy)
        val layoutFeedback = popupView.findViewById<LinearLayout>(R.id.llFeedback)
        val layoutDelete = popupView.findViewById<LinearLayout>(R.id.llDelete)
        layoutDelete.visibility = View.VISIBLE
        if (longType == 1) {
            layoutCopy.visibility = View.VISIBLE
        }

        // With focusable true, a tap outside the popup dismisses it.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        layoutCopy.setOnClickListener {
            val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Label", msgBean.content)
            clipboardManager.setPrimaryClip(clipData)
            popupWindow.dismiss()
            copyToastView()
        }

        layoutFeedback.setOnClickListener {
            popupWindow.dismiss()
            // Feedback switches the whole list into selection mode with only the pressed message
            // selected. Payload MSG_SELECT_SHOW lets the adapter rebind just that state.
            myChatMsgAdapter.items.forEach {
                it.selectIconShow = true
                it.selectStatus = false
            }
            msgBean.selectStatus = true

            if (myChatMsgAdapter.itemCount > 0) {
                myChatMsgAdapter.notifyItemRangeChanged(0, myChatMsgAdapter.itemCount, IMChatMsgAdapter.MSG_SELECT_SHOW)
            }

            binding.llParent.visibility = View.INVISIBLE
            binding.llFeedback.visibility = View.VISIBLE
        }

        layoutDelete.setOnClickListener {
            // Delete asks for confirmation first; the popup closes only after the user confirms.
            ClearHistoryDialog.newInstance("提示", "此操作不会影响角色记忆，确认删除吗？") {
                popupWindow.dismiss()
                deleteMessageById(msgBean.msgId)
            }.show(childFragmentManager, "")
        }

        // 测量 PopupWindow 的宽度和高度
        popupView.measure(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED)
        val popupHeight = popupView.measuredHeight
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val displayFrame = Rect()
        view.getWindowVisibleDisplayFrame(displayFrame)
        val screenLeft = displayFrame.left
        // showAsDropDown anchors below the view, so a negative y lifts the popup above it: a 120
        // px popup, a 200 px view and 5 dp as 15 px give −335. x puts the popup's left edge 56 dp
        // from the visible frame's left.
        popupWindow.showAsDropDown(
            view,
            screenLeft + getDp(56) - location[0],
            -popupHeight - view.height - getDp(5)
        )
    }

    private fun showLastActionsIfNeeded(items: List<IMMsgItemBean>) {
        // 找到最后一个 msg_direct 为 "RECEIVE" 且 msgType 不为 "4" 的索引
        val lastIndex = items.indexOfLast { it.msg_direct == "RECEIVE" && it.msgType != "4"}

        // 如果有满足条件的项，将其 showActions 设置为 true
        if (lastIndex != -1) {
            items[lastIndex].showActions = true
        }
    }

    internal fun showRestartIMView(i: Int) {
        // 1 closes the function panel and turns the more icon back; any other value opens the
        // panel.
        if (i == 1) {
            binding.llChatFuncation.visibility = View.GONE
            rotateMoreIcon(false)
        } else {
            binding.llChatFuncation.visibility = View.VISIBLE
            rotateMoreIcon(true)
        }
        refreshInputBarUI()
    }

    private fun showRecallPopupWindow(
        view: View,
        msgBean: IMMsgItemBean,
        position: Int,
        isRecall: Boolean,
        longType: Int,
    ) {
        val inflater = LayoutInflater.from(view.context)
        // Right-side popup for sent rows: isRecall shows recall, and type 1 adds copy and delete.
        val popupView = inflater.inflate(R.layout.layout_chat_recall_popup, null)

        val layoutCopy = popupView.findViewById<LinearLayout>(R.id.llCopy)
        val layoutFeedback = popupView.findViewById<LinearLayout>(R.id.llFeedback)
        val layoutRecall = popupView.findViewById<LinearLayout>(R.id.llRecall)
        val layoutDelete = popupView.findViewById<LinearLayout>(R.id.llDelete)

        if (isRecall) {
            layoutRecall.visibility = View.VISIBLE
        }

        if (longType == 1) {
            layoutCopy.visibility = View.VISIBLE
            layoutDelete.visibility = View.VISIBLE
        }

        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        layoutRecall.setOnClickListener {
            popupWindow.dismiss()
            recallMessage(msgBean, position, longType)
        }

        layoutCopy.setOnClickListener {
            val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Label", msgBean.content)
            clipboardManager.setPrimaryClip(clipData)
            popupWindow.dismiss()
            copyToastView()
        }

        layoutDelete.setOnClickListener {
            ClearHistoryDialog.newInstance("提示", "此操作不会影响角色记忆，确认删除吗？") {
                popupWindow.dismiss()
                deleteMessageById(msgBean.msgId)
            }.show(childFragmentManager, "")

        }

        layoutFeedback.setOnClickListener {
            popupWindow.dismiss()
            myChatMsgAdapter.items.forEach {
                it.selectIconShow = true
                it.selectStatus = false
            }
            msgBean.selectStatus = true

            if (myChatMsgAdapter.itemCount > 0) {
                myChatMsgAdapter.notifyItemRangeChanged(0, myChatMsgAdapter.itemCount, IMChatMsgAdapter.MSG_SELECT_SHOW)
            }

            binding.llParent.visibility = View.INVISIBLE
            binding.llFeedback.visibility = View.VISIBLE
        }

        // 测量 PopupWindow 的宽度和高度
        popupView.measure(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED)
        val popupWidth = popupView.measuredWidth
        val popupHeight = popupView.measuredHeight
        // 获取点击视图在窗口中的位置
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val displayFrame = Rect()
        view.getWindowVisibleDisplayFrame(displayFrame)
        val screenRight = displayFrame.right
        // 计算 PopupWindow 的 X 坐标
        val x = screenRight - getDp(56) - popupWidth - location[0]
        // 显示 PopupWindow
        popupWindow.showAsDropDown(view, x, -popupHeight - view.height - getDp(5))
        // 显示在点击区域的上方
    }

    private fun setReplyViewNew() {
        // Tapping a reply's text closes the panel and sends it unchanged. The edit icon copies it
        // into the input with the cursor at the end and opens the keyboard.
        binding.recyclerViewReply.adapter = adapterInsReply
        adapterInsReply.addOnItemChildClickListener(R.id.tvContent) { adapter, view, position ->
            showReplyView(1)
            val reply = adapter.getItem(position)
            reply?.let {
                sendConversationData(it)
            }
        }

        adapterInsReply.addOnItemChildClickListener(R.id.ivEdit) { adapter, view, position ->
            val reply = adapter.getItem(position) ?: ""
            binding.etContent.setText(reply)
            binding.etContent.setSelection(reply.length)
            binding.etContent.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etContent, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun showReplyView(i: Int) {
        // 0 shows the panel only if replyStatus is true; any other value hides it and clears
        // replyStatus.
        if (i == 0) {
            if (replyStatus) {
                binding.clInspiration.visibility = View.VISIBLE
            } else {
                binding.clInspiration.visibility = View.GONE
            }
        } else {
            binding.clInspiration.visibility = View.GONE
            replyStatus = false
        }
        refreshInputBarUI()
    }


    private fun startVoiceGifAnimation(iconView: ImageView, iconColor: Int) {
        // Records the icon and its tint so resetPlayingVoiceIcon can undo this; the static icon
        // stands in while the gif loads or if loading fails.
        playingVoiceIcon = iconView
        playingVoiceIconColor = iconColor

        iconView.clearAnimation()
        iconView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)

        Glide.with(iconView)
            .asGif()
            .load("file:///android_asset/voice_play.gif")
            .placeholder(R.mipmap.im_voice_play_icon)
            .error(R.mipmap.im_voice_play_icon)
            .into(iconView)
    }



    fun syncMappingToEMMessage(item: MsgHistoryItem): EMMessage {
        // Builds a received-style SDK message from a backend history item so
        // createItemFromEMMessage can map it. Voice gets its remote url and duration, 0 when the
        // duration is not a number. Image bodies have no file, transfer bodies carry only the
        // RedPacketIdentifier event, and text goes into the body.
        val message = when (item.message_type) {
            2 -> EMMessage.createReceiveMessage(EMMessage.Type.VOICE).apply {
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
                item.updated_at * 1000
            } else {
                item.updated_at
            }
            msgId = item.id
            chatType = EMMessage.ChatType.Chat
            // Type 1 marks a sent message; any other type marks a received one.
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
            // Voice rows take item.content as their content attribute, and all other types take
            // image_url. When that is empty, createItemFromEMMessage falls back to the body text.
            setAttribute("content", if (item.message_type == 2) item.content else item.image_url)
            setAttribute("transfer_amount", item.transfer_amount)
            setAttribute("transfer_remark", item.transfer_remark)
            setAttribute("transfer_status", item.transfer_status)
        }
    }

    private fun uploadAvatar(path: String) {
        // Gets temporary storage credentials, then uploads under dir plus a timestamped name with
        // a random 3-digit suffix. An image message is sent only when a url comes back; otherwise
        // nothing is sent and nothing is shown.
        launchInViewLifecycle(this) {
            val response = Post<OssBean>("/api/upload/stsToken").await()
            OSSUtils.init(
                requireContext(),
                response.accessKeyId,
                response.accessKeySecret,
                response.securityToken,
                response.endpoint,
                response.bucket
            )
            val objectKey = "chat_send_${System.currentTimeMillis()}_${(100..999).random()}.jpg"
            // dir gets a trailing slash when it lacks one, so dir values with and without it give
            // the same key path.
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
                // The remote url goes to the check request as image_url with empty text, and to
                // the row as its content.
                sendMsgCheckData("", fullImageUrl, item, message, 0, "")
            }
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            // More toggles the function panel, closing the inspiration panel first when it opens.
            R.id.ivMore -> {
                if (binding.llChatFuncation.visibility == View.VISIBLE) {
                    showRestartIMView(1)
                } else {
                    showReplyView(1)
                    showRestartIMView(0)
                }
            }
            R.id.ivSend -> sendConversationData(getTrimmedText(binding.etContent))
            // Inserts full-width brackets at the cursor and puts the cursor between them: with the
            // cursor at 4, the brackets fill 4 and 5 and the cursor moves to 5. A missing
            // selection counts as 0.
            R.id.ivBracket -> {
                val editText = binding.etContent
                val insertPosition = editText.selectionStart.coerceAtLeast(0)
                editText.text!!.insert(insertPosition, "（）")
                editText.setSelection(insertPosition + 1)
                editText.requestFocus()
            }
            // If the inspiration panel is open, this closes it. Otherwise it closes the function
            // panel, opens the inspiration panel and requests replies.
            R.id.ivInspiration -> {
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
            // Only selected rows go to the feedback screen, as a JSON array in list order. With
            // none selected, a toast asks for one.
            R.id.tvFeedbackNext -> {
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
                    putExtra("story_name", if (remark.isNullOrEmpty()) title else remark)
                }
                // Result 100 comes back through feedbackLauncher and ends selection mode.
                feedbackLauncher.launch(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // EventBus registration spans onCreate to onDestroy, longer than the view; arguments are
        // read once here.
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        mySelfAvatar = MMKV.defaultMMKV().decodeString("avatar")
        storyId = arguments?.getString("storyId")
        conversationIdServer = arguments?.getString("conversationIdServer")
        chatUrl = arguments?.getString("chatUrl")
        title = arguments?.getString("title")
        avatar = arguments?.getString("avatar")
        conversationId = arguments?.getString("conversationId")
        chat_bubbles_url = arguments?.getString("chat_bubbles_url")
        frame_type = arguments?.getInt("frame_type", 0)
        message_color = arguments?.getString("message_color")
        ai_url = arguments?.getString("ai_url")
        ai_message_color = arguments?.getString("ai_message_color")
        remark = arguments?.getString("remark")
        msgContent = arguments?.getString("msgContent")
        // The extra 50 dp adds to the list's top padding in setRecyclerView.
        statusBarHeight = NavigationBarUtil.getStatusBarHeight(requireActivity()) + 50.dp
        player = ChatUIKitRowVoicePlayer.getInstance(requireContext())
        svgaParser = SVGAParser.shareParser().also { it.init(requireContext()) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Clears the emoji queue and the SVGA callback first, so no finished callback advances the
        // queue after the view is gone. The chat is then marked read and the message listener
        // removed.
        emojiPlayQueue.clear() // 清空队列
        isEmojiPlaying = false
        binding.ivSvga.callback = null
        binding.ivSvga.stopAnimation(true)
        binding.ivSvga.clear()

        markCurrentChatRead()
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)
        player?.release()
        if (player?.isPlaying == true) {
            player?.stop()
        }
        super.onDestroyView()
    }

    /**
     * Subscribed to Any, so every event posted on the default bus arrives here. That includes the
     * create_character_success and all_red_count strings this fragment posts itself, which fall to
     * else.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        when (event) {
            is TopicSecondClassifyBean -> {
                // A topic selected elsewhere is sent as a text message.
                sendConversationData(event.content)
            }
            is ChatBubble -> {
                // ChatBubble events are ignored until the adapter exists; after that the adapter
                // is restyled with the new values.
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

    override fun onResume() {
        // Config and auth status are fetched again on every resume.
        super.onResume()
        getConfigData()
        getAuthData()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the listeners, the history load and the prologue touch it.
        // History loading and the prologue send start together.
        setRecyclerView()
        setListenerView()
        setReplyViewNew()
        getHistoryMsgLoadStatus()
        sendPrologueData()
        binding.ivSvga.loops = 1
        setupChatFunctionPager()
        if (!msgContent.isNullOrBlank()) {
            //灵感回复
            if (msgContent == "contentInspiration") {
                if (replyStatus && binding.clInspiration.visibility == View.VISIBLE) {
                    showReplyView(1)
                    return
                }
                showRestartIMView(1)
                replyStatus = true
                showReplyView(0)
                getInspirationReplyData()
                return
            }
            // The pending message is sent once, then cleared from both the field and the
            // arguments.
            sendConversationData(msgContent!!)
            msgContent = null
            arguments?.remove("msgContent")
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentChatImConversationListBinding.inflate(inflater, container, false)



    //消息拓展功能切换话题
    class FragmentOneChatFuncation2 :
        ViewPager2LazyFragment<FragmentOneChatFuncation2Binding>() {
        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
        ) = FragmentOneChatFuncation2Binding.inflate(inflater, container, false)

        // Only the topic button is wired; it opens InspirationTopicActivity.
        override fun initData() {
            binding.tvTopic.setOnClickListener {
                //灵感主题界面
                startActivity(Intent(context, InspirationTopicActivity::class.java))
            }
        }
    }


    //<editor-fold desc="消息拓展功能">
    class FragmentOneChatFuncation :
        ViewPager2LazyFragment<FragmentOneChatFuncationBinding>() {
        /**
         * storyId and both conversation ids come from the arguments set in setupChatFunctionPager.
         */
        var storyId: String? = null
        var conversationId: String? = null
        private var conversationIdServer: String? = null
        /**
         * Registered in onCreate and removed in onDestroy, so it follows this page's fragment
         * lifetime rather than its view.
         */
        var msgListener: EMMessageListener = FragmentOneChatFuncationMsgListener(this)

        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
        ) = FragmentOneChatFuncationBinding.inflate(inflater, container, false)

        //把父类强制转换成IMMsgListFragment
        private val parentF: IMMsgListFragment
            get() = parentFragment as? IMMsgListFragment
                ?: throw IllegalStateException("FragmentOneChatFuncation must be attached to IMMsgListFragment")

        override fun initData() {
            // Arguments are read before getConfigData, which needs storyId.
            storyId = arguments?.getString("storyId")
            conversationId = arguments?.getString("conversationId")
            conversationIdServer = arguments?.getString("conversationIdServer")
            getConfigData()
            binding.tvRestart.setOnClickListener { onRestartClick(it) }//重启按钮
            binding.tvRiji.setOnClickListener { onDiaryClick(it) }//日记按钮
            binding.tvYuehui.setOnClickListener { onAppointmentClick(it) }//约会按钮
            binding.tvTaStatus.setOnClickListener { onTaStatusClick(it) }//ta的状态
            binding.clCircle.setOnClickListener { onCircleClick(it) }//朋友圈
            binding.tvPhoto.setOnClickListener { onPhotoClick(it) }//相册
            binding.tvEmojis.setOnClickListener { onEmojiClick(it) }//表情
            binding.tvTransfer.setOnClickListener { onTransferClick(it) }//转账
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            EMClient.getInstance().chatManager()
                .addMessageListener(msgListener)
        }

        override fun onDestroy() {
            super.onDestroy()
            EMClient.getInstance().chatManager()
                .removeMessageListener(msgListener)
        }


        /**重启-----------------------------------------------------------------------------*/

        //获取配置
        private fun getConfigData() {
            // loadFunctionConfig is the imported getConfigData under another name, so this call
            // does not resolve to this method.
            launchInViewLifecycle(this) {
                // The config is requested only when a story id arrived in the arguments.
                storyId?.let {
                    loadFunctionConfig()
                }
            }
        }

        //再见重开放按钮
        private fun onRestartClick(view: View) {
            // Confirming clears the whole conversation, locally and on the server, through the
            // parent fragment.
            ClearHistoryDialog.newInstance("提示", "是否确认重启对话") {
                parentF.deleteConversationData()
            }.show(childFragmentManager, "")
        }


        /**Ta的状态-----------------------------------------------------------------------------*/
        private fun onTaStatusClick(view: View) {
            // Opening the status screen clears its red dot first.
            setStatusRedDotVisibile(false)
            TaStatusUI.jumpUi(requireActivity(), conversationIdServer ?: "")
        }

        /**表情-----------------------------------------------------------------------------*/
        private fun onEmojiClick(view: View) {
            // The emoji dialog goes on the parent's fragment manager, and the function panel
            // closes as it opens.
            val dialog = DialogChatEmojis.newInstance {
                onEmojiSelected(it)
            }
            dialog.show(parentFragmentManager, "DialogChatEmojis")
            parentF.showRestartIMView(1)
        }

        //选中某一个表情
        private fun onEmojiSelected(it: ItemEmojis) {
            // Sends the semantic text with the preview url, then queues the full url for the
            // animation.
            parentF.sendConversationEmojisData(it.semantic, it.id, it.prev_url)
            parentF.enqueueEmoji(it.url)
        }

        /**相册-----------------------------------------------------------------------------*/
        private fun onPhotoClick(view: View) {
            // Picks at once when image permission is granted. Otherwise an explanation dialog
            // comes first, and its confirm starts the request.
            val permissions = arrayListOf<String>()
            permissions.add(PermissionNames.images())
            if (PermissionRequester.isGranted(requireActivity(), permissions)) {
                parentF.selectPhotoView()
            } else {
                //弹窗显示权限说明
                DialogUtil.showPermissionDescribeDialog(
                    requireActivity(),
                    "权限申请说明提示",
                    "我们需要申请手机相册权限，用于发送图片功能"
                ) { onPermissionRequest(permissions) }
            }
        }

        //请求权限
        private fun onPermissionRequest(permissions: ArrayList<String>) {
            val rxPermissions = PermissionRequester(this)
            rxPermissions.permissions(permissions)
            rxPermissions.request { permissionsGranted, permissionsDeniedForever ->
                onPermissionResult(
                    permissions,
                    permissionsGranted,
                    permissionsDeniedForever
                )
            }
        }

        //权限请求结果
        private fun onPermissionResult(
            permissions1: List<String?>,
            permissionsGranted: List<String?>,
            permissionsDeniedForever: List<String?>,
        ) {
            // Only permanently denied permissions marked do-not-ask-again lead to the settings
            // screen. An empty denied-forever list goes straight to the picker.
            if (permissionsDeniedForever.isNotEmpty()) {
                if (PermissionRequester.isDoNotAskAgain(
                        requireActivity(),
                        permissionsDeniedForever
                    )
                ) {
                    PermissionRequester.startPermissionSettings(requireActivity(), permissions1)
                }
            } else {
                parentF.selectPhotoView()
            }
        }

        /**转账-----------------------------------------------------------------------------*/
        private fun onTransferClick(view: View) {
            // The dialog shows the parent's title and avatar; its callback receives the amount and
            // the note.
            val transferDialog = TransferDialog.newInstance(
                parentF.title,
                parentF.avatar
            ) { integer: String, reason: String ->
                onRedPacketSent(
                    integer, reason
                )
            }
            transferDialog.show(childFragmentManager, "")
        }

        //发送虚拟红包
        //integer：金额，reason：原因
        private fun onRedPacketSent(integer: String, reason: String) {
            parentF.sendConversationRedpacketData(
                integer,
                reason
            )
        }

        //约会
        private fun onAppointmentClick(view: View) {
            // Clears the appointment red dot before opening the appointment screen.
            setYuehuiRedDotVisibile(false)
            AppointmentMainUI.jumpAppointmentMainUI(
                requireActivity(),
                conversationIdServer ?: ""
            )
        }

        //朋友圈
        private fun onCircleClick(view: View) {
            CircleFriendMainActivity.startActivity(
                requireActivity(),
                conversationIdServer ?: ""
            )
        }

        /**
         * Setters for the four red dots: true shows the dot, false hides it.
         */
        fun setYuehuiRedDotVisibile(boolean: Boolean) {
            binding.viewYuehuiRedDot.visibility = if (boolean) View.VISIBLE else View.GONE
        }

        fun setStatusRedDotVisibile(boolean: Boolean) {
            binding.viewStatusRedDot.visibility = if (boolean) View.VISIBLE else View.GONE
        }

        //日记本
        private fun onDiaryClick(view: View) {
            DiaryMainActivity.startActivity(
                requireActivity(),
                conversationIdServer ?: "",
                storyId ?: ""
            )
        }

        fun setDiaryRedDotVisible(boolean: Boolean) {
            binding.viewRijiRedDot.visibility = if (boolean) View.VISIBLE else View.GONE
        }

        fun setMomentRedDotVisible(boolean: Boolean) {
            binding.viewCircleRedDot.visibility = if (boolean) View.VISIBLE else View.GONE
        }

        fun updateDiaryRedDotFromMessage(message: EMMessage) {
            // Only custom messages can change the dots. An empty has_red_dot leaves the dot as it
            // is, 1 shows it, and any other value hides it.
            val body = message.body as? EMCustomMessageBody ?: return
            when (body.event()) {
                "story_diary_reminder" -> {
                    //<editor-fold desc="日记有新红点，更新日记红点标记">
                    val hasRedDot = message.getStringAttribute("has_red_dot", "")
                    if (hasRedDot.isNotEmpty()) {
                        setDiaryRedDotVisible(hasRedDot == "1")   // "1"=展示（有红点），"0"=不展示
                    }
                    //</editor-fold>
                }

                "story_moment_reminder" -> {
                    //<editor-fold desc="朋友圈有新红点，更新朋友圈红点标记">
                    val hasRedDot = message.getStringAttribute("has_red_dot", "")
                    if (hasRedDot.isNotEmpty()) {
                        setMomentRedDotVisible(hasRedDot == "1")
                    }
                    //</editor-fold>
                }
            }
        }

    }
    //</editor-fold>

}
