/*
 * Shows a plot chat screen: it reads the plot's titles, images, colors and ids from the launch
 * extras, draws the header, and hands a conversation key plus styling to a
 * PlotChatConversationFragment placed in flContainer. jumpActivity builds those extras, and
 * onNewIntent reruns initView so that a reused instance switches to the new plot. While it is
 * registered with EventBus, a "refresh_chat_bg" event fetches the plot config from
 * /api/plot/getConfig and redraws the header. Registration happens in initView and is undone in
 * onDestroy.
 */
package com.renratia.app.plot.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityPlotChatBinding
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotConversationConfigBean
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlotChatActivity : BaseViewBindingActivity<ActivityPlotChatBinding>() {
    private val bottomInsetEnabled = false
    private var TAG = "PlotChatActivity";
    private var characterAvatar: String? = null
    private var title: String? = null
    private var titleSec: String? = null
    /**
     * Holds the value passed to jumpActivity as conversationId, which goes only to the fragment as
     * conversationIdServer.
     */
    private var conversationIdServer: String? = null
    private var storyId: String? = null
    var chatUrl: String? = null
    var backgroundName: String? = null
    var backgroundUrl: String? = null
    /**
     * Holds the value passed to jumpActivity as characterId. It is sent to the server as
     * character_id, to the fragment as characterId, and forms part of the fragment's conversation
     * key.
     */
    var conversationId: String? = null
    var plotId: String? = null
    private var chat_bubbles_url: String? = null
    private var frame_type = 0
    private var message_color: String? = null
    private var ai_url: String? = null
    private var ai_message_color: String? = null

    override val enableBottomNavigationInset: Boolean get() {
        return bottomInsetEnabled
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityPlotChatBinding {
        val binding = ActivityPlotChatBinding.inflate(inflater);
        return binding;
    }


    /**
     * The request is tied to the activity's lifecycle through scopeNetLife. After await returns,
     * the three fields are overwritten with the server's values, nulls included, and the header is
     * redrawn from them.
     */
    private fun getData() {
        scopeNetLife {
            val data = Post<PlotConversationConfigBean>("/api/plot/getConfig") {
                json("plot_id" to plotId, "character_id" to conversationId)
            }.await()
            backgroundName = data.background_name
            backgroundUrl = data.background_url
            chatUrl = data.chat_url

            setNameAndAvatar();
        }
    }

    /**
     * The image prefers backgroundUrl and falls back to chatUrl when backgroundUrl is null, empty
     * or only whitespace. For example, backgroundUrl " " with chatUrl "a.png" loads "a.png".
     */
    fun setNameAndAvatar() {
        binding.tvTitle.setText(title)
        binding.tvTitleSec.setText(titleSec)
        Glide.with(this).load(
            if (this@PlotChatActivity.backgroundUrl.isNullOrBlank()
            ) this@PlotChatActivity.chatUrl else this@PlotChatActivity.backgroundUrl
        ).into(binding.ivIcon)
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener { finish() }
        // Opens the settings screen with the current plot id and character id.
        binding.ivChatSet.setOnClickListener {
            intent = Intent(this, PlotChatSetUI::class.java)
            intent.putExtra("plotId", plotId)
            intent.putExtra("conversationId", conversationId)
            startActivity(intent)
        }

        // The !! assertions throw NullPointerException if any of these four values was missing
        // from the launch extras.
        binding.tvPlotPattern.setOnClickListener {
            PoltDetailActivity.jumpUI(
                this,
                plotId!!,
                conversationId!!,
                characterAvatar!!,
                titleSec!!,
                -1
            )
        }

    }

    /**
     * With EventBus's default event inheritance, an Any parameter matches every posted event. Only
     * the exact string "refresh_chat_bg" triggers a refetch, and all other events fall through the
     * when and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        when (event) {
            "refresh_chat_bg" -> {
               getData()
            }
        }
    }

    override fun initView() {
        // This registration is paired with the unregister in onDestroy; a new intent runs this again,
        // so it is guarded (EventBus rejects a second registration).
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        // Missing string extras become null, and a missing frame_type becomes 0.
        characterAvatar = intent.getStringExtra("characterAvatar")
        title = intent.getStringExtra("title")
        titleSec = intent.getStringExtra("titleSec")
        conversationIdServer = intent.getStringExtra("conversationIdServer")
        storyId = intent.getStringExtra("storyId")
        chatUrl = intent.getStringExtra("chatUrl")
        backgroundName = intent.getStringExtra("backgroundName")
        backgroundUrl = intent.getStringExtra("backgroundUrl")
        conversationId = intent.getStringExtra("conversationId")
        plotId = intent.getStringExtra("plotId")
        chat_bubbles_url = intent.getStringExtra("chat_bubbles_url")
        frame_type = intent.getIntExtra("frame_type", 0)
        message_color = intent.getStringExtra("message_color")
        ai_url = intent.getStringExtra("ai_url")
        ai_message_color = intent.getStringExtra("ai_message_color")


        // The header is drawn first from the launch values, before any server refresh.
        setNameAndAvatar()
        val chatConversationFragment = PlotChatConversationFragment()
        val bundle = Bundle()
        bundle.putString("storyId", storyId)
        bundle.putString("conversationIdServer", conversationIdServer)
        bundle.putString("chatUrl", chatUrl)
        bundle.putString("title", title)
        // The key combines the character id and the plot id. For example, conversationId "7" and
        // plotId "12" give "plot_character_7_12", and a null id appears as the text "null".
        bundle.putString(
            "conversationId",
            "plot_character_${conversationId}_$plotId"
        )
        bundle.putString("chat_bubbles_url", chat_bubbles_url)
        bundle.putInt("frame_type", frame_type)
        bundle.putString("message_color", message_color)
        bundle.putString("ai_url", ai_url)
        bundle.putString("ai_message_color", ai_message_color)
        bundle.putString("plotId", plotId)
        bundle.putString("characterId", conversationId)
        chatConversationFragment.arguments = bundle
        // replace removes any fragment already in flContainer, so after onNewIntent only the
        // fragment for the new plot remains.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, chatConversationFragment, "").commit()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The reused instance reads the new plot's extras, title, image and conversation again.
        this.intent = intent
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initView, so events no longer reach this destroyed
        // instance.
        EventBus.getDefault().unregister(this)
    }


    companion object {
        /**
         * The parameter and extra names differ in three places: conversationId is stored as
         * "conversationIdServer", characterId as "conversationId", and url as "chat_bubbles_url".
         * initView reads the values back under those extra keys.
         */
        fun jumpActivity(
            context: Context,
            characterAvatar: String,
            title: String,
            titleSec: String,
            conversationId: String,
            characterId: String,
            plotId: String,
            storyId: String,
            chatUrl: String,
            backgroundName: String,
            backgroundUrl: String,
            url: String,
            frame_type: Int,
            messageColor: String,
            aiUrl: String,
            aiMessageColor: String
        ) {
            val intent = Intent(context, PlotChatActivity::class.java)
                .apply {
                    putExtra("characterAvatar", characterAvatar)
                    putExtra("title", title)
                    putExtra("titleSec", titleSec)
                    putExtra("conversationIdServer", conversationId)
                    putExtra("storyId", storyId)
                    putExtra("chatUrl", chatUrl)
                    putExtra("backgroundName", backgroundName)
                    putExtra("backgroundUrl", backgroundUrl)
                    putExtra("plotId", plotId)
                    putExtra("conversationId", characterId)
                    putExtra("chat_bubbles_url", url)
                    putExtra("frame_type", frame_type)
                    putExtra("message_color", messageColor)
                    putExtra("ai_url", aiUrl)
                    putExtra("ai_message_color", aiMessageColor)
                    // With CLEAR_TOP plus SINGLE_TOP, an instance already in the task is brought
                    // forward with the activities above it cleared, and it is reused instead of
                    // being recreated: onNewIntent shows the new intent's plot.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            context.startActivity(intent)
        }
    }
}
