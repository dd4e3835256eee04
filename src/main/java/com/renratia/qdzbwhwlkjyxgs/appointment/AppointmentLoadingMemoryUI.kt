/*
 * Shows a loading screen with an animated progress view and a GIF while it requests a memory card
 * from the server, then waits for a chat text message before moving on to the finish screen.
 * initView registers the chat listener, reads both ids from the intent extras, starts the
 * animation and sends the request. A matching message posts a task to the UI thread, and that task
 * opens the finish screen only once, guarded by a flag. A failed request shows the server's
 * message, if there is one, and closes the screen.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment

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
import com.hyphenate.chat.EMTextMessageBody
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.appointment.bean.AppointmentMemoryCardBean
import com.renratia.qdzbwhwlkjyxgs.databinding.UiAppointmentLoadingMemberCardBinding
import app.oaid.ToastUtil

class AppointmentLoadingMemoryUI : BaseViewBindingActivity<UiAppointmentLoadingMemberCardBinding>() {
    override val enableBottomNavigationInset: Boolean
        get() = false
    /**
     * Loaded from assets on first access, then reused for both titles and the progress text.
     */
    private val diaryTypeface: Typeface by lazy {
        Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf")

    }

    /**
     * Holds the activity so the listener can hand the screen switch to the main thread through
     * runOnUiThread.
     */
    private class AppointmentLoadingMemoryMessageTask(
        private val ui: AppointmentLoadingMemoryUI
    ) : Runnable {
        override fun run() {
            ui.openFinishUI()
        }
    }



    /**
     * Filled from intent extras in initView; stays null if the extra is absent and is passed on as
     * an empty string.
     */
    var dating_id: String? = null
    var conversation_id: String? = null


    private fun openFinishUI() {
        // The message may arrive more than once; only move on the first time
        if (loadingMessageHandled) {
            return
        }
        // Set before navigating, so a second queued task returns early even though finish() only
        // takes effect later.
        loadingMessageHandled = true
        val conversationId = conversation_id.orEmpty()
        val datingId = dating_id.orEmpty()
        AppointmentFinishUI.jumpAppointmentFinishUI(this, conversationId, datingId)
        finish()
    }


    companion object {
        /**
         * These extra keys must match the ones initView reads.
         */
        fun jumpAppointmentLoadingMemoryUI(
            context: Context,
            conversation_id: String,
            dating_id: String
        ) {
            val intent = Intent(context, AppointmentLoadingMemoryUI::class.java)
            intent.putExtra("conversation_id", conversation_id)
            intent.putExtra("dating_id", dating_id)
            context.startActivity(intent)

        }
    }



    private fun getData() {
        scopeNetLife {
            // Runs in a scope tied to the activity's lifecycle; the ids are sent as JSON and may
            // be null.
            val bean = Post<AppointmentMemoryCardBean>("/api/dating/memory-card") {
                json("conversation_id" to conversation_id, "dating_id" to dating_id)
            }.await()
        }.catch { error ->
            onGetDataError(error)
        }
    }

    private fun onGetDataError(error: Throwable) {
        // Only server response errors show a toast. Any other failure closes the screen without a
        // message.
        if (error is ResponseException) {
            val message = error.message
            if (!message.isNullOrEmpty()) {
                ToastUtil.show(message)
            }
        }
        finish()
    }

    /**
     * Read and written only inside openFinishUI, which runs on the UI thread.
     */
    private var loadingMessageHandled = false

    private val msgListener = object : EMMessageListener {
        override fun onMessageReceived(messages: List<EMMessage>) {
            Log.i(TAG, "onMessageReceived: $messages")
            for (message in messages) {
                val msgLoginId = message.conversationId()
                val body = message.body
                // A message matches only when both its conversation id and its text body equal the
                // fixed values. Several matches in one batch each post a task, and the flag
                // reduces them to one switch.
                if (msgLoginId == "dating_message" && body is EMTextMessageBody && body.message == "dating_memory_card") {
                    runOnUiThread(AppointmentLoadingMemoryMessageTask(this@AppointmentLoadingMemoryUI))
                }
            }
        }
    }


    private fun setTextTypeface() {
        binding.tvTitle.typeface = diaryTypeface
        binding.tvTitleTwo.typeface = diaryTypeface
        binding.loadingProgress.setTextTypeface(diaryTypeface)
    }

    override fun initView() {
        // Paired with the removal in onDestroy, because the listener keeps a reference to this
        // activity.
        EMClient.getInstance().chatManager().addMessageListener(msgListener)

        dating_id = intent.getStringExtra("dating_id")
        conversation_id = intent.getStringExtra("conversation_id")
        binding.loadingProgress.startProgressAnimation()
        binding.loadingProgress.setTextTypeface(diaryTypeface)
        Glide.with(this)
            .asGif()
            .load(R.mipmap.liuxingyu_gif)
            .into(binding.ivIcon)
        getData()
        setTextTypeface()
    }

    override fun getViewBinding(inflater: LayoutInflater): UiAppointmentLoadingMemberCardBinding {
        return UiAppointmentLoadingMemberCardBinding.inflate(inflater)
    }

    val TAG = "AppointmentLoadingMemoryUI"

    override fun onDestroy() {
        // Removing the listener first stops new tasks from being posted for a screen that is being
        // destroyed.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)
        binding.loadingProgress.stopProgressAnimation()

        super.onDestroy()
    }
}
