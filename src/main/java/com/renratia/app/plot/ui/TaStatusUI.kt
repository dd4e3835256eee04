/*
 * Shows a paged list of status entries for one conversation and lets the user pay to unlock more.
 * getData posts the current page number. Page 1 replaces the list and fills the header, bottom bar
 * and background, and later pages are appended. The list reloads from page 1 on resume, on
 * pull-to-refresh, after an unlock, and when the chat SDK delivers a matching admin text message.
 * initView registers that message listener and onDestroy removes it.
 */
package com.renratia.app.plot.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.launch.launchInActivity
import app.launch.launchInLifecycle
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiTaStatusBinding
import com.renratia.qdzbwhwlkjyxgs.plot.adapter.TaStatusAdapter
import com.renratia.qdzbwhwlkjyxgs.plot.bean.TaStausListBean
import com.renratia.qdzbwhwlkjyxgs.plot.bean.UnlockStatusBean
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter

class TaStatusUI : BaseViewBindingActivity<UiTaStatusBinding>(), View.OnClickListener {
    private var source: String? = null
    private lateinit var adapter: TaStatusAdapter
    private val TAG = "TaStatusUI"
    private var bottomInsetEnabled = false

    companion object {
        /**
         * Both extras are read back in initView. When the caller omits source, an empty string is
         * sent, not null.
         */
        fun jumpUi(context: Context, conversationIdServer: String?,source: String="") {
            val intent = Intent(context, TaStatusUI::class.java)
            intent.putExtra("conversationIdServer", conversationIdServer)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    /**
     * The page is copied into requestPage before the coroutine starts, so the request and the
     * replace-or-append choice use the same number even if page changes while the request is
     * pending.
     */
    private fun getData() {
        val requestPage = page
        launchInLifecycle {
            val data = Post<TaStausListBean>("/api/character-status/list") {
                json(
                    "conversation_id" to conversationIdServer,
                    "page" to requestPage.toString(),
                    "page_size" to "10"
                )
            }.await()
            val list = data.list
            // Only the first page carries header work. For example, page 1 replaces the adapter's
            // list through submitList, while page 3 appends through addAll.
            if (requestPage == 1) {
                val total = data.pagination.total
                // The bottom bar is shown only when the server reports can_unlock, and its label
                // shows the returned cost with a fixed suffix.
                if (data.can_unlock) {
                    binding.reBottom.visibility = View.VISIBLE
                    binding.tvDiamondNum.text = "${data.cost}极钻"
                } else {
                    binding.reBottom.visibility = View.GONE
                }
                binding.tvRecords.text = "共${total}条记录"
                val avatar = data.avatar
                val nickname = data.nickname
                Glide.with(this@TaStatusUI).load(avatar).circleCrop().into(binding.ivAvatar)
                binding.tvTitle.text = nickname
                binding.tvTitleTwo.text = nickname

                // An empty first page switches the background to the no-data image.
                if (list.size == 0) {
                    binding.ivBigBg.setImageResource(R.mipmap.tastatus_list_bg_nodata)
                } else {
                    binding.ivBigBg.setImageResource(R.mipmap.tastatus_list_bg)
                }

                adapter.submitList(list)
            } else {
                adapter.addAll(list)
            }
        }
    }

    override val enableBottomNavigationInset: Boolean get() {
        return bottomInsetEnabled
    }

    override fun getViewBinding(inflater: LayoutInflater): UiTaStatusBinding {
        return UiTaStatusBinding.inflate(inflater)
    }

    /**
     * Each received batch is scanned message by message, so a batch holding several matching admin
     * messages triggers one reload per match.
     */
    private val msgListener: EMMessageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: List<EMMessage>) {
            for (message in messages) {
                val conversationId = message.conversationId()
                val body = message.body
                // A text message from the admin account announcing a status update reloads the list
                if (conversationId == "admin" && body is EMTextMessageBody) {
                    if (body.message!!.contains("状态更新")) {
                        page = 1
                        getData()
                    }
                }
            }
        }

        override fun onCmdMessageReceived(list: List<EMMessage>?) {}
        override fun onMessageChanged(message: EMMessage?, o: Any?) {
            Log.i(TAG, "onMessageChanged: ")
        }

        override fun onMessageRead(list: List<EMMessage>?) {}
        override fun onMessageDelivered(list: List<EMMessage>?) {}
        override fun onMessageRecalled(list: List<EMMessage>?) {}
    }

    /**
     * The page number being requested. Refresh, resume, unlock and the message listener reset it
     * to 1, and load-more increments it.
     */
    private var page = 1
    private var conversationIdServer: String? = null

    /**
     * The font is loaded from assets on first access and then reused by the header views and by
     * the adapter created in initView.
     */
    private val diaryTypeface: Typeface by lazy {
        Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf")
    }

    private fun setTextTypeface() {
        binding.tvUnlock.typeface = diaryTypeface
        binding.tvDiamondNum.typeface = diaryTypeface
        binding.tvTitle.typeface = diaryTypeface
        binding.tvLabel.typeface = diaryTypeface
        binding.tvCurrent.typeface = diaryTypeface
        binding.tvTitleTwo.typeface = diaryTypeface
        binding.tvRecords.typeface = diaryTypeface
        binding.tvSubTitle.typeface = diaryTypeface
        // Posting defers the gradient to the view's message queue, so it runs after the current
        // setup finishes.
        binding.tvSubTitle.post {
            applyTitleGradient(binding.tvSubTitle)
        }
    }

    /**
     * These are the two gradient stops. With null positions in applyTitleGradient, they sit at the
     * start and end of the text.
     */
    val TITLE_COLOR = intArrayOf(
        Color.parseColor("#F8ECE9"),
        Color.parseColor("#F4E5E3")
    )

    /**
     * The gradient runs horizontally across the measured text width. For text measuring 120 px,
     * the first colour is at x=0 and the second at x=120, and CLAMP keeps the second colour past
     * that point. Empty text measures 0, so no shader is set.
     */
    private fun applyTitleGradient(textView: TextView) {
        val width = textView.paint.measureText(textView.text.toString())

        if (width <= 0f) return

        textView.paint.shader = LinearGradient(
            0f,
            0f,
            width,
            0f,
            TITLE_COLOR,
            null,
            Shader.TileMode.CLAMP
        )
        textView.invalidate()
    }

    /**
     * The message listener is added here and must stay paired with the removal in onDestroy. Both
     * refresh callbacks fire only on user gestures, so they are safe to attach before the adapter
     * exists.
     */
    override fun initView() {
        EMClient.getInstance().chatManager().addMessageListener(msgListener)
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        conversationIdServer = intent.getStringExtra("conversationIdServer")
        source = intent.getStringExtra("source")
        setTextTypeface()
        binding.smartRefresh.setOnRefreshListener(this::handleRefresh)
        binding.smartRefresh.setOnLoadMoreListener(this::handleLoadMore)
        adapter = TaStatusAdapter(diaryTypeface)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this::handleItemClick)
    }

    /**
     * The item is read from the activity's own adapter by position, and a null result is ignored.
     * Only items whose status is "success" open the detail screen, which receives the item id and
     * the conversation id.
     */
    private fun handleItemClick(itemAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        if (item != null) {
            val status = item.status
            val id = item.id
            if (status == "success") {
                TaStatusDetailUI.jumpUi(this, id, conversationIdServer)
            }
        }
    }

    /**
     * The footer animation is closed right away, before data arrives. The next page is then
     * requested, for example page 2 after the first load.
     */
    private fun handleLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
        page++
        getData()
    }

    /**
     * A pull-to-refresh discards all loaded pages and reloads from page 1.
     */
    private fun handleRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
        page = 1
        getData()
    }

    override fun initEvent() {
        super.initEvent()
        binding.ivBack.setOnClickListener(this)
        binding.reBottom.setOnClickListener(this)
    }

    /**
     * The back button closes the screen, and the bottom bar starts the unlock request.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivBack -> finish()
            R.id.reBottom -> unlockData()
        }
    }

    /**
     * Once the unlock request completes, the list is reloaded from page 1, so the bar visibility
     * and entries reflect the server's state after unlocking.
     */
    private fun unlockData() {
        launchInActivity {
            val data = Post<UnlockStatusBean>("/api/character-status/unlock") {
                json(
                    "conversation_id" to conversationIdServer,
                    "source" to source
                )
            }.await()
            page = 1
            getData()
        }
    }

    /**
     * Removing the listener stops the chat SDK from calling into this activity after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)
    }

    /**
     * Every return to the foreground reloads the first page, including the initial display and
     * coming back from the detail screen.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        getData()
    }
}
