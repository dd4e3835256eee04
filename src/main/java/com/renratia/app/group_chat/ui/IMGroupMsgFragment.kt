/*
 * Runs one group chat screen on top of the Hyphenate IM SDK and the app's HTTP API, with a message
 * list, an input bar, panels for suggested replies and more actions, and popups for recall, copy,
 * delete and feedback. History comes first from the local IM database and then, when a page is
 * short, from the IM server, and is prepended above the rows already shown. Live messages from the
 * SDK listener go into a queue and appear one at a time, 200 ms apart. Outgoing text and images
 * are added to the list first, checked by an HTTP call and only then sent to the group over IM.
 * The set loadedMsgIds is shared by every path that adds or removes rows, so no message id is
 * shown twice. onCreate reads the arguments, onViewCreated builds the adapter before any path uses
 * it, and onDestroyView removes the listener and drops queued rows.
 */
package com.renratia.app.group_chat.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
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
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMFetchMessageOption
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.DialogUtil
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.Character
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.ChatBubble
import com.renratia.qdzbwhwlkjyxgs.group_chat.dialog.AtCharacterSelectDialog
import com.renratia.qdzbwhwlkjyxgs.home.bean.CardBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.ContactBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.UserAuthInfoBean
import com.renratia.app.home.dialog.DialogAge
import com.renratia.app.home.dialog.DialogAgentLock
import com.renratia.app.home.dialog.DialogChatP2
import com.renratia.app.home.dialog.DialogChatP3
import com.renratia.app.home.dialog.DialogEmtryTeenMode
import com.renratia.app.home.dialog.DialogParentPhone
import com.renratia.app.home.dialog.HomeAuthDialog
import com.renratia.app.home.dialog.HomeAuthDialog2
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import com.renratia.app.mine.ui.CreateVirtualCharacterActivity
import com.renratia.app.mine.ui.MyDiamondActivity
import com.renratia.app.mine.ui.TaskCentryActivity
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.ChatInspirationReplyAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.GroupChatMsgListAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.group_chat.ui.IMGroupMsgFragmentSendMsgCallback
import com.renratia.qdzbwhwlkjyxgs.msg.bean.TopicSecondClassifyBean
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.RechargeDialog
import com.renratia.app.msg.ui.ChatingFeedbackUI
import com.renratia.app.msg.ui.InspirationTopicActivity
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.renratia.qdzbwhwlkjyxgs.util.ImageCompressEngineSize
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.OSSUtils
import com.renratia.qdzbwhwlkjyxgs.util.dp
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mmkv.MMKV
import app.helpers.getTrimmedText as textString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import permission.PermissionRequester
import permission.PermissionNames
import app.oaid.ToastUtil
import java.util.ArrayDeque

class IMGroupMsgFragment : BaseBindingFragment<FragmentChatImConversationBinding>(),
    View.OnClickListener {
    val TAG = "IMGroupMsgFragment"
    /**
     * im_group_id is the IM group used both as the conversation id for lookups and as the target
     * of every outgoing message, while conversation_id and story_id go out as message attributes
     * and as keys in each HTTP request.
     */
    var im_group_id: String? = null
    var story_id: String? = null
    var conversation_id: String? = null
    /**
     * Bubble styling for the adapter, read from the arguments; setRecyclerView asserts
     * message_color, ai_url and ai_message_color are non-null, so the fragment must be created
     * with all three or building the list throws.
     */
    private var chat_bubbles_url:String?=null
    private var frame_type:Int?=0
    private var message_color:String?=null
    private var ai_url:String?=null
    private var ai_message_color:String?=null
    private var title: String? = null
    /**
     * Text handed in through the arguments: the value "contentInspiration" opens the
     * suggested-reply panel, and any other non-blank value is sent once in onViewCreated and then
     * cleared from both this field and the arguments so it is not sent again.
     */
    private var msgContent: String? = null
    lateinit var myChatMsgAdapter: GroupChatMsgListAdapter
    /**
     * Page size for each history load, shared by the local database read and the server top-up
     * that fills a short page.
     */
    private val historyPageSize = 20
    private var statusBarHeight = 0 // 列表顶部留白（状态栏高度 + 50dp）
    /**
     * Every message id that is shown, queued or claimed by a history load; registerLoadedMsgId
     * adds to it, and each path that removes a row or fails to show a message removes the id again
     * so that message can come back later.
     */
    private val loadedMsgIds = mutableSetOf<String>()
    /**
     * FIFO queue of received rows waiting to be shown, with their ids kept in the set below;
     * clearPendingReceiveMsgs uses that set to release the ids from loadedMsgIds when the queue is
     * dropped.
     */
    private val pendingReceiveMsgItems = ArrayDeque<IMMsgItemBean>()
    private val pendingReceiveMsgIds = mutableSetOf<String>()
    /**
     * A single Runnable instance, so removeCallbacks can cancel a render that is already posted
     * before a new one is posted.
     */
    private val renderPendingReceiveMsgRunnable = Runnable {
        renderNextPendingReceiveMsg()
    }
    private var agentDialog: DialogAgentLock? = null//锁定弹窗
    private val AGENT_LOCK_TAG:String="agent_lock_tag"
    /**
     * Each dialog field is paired with a fragment tag; isDialogShowing checks the field and then
     * the tag, so a dialog of the same kind is never shown a second time while one is still added.
     */
    private var authDialog: HomeAuthDialog2? = null
    private val auth_tag:String = "auth_tag"
    private var dialogP2:DialogChatP2?=null
    private val P2_TAG:String="p2_dialog_tag"
    private var dialogP3:DialogChatP3?=null
    private val P3_TAG:String="p3_dialog_tag"
    private var dialogAge:DialogAge?=null
    private val AGE_TAG:String="age_dialog_tag"
    /**
     * Filled by getAuthData on every resume and on the "chatAuthRefresfh" event; until the first
     * answer arrives both stay false.
     */
    private var isRealAuth:Boolean?=false
    private var isContactPhone:Boolean?=false

    /** 联系方式（ContactBean）配置，用于手机号弹窗的判断 */
    private var contact: ContactBean? = null
    /**
     * Suggested replies from the server; a tap on one sends it at once, and the edit icon copies
     * it into the input instead.
     */
    private var adapterInsReply: ChatInspirationReplyAdapter = ChatInspirationReplyAdapter()//联想回复

    /** 是否正在加载历史消息，防止重复触发 */
    private var isHistoryLoading = false

    /** 是否还有更多历史消息可加载 */
    private var hasMoreHistoryMessages = true
    /**
     * Gap in pixels kept above the input area and added under it, on top of the keyboard or the
     * navigation bar height, by the insets listener.
     */
    private var bottomHeight=8.dp
    private var replyStatus:Boolean=false//联想回复面板是否展开

    private val newUsewAuthTag = "newUsewAuthTag"
    /**
     * Group members offered by the @ picker; when it is empty, showAtCharacterDialog fetches the
     * members first and only then opens the picker.
     */
    var charactersList = arrayListOf<Character>()
    /**
     * Read from MMKV in onCreate and attached as the "avatar" attribute to each outgoing message.
     */
    private var mySelfAvatar: String? = null
    /**
     * Chat auth settings returned with the auth status; checkUserAuthDataDialog reads auth, skip
     * and skip_duration from it each time a message is sent.
     */
    private var chatAuthBean: CardBean? = null
    private var newUserAuthDialog: HomeAuthDialog? = null

    private var newUserPhoneDialog: DialogParentPhone? = null
    private val newUserPhoneTag = "newUserPhoneTag"

    /** 当前是否有软键盘弹出 */
    private var isKeyboardVisible = false

    /**
     * Built in setRecyclerView; the paging helpers check isInitialized before writing the leading
     * load state, so they do nothing if called before the list exists.
     */
    private lateinit var helper: QuickAdapterHelper

    /**
     * Registered as a field initializer, because an activity result launcher must be registered
     * before the fragment is created; result code 100 from the feedback screen leaves selection
     * mode and shows a centred custom toast.
     */
    private val feedbackLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 100) {
            cleanFeedbackOperation()
            val layout: View = layoutInflater.inflate(R.layout.layout_feedback_toast, null)
            val toast = Toast(context)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.setDuration(Toast.LENGTH_SHORT)
            toast.setView(layout)
            toast.show()
        }
    }

    /**
     * Called by the insets listener on every insets change; when the keyboard opens, the more
     * panel and the suggested-reply panel are closed, and the input bar layout is recomputed in
     * both cases.
     */
    private fun checkInputState(keyboardVisible: Boolean) {
        isKeyboardVisible = keyboardVisible
        if (keyboardVisible) {
            showRestartIMView(1)
            showReplyView(1)
        }
        // 键盘状态变化时更新输入框布局
        refreshInputBarUI()
    }

    /**
     * Wires the click listeners, the @ watcher, the insets listener and the IME send action; it
     * runs from onViewCreated before setRecyclerView, but none of these callbacks touch the
     * adapter until the user acts.
     */
    private fun setListenerView() {
        binding.ivBracket.setOnClickListener(this)
        binding.ivSend.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)
        binding.ivInspiration.setOnClickListener(this)
        binding.ivChange.setOnClickListener(this)
        binding.tvRestart.setOnClickListener(this)
        binding.tvPhoto.setOnClickListener(this)
        binding.tvCamera.setOnClickListener(this)
        binding.tvTopic.setOnClickListener(this)
        binding.ivAtIcon.setOnClickListener(this)
        binding.ivFeedbackBack.setOnClickListener(this)
        binding.tvFeedbackNext.setOnClickListener(this)
        binding.etContent.setHorizontallyScrolling(false)
        binding.etContent.maxLines = 2
        setAtInputListener()

        // The bottom padding follows the keyboard when it is shown and the navigation bar
        // otherwise, plus bottomHeight. For example, with a 900 px keyboard and bottomHeight of 24
        // px, the bottom padding is 924 px. Returning CONSUMED stops the insets from reaching
        // child views, so they do not pad themselves a second time.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val keyboard = insets.getInsets(WindowInsetsCompat.Type.ime())
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val keyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val navBottom = systemBars.bottom
            if (keyboardVisible) {
                binding.llParent.setPadding(0, bottomHeight, 0, keyboard.bottom + bottomHeight)
            } else {
                binding.llParent.setPadding(0, bottomHeight, 0, navBottom + bottomHeight)
            }
            // 处理键盘变化
            checkInputState(keyboardVisible)
            WindowInsetsCompat.CONSUMED
        }

        // 键盘发送键事件监听
        binding.etContent.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendConversationData(binding.etContent.textString(),"")
                true  // 拦截
            } else {
                false // 放行
            }
        }
    }

    /**
     * Binds the suggested-reply list. A tap on a reply closes the panel and sends the text with no
     * task type, and the edit icon puts the text in the input with the cursor at its end and asks
     * for the soft keyboard.
     */
    private fun setReplyViewNew(){
        binding.recyclerViewReply.adapter = adapterInsReply
        adapterInsReply.addOnItemChildClickListener(R.id.tvContent) { adapter, _, position ->
            showReplyView(1)
            adapter.getItem(position)?.let { sendConversationData(it,"") }
        }
        adapterInsReply.addOnItemChildClickListener(R.id.ivEdit) { adapter, _, position ->
            val itemContent = adapter.getItem(position) ?: ""
            binding.etContent.setText(itemContent)
            binding.etContent.setSelection(itemContent.length)
            binding.etContent.requestFocus()
            val inputMethodManager =requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.etContent, InputMethodManager.SHOW_IMPLICIT)
        }

    }

    /**
     * Shows the loading animation in place of the list, then posts the story and conversation ids
     * and submits the returned strings. A 410 response opens the recharge dialog with links to the
     * task centre and the diamond page. The animation is cancelled in finally, but only a
     * successful call makes the list visible again.
     */
    private fun getInspirationReplyData() {
        binding.recyclerViewReply.visibility = View.INVISIBLE
        binding.lottieAnimationView.visibility = View.VISIBLE
        binding.lottieAnimationView.playAnimation()
        scopeNetLife {
            val data = Post<List<String>>(HttpApiInterface.CHAT_INSPIRATION_REPLY_GROUP_API) {
                json("story_id" to story_id,
                    "conversation_id" to conversation_id)
            }.await()
            binding.recyclerViewReply.visibility = View.VISIBLE
            binding.lottieAnimationView.visibility = View.GONE
            adapterInsReply.submitList(data)
        }.catch { e ->
            if (e is ResponseException && e.tag == 410) {
                Log.i(TAG, "getInspirationReplyData: ")
                RechargeDialog.newInstance("额度耗尽", "当前金币与极钻额度已经耗尽~\n请补充账户余额，恢复对话。", {
                    startActivity(Intent(context, TaskCentryActivity::class.java))
                }, {
                    startActivity(Intent(context, MyDiamondActivity::class.java))
                }).show(childFragmentManager, "")
            }
        }.finally {
            binding.lottieAnimationView.cancelAnimation()
        }
    }
    /**
     * Builds the adapter from the bubble arguments and wraps it in a helper whose leading loader
     * calls loadMoreHistoryMessages when the top of the list is reached, allowed only while no
     * load is running and more history may exist. stackFromEnd keeps a short list pinned to the
     * bottom, as a chat screen needs.
     */
    private fun setRecyclerView() {
        binding.recyclerView.setPadding(0, statusBarHeight, 0, 0)
        myChatMsgAdapter = GroupChatMsgListAdapter(chat_bubbles_url?:"",frame_type?:0,message_color!!,ai_url!!,ai_message_color!!)

        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            stackFromEnd = true
        }
        helper = QuickAdapterHelper.Builder(myChatMsgAdapter)
            .setLeadingLoadStateAdapter(object : LeadingLoadStateAdapter.OnLeadingListener {
                override fun onLoad() {
                    loadMoreHistoryMessages()
                }

                override fun isAllowLoading() = !isHistoryLoading && hasMoreHistoryMessages
            })
            .build()
        binding.recyclerView.adapter = helper.adapter
        // Any touch-down on the list hides the keyboard and closes both panels; returning false
        // lets the list still scroll and deliver clicks.
        binding.recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
                binding.etContent.clearFocus()
                showRestartIMView(1)
                showReplyView(1)
            }
            false
        }
        // In feedback selection mode, long-presses are ignored so that taps only toggle selection.
        // Recall is offered only for the newest sent row: with directions SEND, RECEIVE, SEND,
        // RECEIVE, only position 2 gets it.
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.ivPhoto) { adapter, view, position ->
            val itemData = adapter.getItem(position) ?: return@addOnItemChildLongClickListener false
            if (itemData.selectIconShow)  return@addOnItemChildLongClickListener false
            // 只有最后一条发送的消息可以撤回
            val isLastSend = itemData.msg_direct == "SEND" &&
                position == adapter.items.indexOfLast { it.msg_direct == "SEND" }
            showRecallPopupWindow(view,itemData,0,isLastSend,position)
            true
        }
        // Outside selection mode, a tap on an image opens a preview of every image row in list
        // order, starting at the tapped one. Its index in that filtered list is used, and -1, when
        // the row is not in the filtered list, falls back to the first image.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivPhoto) { adapter, view, position ->
            val itemData = adapter.getItem(position) ?: return@addOnItemChildClickListener
            if (itemData.selectIconShow) {
                itemData.selectStatus = !itemData.selectStatus
                adapter.notifyItemChanged(position, GroupChatMsgListAdapter.MSG_SELECT_STATUS)
            }else{
                if(!itemData.content.isNullOrEmpty()){
                    val imageList = adapter.items.filter { it.msgType == "3" && it.content.isNotEmpty() }
                    val firstImageData = imageList.indexOf(itemData)
                    val photoUrlList = ArrayList<LocalMedia>()
                    imageList.forEach {
                        val media = LocalMedia.create()
                        media.path = it.content
                        media.mimeType = "image/jpeg"
                        photoUrlList.add(media)
                    }
                    PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(if(firstImageData == -1) 0 else firstImageData, false, photoUrlList)
                }
            }
        }

        // Long-press on a received bubble opens the popup with copy, feedback and delete, passing
        // type 1 so the copy option is shown.
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.reMsgLeft) { adapter, view, position ->
            val itemData = adapter.getItem(position) ?: return@addOnItemChildLongClickListener false
            if (itemData.selectIconShow)  return@addOnItemChildLongClickListener false
            showAiOnLongEventlPopupWindow(view,itemData,position,1)
            true
        }
        // In selection mode, taps on the avatar, the bubbles or the redo icon toggle the row's
        // selectStatus and rebind it with only the MSG_SELECT_STATUS payload.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.llAvatarLeft) { adapter, view, position ->
            val itemData = adapter.getItem(position) ?: return@addOnItemChildClickListener
            if (itemData.selectIconShow) {
                itemData.selectStatus = !itemData.selectStatus
                adapter.notifyItemChanged(position, GroupChatMsgListAdapter.MSG_SELECT_STATUS)
            }
        }
        myChatMsgAdapter.addOnItemChildClickListener(R.id.reMsgLeft) { adapter, view, position ->
            val itemData = adapter.getItem(position) ?: return@addOnItemChildClickListener
            if (itemData.selectIconShow) {
                itemData.selectStatus = !itemData.selectStatus
                adapter.notifyItemChanged(position, GroupChatMsgListAdapter.MSG_SELECT_STATUS)
            }
        }
        myChatMsgAdapter.addOnItemChildLongClickListener(R.id.reMsgRight) { adapter, view, position ->
            val itemData = adapter.getItem(position) ?: return@addOnItemChildLongClickListener false
            if (itemData.selectIconShow)  return@addOnItemChildLongClickListener false
            // 只有最后一条发送的消息可以撤回
            val isLastSend = itemData.msg_direct == "SEND" &&
                position == adapter.items.indexOfLast { it.msg_direct == "SEND" }
            showRecallPopupWindow(view,itemData,1,isLastSend,position)
            true
        }
        myChatMsgAdapter.addOnItemChildClickListener(R.id.clParentRight) { adapter, view, position ->
            val itemData = adapter.getItem(position) ?: return@addOnItemChildClickListener
            if (itemData.selectIconShow) {
                itemData.selectStatus = !itemData.selectStatus
                adapter.notifyItemChanged(position, GroupChatMsgListAdapter.MSG_SELECT_STATUS)
            }
        }
        myChatMsgAdapter.addOnItemChildClickListener(R.id.reMsgRight) { adapter, view, position ->
            val itemData = adapter.getItem(position) ?: return@addOnItemChildClickListener
            if (itemData.selectIconShow) {
                itemData.selectStatus = !itemData.selectStatus
                adapter.notifyItemChanged(position, GroupChatMsgListAdapter.MSG_SELECT_STATUS)
            }
        }
        // A tap on a recall notice row puts the recalled text back: the content is appended to
        // what is already typed, the cursor goes to the end and the keyboard is requested.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.tvStoryDiaryReminder) { adapter, view, position ->
            val itemData = adapter.getItem(position) ?: return@addOnItemChildClickListener
            val content = itemData.content
            if(itemData.msgEvent == "customWithdrawIdentifier" && content != null ){
                binding.etContent.setText(binding.etContent.textString() + content)
                binding.etContent.setSelection(binding.etContent.text.toString().length)
                binding.etContent.requestFocus()
                val inputMethodManager =requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(binding.etContent, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        // Hides the action buttons at once so the request cannot be sent twice from the same row;
        // msgAgainData shows them again only when the server answers 410.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivAgain) { adapter, view, position ->
            val itemData = adapter.getItem(position) ?: return@addOnItemChildClickListener
            if (itemData.selectIconShow) {
                itemData.selectStatus = !itemData.selectStatus
                adapter.notifyItemChanged(position, GroupChatMsgListAdapter.MSG_SELECT_STATUS)
                return@addOnItemChildClickListener
            }
            itemData.showActions = false // 隐藏重新生成按钮
            adapter.notifyItemChanged(position, GroupChatMsgListAdapter.REFRESH_AGAIN_STATUS)
            msgAgainData(position)
        }
        // Regenerates one reply. The row is removed, its id is released and the message is deleted
        // locally and on the server before the refresh request is sent with the old id, so a new
        // reply arriving for it is not blocked by loadedMsgIds.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivRefresh) { adapter, view, position ->
            val itemData = adapter.getItem(position) ?: return@addOnItemChildClickListener
            if (itemData.selectIconShow) {
                itemData.selectStatus = !itemData.selectStatus
                adapter.notifyItemChanged(position, GroupChatMsgListAdapter.MSG_SELECT_STATUS)
                return@addOnItemChildClickListener
            }
            val originalMsgId = itemData.msgId ?: return@addOnItemChildClickListener
            itemData.showActions = false // 隐藏重新生成按钮
            adapter.notifyItemChanged(position, GroupChatMsgListAdapter.REFRESH_AGAIN_STATUS)
            myChatMsgAdapter.removeAt(position)
            loadedMsgIds.remove(originalMsgId)
            deleteMsgLocalAndServer(originalMsgId)
            msgItemRefreshData(originalMsgId)
        }
        // Deletes the row, its local and server copy, and releases its id, with no confirmation
        // step.
        myChatMsgAdapter.addOnItemChildClickListener(R.id.ivMsgMiddleDelete) { adapter, view, position ->
            val itemData = adapter.getItem(position) ?: return@addOnItemChildClickListener
            val msgId = itemData.msgId
            deleteMsgLocalAndServer(msgId)
            myChatMsgAdapter.removeAt(position)
            loadedMsgIds.remove(msgId)
        }
    }

    /**
     * 绑定输入框@的监听事件
     */
    private fun setAtInputListener() {
        // Opens the @ picker only when exactly one character is inserted and that character is
        // '@', so typing "hi@" records index 2, while pasting "@abc" (count 4) or deleting text
        // does nothing. ignoreAtInputChange stops the picker from reopening on the text that
        // insertAtCharacters writes itself.
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (ignoreAtInputChange || count != 1 || before != 0 || s.isNullOrEmpty()) return
                if (s.getOrNull(start) != '@') return
                pendingAtTriggerIndex = start
                showAtCharacterDialog()
            }
        })
    }

    /** 选择角色后回填到输入框，并重新拉起键盘 */
    private fun insertAtCharacters(selectedList: List<Character>) {
        // Builds one "@name " token per selected member and replaces the '@' that opened the
        // picker if it is still at the recorded index, or otherwise inserts at the clamped cursor.
        // For example, "hi@" with index 2 and members A and B becomes "hi@A @B ", with the cursor
        // at 2 + 6 = 8. The finally block resets both guard fields even if the edit throws.
        if (selectedList.isEmpty()) return
        val atText = selectedList.joinToString(separator = "") { "@${it.nickname} " }
        val et = binding.etContent
        val editable = et.text ?: return
        val triggerIndex = pendingAtTriggerIndex
        val anchor = triggerIndex.takeIf { it in editable.indices && editable[it] == '@' }

        val insertPosition = anchor ?: et.selectionStart.coerceAtLeast(0).coerceAtMost(editable.length)
        ignoreAtInputChange = true
        try {
            if (anchor != null) {
                editable.replace(anchor, anchor + 1, atText)
            } else {
                editable.insert(insertPosition, atText)
            }
            et.setSelection(insertPosition + atText.length)
        } finally {
            ignoreAtInputChange = false
            pendingAtTriggerIndex = -1
        }

        showKeyboardAfterAtInsert()
    }

    /**
     * True only while insertAtCharacters edits the input, so the TextWatcher skips those changes.
     */
    private var ignoreAtInputChange = false

    /** 记录@的输入位置 */
    private var pendingAtTriggerIndex = -1

    /** 隐藏当前输入框键盘，为弹窗显示做准备 */
    private fun hideInputBeforeAtDialog() {
        val et = binding.etContent
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(et.windowToken, 0)
        et.clearFocus()
        showRestartIMView(1)
        showReplyView(1)
        isKeyboardVisible = false
        refreshInputBarUI()
    }

    /** 选择角色后重新拉起软键盘 */
    private fun showKeyboardAfterAtInsert() {
        val et = binding.etContent
        et.postDelayed({
            if (!isAdded) return@postDelayed
            et.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
            isKeyboardVisible = true
            refreshInputBarUI()
        }, 120)
    }

    /** 键盘或更多面板展开时显示发送区，否则显示操作按钮 */
    private fun refreshInputBarUI() {
        val isMoreVisible = binding.clMore.visibility == View.VISIBLE
        val showSend = isKeyboardVisible || isMoreVisible
        binding.reSend.visibility = if (showSend) View.VISIBLE else View.GONE
        binding.llActions.visibility = if (showSend) View.GONE else View.VISIBLE
        val llContent = binding.llContent
        val params = llContent.layoutParams as RelativeLayout.LayoutParams
        params.leftMargin = 12.dp
        params.rightMargin = if (showSend) 12.dp else 0.dp
        llContent.layoutParams = params
    }

    /** 只在最后一条接收的文本消息上显示操作按钮 */
    private fun refreshLastReceivedTextActions() {
        // Exactly one item, the newest received text message, shows the action buttons. Only rows
        // whose state changes are rebound, with payload REFRESH_AGAIN_STATUS.
        val lastReceived = myChatMsgAdapter.items.lastOrNull { it.msg_direct == "RECEIVE" && it.msgType == "1" }
        myChatMsgAdapter.items.forEachIndexed { index, item ->
            val showActions = lastReceived != null && item.msgId == lastReceived.msgId
            if (item.showActions != showActions) {
                item.showActions = showActions
                myChatMsgAdapter.notifyItemChanged(index, GroupChatMsgListAdapter.REFRESH_AGAIN_STATUS)
            }
        }
    }

    /**
     * Turns the more icon 45 degrees while the panel is open and back to 0 when it closes, over
     * 200 ms.
     */
    private fun rotateMoreIcon(isExpanded: Boolean) {
        binding.ivMore.animate()
            .rotation(if (isExpanded) 45f else 0f)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * The 200 ms delay reads itemCount when the Runnable runs, so rows added in the meantime are
     * included and the list ends on the last row.
     */
    private fun setRecyclerViewScrollView() {
        withBinding {
            recyclerView.postDelayed({
                if (myChatMsgAdapter.itemCount > 0) {
                    withBinding {
                        recyclerView.scrollToPosition(myChatMsgAdapter.itemCount - 1)
                    }
                }
            }, 200)
        }
    }

    /**
     * Dispatches on the id of the clicked view; v is asserted non-null because only views in this
     * layout are registered with this listener.
     */
    override fun onClick(v: View?) {
        when(v!!.id){
            // Inserts full-width brackets at the cursor and puts the cursor between them: with the
            // cursor at 3, the text goes in at 3 and the cursor lands at 4. max(…, 0) handles a
            // selection start of -1.
            R.id.ivBracket -> {
                val selectionStart = kotlin.math.max(binding.etContent.selectionStart, 0)
                binding.etContent.text!!.insert(selectionStart, "（）")
                binding.etContent.setSelection(selectionStart + 1)
                binding.etContent.requestFocus()
            }

            R.id.ivSend -> {
                sendConversationData(binding.etContent.textString(),"")
            }

            // Toggles the more panel and closes the suggested-reply panel, so at most one of the
            // two panels is open.
            R.id.ivMore -> {
                showRestartIMView(0)
                showReplyView(1)
            }

            // Toggles the suggested-reply panel, closes the more panel, and fetches replies only
            // when the panel is being opened.
            R.id.ivInspiration -> {
                replyStatus = !replyStatus
                showRestartIMView(1)
                showReplyView(0)
                if(replyStatus)getInspirationReplyData()
            }
            R.id.ivChange ->{
                getInspirationReplyData()
            }
            // Asks for confirmation before the whole conversation is cleared locally, on the IM
            // server and through the HTTP API.
            R.id.tvRestart -> {
                ClearHistoryDialog.newInstance("提示","是否确认重启对话") {
                    deleteConversationData()
                }.show(childFragmentManager, "")
            }
            // Opens the gallery if the image permission is held; otherwise it shows an explanation
            // first and then requests the permission. A denial marked do-not-ask-again opens the
            // system settings page, and any other denial does nothing.
            R.id.tvPhoto ->{
                val permissionList = arrayListOf(PermissionNames.images())
                if (PermissionRequester.isGranted(requireActivity(), permissionList)) {
                    selectPhotoView()
                } else {
                    DialogUtil.showPermissionDescribeDialog(
                        requireActivity(), "权限申请说明提示", "我们需要申请手机相册权限，用于发送图片功能"
                    ) {
                        val requester = PermissionRequester(this)
                        requester.permissions(permissionList)
                        requester.request { grantedList, deniedList ->
                            if (deniedList.isNotEmpty()) {
                                if (PermissionRequester.isDoNotAskAgain(requireActivity(), deniedList)) {
                                    PermissionRequester.startPermissionSettings(requireActivity(), permissionList)
                                }
                                return@request
                            }
                            selectPhotoView()
                        }
                    }
                }
            }
            // Same flow as the gallery, for the camera permission, except that the more panel is
            // closed first.
            R.id.tvCamera -> {
                showRestartIMView(1)
                val permissionList = arrayListOf(PermissionNames.camera())
                if (PermissionRequester.isGranted(requireActivity(), permissionList)) {
                    selectCameraView()
                } else {
                    DialogUtil.showPermissionDescribeDialog(
                        requireActivity(),
                        "权限申请说明提示", "我们需要申请手机拍照权限，用于发送图片功能"
                    ) {
                        val requester = PermissionRequester(this)
                        requester.permissions(permissionList)
                        requester.request { grantedList, deniedList ->
                            if (deniedList.isNotEmpty()) {
                                if (PermissionRequester.isDoNotAskAgain(requireActivity(), deniedList)) {
                                    PermissionRequester.startPermissionSettings(requireActivity(), permissionList)
                                }
                                return@request
                            }
                            selectCameraView()
                        }
                    }
                }
            }

            R.id.tvTopic -> {
                startActivity(Intent(context, InspirationTopicActivity::class.java))
            }

            // -1 tells insertAtCharacters there is no typed '@' to replace, so the selection is
            // inserted at the cursor.
            R.id.ivAtIcon -> {
                pendingAtTriggerIndex = -1
                showAtCharacterDialog()
            }


            R.id.ivFeedbackBack ->{
                cleanFeedbackOperation()
            }

            // Sends the selected rows to the feedback screen as a JSON array, one object per row
            // with id, content, direction, type, time, transfer fields and name, plus the
            // conversation id, chat_type "2" and the title. It is launched through
            // feedbackLauncher so that result code 100 ends selection mode.
            R.id.tvFeedbackNext ->{
                val selectedMessages = myChatMsgAdapter.items.filter { it.selectStatus }

                if (selectedMessages.isEmpty()) {
                    ToastUtil.show("请至少选择一条消息")
                    return
                }

                val jsonArray = JSONArray()
                selectedMessages.forEach { msgItem ->
                    val jsonObject = JSONObject()
                    jsonObject.put("msgId", msgItem.msgId)
                    jsonObject.put("content", msgItem.content)
                    jsonObject.put("msgDirect", msgItem.msg_direct)
                    jsonObject.put("msgType", msgItem.msgType)
                    jsonObject.put("msgTime", msgItem.msgTime)
                    jsonObject.put("imageUrl", if(msgItem.msgType == "3") msgItem.voiceUrl else "")
                    jsonObject.put("transferRemark", msgItem.transfer_remark)
                    jsonObject.put("transferAmount", msgItem.transfer_amount)
                    jsonObject.put("name", msgItem.name)
                    jsonArray.put(jsonObject)
                }
                val jsonStr = jsonArray.toString()
                val intent = Intent(context, ChatingFeedbackUI::class.java)
                intent.putExtra("extra_selected_messages", jsonStr)
                intent.putExtra("conversationIdServer", conversation_id)
                intent.putExtra("chat_type","2")
                intent.putExtra("story_name", title)
                feedbackLauncher.launch(intent)
            }

        }
    }


    /**
     * 发送文本消息
     */
    private fun sendConversationData(content:String?,taskType:String?){
        // The input is cleared before sending; if the check fails, sendMsgCheckData writes the
        // text back. taskType is attached only when non-empty, for example "SEND_TOPIC_MESSAGE"
        // for topics from the topic screen.
        if (content.isNullOrEmpty())  return
        binding.etContent.setText("")
        val message = EMMessage.createTextSendMessage(content, im_group_id)
        message.setAttribute("type","1")
        message.setAttribute("conversation_id",conversation_id)
        message.setAttribute("story_id",story_id)
        message.setAttribute("avatar",mySelfAvatar)
        if(!taskType.isNullOrEmpty()){
            message.setAttribute("task_type",taskType)
        }
        message.chatType = EMMessage.ChatType.GroupChat
        // The row starts with an empty msgId, and sendMsgCheckData fills it with the IM message id
        // before the row is registered.
        sendMsgCheckData(content,"",
            IMMsgItemBean("",content,"SEND","1",false,"","",0,false,false,"","","",
                message.msgTime,"","",getMySelfGroupName()),
            message,0,"")
    }


    /**
     * 发起会话接口
     */
    private fun sendPrologueData() {
        // Posted each time the view is created; the result is not read and errors are not handled
        // here.
        scopeNetLife {
            Post<Any>(HttpApiInterface.SEND_PROLOGUE_API) {
                json("story_id" to story_id,
                    "conversation_id" to conversation_id)
            }.await()
        }
    }


    /**
     * 发送消息更新本地消息状态或返回错误弹窗
     */
    private fun sendMsgCheckData(
        content: String,
        imgContent: String,
        msgItemBean: IMMsgItemBean,
        message: EMMessage,
        againPosition: Int,
        transferRemark: String
    ){
        // An empty id is replaced with the IM message id so that the row, loadedMsgIds and the
        // server's message_code all share one key.
        if(msgItemBean.msgId.isEmpty()){
            msgItemBean.msgId = message.msgId
        }

        // The row is shown and the auth dialog is checked before the network call, so the user
        // sees the message at once. Only after the HTTP check succeeds is the status callback
        // attached and the message sent over IM; a failed check means the message never reaches
        // the group.
        registerLoadedMsgId(msgItemBean.msgId)
        myChatMsgAdapter.add(msgItemBean)
        setRecyclerViewScrollView()
        checkUserAuthDataDialog()
        scopeNetLife {
            Post<Any>(HttpApiInterface.CHAT_INTERACTION_MSG_API) {
                json("conversation_id" to conversation_id,
                    "story_id" to story_id,
                    "message_content" to content,
                    "img_content" to imgContent.ifEmpty { null },
                    "message_code" to message.msgId)
            }.await()
            // The checked message goes to the group over IM; the members answer there.
            message.setMessageStatusCallback(IMGroupMsgFragmentSendMsgCallback(this@IMGroupMsgFragment, message, msgItemBean))
            EMClient.getInstance().chatManager().sendMessage(message)
        }.catch { e ->
            if (e is ResponseException && e.tag == 410) {
                RechargeDialog.newInstance("额度耗尽", "当前金币与极钻额度已经耗尽~\n请补充账户余额，恢复对话。", {
                    startActivity(Intent(context, TaskCentryActivity::class.java))
                }, {
                    startActivity(Intent(context, MyDiamondActivity::class.java))
                }).show(childFragmentManager, "")
                if (againPosition > 0) {
                    val item = myChatMsgAdapter.getItem(againPosition)
                    item?.transfer_status = "1"
                    item?.transfer_remark = transferRemark
                    myChatMsgAdapter.notifyItemChanged(againPosition, GroupChatMsgListAdapter.PAYLOAD_TRANSFER_STATUS)
                }
            } else if (e is ResponseException && e.tag == 400) {
                if (!e.message.isNullOrEmpty()) {
                    ToastUtil.show(e.message)
                }
            }
            // 发送失败时移除本地消息，并把文本放回输入框
            val index = myChatMsgAdapter.items.lastIndexOf(msgItemBean)
            if (index != -1) {
                myChatMsgAdapter.removeAt(index)
                loadedMsgIds.remove(msgItemBean.msgId)
            }
            if (content.isNotEmpty()) {
                binding.etContent.setText(content)
                binding.etContent.setSelection(content.length)
            }
        }
    }

    /**
     * A failed IM send takes its row back out and puts a text back into the input, as a refused
     * check does.
     */
    internal fun takeBackFailedMsg(msgItemBean: IMMsgItemBean, error: String?) {
        // Looks the row up by identity, not by equals, so only the exact object added by
        // sendMsgCheckData is removed. Only text rows are written back into the input.
        val index = myChatMsgAdapter.items.indexOfFirst { it === msgItemBean }
        if (index != -1) {
            myChatMsgAdapter.removeAt(index)
            loadedMsgIds.remove(msgItemBean.msgId)
        }
        if (!error.isNullOrEmpty()) ToastUtil.show(error)
        if (msgItemBean.msgType == "1") withBinding {
            etContent.setText(msgItemBean.content)
            etContent.setSelection(msgItemBean.content.length)
        }
    }


    /**
     * 获取本地聊天消息
     */
    private fun getLocalMessages(
        historyMsgData: String = "",
        pageSize: Int = historyPageSize,
    ) {
        // Reads up to pageSize messages older than historyMsgData from the local database, where
        // an empty id means the newest page, and shows them. A short page asks the IM server for
        // the rest, counted back from the oldest message just read. For example, asking for 20 and
        // reading 12 locally fetches 8 from the server. isHistoryLoading stays true until that
        // fetch answers.
        if (isHistoryLoading) return
        isHistoryLoading = true
        if (::helper.isInitialized) {
            helper.leadingLoadState = LoadState.Loading
        }

        val conversation = getCurrentGroupConversation()
        val messages = conversation?.loadMoreMsgFromDB(historyMsgData, pageSize)
            ?: emptyList()
        appendHistoryMessages(messages, historyMsgData)

        if (messages.size < pageSize) {
            val remainingCount = pageSize - messages.size
            getHXServerMsgData(getOldestMessageId(messages, historyMsgData), remainingCount)
            return
        }

        finishHistoryLoading(hasNoMoreData = false)
    }

    private fun getHXServerMsgData(historyMsgData: String = "", pageSize: Int = historyPageSize) {
        // A non-positive count skips the server and ends the load with more history still allowed.
        if (pageSize <= 0) {
            finishHistoryLoading(hasNoMoreData = false)
            return
        }

        // setIsSave(true) stores the fetched messages in the local database, and the UP direction
        // fetches messages older than the given id.
        val options = EMFetchMessageOption().apply {
            setIsSave(true)
            setDirection(EMConversation.EMSearchDirection.UP)
        }

        EMClient.getInstance().chatManager().asyncFetchHistoryMessages(
                im_group_id,
                EMConversation.EMConversationType.GroupChat,
                pageSize,
                historyMsgData,
                options,
                object : EMValueCallBack<EMCursorResult<EMMessage>> {
                    override fun onSuccess(value: EMCursorResult<EMMessage>?) {
                        // activity?. skips the result if the fragment has detached before the SDK
                        // answers.
                        activity?.runOnUiThread {
                            val serverMessages = value?.data?.filterNotNull() ?: emptyList()
                            appendHistoryMessages(serverMessages, historyMsgData)
                            // Fewer messages than asked means the server has no older ones, which
                            // turns the leading loader off.
                            finishHistoryLoading(hasNoMoreData = serverMessages.size < pageSize)
                        }
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        activity?.runOnUiThread {
                            failHistoryLoading(RuntimeException(errorMsg ?: "Load history messages failed"))
                        }
                    }
                }
            )
    }

    /**
     * On the first load, when no anchor is given and the list is empty, the page replaces the list
     * and scrolls to the bottom; every other page is prepended with the scroll position kept.
     * Returns the number of rows added, which is 0 when every message was a duplicate or rejected.
     */
    private fun appendHistoryMessages(messages: List<EMMessage>, currentMsgId: String): Int {
        val historyList = buildHistoryItems(messages)
        if (historyList.isEmpty()) return 0

        if (currentMsgId.isEmpty()) {
            if (myChatMsgAdapter.items.isEmpty()) {
                myChatMsgAdapter.submitList(historyList)
                refreshLastReceivedTextActions()
                setRecyclerViewScrollView()
            } else {
                addHistoryItemsToTop(historyList)
            }
        } else {
            addHistoryItemsToTop(historyList)
        }
        Log.i(TAG, "appendHistoryMessages: " + historyList.size)
        return historyList.size
    }

    /**
     * Drops messages with no id, sorts by time and then id so older rows come first, and claims
     * each id through registerLoadedMsgId as a filter side effect. An id whose message then
     * converts to null stays claimed, so a later copy of it is skipped too. Conversion here uses
     * state 0, so history never opens risk, auth or phone dialogs.
     */
    private fun buildHistoryItems(messages: List<EMMessage>): List<IMMsgItemBean> {
        return messages
            .asSequence()
            .filter { it.msgId.isNotEmpty() }
            .sortedWith(compareBy<EMMessage> { it.msgTime }.thenBy { it.msgId })
            .filter { registerLoadedMsgId(it.msgId) }
            .mapNotNull { message -> createItemFromEMMessage(message) }
            .toList()
    }

    /**
     * Shows the head of the queue and skips the add if a row with that id is already there. If
     * withBinding does not run its block to the end, or the adapter is not built yet, the id is
     * released and the whole queue is dropped. Otherwise the flag is cleared and the next render
     * is scheduled.
     */
    private fun renderNextPendingReceiveMsg() {
        val msgItem = pendingReceiveMsgItems.pollFirst() ?: run {
            isRenderingPendingReceiveMsg = false
            return
        }
        pendingReceiveMsgIds.remove(msgItem.msgId)

        var rendered = false
        withBinding {
            if (!::myChatMsgAdapter.isInitialized) return@withBinding
            if (myChatMsgAdapter.items.none { it.msgId == msgItem.msgId }) {
                myChatMsgAdapter.add(msgItem)
            }
            if (myChatMsgAdapter.itemCount > 0) {
                refreshLastReceivedTextActions()
                recyclerView.scrollToPosition(myChatMsgAdapter.itemCount - 1)
            }
            rendered = true
        }
        if (!rendered) {
            loadedMsgIds.remove(msgItem.msgId)
            clearPendingReceiveMsgs()
            return
        }

        isRenderingPendingReceiveMsg = false
        if (pendingReceiveMsgItems.isNotEmpty()) {
            scheduleNextPendingReceiveMsg()
        }
    }

    /**
     * Cancels any posted render and releases the ids of every queued row, so those messages can be
     * added again later; it is called when a render cannot run and from onDestroyView.
     */
    private fun clearPendingReceiveMsgs() {
        withBinding {
            recyclerView.removeCallbacks(renderPendingReceiveMsgRunnable)
        }
        loadedMsgIds.removeAll(pendingReceiveMsgIds)
        pendingReceiveMsgIds.clear()
        pendingReceiveMsgItems.clear()
        isRenderingPendingReceiveMsg = false
    }

    /** 把历史消息插入到列表顶部，并保持当前可见位置不跳动 */
    private fun addHistoryItemsToTop(historyItems: List<IMMsgItemBean>) {
        withBinding {
            val manager = recyclerView.layoutManager as? LinearLayoutManager
            val firstVisiblePosition = manager?.findFirstVisibleItemPosition() ?: -1
            val top = manager?.findViewByPosition(firstVisiblePosition)?.top ?: 0
            myChatMsgAdapter.addAll(0, historyItems)
            refreshLastReceivedTextActions()
            if (firstVisiblePosition != -1) {
                recyclerView.post {
                    (recyclerView.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(historyItems.size + firstVisiblePosition, top)
                }
            }
        }
    }

    /**
     * The anchor is the id of the top row. When rows exist but the top one has no id, there is
     * nothing to page from, so paging is marked finished.
     */
    private fun loadMoreHistoryMessages() {
        if (isHistoryLoading || !hasMoreHistoryMessages) return

        val currentMsgId = myChatMsgAdapter.items.firstOrNull()?.msgId ?: ""
        if (myChatMsgAdapter.items.isNotEmpty() && currentMsgId.isEmpty()) {
            finishHistoryLoading(hasNoMoreData = true)
            return
        }
        Log.i(TAG, "loadMoreHistoryMessages: $currentMsgId")
        getLocalMessages(currentMsgId, historyPageSize)
    }

    /**
     * Clears the loading flag and stores whether more history may exist, which isAllowLoading
     * reads before the next leading load.
     */
    private fun finishHistoryLoading(hasNoMoreData: Boolean) {
        isHistoryLoading = false
        hasMoreHistoryMessages = !hasNoMoreData
        if (::helper.isInitialized) {
            helper.leadingLoadState = LoadState.NotLoading(hasNoMoreData)
        }
    }

    /**
     * Leaves hasMoreHistoryMessages unchanged, so the leading loader may try again.
     */
    private fun failHistoryLoading(throwable: Throwable) {
        isHistoryLoading = false
        if (::helper.isInitialized) {
            helper.leadingLoadState = LoadState.Error(throwable)
        }
    }

    /**
     * Rebuilds loadedMsgIds from the rows now in the adapter; deleteConversationData calls it
     * right after emptying the list, so the set ends up empty and paging is turned off.
     */
    private fun resetHistoryPagingState(hasMore: Boolean) {
        isHistoryLoading = false
        hasMoreHistoryMessages = hasMore
        loadedMsgIds.clear()
        loadedMsgIds.addAll(myChatMsgAdapter.items.mapNotNull { it.msgId.takeIf(String::isNotEmpty) })
        if (::helper.isInitialized) {
            helper.leadingLoadState = LoadState.NotLoading(!hasMore)
        }
    }

    /**
     * Returns true only when the id is new to both the adapter and the set. An empty id gives
     * false; an id already in the adapter is added to the set and gives false; an id already
     * claimed gives false from the set's add.
     */
    fun registerLoadedMsgId(msgId: String): Boolean {
        if (msgId.isEmpty()) return false
        val existedInAdapter = myChatMsgAdapter.items.any { it.msgId == msgId }
        if (existedInAdapter) {
            loadedMsgIds.add(msgId)
            return false
        }
        return loadedMsgIds.add(msgId)
    }

    /**
     * Returns null when no group id was given; by default it creates the local conversation if the
     * SDK has none yet.
     */
    private fun getCurrentGroupConversation(createIfNeed: Boolean = true): EMConversation? {
        val imGroupId = im_group_id ?: return null
        return EMClient.getInstance().chatManager().getConversation(
            imGroupId,
            EMConversation.EMConversationType.GroupChat,
            createIfNeed
        )
    }

    /**
     * Picks the oldest message by time and then id, the same order buildHistoryItems uses, and
     * returns the fallback anchor when the list is empty, so an empty local page still asks the
     * server from the same point.
     */
    private fun getOldestMessageId(messages: List<EMMessage>, fallback: String): String {
        return messages.minWithOrNull(compareBy<EMMessage> { it.msgTime }.thenBy { it.msgId })?.msgId
            ?: fallback
    }

    /**
     * EM消息转IMMsgItemBean
     */
    private fun createItemFromEMMessage(message: EMMessage, message_state: Int = 0): IMMsgItemBean? {

        // message_state 1 marks a live message from the listener; only then may this method open
        // risk, auth or phone dialogs, while history passes 0 and is only converted.
        var msgDirect =message.direct().name
        val msgId = message.msgId
        val msgTime = message.msgTime
        var content=""
        var msgType = "1"
        var voiceUrl=""
        var duration=0
        var evevt=""
        val body = message.body
        // Type codes used throughout the fragment: 1 text, 2 voice, 3 image, 4 custom event; other
        // body types keep the default of text with empty content.
        when(body){
            is EMTextMessageBody -> {
                content = body.message
                msgType = "1"
            }
            is EMVoiceMessageBody -> {
                voiceUrl = body.remoteUrl
                duration = body.length
                msgType = "2"
            }
            is EMImageMessageBody -> {
                msgType = "3"
            }
            is EMCustomMessageBody -> {
                evevt = body.event()
                msgType = "4"
            }
            else -> {}
        }

        // A non-empty "content" attribute overrides the body text, which is how image and recall
        // rows carry their URL or recalled text.
        val avatar = message.getStringAttribute("avatar","")
        val msgContent = message.getStringAttribute("content","")
        val name = message.getStringAttribute("name","")
        val msg = if(msgContent.isNullOrEmpty()) content else msgContent
        val riskAid = message.getStringAttribute("risk_aid","")
        val riskLevel = message.getStringAttribute("risk_level","")
        val appMsgId = message.getStringAttribute("im_msg_id","")
        val hasRiskLevel = message.getStringAttribute("minor_risk_threshold_reached","")
        val chat_rounds = message.getIntAttribute("chat_rounds",0)


        Log.i(TAG, "接受消息：消息内容：$msg，消息类型：$msgType，消息id：$msgId，消息头像，$avatar，用户昵称：$name，等级控制：$riskLevel，消息事件：$evevt，消息方向：$msgDirect")

        // Returns null, so no row is made, for a received message without an avatar, a text or
        // image without content, or a voice without a remote URL.
        if((avatar.isNullOrEmpty() && msgDirect == "RECEIVE")
            || (msgType == "1" && msg.isNullOrEmpty())
            || (msgType == "2" && voiceUrl.isNullOrEmpty())
            || (msgType == "3" && msg.isNullOrEmpty())){
            return null
        }
        // Recall notices are always laid out as received rows, whichever side sent them.
        if(msgType == "4" && evevt == "customWithdrawIdentifier"){
            msgDirect = "RECEIVE"
        }

        // 接收消息时根据风控属性弹出认证或风险提示弹窗
        if(hasRiskLevel == "1" && isRealAuth == false && message_state == 1 && (!isDialogShowing(authDialog, auth_tag))){
            authDialog = HomeAuthDialog2.newInstance(isContactPhone?:false, {}, {
                deleteRiskMsgList(appMsgId!!)
            })
            authDialog?.show(childFragmentManager, auth_tag)

        }else {
            // The auth dialog takes precedence: risk dialogs are considered only when it was not
            // opened. For P2 and P3 the risk_aid attribute is parsed as JSON for body, emergency
            // number and organization, and confirming the dialog deletes the message named by the
            // im_msg_id attribute and every row after it.
            if (riskLevel == "P2") {
                if (riskAid!!.isNotEmpty() && (message_state == 1) && (!isDialogShowing(dialogP2, P2_TAG))) {
                    val json = JSONObject(riskAid)
                    val body = json.optString("body")
                    val emergency_number = json.optString("emergency_number")
                    val organization = json.optString("organization")
                    dialogP2 = DialogChatP2.newInstance(body!!, emergency_number!!, organization!!) {
                        deleteRiskMsgList(appMsgId!!)
                    }
                    dialogP2?.show(childFragmentManager, P2_TAG)
                }
            }
            if (riskLevel == "P3") {
                if (riskAid!!.isNotEmpty() && (message_state == 1) && (!isDialogShowing(dialogP3, P3_TAG))) {
                    val json = JSONObject(riskAid)
                    val body = json.optString("body")
                    val emergency_number = json.optString("emergency_number")
                    val organization = json.optString("organization")
                    dialogP3 = DialogChatP3.newInstance(body!!, emergency_number!!, organization!!) {
                        deleteRiskMsgList(appMsgId!!)
                    }
                    dialogP3?.show(childFragmentManager, P3_TAG)
                }
            }
            // A MINOR risk level opens the age dialog, whose second action opens the teen-mode
            // dialog.
            if (riskLevel == "MINOR" && (message_state == 1) && (!isDialogShowing(dialogAge, AGE_TAG))) {
                dialogAge = DialogAge.newInstance({}, {
                    DialogEmtryTeenMode.newInstance({}).show(childFragmentManager, "")
                }, 1)
                dialogAge?.show(childFragmentManager, AGE_TAG)
            }
        }

        // Every live message carries its chat_rounds count to the phone dialog check.
        if(message_state == 1) {
            newShowInpunPhoneDialog(chat_rounds)
        }

        // The sender's group name is stored on every row, so it is present on received rows as
        // well as sent ones.
        return IMMsgItemBean(avatar!!,msg,msgDirect,msgType,false,
            msgId!!,voiceUrl,duration,false,false,"","","",
            msgTime,name!!,evevt,getMySelfGroupName())
    }

    /**
     * 显示角色锁定弹窗，确认后跳转创建角色页面
     */
    fun ShowLockDialog(msg:String,canChat:Boolean){
        // Opened only if no lock dialog is already added; confirming opens the character creation
        // screen with story_id passed as itemId.
        if (!isDialogShowing(agentDialog, AGENT_LOCK_TAG)) {
            agentDialog = DialogAgentLock.newInstance({
                val intent = Intent(requireActivity(), CreateVirtualCharacterActivity::class.java)
                intent.putExtra("itemId", story_id)
                startActivity(intent)
            }, {

            },2,msg,canChat)
            agentDialog?.show(childFragmentManager, AGENT_LOCK_TAG)
        }

    }

    /**
     * 删除本地及服务器上对应msgId的消息
     */
    private fun deleteMsgLocalAndServer(msgId:String) {
        //删除本地消息数据
        val conversation = getCurrentGroupConversation() ?: return
        conversation.removeMessage(msgId)
        //删除服务器消息
        val msgIds: MutableList<String> = ArrayList()
        msgIds.add(msgId)
        conversation.removeMessagesFromServer(msgIds, object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(i: Int, s: String?) {}
        })

        EventBus.getDefault().post("create_character_success")
    }

    /**
     * 删除指定消息以及它之后的所有消息
     */
    private fun deleteRiskMsgList(deleteMsgId:String?){
        // Removes the matching row and every row after it, walking from the end so positions stay
        // valid. For example, with 10 rows and a match at 6, rows 9, 8, 7 and 6 are deleted
        // locally, on the server and from loadedMsgIds.
        if(deleteMsgId.isNullOrBlank()) return
        val index = myChatMsgAdapter.items.indexOfFirst { it.msgId == deleteMsgId }
        if (index != -1) {
            for (position in myChatMsgAdapter.itemCount - 1 downTo index) {
               val deleteData =  myChatMsgAdapter.getItem(position)
                deleteData?.let {
                    val deleteMsgId = it.msgId
                    if (deleteMsgId != null) {
                        deleteMsgLocalAndServer(deleteMsgId)
                        loadedMsgIds.remove(deleteMsgId)
                    }
                }
                myChatMsgAdapter.removeAt(position)
            }
        }
    }
    /**
     * 显示底部联想回复内容
     */
    private fun showReplyView(type:Int){
        // Type 0 shows the panel according to replyStatus; any other type closes it and resets
        // replyStatus, so the next tap on the icon opens it again.
        if(type == 0) {
            if(replyStatus){
                binding.clInspiration.visibility = View.VISIBLE
            }else{
                binding.clInspiration.visibility = View.GONE
            }
        }else{
            binding.clInspiration.visibility = View.GONE
            replyStatus = false
        }
    }

    /**
     * 显示相册、拍照、清除消息
     */
    private fun showRestartIMView(type:Int){
        // Type 1 always closes the more panel; any other type toggles it. The icon rotation
        // follows in both cases.
        if (type == 1) {
            binding.clMore.visibility = View.GONE
            rotateMoreIcon(false)
            return
        }

        val isExpanded = binding.clMore.isVisible
        binding.clMore.isVisible = !isExpanded
        rotateMoreIcon(!isExpanded)
    }

    /**
     * 删除对话
     */
    private fun deleteConversationData() {
        // Clears the list and turns paging off first, then toggles the more panel, clears the
        // local conversation, deletes server messages up to the current time, and tells the API to
        // clear the history with an empty app_msg_id.
        val conversation = getCurrentGroupConversation() ?: return
        myChatMsgAdapter.submitList(null)
        resetHistoryPagingState(hasMore = false)

        showRestartIMView(0)
        conversation.clearAllMessages()
        conversation.removeMessagesFromServer(System.currentTimeMillis(), object : EMCallBack {
            override fun onSuccess() {
                Log.i(TAG, "消息删除：onSuccess: ")
            }

            override fun onError(i: Int, s: String?) {
                Log.i(TAG, "消息删除onError: $s")
            }
        })

        //通知服务器删除对话
        scopeNetLife {
            Post<Any>(HttpApiInterface.CLEAR_HISTORY_API) {
                json("conversation_id" to conversation_id,
                    "story_id" to story_id,
                    "app_msg_id" to "")
            }.await()
        }
    }

    private fun msgAgainData(position: Int) {
        // Asks the server to produce the reply again; the row at position is touched only on 410,
        // to show its action buttons again.
        scopeNetLife {
            Post<Any>(HttpApiInterface.CHAT_TASK_MSG_AGAIN_API) {
                json("conversation_id" to conversation_id,
                    "story_id" to story_id)
            }.await()
        }.catch { e ->
            if (e is ResponseException && e.tag == 410) {
                RechargeDialog.newInstance("额度耗尽", "当前金币与极钻额度已经耗尽~\n请补充账户余额，恢复对话。", {
                    startActivity(Intent(context, TaskCentryActivity::class.java))
                }, {
                    startActivity(Intent(context, MyDiamondActivity::class.java))
                }).show(childFragmentManager, "")
                val item = myChatMsgAdapter.getItem(position)
                item?.showActions = true
                myChatMsgAdapter.notifyItemChanged(position, GroupChatMsgListAdapter.REFRESH_AGAIN_STATUS)
            }
        }
    }

    private fun msgItemRefreshData(msgId:String) {
        // Sends the id of the removed reply as under_line_msg_id; only a 410 response is handled,
        // by opening the recharge dialog.
        scopeNetLife {
            Post<Any>(HttpApiInterface.CHAT_MSG_REFRESH_API) {
                json("under_line_msg_id" to msgId,
                    "story_id" to story_id)
            }.await()
        }.catch { e ->
            if (e is ResponseException && e.tag == 410) {
                RechargeDialog.newInstance("额度耗尽", "当前金币与极钻额度已经耗尽~\n请补充账户余额，恢复对话。", {
                    startActivity(Intent(context, TaskCentryActivity::class.java))
                }, {
                    startActivity(Intent(context, MyDiamondActivity::class.java))
                }).show(childFragmentManager, "")
            }
        }
    }

    /**
     * 撤回消息：删除该位置及之后的所有消息
     */
    private fun recallMessage(msgItem: IMMsgItemBean, position: Int, type: Int) {
        // Deletes the recalled row and every row after it, from the end backwards. Only type 1, a
        // long-press on the right text bubble, posts a recall notice carrying the text; a recalled
        // image gets no notice. The API recall call runs in both cases.
        for (index in myChatMsgAdapter.itemCount - 1 downTo position) {
            val item = myChatMsgAdapter.getItem(index)
            item?.let {
                val msgId = it.msgId
                if (msgId != null) {
                    deleteMsgLocalAndServer(msgId)
                    loadedMsgIds.remove(msgId)
                }
            }
            myChatMsgAdapter.removeAt(index)
        }
        if (type == 1) {
            sendRecallMsg(msgItem.content)
        }
        scopeNetLife {
            Post<Any>(HttpApiInterface.CHAT_RECALL_MSG_API) {
                json("conversation_id" to conversation_id,
                    "story_id" to story_id)
            }.await()
        }
    }

    /**
     * 发送撤回提示消息
     */
    private fun sendRecallMsg(content: String) {
        // Builds a custom group message whose "content" attribute holds the recalled text; the
        // local row is a received type-4 row with the same event, which the notice tap handler
        // reads to restore the text. It is sent straight over IM, without the HTTP check.
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        message.addBody(EMCustomMessageBody("customWithdrawIdentifier"))
        message.setAttribute("type", "1")
        message.setAttribute("conversation_id", conversation_id)
        message.setAttribute("story_id", story_id)
        message.setAttribute("avatar", mySelfAvatar)
        message.setAttribute("content", content)
        message.to = im_group_id
        message.chatType = EMMessage.ChatType.GroupChat
        val msgItem = IMMsgItemBean("", content, "RECEIVE", "4", false, message.msgId, "", 0, false, false, "", "", "",
            message.msgTime, "", "customWithdrawIdentifier", "")
        registerLoadedMsgId(msgItem.msgId)
        myChatMsgAdapter.add(msgItem)
        setRecyclerViewScrollView()
        EMClient.getInstance().chatManager().sendMessage(message)
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) {
                Log.i(TAG, "sendRecallMsg onError: $error")
            }
        })
    }

    /**
     * 拍照
     */
    private fun selectCameraView() {
        // Takes one photo with compression and uploads it; the compressed path is preferred, then
        // the real path, then the raw path, and a missing path shows an error toast.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageCompressEngineSize(1024))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    val localMedia = result?.get(0)
                    //依次取压缩路径、绝对路径、原始路径
                    val path = localMedia?.compressPath ?: localMedia?.realPath ?: localMedia?.path
                    if (!path.isNullOrEmpty()) {
                        uploadAvatar(path)
                    } else {
                        ToastUtil.show("拍照异常")
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 相册中选择
     */
    private fun selectPhotoView() {

        // Single image selection from the gallery without a camera tile, with the same compression
        // and path order as the camera flow.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setAttachViewLifecycle(pictureSelectorInsetFix())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngineSize(1024))
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    val localMedia = result?.get(0)
                    //依次取压缩路径、绝对路径、原始路径
                    val path = localMedia?.compressPath ?: localMedia?.realPath ?: localMedia?.path
                    if (!path.isNullOrEmpty()) {
                        uploadAvatar(path)
                    } else {
                        ToastUtil.show("图片异常")
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 相册页面适配系统栏
     */
    private fun pictureSelectorInsetFix() = object : IBridgeViewLifecycle {
        // Pads the selector's view by the system bar insets and returns the insets unconsumed, so
        // its content is kept clear of the status and navigation bars.
        override fun onViewCreated(fragment: Fragment?, view: View?, savedInstanceState: Bundle?) {
            if (view == null) return
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }
        }

        override fun onDestroy(fragment: Fragment?) {}
    }

    /**
     * 上传图片并发送图片消息
     */
    private fun uploadAvatar(path: String) {
        // Gets upload credentials, uploads the file under the returned dir, adding a trailing
        // slash when it is missing (dir "chat" gives "chat/chat_send_<millis>_<100–999>.jpg"), and
        // sends an image message whose "content" attribute is the uploaded URL. Empty text and the
        // URL as imgContent mean a failed check does not refill the input. If no URL comes back,
        // nothing is sent and nothing is shown.
        scopeNetLife {
            //获取Oss参数
            val ossBean = Post<OssBean>("/api/upload/stsToken").await()
            OSSUtils.init(
                requireContext(),
                ossBean.accessKeyId,
                ossBean.accessKeySecret,
                ossBean.securityToken,
                ossBean.endpoint,
                ossBean.bucket
            )
            val currentTimeMillis = System.currentTimeMillis()
            val fileName = "chat_send_${currentTimeMillis}_${(100..999).random()}.jpg"
            val dir = if (ossBean.dir.endsWith("/")) ossBean.dir else ossBean.dir + "/"
            val objectKey = dir + fileName
            val imageUrl = OSSUtils.uploadFile(ossBean.bucket, objectKey, path, ossBean.host)
            if (!imageUrl.isNullOrEmpty()) {
                val message = EMMessage.createImageSendMessage(path, false, im_group_id)
                message.chatType = EMMessage.ChatType.GroupChat
                message.setAttribute("type", "1")
                message.setAttribute("conversation_id", conversation_id)
                message.setAttribute("story_id", story_id)
                message.setAttribute("content", imageUrl)
                message.setAttribute("avatar", mySelfAvatar)
                val msgItem = IMMsgItemBean("", imageUrl, "SEND", "3", false, "", "", 0, false, false, "", "", "",
                    message.msgTime, "", "", getMySelfGroupName())
                sendMsgCheckData("", imageUrl, msgItem, message, 0, "")
            }
        }
    }

    /**
     * 退出消息反馈选择模式
     */
    private fun cleanFeedbackOperation(){
        // Undoes what the feedback option in either popup sets up: the input area comes back and
        // the selection bar hides.
        binding.llParent.visibility = View.VISIBLE
        binding.llFeedback.visibility = View.GONE
        // Payload MSG_SELECT_SHOW rebinds only the selection state of every row.
        myChatMsgAdapter.items.forEach { item ->
            item.selectIconShow = false
            item.selectStatus = false
        }
        if (myChatMsgAdapter.itemCount > 0) {
            myChatMsgAdapter.notifyItemRangeChanged(0, myChatMsgAdapter.itemCount, GroupChatMsgListAdapter.MSG_SELECT_SHOW)
        }
    }

    /**
     * pour ajouter la vue de copie réussie
     */
    private fun copyToastView() {
        val inflater = layoutInflater
        val layout: View = inflater.inflate(R.layout.layout_feedback__copy_toast, null)
        val toast = Toast(context) // Créer un objet Toast
        toast.setGravity(Gravity.CENTER, 0, 0) // Afficher au centre, sans décalage
        toast.setDuration(Toast.LENGTH_SHORT) // Définir la durée de l'affichage
        toast.setView(layout) // Passer la vue personnalisée au Toast
        toast.show() // Afficher Toast
    }

    /**
     * AI消息长按弹窗：复制、反馈、删除
     */
    private fun showAiOnLongEventlPopupWindow(view: View, itemData: IMMsgItemBean, position: Int, type: Int) {
        // Copy is shown only when type is 1. Feedback enters selection mode with this row already
        // selected and hides the input area. Delete asks for confirmation and then removes the row
        // at the position captured when the popup opened.
        val popupView = LayoutInflater.from(view.context).inflate(R.layout.layout_chat_recall_popup_left, null)
        val llCopy = popupView.findViewById<LinearLayout>(R.id.llCopy)
        val llFeedback = popupView.findViewById<LinearLayout>(R.id.llFeedback)
        val llDelete = popupView.findViewById<LinearLayout>(R.id.llDelete)
        if (type == 1) {
            llCopy.visibility = View.VISIBLE
        }
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        llCopy.setOnClickListener {
            val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", itemData.content))
            popupWindow.dismiss()
            copyToastView()
        }
        llFeedback.setOnClickListener {
            popupWindow.dismiss()
            myChatMsgAdapter.items.forEach { item ->
                item.selectIconShow = true
                item.selectStatus = false
            }
            itemData.selectStatus = true
            if (myChatMsgAdapter.itemCount > 0) {
                myChatMsgAdapter.notifyItemRangeChanged(0, myChatMsgAdapter.itemCount, GroupChatMsgListAdapter.MSG_SELECT_SHOW)
            }
            binding.llParent.visibility = View.INVISIBLE
            binding.llFeedback.visibility = View.VISIBLE
        }
        llDelete.setOnClickListener {
            ClearHistoryDialog.newInstance("提示", "此操作不会影响角色记忆，确认删除吗？") {
                popupWindow.dismiss()
                deleteMsgLocalAndServer(itemData.msgId)
                myChatMsgAdapter.removeAt(position)
                loadedMsgIds.remove(itemData.msgId)
            }.show(childFragmentManager, "")
        }
        popupView.measure(0, 0)
        val measuredHeight = popupView.measuredHeight
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        // showAsDropDown offsets from the anchor's bottom-left corner, so this x offset puts the
        // popup's left edge 56 dp from the visible frame's left, and the y offset lifts it above
        // the bubble by its own height plus 5 dp. For example, a bubble at x = 40 px with 56 dp =
        // 168 px gives an offset of 128 px.
        popupWindow.showAsDropDown(view, 56.dp + rect.left - location[0], -measuredHeight - view.height - 5.dp)
    }

    /**
     * 自己消息长按弹窗：撤回、复制、删除、反馈
     */
    private fun showRecallPopupWindow(view: View, itemData: IMMsgItemBean, type: Int, isLastSend: Boolean, position: Int) {
        // Recall is shown only for the newest sent row, and copy and delete only for type 1 text
        // bubbles; an image row gets feedback, plus recall when it is the newest sent row.
        val popupView = LayoutInflater.from(view.context).inflate(R.layout.layout_chat_recall_popup, null)
        val llCopy = popupView.findViewById<LinearLayout>(R.id.llCopy)
        val llFeedback = popupView.findViewById<LinearLayout>(R.id.llFeedback)
        val llRecall = popupView.findViewById<LinearLayout>(R.id.llRecall)
        val llDelete = popupView.findViewById<LinearLayout>(R.id.llDelete)
        if (isLastSend) {
            llRecall.visibility = View.VISIBLE
        }
        if (type == 1) {
            llCopy.visibility = View.VISIBLE
            llDelete.visibility = View.VISIBLE
        }
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        llRecall.setOnClickListener {
            popupWindow.dismiss()
            recallMessage(itemData, position, type)
        }
        llCopy.setOnClickListener {
            val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", itemData.content))
            popupWindow.dismiss()
            copyToastView()
        }
        llDelete.setOnClickListener {
            ClearHistoryDialog.newInstance("提示", "此操作不会影响角色记忆，确认删除吗？") {
                popupWindow.dismiss()
                deleteMsgLocalAndServer(itemData.msgId)
                myChatMsgAdapter.removeAt(position)
                loadedMsgIds.remove(itemData.msgId)
            }.show(childFragmentManager, "")
        }
        llFeedback.setOnClickListener {
            popupWindow.dismiss()
            myChatMsgAdapter.items.forEach { item ->
                item.selectIconShow = true
                item.selectStatus = false
            }
            itemData.selectStatus = true
            if (myChatMsgAdapter.itemCount > 0) {
                myChatMsgAdapter.notifyItemRangeChanged(0, myChatMsgAdapter.itemCount, GroupChatMsgListAdapter.MSG_SELECT_SHOW)
            }
            binding.llParent.visibility = View.INVISIBLE
            binding.llFeedback.visibility = View.VISIBLE
        }
        popupView.measure(0, 0)
        val measuredWidth = popupView.measuredWidth
        val measuredHeight = popupView.measuredHeight
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        // Right-aligns the popup: its right edge lands 56 dp inside the visible frame's right, and
        // it sits above the bubble by its own height plus 5 dp.
        popupWindow.showAsDropDown(view, rect.right - 56.dp - measuredWidth - location[0],
            -measuredHeight - view.height - 5.dp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // EventBus registration lasts from onCreate to onDestroy, so events are still handled
        // while the view is gone; the ChatBubble branch guards on the adapter for that reason.
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        mySelfAvatar = MMKV.defaultMMKV().decodeString("avatar")
        im_group_id = arguments?.getString("im_group_id")
        conversation_id = arguments?.getString("conversation_id")
        story_id = arguments?.getString("story_id")
        chat_bubbles_url = arguments?.getString("chat_bubbles_url")
        frame_type = arguments?.getInt("frame_type",0)
        message_color = arguments?.getString("message_color")
        ai_url = arguments?.getString("ai_url")
        ai_message_color = arguments?.getString("ai_message_color")
        title = arguments?.getString("title")
        msgContent = arguments?.getString("msgContent")
        // The 50 dp added to the status bar height becomes the top padding of the list in
        // setRecyclerView.
        statusBarHeight = NavigationBarUtil.getStatusBarHeight(requireActivity()) + 50.dp
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // The listener added in onViewCreated is removed here, and the queue is dropped so no
        // render runs against a destroyed view; the conversation is then marked read.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)
        clearPendingReceiveMsgs()
        markCurrentGroupRead()
        super.onDestroyView()
    }

    /**
     * 把当前打开的群聊会话标记为已读，并通知刷新未读数。
     */
    private fun markCurrentGroupRead() {
        // Marks every message in this group as read, then posts "all_red_count" on EventBus.
        getCurrentGroupConversation()?.markAllMessagesAsRead()
        EventBus.getDefault().post("all_red_count")
    }

    var msgListener: EMMessageListener = object : EMMessageListener {
        // The SDK calls this off the main thread, so work is moved to the UI thread, and
        // activity?. skips it once the fragment is detached. Messages for other conversations are
        // dropped by comparing conversation ids.
        override fun onMessageReceived(messages: MutableList<EMMessage>?) {
            // 接收数据
            activity?.runOnUiThread {
                enqueueReceiveMsgs(messages?.filterNotNull()?.filter { it.conversationId() == im_group_id } ?: emptyList())
            }
        }
    }

    /**
     * True from the moment a render is posted until it runs, so only one render is waiting at any
     * time.
     */
    private var isRenderingPendingReceiveMsg = false

    private fun enqueueReceiveMsgs(messages: List<EMMessage>) {
        // Each message claims its id first, so duplicates from the SDK or from history are
        // skipped. Conversion uses state 1, so dialogs open when a message is queued, not when it
        // is shown. A message that converts to null releases its id again.
        var hasNewMessage = false
        messages.forEach { message ->
            if (!registerLoadedMsgId(message.msgId)) return@forEach
            val item = createItemFromEMMessage(message, 1)
            if (item == null) {
                loadedMsgIds.remove(message.msgId)
                return@forEach
            }
            pendingReceiveMsgItems.offerLast(item)
            pendingReceiveMsgIds.add(item.msgId)
            hasNewMessage = true
        }
        if (!hasNewMessage) return
        scheduleNextPendingReceiveMsg()
    }

    private fun scheduleNextPendingReceiveMsg() {
        // Posts the next render 200 ms after the previous one. For example, three messages
        // arriving together appear at about 200, 400 and 600 ms.
        if (isRenderingPendingReceiveMsg || pendingReceiveMsgItems.isEmpty()) return
        withBinding {
            isRenderingPendingReceiveMsg = true
            recyclerView.removeCallbacks(renderPendingReceiveMsgRunnable)
            recyclerView.postDelayed(renderPendingReceiveMsgRunnable, RECEIVE_MSG_DISPLAY_INTERVAL)
        }
    }

    /**
     * 获取实名认证状态
     */
    private fun getAuthData() {
        // Called on every resume and on the "chatAuthRefresfh" event; the four fields are only
        // overwritten when the request succeeds.
        scopeNetLife {
            val data = Get<UserAuthInfoBean>("/api/user/getRealAuthStatus").await()
            isRealAuth = data.is_real_auth
            isContactPhone = data.is_contact_phone
            chatAuthBean = data.chat
            contact = data.contact
        }
    }

    /**
     * 检查是否需要弹出实名认证弹窗
     */
    private fun checkUserAuthDataDialog(){
        // Opens only when auth is 2. With skip 2, a skip stored in MMKV per user id hides the
        // dialog for skip_duration hours: with 24 hours, a skip 10 hours ago keeps it hidden and
        // one 30 hours ago lets it show. With any other skip value, it opens on every send while
        // none is showing.
        val auth = chatAuthBean?.auth?:0
        val skip = chatAuthBean?.skip?:0
        val skip_duration = chatAuthBean?.skip_duration?:0
        if(auth == 2 && !isDialogShowing(newUserAuthDialog, newUsewAuthTag)){
            val key = "chat_auth_skip_time_${MMKV.defaultMMKV().decodeString("user_id") ?: ""}"
            val lastSkipTime = MMKV.defaultMMKV().decodeLong(key)
            val durationMillis = skip_duration.toLong().coerceAtLeast(0L) * 60 * 60 * 1000
            val canShowDialog = skip != 2 || lastSkipTime <= 0L || System.currentTimeMillis() - lastSkipTime >= durationMillis

            if (canShowDialog) {
                newUserAuthDialog = HomeAuthDialog.newInstance({}, {
                    MMKV.defaultMMKV().encode(key, System.currentTimeMillis())
                }, skip)
                newUserAuthDialog?.show(childFragmentManager, newUsewAuthTag)
            }
        }
    }


    /**
     * 处理话题、气泡、认证刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        // A topic chosen elsewhere is sent as a message with task type "SEND_TOPIC_MESSAGE"; a
        // ChatBubble updates the adapter's styling only once the adapter exists.
        if(event is TopicSecondClassifyBean) {
            //发送消息到服务器
            sendConversationData(event.content,"SEND_TOPIC_MESSAGE")
        }else if(event is ChatBubble){
            if (::myChatMsgAdapter.isInitialized) {
                myChatMsgAdapter.setBubbleData(event.url,event.message_color,event.frame_type,event.ai_url,event.ai_message_color)
            }
        }else if(event  == "chatAuthRefresfh"){
            getAuthData()
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChatImConversationBinding {
        return FragmentChatImConversationBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        // Lock data and auth status are fetched again every time the fragment resumes.
        super.onResume()
        getLockData()
        getAuthData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the listener is added or history is loaded, because both
        // paths write to myChatMsgAdapter; the prologue request is sent every time the view is
        // created.
        setListenerView()

        //设置消息列表适配器
        setRecyclerView()

        EMClient.getInstance().chatManager().addMessageListener(msgListener)

        //联想回复
        setReplyViewNew()

        getLocalMessages()//获取会话内的消息

        getMemberData()//获取全部member数据

        // 发起会话
        sendPrologueData()


        // "contentInspiration" opens the suggested-reply panel instead of sending anything; any
        // other text is sent once and removed from the arguments so a recreated view does not send
        // it again.
        if(!msgContent.isNullOrBlank()){
            if(msgContent == "contentInspiration"){
                replyStatus = !replyStatus
                showRestartIMView(1)
                showReplyView(0)
                if(replyStatus)getInspirationReplyData()
            }else{
                sendConversationData(msgContent!!,"")
                msgContent = null
                arguments?.remove("msgContent")
            }
        }
    }

    /**
     * 获取群成员角色列表
     */
    private fun getMemberData(internalAction: ((ArrayList<Character>) -> Unit)? = null) {
        // Runs inside a network scope tied to this fragment, passing the optional callback through
        // to loadMemberData.
        scopeNetLife {
            loadMemberData(this, this@IMGroupMsgFragment, internalAction)
        }
    }

    /**
     * 弹出@角色选择弹窗，并把本地所有角色传进去
     */
    fun showAtCharacterDialog() {
        // The tag check stops a second picker from opening while one is added. When no members are
        // loaded yet, they are fetched first and the picker opens from the callback.
        if (childFragmentManager.findFragmentByTag(AT_CHARACTER_DIALOG_TAG) != null) return
        hideInputBeforeAtDialog()
        if (charactersList.isEmpty()) {
            getMemberData { characters ->
                showAtCharacterDialog(characters)
            }
            return
        }

        showAtCharacterDialog(charactersList)
    }

    private fun showAtCharacterDialog(characters: List<Character>) {
        // With no members there is nothing to pick, so the '@' index is cleared and a toast is
        // shown; closing the picker always clears the index.
        if (characters.isEmpty()) {
            pendingAtTriggerIndex = -1
            ToastUtil.show("暂无可选择角色")
            return
        }

        val dialog = AtCharacterSelectDialog.newInstance(characters) { selectedList ->
            insertAtCharacters(selectedList)
        }
        dialog.setOnDialogDismissListener {
            pendingAtTriggerIndex = -1
        }
        dialog.show(childFragmentManager, AT_CHARACTER_DIALOG_TAG)
    }

    private fun getMySelfGroupName(): String {
        // Uses the stored group-chat name, then the profile name, then an empty string.
        val kv = MMKV.defaultMMKV()
        val groupName = kv.decodeString("myself_group_chat_name")
        val name = kv.decodeString("name")
        return groupName ?: (name ?: "")
    }

    private fun getLockData(){
        // Runs inside a network scope tied to this fragment, passing the fragment to loadLockData.
        scopeNetLife {
            loadLockData(this, this@IMGroupMsgFragment)
        }
    }

    /**
     * 单纯的返回Dialog是否在显示
     */
    private fun isDialogShowing(parentDialog: DialogFragment?, tag: String): Boolean {
        // The tag lookup also finds a dialog of this kind that the field no longer points to, so
        // both the field and the fragment manager are consulted.
        return if (parentDialog?.isAdded != true) {
            val dialog = childFragmentManager.findFragmentByTag(tag)
            dialog != null && dialog.isAdded
        } else {
            true
        }
    }

    private fun newShowInpunPhoneDialog(chatRounds:Int){
        // Opens only when pop is 2 and the live message's chat_rounds is at least contact.chat;
        // with chat 5, a message at round 4 is ignored and one at round 5 qualifies. Unlike the
        // auth dialog, the skip cooldown applies whatever the skip value, and a null contact never
        // opens it.
        val pop = contact?.pop
        val skip = contact?.skip ?: 0
        val switchNum = contact?.chat ?: 0
        val skip_duration = contact?.skip_duration?:0

        if (pop == 2 && chatRounds >= switchNum && !isDialogShowing(newUserPhoneDialog, newUserPhoneTag)) {
            val key = "group_chat_contact_skip_time_${MMKV.defaultMMKV().decodeString("user_id") ?: ""}"
            val lastSkipTime = MMKV.defaultMMKV().decodeLong(key)
            val durationMillis = skip_duration.toLong().coerceAtLeast(0L) * 60 * 60 * 1000
            val canShowDialog = lastSkipTime <= 0L || System.currentTimeMillis() - lastSkipTime >= durationMillis
            if (canShowDialog) {
                newUserPhoneDialog = DialogParentPhone.newInstance({}, skip, {
                    MMKV.defaultMMKV().encode(key, System.currentTimeMillis())
                })
                newUserPhoneDialog?.show(childFragmentManager, newUserPhoneTag)
            }
        }
    }

    companion object {
        private const val AT_CHARACTER_DIALOG_TAG = "AtCharacterSelectDialog"
        /**
         * Minimum gap in milliseconds between two received rows appearing in the list.
         */
        private const val RECEIVE_MSG_DISPLAY_INTERVAL = 200L
    }

}
