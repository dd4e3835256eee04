package com.renratia.app.msg.ui

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import org.greenrobot.eventbus.EventBus as AppEventBus
import app.launch.launchInViewLifecycle
import com.chad.library.adapter4.loadState.LoadState.NotLoading as LoadStateEnd
import com.chad.library.adapter4.loadState.LoadState.Error as LoadStateFailure
import com.chad.library.adapter4.loadState.LoadState.Loading as LoadStateLoading
import com.drake.net.Get
import com.drake.net.exception.ResponseException
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMFetchMessageOption
import com.hyphenate.chat.EMMessage
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.SyncProgressDialog
import com.renratia.qdzbwhwlkjyxgs.home.bean.CardBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.ContactBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.UserAuthInfoBean
import com.renratia.app.mine.ui.MyDiamondActivity
import com.renratia.app.mine.ui.TaskCentryActivity
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.RechargeDialog
import com.chad.library.adapter4.QuickAdapterHelper as BaseLoadMoreHelper
import java.util.ArrayDeque

/**
 * 对话列表（消息列表）页面。
 *
 * - `isRealAuth/isContactPhone/contact/chatAuthBean` 保存最近一次拉取到的认证状态；
 * - `isEmojiPlaying + emojiPlayQueue` 保证表情按顺序逐个播放；
 * - `loadedMsgIds` 用于单会话消息去重；
 * - 历史分页的加载状态交由 `helper` 展示。
 */
class IMMsgListFragment : BaseBindingFragment<FragmentChatImConversationListBinding>(), View.OnClickListener {

    private lateinit var myChatMsgAdapter: IMChatMsgAdapter

    private val TAG = "IMMsgListFragment"
    private var conversationId: String? = null
    private var isRealAuth: Boolean? = null
    private var isContactPhone: Boolean? = null
    private var contact: ContactBean? = null
    private var chatAuthBean: CardBean? = null
    private var syncProgressDialog: SyncProgressDialog? = null
    private var currentSyncCount: Int = 0
    private val emojiPlayQueue = ArrayDeque<String>()
    private var isEmojiPlaying = false
    private var isHistoryLoading = false
    private var hasMoreHistoryMessages = true
    private val historyPageSize = 50
    private val loadedMsgIds = linkedSetOf<String>()
    private var helper: BaseLoadMoreHelper? = null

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

    companion object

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
        if (targetMsgId.isNullOrBlank()) return
        val targetIndex = myChatMsgAdapter.items.indexOfFirst { it.msgId == targetMsgId }
        //未找到则直接返回
        if (targetIndex == -1) return

        // Walks backwards so removeAt does not shift the items still to be visited. For example,
        // with 10 items and the target at 6, items 9 down to 6 go and 6 remain.
        for (i in (myChatMsgAdapter.itemCount - 1) downTo targetIndex) {
            val msgBean = myChatMsgAdapter.getItem(i)
            msgBean?.msgId?.let { msgId ->
                deleteMsgLocalAndServer(msgId)
                loadedMsgIds.remove(msgId)
            }
            myChatMsgAdapter.removeAt(i)
        }
        // If the list is now non-empty and ends with a received message whose type is not "4", its
        // actions are shown. Only that row is redrawn, using payload 1002.
        val lastIndex = myChatMsgAdapter.itemCount - 1
        if (lastIndex >= 0) {
            val lastMsg = myChatMsgAdapter.getItem(lastIndex)
            if (lastMsg?.msg_direct == "RECEIVE"&&lastMsg.msgType!="4") {
                lastMsg.showActions = true
                myChatMsgAdapter.notifyItemChanged(lastIndex, 1002)
            }
        }

    }

    private fun deleteMessageById(msgId: String?) {
        if (msgId.isNullOrBlank()) return
        val index = myChatMsgAdapter.items.indexOfFirst { it.msgId == msgId }
        // The adapter row is removed only if present, but the store and server deletion always
        // run.
        if (index >= 0) {
            myChatMsgAdapter.removeAt(index)
        }
        loadedMsgIds.remove(msgId)
        deleteMsgLocalAndServer(msgId)
    }

    private fun deleteMsgLocalAndServer(msgId: String?) {
        if (msgId.isNullOrBlank()) return

        val conversation = getCurrentChatConversation()
        // The local removal is immediate. The server removal is async, and its failure is only
        // logged, with nothing restored locally.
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
        // Posted once per deleted message, so deleteRiskMsgList posts it once for each removed
        // item.
        AppEventBus.getDefault().post("create_character_success")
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
    private fun finishCurrentEmoji() {
        // The head of the queue is the emoji that just finished. The flag is cleared before
        // playNextEmoji so the next one can start.
        if (emojiPlayQueue.isNotEmpty()) emojiPlayQueue.poll()
        isEmojiPlaying = false
        playNextEmoji()
    }

    private fun finishHistoryLoading(endOfPaging: Boolean) {
        isHistoryLoading = false
        hasMoreHistoryMessages = !endOfPaging
        helper?.leadingLoadState = LoadStateEnd(endOfPaging)
    }

    /**
     * 更新红包的收款/退还状态，只刷新对应消息项。
     */
    internal fun getAiRedpacketData(id: String?, position: Int, status: String, done_id: String, money: String) {
        var sel = myChatMsgAdapter.getItem(position)
        sel?.transfer_status=status
        // Status "2" means received; any other status is shown as returned.
        sel?.transfer_remark=if(status=="2") "已被收款" else "已被退还"
        // Payload 1001 redraws just this row. A null item skips the field updates but is still
        // notified.
        myChatMsgAdapter.notifyItemChanged(position, 1001)

        addGetAndReturnRedpacketViewData(status,done_id,id,position,money)

    }

    private fun failHistoryLoading(error: Throwable) {
        isHistoryLoading = false
        helper?.leadingLoadState = LoadStateFailure(error)
    }

    /**
     * 拉取实名认证与联系方式状态；mode 为 1 时随后检查认证弹窗。
     */
    private fun getAuthData(mode: Int = 0) {
        launchInViewLifecycle {
            val bean = Get<UserAuthInfoBean>("/api/user/getRealAuthStatus").await()
            isRealAuth = bean.is_real_auth
            isContactPhone = bean.is_contact_phone
            contact = bean.contact
            chatAuthBean = bean.chat
            // Runs after the fields above are set, so the dialog check sees fresh values.
            if (mode == 1) {
                checkUserAuthDataDialog1()
            }
        }
    }

    private fun getVersionMsgHistoryData(version: String) {
        // An empty version starts a fresh load: the sync count and paging are reset, and the
        // dialog is created only once.
        if (version.isEmpty()) {
            currentSyncCount = 0
            resetHistoryPagingState(true)
            if (syncProgressDialog == null) {
                syncProgressDialog = SyncProgressDialog.newInstance()
            }
        }
        launchInViewLifecycle {
            if (version.isEmpty()) getHistoryMsgLoadStatus()
        }.exceptionCallback = { e ->
            Log.e(TAG, "getVersionMsgHistoryData: ${e.message}")
        }
    }

    private fun getConfigData() {
        launchInViewLifecycle {
            Log.i(TAG, "getConfigData: ")
        }
    }

    private fun getHistoryMsgLoadStatus() {
        launchInViewLifecycle {
            getLocalMessages()
        }.exceptionCallback = {
            getLocalMessages()
        }
    }

    /**
     * 先从本地数据库加载历史消息，不足一页时再向服务端补拉。
     */
    private fun getLocalMessages(startMsgId: String = "", pageSize: Int = historyPageSize) {
        // The flag blocks overlapping page loads. Only finishHistoryLoading or failHistoryLoading
        // clear it, so every path below must reach one of them.
        if (isHistoryLoading) return
        isHistoryLoading = true
        helper?.leadingLoadState = LoadStateLoading
        val conversation = getCurrentChatConversation()
        val messages = conversation?.loadMoreMsgFromDB(startMsgId, pageSize) ?: emptyList()
        appendHistoryMessages(messages, startMsgId)
        // A short local page is topped up from the server, starting before the oldest message just
        // loaded. For example, with a page of 50 and 30 from the database, 20 older ones are
        // fetched. If none were local, startMsgId is the anchor.
        if (messages.size < pageSize) {
            getHXServerMsgData(getOldestMessageId(messages, startMsgId), pageSize - messages.size)
            // Returns without finishing, because the server callback ends this load.
            return
        }
        finishHistoryLoading(false)
    }

    /**
     * 取列表中最早一条消息的 ID，列表为空时返回 fallbackMsgId。
     */
    private fun getOldestMessageId(messages: List<EMMessage>, fallbackMsgId: String): String {
        // Ties on msgTime fall back to msgId, so the same anchor is picked each time.
        return messages.minWithOrNull(compareBy<EMMessage> { it.msgTime }.thenBy { it.msgId })?.msgId
            ?: fallbackMsgId
    }

    private fun getHXServerMsgData(
        msgId: String = "",
        pageSize: Int = historyPageSize,
    ) {
        // A zero or negative request has nothing to fetch, so the load ends with more pages still
        // allowed.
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
                // Fetched messages are saved locally. UP fetches messages older than msgId.
                setIsSave(true)
                setDirection(EMConversation.EMSearchDirection.UP)
            },
            object : EMValueCallBack<EMCursorResult<EMMessage>> {
                override fun onSuccess(value: EMCursorResult<EMMessage>?) {
                    val messages = value?.data.orEmpty()
                    // The callback arrives off the main thread, but the adapter and load state
                    // must be touched on the UI thread.
                    activity?.runOnUiThread {
                        appendHistoryMessages(messages, msgId)
                        // Fewer messages than requested means the server has nothing older, so
                        // paging ends.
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
        binding.recyclerViewReply.visibility = View.INVISIBLE
        binding.lottieAnimationView.visibility = View.VISIBLE
        binding.lottieAnimationView.playAnimation()
        val scope = launchInViewLifecycle {
            binding.recyclerViewReply.visibility = View.VISIBLE
        }
        scope.exceptionCallback = { err ->
            if (err is ResponseException && err.tag == 410) {
                Log.i(TAG, "getInspirationReplyData: ")
                RechargeDialog.newInstance("额度耗尽","当前金币与极钻额度已经耗尽~\n请补充账户余额，恢复对话。",{
                    startActivity(Intent(context, TaskCentryActivity::class.java))
                },{
                    startActivity(Intent(context, MyDiamondActivity::class.java))
                }).show(childFragmentManager, "")
            }
        }
        scope.cancelCallback = {
            binding.lottieAnimationView.cancelAnimation()
        }
    }

}
