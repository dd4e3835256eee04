package com.renratia.app.msg.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.SyncProgressDialog
import com.renratia.qdzbwhwlkjyxgs.home.bean.ContactBean
import com.renratia.app.home.dialog.DialogParentPhone
import com.renratia.app.mine.ui.MyDiamondActivity
import com.renratia.app.mine.ui.TaskCentryActivity
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.RechargeDialog
import com.renratia.qdzbwhwlkjyxgs.util.getDp
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayDeque
import java.util.LinkedHashSet

class IMMsgListFragment : BaseBindingFragment<FragmentChatImConversationListBinding>(),
    View.OnClickListener {

    private var isKeyboardVisible = false
    var lastMsgDisplayTime: Long = 0
    val TAG = ""

    private var helper: QuickAdapterHelper? = null
    private var hasMoreHistoryMessages = true
    private var isHistoryLoading = false
    private val historyPageSize = 10
    private val loadedMsgIds = LinkedHashSet<String>()
    private var contact: ContactBean? = null
    private var newUserPhoneDialog: DialogParentPhone? = null
    private val newUserPhoneTag = "new_user_phone_dialog"
    lateinit var myChatMsgAdapter: IMChatMsgAdapter
    private val emojiPlayQueue = ArrayDeque<String>()
    private var isEmojiPlaying = false
    private var playingVoiceIcon: ImageView? = null
    private var playingVoiceIconColor = 0

    companion object {
        const val SKIP_TIME_KEY_PREFIX = "chat_contact_skip_time_"
    }

    var syncProgressDialog: SyncProgressDialog? = null

    private fun indicatorDrawable(isActive: Boolean): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 12f
            setColor(Color.parseColor(if (isActive) "#FF9A9A9A" else "#FF1D1D1F"))
        }
    }

    private fun isDialogShowing(dialog: DialogFragment?, tag: String): Boolean {
        // Also checks by tag, so a dialog the fragment manager restored without this reference
        // still counts as showing.
        return dialog?.isAdded == true || childFragmentManager.findFragmentByTag(tag)?.isAdded == true
    }

    private fun loadMoreHistoryMessages() {
        // One load at a time, and nothing more is requested once the history is exhausted.
        if (isHistoryLoading || !hasMoreHistoryMessages) return

        val oldestMsgId = myChatMsgAdapter.items.firstOrNull()?.msgId.orEmpty()
        // When the list has items but the oldest one has no id, there is no anchor to page back
        // from, so paging ends instead of requesting.
        if (myChatMsgAdapter.items.isNotEmpty() && oldestMsgId.isEmpty()) {
            finishHistoryLoading(true)
            return
        }
        Log.i(TAG, "loadMoreHistoryMessages: $oldestMsgId")
        getLocalMessages(oldestMsgId, historyPageSize)
    }

    fun markCurrentChatRead() {
        val currentConversation = getCurrentChatConversation()
        currentConversation?.markAllMessagesAsRead()
        org.greenrobot.eventbus.EventBus.getDefault().post("all_red_count")
    }

    private fun msgAgainData() {
        // Stays 0 while loading and is set to the current time once the load succeeds.
        lastMsgDisplayTime = 0
        (activity as? ChatActivity)?.showTypingStatus(true)

        scopeNetLife {
            getLocalMessages()
            markCurrentChatRead()
            lastMsgDisplayTime = System.currentTimeMillis()
            (activity as? ChatActivity)?.showTypingStatus(false)
        }.catch { e ->
            if (e is ResponseException && e.tag == 410) {
                RechargeDialog.newInstance("额度耗尽","当前金币与极钻额度已经耗尽~\n" + "请补充账户余额，恢复对话。", {startActivity(Intent(context, TaskCentryActivity::class.java))}, {startActivity(Intent(context, MyDiamondActivity::class.java))}).show(childFragmentManager, "")
                (activity as? ChatActivity)?.showTypingStatus(false)
            }
        }
    }

    private fun msgItemRefreshData(msgId: String) {
        lastMsgDisplayTime = 0
        (activity as? ChatActivity)?.showTypingStatus(true)

        scopeNetLife {
            Log.i(TAG, "msgItemRefreshData: $msgId")
            getLocalMessages()
            markCurrentChatRead()
            lastMsgDisplayTime = System.currentTimeMillis()
            (activity as? ChatActivity)?.showTypingStatus(false)
        }.catch { e ->
            if (e is ResponseException && e.tag == 410) {
                RechargeDialog.newInstance("额度耗尽","当前金币与极钻额度已经耗尽~\n" + "请补充账户余额，恢复对话。", {startActivity(Intent(context, TaskCentryActivity::class.java))}, {startActivity(Intent(context, MyDiamondActivity::class.java))}).show(childFragmentManager, "")
                (activity as? ChatActivity)?.showTypingStatus(false)
            }
        }
    }

    private fun newShowInpunPhoneDialog(msgSize: Int) {
        val pop = contact?.pop
        val skip = contact?.skip ?: 0
        val chat = contact?.chat ?: 0
        val skipDuration = contact?.skip_duration ?: 0
        // Shown only when pop is 2, the message count has reached chat, and no copy of the dialog
        // is already up.
        if (pop != 2) return
        if (msgSize < chat) return
        if (isDialogShowing(newUserPhoneDialog, newUserPhoneTag)) return

        val userId = MMKV.defaultMMKV().decodeString("user_id")
        val skipKey = SKIP_TIME_KEY_PREFIX + (userId.orEmpty())
        val savedTime = MMKV.defaultMMKV().decodeLong(skipKey)
        // skip_duration is given in hours
        val skipDurationMillis = (skipDuration.toLong().coerceAtLeast(0L)) * 60 * 60 * 1000
        // A savedTime of 0 means the dialog was never skipped.
        if (savedTime > 0 && System.currentTimeMillis() - savedTime < skipDurationMillis) return

        newUserPhoneDialog = DialogParentPhone.newInstance({}, skip, {
            // Skipping stores the time, which holds the dialog back for skipDurationMillis.
            MMKV.defaultMMKV().encode(skipKey, System.currentTimeMillis())
        })
        newUserPhoneDialog?.show(childFragmentManager, newUserPhoneTag)
    }

    private fun parseColorOrDefault(color: String?, default: String): Int {
        // A blank or malformed color falls back to default, which itself must be a valid color.
        return try {
            if (color.isNullOrBlank()) Color.parseColor(default) else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Color.parseColor(default)
        }
    }

    private fun pictureSelectorInsetFix() = object {}

    private fun playNextEmoji() {
        if (isEmojiPlaying || emojiPlayQueue.isEmpty()) return
        // The view must exist because playback goes through binding.
        if (!isAdded || view == null) return

        isEmojiPlaying = true
        // peek leaves the name at the head of the queue; isEmojiPlaying blocks another start until
        // finishCurrentEmoji runs.
        val emojiName = emojiPlayQueue.peek()
        playSvgView(emojiName)
    }

    private fun playSvgView(emojiName: String) {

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
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            SVGAParser.shareParser().decodeFromAssets("$emojiName.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.ivSvga.setVideoItem(videoItem)
                    binding.ivSvga.startAnimation()
                }

                // A parse failure is handled like a finished animation, so the queue does not
                // stall on a missing asset.
                override fun onError() {
                    finishCurrentEmoji()
                }
            })
        }
    }

    fun registerLoadedMsgId(msgId: String): Boolean {
        if (msgId.isEmpty()) return false
        // An id already in the adapter is still recorded so later calls report it as a duplicate;
        // true means the id is new and not yet shown. Empty ids are never recorded.
        if (myChatMsgAdapter.items.any { it.msgId == msgId }) {
            loadedMsgIds.add(msgId)
            return false
        }
        return loadedMsgIds.add(msgId)
    }

    fun resetHistoryPagingState(hasMoreHistoryMessages: Boolean) {
        isHistoryLoading = false
        this.hasMoreHistoryMessages = hasMoreHistoryMessages
        loadedMsgIds.clear()
        // Rebuilds the set from what the adapter holds now, skipping empty ids, so duplicate
        // checks match the visible list.
        loadedMsgIds.addAll(myChatMsgAdapter.items.mapNotNull { it.msgId.takeIf { id -> id.isNotEmpty() } })
        // The end flag is the inverse of hasMoreHistoryMessages, so the leading loader stops
        // offering more once history runs out.
        helper?.leadingLoadStateAdapter?.loadState = LoadState.NotLoading(!hasMoreHistoryMessages)
    }

    private fun recallMessage(item: IMMsgItemBean, position: Int, flag: Int) {
        // Walks from the last item down to position so removeAt never shifts an index still to be
        // visited; the recalled message and everything after it are removed.
        for (i in myChatMsgAdapter.itemCount - 1 downTo position) {
            myChatMsgAdapter.getItem(i)?.msgId?.let {
                deleteMsgLocalAndServer(it)
                // Dropped from the set so the same id can be registered again if it reappears.
                loadedMsgIds.remove(it)
            }
            myChatMsgAdapter.removeAt(i)
        }
        if (flag == 1) {
            sendRecallMsg(item.content, flag)
        }
        scopeNetLife {
            markCurrentChatRead()
        }
    }

    private fun refreshInputBarUI() {
        val bottomPanelVisible = binding.llChatFuncation.visibility == View.VISIBLE
        val inspirationVisible = binding.clInspiration.visibility == View.VISIBLE
        // Resend appears only with the keyboard up and neither bottom panel visible; llActions is
        // always shown in its place otherwise.
        val showResend = isKeyboardVisible && !bottomPanelVisible && !inspirationVisible
        binding.reSend.visibility = if (showResend) View.VISIBLE else View.GONE
        binding.llActions.visibility = if (showResend) View.GONE else View.VISIBLE
        binding.llContent.updateLayoutParams<RelativeLayout.LayoutParams> {
            leftMargin = 12.getDp()
            rightMargin = if (showResend) 12.getDp() else 0.getDp()
        }
    }

    private fun resetPlayingVoiceIcon() {
        // Restores the icon's saved color before dropping the reference.
        playingVoiceIcon?.let { icon ->
            resetVoiceIcon(icon, playingVoiceIconColor)
        }
        playingVoiceIcon = null
    }
}
