/*
 * A group chat settings screen that reads story and conversation ids from its launching intent and
 * loads the chat's config from /api/group-chat/getConfig. The loaded values fill the labels and
 * the pure-mode switch, and they are also cached in fields. Each row opens another screen and
 * passes those cached ids as extras. When such a screen posts one of the listed string events, the
 * subscriber reloads the config. The EventBus registration in initView is paired with the
 * unregistration in onDestroy.
 */
package com.renratia.app.group_chat.ui

import android.content.Intent
import android.view.LayoutInflater
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.app.mine.ui.EditChatRemarkActivity
import com.renratia.app.msg.ui.ChatModelActivity
import com.renratia.app.msg.ui.ChatSelectIdentityActivity
import com.renratia.app.msg.ui.SelectChatBGActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiGroupChatSetBinding
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.GroupChatConfigBean
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.launch.launchInLifecycle

class GroupChatSetUI : BaseTitleActivity<UiGroupChatSetBinding>() {
    /**
     * These fields start with the intent extras and are overwritten on each config load. Click
     * handlers read them when tapped, so a tap before the first load finishes sends the intent
     * values or null.
     */
    private var story_id: String? = null
    private var chatUrl: String? = null
    private var conversationId: String? = null
    private var backgroundName: String? = null
    private var backgroundUrl: String? = null
    private var identityId: String? = null
    private var iSetting: String? = null
    private var aiModelId: String? = null
    private var bubbleId: String? = null

    override fun getViewBinding(inflater: LayoutInflater): UiGroupChatSetBinding {
        return UiGroupChatSetBinding.inflate(inflater)
    }

    /**
     * The request sends the current story_id, and the response then replaces it. Mode 1 also
     * reposts the bubble object on EventBus after the load, while mode 0 only refreshes this
     * screen.
     */
    private fun getData(mode: Int = 0) {
        launchInLifecycle {
            val bean = Post<GroupChatConfigBean>("/api/group-chat/getConfig") {
                json("story_id" to story_id)
            }.await()
            this@GroupChatSetUI.story_id = bean.story_id
            this@GroupChatSetUI.chatUrl = bean.chat_url
            this@GroupChatSetUI.conversationId = bean.conversation_id
            this@GroupChatSetUI.backgroundName = bean.background_name
            this@GroupChatSetUI.backgroundUrl = bean.background_url
            this@GroupChatSetUI.identityId = bean.identity_id
            this@GroupChatSetUI.iSetting = bean.i_setting
            binding.tvIdentityName.text = bean.i_name
            setSettingView()
            // Only 1 and 2 get their own labels, and any other value, including 0, falls to the
            // last label.
            binding.tvGender.text = when (bean.i_gender) {
                1 -> "男"
                2 -> "女"
                else -> "其他"
            }
            // Setting isChecked from code still fires the switch listener, but the isPressed check
            // there keeps this load from being sent back to the server.
            binding.switchPurificationMsg.isChecked = bean.pure_mode == 1
            // An empty or null background name shows the default label instead of a blank.
            binding.tvBgValue.text = if (backgroundName.isNullOrEmpty()) "群聊专属（默认）" else backgroundName
            binding.tvBgValueBasic.text = bean.story_remark


            val chatBubble = bean.chat_bubbles_url
            //气泡
            binding.tvBubbleValue.text = chatBubble.name.let { if (it.isNullOrEmpty()) "默认气泡" else it }
            // The bubble id is cached so the bubble list screen can be told which bubble is
            // current.
            bubbleId = bean.chat_bubbles_url.id
            if (mode == 1) EventBus.getDefault().post(chatBubble)
            //储存自己在群聊中的身份名称
            MMKV.defaultMMKV().encode("myself_group_chat_name", bean.i_name)
            val name = bean.model_name
            this@GroupChatSetUI.aiModelId = bean.ai_model_id
            binding.tvModel.text = name
        }
    }

    override fun initEvent() {
        //气泡选择
        binding.clChatBubble.setOnClickListener {
            val it = Intent(this, ChatBubbleListUI::class.java)
            it.putExtra("conversationId", conversationId)
            it.putExtra("bubbleId", bubbleId)
            intent = it
            startActivity(intent)
        }
        //选择身份
        binding.clMyIdentity.setOnClickListener {
            val it = Intent(this, ChatSelectIdentityActivity::class.java)
            it.putExtra("conversationId", conversationId)
            it.putExtra("identityId", identityId)
            startActivity(it)
        }
        //更换背景
        binding.clChatBg.setOnClickListener {
            val it = Intent(this, SelectChatBGActivity::class.java)
            it.apply {
                putExtra("conversationId", conversationId)
                putExtra("identityId", identityId)
                putExtra("backgroundName", backgroundName)
                putExtra("backgroundUrl", backgroundUrl)
                putExtra("cover", chatUrl)
                putExtra("story_id", story_id)
                putExtra("conversationType", "GroupChat")
            }
            startActivity(it)
        }
        //基础背景
        binding.clBasicBg.setOnClickListener {
            val it = Intent(this, EditChatRemarkActivity::class.java)
            // The basic background screen receives the remark exactly as displayed, trimmed,
            // rather than a separately cached value.
            it.putExtra("name", binding.tvBgValueBasic.text.toString().trim())
            it.putExtra("story_id", story_id)
            it.putExtra("conversationType", "GroupChat")
            startActivity(it)
        }
        // 开关切换
        binding.switchPurificationMsg.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) {
                // 通过isPressed判断是否为用户操作
                syncChatSettings()
            }
        }

        binding.clChatModel.setOnClickListener {
            val intent = Intent(this, ChatModelActivity::class.java)
            intent.putExtra("conversationId", conversationId)
            intent.putExtra("aiModelId", aiModelId)
            intent.putExtra("type", "2")
            startActivity(intent)
        }

    }

    private fun setSettingView() {
        binding.tvDetail.text =
            if (iSetting.isNullOrEmpty()) "这是基于您的基础信息生成的系统初始身份" else iSetting
    }

    /**
     * The switch state is read when the coroutine runs, so rapid toggles each post the state seen
     * at that moment. The response body is ignored.
     */
    private fun syncChatSettings() {
        launchInLifecycle {
            Post<String>("/api/conversation/setButton") {
                json(
                    "conversation_id" to conversationId,
                    "pure_mode" to if (binding.switchPurificationMsg.isChecked) "1" else "0"
                )
            }.await()
        }
    }


    override fun initView() {
        // Registration happens before the first getData, so refresh events posted while it loads
        // are not missed.
        EventBus.getDefault().register(this)
        story_id = intent.getStringExtra("story_id")
        iSetting = intent.getStringExtra("iSetting")
        conversationId = intent.getStringExtra("conversationId")
        chatUrl = intent.getStringExtra("chatUrl")
        setTitleText("对话设置")
        setSettingView()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The parameter type is Any and matches string events by equality. Non-string events,
     * including the bubble object posted by getData(1), reach the else branch, so that post does
     * not trigger another reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        when (event) {
            "chat_select_identity" -> getData()
            "refresh_chat_bg" -> getData()
            "AI_MODEL_REFRESH" -> getData()
            "chat_identity_edit" -> getData()
            "chat_bubble_refresh" -> getData(1)
            else -> Unit
        }
    }
}
