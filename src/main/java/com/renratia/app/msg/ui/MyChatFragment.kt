/*
 * Runs one chat screen: it loads and pages message history into a bottom-anchored list, sends
 * text, voice, image and transfer messages, and registers a chat SDK message listener in
 * onViewCreated that onDestroyView removes again. Each text or transfer send first adds its own
 * row to the adapter and then calls a repository. The lambda stored on the returned scope's a
 * removes that row again for ResponseException tags 410 and 400, and tag 410 also opens a recharge
 * dialog. Window insets and the blur bar's height drive the list padding. The more panel, the
 * inspiration panel and the keyboard close one another through shared flags such as
 * restartIMStatus, replyStatus and isKeyboardVisible.
 */
package com.renratia.app.msg.ui

import permission.PermissionRequester
import permission.PermissionNames
import app.oaid.ToastUtil
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.drake.net.exception.ResponseException
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.easeui.common.helper.ChatUIKitRowVoicePlayer
import com.hyphenate.easeui.common.helper.ChatUIKitVoiceRecorder
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.DialogUtil
import com.renratia.qdzbwhwlkjyxgs.databinding.ChatRestartImLayoutBinding
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.app.mine.ui.MyDiamondActivity
import com.renratia.app.mine.ui.TaskCentryActivity
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.ChatInspirationReplyAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.MyChatMsgAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemMsgList
import com.renratia.qdzbwhwlkjyxgs.msg.bean.TopicSecondClassifyBean
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.RechargeDialog
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.TransferDialog
import com.renratia.qdzbwhwlkjyxgs.util.AmountUtils
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.renratia.qdzbwhwlkjyxgs.util.ImageCompressEngineSize
import com.renratia.qdzbwhwlkjyxgs.util.dp
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.ThreadMode

import kotlin.math.max

/**
 * onClick handles the input bar buttons registered in setListenerView and the panel buttons wired
 * when the stub is inflated in showRestartIMView.
 */
class MyChatFragment : BaseBindingFragment<FragmentChatMsgBinding>(), View.OnClickListener {

    /**
     * True when the more panel has been inflated and is hidden, false while it shows. It is still
     * false before the first inflate, and a hide request then does nothing because
     * restartIMBinding is null.
     */
    private var restartIMStatus = false

    /**
     * Whether the inspiration panel should be open. The inspiration button flips it, and
     * showReplyView resets it to false whenever it hides the panel.
     */
    private var replyStatus = false
    /**
     * Last keyboard visibility passed in through checkInputState. refreshInputBarUI reads it, and
     * so does the blur layout listener when it decides whether to scroll.
     */
    private var isKeyboardVisible = false

    private var hPaddingClose: Int = 0
    private var vPaddingClose: Int = 0
    private var hPaddingOpen: Int = 0
    private var vPaddingOpen: Int = 0

    /**
     * Millisecond timestamp that every sending path here sets to 0; this class never sets it to
     * any other value.
     */
    var lastMsgDisplayTime = 0L
    /**
     * Delay in milliseconds before scheduleShowActions reveals the action buttons on the last
     * reply. It is also the debounce window, because each new call cancels the pending one.
     */
    val MSG_DISPLAY_INTERVAL = 1500L


    /**
     * Holds the decoded white.svga animation once the asset parse started in onCreate completes.
     * It stays null until then, and also after a failed parse.
     */
    var cachedVoiceVideoEntity: com.opensource.svgaplayer.SVGAVideoEntity? = null
    var svgaParser: com.opensource.svgaplayer.SVGAParser? = null

    /**
     * Obtained from ChatUIKitRowVoicePlayer.getInstance in onCreate. The transcription click stops
     * it, and onDestroyView stops and releases it.
     */
    var player: ChatUIKitRowVoicePlayer? = null

    var story_id: String? = null
    private var TAG = "MyChatFragFragment"

    /**
     * Current user's id, read from the default MMKV store together with avatar. Every row this
     * fragment builds for its own sends uses them as the sender, and chat_user_id is asserted
     * non-null there, so it must be stored before a send.
     */
    var chat_user_id: String? = null
    var avatar: String? = null

    /**
     * Main message adapter. After async calls, rows are found again with items.indexOf or
     * indexOfFirst rather than through a captured position.
     */
    var myChatMsgAdapter = MyChatMsgAdapter()
    /**
     * Adapter for the inspiration panel. Its items are plain strings that are either sent directly
     * or copied into the input box by setReplyViewNew.
     */
    val adapterInsReply = ChatInspirationReplyAdapter()

    /**
     * Wraps myChatMsgAdapter with a leading load-state adapter. It is assigned in setListView, so
     * getData must not run before that call, and onViewCreated orders its calls to match.
     */
    lateinit var helper: com.chad.library.adapter4.QuickAdapterHelper

    /**
     * Conversation id from the fragment arguments, passed to every repository call. Rows built
     * here assert it non-null, so building a row requires it.
     */
    var conversation_id: String? = null
    /**
     * Other party's avatar and name, taken from the cover and title arguments; only TransferDialog
     * receives them.
     */
    private var adverseAvatar: String? = null
    private var adverseName: String? = null

    /**
     * Binding for the more panel. It stays null until the vsRestart stub is inflated, the first
     * time that panel is opened.
     */
    private var restartIMBinding: ChatRestartImLayoutBinding? = null

    /**
     * Built with this fragment. It is added to the chat manager in setMsgReceiver and removed in
     * onDestroyView.
     */
    var msgListener: EMMessageListener = MyChatFragmentMsgListener(this)

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChatMsgBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return FragmentChatMsgBinding.inflate(inflater, container, false)
    }

    /**
     * Reads identity and arguments before any view exists, so every send path can rely on them.
     * voiceHandler is a property initializer, so it is already built when the recorder is created
     * at the end of this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets onRefreshUserInfoEvent receive posted events on the main thread.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        chat_user_id = MMKV.defaultMMKV().decodeString("chat_user_id")
        avatar = MMKV.defaultMMKV().decodeString("avatar")

        // Any argument may be absent, in which case the field is left null.
        story_id = arguments?.getString("story_id")
        conversation_id = arguments?.getString("conversation_id")

        adverseAvatar = arguments?.getString("cover")
        adverseName = arguments?.getString("title")


        hPaddingClose = resources.getDimensionPixelSize(R.dimen._20dp)
        vPaddingClose = resources.getDimensionPixelSize(R.dimen._8dp)

        hPaddingOpen = resources.getDimensionPixelSize(R.dimen._15dp)
        vPaddingOpen = resources.getDimensionPixelSize(R.dimen._10dp)


        player = ChatUIKitRowVoicePlayer.getInstance(requireContext())


        // 初始化 svga 解析器并预加载语音动画资源
        val parser = com.opensource.svgaplayer.SVGAParser.shareParser()
        // Uses the application context, which outlives this fragment's activity.
        val appContext = requireContext().applicationContext
        parser.init(appContext)
        gf.s_2.o(appContext)
        svgaParser = parser
        // Neither callback touches views; one only caches the decoded entity and the other only
        // logs.
        parser.decodeFromAssets(
            "white.svga",
            object : com.opensource.svgaplayer.SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: com.opensource.svgaplayer.SVGAVideoEntity) {
                    cachedVoiceVideoEntity = videoItem
                    Log.i(TAG, " svga资源预加载完毕")

                }

                override fun onError() {
                    Log.i(TAG, " svga资源预加载失败")

                }
            })


        // Needs the activity, so it is created here rather than in a field initializer.
        // startRecording, stopRecoding, discardRecording and deleteRecordingFile all go through
        // this instance.
        voiceRecorder = ChatUIKitVoiceRecorder(requireActivity(), voiceHandler)

    }


    /**
     * Main-looper handler given to the recorder. It accepts every message by returning true and
     * does nothing else with it.
     */
    private val voiceHandler = Handler(Looper.getMainLooper()) { msg ->

        true
    }


    /**
     * Receives any posted event on the main thread, but acts only on TopicSecondClassifyBean. Its
     * content is sent like typed text, including the early return for empty text.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        if (event is TopicSecondClassifyBean) {
            val topic = event.content

            sendConversationData(topic)
        }
    }

    /**
     * Order matters here: setListView assigns helper before getData(true) uses it, and the message
     * listener is registered after the first load request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setListView()
        setListenerView()

        getData(true)

        setMsgReceiver()

        setReplyViewNew()
        setOnTouchView()
        initParentBlur()

    }

    /**
     * Blurs the target view behind the input bar with a radius of 25. The window's decor
     * background is used to clear each frame.
     */
    private fun initParentBlur() {

        val background = requireActivity().window.decorView.background

        getBinding().blurView.setupWith(getBinding().target).setFrameClearDrawable(background).setBlurRadius(25f)//设置模糊半径


    }

    /**
     * Undoes onCreate's EventBus registration and removes the listener added in setMsgReceiver. It
     * then stops any playback before releasing the player.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)

        EMClient.getInstance().chatManager().removeMessageListener(msgListener)

        if (player?.isPlaying!!) {
            player?.stop()
        }

        player?.release()


    }

    /**
     * Wires the input bar buttons to onClick. It also ties list padding, keyboard insets and the
     * keyboard's send action together.
     */
    private fun setListenerView() {
        getBinding().ivBracket.setOnClickListener(this)
        getBinding().ivSend.setOnClickListener(this)
        getBinding().ivMore.setOnClickListener(this)
        getBinding().ivInspiration.setOnClickListener(this)
        getBinding().ivChange.setOnClickListener(this)
        getBinding().ivLeftVoice.setOnClickListener(this)

        val input = getBinding().etContent


        // 1️⃣ 禁止横向滚动（核心）
        input.setHorizontallyScrolling(false)
        // 2️⃣ 最多显示两行
        input.setMaxLines(2)

        /**
         * 监听模糊背景去改变list的padding
         */

        getBinding().blurView.addOnLayoutChangeListener { v, l, t, r, b, ol, ot, or, ob ->

            val blue = getBinding().blurView
            // This height includes the bottom inset padding set by the inset listener below.
            // Example: 120px of content with a 48px navigation bar gives 168px, and opening a
            // 900px keyboard gives 1020px, which then becomes the list's bottom padding.
            val currentInputHeight = blue.height

            // 🚨 拦截器：只有当高度真的与 Padding 不一致时，才执行更新
            if (getBinding().recyclerView.paddingBottom != currentInputHeight) {

                // 1. 更新列表 Padding
                getBinding().recyclerView.setPadding(0, 0, 0, currentInputHeight)


                // Scrolls to the newest row only while the keyboard or a bottom panel is up. A
                // height change for any other reason leaves the user's scroll position alone.
                val restartIMBindingView = restartIMBinding?.root?.visibility == View.VISIBLE
                val reply = getBinding().clInspiration.visibility == View.VISIBLE
                if (( isKeyboardVisible || (restartIMBindingView || reply))){
                    // On an empty list the target position would be -1.
                    if (myChatMsgAdapter.itemCount > 0) {
                        getBinding().recyclerView.scrollToPosition(myChatMsgAdapter.itemCount - 1)
                    }
                }
            }

        }


        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root) { v, insets ->
            val imeInsets = insets.getInsets(
                WindowInsetsCompat.Type.ime()
            )

            val systemBarInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )

            // This local value shadows the field of the same name; checkInputState copies it into
            // the field.
            val isKeyboardVisible = insets.isVisible(
                WindowInsetsCompat.Type.ime()
            )

            // Example: with the keyboard open and an IME bottom of 900px the padding is 900px;
            // with it closed and a 48px navigation bar the padding is 48px.
            val paddingValue = if (isKeyboardVisible) imeInsets.bottom   // keyboard open → full IME height
            else systemBarInsets.bottom

            Log.i(TAG, "jianpan2: ${paddingValue}，$systemBarInsets")

            // The top padding is a fixed 8dp. A change in bottom padding changes the bar's height,
            // and the layout listener above copies that height to the list.
            getBinding().blurView.setPadding(0, 8.dp, 0, paddingValue)

            checkInputState(isKeyboardVisible)

            // 消费掉 insets，不再向下分发
            WindowInsetsCompat.CONSUMED
        }

        // The keyboard's send key takes the same trimmed path as the send button. Returning false
        // for other actions leaves them to default handling.
        getBinding().etContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendConversationData(getBinding().etContent.text.toString().trim())
                true
            } else {
                false
            }
        }
    }


    /**
     * Hands ca.b_2.d a block that calls MessageRepository.markRead with the given id.
     */
    fun setReadData(id: String?) {
        ca.b_2.d(this) { MessageRepository.markRead(id) }
    }

    /**
     * Sets up the bottom-anchored list, paging of older history, and every child click and
     * long-click handler on the rows.
     */
    private fun setListView() {
        val layoutManager = LinearLayoutManager(context).apply {
            // Keeps a short conversation pinned to the bottom, next to the input bar.
            stackFromEnd = true
        }
        getBinding().recyclerView.layoutManager = layoutManager


        // 2. 加载更多配置（下拉加载历史消息）
        val leadingLoadAdapter = com.chad.library.adapter4.loadState.leading.DefaultLeadingLoadStateAdapter()
        leadingLoadAdapter.isLoadEnable = true
        leadingLoadAdapter.setOnLeadingListener(object : com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter.OnLeadingListener {
            // Loading is always allowed; this listener makes no end-of-history check.
            override fun isAllowLoading() = true
            override fun onLoad() {
                val items = myChatMsgAdapter.items
                // The top row's id becomes lastMsgId for getData(false, ...), and an empty list
                // passes null. Example: if the oldest shown row has id m40, the call is
                // getData(false, "m40").
                val topId = if (items.isNotEmpty()) {
                    (myChatMsgAdapter.getItem(0) as ItemMsgList?)?.id
                } else null
                getData(false, topId)
            }
        })

        helper = com.chad.library.adapter4.QuickAdapterHelper.Builder(myChatMsgAdapter).setLeadingLoadStateAdapter(leadingLoadAdapter).build()

        // 3. RecyclerView 绑定 Helper
        getBinding().recyclerView.apply {
            adapter = helper.adapter
            // Returns false so the list still scrolls. Only ACTION_DOWN closes the keyboard and
            // both panels.
            setOnTouchListener { v, event ->  // 滑动列表时收起键盘
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(getBinding().etContent.windowToken, 0)

                    getBinding().etContent.clearFocus()
                    showRestartIMView(1) // 隐藏重置板
                    showReplyView(1)
                }
                false
            }
        }

        myChatMsgAdapter.addOnItemChildClickListener(
            R.id.ivRefresh,
            com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ItemMsgList?
                val itemId = item?.id

                // 立即设置 showActions 为 false 以隐藏整个 RelativeLayout
                item?.showActions = false
                // The row is redrawn without its actions and then removed. The resend request uses
                // the id read before the removal.
                adapter.notifyItemChanged(position)

                // 移除该消息
                myChatMsgAdapter.removeAt(position)

                msgItemRefreshData(itemId)
            }
        )

        myChatMsgAdapter.addOnItemChildClickListener(
            R.id.ivAgain,
            com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ItemMsgList?

                // 立即设置 showActions 为 false 以隐藏整个 RelativeLayout
                item?.showActions = false
                adapter.notifyItemChanged(position)

                // Unlike the refresh button, this leaves the row in the list. msgAgainData works
                // from the conversation id rather than a message id.
                msgAgainData()
            }
        )

        // Tapping any avatar opens the character detail for this fragment's story_id, whichever
        // row was tapped.
        myChatMsgAdapter.addOnItemChildClickListener(
            R.id.iv_avatar,
            com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->

                CharacterDetailActivity.start(context, story_id)
            }
        )

        /**
         * 转文字按钮点击事件
         */
        myChatMsgAdapter.addOnItemChildClickListener(
            R.id.tvTransferButton,
            com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->

                var item = adapter.getItem(position) as ItemMsgList?
                if (item?.transText == true) {

                } else {
                    // Any voice playback is stopped before a row switches to its transcription. A
                    // row already showing text ignores further taps.
                    if (player?.isPlaying == true) {

                        player?.stop()
                    }

                    item = adapter.getItem(position) as ItemMsgList?

                    item?.transText = true
                    adapter.notifyItemChanged(position)
                }
            }
        )

        // Voice-play taps on left and right bubbles go to separate listener classes, each built
        // with this fragment.
        myChatMsgAdapter.addOnItemChildClickListener(
            R.id.llVoicePlay,
            MyChatFragmentSetListViewVoice7(this)
        )

        myChatMsgAdapter.addOnItemChildClickListener(
            R.id.llVoicePlayRight,
            MyChatFragmentSetListViewVoice8(this)
        )

        /**
         * 撤回长按事件（仅最后一条自己发送的消息可撤回）
         */
        myChatMsgAdapter.addOnItemChildLongClickListener(
            R.id.tvMsgRight,
            com.chad.library.adapter4.BaseQuickAdapter.OnItemChildLongClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ItemMsgList?
                if (item != null && item.type == 1) {
                    // Only the last row of type 1 can be recalled. Example: for types [2,1,2,1,2],
                    // a long press at index 3 opens the popup, while one at index 1 returns false
                    // and so is not consumed.
                    val lastSentIndex = adapter.items.indexOfLast { it.type == 1 }
                    if (position == lastSentIndex) {
                        showRecallPopupWindow(view, item, position)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        )

        myChatMsgAdapter.addOnItemChildLongClickListener(
            R.id.llVoicePlayRight,
            com.chad.library.adapter4.BaseQuickAdapter.OnItemChildLongClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ItemMsgList?
                if (item != null && item.type == 1) {
                    // Voice bubbles follow the same last-own-row recall rule as text bubbles.
                    val lastSentIndex = adapter.items.indexOfLast { it.type == 1 }
                    if (position == lastSentIndex) {
                        showRecallPopupWindow(view, item, position)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        )

        myChatMsgAdapter.addOnItemChildLongClickListener(
            R.id.ivPhoto,
            com.chad.library.adapter4.BaseQuickAdapter.OnItemChildLongClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ItemMsgList?
                if (item != null && item.type == 1) {
                    // Image bubbles follow the same last-own-row recall rule.
                    val lastSentIndex = adapter.items.indexOfLast { it.type == 1 }
                    if (position == lastSentIndex) {
                        showRecallPopupWindow(view, item, position)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        )

        // Example: for rows [text, image A, voice, image B], tapping B gives mediaList [A, B] and
        // opens the preview at index 1. If the tapped row is not in the filtered list, the preview
        // starts at 0.
        myChatMsgAdapter.addOnItemChildClickListener(
            R.id.ivPhoto,
            com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener photoClick@{ adapter, view, position ->

                // 2. 获取点击对象
                val clickItem = adapter.getItem(position) as? ItemMsgList ?: return@photoClick

                // A row without an image url is ignored, so the preview never opens on an empty
                // path.
                if (clickItem.image_url.isNullOrEmpty()) return@photoClick

                // 3. 过滤出所有带有图片的消息，确保左右滑动只在图片间切换
                val mediaList = adapter.items.filterIsInstance<ItemMsgList>()
                    .filter { it.message_type == "3" && it.image_url.isNotEmpty() }

                // 4. 计算在过滤后的列表中，当前点击项的真实索引
                val realCurrentPosition = mediaList.indexOf(clickItem).let { if (it == -1) 0 else it }

                // 5. 构造 PictureSelector 图片数据源
                val selectMediaList = mediaList.mapTo(ArrayList()) { item ->
                    LocalMedia.create().apply {
                        // 无论是单张本地路径还是 CDN 远端大图链接，都直接赋值给 path
                        path = item.image_url

                        // 设为图片类型，PictureSelector 按图片加载并渲染
                        mimeType = "image/jpeg"
                    }
                }

                // 7. 调起 PictureSelector 图片预览

                PictureSelector.create(this@MyChatFragment)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine()) // 绑定引擎渲染图片
                    .startActivityPreview(realCurrentPosition, false, selectMediaList) // 执行跳转！
            }
        )

        // Taps on the other side's transfer bubbles go to a separate listener class built with
        // this fragment.
        myChatMsgAdapter.addOnItemChildClickListener(
            R.id.llTransferLeft,
            MyChatFragmentSetListViewTransfer13(this)
        )

    }


    /**
     * Pending runnable from the last scheduleShowActions call, kept so the next call can cancel
     * it.
     */
    private var showActionsRunnable: Runnable? = null

    // 防抖调度：延迟展示最后一条消息的操作按钮
    fun scheduleShowActions(lastPosition: Int) {
        // Cancelling the earlier runnable means only the latest call takes effect.
        showActionsRunnable?.let { getBinding().recyclerView.removeCallbacks(it) }
        showActionsRunnable = Runnable {
            withBinding {
                val count = myChatMsgAdapter.itemCount
                // Acts only if lastPosition is still the last row when the delay ends. Example: a
                // call with 9 while 10 rows exist shows actions on row 9, but if another row
                // arrived meanwhile (count 11) nothing changes. Rows not of type 2, and transfer
                // rows with message_type 4, never get actions.
                if (lastPosition == count - 1) {
                    val lastItem = myChatMsgAdapter.getItem(count - 1) as? ItemMsgList
                    if (lastItem != null && lastItem.type == 2 && lastItem.message_type != "4") {
                        lastItem.showActions = true
                        myChatMsgAdapter.notifyItemChanged(count - 1)
                    }
                }
            }
        }
        // showActionsRunnable was assigned just above, so it is non-null here.
        getBinding().recyclerView.postDelayed(showActionsRunnable!!, MSG_DISPLAY_INTERVAL)
    }

    /**
     * Wall-clock time of ACTION_DOWN on the voice button, used to reject holds shorter than one
     * second.
     */
    private var recordStartTime: Long = 0

    /**
     * Set while the finger is above the cancel threshold; on release it decides between discarding
     * and sending.
     */
    private var isCancel = false
    private var voiceIndicator: PopupWindow? = null

    private var isRecording = false

    /**
     * Assigned in onCreate, before any view or touch listener exists.
     */
    private lateinit var voiceRecorder: ChatUIKitVoiceRecorder


    @SuppressLint("ClickableViewAccessibility")
    private fun setOnTouchView() {


        // Hold-to-talk: pressing starts recording and shows the indicator, dragging more than
        // 130px above the button switches to cancel mode, and releasing either sends or discards.
        getBinding().tvVoiceBtn.setOnTouchListener { v, event ->
            when (event.action) {

                // ✅ 1. 手指按下
                MotionEvent.ACTION_DOWN -> {
                    recordStartTime = System.currentTimeMillis()
                    isRecording = true
                    isCancel = false

                    updateVoiceIndicator(false)
                    showVoiceIndicator()
                    startRecording()

                    v.isPressed = true
                    true
                }

                // ✅ 2. 手指移动（监听上滑取消）
                MotionEvent.ACTION_MOVE -> {
                    // event.y is measured from the button's top, so a value below -130 means the
                    // finger is more than 130px above it. The flag flips only when the threshold
                    // is crossed, so the indicator is not restyled on every move event.
                    if (event.y < -130f) {
                        if (!isCancel) {
                            isCancel = true
                            updateVoiceIndicator(true)
                        }
                    } else {
                        if (isCancel) {
                            isCancel = false
                            updateVoiceIndicator(false)
                        }
                    }
                    true
                }

                // ✅ 3. 手指松开 / 取消
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    v.isPressed = false
                    hideVoiceIndicator()

                    val duration = System.currentTimeMillis() - recordStartTime

                    // A hold under 1000 ms is discarded with a toast even when the finger was not
                    // dragged up; an 800 ms hold, for example, is cancelled.
                    if (duration < 1000) {
                        // 说话时间太短
                        ToastUtil.show("说话时间太短")
                        cancelRecording()
                    } else if (isCancel) {
                        // 上滑取消
                        cancelRecording()
                    } else {
                        // 正常发送
                        stopAndSendRecording()
                    }

                    isRecording = false
                    true
                }

                else -> false
            }
        }
    }

    /**
     * 展示录音提示窗口（瞬间显示）
     */
    @SuppressLint("InflateParams")
    private fun showVoiceIndicator() {
        // The popup is built once and reused; later presses only show it again at the bottom of
        // the root.
        if (voiceIndicator == null) {
            val view = layoutInflater.inflate(R.layout.layout_voice_indicator, null)
            voiceIndicator = PopupWindow(
                view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        voiceIndicator?.showAtLocation(getBinding().root, Gravity.BOTTOM, 0, 0)
    }

    /**
     * 隐藏录音提示窗口
     */
    private fun hideVoiceIndicator() {
        voiceIndicator?.dismiss()
    }

    /**
     * 开始录音
     */
    private fun startRecording() = voiceRecorder.startRecording(context, conversation_id)

    /**
     * 停止录音并发送
     */
    private fun stopAndSendRecording() {
        // The recorder reports whole seconds. Below 1, the file is deleted instead of uploaded,
        // which backs up the 1000 ms check in the touch handler.
        val durationSeconds = voiceRecorder.stopRecoding()
        if (durationSeconds < 1) {

            ToastUtil.show("录音时间太短")
            voiceRecorder.deleteRecordingFile()
            return
        }

        val filePath = voiceRecorder.voiceFilePath
        // A null or empty path skips the upload without any message.
        if (!filePath.isNullOrEmpty()) {
            uploadVoiceToOss(filePath, durationSeconds, "")
        }
    }

    /**
     * 取消录音
     */
    private fun cancelRecording() = voiceRecorder.discardRecording()


    /**
     * 更新提示文案/动画（取消状态）
     */
    private fun updateVoiceIndicator(isCancelState: Boolean) {
        // Views are looked up inside the popup's content. When no popup exists yet these lookups
        // are null, and the calls below do nothing.
        val llVoiceIndicator =
            voiceIndicator?.contentView?.findViewById<RelativeLayout>(R.id.llVoiceIndicator)

        val lottieVoice =
            voiceIndicator?.contentView?.findViewById<LottieAnimationView>(R.id.lottieVoice)
        val tvVoiceHint = voiceIndicator?.contentView?.findViewById<TextView>(R.id.tvVoiceHint)

        // The cancel state uses a red background, the cancel animation and red hint text. The
        // normal state uses a blue background, the send animation and white text.
        if (isCancelState) {
            llVoiceIndicator?.setBackgroundResource(R.drawable.bg_voice_red)

            lottieVoice?.setAnimation("cancel_send_voice_white.json")
            lottieVoice?.playAnimation()

            // 👉 取消状态文案
            tvVoiceHint?.text = "松开手指 取消发送"
            tvVoiceHint?.setTextColor(Color.parseColor("#FF474D"))

        } else {
            llVoiceIndicator?.setBackgroundResource(R.drawable.bg_voice_blue)


            lottieVoice?.setAnimation("send_voice_black.json")
            lottieVoice?.playAnimation()

            // 👉 正常状态文案
            tvVoiceHint?.text = "松开发送 上滑取消"
            tvVoiceHint?.setTextColor(android.graphics.Color.WHITE)
        }
    }

    /**
     * For an inspiration row, tapping the text closes the panel and sends it unchanged. Tapping
     * edit copies it into the input box for changes instead.
     */
    private fun setReplyViewNew() {
        getBinding().recyclerViewReply.adapter = adapterInsReply

        adapterInsReply.addOnItemChildClickListener(
            R.id.tvContent,
            com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->

                showReplyView(1)
                // A null item sends nothing, and an empty string is dropped by the early return in
                // sendConversationData.
                val String = adapter.getItem(position) as String?

                if (String != null) {
                    sendConversationData(String)

                }
            })

        adapterInsReply.addOnItemChildClickListener(
            R.id.ivEdit,
            com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->

                val content = adapter.getItem(position) as String? ?: ""

                // 1) 填入输入框
                getBinding().etContent.setText(content)

                // 2) 光标移到末尾
                getBinding().etContent.setSelection(content.length)

                // 3) 聚焦输入框
                getBinding().etContent.requestFocus()

                // 4) 打开键盘
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Focus is requested first so the box is the keyboard's target. SHOW_IMPLICIT only
                // asks for the keyboard.
                imm.showSoftInput(getBinding().etContent, InputMethodManager.SHOW_IMPLICIT)
            })
    }

    /**
     * Builds a fresh focusable popup on each long press, offering recall for the given row.
     */
    private fun showRecallPopupWindow(anchorView: View, item: ItemMsgList, position: Int) {
        // 1. 解析布局：不指定 root
        val contentView =
            LayoutInflater.from(anchorView.context).inflate(R.layout.layout_chat_recall_popup, null)

        // 2. 创建 PopupWindow：宽高设为 WRAP_CONTENT 即可完美包裹实际内容
        val popup = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // 3. 绑定点击事件
        contentView.setOnClickListener {
            popup.dismiss()
            // The popup is dismissed before the recall starts, so it is gone whatever happens to
            // the row.
            recallMessage(item, position)
        }

        // 4. 精确计算 X/Y 轴偏移量 (使气泡右下角贴合长按 View 的右上角)
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // Measuring with UNSPECIFIED specs gives the popup's natural size before it is shown.
        val popupWidth = contentView.measuredWidth
        val popupHeight = contentView.measuredHeight

        val locationArr = IntArray(2)
        anchorView.getLocationInWindow(locationArr)


        // showAsDropDown offsets from the anchor's bottom-left corner. Example: for a 600px anchor
        // and a 160x80px popup, x = 440 lines up both right edges, and y = -80 - 44dp lifts the
        // popup so its bottom sits 44dp above the anchor's bottom.
        val xOffset = anchorView.width - popupWidth
        val yOffset = -popupHeight - 44.dp

        // 指向目标弹出，并传入相对坐标偏移量
        popup.showAsDropDown(anchorView, xOffset, yOffset)
    }

    /**
     * The position argument is not used for removal.
     */
    private fun recallMessage(item: ItemMsgList, position: Int) {
        ca.b_2.d(this) {
            // The recalled item is looked up again once the recall call completes inside the scope,
            // since rows may have shifted since the long press.
            MessageRepository.recall(conversation_id, item.id)
            val index = myChatMsgAdapter.items.indexOf(item)
            if (index != -1) {
                myChatMsgAdapter.removeAt(index)
            }
        }
    }


    private fun setMsgReceiver() {

        // Paired with removeMessageListener in onDestroyView.
        EMClient.getInstance().chatManager().addMessageListener(msgListener)
    }


    /**
     * Appends a local transfer row with message_type 4 that reports acceptance (status 2) or
     * return (any other status). text goes into the slot that sendConversationRedpacketData fills
     * with the formatted amount.
     */
    private fun addGetAndReturnRedpacketViewData(leaidId: String, text: String) {


        val content_text = if (leaidId == "2") "已接收" else "已退还"

        val msg = ItemMsgList(
            avatar ?: "", // 头像
            "",  // 消息内容
            conversation_id!!,   //  会话id
            0, // 时间戳
            "", // 消息唯一id
            0,
            0,
            1,
            "",
            chat_user_id!!,  //from_user_id
            1,
            0,
            chat_user_id!!,

            false,
            0,
            "",
            "0",
            false,
            "",
            "4",  //消息类型  (1 文本)  (2 语音)  （3 图片）  (4 转格)
            content_text, //转格备注
            text,
            leaidId // 转格状态
        )


        // The scroll is posted 100 ms later so the list lays out the new row first.
        myChatMsgAdapter.add(msg)

        withBinding {
            recyclerView.postDelayed({
                withBinding {
                    recyclerView.scrollToPosition(myChatMsgAdapter.itemCount - 1)
                }
            }, 100L)
        }

    }

    /**
     * Sends a transfer of finalAmount with an optional note. It shows the user's own transfer row,
     * with status 1, straight away, then calls the repository.
     */
    private fun sendConversationRedpacketData(finalAmount: String, bz: String?) {

        // A null or empty note falls back to a default sentence, which is used both on the row and
        // in the request.
        val msgBz = if (bz.isNullOrEmpty()) {
            "你发起了一笔转账"
        } else {

            bz

        }

        lastMsgDisplayTime = 0L


        val msg = ItemMsgList(
            avatar ?: "", // 头像
            "",  // 消息内容
            conversation_id!!,   //  会话id
            0, // 时间戳
            "", // 消息唯一id
            0,
            0,
            1,
            "",
            chat_user_id!!,  //from_user_id
            1,
            0,
            chat_user_id!!,

            false,
            0,
            "",
            "0",
            false,
            "",
            "4",  //消息类型  (1 文本)  (2 语音)  （3 图片）  (4 转格)
            msgBz, //转格备注
            AmountUtils.formatAmount(finalAmount),
            "1" // 转格状态
        )

        // Before the new row is added, the last row's actions are collapsed so that only the
        // newest reply can show them.
        val position = myChatMsgAdapter.itemCount - 1

        if (position >= 0) {

            val lastItem = myChatMsgAdapter.getItem(position) as? ItemMsgList
            if (lastItem?.showActions == true) {
                lastItem.showActions = false

                myChatMsgAdapter.notifyItemChanged(position)
            }

        }

        myChatMsgAdapter.add(msg)

        withBinding {
            recyclerView.postDelayed({
                withBinding {
                    recyclerView.scrollToPosition(myChatMsgAdapter.itemCount - 1)
                }
            }, 100L)
        }

        (activity as? ChatActivity)?.showTypingStatus(true)



        // The lambda assigned to scope.a receives e. Tag 410 opens the recharge dialog, whose two
        // actions lead to the task centre or the diamond page, and removes the optimistic row. Tag
        // 400 removes the row and toasts any server message, and every call to this lambda turns
        // the typing status off.
        val scope = ca.b_2.d(this) {
            MessageRepository.sendRedpacket(finalAmount, msgBz, conversation_id)
        }
        scope.a = { e ->
            if (e is ResponseException && e.tag == 410) {
                RechargeDialog.newInstance(
                    "额度耗尽",
                    "当前金币与极钻额度已经耗尽~\n请补充账户余额，恢复对话。",
                    { startActivity(Intent(context, TaskCentryActivity::class.java)) },
                    { startActivity(Intent(context, MyDiamondActivity::class.java)) }
                ).show(childFragmentManager, "")
                // The row is looked up again because other rows may have been added or removed
                // since it was inserted.
                val index = myChatMsgAdapter.items.indexOf(msg)
                if (index != -1) {
                    myChatMsgAdapter.removeAt(index)
                }
            } else if (e is ResponseException && e.tag == 400) {
                val index = myChatMsgAdapter.items.indexOf(msg)
                if (index != -1) {
                    myChatMsgAdapter.removeAt(index)
                }
                val message = e.message
                if (!message.isNullOrEmpty()) {
                    ToastUtil.show(message)
                }
            }
            (activity as? ChatActivity)?.showTypingStatus(false)
        }

    }

    /**
     * Text from the send button, the keyboard, inspiration taps and EventBus topics all ends up
     * here.
     */
    private fun sendConversationData(messagetext: String) {

        // The button and keyboard callers trim first, so whitespace-only input also stops here,
        // and the box is not cleared.
        if (TextUtils.isEmpty(messagetext)) {
            return
        }

        lastMsgDisplayTime = 0L  // 关键：重置时间基准，让本次发送的消息也能独立触发一次“实时展示”的悬浮框

        getBinding().etContent.setText("")
        // The user's own text row is timestamped in seconds; for example, 5_000_123 ms becomes
        // 5000.
        val item = ItemMsgList(
            avatar ?: "", // 头像
            messagetext,
            conversation_id!!,            // 会话id
            (System.currentTimeMillis() / 1000).toInt(), // 时间戳
            "",                           // 消息唯一id
            0,
            0,
            1,
            "",
            chat_user_id!!,               // from_user_id
            1,
            0,
            chat_user_id!!,
            false,
            0,
            "",
            "0",
            false,
            "",
            "1",
            "",
            "",
            ""
        )


        val position = myChatMsgAdapter.itemCount - 1
        // 收起上一条消息已展示的操作按钮
        if (position >= 0) {
            val lastItem = myChatMsgAdapter.getItem(position) as? ItemMsgList
            if (lastItem?.showActions == true) {
                lastItem.showActions = false
                myChatMsgAdapter.notifyItemChanged(position)
            }
        }


        myChatMsgAdapter.add(item)
        withBinding {
            recyclerView.postDelayed({
                withBinding {
                    recyclerView.scrollToPosition(myChatMsgAdapter.itemCount - 1)
                }
            }, 100L)
        }

        (activity as? ChatActivity)?.showTypingStatus(true)


        // Uses the same 410 and 400 handling as the transfer path, removing this row by a fresh
        // lookup.
        val scope = ca.b_2.d(this) {
            MessageRepository.send(messagetext, conversation_id)
        }
        scope.a = { e ->
            if (e is ResponseException && e.tag == 410) {
                RechargeDialog.newInstance(
                    "额度耗尽",
                    "当前金币与极钻额度已经耗尽~\n请补充账户余额，恢复对话。",
                    { startActivity(Intent(context, TaskCentryActivity::class.java)) },
                    { startActivity(Intent(context, MyDiamondActivity::class.java)) }
                ).show(childFragmentManager, "")
                val index = myChatMsgAdapter.items.indexOf(item)
                if (index != -1) {
                    myChatMsgAdapter.removeAt(index)
                }
            } else if (e is ResponseException && e.tag == 400) {
                val index = myChatMsgAdapter.items.indexOf(item)
                if (index != -1) {
                    myChatMsgAdapter.removeAt(index)
                }
                val message = e.message
                if (!message.isNullOrEmpty()) {
                    ToastUtil.show(message)
                }
            }
            (activity as? ChatActivity)?.showTypingStatus(false)
        }


    }


    /**
     * clear and lastMsgId are forwarded to MessageRepository.load. A clearing load sets the
     * leading state to Loading, and only a paging load sets it to Error through the lambda on a.
     */
    private fun getData(clear: Boolean = true, lastMsgId: String? = null) {
        if (clear) helper.leadingLoadStateAdapter?.loadState = com.chad.library.adapter4.loadState.LoadState.Loading

        val scope = ca.b_2.d(this) { MessageRepository.load(clear, conversation_id, lastMsgId) }
        scope.a = { e ->
            if (!clear) helper.leadingLoadState = com.chad.library.adapter4.loadState.LoadState.Error(e)

        }
    }

    /**
     * Converts an incoming SDK message into a list row. For a custom message with transfer_type 1,
     * it first updates the matching existing transfer row in place. The returned row is built
     * either way.
     */
    fun createItemFromEMMessage(emMessage: EMMessage): ItemMsgList {
        val emBody = emMessage.body
        var msgText = ""          // 文字消息内容
        var voicePath = ""        // 语音远程路径
        var duration = 0          // 语音时长（秒）
        var messageType = "1"  // 默认文字消息

        // A text body gives the message text, and a voice body gives the remote url and length in
        // seconds. A custom body sets type 4, and any other body stays type 1 with empty text.
        when (emBody) {
            is EMTextMessageBody -> {
                msgText = emBody.message
                messageType = "1"  // 文字消息
            }

            is EMVoiceMessageBody -> {
                voicePath = emBody.remoteUrl       // 语音路径
                duration = emBody.length           // 语音时长（秒）
                messageType = "2"  // 语音消息
            }

            is EMCustomMessageBody -> {
                Log.i(TAG, "红包消息")

                messageType = "4"
            }
        }
        // 从 EMMessage 扩展字段取额外信息
        val msgAvatar = emMessage.getStringAttribute("avatar", "")
        val msgId = emMessage.getStringAttribute("id", "")
        val msgContentExt = emMessage.getStringAttribute("content", "")
        // A non-empty content attribute replaces the text, whatever the body type.
        if (!msgContentExt.isNullOrEmpty()) {
            msgText = msgContentExt
        }



        /**
         * 转格信息
         */
        val transfer_amount = emMessage.getStringAttribute("transfer_amount", "")
        val transfer_remark = emMessage.getStringAttribute("transfer_remark", "")
        val transfer_status = emMessage.getStringAttribute("transfer_status", "")  // 转格状态
        val message_id = emMessage.getStringAttribute("message_id", "")
        val transfer_type = emMessage.getStringAttribute("transfer_type", "")

        Log.i(
            TAG,
            "接受消息详细，头像：" + msgAvatar + "，from：" + emMessage.from + "，内容：" + msgText + "，消息id：" + msgId + "，语音地址：" + voicePath + "，金额：" + transfer_amount + "，备注：" + transfer_remark + "，transfer_status ：" + transfer_status + "，消息id2：" + message_id + "，转账类型：" + transfer_type
        )


        if (messageType == "4" && message_id != null) {

            // Example: message_id m7 with transfer_status 2 finds the row whose id is m7, then
            // sets its status to 2 and its remark to the accepted label. Status 3 would give the
            // returned label. With no match, only a log line is written.
            if (transfer_type == "1") { // 仅处理 transfer_type 为 1 的转账状态更新


                // 使用 indexOfFirst 查找索引（返回 -1 表示没找到）
                val index =
                    myChatMsgAdapter.items.indexOfFirst { it.id == message_id }

                if (index != -1) {
                    //取出Item对像修改状态
                    val boupen = myChatMsgAdapter.getItem(index) as ItemMsgList?


                    boupen?.transfer_status = transfer_status

                    var leaid = if (transfer_status == "2") "已被接受" else "已被退还"

                    // 安全地获取 item
                    val remarkItem = myChatMsgAdapter.getItem(index) as ItemMsgList?

                    remarkItem?.transfer_remark = leaid

                    // 只通知修改过的那一个，并传入 payload 1001
                    myChatMsgAdapter.notifyItemChanged(index, 1001)


                    Log.i(TAG, "找到消息索引为: $index")

                } else {

                    Log.i(TAG, "未找到 ID 为 $message_id 的消息")
                }

            }
        }






        // Incoming rows put 2 in the slot where the user's own rows put 1. msgTime in milliseconds
        // becomes seconds; for example, 5_000_999 becomes 5000.
        val item = ItemMsgList(
            msgAvatar!!,                   // 头像
            msgText,                       // 文字消息内容
            conversation_id!!,               // 会话id
            (emMessage.msgTime / 1000).toInt(),  // 时间戳（秒）
            msgId!!,                       // 消息唯一id
            0,
            0,
            1,
            "",
            emMessage.from,                // 对方 id
            2,
            emMessage.msgTime / 1000,      // 时间（秒）
            emMessage.from,
            false,
            1,
            voicePath,                     // 语音路径
            "$duration",                   // 语音时长（秒）
            false,
            "",
            messageType,                        // 消息类型 1文本 2 语音 3 图片 4 转格
            transfer_remark!!,          //转格备注
            AmountUtils.formatAmount(transfer_amount),
            transfer_status!!
        )


        return item
    }

    /**
     * Asks the repository to refresh the reply with this id after the refresh button removed its
     * row. Tag 410 opens the recharge dialog.
     */
    private fun msgItemRefreshData(id: String?) {  // 失败重新发送action

        lastMsgDisplayTime = 0L  // 关键：重置时间基准，让本次发送的消息也能独立触发一次“实时展示”的悬浮框
        (activity as? ChatActivity)?.showTypingStatus(true)

        val scope = ca.b_2.d(this) {
            MessageRepository.refreshItem(id)
        }
        scope.a = { e ->
            if (e is ResponseException && e.tag == 410) {
                RechargeDialog.newInstance(
                    "额度耗尽",
                    "当前金币与极钻额度已经耗尽~\n请补充账户余额，恢复对话。",
                    { startActivity(Intent(context, TaskCentryActivity::class.java)) },
                    { startActivity(Intent(context, MyDiamondActivity::class.java)) }
                ).show(childFragmentManager, "")
            }
            (activity as? ChatActivity)?.showTypingStatus(false)
        }


    }

    /**
     * Asks for another reply in the conversation, with the same typing indicator and 410 handling
     * as msgItemRefreshData.
     */
    private fun msgAgainData() {  // 成功重新发送action

        lastMsgDisplayTime = 0L  // 关键：重置时间基准，让本次发送的消息也能独立触发一次“实时展示”的悬浮框
        (activity as? ChatActivity)?.showTypingStatus(true)

        val scope = ca.b_2.d(this) { MessageRepository.again(conversation_id) }
        scope.a = { e ->
            if (e is ResponseException && e.tag == 410) {
                RechargeDialog.newInstance(
                    "额度耗尽",
                    "当前金币与极钻额度已经耗尽~\n请补充账户余额，恢复对话。",
                    { startActivity(Intent(context, TaskCentryActivity::class.java)) },
                    { startActivity(Intent(context, MyDiamondActivity::class.java)) }
                ).show(childFragmentManager, "")
            }
            (activity as? ChatActivity)?.showTypingStatus(false)
        }


    }

    /**
     * Called only after the restart dialog is confirmed. It hands deletion to
     * ConversationRepository and does not change the list here.
     */
    private fun deleteConversationData() {
        ca.b_2.d(this) {
            ConversationRepository.deleteConversation(conversation_id)
        }

    }


    /**
     * Accepts (status 2) or returns the transfer at position. It fires the repository call, then
     * updates that row and appends the user's own notice row without waiting for a result.
     */
    fun getAiRedpacketData(
        message_id: String?,
        position: Int,
        status: String,
        content: String
    ) {
        // ── 第1步：调用 API，静默更新服务器状态（不阻塞 UI）────────────────────
        ca.b_2.d(this) { AiRedpacketRepository.send(message_id, status) }

        // ── 第2步：✅ 乐观更新 UI ────────────────────────────────────────────
        // 不等 API 返回，直接更新 item 状态 + 添加收款通知
        val item = myChatMsgAdapter.getItem(position) as ItemMsgList?
        item?.transfer_status = status
        // Example: status 2 sets the received label here and the accepted label on the appended
        // row; any other status gives the returned labels in both places.
        item?.transfer_remark = if (status == "2") "已被收款" else "已被退还"

        myChatMsgAdapter.notifyItemChanged(position, 1001)

        addGetAndReturnRedpacketViewData(status, content)
    }

    /**
     * 打开相机
     */
    private fun selectCameraView() {

        // Takes one photo, compresses it with ImageCompressEngineSize(1024) and uploads the first
        // result. A result with no path shows an error toast.
        PictureSelector.create(this)
            .openCamera(
                SelectMimeType.ofImage() /* 只能拍照 */
            )
            .setCompressEngine(ImageCompressEngineSize(1024))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {}
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val media = result?.get(0)
                    // Prefers the compressed file, then the real path, then the raw path.
                    val path = media?.compressPath ?: media?.realPath ?: media?.path
                    if (!path.isNullOrEmpty()) {
                        uploadAvatar(path)
                    } else {
                        ToastUtil.show("拍照异常")
                    }
                }

            })


    }

    /**
     * 相册查询
     */
    private fun selectPhotoView() {
        // Picks a single image from the gallery, without a camera tile, using the same path
        // preference and upload as the camera flow.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())

            .setCompressEngine(ImageCompressEngineSize(1024))

            .isDisplayCamera(false).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val media = result?.get(0)
                    val path = media?.compressPath ?: media?.realPath ?: media?.path

                    media?.fileName

                    if (!path.isNullOrEmpty()) {
                        Log.i(TAG, "选择图片成功: $path")
                        uploadAvatar(path)
                    } else {
                        ToastUtil.show("图片处理异常")
                    }
                }


                override fun onCancel() {}
            })
    }


    override fun onClick(v: View?) {
        // Dispatches clicks from the input bar and from the more panel's buttons.
        when (v!!.id) {


            R.id.ivMore -> {
                // Leaves voice mode first so the text box comes back, then toggles the more panel
                // and closes the inspiration panel.
                if (getBinding().tvVoiceBtn.visibility == View.VISIBLE) {

                    setVoiceLeftView()
                }
                showRestartIMView(status = 0)
                showReplyView(status = 1)
            }

            R.id.ivSend -> {

                sendConversationData(
                    getBinding().etContent.text.toString().trim() // 输入数据 发送
                )
            }

            R.id.ivBracket -> { // 左侧()按钮

                // Example: "ab" with the cursor at 2 becomes "ab()" with the cursor at 3, between
                // the brackets. With no cursor selectionStart is -1, and max turns it into 0.
                val et = getBinding().etContent

                // 获取光标位置（如果有选区，会有 start 和 end）
                val cursorPos = max(et.selectionStart, 0)

                // 在光标位置插入 "()"
                et.text!!.insert(cursorPos, "()")

                // 光标移动到括号中间
                et.setSelection(cursorPos + 1)

                // 让输入框获取焦点
                et.requestFocus()
            }

            R.id.ivInspiration -> { //右侧灵感按钮
                if (getBinding().tvVoiceBtn.visibility == View.VISIBLE) {

                    setVoiceLeftView()
                }

                // Flipped before showReplyView(0) reads it, so a second tap closes the panel.
                // Suggestions are fetched only when the panel opens.
                replyStatus = replyStatus.not()

                showRestartIMView(status = 1)
                showReplyView(status = 0)
                if (replyStatus) {
                    getInspirationReplyData()
                }


            }

            R.id.ivChange -> { // 重新获取 灵感数据
                getInspirationReplyData()
            }

            R.id.tvRestart -> {  // 重启会话


                // The conversation is deleted only from the dialog's confirm callback.
                ClearHistoryDialog.newInstance(
                    "提示",
                    "是否确认重启对话"
                ) { deleteConversationData() }.show(
                    childFragmentManager,
                    ""
                )


            }

            R.id.ivLeftVoice -> {
                /**
                 * 申请麦克风权限
                 */

                val permissionCache = hc.a_2.a
                // The record-audio permission is looked up by name. A null result leads to
                // building one and storing it under the same name.
                var recordAudioPermission =
                    permissionCache.i("android.permission.RECORD_AUDIO") as jc.a_2?
                if (recordAudioPermission == null) {
                    recordAudioPermission = kc.f_2("android.permission.RECORD_AUDIO", null, 23)
                    permissionCache.p("android.permission.RECORD_AUDIO", recordAudioPermission)
                }
                val MyChatFragmentPermissionItemDatas = mutableListOf<jc.a_2>().apply {
                    add(recordAudioPermission)
                }
                // If granted, voice mode toggles at once. Otherwise an explanation is shown before
                // the request; a permanent denial opens settings, and a grant toggles voice mode.
                if (PermissionRequester.isGranted(requireActivity(), MyChatFragmentPermissionItemDatas)) {
                    setVoiceLeftView()

                } else {

                    DialogUtil.showPermissionDescribeDialog(
                        requireActivity(),
                        "权限申请说明提示",
                        "我们需要申请手机录音权限，用于发送语音功能"
                    ) {
                        val requester = PermissionRequester(this)
                        requester.permissions(MyChatFragmentPermissionItemDatas)
                        requester.request { grantedList, deniedList ->
                            if (deniedList.isNotEmpty()) {
                                if (PermissionRequester.isDoNotAskAgain(requireActivity(), deniedList)) {
                                    PermissionRequester.startPermissionSettings(requireActivity(), MyChatFragmentPermissionItemDatas)
                                }
                            } else {
                                setVoiceLeftView()
                            }
                        }
                    }
                }



            }

            R.id.tvPhoto -> {

                /**
                 * 照片
                 */

                val permissionData = mutableListOf<jc.a_2>().apply {
                    add(PermissionNames.storage())
                }

                // The same explain-then-request flow, for storage, ending in the gallery picker.
                if (PermissionRequester.isGranted(requireActivity(), permissionData)) {
                    selectPhotoView()
                } else {

                    DialogUtil.showPermissionDescribeDialog(
                        requireActivity(),
                        "权限申请说明提示",
                        "我们需要申请手机相册权限，用于发送图片功能"
                    ) {
                        val requester = PermissionRequester(this)
                        requester.permissions(permissionData)
                        requester.request { grantedList, deniedList ->
                            if (deniedList.isNotEmpty()) {
                                if (PermissionRequester.isDoNotAskAgain(requireActivity(), deniedList)) {
                                    PermissionRequester.startPermissionSettings(requireActivity(), permissionData)
                                }
                            } else {
                                selectPhotoView()
                            }
                        }
                    }
                }


            }

            R.id.tvCamera -> {
                /**
                 * 拍照
                 */
                val permissionData = mutableListOf<jc.a_2>().apply {
                    add(PermissionNames.camera())
                }

                // The same flow, for the camera permission, ending in the capture screen.
                if (PermissionRequester.isGranted(requireActivity(), permissionData)) {
                    selectCameraView()
                } else {

                    DialogUtil.showPermissionDescribeDialog(
                        requireActivity(),
                        "权限申请说明提示",
                        "我们需要申请手机拍照权限，用于发送图片功能"
                    ) {
                        val requester = PermissionRequester(this)
                        requester.permissions(permissionData)
                        requester.request { grantedList, deniedList ->
                            if (deniedList.isNotEmpty()) {
                                if (PermissionRequester.isDoNotAskAgain(requireActivity(), deniedList)) {
                                    PermissionRequester.startPermissionSettings(requireActivity(), permissionData)
                                }
                            } else {
                                selectCameraView()
                            }
                        }
                    }
                }


            }


            R.id.tvTransfer -> { // 转账
                // The dialog returns an amount and an optional note, which start a transfer send.
                val amountDialog = TransferDialog.newInstance(
                    adverseName,
                    adverseAvatar
                ) { amount, content ->
                    sendConversationRedpacketData(amount, content)
                }
                amountDialog.show(childFragmentManager, "")
            }

            R.id.tvTopic -> { //头脑风暴
                val intent = Intent(context, InspirationTopicActivity::class.java)
                startActivity(intent)

            }
        }
    }


    /**
     * Stores the keyboard state. When the keyboard opens both panels close, and the bar layout is
     * recomputed in either case.
     */
    private fun checkInputState(isInputVisible: Boolean) {

        isKeyboardVisible = isInputVisible

        if (isInputVisible) {

            showRestartIMView(status = 1)
            showReplyView(status = 1)
        }
        refreshInputBarUI()

    }


    /**
     * Status 1 hides the more panel. Any other value inflates it on first use or toggles it after
     * that.
     */
    fun showRestartIMView(status: Int) {

        if (status == 1) { // 隐藏重启面板

            // Hides only when the panel exists and is showing, so repeated hides do not rerun the
            // icon animation.
            if (restartIMBinding != null && !restartIMStatus) {

                restartIMStatus = true
                restartIMBinding?.root?.visibility = View.GONE

                rotateMoreIcon(false) // 加号转回去了


            }


        } else {

            if (restartIMBinding == null) {

                // A ViewStub can be inflated only once, hence the null check. The new panel starts
                // visible and gets its click listeners here.
                val stub = getBinding().vsRestart.inflate()
                restartIMBinding = ChatRestartImLayoutBinding.bind(stub)
                restartIMBinding?.tvRestart?.setOnClickListener(this)
                restartIMBinding?.tvPhoto?.setOnClickListener(this)

                restartIMBinding?.tvTransfer?.setOnClickListener(this)
                restartIMBinding?.tvTopic?.setOnClickListener(this)

                restartIMStatus = false
            } else {

                restartIMStatus = restartIMStatus.not()


            }

            val restartIMBindingView =
                if (restartIMStatus) View.GONE else View.VISIBLE

            val moveStatus = !restartIMStatus

            restartIMBinding?.root?.visibility = restartIMBindingView

            // An open panel turns the more icon 45 degrees, and a closed one turns it back to 0.
            rotateMoreIcon(moveStatus)

        }
        updateMaskVisibility()
    }

    /**
     * Status 0 shows or hides the panel according to replyStatus. Any other value hides it and
     * clears replyStatus.
     */
    private fun showReplyView(status: Int) {

        if (status == 0) {
            getBinding().clInspiration.visibility = if (replyStatus) View.VISIBLE else View.GONE
        } else {

            getBinding().clInspiration.visibility = View.GONE
            replyStatus = false
        }
        updateMaskVisibility()
    }

    private fun updateMaskVisibility() {

        val isInputVisible =
            restartIMBinding?.root?.visibility == View.VISIBLE ||
                    getBinding().clInspiration.visibility == View.VISIBLE
    }

    /**
     * A 200 ms decelerating rotation of the more button.
     */
    private fun rotateMoreIcon(toPlus: Boolean) {
        getBinding().ivMore.animate()
            .rotation(
                if (toPlus) 45f else 0f
            )
            .setDuration(200)
            .setInterpolator(
                DecelerateInterpolator()
            ).start()
    }


    /**
     * Input mode means the keyboard is up or the more panel is visible. It shows reSend, hides
     * llActions and gives llContent a 12dp right margin; otherwise the reverse applies with no
     * right margin. ivLeftVoice is hidden in both modes.
     */
    private fun refreshInputBarUI() {
        val isInputMode =
            isKeyboardVisible ||
                    (restartIMBinding?.root?.visibility == View.VISIBLE)
        getBinding().reSend.visibility =

            if (isInputMode) {
                View.VISIBLE
            } else {
                View.GONE
            }

        getBinding().llActions.visibility =

            if (isInputMode) {
                View.GONE
            } else {
                View.VISIBLE
            }


        getBinding().ivLeftVoice.visibility =

            View.GONE


        // 改 llContent 的 margin
        val llContent = getBinding().llContent
        val lp = llContent.layoutParams as RelativeLayout.LayoutParams

        if (isInputMode) {

            lp.leftMargin = 12.dp
            lp.rightMargin = 12.dp

        } else {

            lp.leftMargin = 12.dp
            lp.rightMargin = 0.dp

        }

        llContent.layoutParams = lp

    }

    // 在语音按钮与文字输入框之间切换
    private fun setVoiceLeftView() {
        // Switching from voice to text restores the input box. Switching from text to voice hides
        // the keyboard, clears focus and closes both panels.
        if (getBinding().tvVoiceBtn.visibility == View.VISIBLE) {
            getBinding().tvVoiceBtn.visibility = View.GONE
            getBinding().etContent.visibility = View.VISIBLE
            getBinding().ivLeftVoice.setImageResource(R.mipmap.chat_send_voice_left)
        } else {
            getBinding().tvVoiceBtn.visibility = View.VISIBLE
            getBinding().etContent.visibility = View.GONE
            getBinding().ivLeftVoice.setImageResource(R.mipmap.voice2text)
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(getBinding().etContent.windowToken, 0)

            getBinding().etContent.clearFocus()
            showReplyView(1)
            showRestartIMView(1)
        }

    }

    /**
     * Uploads a captured or chosen image to the conversation. The lambda on a logs e and toasts
     * its message.
     */
    private fun uploadAvatar(filePath: String) {
        val scope = ca.b_2.d(this) {

            MessageRepository.uploadAvatar(filePath, conversation_id)
        }
        scope.a = { e ->
            Log.e(TAG, "Upload process failed", e)
            ToastUtil.show("操作失败: " + e.message)
        }


    }

    /**
     * Turns typing status on, then uploads the recording with its duration in whole seconds. The
     * lambda on a toasts e's message, and the one on b turns typing status off.
     */
    private fun uploadVoiceToOss(filePath: String, duration: Int, voiceLength: String) {
        (activity as? ChatActivity)?.showTypingStatus(true)

        val scope = ca.b_2.d(this) {
            MessageRepository.uploadVoice(
                msg =
                    filePath,
                duration = duration, // 时长
                conversation_id = conversation_id
            )
        }
        scope.a = { e ->
            ToastUtil.show("发送失败：" + e.message)
        }
        scope.b = { e ->
            (activity as? ChatActivity)?.showTypingStatus(false)
        }


    }


    /**
     * Hands the url of a finished playback to MessageRepository.playFinished.
     */
    fun voivePlayFinishData(voiceurl: String?) {

        ca.b_2.d(this) {
            MessageRepository.playFinished(voiceurl)
        }

    }

    /**
     * Hides the suggestion list with INVISIBLE so the panel keeps its size, plays the loading
     * animation, then loads suggestions. The lambda on b cancels the animation, and the one on a
     * opens the recharge dialog for tag 410.
     */
    private fun getInspirationReplyData() {


        getBinding().recyclerViewReply.visibility = View.INVISIBLE
        getBinding().lottieAnimationView.visibility = View.VISIBLE
        getBinding().lottieAnimationView.playAnimation()
        val scope = ca.b_2.d(this) {
            InspirationRepository.load(conversation_id)
        }
        scope.a = { e ->
            if (e is ResponseException && e.tag == 410) {
                Log.i(TAG, "getInspirationReplyData: ")
                RechargeDialog.newInstance(
                    "额度耗尽",
                    "当前金币与极钻额度已经耗尽~\n请补充账户余额，恢复对话。",
                    { startActivity(Intent(context, TaskCentryActivity::class.java)) },
                    { startActivity(Intent(context, MyDiamondActivity::class.java)) }
                ).show(childFragmentManager, "")
            }
        }
        scope.b = { e ->
            getBinding().lottieAnimationView.cancelAnimation()
        }


    }

}
