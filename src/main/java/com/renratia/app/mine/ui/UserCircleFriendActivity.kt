/*
 * Shows a user's moments feed with a header card on top and a list of moments below, and lets the
 * user like moments, comment on them, reply to comments, report comments and invite roles. getData
 * first loads the user info and then a page of the feed. It fills adapterTop and adapterNormal,
 * which a ConcatAdapter shows together. Taps store their target in moment_id and parent_id and
 * then open a bottom input panel. The publish button reads those fields later. The panel's
 * position follows the window insets, and the toolbar background fades in as the header scrolls
 * away. Pull-to-refresh, load-more and an EventBus string event all reload the feed.
 */
package com.renratia.app.mine.ui

import app.oaid.ToastUtil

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityUserCircleFriendBinding
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.UserCircleFriendTopAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.DialogUserInvitedRoles
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.UserCircleFriendNormalAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.CircleReportBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.InvitedRoleJoinCircleBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment
import com.renratia.qdzbwhwlkjyxgs.msg.bean.MementRoleFeedBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.MementRoleTopBean
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.CircieFriendOnLongItemDialog
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.DialogInvitedRoleJoinCircle
import com.renratia.app.msg.ui.CircleFriendMainActivity
import com.renratia.app.msg.ui.SendCircleFriendActivity
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserCircleFriendActivity : BaseViewBindingActivity<ActivityUserCircleFriendBinding>(),
    View.OnClickListener {
    /**
     * Turned off because applyDiscussWindowInsets applies the navigation bar inset itself, to the
     * root padding and to the input panel's margin.
     */
    override val enableBottomNavigationInset: Boolean = false

    lateinit var adapterTop: UserCircleFriendTopAdapter
    /**
     * The feed page to request, counted from 1. Page 1 replaces both lists and any higher page
     * appends, and a failed higher page is stepped back so it is requested again.
     */
    var pageNum = 1
    /**
     * Filled from the "source" intent extra in initEvent, before the first getData, and sent with
     * every feed request. It is null when the extra is missing.
     */
    var source: String? = null
    //邀请花费
    var invitationCost: String? = null
    //邀请时长
    var invitationDays: String? = null
    /**
     * Holds the moment that the next comment or like applies to. Item taps set it before
     * showDiscussInputPanel or likeData, and sendComentData and likeData read it back.
     */
    var moment_id: String? = null
    /**
     * Set to "0" for a comment on the moment itself, or to a reply's id for a nested reply. It is
     * read only by sendComentData.
     */
    var parent_id: String? = null
    var adapterNormal: UserCircleFriendNormalAdapter = UserCircleFriendNormalAdapter()
    /**
     * Remembers whether the keyboard was up while the panel was showing at the last insets pass. A
     * later pass with the keyboard gone can then be recognised as the system closing it.
     */
    private var wasDiscussKeyboardVisible = false
    /**
     * Captured once before any inset is added, so that repeated insets passes add to the layout's
     * own padding instead of piling up.
     */
    private var rootOriginBottomPadding = 0
    private val toolbarFadeDistanceDp = 100F

    /**
     * Loaded on first access, which is when initView constructs adapterTop.
     */
    private val diaryTypeface: Typeface by lazy {
        Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf")
    }

    /**
     * Converts the 100dp fade distance to pixels; on a density of 3.0 this gives 300px.
     */
    private val toolbarFadeDistancePx by lazy {
        toolbarFadeDistanceDp * resources.displayMetrics.density
    }

    /**
     * Recomputes the offset from the header's position on each scroll instead of summing dy, so
     * the alpha cannot drift after flings or data changes.
     */
    private val toolbarScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateToolbarGradient(currentHeaderScrollOffset(recyclerView))
        }
    }

    /**
     * While the panel is visible, its bottom margin lifts it above the keyboard, or above the
     * navigation bar when the keyboard is hidden, and the root gets no extra padding so the inset
     * is not counted twice. While the panel is hidden, its margin is 0 and the root padding
     * becomes the original padding plus the navigation bar. For example, with a 48px bar and an
     * 800px keyboard open, the margin is 800 and the root keeps its original padding.
     */
    private fun applyDiscussWindowInsets(insets: WindowInsetsCompat) {
        val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val navigationBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val discussVisible = binding.clDiscussInput.isVisible

        binding.clDiscussInput.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = if (discussVisible) {
                if (imeVisible) imeBottom else navigationBottom
            } else {
                0
            }
        }
        binding.root.updatePadding(bottom = rootOriginBottomPadding + if (discussVisible) 0 else navigationBottom)
    }

    /**
     * Uses the header at adapter position 0, which is the ConcatAdapter's first item, and returns
     * how far its top has gone above the list. A top of -150 gives 150. When the header is no
     * longer laid out, the list is either scrolled past it, which returns the full fade distance,
     * or cannot scroll up, which returns 0. Other layout managers fall back to the list's own
     * scroll offset.
     */
    private fun currentHeaderScrollOffset(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            ?: return recyclerView.computeVerticalScrollOffset()
        val headerItemView = layoutManager.findViewByPosition(0)
            ?: return if (recyclerView.canScrollVertically(-1)) toolbarFadeDistancePx.toInt() else 0
        return (-headerItemView.top).coerceAtLeast(0)
    }

    /**
     * Runs two requests one after the other in a single lifecycle-bound scope, so the feed is only
     * requested after the user info succeeds. Each load also stores the invitation cost and days
     * for showJoininDialog.
     */
    private fun getData() {
        scopeNetLife {
            val info = Post<UserInfoBean>("/api/user/visit").await()
            val feedData = Post<MementRoleFeedBean>("/api/moments/feed") {
                json(
                    "page" to pageNum.toString(),
                    "page_size" to "10",
                    "source" to source
                )
            }.await()
            feedData.run {
                val avatar = info.avatar
                val name = info.name
                val items = feedData.list
                val pending_unlock = feedData.pending_unlock
                invitationCost = pending_unlock.invitation_cost
                invitationDays = pending_unlock.invitation_days
                // Page 1 rebuilds the header card. Its moments count is the number of items on
                // that first page only.
                if (pageNum == 1) {
                    adapterTop.submitList(
                        listOf(
                            MementRoleTopBean(
                                avatar = avatar,
                                name = name,
                                has_red_dot = 0,
                                moments = items.size
                            )

                        )
                    )
                    adapterNormal.submitList(items)
                } else {
                    adapterNormal.addAll(items)
                }
            }
        }.finally {
            // A page that did not load is asked for again on the next load-more.
            if (it != null && pageNum > 1) pageNum--
        }
    }

    /**
     * adapterTop is lateinit, so it has to be assigned here before initEvent builds the
     * ConcatAdapter and starts getData. The EventBus registration here is undone in onDestroy.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        NavigationBarUtil.setViewStatusHeight(binding.viewOffsetHelper,this)
        setupDiscussInputPanel()
        adapterTop = UserCircleFriendTopAdapter(diaryTypeface)

    }

    private fun setupDiscussInputPanel() {
        // Read before any insets listener runs, so the value is the layout's own padding.
        rootOriginBottomPadding = binding.root.paddingBottom

        // Every insets pass ends by applying the current insets to the panel and the root. The
        // only extra step is closing the panel when the keyboard disappeared while it was open.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val wasKeyboardVisible = wasDiscussKeyboardVisible
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val discussVisible = binding.clDiscussInput.visibility == View.VISIBLE

            // 键盘被系统收起时同时关闭输入面板
            if (discussVisible && wasKeyboardVisible && !imeVisible) {
                // The refresh request is skipped because this code is already inside an insets
                // pass. The current insets are applied directly on the next lines instead.
                hideDiscussInputPanel(requestInsetsRefresh = false)
                wasDiscussKeyboardVisible = false
                applyDiscussWindowInsets(insets)
                return@setOnApplyWindowInsetsListener insets
            }

            // This is only true when both the panel and the keyboard are showing, so a pass that
            // comes before the keyboard appears does not close the panel.
            wasDiscussKeyboardVisible = imeVisible && discussVisible
            applyDiscussWindowInsets(insets)
            insets
        }

        binding.etDiscussContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val inputLength = s?.length ?: 0
                // Shows the current length against 150, for example "12/150". An empty or null
                // text counts as 0.
                binding.tvDiscussCount.text = "$inputLength/150"
                // The publish text is blue while there is any input and grey when the field is
                // empty.
                binding.tvDiscussPublish.setTextColor(
                    ContextCompat.getColor(
                        this@UserCircleFriendActivity,
                        if (inputLength > 0) R.color.link_blue else R.color.color_73
                    )
                )
            }
        })

        // Requests a first insets pass at once, so the root gets its navigation bar padding before
        // the keyboard is ever shown.
        ViewCompat.requestApplyInsets(binding.root)
    }

    override fun initEvent() {
        source = intent.getStringExtra("source")
        binding.ivBack.setOnClickListener(this)
        binding.ivInvited.setOnClickListener(this)
        binding.ivSendIcon.setOnClickListener(this)
        binding.viewDiscussMask.setOnClickListener(this)
        binding.tvDiscussCancel.setOnClickListener(this)
        binding.tvDiscussPublish.setOnClickListener(this)
        binding.clDiscussInput.setOnClickListener(this)
        // Refresh restarts from page 1. finishRefresh is called straight away because getData only
        // launches the requests and does not wait for them.
        binding.smartRefresh.setOnRefreshListener {
            pageNum = 1
            getData()
            it.finishRefresh()
        }

        binding.smartRefresh.setOnLoadMoreListener {
            // The page is increased before loading; getData's finally block steps it back if that
            // page fails.
            pageNum++
            getData()
            it.finishLoadMore()
        }

        // The header goes first so that it sits at position 0, which currentHeaderScrollOffset
        // relies on.
        binding.recyclerView.adapter = ConcatAdapter(adapterTop, adapterNormal)
        binding.recyclerView.addOnScrollListener(toolbarScrollListener)

        // Tapping an avatar opens the role's page, by its conversation id, only for items with
        // author_type 2. Other items do nothing.
        adapterNormal.addOnItemChildClickListener(R.id.ivHead, object : BaseQuickAdapter.OnItemChildClickListener<ItemComment> {
            override fun onItemClick(adapter: BaseQuickAdapter<ItemComment, *>, view: View, position: Int) {
                adapter.getItem(position)?.run {
                    if (author_type == 2) {
                        CircleFriendMainActivity.startActivity(
                            this@UserCircleFriendActivity,
                            author.conversation_id
                        )
                    }
                }

            }

        })

        // 点击圈子图片时预览大图
        adapterNormal.addOnItemChildClickListener(
            R.id.ivCircleHead,
            object : BaseQuickAdapter.OnItemChildClickListener<ItemComment> {
                override fun onItemClick(adapter: BaseQuickAdapter<ItemComment, *>, view: View, position: Int) {
                    adapter.getItem(position)?.run {
                        val url = image_url

                        // Only items with author_type 1 and a non-empty image URL open a preview.
                        // The preview holds that one image and starts at index 0.
                        if (author_type == 1 && url.isNotEmpty()) {
                            val list = ArrayList<LocalMedia>()
                            val localMedia = LocalMedia.create().apply {
                                path = url
                                mimeType = "image/jpeg"
                            }
                            list.add(localMedia)

                            PictureSelector.create(this@UserCircleFriendActivity)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .startActivityPreview(0, false, list)
                            return
                        }


                    }
                }
            }
        )

        adapterNormal.addOnItemChildClickListener(
            R.id.tvContent,
            object : BaseQuickAdapter.OnItemChildClickListener<ItemComment> {
                override fun onItemClick(adapter: BaseQuickAdapter<ItemComment, *>, view: View, position: Int) {
                    adapter.getItem(position)?.run {
                        if (author_type == 2) {
                            // Tapping the text, like tapping the comment count below, opens the
                            // panel for a top-level comment on this moment, and only for
                            // author_type 2.
                            moment_id = id
                            parent_id = "0"
                            showDiscussInputPanel()
                        }

                    }
                }
            }
        )

        adapterNormal.addOnItemChildClickListener(
            R.id.tvCommentCount,
            object : BaseQuickAdapter.OnItemChildClickListener<ItemComment> {
                override fun onItemClick(adapterN: BaseQuickAdapter<ItemComment, *>, view: View, position: Int) {
                    adapterN.getItem(position)?.run {
                        if (author_type == 2) {
                            moment_id = id
                            parent_id = "0"
                            showDiscussInputPanel()
                        }

                    }
                }
            }
        )

        // Tapping a reply opens the panel for a nested reply under that reply, but only when the
        // reply's actor_type is 2.
        adapterNormal.setOnReplyItemClickListener { circleFriend, reply, _, _ ->
            if (reply.actor_type != 2) {
                return@setOnReplyItemClickListener
            }
            moment_id = circleFriend.id
            parent_id = reply.id
            showDiscussInputPanel()
        }

        // For replies whose actor_type is not 2, the long-press highlight is cleared and no dialog
        // opens. Otherwise the dialog gets four callbacks, and each one clears the highlight at
        // this position.
        adapterNormal.setOnReplyItemLongClickListener { circleFriend, reply, position, _ ->
            if (reply.actor_type != 2) {
                adapterNormal.clearReplyItemLongPress(position)
                return@setOnReplyItemLongClickListener
            }

            CircieFriendOnLongItemDialog
                .newInstance(
                    false,
                    reply.is_report,
                    {
                        moment_id = circleFriend.id
                        parent_id = reply.id
                        showDiscussInputPanel()
                        adapterNormal.clearReplyItemLongPress(position)
                    },
                    {
                        // 复制回复内容
                        val clipboard: ClipboardManager =
                            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip: ClipData = ClipData.newPlainText("Label", reply.content)
                        clipboard.setPrimaryClip(clip)
                        ToastUtil.show("已复制到剪切板")
                        adapterNormal.clearReplyItemLongPress(position)
                    },
                    {
                        // 回复举报
                        if (reply.is_report == 0) {
                            reportData(circleFriend.id, reply.id)
                        }
                        adapterNormal.clearReplyItemLongPress(position)
                    },
                    {
                        adapterNormal
                            .clearReplyItemLongPress(position)

                    })
                .show(supportFragmentManager, "")
        }

        adapterNormal.addOnItemChildClickListener(
            R.id.llLike,
            object : BaseQuickAdapter.OnItemChildClickListener<ItemComment> {
                override fun onItemClick(adapterN: BaseQuickAdapter<ItemComment, *>, view: View, position: Int) {
                    adapterN.getItem(position)?.run {
                        // likeData sends the moment_id field rather than a parameter, so it is set
                        // here first.
                        moment_id = id
                        likeData(liked, position)
                    }
                }
            }
        )

        // The first page is loaded only after every listener above is in place.
        getData()
    }

    // 点赞
    private fun likeData(liked: Int, position: Int) {
        scopeNetLife {
            val data: ItemComment = Post<ItemComment>("/api/moments/likes/set") {
                json(
                    "moment_id" to moment_id,
                    "liked" to if (liked == 0) "1" else "0"
                )
            }.await()
            // The item at the tapped position is updated in place. The LIKE_STATUS payload asks for
            // a partial rebind instead of a full one.
            adapterNormal.getItem(position)?.like_count = data.like_count
            adapterNormal.getItem(position)?.liked = data.liked
            adapterNormal.getItem(position)?.likes = data.likes
            adapterNormal.notifyItemChanged(position, UserCircleFriendNormalAdapter.LIKE_STATUS)

        }
    }

    // 评论举报
    private fun reportData(momentId: String, commentId: String) {
        scopeNetLife {
            val data: CircleReportBean = Post<CircleReportBean>("/api/moments/comments/report") {
                json("comment_id" to commentId)
            }.await()
            ToastUtil.show("举报成功")
            adapterNormal.updateReplyReportStatus(momentId, data.comment_id, 1)
        }
    }

    /**
     * 发送评论
     * moment_id 帖子ID
     * parent_id 回复的评论ID（0=顶层评论；用于回复某条评论/楼中楼）
     * request_id 时间戳
     * content    评论内容

     */
    private fun sendComentData(content: String) {
        // Runs in a dialog-bound scope, so a loading dialog shows while the request is pending.
        // The current time in milliseconds is sent as request_id.
        scopeDialog {
            val data: ItemComment = Post<ItemComment>("/api/moments/comments/create") {
                json(
                    "moment_id" to moment_id,
                    "parent_id" to parent_id,
                    "request_id" to System.currentTimeMillis().toString(),
                    "content" to content
                )
            }.await()
            val commentList = data.comments
            // Takes the entry at index comment_count - 1 as the new comment. For example, a
            // comment_count of 5 picks comments[4], which is then appended under the moment with
            // id data.id.
            val comment = commentList[data.comment_count - 1]
            adapterNormal.appendReply(data.id, comment)
        }
    }

    private fun invitedRoleJoinData(conversationIdServer: String) {
        // The success toast shows only after the invitation request completes without error.
        scopeNetLife {
            Post<InvitedRoleJoinCircleBean>("/api/moments/invitations/create") {
                json(
                    "conversation_id" to conversationIdServer,
                    "request_id" to System.currentTimeMillis().toString()
                )
            }.await()
            ToastUtil.show("邀请成功")
        }
    }

    /**
     * A role without a detail URL opens the dialog without its picture. The invitation values come
     * from a completed feed load.
     */
    private fun showJoininDialog(nickname: String, detailUrl: String?, conversationId: String) {
        val cost = invitationCost
        val days = invitationDays
        // The feed has not loaded yet, so it is fetched instead of opening the dialog.
        if (cost == null || days == null) {
            getData()
            return
        }
        // The dialog's callback sends the invitation for the chosen role's conversation id.
        DialogInvitedRoleJoinCircle.newInstance(
            nickname,
            detailUrl.orEmpty(),
            cost,
            days
        ) { invitedRoleJoinData(conversationId) }.show(supportFragmentManager, "")
    }

    /**
     * The flag is reset so that the next insets pass, which may come before the keyboard rises, is
     * not read as the keyboard closing. The keyboard is asked for 160ms later, after the panel has
     * been laid out.
     */
    private fun showDiscussInputPanel() {
        binding.viewDiscussMask.isVisible = true
        binding.clDiscussInput.isVisible = true
        wasDiscussKeyboardVisible = false
        ViewCompat.requestApplyInsets(binding.root)
        binding.etDiscussContent.requestFocus()
        showDiscussKeyboard(160L)
    }

    /**
     * The margin is zeroed directly so the hidden panel does not keep the keyboard height until
     * the next insets pass. Pass false when already inside an insets pass.
     */
    private fun hideDiscussInputPanel(requestInsetsRefresh: Boolean = true) {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(binding.etDiscussContent.windowToken, 0)
        binding.etDiscussContent.clearFocus()
        binding.viewDiscussMask.isVisible = false
        binding.clDiscussInput.isVisible = false

        wasDiscussKeyboardVisible = false
        binding.clDiscussInput.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = 0
        }
        if (requestInsetsRefresh) {
            ViewCompat.requestApplyInsets(binding.root)
        }
    }

    private fun showDiscussKeyboard(delay: Long) {
        binding.etDiscussContent.postDelayed({
            // The panel may have been cancelled, or the activity closed, during the delay; in that
            // case no keyboard is shown.
            if (isFinishing || isDestroyed || !binding.clDiscussInput.isVisible) return@postDelayed
            binding.etDiscussContent.requestFocus()
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding.etDiscussContent, InputMethodManager.SHOW_IMPLICIT)
        }, delay)
    }

    override fun onClick(v: View?) {
        // A null view would throw here.
        when (v!!.id) {
            R.id.ivBack -> finish()
            R.id.ivInvited -> {
                // Both callbacks lead to the same invitation dialog for the chosen role.
                DialogUserInvitedRoles.newInstance(
                    { showJoininDialog(it.nickname, it.detail_url, it.conversation_id) },
                    { showJoininDialog(it.nickname, it.detail_url, it.conversation_id) }
                ).show(supportFragmentManager, "")
            }

            R.id.viewDiscussMask, R.id.tvDiscussCancel -> hideDiscussInputPanel()

            // Sends to whatever moment_id and parent_id the last tap set. The panel is hidden and
            // the text cleared right away, without waiting for the request to finish.
            R.id.tvDiscussPublish -> {
                val commentContent = binding.etDiscussContent.text?.toString()
                if (commentContent.isNullOrEmpty()) {
                    ToastUtil.show("请先输入回复内容")
                    return
                }

                sendComentData(commentContent)
                hideDiscussInputPanel()
                binding.etDiscussContent.text?.clear()
            }

            R.id.ivSendIcon -> {
                startActivity(Intent(this, SendCircleFriendActivity::class.java))

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Matches the registration in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 注意添加注解，不写注解会崩
     * @param event 事件信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        // Only the exact string "userCircleRefresh" reloads from page 1; any other event is
        // ignored.
        if (event == "userCircleRefresh") {
            pageNum = 1
            getData()
        }
    }


    /** 设置状态栏背景 */
    private fun updateToolbarGradient(scrollY: Int) {
        // The alpha rises linearly over the fade distance and then stays at full. With a 300px
        // distance, an offset of 150 gives progress 0.5 and alpha 127. Negative offsets count as
        // 0.
        val scrollOffset = scrollY.coerceAtLeast(0)
        val progress =
            (scrollOffset / toolbarFadeDistancePx).coerceIn(
                0f,
                1f
            )
        val alpha = (255 * progress).toInt()
        binding.llParent.setBackgroundColor(Color.argb(alpha, 18, 18, 20))

    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityUserCircleFriendBinding {
        return ActivityUserCircleFriendBinding.inflate(inflater)
    }
}
