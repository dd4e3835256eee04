/*
 * Lists the AI models available to a conversation and lets the user pick one. The conversation id,
 * current model id and type filter come from the launching intent. initData fetches the models for
 * that type and flags the one matching the current id. A tap moves the flag, stores the new id,
 * saves it for the conversation on the server and then broadcasts a refresh event.
 */
package com.renratia.app.msg.ui

import android.view.LayoutInflater
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityChatModelBinding
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.ChatModelAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ChatModleBean
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter

class ChatModelActivity : BaseTitleActivity<ActivityChatModelBinding>() {


    var conversationId: String? = null
    /**
     * Starts as the intent's model id and is replaced on each tap, so a later refresh flags the
     * most recently chosen model.
     */
    var aiModelId: String? = null
    var type: String? = null
    private val adapter = ChatModelAdapter()

    override fun initView() {
        setTitleText("聊天模型")

        conversationId = intent.getStringExtra("conversationId")
        aiModelId = intent.getStringExtra("aiModelId")
        type = intent.getStringExtra("type")

        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            selectItem(position)
        }

        // 初始化刷新
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener {
            refreshData()
        }
    }

    override fun initData(){
        scopeNetLife {
            val chatModelList = Post<ArrayList<ChatModleBean>>("/api/conversation/aiModelList") {
                json("type" to type)
            }.await()
            // Mark the currently selected model
            chatModelList.forEach {
                // If aiModelId is null or not in the list, no item is flagged.
                it.status = it.id == aiModelId
            }
            adapter.submitList(chatModelList)
        }
    }

    private fun refreshData() {
        // 刷新
        binding.smartRefresh.finishRefresh()
        initData()
    }

    private fun selectItem(position: Int) {
        val item = adapter.getItem(position)
        if (item == null) return
        // Clears every other flag so only the tapped row stays selected; the full notify redraws
        // all rows, since any of them may have changed.
        adapter.items.forEachIndexed { index, chatModleBean ->
            chatModleBean.status = index == position
        }
        adapter.notifyDataSetChanged()
        aiModelId = item.id
        setData()
    }

    private fun setData() {
        scopeNetLife {
            Post<String>("/api/conversation/setModel") {
                json("ai_model_id" to aiModelId, "conversation_id" to conversationId)
                converter = SerializationConverter()
            }.await()

            // Sent only after the setModel request's await returns.
            org.greenrobot.eventbus.EventBus.getDefault().post("AI_MODEL_REFRESH")
        }
    }
    override fun getViewBinding(inflater: LayoutInflater): ActivityChatModelBinding {
        return ActivityChatModelBinding.inflate(layoutInflater)
    }
}
