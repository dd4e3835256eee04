/*
 * Shows one circle's feed: a header adapter and a comment list are joined in a ConcatAdapter,
 * loaded a page at a time with pull-to-refresh and load-more, and the toolbar background fades in
 * as the header scrolls away. Click handlers on comments and replies store the reply target in
 * moment_id and parent_id, then open a bottom input panel. A window-insets listener keeps that
 * panel above the soft keyboard and closes it when the keyboard goes away. Network work runs in
 * lifecycle-bound coroutines through the imported block functions, and error callbacks put the
 * header's unlock state back after a failed request.
 */
package com.renratia.app.msg.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.exception.ResponseException
import com.renratia.app.CommonUtils
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityCircleFriendNewBinding
import com.renratia.app.mine.ui.UserCircleFriendActivity
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.CircleFriendTopAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.UserCircleFriendNormalAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.CircieFriendOnLongItemDialog
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.DialogInvitedRoleJoinCircle
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import app.helpers.getTrimmedText
import app.launch.launchInActivity
import app.launch.launchInLifecycle
import app.oaid.ToastUtil
import com.renratia.qdzbwhwlkjyxgs.msg.ui.loadConfigData
import com.renratia.qdzbwhwlkjyxgs.msg.ui.UnlockItemClickListener
import com.renratia.qdzbwhwlkjyxgs.msg.ui.loadData
import com.renratia.qdzbwhwlkjyxgs.msg.ui.unlockDataBlock
import com.renratia.qdzbwhwlkjyxgs.msg.ui.reportDataBlock
import com.renratia.qdzbwhwlkjyxgs.msg.ui.sendComentDataBlock
import com.renratia.qdzbwhwlkjyxgs.msg.ui.queryUnlockData as queryUnlockDataBlock
import com.renratia.qdzbwhwlkjyxgs.msg.ui.invitedRoleJoinData as invitationDataBlock
import com.renratia.qdzbwhwlkjyxgs.msg.ui.likeData as likeDataBlock

/**
 * 小圈子主页：动态列表、评论回复与点赞
 */
class CircleFriendMainActivity : BaseViewBindingActivity<ActivityCircleFriendNewBinding>(),
    View.OnClickListener {

    /**
     * Computed lazily because resources are not usable while the activity is being constructed; at
     * density 3 this is 200 × 3 = 600 px of scroll for a full fade.
     */
    private val toolbarFadeDistancePx by lazy {
        TOOLBAR_FADE_DISTANCE_DP * resources.displayMetrics.density
    }
    /**
     * Each scroll event measures the offset again from the header's position instead of adding up
     * dy, so the value stays correct after scrollToPosition jumps.
     */
    private val toolbarScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateToolbarGradient(currentHeaderScrollOffset(recyclerView))
        }
    }

    /**
     * Built in initEvent because it needs diaryTypeface, so touching it before initEvent has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapterTop: CircleFriendTopAdapter
    internal val adapterNoraml = UserCircleFriendNormalAdapter()

    /**
     * Read from the launch intent in initView, under the same key that startActivity in the
     * companion object writes.
     */
    var conversationIdServer: String? = null

    /**
     * These config values stay null until the config request fills them; the ivMoreIcon click
     * needs four of them and fetches the config again if any is missing.
     */
    var chatUrl: String? = null
    internal var title: String? = null
    var avatar: String? = null
    var unlockCost: String? = null
    var invitationCost: String? = null
    var invitationDays: String? = null
    /**
     * Captured once, before the insets listener first changes the padding, so inset padding is
     * always added to this base and never stacks on itself.
     */
    private var rootOriginBottomPadding = 0
    /**
     * True only when the last insets pass saw both the input panel and the keyboard visible; the
     * insets listener uses it to notice the keyboard closing.
     */
    private var wasDiscussKeyboardVisible = false

    /**
     * Reply target for the next comment: moment_id is the post, and parent_id is either a reply id
     * or "0" when the reply is to the post itself.
     */
    var taskId: String? = null
    var moment_id: String? = null
    var parent_id: String? = null
    /**
     * One-based page index: load-more raises it, refresh resets it to 1, and a failed load lowers
     * it again.
     */
    var pageNum = 1

    override val enableBottomNavigationInset = false
    override fun getViewBinding(inflater: LayoutInflater): ActivityCircleFriendNewBinding {
        return ActivityCircleFriendNewBinding.inflate(inflater)
    }

    /**
     * The font asset is read on first access, which happens when adapterTop is created in
     * initEvent.
     */
    private val diaryTypeface by lazy {
        Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf")
    }


    override fun initEvent() {
        binding.run {
            ivBack.setOnClickListener(this@CircleFriendMainActivity)
            ivMoreIcon.setOnClickListener(this@CircleFriendMainActivity)
            viewDiscussMask.setOnClickListener(this@CircleFriendMainActivity)
            tvDiscussCancel.setOnClickListener(this@CircleFriendMainActivity)
            tvDiscussPublish.setOnClickListener(this@CircleFriendMainActivity)
            clDiscussInput.setOnClickListener(this@CircleFriendMainActivity)
            ivJoinMine.setOnClickListener(this@CircleFriendMainActivity)
        }
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //命中条件：输入框面板显示中优先关闭面板，不直接退出页面。
                if (binding.clDiscussInput.isVisible) {
                    hideDiscussInputPanel()
                    return
                }
                // The callback must be disabled before dispatching again; otherwise onBackPressed
                // would call this same handler again and never reach the default finish behaviour.
                isEnabled = false
                // 关闭自定义回调后交还系统返回流程，保证正常退出逻辑不受影响。
                this@CircleFriendMainActivity.onBackPressedDispatcher.onBackPressed()
            }
        })
        binding.run {
            smartRefresh.setOnRefreshListener {
                refreshCircleFriendData()
                // The refresh indicator is closed after a fixed 450 ms, whatever the request's
                // outcome.
                it.finishRefresh(REFRESH_FINISH_DELAY_MILLIS)
            }
            smartRefresh.setOnLoadMoreListener {
                // The page number is raised before loading; getData lowers it again if that page
                // fails, so the same page is requested on the next try.
                pageNum++
                getData()
                it.finishLoadMore()
            }
        }

        adapterTop = CircleFriendTopAdapter(diaryTypeface)
        // The header adapter comes first, so adapter position 0 is the header view that
        // currentHeaderScrollOffset looks for.
        val myAdapter = ConcatAdapter(adapterTop, adapterNoraml)
        binding.recyclerView.adapter = myAdapter
        binding.recyclerView.addOnScrollListener(toolbarScrollListener)
        // Posted so the gradient is computed after the first layout pass, when the header view
        // exists; the finishing and destroyed check skips work on an activity that is closing.
        binding.recyclerView.post {
            if (!isFinishing && !isDestroyed) {
                updateToolbarGradient(currentHeaderScrollOffset(binding.recyclerView))
            }
        }

        // An empty unlockCost means the config has not loaded yet, so it is fetched instead of
        // opening the unlock sheet (UnlockItemClickListener).
        adapterTop.addOnItemChildClickListener(R.id.ivUnlock) { a, v, p ->
            if (this.unlockCost.isNullOrEmpty()) {
                getConfigData()
            } else {
                UnlockItemClickListener(this).onItemClick(a, v, p)
            }
        }

        // 点击评论内容也可以回复主贴
        adapterNoraml.addOnItemChildClickListener(R.id.tvContent) { adapter, view, position ->
            val data = CommonUtils.getCheckedItem(adapter, "adapter", view, "view", position) as ItemComment?
            if (data?.author_type == 2) {
                moment_id = data?.id
                parent_id = "0"
                showDiscussInputPanel()
            }
        }
        // 点击评论数也可以回复主贴
        adapterNoraml.addOnItemChildClickListener(R.id.tvCommentCount) { adapter, view, position ->
            val data = CommonUtils.getCheckedItem(adapter, "adapter", view, "view", position) as ItemComment?
            if (data?.author_type == 2) {
                moment_id = data?.id
                parent_id = "0"
                showDiscussInputPanel()
            }
        }
        // 点击回复，弹出回复框
        adapterNoraml.setOnReplyItemClickListener { itemComment, reply, _, _ ->
            //只能针对讨论回复评论
            if (reply.actor_type == 2) {
                moment_id = itemComment.id
                parent_id = reply.id
                showDiscussInputPanel()
            }
        }
        // 长按讨论回复，弹出操作框（回复、复制、投诉）
        adapterNoraml.setOnReplyItemLongClickListener { itemComment, reply, position, _ ->
            //只能针对讨论编辑评论
            if (reply.actor_type == 2) {
                CircieFriendOnLongItemDialog.newInstance(
                    false,
                    reply.is_report,
                    {
                        // 回复
                        moment_id = itemComment.id
                        parent_id = reply.id
                        showDiscussInputPanel()
                        adapterNoraml.clearReplyItemLongPress(position)
                    },
                    {
                        // 复制
                        val clipboard =
                            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        // The label is only a description attached to the clip; the pasted text is
                        // reply.content.
                        val clip = ClipData.newPlainText("Label", reply.content)
                        clipboard.setPrimaryClip(clip)
                        ToastUtil.showToast("已复制到剪切板")
                        adapterNoraml.clearReplyItemLongPress(position)
                    },
                    {
                        //投诉，已投诉过的不再提交
                        if (reply.is_report == 0) {
                            reportData(itemComment.id, reply.id)
                        }
                        adapterNoraml.clearReplyItemLongPress(position)
                    },
                    {
                        adapterNoraml.clearReplyItemLongPress(position)
                    }
                ).show(this@CircleFriendMainActivity.supportFragmentManager, "")
            } else {
                adapterNoraml.clearReplyItemLongPress(position)
            }
        }
        // 点赞
        adapterNoraml.addOnItemChildClickListener(R.id.llLike) { adapter, view, position ->
            val data = CommonUtils.getCheckedItem(adapter, "adapter", view, "view", position) as ItemComment?
                ?: return@addOnItemChildClickListener
            moment_id = data.id
            likeData(data.liked, position)
        }
        // Loads the first page once all listeners are attached.
        getData()
    }

    override fun initView() {
        conversationIdServer = intent.getStringExtra("conversationIdServer")
        // The refresh header is pushed below the status bar plus 40 dp; for example, a 72 px
        // status bar at density 3 gives 72 + 120 = 192 px.
        val statusBarHeight = NavigationBarUtil.getStatusBarHeight(this)
        NavigationBarUtil.setViewStatusHeight(binding.viewOffsetHelper, this)
        binding.smartRefresh.setHeaderInsetStartPx(statusBarHeight + (40 * resources.displayMetrics.density).toInt())
        // Starts the toolbar fully transparent before any scroll has happened.
        updateToolbarGradient(0)
        setupDiscussInputPanel()
        getConfigData()

    }


    override fun onClick(v: View?) {
        // The non-null assertion means a null view throws here instead of being ignored.
        when (v!!.id) {
            R.id.viewDiscussMask, R.id.tvDiscussCancel -> hideDiscussInputPanel()
            R.id.tvDiscussPublish -> {
                // Trimmed before the check, so text made only of whitespace counts as empty and
                // the panel stays open with a toast.
                val content = binding.etDiscussContent.getTrimmedText()
                if (content.isNullOrEmpty()) {
                    ToastUtil.showToast("请先输入回复内容")
                    return
                }
                // The text is cleared only after sending, and clearing fires afterTextChanged,
                // which resets the counter and the publish button colour.
                sendComentData(content)
                hideDiscussInputPanel()
                binding.etDiscussContent.text?.clear()
            }

            R.id.ivBack -> {
                finish()
            }

            R.id.ivMoreIcon -> {
                // Copied into locals so the null checks below smart-cast them for the dialog's
                // non-null parameters.
                val roleTitle = title
                val roleChatUrl = chatUrl
                val roleInvitationCost = invitationCost
                val roleInvitationDays = invitationDays
                // The config has not loaded yet, so it is fetched instead of opening the dialog.
                if (roleTitle == null || roleChatUrl == null || roleInvitationCost == null || roleInvitationDays == null) {
                    getConfigData()
                    return
                }
                DialogInvitedRoleJoinCircle.newInstance(
                    roleTitle,
                    roleChatUrl,
                    roleInvitationCost,
                    roleInvitationDays
                ) {
                    // Run by the dialog when the user confirms the invitation.
                    invitedRoleJoinData()
                }.show(supportFragmentManager, "")

            }

            //输入框布局点击不要让它消失
            R.id.clDiscussInput -> {

            }
            //展示我的发帖
            R.id.ivJoinMine -> {
                val intent = Intent(this, UserCircleFriendActivity::class.java)
                // With CLEAR_TOP and SINGLE_TOP together, an existing UserCircleFriendActivity in
                // the task has the activities above it removed and receives the intent itself,
                // instead of a new instance being created.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the RecyclerView no longer holds this listener after
        // the activity is torn down.
        binding.recyclerView.removeOnScrollListener(toolbarScrollListener)
        super.onDestroy()
    }


    /**
     * Called from initView and again from click handlers whenever the config values they need are
     * still missing.
     */
    internal fun getConfigData() {
        launchInLifecycle(owner = this) {
            loadConfigData(this@CircleFriendMainActivity)
        }
    }

    internal fun getData() {
        launchInLifecycle(owner = this) {
            try {
                loadData(this@CircleFriendMainActivity)
            } catch (e: Exception) {
                // A page that did not load is asked for again on the next load-more.
                if (pageNum > 1) pageNum--
                throw e
            }
        }
    }

    /**
     * 拉取查询解锁结果
     */
    private fun queryUnlockData() {
        // On failure only a ResponseException with a non-blank message is toasted; every failure
        // resets the header status to 0.
        launchInLifecycle(owner = this) {
            queryUnlockDataBlock()
        }.exceptionCallback = { _, e ->
            if (e is ResponseException) {
                e.message?.let { message ->
                    if (message.isNotBlank()) {
                        ToastUtil.showToast(message)
                    }
                }
            }
            adapterTop.setStatusView(0)
        }
    }

    /**
     * 解锁，请求期间顶部切换为解锁中状态，失败时恢复
     */
    fun unlockData() {
        // The header shows status 1 from before the request starts; any failure sets it back to 0,
        // and a non-blank server message from a ResponseException is also shown as a toast.
        adapterTop.setStatusView(1)
        launchInLifecycle(owner = this) {
            unlockDataBlock(this)
        }.exceptionCallback = { _, e ->
            if (e is ResponseException) {
                e.message?.let { message ->
                    if (message.isNotBlank()) {
                        ToastUtil.showToast(message)
                    }
                }
            }
            adapterTop.setStatusView(0)
        }
    }

    //邀请成员角色依赖接口
    private fun invitedRoleJoinData() {
        // No exceptionCallback is set here, so failures are left to the launcher's default
        // handling.
        launchInLifecycle(owner = this) {
            invitationDataBlock()
        }
    }

    //点赞操作
    private fun likeData(liked: Int, position: Int) {
        // The like is sent with the item's current liked value; the block function decides from it
        // whether to like or unlike.
        launchInLifecycle(owner = this) {
            likeDataBlock(
                liked = liked,
                position = position
            )
        }
    }

    /**
     * 对讨论和评论进行投诉
     */
    private fun reportData(
        momentId: String?,
        commentId: String?,
    ) {
        launchInLifecycle(owner = this) {
            reportDataBlock(
                this,
                momentId = momentId.orEmpty(),
                commentId = commentId.orEmpty(),
            )
        }
    }

    /**
     * 执行评论
     */
    private fun sendComentData(text: String?) {
        launchInActivity(activity = this) {
            // Null text becomes an empty string, although the publish handler has already rejected
            // empty input.
            sendComentDataBlock(this, text.orEmpty())
        }
    }

    /**
     * 初始化输入面板的 Insets 监听与字数统计，统一处理系统 IME 与系统栏 Inset。
     */
    private fun setupDiscussInputPanel() {
        // Must run before the listener is installed, because applyDiscussWindowInsets overwrites
        // the root's bottom padding every time.
        rootOriginBottomPadding = binding.root.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            ::setupDiscussInputPanelInsets
        )
        binding.etDiscussContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // The counter gets the current length with a "/150" suffix, and the publish button
                // turns link_blue only when there is at least one character.
                val textLength = s?.length ?: 0
                CommonUtils.setLabelText(textLength, "/150", binding.tvDiscussCount)
                val publishTextColorRes = if (textLength > 0) R.color.link_blue else R.color.color_73
                binding.tvDiscussPublish.setTextColor(
                    ContextCompat.getColor(this@CircleFriendMainActivity, publishTextColorRes)
                )
            }
        })
        // Requests an insets pass at once so the listener sets the initial padding without waiting
        // for a window change.
        ViewCompat.requestApplyInsets(binding.root)
    }

    /**
     * 统一处理页面根视图的 Insets。
     * 处理目标：键盘收起时同步收起输入面板，并同步输入面板底部偏移。
     */
    private fun setupDiscussInputPanelInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        // Closes the panel only when the keyboard had been seen open for this panel and is now
        // hidden, for example after a system back or a swipe-down. The flag stops the pass that
        // runs right after showDiscussInputPanel, before the keyboard appears, from closing the
        // panel at once. restoreBottomPadding is false because the padding is applied directly
        // below instead of through another insets request from inside the listener.
        if (binding.clDiscussInput.isVisible && wasDiscussKeyboardVisible && !isImeVisible) {
            hideDiscussInputPanel(restoreBottomPadding = false)
            wasDiscussKeyboardVisible = false
            // 命中条件：键盘区域开始关闭时提前收起输入面板。
            applyDiscussWindowInsets(insets)
            return insets
        }
        // Set again on every pass, so it stays false until a pass sees the panel and the keyboard
        // both visible.
        wasDiscussKeyboardVisible = binding.clDiscussInput.isVisible && isImeVisible
        applyDiscussWindowInsets(insets)
        return insets
    }

    /**
     * 同步输入面板底部间距与根视图底部内边距。
     */
    private fun applyDiscussWindowInsets(insets: WindowInsetsCompat) {
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val sysInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val insetBottom = sysInsets.bottom
        val isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val isDiscussPanelVisible = binding.clDiscussInput.isVisible
        // When the panel is open it sits on the keyboard if that is visible, and otherwise on the
        // system bars; for example, an 800 px keyboard gives a bottom margin of 800, and with no
        // keyboard and a 48 px navigation bar it gives 48.
        val inputBottomGap = if (isImeVisible) {
            imeInsets.bottom
        } else {
            insetBottom
        }
        binding.clDiscussInput.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = if (isDiscussPanelVisible) inputBottomGap else 0
        }
        // With the panel open the panel takes the bottom offset itself, so the root adds nothing;
        // with it closed the root adds the system-bar inset, for example the original padding plus
        // 48.
        val keyboardSyncBottomPadding = if (isDiscussPanelVisible) 0 else insetBottom
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            rootOriginBottomPadding + keyboardSyncBottomPadding
        )
    }

    private fun showDiscussInputPanel() {
        binding.viewDiscussMask.visibility = View.VISIBLE
        binding.clDiscussInput.visibility = View.VISIBLE
        // Clears the keyboard flag so that the next insets pass, which may run before the keyboard
        // shows, does not close the panel just opened.
        wasDiscussKeyboardVisible = false
        ViewCompat.requestApplyInsets(binding.root)
        binding.etDiscussContent.requestFocus()
        // The keyboard is asked for after 160 ms, once the panel is visible and laid out and has
        // focus.
        showDiscussKeyboard(160L)
    }

    /**
     * The default true asks for fresh insets so the root padding goes back to its closed-panel
     * value; the insets listener passes false because it applies the insets itself.
     */
    private fun hideDiscussInputPanel(restoreBottomPadding: Boolean = true) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.etDiscussContent.windowToken, 0)
        binding.etDiscussContent.clearFocus()
        binding.viewDiscussMask.visibility = View.GONE
        binding.clDiscussInput.visibility = View.GONE
        wasDiscussKeyboardVisible = false
        binding.clDiscussInput.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = 0
        }
        if (restoreBottomPadding) {
            // 输入面板隐藏后重新请求 Insets，恢复根视图底部内边距。
            ViewCompat.requestApplyInsets(binding.root)
        }
    }

    private fun showDiscussKeyboard(delayMillis: Long) {
        binding.etDiscussContent.postDelayed({
            // Rechecked when the delay ends because the activity may be closing, or the panel may
            // already be hidden, by the time this runs.
            if (!isFinishing && !isDestroyed && binding.clDiscussInput.isVisible) {
                binding.etDiscussContent.requestFocus()
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(binding.etDiscussContent, InputMethodManager.SHOW_IMPLICIT)
            }
        }, delayMillis)
    }

    private fun refreshCircleFriendData() {
        // 重置到第一页并重新拉取列表。
        pageNum = 1
        getData()
        // 收起所有已展开的回复。
        adapterNoraml.collapseAllReplies()
        // 列表回到顶部。
        binding.recyclerView.scrollToPosition(0)
        // Sets the gradient to transparent directly, because scrollToPosition may not trigger a
        // scroll event that would update it.
        updateToolbarGradient(0)
    }

    private fun currentHeaderScrollOffset(recyclerView: RecyclerView): Int {
        // Without a LinearLayoutManager it falls back to the total scroll offset of the whole
        // list.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            ?: return recyclerView.computeVerticalScrollOffset()
        val headerView = layoutManager.findViewByPosition(0)
        if (headerView == null) {
            // When the header is off screen and the list can still scroll up, the header is
            // treated as fully scrolled away, which returns the full fade distance; otherwise it
            // returns 0.
            return if (recyclerView.canScrollVertically(-1)) toolbarFadeDistancePx.toInt() else 0
        }
        // The header's top goes negative as it scrolls up, so negating it gives the distance
        // scrolled; for example, top = -150 gives 150, and a positive top, as during an
        // overscroll, is clamped to 0.
        val headerOffset = -headerView.top
        return if (headerOffset < 0) 0 else headerOffset
    }

    private fun updateToolbarGradient(scrollOffsetPx: Int) {
        // The offset is divided by the fade distance and clamped to 0..1; for example, 300 px over
        // 600 px gives 0.5, which becomes alpha 127 on the fixed dark colour.
        val progress = (scrollOffsetPx.coerceAtLeast(0) / toolbarFadeDistancePx).coerceIn(0f, 1f)
        val alpha = (progress * 255).toInt()
        binding.llParent.setBackgroundColor(Color.argb(alpha, 18, 18, 20))
    }

    companion object {
        /**
         * Refresh indicator delay in milliseconds, and scroll distance in dp over which the
         * toolbar goes from transparent to opaque.
         */
        private const val REFRESH_FINISH_DELAY_MILLIS = 450
        private const val TOOLBAR_FADE_DISTANCE_DP = 200f

        /**
         * Only the conversation id is passed in; all other page data is loaded by the activity
         * itself.
         */
        fun startActivity(
            context: Context,
            conversationIdServer: String
        ) {
            val intent = Intent(context, CircleFriendMainActivity::class.java)
            intent.putExtra("conversationIdServer", conversationIdServer)
            context.startActivity(intent)
        }
    }
}
