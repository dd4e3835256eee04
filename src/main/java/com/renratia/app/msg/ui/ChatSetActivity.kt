/*
 * Shows and edits the settings of one chat conversation. initView reads the conversation and story
 * ids from the launching intent, registers with EventBus and starts two requests: getData loads
 * the story's chat config into the views and into fields, and getMemoryData decides whether the
 * member row appears. The click handlers pass these cached fields on to the screens and the voice
 * dialog they open. Toggling any of the four switches posts the state of all four at once. String
 * events from EventBus reload the config while the activity is registered.
 */
package com.renratia.app.msg.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityChatSetBinding
import com.renratia.app.group_chat.ui.ChatBubbleListUI
import com.renratia.qdzbwhwlkjyxgs.home.bean.ChatAA
import com.renratia.qdzbwhwlkjyxgs.home.bean.VoiceTypeList
import com.renratia.app.mine.ui.EditChatRemarkActivity
import com.renratia.qdzbwhwlkjyxgs.msg.bean.MemoryOpenBean
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.ChatVoiceSetDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class ChatSetActivity : BaseTitleActivity<ActivityChatSetBinding>() {
    /**
     * Read from the launching intent in initView and sent with every settings post and most screen
     * launches; it stays null if the extra is missing.
     */
    var conversationId: String? = null
    var story_id: String? = null
    /**
     * This field and the next three are filled only by getData, so they stay null until the first
     * config response arrives and are passed on as last loaded.
     */
    var identityId: String? = null
    var backgroundName: String? = null
    var backgroundUrl: String? = null
    var aiModelId: String? = null
    private var cover: String? = null
    /**
     * Replaced by the server list on each getData; it is empty until then and is handed to the
     * voice dialog as it stands.
     */
    var voiceTypeList = ArrayList<VoiceTypeList>()
    /**
     * Server code of the current voice, handed to the voice dialog together with voiceTypeList.
     */
    var voiceType = 0
    var bubbleId: String? = null
    var memoryIntensity = 0

    override fun getViewBinding(inflater: LayoutInflater): ActivityChatSetBinding =
        ActivityChatSetBinding.inflate(layoutInflater)

    override fun initEvent() {
        binding.clChatBubble.setOnClickListener { openChatBubbleList(it) }
        binding.clMyIdentity.setOnClickListener { openIdentitySelect(it) }
        binding.clChatBg.setOnClickListener { openChatBackground(it) }
        binding.clBasicBg.setOnClickListener { openRemarkEdit(it) }
        binding.clChatModel.setOnClickListener { openChatModel(it) }
        binding.tvVoiceSet.setOnClickListener { openVoiceSet(it) }
        binding.reMember.setOnClickListener { openMemberList(it) }
        binding.switchAiActive.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) {
                syncChatSettings()
            }
        }
        binding.switchMultiMsg.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) {
                syncChatSettings()
            }
        }
        binding.switchPurificationMsg.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) {
                syncChatSettings()
            }
        }
        binding.switchTrans.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) {
                syncChatSettings()
            }
        }
    }

    public override fun initView() {
        // The guard keeps a repeated initView call from registering twice; onDestroy undoes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        conversationId = intent.getStringExtra("conversationId")
        story_id = intent.getStringExtra("story_id")
        val extra = intent.getStringExtra("iSetting")
        cover = intent.getStringExtra("chatUrl")
        // Shown until getData replaces it with the server's i_setting or the fallback text.
        binding.tvDetail.text = extra
        setTitleText("对话设置")
        getData()
        getMemoryData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        // The event is matched by equality against these strings, so posted objects of any other
        // type or value are ignored.
        if (event == "chat_select_identity" || event == "refresh_chat_bg" || event == "AI_MODEL_REFRESH" || event == "chat_identity_edit") {
            getData()
        } else if (event == "chat_bubble_refresh") {
            // The bubble event reloads with type 1 so that the fresh bubble object is posted on
            // afterwards.
            getData(1)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getData(type: Int = 0) {
        // The request runs in lifecycleScope, so it is cancelled with the activity, and the views
        // are written on the main thread after await returns.
        lifecycleScope.launch {
            val result = Post<ChatAA>("/api/chat/getConfig") {
                json("story_id" to story_id)
            }.await()
            backgroundName = result.background_name
            backgroundUrl = result.background_url
            identityId = result.identity_id
            binding.tvIdentityName.text = result.i_name
            binding.tvDetail.text =
                if (TextUtils.isEmpty(result.i_setting)) "这是基于您的基础信息生成的系统初始身份" else result.i_setting
            // For example, i_gender 2 gives the second label, and 0, 3 or any other value falls to
            // the third.
            binding.tvGender.text = when (result.i_gender) {
                1 -> "男"
                2 -> "女"
                else -> "其他"
            }
            // A flag equal to 1 checks its switch and any other value unchecks it; these
            // assignments do not post back because isPressed is false.
            binding.switchAiActive.isChecked = result.active_push == 1
            binding.switchMultiMsg.isChecked = result.enable_bubble == 1
            binding.switchPurificationMsg.isChecked = result.pure_mode == 1
            binding.switchTrans.isChecked = result.transfer_switch == 1
            // An empty or null background name falls back to the default label, but the field
            // itself keeps the server value for the background screen.
            binding.tvBgValue.text = if (TextUtils.isEmpty(backgroundName)) "角色专属（默认）" else backgroundName
            binding.tvBgValueBasic.text = result.story_remark
            binding.tvModel.text = result.model_name
            aiModelId = result.ai_model_id
            voiceTypeList = result.voice_type_list
            voiceType = result.voice_type
            binding.tvVoiceSet.text = result.voice_name
            binding.tvBubbleValue.text =
                if (TextUtils.isEmpty(result.chat_bubbles_url.name)) "默认气泡"
                else result.chat_bubbles_url.name
            bubbleId = result.chat_bubbles_url.id
            if (type == 1) {
                // Only the type 1 path reposts the bubble object on EventBus, so subscribers
                // receive the bubble that was just loaded.
                EventBus.getDefault().post(result.chat_bubbles_url)
            }
            val memoryText = result.memory_intensity_text
            memoryIntensity = result.memory_intensity
            binding.tvMemory.text = memoryText
        }
    }

    private fun getMemoryData() {
        lifecycleScope.launch {
            val result = Post<MemoryOpenBean>("/api/system/memory").await()
            // The row is only ever made visible here and never hidden, so its layout default stays
            // in place when status is false.
            if (result.status) {
                binding.reMember.visibility = View.VISIBLE
            }
        }
    }

    private fun syncChatSettings() {
        lifecycleScope.launch {
            Post<String>("/api/conversation/setButton") {
                // All four flags go into every request as strings read from the switches at send
                // time; for example, only the multi-message switch on gives 0, 1, 0, 0.
                json("conversation_id" to conversationId,
                    "active_push" to if (binding.switchAiActive.isChecked) "1" else "0",
                    "enable_bubble" to if (binding.switchMultiMsg.isChecked) "1" else "0",
                    "pure_mode" to if (binding.switchPurificationMsg.isChecked) "1" else "0",
                    "transfer_switch" to if (binding.switchTrans.isChecked) "1" else "0")
            }.await()
        }
    }

    private fun openRemarkEdit(view: View) {
        val intent = Intent(this, EditChatRemarkActivity::class.java)
        // The current remark text, trimmed, is passed as the starting value for editing.
        intent.putExtra("name", binding.tvBgValueBasic.text.toString().trim())
        intent.putExtra("story_id", story_id)
        intent.putExtra("conversationType", "Chat")
        startActivity(intent)
    }

    private fun openChatBubbleList(view: View) {
        intent = Intent(this, ChatBubbleListUI::class.java)
        intent.putExtra("conversationId", conversationId)
        intent.putExtra("bubbleId", bubbleId)
        startActivity(intent)
    }

    private fun openMemberList(v: View) {
        startActivity(
            Intent(
                this,
                CharacterMemberUI::class.java
            ).putExtra("conversationId", conversationId)
                .putExtra("memoryIntensity", memoryIntensity)
        )
    }

    private fun openIdentitySelect(view: View) {
        val intent = Intent(this, ChatSelectIdentityActivity::class.java)
        intent.putExtra("conversationId", conversationId)
        intent.putExtra("identityId", identityId)
        startActivity(intent)
    }

    private fun openChatBackground(view: View) {
        val intent = Intent(this, SelectChatBGActivity::class.java)
        intent.putExtra("conversationId", conversationId)
        intent.putExtra("identityId", identityId)
        intent.putExtra("backgroundName", backgroundName)
        intent.putExtra("backgroundUrl", backgroundUrl)
        intent.putExtra("cover", cover)
        intent.putExtra("story_id", story_id)
        intent.putExtra("conversationType", "Chat")
        startActivity(intent)
    }

    private fun openChatModel(view: View) {
        val intent = Intent(this, ChatModelActivity::class.java)
        intent.putExtra("conversationId", conversationId)
        intent.putExtra("aiModelId", aiModelId)
        intent.putExtra("type", "1")
        startActivity(intent)
    }

    private fun openVoiceSet(view: View) {
        // The !! throws if the launching intent carried no conversationId.
        ChatVoiceSetDialog.newInstance(
            conversationId!!,
            voiceTypeList,
            voiceType
        ) {
            // reload the settings once the voice has been changed
            getData()
        }.show(supportFragmentManager, "")
    }
}
