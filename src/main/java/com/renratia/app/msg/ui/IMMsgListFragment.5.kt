package com.renratia.app.msg.ui

import android.content.Intent
import android.graphics.PorterDuff
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding
import com.renratia.app.mine.ui.MyDiamondActivity
import com.renratia.app.mine.ui.TaskCentryActivity
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.RechargeDialog
import com.renratia.qdzbwhwlkjyxgs.util.AmountUtils
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.renratia.qdzbwhwlkjyxgs.util.ImageCompressEngineSize
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import ext.trimmedText
import app.oaid.ToastUtil
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * 类 说 明：聊天框
 *
 */
class IMMsgListFragment :
    BaseBindingFragment<FragmentChatImConversationListBinding>(),
    View.OnClickListener {

    internal var conversationId: String = ""//环信会话ID
    internal var conversationIdServer: String = ""//后端会话ID
    internal var storyId: String = ""// 故事ID

    /**
     * Insertion-ordered ids of rows already added to the list, used to skip duplicates.
     */
    private val loadedMsgIds = LinkedHashSet<String>()
    private var lastMsgDisplayTime: Long = 0L
    private var msgListener: EMMessageListener? = null

    private lateinit var myChatMsgAdapter: IMChatMsgAdapter
    private var mySelfAvatar: String = ""
    private var bottomHeight: Int = 0
    private var message_color: String = ""

    /** 重置语音图标 */
    internal fun resetVoiceIcon(view: ImageView, tint: Int) {
        // The pending Glide load and any running animation are cleared first, so neither can
        // replace the static icon set after them.
        Glide.with(view).clear(view)
        view.clearAnimation()
        view.setImageResource(R.mipmap.im_voice_play_icon)
        view.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
    }

    /** 颜色解析 */
    private fun resolveVoiceIconColor(useWhite: Boolean): Int {
        // useWhite only picks the fallback hex used when message_color cannot be used.
        val defaultHex = if (useWhite) "#FFFFFF" else "#1D1D1F"
        return parseColorOrDefault(message_color, defaultHex)
    }

    /** 更多按钮旋转动画 */
    private fun rotateMoreIcon(isOpen: Boolean) {
        // The icon turns 45 degrees when open and back to 0 when closed, over 200 ms.
        binding.ivMore.animate()
            .rotation(if (isOpen) 45f else 0f)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    private var showActionsRunnable: Runnable? = null

    /**
     * Any pending runnable is cancelled first, so only the latest position is checked. After 1500
     * ms the actions show only if that position is still the last row, is received, and is not
     * type 4. A newer message arriving in between moves the last index, and nothing is shown.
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
                        // Payload 1002 limits the rebind to the action bar instead of redrawing
                        // the whole row.
                        myChatMsgAdapter.notifyItemChanged(lastIndex, 1002)
                    }
                }
            }
        }
        binding.recyclerView.postDelayed(showActionsRunnable!!, 1500)
    }

    /** 选择头像图片 */
    private fun selectPhotoView() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage()) // 只选图片
            .setSelectionMode(SelectModeConfig.SINGLE) // 单选模式 SelectModeConfig.SINGLE  多选 SelectModeConfig.MULTIPLE
            .setAttachViewLifecycle(pictureSelectorInsetFix())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngineSize(1024))
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // Single mode yields one item. The compressed path is preferred, then the real
                    // path, then the raw path.
                    val media = result?.get(0)
                    val pathStr = media?.compressPath ?: media?.realPath ?: media?.path
                    // showToast is returned only to leave onResult early.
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
        // Null or empty text is dropped before the input box is cleared, so nothing is lost.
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
        // Blank emoji content is dropped. The bean shows the expression url, while content is sent
        // as an attribute.
        if (content.isNullOrBlank()) return
        // 创建自定义消息
        val emMsg = EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply {
            addBody(EMCustomMessageBody("interaction_exp"))   // 自定义事件 key

            // 扩展参数
            setAttribute("type", "1")
            setAttribute("conversation_id", conversationIdServer)  // 后端会话ID
            setAttribute("story_id", storyId) // 故事ID
            // Inside apply, msgId resolves to the new message's own id, so last_im_message_id
            // carries this message's id, not an earlier one.
            setAttribute("last_im_message_id", msgId) // 本条消息ID
            setAttribute("avatar", mySelfAvatar) // 头像
            setAttribute("content", content) // 内容
            setAttribute("exp_id", expressionId) // 表情ID
            setAttribute("url", expressionUrl) // 表情内容地址

            to = conversationId
            chatType = EMMessage.ChatType.Chat
        }
        val msgBean = IMMsgItemBean(
            "", expressionUrl, "SEND", "4", false, "", "", 0, false, false,
            "", "", "", emMsg.msgTime, "", "interaction_exp", ""
        )
        sendMsgCheckData(content, "", msgBean, emMsg)
    }

    /** 发送红包
     * @param moneyInfo 转账金额
     * */
    private fun sendConversationRedpacketData(moneyInfo: String?, content: String?) {
        // Null or empty remark text falls back to the default transfer wording.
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
        // The bean shows the formatted amount, while the raw moneyInfo string is sent in the
        // transfer_amount attribute.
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
        lastMsgDisplayTime = 0L//时间数值重置

        // Emoji and red packet beans are built with an empty msgId. Filling it from emMsg makes
        // the registered id, the removed id and the sent message agree.
        if (msgBean.msgId.isEmpty()) msgBean.msgId = emMsg.msgId
        registerLoadedMsgId(msgBean.msgId)

        // The row is shown before the request finishes. The catch block below undoes this by
        // removing the row and its id from loadedMsgIds.
        myChatMsgAdapter.add(msgBean)
        setRecyclerViewScrollView() //聊天内容滚动到底部
        (activity as? ChatActivity)?.showTypingStatus(true)//设置输入状态
        checkUserAuthDataDialog() //弹窗

        scopeNetLife {
        }.catch { e ->
            if (e is ResponseException && e.tag == 410) {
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
                // restore. Payload 1001 asks the adapter for a partial rebind of the transfer
                // fields.
                if (lastNotify > 0) {
                    val item = myChatMsgAdapter.getItem(lastNotify)
                    item?.transfer_status = "1"
                    item?.transfer_remark = cmdName
                    myChatMsgAdapter.notifyItemChanged(lastNotify, 1001)
                }
            } else if (e is ResponseException && e.tag == 400) {
                if (!e.message.isNullOrEmpty()) {
                    ToastUtil.showToast(e.message)
                }
            }

            (activity as? ChatActivity)?.showTypingStatus(false)
            // The row is found by the bean itself, since its position may have moved. The id is
            // released only if the row was still present, so the same id can be registered again
            // on resend.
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
        scopeNetLife {
        }.catch { }
    }

    /**（Recall 发送）
     *
     * @param contentNotify 提示内容
     * @param position 位置
     */
    private fun sendRecallMsg(contentNotify: String, position: Int) {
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
        // A recall notice is added as a received type 4 row with its own id, and its site is later
        // set to SUCCESS or FAIL.
        val msgBean = IMMsgItemBean(
            "", contentNotify, "RECEIVE", "4", false, msgId, "", 0, false, false,
            "", "", "", msgTime, "", "customWithdrawIdentifier", ""
        )

        registerLoadedMsgId(msgBean.msgId)//过滤重复处理
        myChatMsgAdapter.add(msgBean)
        setRecyclerViewScrollView()

        val chatClient = EMClient.getInstance()
        chatClient.chatManager().sendMessage(emMsg)

        emMsg.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                withBinding {
                    // The bean is looked up again because its position may change before the send
                    // status arrives. A row that is gone is skipped.
                    val idx = myChatMsgAdapter.items.indexOf(msgBean)
                    if (idx >= 0) {
                        myChatMsgAdapter.updateAt(idx) {
                            apply { site = "SUCCESS" }
                        }
                    }
                }
            }

            override fun onError(code: Int, error: String?) {
                withBinding {
                    val idx = myChatMsgAdapter.items.indexOf(msgBean)
                    if (idx >= 0) {
                        myChatMsgAdapter.updateAt(idx) {
                            apply { site = "FAIL" }
                        }
                    }
                }
            }

            override fun onProgress(progress: Int, status: String?) {
            }
        })
    }

    /**
     * 获取历史记录状态操作
     */
    internal fun setHistoryMsgLoadStatus() {
        scopeNetLife {
        }
    }

    private fun setListenerView() {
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
                showRestartIMView(1)
                showReplyView(1)
            }
            // Returning false lets the touch still reach child views after the panels are closed.
            false
        }
        // Horizontal scrolling is turned off so long text wraps onto the two allowed lines instead
        // of scrolling sideways.
        binding.etContent.setHorizontallyScrolling(false) // 先关掉横向滚动
        binding.etContent.maxLines = 2                  // 最多 2 行
        // 监听 IME/系统栏尺寸
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val safeBottom = bars.bottom

            // Top padding is always bottomHeight. For example, with bottomHeight 100 and a 800 px
            // keyboard, bottom padding is 900. With the keyboard hidden and a 48 px system bar, it
            // is 148.
            if (imeVisible) {
                // 键盘显示：底部留出键盘高度，再加上顶部占高
                val bottom = ime.bottom + bottomHeight
                binding.llParent.setPadding(0, bottomHeight, 0, bottom)
            } else {
                // 键盘隐藏：贴系统栏，底部加上顶部占高
                binding.llParent.setPadding(0, bottomHeight, 0, safeBottom + bottomHeight)
            }
            checkInputState(imeVisible)
            // Consuming the insets keeps them from reaching child views, so this padding is the
            // only inset handling below the root.
            WindowInsetsCompat.CONSUMED
        }
        binding.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Trimming turns whitespace-only input into empty text, which the send path
                // ignores.
                sendConversationData(binding.etContent.trimmedText)
                true
            } else false
        }

    }

    companion object
}
