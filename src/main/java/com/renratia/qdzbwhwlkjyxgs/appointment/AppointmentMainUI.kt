/*
 * Shows a paged list of dating records for one conversation, fetched from /api/dating/list, with a
 * header showing card count, cost, avatar, name and total. initView reads the intent extras,
 * registers a chat message listener, wires pull-to-refresh and load-more, and creates the adapter.
 * The shared page counter decides what getData does with each response: page 1 fills the header
 * and replaces the list, and any other page appends to it. onResume, refresh and an incoming
 * "dating" text message all reset page to 1 and reload, and onDestroy unregisters the listener.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.renratia.qdzbwhwlkjyxgs.appointment.adapter.AppointAdapter
import com.renratia.qdzbwhwlkjyxgs.appointment.bean.DatingRecordListBean
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiAppointmentMainBinding
import app.launch.launchInLifecycle

class AppointmentMainUI : BaseViewBindingActivity<UiAppointmentMainBinding>() {
    val TAG = "AppointmentMainUI"
    /**
     * Read from the intent in initView and sent as conversation_id; where a non-null String is
     * needed, null is passed on as "".
     */
    private var conversationIdServer: String? = null
    private var source: String? = null
    /**
     * Loaded from assets on first use and shared by the header views and the adapter.
     */
    private val diaryTypeface: Typeface by lazy { Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf") }
    override val enableBottomNavigationInset = false

    companion object {
        /**
         * The extra keys here must match the ones initView reads back; source defaults to an empty
         * string.
         */
        fun jumpAppointmentMainUI(
            context: Context,
            conversationIdServer: String,
            source: String = ""
        ) {
            val intent = Intent(context, AppointmentMainUI::class.java)
            intent.putExtra("conversationIdServer", conversationIdServer)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    /**
     * One-based page number, set before each getData call; for example, after two load-mores it is
     * 3, so the request sends "3" with page_size "10".
     */
    private var page = 1
    /**
     * Assigned in initView, so getData can only run after initView, because both branches use it.
     */
    private lateinit var adapter: AppointAdapter
    fun getData() {
        launchInLifecycle {
            val detail = Post<DatingRecordListBean>("/api/dating/list") {
                json(
                    "conversation_id" to conversationIdServer,
                    "page" to page.toString(),
                    "page_size" to "10"
                )
            }.await()
            val list = detail.list

            // Branches on page as it is when the response arrives, so a reset to 1 between request
            // and response changes the branch.
            when (page) {
                1 -> {
                    binding.tvCardNum.text = detail.dating_card_num
                    binding.tvUnlock.text = "解锁需1张约会卡/${detail.cost}极钻"
                    val headImg = detail.avatar
                    val nickName = detail.nickname
                    Glide.with(this@AppointmentMainUI).load(headImg).into(binding.ivHead)
                    binding.tvTitle.text = "与 $nickName 约会"
                    binding.tvYuehuiNum.text = "累计约会次数：${detail.total}"
                    // The empty-state image is only toggled on page 1; an empty later page just
                    // appends nothing.
                    if (list.size == 0) {
                        binding.ivNoData.visibility = View.VISIBLE
                    } else {
                        binding.ivNoData.visibility = View.GONE
                    }
                    // Replaces the whole list, dropping any previously appended pages.
                    adapter.submitList(list)
                }

                else -> {
                    adapter.addAll(list)
                }
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.ivBack.setOnClickListener { finish() }
        // Opens the loading screen with the fixed "zhuan_shu" value, empty strings and zeros,
        // passing the conversation id and source or "" when they are null.
        binding.reBottom.setOnClickListener {
            EntryAppointmentLoadingUI.jumpAppointmentLoading(
                this,
                "zhuan_shu",
                conversationIdServer ?: "",
                "",
                0,
                0,
                source ?: ""
            )
        }
    }

    private fun setTextTypeface() {
        binding.tvTitle.typeface = diaryTypeface
        binding.tvTitleLabel.typeface = diaryTypeface
        binding.tvYuehuiNum.typeface = diaryTypeface
        binding.tvUnlock.typeface = diaryTypeface
        binding.tvCardNum.typeface = diaryTypeface
    }

    override fun initView() {
        EMClient.getInstance().chatManager().addMessageListener(msgListener)
        conversationIdServer = intent.getStringExtra("conversationIdServer")
        source = intent.getStringExtra("source")
        // Tilts the total-count label by 15 degrees.
        binding.tvYuehuiNum.rotation = (15f)

        setTextTypeface()

        // finishRefresh is called straight after getData returns, not from the response.
        binding.smartRefresh.setOnRefreshListener { refreshLayout ->
            page = 1
            getData()
            refreshLayout.finishRefresh()
        }

        binding.smartRefresh.setOnLoadMoreListener {
            // Increments before fetching so the next page is requested; nothing here stops at the
            // last page.
            page++
            getData()
            it.finishLoadMore()
        }
        adapter = AppointAdapter(diaryTypeface)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            item?.let { record ->
                val conversationId = record.id
                val currentScene = record.current_scene
                // Only records with status 2 or 3 open the curtain screen; taps on other statuses
                // do nothing.
                when (record.status) {
                    2, 3 -> {
                        val cId = conversationIdServer ?: ""
                        AppointmentCurtainUI.jumpAppointmentCurtainUI(
                            this@AppointmentMainUI,
                            conversationId,
                            currentScene,
                            cId
                        )
                    }
                }
            }
        }

    }

    /**
     * Reacts only to a text body "dating" in the "dating_message" conversation. runOnUiThread
     * moves the page reset and the reload, which touch the views and the adapter, onto the main
     * thread.
     */
    private val msgListener = object : EMMessageListener {
        override fun onMessageReceived(messages: MutableList<EMMessage>) {
            Log.i(TAG, "onMessageReceived: $messages")
            for (message in messages) {
                val conversationId = message.conversationId()
                val messageBody = message.body
                when (conversationId) {
                    "dating_message" -> {
                        when (messageBody) {
                            is EMTextMessageBody -> {
                                val message = messageBody.message
                                if (message == "dating") {
                                    runOnUiThread {
                                        page = 1
                                        getData()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener registered in initView so it stops reloading this finished
        // activity.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground reloads from page 1, discarding pages added by load-more.
        page = 1
        getData()
    }

    override fun getViewBinding(inflater: LayoutInflater): UiAppointmentMainBinding {
        return UiAppointmentMainBinding.inflate(inflater)
    }
}
