package com.renratia.app.msg.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.helpers.ChatHelpers
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter.OnLeadingListener as LoadMoreCallback
import com.chad.library.adapter4.loadState.leading.DefaultLeadingLoadStateAdapter as LoadMoreConfig
import com.hyphenate.easeui.common.helper.ChatUIKitRowVoicePlayer
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.chad.library.adapter4.QuickAdapterHelper as BaseLoadMoreHelper
import com.chad.library.adapter4.BaseQuickAdapter as ItemHolder
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildLongClickListener

/**
 * Shows the IM message list of one conversation. Taps on child views either act on a message or,
 * in selection mode, toggle its selection.
 */
class IMMsgListFragment :
    BaseBindingFragment<FragmentChatImConversationListBinding>(),
    View.OnClickListener {
    private var chat_bubbles_url: String? = null
    private var frame_type: Int? = null
    private var message_color: String? = null
    private var ai_url: String? = null
    private var ai_message_color: String? = null
    private lateinit var helper: BaseLoadMoreHelper
    private var player: ChatUIKitRowVoicePlayer? = null
    internal var storyId: String? = null

    internal lateinit var myChatMsgAdapter: IMChatMsgAdapter

    private var isHistoryLoading = false
    /**
     * Starts false, so history loading is refused until this is set true.
     */
    private var hasMoreHistoryMessages = false

    companion object

    internal var conversationIdServer: String? = null

    /**
     * Sets up the message list: its adapter, the history load-more helper and the
     * click and long-click handlers of the item children.
     */
    private fun setRecyclerView() {
        // statusBarHeight is read now, so if it is still 0 the list gets no top padding.
        binding.recyclerView.setPadding(0, statusBarHeight, 0, 0)
        // message_color, ai_url and ai_message_color must be set before this runs, or the !! here
        // throws. A null chat_bubbles_url becomes an empty string and a null frame_type becomes 0.
        myChatMsgAdapter = IMChatMsgAdapter(
            chat_bubbles_url
                .orEmpty(),
            frame_type ?: 0,
            message_color!!,
            ai_url!!,
            ai_message_color!!
        )
        binding.recyclerView.apply {
            // stackFromEnd keeps the list anchored at its bottom, so a short conversation sits
            // next to the input box rather than at the top.
            layoutManager = LinearLayoutManager(this@IMMsgListFragment.context).apply { stackFromEnd = true }
            helper = BaseLoadMoreHelper.Builder(
                myChatMsgAdapter).setLeadingLoadStateAdapter(
                LoadMoreConfig().apply {
                    isLoadEnable = true
                    setOnLeadingListener(object : LoadMoreCallback {
                        // Loading is refused while a history load is in progress, so an older page
                        // is never requested twice at once. It is also refused once
                        // hasMoreHistoryMessages is false, and that flag starts false.
                        override fun isAllowLoading(): Boolean = !isHistoryLoading && hasMoreHistoryMessages

                        override fun onLoad() {
                            loadMoreHistoryMessages()
                        }
                    })
                }
            ).build()
            // The list is given the helper's adapter, not myChatMsgAdapter, so scrolling to the
            // top can reach the load-more callback.
            adapter = helper.adapter
        }
        binding.recyclerView.setOnTouchListener(MsgListTouchListener(this, 0))
        myChatMsgAdapter.addOnItemChildClickListener(R.id.reMsgLeft, object : OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) as IMMsgItemBean? ?: return
                // While selection icons are shown, a tap only toggles the selection and rebinds
                // with payload 1008. Otherwise the action row is hidden with payload 1002.
                if (item.selectIconShow == true) {
                    item.selectStatus = !item.selectStatus
                    holder.notifyItemChanged(position, 1008)
                } else {
                    item.showActions = false
                    holder.notifyItemChanged(position, 1002)
                }
            }
        })

        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivAgain, object : OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) as IMMsgItemBean? ?: return
                if (item.selectIconShow == true) {
                    item.selectStatus = !item.selectStatus
                    holder.notifyItemChanged(position, 1008)
                } else {
                    item.showActions = false
                    holder.notifyItemChanged(position, 1002)
                    msgAgainData()
                }
            }
        })

        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivRefresh, object : OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) as IMMsgItemBean? ?: return
                if (item.selectIconShow == true) {
                    item.selectStatus = !item.selectStatus
                    holder.notifyItemChanged(position, 1008)
                } else {
                    val msgId = item.msgId
                    item.showActions = false
                    holder.notifyItemChanged(position, 1002)
                    // msgId was read before the row was updated. The same id goes to the delete
                    // call and then to the refresh call.
                    deleteMessageById(msgId)
                    msgItemRefreshData(msgId)
                }
            }
        })
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivAvatarLeft, object : OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) as IMMsgItemBean? ?: return
                if (item.selectIconShow == true) {
                    item.selectStatus = !item.selectStatus
                    holder.notifyItemChanged(position, 1008)
                } else {

                    CharacterDetailActivity.start(context, storyId)
                }
            }
        })
        myChatMsgAdapter.addOnItemChildClickListener(R.id.llVoicePlay, object : OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) as IMMsgItemBean? ?: return
                if (item.selectIconShow == true) {
                    item.selectStatus = !item.selectStatus
                    holder.notifyItemChanged(position, 1008)
                    return
                }

                val localMsgId = item.msgId
                val remotePath = item.voiceUrl ?: return
                val voiceIcon = view.findViewById<ImageView>(R.id.ivVoiceIcon)
                // With no player available the tap does nothing, and no icon is reset.
                val currentPlayer = player ?: return
                // If any voice is playing, it is stopped and its icon reset first. Playback then
                // continues only when the tapped message is a different one.
                if (currentPlayer.isPlaying) {
                    // Tapping the voice that is already playing only stops it
                    val samePlaying = currentPlayer.currentPlayingId == item.msgId
                    currentPlayer.stop()
                    resetPlayingVoiceIcon()
                    if (samePlaying) return
                }

                val currentPlayingVoiceIcon = voiceIcon
                // true picks the colour for received voice messages. The right-side handler passes
                // false.
                val currentPlayingVoiceIconColor = resolveVoiceIconColor(true)
                player?.play(
                    remotePath,
                    LeftVoicePlayListener(
                        localMsgId,
                        this@IMMsgListFragment,
                        currentPlayingVoiceIcon,
                        currentPlayingVoiceIconColor,
                        item,
                        holder,
                        position
                    ),
                )
                // The tapped view must contain ivVoiceIcon, or the !! throws after playback has
                // already started.
                startVoiceGifAnimation(currentPlayingVoiceIcon!!, currentPlayingVoiceIconColor)
            }
        })
        myChatMsgAdapter.addOnItemChildClickListener(R.id.tvTransferButton, object : OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) as IMMsgItemBean? ?: return
                if (item.selectIconShow == true) {
                    item.selectStatus = !item.selectStatus
                    holder.notifyItemChanged(position, 1008)
                    return
                }

                val expanded = item.transText
                // Playback is stopped before the transcript is toggled, so audio never keeps
                // running under a changed row.
                if (player?.isPlaying == true) {
                    player?.stop()
                }
                item.transText = !expanded
                holder.notifyItemChanged(position, 1004)
            }
        })
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivPhoto, object : OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) as IMMsgItemBean? ?: return
                if (item.selectIconShow) {
                    item.selectStatus = !item.selectStatus
                    holder.notifyItemChanged(position, 1008)
                    return
                }

                val url = item.content
                // A photo message without content opens no preview.
                if (url.isNullOrEmpty()) return

                // Preview all image messages of the list, starting at the tapped one
                val imageBeans = holder.items
                    .map { it as IMMsgItemBean }
                    .filter { it.msgType == "3" && it.content.isNotEmpty() }
                val index = imageBeans.indexOf(item)
                val localMediaList = imageBeans.map { bean ->
                    LocalMedia.create().apply {
                        path = bean.content
                        // Every preview entry is marked as JPEG, whatever the file actually holds.
                        mimeType = "image/jpeg"
                    }
                }

                PictureSelector.create(this@IMMsgListFragment)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(if (index == -1) 0 else index, false, ArrayList(localMediaList))
            }
        })
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.ivPhoto, object : OnItemChildLongClickListener<IMMsgItemBean> {
            override fun onItemLongClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int): Boolean {
                val item = holder.getItem(position) as IMMsgItemBean? ?: return false
                // In selection mode the long click is not consumed, and no popup appears.
                if (item.selectIconShow == true) return false
                val isSend = item.msg_direct == "SEND"
                // isLast is true only for the SEND message with the highest position in the list.
                // For example, with SEND items at positions 2 and 5, only position 5 gets true.
                val isLast = isSend && position == holder.items.indexOfLast { (it as IMMsgItemBean).msg_direct == "SEND" }
                showRecallPopupWindow(view, item, position, isLast, 0)
                return true
            }
        })
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.reMsgRight, object : OnItemChildLongClickListener<IMMsgItemBean> {
            override fun onItemLongClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int): Boolean {
                val item = holder.getItem(position) as IMMsgItemBean? ?: return false
                if (item.selectIconShow == true) return false
                val isSend = item.msg_direct == "SEND"
                val isLast = isSend && position == holder.items.indexOfLast { (it as IMMsgItemBean).msg_direct == "SEND" }
                showRecallPopupWindow(view, item, position, isLast, 1)
                return true
            }
        })
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.llTransferRight, object : OnItemChildLongClickListener<IMMsgItemBean> {
            override fun onItemLongClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int): Boolean {
                val item = holder.getItem(position) as IMMsgItemBean? ?: return false
                if (item.selectIconShow == true) return false
                val isSend = item.msg_direct == "SEND"
                val isLast = isSend && position == holder.items.indexOfLast { (it as IMMsgItemBean).msg_direct == "SEND" }
                // The popup is always shown as for a message that is not the last sent one
                showRecallPopupWindow(view, item, position, false, 0)
                return true
            }
        })
        // One SelectMessageListener instance serves both the message body and the right selection
        // icon.
        val selectRunnable = SelectMessageListener()
        myChatMsgAdapter.addOnItemChildClickListener(R.id.clNormalmsg, selectRunnable)
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivSelectRight, selectRunnable)
        myChatMsgAdapter.addOnItemChildClickListener(R.id.llTransferLeft, object : OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int) {
                val receivedMsgItem = holder.getItem(position) as IMMsgItemBean? ?: return
                val expanded = receivedMsgItem.transText
                if (player?.isPlaying == true) player?.stop()
                receivedMsgItem.transText = !expanded
                holder.notifyItemChanged(position, 1004)
            }
        })
        // Sent voice messages have no selection-mode check, so a tap always goes to playback.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.llVoicePlayRight, object : OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int) {
                val send = holder.getItem(position) as IMMsgItemBean?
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
                // false picks the colour for sent voice messages, as opposed to true on the left
                // side.
                val currentPlayingVoiceIconColor = resolveVoiceIconColor(false)
                player?.play(
                    remotePath,
                    RightVoicePlayListener(
                        voiceLocalId,
                        this@IMMsgListFragment,
                        currentPlayingVoiceIcon,
                        currentPlayingVoiceIconColor,
                        send,
                        holder,
                        position
                    ),
                )
                // The tapped view must contain ivVoiceIconRight, or the !! throws after playback
                // has already started.
                startVoiceGifAnimation(currentPlayingVoiceIcon!!, currentPlayingVoiceIconColor)
            }
        })
        myChatMsgAdapter.addOnItemChildClickListener(R.id.tvTransferButtonRight, object : OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) as IMMsgItemBean?
                val expanded = item?.transText ?: false
                if (player?.isPlaying == true) player?.stop()
                (holder.getItem(position) as IMMsgItemBean?)?.transText = !expanded
                holder.notifyItemChanged(position, 1006)
            }
        })
        myChatMsgAdapter.addOnItemChildClickListener(R.id.tvStoryDiaryReminder, object : OnItemChildClickListener<IMMsgItemBean> {
            override fun onItemClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int) {
                val item = holder.getItem(position) as IMMsgItemBean? ?: return
                when (item.msgEvent) {
                    "story_diary_reminder" -> {
                        DiaryMainActivity.startActivity(
                            requireActivity(),
                            conversationIdServer ?: "",
                            storyId ?: ""
                        )
                    }
                    "story_moment_reminder" -> {
                        // This branch throws when conversationIdServer is null. The diary branch
                        // above falls back to an empty string instead.
                        CircleFriendMainActivity.startActivity(requireActivity(), conversationIdServer!!)
                    }
                    "customWithdrawIdentifier" -> {
                        // Put the withdrawn text back into the input box and show the keyboard
                        val content = item.content ?: return
                        // The withdrawn content is appended after the trimmed current input, so
                        // text the user already typed is kept in front of it.
                        binding.etContent.setText(
                            ChatHelpers.getTrimmedText(binding.etContent) + content,
                        )
                        // Moves the caret to the end of the combined text before the keyboard is
                        // shown.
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
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.reMsgLeft, object : OnItemChildLongClickListener<IMMsgItemBean> {
            override fun onItemLongClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int): Boolean {
                val item = holder.getItem(position) as IMMsgItemBean? ?: return false
                if (item.selectIconShow) return false
                // The last argument here is 1. The other AI popup calls pass 0.
                showAiOnLongEventlPopupWindow(
                    view, item, position, 1
                )
                return true
            }
        })
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.llTransferLeft, object : OnItemChildLongClickListener<IMMsgItemBean> {
            override fun onItemLongClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int): Boolean {
                val bean = holder.getItem(position) as IMMsgItemBean? ?: return false
                if (bean.selectIconShow) return false
                showAiOnLongEventlPopupWindow(view, bean, position, 0)
                return true
            }
        })
        myChatMsgAdapter.addOnItemChildClickListener(R.id.reMsgRight, RightMsgClickListener())
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivAvatarRight, RightAvatarClickListener())
        myChatMsgAdapter.addOnItemChildClickListener(R.id.llTransferRight, RightTransferClickListener())
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivMsgMiddleDelete,
            object : OnItemChildClickListener<IMMsgItemBean> {
                override fun onItemClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int) {
                    val item = holder.getItem(position) as IMMsgItemBean? ?: return
                    val messageServerId = item.msgId
                    deleteMessageById(messageServerId)
                }
            })
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.ivEmojis, object : OnItemChildLongClickListener<IMMsgItemBean> {
            override fun onItemLongClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int): Boolean {
                val item = holder.getItem(position) as IMMsgItemBean? ?: return false
                if (item.selectIconShow) return false
                val isSend = item.msg_direct == "SEND"
                val isLast = isSend && position == holder.items.indexOfLast { (it as IMMsgItemBean).msg_direct == "SEND" }
                // The popup is always shown as for a message that is not the last sent one
                showRecallPopupWindow(view, item, position, false, 0)
                return true
            }
        })

        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.llVoicePlay, object : OnItemChildLongClickListener<IMMsgItemBean> {
            override fun onItemLongClick(holder: ItemHolder<IMMsgItemBean, *>, view: View, position: Int): Boolean {
                val item = holder.getItem(position) as IMMsgItemBean? ?: return false
                if (item.selectIconShow) return false
                showAiOnLongEventlPopupWindow(view, item, position, 0)
                return true
            }
        })
    }

    private var statusBarHeight: Int = 0
}
