/*
 * Shows one moment fetched by POST with its author, text, optional image, likers and comment
 * thread, and lets the user like it, comment on it, and reply to, copy or report comments.
 * initView wires the listeners once; initData loads the moment and rebinds every view, and both
 * the like and comment requests call initData again once they finish. parent_id is shared state:
 * each entry point sets it just before opening the input panel, and sendComentData reads it at
 * send time, using "0" for a comment on the moment itself. A window insets listener places the
 * input panel above the keyboard, and closes the panel when the keyboard it opened is dismissed.
 */
package com.renratia.app.msg.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityMomentDetailBinding
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.CircleFriendPeopleAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.MomentDetailHuiFuAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.CircleReportBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.CircieFriendOnLongItemDialog
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.launch.launchInActivity
import app.launch.launchInLifecycle
import app.oaid.ToastUtil

class MomentDetailActivity : BaseTitleActivity<ActivityMomentDetailBinding>() {
    /**
     * Image link from the last initData, kept so the preview click can open it.
     */
    var imageUrl: String? = null
    var likeCount: Int = 0
    var id: String? = null
    /**
     * Comment the next sent reply answers: "0" targets the moment, otherwise a comment id taken
     * from a tapped or long-pressed item.
     */
    var parent_id: String? = null
    /**
     * Copied from the server on each load; likeData sends its inverse.
     */
    var liked: Int = 0
    var authorType: Int = 0
    val peopleAdapter = CircleFriendPeopleAdapter()
    val replyAdapter = MomentDetailHuiFuAdapter()
    /**
     * Root bottom padding as inflated, read before any insets pass changes it.
     */
    private var rootOriginBottomPadding = 0
    /**
     * True once the keyboard has been seen open while the panel is showing; used to detect that
     * keyboard closing again.
     */
    private var wasDiscussKeyboardVisible = false
    override fun getViewBinding(inflater: LayoutInflater): ActivityMomentDetailBinding {
        return ActivityMomentDetailBinding.inflate(inflater)
    }

    override fun initView() {
        setTitleText("动态详情")
        setupDiscussInputPanel()
        id = intent.getStringExtra("id")

        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        binding.recyclerViewPeople.layoutManager = manager
        binding.recyclerViewPeople.setAdapter(peopleAdapter)

        binding.recyclerViewReply.setAdapter(replyAdapter)

        // The refresh spinner is ended at once while initData reloads in the background.
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh()
            initData()
        }

        binding.llLike.setOnClickListener { view ->
            likeData()
        }

        // Previews the single moment image at index 0 through PictureSelector.
        binding.ivCircleHead.setOnClickListener { view: View? ->

                val localMediaList = ArrayList<LocalMedia>()
                val localMedia = LocalMedia.create()
                localMedia.setPath(imageUrl)
                localMedia.setMimeType("image/jpeg")

                localMediaList.add(localMedia)
                PictureSelector.create(this@MomentDetailActivity)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, localMediaList)
            }

        binding.tvContent.setOnClickListener { view ->
            if (authorType == ACTOR_TYPE_ROLE) {
                parent_id = "0"
                showDiscussInputPanel()
            }
        }
        binding.tvCommentCount.setOnClickListener { onCommentCountClick(it) }

        // Only comments whose actor_type is 2 can be tapped to reply to.
        replyAdapter.setOnItemClickListener { _, _, position ->
            val item = replyAdapter.getItem(position)
            if (item?.actor_type == 2) {
                parent_id = item.id
                showDiscussInputPanel()
            }
        }
        replyAdapter.setOnItemLongClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemLongClickListener false
            // Returning false leaves the long press unconsumed; the highlight is cleared so no
            // stale row stays marked.
            if (item.actor_type != ACTOR_TYPE_ROLE) {
                replyAdapter.clearActivatedPosition()
                return@setOnItemLongClickListener false
            }
            replyAdapter.activatedPosition = position
            showReplyActionDialog(item.id, item.content, item.is_report)
            true
        }

        // An empty listener makes the panel clickable, so taps inside it are consumed by it
        // instead of passing to views behind it.
        binding.clDiscussInput.setOnClickListener { view -> }
        binding.viewDiscussMask.setOnClickListener { onDiscussMaskClick(it) }
        binding.tvDiscussCancel.setOnClickListener(View.OnClickListener { onCancelDiscussClick(it) })
        binding.tvDiscussPublish.setOnClickListener(View.OnClickListener { onSendCommentClick(it) })
    }

    private fun setupDiscussInputPanel() {
        // Must run before the listener is set, because applyDiscussWindowInsets computes padding
        // from this base.
        rootOriginBottomPadding = binding.root.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            onDiscussInsetsChanged(view, insets)
        }
        binding.etDiscussContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // Typing "hi" shows "2/150" and turns the publish label blue; an empty field turns
                // it back to color_73.
                binding.tvDiscussCount.text = "$length/150"
                binding.tvDiscussPublish.setTextColor(
                    ContextCompat.getColor(
                        this@MomentDetailActivity,
                        if (length > 0) R.color.link_blue else R.color.color_73
                    )
                )
            }
        })
        // Forces a first insets pass so padding is set before any keyboard change.
        ViewCompat.requestApplyInsets(binding.root)
    }

    private fun onDiscussInsetsChanged(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val keyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val discussVisible = binding.clDiscussInput.visibility == View.VISIBLE

        // The keyboard opened for the input panel was dismissed: close the panel too
        if (discussVisible && wasDiscussKeyboardVisible && !keyboardVisible) {
            // Passes false because insets are applied directly below; requesting another pass here
            // is not needed.
            hideDiscussInputPanel(false)
            wasDiscussKeyboardVisible = false
            applyDiscussWindowInsets(insets)
            return insets
        }

        wasDiscussKeyboardVisible = discussVisible && keyboardVisible
        applyDiscussWindowInsets(insets)
        return insets
    }

    /**
     * Example with system bars bottom 48, keyboard bottom 800 and base padding 0: panel and
     * keyboard shown gives margin 800 and padding 0; panel shown without keyboard gives margin 48
     * and padding 0; panel hidden gives margin 0 and padding 48.
     */
    private fun applyDiscussWindowInsets(insets: WindowInsetsCompat) {
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val keyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val discussVisible = binding.clDiscussInput.visibility == View.VISIBLE
        val inputBottomMargin =
            if (discussVisible) if (keyboardVisible) imeInsets.bottom else systemInsets.bottom else 0
        val rootPaddingBottom =
            rootOriginBottomPadding + if (discussVisible) 0 else systemInsets.bottom
        (binding.clDiscussInput.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = inputBottomMargin
            // The params are reassigned so the new margin triggers a layout pass.
            binding.clDiscussInput.layoutParams = this
        }
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            rootPaddingBottom
        )
    }

    private fun onDiscussMaskClick(view: View) {

        hideDiscussInputPanel()
    }

    private fun onCommentCountClick(view: View) {

        if (authorType == ACTOR_TYPE_ROLE) {
            parent_id = "0"
            showDiscussInputPanel()
        }
    }

    private fun onCancelDiscussClick(view: View) {
        hideDiscussInputPanel()
    }

    /**
     * Whitespace-only input is rejected after trimming; the text is captured before the field is
     * cleared, and the request runs asynchronously.
     */
    private fun onSendCommentClick(view: View) {

        val content = binding.etDiscussContent.text.toString().trim()
        if (content.isNullOrEmpty()) {
            ToastUtil.show("请先输入回复内容")
            return
        }
        sendComentData(content)
        hideDiscussInputPanel()
        binding.etDiscussContent.text?.clear()
    }

    /**
     * Focus is requested now and again when the delayed keyboard call runs.
     */
    private fun showDiscussInputPanel() {

        binding.viewDiscussMask.visibility = View.VISIBLE
        binding.clDiscussInput.visibility = View.VISIBLE
        wasDiscussKeyboardVisible = false
        ViewCompat.requestApplyInsets(binding.root)
        binding.etDiscussContent.requestFocus()

        showDiscussKeyboard(200L)
    }

    /**
     * The delayed call returns early if the activity is finishing or destroyed, or the panel was
     * closed during the delay.
     */
    private fun showDiscussKeyboard(delayMillis: Long) {
        binding.etDiscussContent.postDelayed({
            if (isFinishing || isDestroyed || binding.clDiscussInput.visibility != View.VISIBLE) {
                return@postDelayed
            }
            binding.etDiscussContent.requestFocus()
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.etDiscussContent, InputMethodManager.SHOW_IMPLICIT)
        }, delayMillis)
    }

    /**
     * Panel and mask are hidden, the keyboard dismissed, the flag reset and the margin zeroed;
     * with requestInsets true, a fresh pass then restores root padding to base plus system bars.
     */
    private fun hideDiscussInputPanel(requestInsets: Boolean = true) {

        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.etDiscussContent.windowToken, 0)
        binding.etDiscussContent.clearFocus()
        binding.viewDiscussMask.visibility = View.GONE
        binding.clDiscussInput.visibility = View.GONE
        wasDiscussKeyboardVisible = false
        (binding.clDiscussInput.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = 0
            binding.clDiscussInput.layoutParams = this
        }

        if (requestInsets) {
            ViewCompat.requestApplyInsets(binding.root)
        }
    }

    private fun showReplyActionDialog(
        replyId: String,
        content: String,
        report: Int
    ) {
        // The third callback reports only when report is 0, and clears the highlight either way;
        // the fourth passes clearActivatedPosition directly.
        CircieFriendOnLongItemDialog.newInstance(
            false,
            report,
            { this.replyToComment(replyId) },
            { this.copyReplyText(content) },
            {
                if (report == 0) {
                    this.reportReply(replyId)
                }
                replyAdapter.clearActivatedPosition()
            },
            replyAdapter::clearActivatedPosition
        )
            .show(supportFragmentManager, REPLY_ACTION_DIALOG_TAG)
    }

    /**
     * Copies the comment as plain text labelled "reply", then clears the row highlight.
     */
    private fun copyReplyText(content: String) {
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("reply", content))
        ToastUtil.show("已复制到剪贴板")
        replyAdapter.clearActivatedPosition()
    }

    /**
     * Points parent_id at the comment so the next send replies to it.
     */
    private fun replyToComment(replyId: String) {
        parent_id = replyId
        showDiscussInputPanel()
        replyAdapter.clearActivatedPosition()
    }

    private fun reportReply(commentId: String) {
        launchInLifecycle {
            val report =
                Post<CircleReportBean>("/api/moments/comments/report") {
                    json("comment_id" to commentId)
                }.await()
            // The row is matched by the comment_id returned in the response; if it is no longer
            // listed, only the toast appears.
            val adapterPosition = replyAdapter.items.indexOfFirst { it.id == report.comment_id }
            if (adapterPosition >= 0) {
                // Updating is_report in place and notifying one row avoids reloading the thread; a
                // later long press then passes report 1.
                replyAdapter.getItem(adapterPosition)?.is_report = 1
                replyAdapter.notifyItemChanged(adapterPosition)
            }
            ToastUtil.show("举报成功")
        }
    }

    /**
     * Each run overwrites authorType, liked and likeCount and rebinds every view from the
     * response.
     */
    override fun initData() {
        launchInLifecycle {
            val moment =
                Post<ItemComment>("/api/moments/detail") {
                    json("moment_id" to id)
                }.await()
            authorType = moment.author_type
            liked = moment.liked
            likeCount = moment.like_count
            val author = moment.author
            Glide.with(this@MomentDetailActivity).load(author.avatar).circleCrop().into(binding.ivHead)
            binding.tvNick.text = author.name
            // published_at is multiplied by 1000 before formatting, so a value of 5 reaches
            // formatDiaryDate as 5000.
            binding.tvTime.text = TimeUtils.formatDiaryDate(moment.published_at * 1000)

            binding.tvContent.text = moment.content

            imageUrl = moment.image_url
            if (!imageUrl.isNullOrBlank()) {
                binding.ivCircleHead.visibility = View.VISIBLE
                Glide.with(this@MomentDetailActivity).load(imageUrl)
                    .into(binding.ivCircleHead)
            } else {
                binding.ivCircleHead.visibility = View.GONE
            }
            binding.tvCommentCount.text = "${moment.comment_count}"
            binding.tvLikeCount.text = "${moment.like_count}"
            val peoples = moment.likes
            val replays = moment.comments
            // When both lists are empty the container is hidden and the adapters keep whatever
            // lists they held before.
            if (peoples.size == 0 && replays.size == 0) {
                binding.llPeopleParent.visibility = View.GONE
            } else {
                binding.llPeopleParent.visibility = View.VISIBLE
                peopleAdapter.submitList(peoples)
                replyAdapter.submitList(replays)
                // The divider shows only when there are likers, even if comments exist.
                if (peoples.size > 0) {
                    binding.viewPeopleDivider.visibility = View.VISIBLE
                } else {
                    binding.viewPeopleDivider.visibility = View.GONE
                }
            }

            // A liked value of 0 shows the not-liked icon; any other value shows the liked icon.
            if (liked == 0) {
                binding.ivLike.setImageResource(R.mipmap.circle_friend_like_no)
            } else {
                binding.ivLike.setImageResource(R.mipmap.circle_friend_like)
            }
        }
    }

    private fun likeData() {
        launchInLifecycle {
            val item =
                Post<ItemComment>("/api/moments/likes/set") {
                    // Sends the opposite state: liked 0 sends "1", anything else sends "0"; the
                    // response is not read, and the view is rebuilt by reloading the detail.
                    json("moment_id" to id, "liked" to if (liked == 0) "1" else "0")
                }.await()
            initData()
        }
    }

    private fun sendComentData(content: String) {
        launchInActivity {
            val item =
                Post<ItemComment>("/api/moments/comments/create") {
                    json(
                        "moment_id" to id,
                        "parent_id" to parent_id,
                        "request_id" to System.currentTimeMillis().toString(),
                        "content" to content
                    )
                }.await()
            initData()
        }
    }

    companion object {
        /**
         * Compared with both author_type and a comment's actor_type to decide who may reply or
         * open the comment dialog.
         */
        private const val ACTOR_TYPE_ROLE = 2
        private const val REPLY_ACTION_DIALOG_TAG = "reply_action_dialog"
    }

}
