/*
 * Shows one chat conversation. The activity reads its setup from intent extras, sets a title and
 * header image, and hosts IMMsgListFragment in fl_container, passing those values on in a Bundle.
 * actionStart fills the extras. Launching again while an instance is in the task goes through
 * onNewIntent, which rereads the extras and replaces the fragment. A refresh_chat_bg event over
 * EventBus reloads config from the server but redraws only the title and image. The shared running
 * flag tracks foreground state, and showTypingStatus switches the header between an online label
 * and an animated typing label.
 */
package com.renratia.app.msg.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityChatBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.ChatAA
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.getDp
import app.helpers.ChatHelpers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.launch.launchInLifecycle

class ChatActivity : BaseViewBindingActivity<ActivityChatBinding>(), View.OnClickListener {

    private var title: String? = null
    private var conversationIdServer: String? = null
    private var storyId: String?  = null
    private var chatUrl: String? = null
    /**
     * Only getData assigns this, so it stays null until a config load has finished. onNewIntent
     * resets it to null, and it is passed to ChatSetActivity as it is.
     */
    private var iSetting: String? = null
    private var remark: String? = null
    private var backgroundName: String? = null
    private var backgroundUrl: String? = null
    /**
     * Holds the one running dots animation. showTypingStatus and onDestroy cancel it so that no
     * two loops write tvTypingDots at once.
     */
    private var typingJob: Job? = null
    private var conversationId: String? = null

    /**
     * Posts story_id to /api/chat/getConfig inside launchInLifecycle and waits for the ChatAA
     * result. It then overwrites five fields and redraws the title and image. The fragment is not
     * rebuilt, so its arguments keep the values it was created with.
     */
    private fun getData() {
        launchInLifecycle(this) {
            val chatSet = Post<ChatAA>("/api/chat/getConfig") {
                json("story_id" to storyId)
            }.await()
            iSetting = chatSet.i_setting
            remark = chatSet.story_remark
            backgroundName = chatSet.background_name
            backgroundUrl = chatSet.background_url
            chatUrl = chatSet.chat_url
            setNameAndAvatar()
        }

    }

    /**
     * Builds a new IMMsgListFragment from the current fields and replaces whatever is in
     * fl_container, so it must run after the fields are read. frame_type goes in as an Int and
     * every other value as a nullable String.
     */
    private fun setFragment() {
        val fragment: Fragment = IMMsgListFragment()

        val bundle = Bundle()

        bundle.putString("storyId", storyId)
        bundle.putString("conversationIdServer", conversationIdServer)
        bundle.putString("chatUrl", chatUrl)
        bundle.putString("title", title)
        bundle.putString("avatar", avatar)
        bundle.putString("conversationId", conversationId)
        bundle.putString("chat_bubbles_url", chat_bubbles_url)
        bundle.putInt("frame_type", frame_type)
        bundle.putString("message_color", message_color)
        bundle.putString("ai_url", ai_url)
        bundle.putString("ai_message_color", ai_message_color)
        bundle.putString("remark", remark)
        bundle.putString("msgContent", msgContent)

        fragment.arguments = bundle

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fl_container, fragment, "")
            commit()
        }
    }

    private var TAG="ChatActivity"
    /**
     * Swaps the stored intent and runs initView again, so the fields, title, image and fragment
     * follow the new extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.i(TAG, "onNewIntent: ")
        // initView reads getIntent, which would otherwise still return the extras from the first
        // launch.
        this.intent = intent
        iSetting = null
        initView()
        // initView skips setFragment when a fragment is already in the container, which is
        // normally the case by now. This call is therefore what replaces the fragment with one
        // built from the new extras.
        setFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        // The isRegistered check stops a second register call from reaching EventBus, which
        // rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // Stops the dots loop if showTypingStatus(false) was never called.
        typingJob?.cancel()
    }


    /**
     * Runs on the main thread, so getData and the view updates it starts also begin there. Because
     * the parameter is typed Any, this method receives every posted event, but only the string
     * refresh_chat_bg does anything and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        when (event) {
            "refresh_chat_bg" -> {
                getData()
            }
        }
    }


    override fun onPause() {
        super.onPause()

        // running is true only between onResume and onPause, that is, while this screen is in the
        // foreground.
        running = false

    }

    override fun onResume() {
        super.onResume()
        running = true
    }
    private var ai_url: String? = null
    private var ai_message_color: String? = null
    private var message_color: String? = null
    private var chat_bubbles_url: String? = null
    /**
     * Defaults to 0 here, and initView also reads 0 when the extra is missing.
     */
    private var frame_type=0
    private var avatar: String? = null
    private var msgContent:String? = null

    companion object {

        // 是否在当前activity中
        var running = false

        /**
         * msgContent is the only optional parameter and defaults to an empty string. Together,
         * SINGLE_TOP and CLEAR_TOP mean that a launch while a ChatActivity is already in the task
         * clears the activities above it. The new extras then go to that existing instance through
         * onNewIntent instead of creating another one.
         */
        fun actionStart(
            context: Context,
            title: String,
            remark: String,
            avatar: String,
            conversationIdServer: String,
            storyId: String,
            chatUrl: String,
            backgroundName: String,
            backgroundUrl: String,
            conversationId: String,
            chat_bubbles_url: String,
            frame_type: Int,
            message_color: String,
            ai_url: String,
            ai_message_color: String,
            msgContent:String? =""
        ) {
            val intent = ChatHelpers.createIntent(context,ChatActivity::class.java,"title", title)
            intent.putExtra("remark", remark)
            intent.putExtra("avatar", avatar)
            intent.putExtra("conversationIdServer", conversationIdServer)
            intent.putExtra("storyId", storyId)
            intent.putExtra("chatUrl", chatUrl)
            intent.putExtra("backgroundName", backgroundName)
            intent.putExtra("backgroundUrl", backgroundUrl)
            intent.putExtra("conversationId", conversationId)
            intent.putExtra("chat_bubbles_url", chat_bubbles_url)
            intent.putExtra("frame_type", frame_type)
            intent.putExtra("message_color", message_color)
            intent.putExtra("ai_url", ai_url)
            intent.putExtra("ai_message_color", ai_message_color)
            intent.putExtra("msgContent", msgContent)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }


    override val enableBottomNavigationInset: Boolean
        get() = false

    override fun initEvent() {
        binding.tvTitle.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivChatSet.setOnClickListener(this)

    }


    override fun initView() {
        // viewHeight matches the status bar height, and viewHeight2 adds 45.getDp() to it. For
        // example, a 72-pixel bar and a return of 135 give 207 for the second spacer.
        val heihgt = NavigationBarUtil.getStatusBarHeight(this)
        val layoutParams = binding.viewHeight.layoutParams
        layoutParams.height = heihgt
        binding.viewHeight.layoutParams = layoutParams

        val layoutParams2 = binding.viewHeight2.layoutParams
        layoutParams2.height = heihgt + 45.getDp()
        binding.viewHeight2.layoutParams = layoutParams2


        // The blur view blurs binding.target at radius 25 and uses the window background as its
        // frame clear drawable.
        val windowBackground = window.decorView.background
        binding.blurView
            .setupWith(binding.target)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(25f)

        // Every field is overwritten from the current intent, so a missing extra becomes null even
        // if an earlier intent had set it.
        title = intent.getStringExtra("title")
        remark = intent.getStringExtra("remark")
        avatar = intent.getStringExtra("avatar")
        conversationIdServer = intent.getStringExtra("conversationIdServer")
        storyId = intent.getStringExtra("storyId")
        chatUrl = intent.getStringExtra("chatUrl")
        backgroundName = intent.getStringExtra("backgroundName")
        backgroundUrl = intent.getStringExtra("backgroundUrl")
        conversationId = intent.getStringExtra("conversationId")
        chat_bubbles_url = intent.getStringExtra("chat_bubbles_url")
        frame_type = intent.getIntExtra("frame_type", 0)

        message_color = intent.getStringExtra("message_color")
        ai_url = intent.getStringExtra("ai_url")
        ai_message_color = intent.getStringExtra("ai_message_color")
        msgContent= intent.getStringExtra("msgContent")

        // The title and image depend on the fields just read. setFragment must come last so its
        // bundle holds them. A fragment restored with the activity is kept, so its opening text is
        // not sent again.
        setNameAndAvatar()
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) setFragment()
    }

    internal fun setNameAndAvatar(){
        // A non-empty remark takes precedence over title, and a non-empty backgroundUrl takes
        // precedence over chatUrl for the image. For example, remark "" with title "A" shows "A".
        binding. tvTitle.text = if (remark.isNullOrEmpty())
            title
        else
            remark
        Glide.with(this)
            .load(if (backgroundUrl.isNullOrEmpty()) chatUrl else backgroundUrl)
            .into(binding.ivIcon)
    }

    override fun onClick(v: View) {
        when (v.id) {
      // Tapping the title closes the screen, just like the back icon.
      R.id.tvTitle,
            R.id.ivBack -> finish()

           R.id.ivChatSet -> {

                val intent = Intent(this, ChatSetActivity::class.java)
                // The server conversation id is sent under the key conversationId and the story id
                // under story_id. These keys differ from the ones this activity reads from its own
                // intent.
                intent.putExtra("conversationId", conversationIdServer)
                intent.putExtra("story_id", storyId)
                intent.putExtra("iSetting", iSetting)
                intent.putExtra("chatUrl", chatUrl)

                startActivity(intent)
            }
        }

    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityChatBinding {
        return ActivityChatBinding.inflate(inflater)
    }

    fun showTypingStatus(isTyping: Boolean) {
        if (isTyping) {
            binding.viewCircle.visibility = View.GONE
            binding.tvTypingDots.visibility = View.VISIBLE
            binding.tvLabel.text = "正在输入中"

            // Cancelling first means a repeated true call does not start a second loop.
            typingJob?.cancel()
            typingJob = lifecycleScope.launch {
                val dots = listOf(".", "..", "...", "")
                var index = 0
                while (isActive) {
                    // index % 4 cycles through the four strings, so index 5 shows two dots and
                    // index 3 briefly blanks the dots. Cancellation takes effect at delay.
                    binding.tvTypingDots.text = dots[index % dots.size]
                    index++
                    delay(300) // 动画间隔
                }
            }

        } else {
            // Restores the online label and circle and hides the dots view.
            binding.tvLabel.text = "在线"
            binding.viewCircle.visibility = View.VISIBLE

            binding.tvTypingDots.visibility = View.GONE
            typingJob?.cancel()
        }
    }
}
