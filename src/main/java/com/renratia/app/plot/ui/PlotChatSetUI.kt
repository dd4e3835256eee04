/*
 * Shows and edits the chat settings of a plot conversation. initView reads the plot and
 * conversation ids from the launch intent and has getData post them to the config endpoint.
 * getData fills the fields that the two click handlers pass on to the bubble-list and background
 * screens, so a tap before the reply arrives sends nulls. EventBus string events trigger a reload.
 * The activity registers in initView and unregisters in onDestroy, and the two calls must stay
 * paired.
 */
package com.renratia.app.plot.ui

import android.content.Intent
import android.view.LayoutInflater
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityPlotChatSetBinding
import com.renratia.app.group_chat.ui.ChatBubbleListUI
import com.renratia.app.msg.ui.SelectChatBGActivity
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotConversationConfigBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlotChatSetUI : BaseTitleActivity<ActivityPlotChatSetBinding>() {
    private var plotId: String? = null

    /**
     * 会话ID
     */
    private var conversationId: String? = null

    /**
     * 服务器会话ID
     */
    private var conversationIdServer: String? = null

    /**
     * 背景名称
     */
    private var backgroundName: String? = null

    private var backgroundUrl: String? = null
    private var cover: String? = null

    /**
     * 气泡id
     */
    private var bubbleId: String? = null
    private var storyId: String? = null

     override fun getViewBinding(inflater: LayoutInflater): ActivityPlotChatSetBinding
     = ActivityPlotChatSetBinding.inflate(inflater)

    /**
     * With mode 1, getData also posts the returned bubble object on EventBus after the reload; the
     * default 0 only refreshes the fields and labels.
     */
    private fun getData(mode: Int = 0) {
        scopeNetLife {
            Post<PlotConversationConfigBean>("/api/plot/getConfig", null){
                json("plot_id" to plotId, "character_id" to conversationId)
            }.await().run {
                conversationIdServer = conversation_id
                backgroundName = this.background_name
                backgroundUrl = this.background_url
                cover = this.chat_url
                storyId = this.story_id
                // Both a null and an empty background name show the default plot-specific label
                // instead of a blank.
                binding.tvBgValue.text = if (backgroundName == null || (backgroundName?.isEmpty() == true))
                    "剧情专属（默认）"
                else
                    backgroundName
                chat_bubbles_url.run {
                    val name = this.name
                    bubbleId = this.id
                    // The bubble label falls back to the default text the same way, when the name
                    // is null or empty.
                    binding.tvBubbleValue.text = if (name == null || name.isEmpty())
                        "（默认）"
                    else
                        name
                    if(mode == 1 ){
                        // This subscriber also receives the posted bubble object because it
                        // accepts Any, but that object matches neither string, so it does not
                        // cause another reload.
                        EventBus.getDefault().post(this)
                    }
                }
            }
        }
    }

    override fun initEvent() {
        binding.clChatBubble.setOnClickListener {
            val intent = Intent(this, ChatBubbleListUI::class.java)
            intent.putExtra("conversationId", conversationIdServer)
            intent.putExtra("bubbleId", bubbleId)
            intent.putExtra("chatType", "PlotChat")
            setIntent(intent)
            startActivity(intent)
        }
        binding.clChatBg.setOnClickListener {
            val intent = Intent(this@PlotChatSetUI, SelectChatBGActivity::class.java)
            intent.putExtra("conversationId", conversationIdServer)
            intent.putExtra("backgroundName", backgroundName)
            intent.putExtra("backgroundUrl", backgroundUrl)
            intent.putExtra("cover", cover)
            intent.putExtra("story_id", storyId)
            intent.putExtra("conversationType", "PlotChat")
            setIntent(intent)
            startActivity(intent)
        }
    }

    /**
     * 初始化title
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        setTitleText("对话设置")
        // These ids must be read before getData runs, since they form the request body.
        plotId = intent.getStringExtra("plotId")
        conversationId = intent.getStringExtra("conversationId")
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The subscriber runs on the main thread because getData updates views. Only the two string
     * events below have any effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        if (event == "refresh_chat_bg") {
            getData()
            return
        }

        if (event == "chat_bubble_refresh") {
            // A bubble change reloads with mode 1, so the new bubble is passed on to other
            // subscribers.
            getData(1)
        }
    }
}
