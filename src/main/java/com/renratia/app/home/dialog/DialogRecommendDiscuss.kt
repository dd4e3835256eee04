/*
 * Shows a story's discussion comments in a bottom sheet, loads them page by page from a POST
 * endpoint, and lets the user post a comment, reply to one, like one or open a commenter's
 * profile. The dialog window uses adjust-nothing, so it is never resized by the keyboard. Instead,
 * onStart installs an invisible full-height PopupWindow whose layout changes measure the keyboard,
 * and updateKeyboardLayout shifts the input container by translationY. The shared itemId/replyId
 * pair, set by showReplyKeyboard, decides whether onSendClick posts a new comment or a reply;
 * hiding the keyboard or stopping the fragment clears it. Comment totals are shown in the title
 * and also broadcast over EventBus.
 */
package com.renratia.app.home.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drake.net.Post
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogRecommendDiscussBinding
import com.renratia.qdzbwhwlkjyxgs.home.adapter.AdapterDialogDiscuss
import com.renratia.qdzbwhwlkjyxgs.home.bean.DialogRecommendDiscussBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.LikeActionBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.RefreshNewCommendCountBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.SendDiscussBean
import com.renratia.app.home.ui.PersonalMainActivity
import app.launch.launchInViewLifecycle
import app.helpers.getTrimmedText
import org.greenrobot.eventbus.EventBus

class DialogRecommendDiscuss : BottomSheetDialogFragment() {
    /**
     * When this is null or blank, onSendClick posts a new top-level comment instead of a reply.
     */
    private var itemId: String? = null // 回复的评论ID
    private var replyId: String? = null // 引用的回复ID
    /**
     * Written only by updateKeyboardLayout and reset in onStop; dispatchTouchEvent reads it to
     * decide whether a tap should close the keyboard.
     */
    private var isKeyboardVisible = false
    /**键盘测量PopupWindow内容View的OnGlobalLayoutListener监听*/
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**用于测量键盘高度的全屏PopupWindow，通过其内容View的布局变化监听键盘高度的实时变化*/
    private var keyboardMeasureWindow: PopupWindow? = null
    var story_id: String? = null
    /**
     * Last page applied to the list. getData requests this page, loadNextPage advances it only
     * after a successful response, and sendContentData resets it to 1.
     */
    var pageNum: Int = 1
    /**
     * Held as a field, so it lives as long as the fragment instance rather than only as long as
     * its view.
     */
    val adapter = AdapterDialogDiscuss()

    companion object {
        // story_id is stored in the arguments Bundle so onCreate can read it back, including when
        // the system recreates the fragment.
        fun newInstance(story_id: String): DialogRecommendDiscuss {
            return DialogRecommendDiscuss().apply {
                arguments = Bundle().apply {
                    putString("story_id", story_id)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView; accessing it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogRecommendDiscussBinding

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the fragment was created without arguments, and every request then sends
        // that null value.
        story_id = arguments?.getString("story_id")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            /**
             * Set by the ACTION_DOWN that closed the keyboard and cleared on that gesture's UP or
             * CANCEL, so every event of the gesture is swallowed. Without it, the matching UP
             * would reach a child and could, for example, open a reply right after the keyboard
             * closed.
             */
            private var consumingKeyboardDismissGesture = false

            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    // Each new gesture starts unflagged, so a gesture that never delivered UP or
                    // CANCEL cannot keep swallowing later touches.
                    consumingKeyboardDismissGesture = false
                }
                // 键盘显示时点击sheet内输入框以外的区域，收起键盘并消费本次手势
                if (event.actionMasked == MotionEvent.ACTION_DOWN &&
                    view != null &&
                    isKeyboardVisible
                ) {
                    val sheetRect = android.graphics.Rect()
                    binding.root.getGlobalVisibleRect(sheetRect)
                    val inputRect = binding.inputContainer.screenBounds()
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()
                    // Only taps inside the sheet but outside the input container close the
                    // keyboard; taps on the dimmed area outside the sheet fall through to the
                    // normal dialog handling.
                    if (sheetRect.contains(x, y) && !inputRect.contains(x, y)) {
                        consumingKeyboardDismissGesture = true
                        hideContentKeyboard()
                    }
                }
                if (consumingKeyboardDismissGesture) {
                    if (event.actionMasked == MotionEvent.ACTION_UP ||
                        event.actionMasked == MotionEvent.ACTION_CANCEL
                    ) {
                        consumingKeyboardDismissGesture = false
                    }
                    // Consumes the event so neither the children nor the bottom-sheet drag
                    // handling see it.
                    return true
                }
                return super.dispatchTouchEvent(event)
            }
        }.apply {
            // Stops the keyboard from resizing or panning the dialog; the input row is moved by
            // hand in updateKeyboardLayout instead.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRecommendDiscussBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**展开sheet并安装键盘高度监听*/
    override fun onStart() {
        super.onStart()
        // 让sheet默认展开
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // 确保根视图已经挂载完成，再安装键盘高度监听。
        binding.root.post {
            // Posted so it runs after layout. The guard skips the run if the view was destroyed or
            // replaced in the meantime, because showAtLocation needs an attached anchor.
            if (view !== binding.root || !binding.root.isAttachedToWindow) return@post
            setupKeyboardInput()
        }
    }

    /**Fragment进入后台时，移除键盘高度监听并重置输入状态*/
    override fun onStop() {
        // The listener is removed before dismissing, so the discarded measuring view can no longer
        // trigger updateKeyboardLayout.
        keyboardMeasureWindow?.let { window ->
            keyboardLayoutListener?.let { listener ->
                window.contentView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
            window.dismiss()
        }
        keyboardLayoutListener = null
        keyboardMeasureWindow = null
        isKeyboardVisible = false
        // Clears the reply target and restores the default hint, so the sheet always reopens in
        // new-comment mode.
        itemId = null; replyId = null; binding.etContent.hint = "发送评论"
        binding.inputContainer.translationY = 0f
        super.onStop()
    }

    /**
     * 使用PopupWindow/OnGlobalLayoutListener 监听键盘高度变化，实时更新输入框位置
     */
    private fun setupKeyboardInput() {
        // Prevents a second measuring window when onStart runs again before onStop has cleared the
        // field.
        if (keyboardMeasureWindow != null) return
        val inputContainer = binding.inputContainer
        // 使用全屏PopupWindow的高度变化来判断键盘高度变化
        val popUpContentView = View(requireContext())
        val popUpWindow =
            PopupWindow(popUpContentView, 0, ViewGroup.LayoutParams.MATCH_PARENT, false).apply {
                isTouchable = false
                inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            }

        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            updateKeyboardLayout(popUpContentView, inputContainer)
        }

        keyboardLayoutListener = listener
        keyboardMeasureWindow = popUpWindow
        popUpContentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Uses binding.root only as the window token for anchoring; the popup's own offset is 0,0.
        popUpWindow.showAtLocation(binding.root, Gravity.NO_GRAVITY, 0, 0)
    }

    /**
     * 根据键盘状态更新底部输入框的位置
     * @param measureView 用来测量键盘高度的PopupWindow content view
     * @param inputContainer 需要适配键盘高度的输入框布局
     */
    private fun updateKeyboardLayout(measureView: View, inputContainer: FrameLayout) {
        // Layout passes that arrive while the dialog has no window are ignored.
        val window = dialog?.window ?: return
        val decorView = window.decorView ?: return
        val displayFrame = Rect().also(measureView::getWindowVisibleDisplayFrame)
        val decorLocation = IntArray(2)
        val inputLocation = IntArray(2)
        decorView.getLocationOnScreen(decorLocation) // 使用 decorView 的底部坐标（不受translationY影响，适合作为基准）
        inputContainer.getLocationOnScreen(inputLocation)

        // Without this subtraction the navigation bar would be counted as keyboard height; the
        // value is 0 when no insets are available.
        val navBarBottom = ViewCompat.getRootWindowInsets(decorView)
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())
            ?.bottom
            ?: 0
        // 用decor bottom - 可见区域bottom - 导航栏高度 计算键盘高度
        val visibleHeight =
            decorLocation[1] + decorView.height - displayFrame.bottom - navBarBottom
        // At density 3 this is 240 px, so smaller gaps, such as inset rounding, count as no
        // keyboard.
        val imeMinHeight = 80 * resources.displayMetrics.density // 设定一个最小高度阈值，小于这个阈值则认为键盘未显示
        val keyboardVisible = visibleHeight > imeMinHeight
        // Acts only on the shown-to-hidden transition, so the reply target survives ordinary
        // layout passes while the keyboard stays open.
        if (isKeyboardVisible && !keyboardVisible) {
            // 键盘关闭时清空数据
            binding.etContent.hint = "发送评论"
            // onSendClick treats a blank itemId the same as null, so this also returns the input
            // to new-comment mode.
            itemId = "";replyId = null
        }
        isKeyboardVisible = keyboardVisible
        // Removing the current translationY gives the container's untranslated bottom, so the
        // shift applied last time does not feed back into the new value.
        val targetBottom = inputLocation[1] - inputContainer.translationY + inputContainer.height
        val translationY = if (!keyboardVisible) {
            0f
        } else {
            (-(targetBottom - displayFrame.bottom)).coerceAtMost(0f)
        }
        inputContainer.translationY = translationY
    }

    // ========= 输入框相关逻辑 =========
    /** 隐藏键盘，并清空回复目标、恢复输入框提示 */
    private fun hideContentKeyboard() {
        itemId = null
        replyId = null
        binding.etContent.hint = "发送评论"
        // Focus is cleared first so the EditText does not keep the keyboard tied to it after the
        // hide call.
        binding.etContent.clearFocus()
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            binding.etContent.windowToken,
            0
        )
    }

    /**回复成功后刷新讨论总数*/
    private fun onReplySent() {
        // Refreshes only the title count and the EventBus total; the comment list itself is not
        // reloaded here.
        getCommentTotalData()
    }

    /**发送消息*/
    private fun onSendClick() {
        val content = binding.etContent.getTrimmedText()
        // Whitespace-only input sends nothing and also leaves the reply target and keyboard
        // untouched.
        if (content.isNullOrBlank()) return
        val realItemId = itemId
        val realReplyId = replyId
        if (realItemId.isNullOrBlank()) {
            sendContentData(content)
        } else {
            sendReplyData(content, realItemId, realReplyId)
        }
        // 清空输入框
        binding.etContent.text?.clear()
        // 收起键盘
        hideContentKeyboard()
    }

    /**获取讨论的总条数*/
    private fun getCommentTotalData() {
        // Requests page 1 with page_size 1, since only comment_count is needed and not the list.
        launchInViewLifecycle {
            val data = Post<DialogRecommendDiscussBean>("/api/story-discussions/comments") {
                json("story_id" to story_id, "page" to "1", "page_size" to "1")
            }.await()
            data.comment_count.toString().let {
                binding.tvTitle.text =  "${it}条评论"// 讨论总数
                // 更新阅读详情页讨论总数
                EventBus.getDefault().post(RefreshNewCommendCountBean(data.comment_count))
            }
        }
    }

    /**加载讨论数据列表*/
    fun getData(scrollToTop: Boolean = false) {
        // Capturing the page before launching ties the response to the page that was actually
        // requested, even if pageNum changes while the request runs.
        val requestPage = pageNum
        launchInViewLifecycle {
            val data = Post<DialogRecommendDiscussBean>("/api/story-discussions/comments") {
                json("story_id" to story_id, "page" to requestPage.toString(), "page_size" to "10")
            }.await()
            val list = data.list
            val commentCount = data.comment_count
            // Page 1 replaces the list and refreshes the totals, while any other page is appended.
            if (requestPage == 1) {
                binding.tvTitle.text = "${commentCount}条评论"
                //更新阅读详情页讨论总数
                EventBus.getDefault().post(RefreshNewCommendCountBean(commentCount))
                if (list.isEmpty()) {
                    binding.tvNoData.visibility = View.VISIBLE
                } else {
                    binding.tvNoData.visibility = View.GONE
                }
                adapter.submitList(list) // 第一页用新的覆盖
                if (scrollToTop) { // 重置滚动位置，
                    binding.recyclerView.stopScroll() // 停止惯性滚动
                    val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
                    // Offset 0 puts the first item flush with the top; stopScroll first prevents
                    // an ongoing fling from moving it away again.
                    layoutManager?.scrollToPositionWithOffset(0, 0)
                }
            } else {
                adapter.addAll(list)// 第一页之外的追加
            }
        }
    }

    /**加载下一页讨论数据，成功后才推进页码*/
    private fun loadNextPage() {
        // pageNum is only written after await returns, so a failed request leaves it unchanged and
        // the next load-more retries the same page.
        val requestPage = pageNum + 1
        launchInViewLifecycle {
            var success = false
            try {
                val data = Post<DialogRecommendDiscussBean>("/api/story-discussions/comments") {
                    json("story_id" to story_id, "page" to requestPage.toString(), "page_size" to "10")
                }.await()
                pageNum = requestPage
                adapter.addAll(data.list)// 第一页之外的追加
                success = true
            } finally {
                // Runs on success, failure or cancellation, so the load-more footer always stops
                // spinning; success tells the widget which outcome to show.
                binding.smartRefresh.finishLoadMore(success)
            }
        }
    }

    /**发送文案类型消息*/
    private fun sendContentData(content: String) {
        launchInViewLifecycle {
            Post<SendDiscussBean>("/api/story-discussions") {
                json("story_id" to story_id, "contents" to content)
            }.await()
            // After the post, the first page is reloaded and the list scrolled to the top.
            pageNum = 1
            getData(scrollToTop = true)
        }
    }

    /**发送回复类型消息*/
    private fun sendReplyData(content: String, discussionId: String, targetReplyId: String?) {
        launchInViewLifecycle {
            // 发起请求
            adapter.sendReplyData(content, discussionId, targetReplyId)
        }
    }

    /**设置输入框监听*/
    private fun setEditTextView() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    // INVISIBLE keeps the icon's layout space, so the input width does not jump
                    // while typing. Whitespace-only text still shows the icon, but onSendClick
                    // ignores it.
                    binding.ivSend.visibility = View.INVISIBLE
                } else {
                    binding.ivSend.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**显示回复键盘*/
    private fun showReplyKeyboard(id: String, replyuserName: String?, replyId: String? = null) {
        itemId = id
        // Null when replying to a comment itself; set to a reply's id when replying to a reply
        // inside that comment.
        this.replyId = replyId
        binding.etContent.run{
            hint = "回复@$replyuserName"
            requestFocus()
            // Places the cursor after any text already typed, so a draft is kept when the reply
            // target changes.
            setSelection(text.length)
            // 延后到下一次消息循环再弹出软键盘
            post { focusReplyInput(this) }
        }
    }

    private fun focusReplyInput(input: EditText) {
        // Re-checks the state after the post delay, since the view may have been destroyed or the
        // field may have lost focus.
        if (view == null || !input.isAttachedToWindow || !input.hasFocus()) return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            input,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    /**
     * Gives screen coordinates from getLocationOnScreen with the full width and height, ignoring
     * any clipping by parents.
     */
    private fun View.screenBounds(): Rect {
        val location = IntArray(2)
        getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        return Rect(left, top, left + width, top + height)
    }

    // ========= RecyclerView 相关逻辑 =========
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only load-more stays enabled, since pull-to-refresh and nested scrolling are both turned
        // off.
        binding.smartRefresh.setEnableNestedScroll(false) // 禁用嵌套滑动
        binding.smartRefresh.setEnableRefresh(false) // 禁用下拉刷新
        // 加载下一页讨论数据
        binding.smartRefresh.setOnLoadMoreListener {
            // Loading is marked finished only once the next page request completes.
            // 获取下一页数据
            loadNextPage()
        }
        binding.recyclerView.adapter = adapter
        // Replies nested in a comment pass both the comment id and the reply id; the item clicks
        // below pass only the comment id.
        adapter.onReplyClick = { discussionId, reply -> showReplyKeyboard(discussionId, reply.nickname, reply.id) }
        adapter.onReplySent = { onReplySent() }
        adapter.addOnItemChildClickListener(R.id.llLike){ adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            //判断是不是已经点赞
            val targetId = item.id
            // "2" removes an existing like and "1" adds one, following the server's is_liked flag
            // for the item.
            val action = if (item.is_liked) "2" else "1"
            likeData(targetId, action, position)
        }
        // Clicks on the reply button, the time or the content text all open the reply input for
        // that comment.
        adapter.addOnItemChildClickListener(R.id.tvReply) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            showReplyKeyboard(item.id, item.nickname)
        }
        adapter.addOnItemChildClickListener(R.id.tvTime) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            showReplyKeyboard(item.id, item.nickname)
        }
        adapter.addOnItemChildClickListener(R.id.tvContent) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            showReplyKeyboard(item.id, item.nickname)
        }
        // Both the avatar and the name row open the commenter's profile, passing user_id.
        adapter.addOnItemChildClickListener(R.id.ivHead) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            startActivity(
                Intent(
                    context,
                    PersonalMainActivity::class.java
                ).putExtra("userId", item.user_id)
            )
        }
        adapter.addOnItemChildClickListener(R.id.llUserName) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            startActivity(
                Intent(
                    context,
                    PersonalMainActivity::class.java
                ).putExtra("userId", item.user_id)
            )
        }

        binding.ivSend.setOnClickListener { onSendClick() }
        setEditTextView()
        // Loads whatever page pageNum holds, which is 1 for a freshly created fragment.
        getData()
    }

    /**评论点赞功能的请求方法*/
    private fun likeData(target_id: String, action: String, position: Int) {
        launchInViewLifecycle {
            val data = Post<LikeActionBean>("/api/story-discussion-likes") {
                json("target_type" to "1", "target_id" to target_id, "action" to action)// action: 1点赞，2取消点赞
            }.await()
            // Writes the server's like values into the item at the position captured when the
            // click happened.
            adapter.getItem(position)?.like_count = data.like_count
            adapter.getItem(position)?.is_liked = data.is_liked
            // 局部刷新该条目
            adapter.notifyItemChanged(position, AdapterDialogDiscuss.LIKE_STATUS)
        }
    }


}
