package com.renratia.app.home.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.oaid.ToastUtil
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.renratia.app.CommonUtils
import com.renratia.app.R
import com.renratia.app.home.dialog.DiscussDeleteDialog
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityDiscussMainBinding
import com.renratia.qdzbwhwlkjyxgs.home.adapter.DiscussMainAdapter
import com.renratia.qdzbwhwlkjyxgs.home.adapter.DiscussMainEmptyAdapter
import com.renratia.qdzbwhwlkjyxgs.home.adapter.DiscussMainTopAdapter
import com.renratia.qdzbwhwlkjyxgs.home.bean.DiscussDetailReplayListBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.Discussion
import com.renratia.qdzbwhwlkjyxgs.home.bean.LikeActionBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.Reply
import app.helpers.getTrimmedText
import org.greenrobot.eventbus.EventBus

/**
 * A discussion and its replies: reply to it or to a reply, like, copy, delete your own or report.
 * Extras "id" (the discussion), "title", and optionally "reply_id" (a reply to scroll to).
 */
class DiscussMainActivity : BaseViewBindingActivity<ActivityDiscussMainBinding>() {

    private var id: String? = null
    private var title: String? = null
    private var scrollToReplyId: String? = null
    private var pageNum = 1
    private var discussion: Discussion? = null
    // The reply being answered; "" answers the discussion itself.
    private var replyId = ""
    private var headerHeight = 0
    private var replyTotal = 0
    private var wasDiscussKeyboardVisible = false
    private val topAdapter = DiscussMainTopAdapter { height ->
        headerHeight = height
        binding.recyclerView.post { updateEmptyAdapterHeight() }
    }
    private val adapter = DiscussMainAdapter()
    private val emptyAdapter = DiscussMainEmptyAdapter()
    override val enableBottomNavigationInset: Boolean = false

    override fun getViewBinding(inflater: LayoutInflater): ActivityDiscussMainBinding =
        ActivityDiscussMainBinding.inflate(inflater)

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = ConcatAdapter(topAdapter, adapter, emptyAdapter)
    }

    override fun initEvent() {
        binding.tvReplay.setOnClickListener { showReplyPanel("", discussion?.nickname) }
        binding.viewDiscussMask.setOnClickListener { hideDiscussInputPanel() }
        binding.tvDiscussCancel.setOnClickListener { hideDiscussInputPanel() }
        binding.tvDiscussPublish.setOnClickListener {
            val content = binding.etDiscussContent.getTrimmedText()
            if (content.isNullOrEmpty()) {
                ToastUtil.show("请先输入回复内容")
                return@setOnClickListener
            }
            sendData(content)
        }
        binding.smartRefresh.setOnRefreshListener {
            pageNum = 1
            binding.smartRefresh.setNoMoreData(false)
            getData()
            it.finishRefresh()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            pageNum++
            getData()
            it.finishLoadMore()
        }
        // The discussion's own menu: reply, copy, delete (own) or report.
        topAdapter.addOnItemChildClickListener(R.id.ivMore) { _, _, _ ->
            val item = discussion ?: return@addOnItemChildClickListener
            DiscussDeleteDialog.newInstance(item.is_mine, item.is_report, {
                showReplyPanel("", item.nickname)
            }, {
                copyContent(item.contents)
            }, {
                if (item.is_mine) deleteData("1", item.id, -1) else reportData("1", item.id, -1)
            }).show(supportFragmentManager, "")
        }
        topAdapter.addOnItemChildClickListener(R.id.ivAvatar) { _, _, _ ->
            val item = discussion ?: return@addOnItemChildClickListener
            if (!item.is_mine) openUser(item.user_id)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val reply = adapter.getItem(position) ?: return@setOnItemClickListener
            showReplyPanel(reply.id, reply.nickname)
        }
        adapter.addOnItemChildClickListener(R.id.llLike) { _, _, position ->
            val reply = adapter.getItem(position) ?: return@addOnItemChildClickListener
            likeData(reply.id, if (reply.is_liked) "2" else "1", position)
        }
        adapter.addOnItemChildClickListener(R.id.ivAvatar) { _, _, position ->
            val reply = adapter.getItem(position) ?: return@addOnItemChildClickListener
            if (!reply.is_mine) openUser(reply.user_id)
        }
        adapter.addOnItemChildClickListener(R.id.ivMore) { _, _, position ->
            val reply = adapter.getItem(position) ?: return@addOnItemChildClickListener
            DiscussDeleteDialog.newInstance(reply.is_mine, reply.is_report, {
                showReplyPanel(reply.id, reply.nickname)
            }, {
                copyContent(reply.contents)
            }, {
                if (reply.is_mine) deleteData("2", reply.id, position) else reportData("2", reply.id, position)
            }).show(supportFragmentManager, "")
        }
        // The input panel follows the keyboard and closes when the keyboard goes down.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            if (binding.clDiscussInput.isVisible && wasDiscussKeyboardVisible && !isImeVisible) {
                hideDiscussInputPanel()
                return@setOnApplyWindowInsetsListener insets
            }
            wasDiscussKeyboardVisible = isImeVisible
            val bottomInset = if (!binding.clDiscussInput.isVisible) 0 else if (isImeVisible) {
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            } else {
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            }
            binding.clDiscussInput.updateLayoutParams<ConstraintLayout.LayoutParams> { bottomMargin = bottomInset }
            insets
        }
        binding.etDiscussContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                CommonUtils.setLabelText(length, "/300", binding.tvDiscussCount)
                binding.tvDiscussPublish.setTextColor(
                    ContextCompat.getColor(this@DiscussMainActivity, if (length > 0) R.color.link_blue else R.color.color_73)
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun initData() {
        id = intent.getStringExtra("id")
        title = intent.getStringExtra("title")
        scrollToReplyId = intent.getStringExtra("reply_id")
        getData()
    }

    private fun getData() {
        scopeNetLife {
            val result = try {
                Get<DiscussDetailReplayListBean>("/api/story-discussions/detail?") {
                    param("page", pageNum.toString())
                    param("page_size", "10")
                    param("id", id)
                }.await()
            } catch (e: Exception) {
                // A page that did not load is asked for again on the next load-more.
                if (pageNum > 1) pageNum--
                throw e
            }
            discussion = result.discussion
            replyTotal = result.reply_pagination.total
            if (pageNum == 1) {
                topAdapter.submitHeader(result.discussion, replyTotal)
                adapter.submitList(result.replies)
            } else {
                topAdapter.updateReplyTotal(replyTotal)
                adapter.addAll(result.replies)
            }
            if (!result.reply_pagination.has_more) binding.smartRefresh.setNoMoreData(true)
            updateEmptyAdapterHeight()
            // A reply named by the caller is scrolled into view once it is listed.
            val target = adapter.items.indexOfFirst { it.id == scrollToReplyId }
            if (target >= 0) {
                scrollToReplyId = null
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1 + target, 0)
            }
        }
    }

    /** With no replies, an empty row fills the space below the discussion. */
    private fun updateEmptyAdapterHeight() {
        if (adapter.items.isEmpty()) {
            emptyAdapter.show((binding.recyclerView.height - headerHeight).coerceAtLeast(0))
        } else {
            emptyAdapter.hide()
        }
    }

    private fun sendData(content: String) {
        val discussionId = id ?: return
        scopeDialog {
            val reply = Post<Reply>("/api/story-discussion-replies") {
                json("discussion_id" to discussionId, "contents" to content, "reply_id" to replyId)
            }.await()
            hideDiscussInputPanel()
            binding.etDiscussContent.text?.clear()
            adapter.add(reply)
            topAdapter.updateReplyTotal(++replyTotal)
            updateEmptyAdapterHeight()
            EventBus.getDefault().post("discuss_second_refresh")
        }
    }

    private fun likeData(targetId: String, action: String, position: Int) {
        scopeNetLife {
            val result = Post<LikeActionBean>("/api/story-discussion-likes") {
                json("target_type" to "2", "target_id" to targetId, "action" to action)
            }.await()
            adapter.getItem(position)?.like_count = result.like_count
            adapter.getItem(position)?.is_liked = result.is_liked
            adapter.notifyItemChanged(position, DiscussMainAdapter.LIKE_STATUS)
        }
    }

    /** Deletes the discussion (type "1", then closes) or a reply (type "2", removed at position). */
    private fun deleteData(type: String, targetId: String, position: Int) {
        scopeNetLife {
            Post<LikeActionBean>("/api/story-discussion-content/delete") {
                json("target_type" to type, "target_id" to targetId)
            }.await()
            EventBus.getDefault().post("discuss_second_refresh")
            if (type == "1") {
                finish()
            } else {
                adapter.removeAt(position)
                replyTotal = (replyTotal - 1).coerceAtLeast(0)
                topAdapter.decreaseReplyTotal()
                updateEmptyAdapterHeight()
            }
        }
    }

    private fun reportData(type: String, targetId: String, position: Int) {
        scopeNetLife {
            Post<LikeActionBean>("/api/story-discussion-reports") {
                json("target_type" to type, "target_id" to targetId)
            }.await()
            ToastUtil.show("已举报")
            if (type == "1") discussion?.is_report = true else adapter.getItem(position)?.is_report = true
        }
    }

    private fun showReplyPanel(replyId: String, nickname: String?) {
        this.replyId = replyId
        binding.tvDiscussTitle.text = "回复 ${nickname ?: ""}"
        binding.viewDiscussMask.isVisible = true
        binding.clDiscussInput.isVisible = true
        wasDiscussKeyboardVisible = false
        ViewCompat.requestApplyInsets(binding.root)
        binding.etDiscussContent.requestFocus()
        binding.etDiscussContent.post {
            if (binding.clDiscussInput.isVisible) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etDiscussContent, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    private fun hideDiscussInputPanel() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etDiscussContent.windowToken, 0)
        binding.etDiscussContent.clearFocus()
        binding.viewDiscussMask.isVisible = false
        binding.clDiscussInput.isVisible = false
        wasDiscussKeyboardVisible = false
        replyId = ""
    }

    private fun copyContent(contents: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", contents))
        ToastUtil.show("已复制到剪切板")
    }

    private fun openUser(userId: String) {
        startActivity(Intent(this, PersonalMainActivity::class.java).putExtra("userId", userId))
    }
}
