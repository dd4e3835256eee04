/*
 * Shows a loading screen that asks the server to unlock a dating session or scene, then waits for
 * a chat message that says which screen to open next. initView reads the intent extras, sets the
 * fonts and texts, starts the progress animation and sends the unlock request. If the request
 * fails, the server's message is shown and the screen closes. A chat message listener is added in
 * initView and removed in onDestroy. It watches the "dating_message" conversation: a "dating" text
 * opens the curtain screen and a "dating_scene" text opens the first-mu screen, and only the first
 * of these to be handled finishes the progress and navigates.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment

import app.oaid.ToastUtil

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.appointment.bean.LockAppointmentBean
import com.renratia.qdzbwhwlkjyxgs.appointment.bean.LockAppointmentSceneBean
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiEntryAppointmentLoadingBinding
import org.greenrobot.eventbus.EventBus

class EntryAppointmentLoadingUI : BaseViewBindingActivity<UiEntryAppointmentLoadingBinding>() {

    val TAG = "EntryAppointmentLoadingUI"

    private var jumpType: String? = null

    var conversationIdServer: String? = null

    var scene_id: String? = null

    /**
     * Read from the intent with a default of 0. Only the values 2 and 3 change the subtitle for
     * "sceneNext", and the value is passed on to the first-mu screen.
     */
    var muNum: Int? = 0

    /**
     * The value 100 makes a successful "zhuan_shu" unlock post "dating_finish_done" on EventBus.
     * No other value does anything.
     */
    var finishStatus = 0

    var source: String? = null
    /**
     * Set by whichever completion path runs first, so that later matching messages cannot run the
     * progress completion or the navigation again. It is only read and written inside
     * runOnUiThread blocks.
     */
    var loadingMessageHandled = false

    override val enableBottomNavigationInset: Boolean
        get() = false

    override fun initView() {
        //注册消息监听
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        jumpType = intent.getStringExtra("jumpType")
        conversationIdServer = intent.getStringExtra("conversationIdServer")
        scene_id = intent.getStringExtra("scene_id")
        muNum = intent.getIntExtra("muNum", 0)
        finishStatus = intent.getIntExtra("finishStatus", 0)
        source = intent.getStringExtra("source")
        Glide
            .with(this)
            .asGif()
            .load(R.mipmap.liuxingyu_gif)
            .into(binding.ivIcon)
        setTextTypeface()
        // A null or unknown jumpType keeps the layout's own texts, and unlockData() then sends no
        // request. For "sceneNext", a muNum other than 2 or 3 leaves the second line as it is.
        when (jumpType) {
            "zhuan_shu" -> {
                binding.tvTitle.text = "正在进入专属约会"
                binding.tvTitleTwo.text = "“我本是定格在画面里的人，因你的呼唤获得鲜活”"
            }

            "scene" -> {
                binding.tvTitle.text = "正在进入约会场景"
                binding.tvTitleTwo.text = "“那一日，是我所有设定之外的温柔”"
            }

            "sceneNext" -> {
                binding.tvTitle.text = "正在进入约会场景"
                if (muNum == 2) {
                    binding.tvTitleTwo.text = "“纵然只能回望，想起你依旧温暖”"
                } else if (muNum == 3) {
                    binding.tvTitleTwo.text = "“很多记忆淡去，唯有与你相见的时刻鲜明”"
                }
            }
        }
        binding.loadingProgress.startProgressAnimation()//开始加载
        unlockData()
    }

    /**
     * Picks the endpoint by jumpType. A successful response does not navigate: leaving this screen
     * waits for the chat message handled by MsgListener. scopeNetLife ties the request to this
     * activity's lifecycle.
     */
    private fun unlockData() {
        if (jumpType == "zhuan_shu") {
            scopeNetLife {
                val data = Post<LockAppointmentBean>("/api/dating/unlock") {
                    json(
                        "conversation_id" to conversationIdServer,//群聊id
                        "source" to source
                    )
                }.await()
                // Runs only after await() returns without throwing, so the event is posted only
                // for a successful unlock.
                if(finishStatus == 100) {
                    EventBus.getDefault()
                        .post("dating_finish_done")
                }
            }.catch { e: Throwable ->
                if (e is ResponseException) {
                    val toast = e.message
                    if (!toast.isNullOrEmpty()) {
                        ToastUtil.show(toast)
                    }
                }
                // Any failure closes the screen, but only a ResponseException with a non-empty
                // message shows a toast. Other errors close it without a message.
                finish()
            }
        } else if (jumpType in listOf("scene", "sceneNext")) {
            scopeNetLife {
                val data = Post<LockAppointmentSceneBean>("/api/dating/scene/unlock") {
                    json(
                        "conversation_id" to conversationIdServer,//群聊id
                        "scene_id" to scene_id
                    )
                }.await()
            }.catch { e: Throwable ->
                if (e is ResponseException) {
                    val toast = e.message
                    if (!toast.isNullOrEmpty()) {
                        ToastUtil.show(toast)
                    }
                }
                finish()
            }
        }
    }

    override fun onDestroy() {
        binding.loadingProgress.stopProgressAnimation()
        //移除消息监听
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)
        super.onDestroy()
    }

    /**
     * The font is loaded from assets once, on first use in setTextTypeface(), and then shared by
     * the title, the subtitle and the progress view.
     */
    private val diaryTypeface: Typeface by lazy {
        Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf")
    }

    private fun setTextTypeface() {
        binding.tvTitle.typeface = diaryTypeface
        binding.tvTitleTwo.typeface = diaryTypeface
        binding.loadingProgress.setTextTypeface(diaryTypeface)
    }

    private val msgListener: MsgListener = MsgListener(this)
    /**
     * This is a nested class rather than an inner class, so it reaches the activity through the
     * explicit ui reference. Any work that touches views or loadingMessageHandled is posted with
     * runOnUiThread.
     */
    private class MsgListener(private val ui: EntryAppointmentLoadingUI) : EMMessageListener {
        override fun onMessageReceived(messages: MutableList<EMMessage>) {
            Log.i(ui.TAG, "onMessageReceived: " + messages)
            for (it in messages) {
                // Despite its name, this holds the message's conversation id. Only messages in the
                // "dating_message" conversation are looked at, and only those with a text body.
                val extention_info = it.conversationId()
                when (extention_info) {
                    "dating_message" -> {
                        val body: EMMessageBody? = it.body
                        if (body is EMTextMessageBody) {
                            var event = body.message
                            if (event == "dating") {
                                // An attribute that is missing comes back as "", so the next
                                // screen can receive empty ids.
                                val dating_id =
                                    it.getStringAttribute("dating_id", "")
                                val scene_id =
                                    it.getStringAttribute("scene_id", "")
                                it.getStringAttribute("event", "")
                                val conversationId =
                                    it.getStringAttribute("conversation_id", "")
                                Log.i(
                                    ui.TAG,
                                    "onMessageReceived: 扩展信息详细：$dating_id，$scene_id，$conversationId"
                                )
                                ui.runOnUiThread {
                                    // The "dating" event opens the curtain screen, with the
                                    // arguments in the order datingId, sceneId, conversationId.
                                    completeLoadingForCurtain(
                                        ui,
                                        dating_id,
                                        scene_id,
                                        conversationId
                                    )
                                }
                                // Stops scanning the rest of this batch after the first match.
                                // Later batches are stopped by loadingMessageHandled.
                                break
                            } else if (event == "dating_scene") {
                                val dating_id =
                                    it.getStringAttribute("dating_id", "")
                                val scene_id =
                                    it.getStringAttribute("scene_id", "")
                                it.getStringAttribute("event", "")
                                val conversationId =
                                    it.getStringAttribute("conversation_id", "")
                                Log.i(
                                    ui.TAG,
                                    "onMessageReceived: 扩展信息详细：$dating_id，$scene_id，$conversationId"
                                )
                                ui.runOnUiThread {
                                    // This path passes conversationId first, to match the
                                    // parameter order of completeLoadingForFirstMu, which differs
                                    // from the curtain path.
                                    completeLoadingForFirstMu(
                                        ui,
                                        conversationId,
                                        scene_id,
                                        dating_id
                                    )
                                }
                                break
                            }
                        }
                    }
                }
            }
        }

        fun completeLoadingForFirstMu(
            ui: EntryAppointmentLoadingUI,
            conversationId: String,
            sceneId: String,
            datingId: String
        ) {
            // Both completion paths share this flag. For example, if a "dating" message is
            // followed by a "dating_scene" message in a later batch, only the curtain screen
            // opens.
            if (ui.loadingMessageHandled) return
            ui.loadingMessageHandled = true
            // Navigation waits until the progress animation's completion callback runs, not until
            // the message arrives.
            ui.binding.loadingProgress.completeProgressAnimation {
                openFirstMuAndFinish(ui, conversationId, sceneId, datingId)
            }
        }

        fun completeLoadingForCurtain(
            ui: EntryAppointmentLoadingUI,
            datingId: String,
            sceneId: String,
            conversationId: String
        ) {
            if (ui.loadingMessageHandled) return
            ui.loadingMessageHandled = true
            ui.binding.loadingProgress.completeProgressAnimation {
                openCurtainAndFinish(ui, datingId, sceneId, conversationId)
            }
        }

        fun openFirstMuAndFinish(
            ui: EntryAppointmentLoadingUI,
            conversationId: String,
            sceneId: String,
            datingId: String
        ) {
            AppointmentFirstMuUi.jumpAppointmentFirstMuUi(
                ui,
                conversationId, sceneId, datingId, ui.muNum ?: 0
            )
            // Finishing here closes the loading screen once the next screen has been started.
            ui.finish()
        }

        fun openCurtainAndFinish(
            ui: EntryAppointmentLoadingUI,
            datingId: String,
            sceneId: String,
            conversationId: String
        ) {
            AppointmentCurtainUI.jumpAppointmentCurtainUI(
                ui,
                datingId,
                sceneId,
                conversationId
            )
            ui.finish()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): UiEntryAppointmentLoadingBinding {
        return UiEntryAppointmentLoadingBinding.inflate(inflater)
    }

    companion object {
        /**
         * Starts the loading screen. Optional arguments are stored as "" or 0, never null, so an
         * omitted conversation id, scene_id or source reaches the unlock request as an empty
         * string.
         */
        fun jumpAppointmentLoading(
            context: Context,
            jumpType: String,
            conversationIdServer: String = "",
            scene_id: String = "",
            muNum: Int = 0,
            finishStatus: Int = 0,
            source: String = "",
        ) {
            val intent = Intent(context, EntryAppointmentLoadingUI::class.java)
            intent.putExtra("jumpType", jumpType)
            intent.putExtra("conversationIdServer", conversationIdServer)//群聊id
            intent.putExtra("scene_id", scene_id)
            intent.putExtra("muNum", muNum)
            intent.putExtra("finishStatus", finishStatus)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }
}
