/*
 * Collects user feedback on selected chat messages. It reads the conversation id, chat type, story
 * name and a JSON list of chosen messages from the launching intent, then shows six fixed problem
 * options in a Flexbox list, where a tap toggles an option. It also keeps a live character count
 * for the explanation box. On commit it requires at least one option, turns each chosen message
 * into a JSON object shaped by its message type, posts everything to /api/chat/feedback, and after
 * the await returns result code 100 and closes.
 */
package com.renratia.app.msg.ui

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.drake.net.Post
import com.google.android.flexbox.FlexboxLayoutManager
import com.renratia.app.CommonUtils
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiChatingFeedbackBinding
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.ChatingFeedbackAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.FeedbackOption
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter

import app.helpers.getTrimmedText
import app.launch.launchInActivity
import app.oaid.ToastUtil

import org.json.JSONArray
import org.json.JSONObject

class ChatingFeedbackUI : BaseTitleActivity<UiChatingFeedbackBinding>() {
    private var conversationId: String? = null
    private var chatType: String? = null
    private var storyName: String? = null
    /**
     * submitFeedback reads `selected` from these objects, so toggles made through adapter.getItem
     * only count if the adapter hands back these same instances.
     */
    private val list = mutableListOf<FeedbackOption>()
    private lateinit var adapter: ChatingFeedbackAdapter
    /**
     * Stays empty when the extra is missing, blank or unparsable, and then an empty messages array
     * is posted.
     */
    private var selectedMessages = emptyList<SelectedMessage>()

    override fun initView() {
        // 获取从上个页面传递过来的数据
        storyName = intent.getStringExtra("story_name")
        chatType = intent.getStringExtra("chat_type")
        conversationId = intent.getStringExtra("conversationIdServer")

        // 获取选中的消息数据
        val extraMessages = intent.getStringExtra(EXTRA_SELECTED_MESSAGES).orEmpty()
        selectedMessages = parseSelectedMessages(extraMessages)

        // The callback gets the tapped position. A position of -1 is ignored.
        adapter = ChatingFeedbackAdapter { position ->
            if (position != -1) {
                // 切换选择状态
                val item = adapter.getItem(position)
                if (item != null) {
                    val currentSelected = item.selected
                    // Flips the stored flag in place, and notifyItemChanged then redraws just that
                    // row with its new state.
                    adapter.getItem(position)?.selected = !currentSelected
                }
                adapter.notifyItemChanged(position)
            }
        }

        setTitleText("意见与反馈")
        setColor()

        binding.apply {
            // Option types 1 to 6 are what the server receives as problem_type ids.
            list.add(FeedbackOption(1, "答非所问"))
            list.add(FeedbackOption(2, "人设不符"))
            list.add(FeedbackOption(3, "重复啰嗦"))
            list.add(FeedbackOption(4, "上下文/记忆错误"))
            list.add(FeedbackOption(5, "表达不自然"))
            list.add(FeedbackOption(6, "其他"))
            val layoutManager = FlexboxLayoutManager(this@ChatingFeedbackUI).apply {
                setFlexDirection(0)
                setFlexWrap(1)
            }
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            adapter.submitList(list)

            tvCommit.setOnClickListener {
                submitFeedback()
            }

            // 设置软键盘监听
            handleKeyboardInsets()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): UiChatingFeedbackBinding {
        return UiChatingFeedbackBinding.inflate(inflater)
    }

    /**
     * 处理键盘显示隐藏时的视图调整
     */
    private fun handleKeyboardInsets() {
        // Padding follows the keyboard: with a 900px IME the bottom padding is 900, and with the
        // keyboard closed it falls back to the system bar inset, for example 48. Left, top and
        // right are forced to 0. The insets are returned unconsumed, so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // 当键盘显示时，添加底部padding以避免内容被遮挡
            view.setPadding(0, 0, 0, if (imeHeight > 0) imeHeight else systemBars.bottom)

            insets
        }
    }

    /**
     * 解析选中的消息数据
     */
    private fun parseSelectedMessages(extraMessages: String): List<SelectedMessage> {
        if (extraMessages.isBlank()) {
            return emptyList()
        }
        // Any exception, such as malformed JSON or a non-object element, drops the whole list
        // rather than keeping the parsed part. The opt calls turn missing keys into "" or 0L
        // instead of failing.
        return try {
            val jsonArray = JSONArray(extraMessages)
            val messages = mutableListOf<SelectedMessage>()
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                messages.add(
                    SelectedMessage(
                        msgId = obj.optString("msgId"),
                        content = obj.optString("content"),
                        msgDirect = obj.optString("msgDirect"),
                        msgType = obj.optString("msgType"),
                        msgTime = obj.optLong("msgTime"),
                        imageUrl = obj.optString("imageUrl"),
                        transferRemark = obj.optString("transferRemark"),
                        transferAmount = obj.optString("transferAmount"),
                        msgEvent = obj.optString("msgEvent"),
                        name = obj.optString("name")
                    )
                )
            }
            messages
        } catch (e: Throwable) {
            emptyList()
        }
    }

    companion object {
        const val EXTRA_SELECTED_MESSAGES = "extra_selected_messages"
    }

    /**
     * One chosen message as passed in the intent. Every field is the raw string from JSON except
     * the timestamp.
     */
    data class SelectedMessage(
        val msgId: String,
        val content: String,
        val msgDirect: String,
        val msgType: String,
        val msgTime: Long,
        val imageUrl: String,
        val transferRemark: String,
        val transferAmount: String,
        val msgEvent: String,
        val name: String
    )

    /**
     * The first character of tvLabel is coloured red, so the label text must be non-empty or
     * setSpan throws. The watcher then refreshes tvCount after every edit.
     */
    private fun setColor() {
        binding.apply {
            val textView: TextView = tvLabel
            val text = textView.text.toString()
            val spannableString = SpannableStringBuilder(text)
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this@ChatingFeedbackUI, R.color.color_red))
            val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            spannableString.setSpan(colorSpan, 0, 1, flags)
            textView.text = spannableString

            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Counts the untrimmed length, and a null Editable counts as 0.
                    CommonUtils.setLabelText(s?.length ?: 0, "/500", binding.tvCount)
                }
            })
        }
    }

    private fun submitFeedback() {
        val selectedOptions = list.filter { it.selected }
        val problemTypes = selectedOptions.map { it.type }
        // With no option selected, only a toast is shown and nothing is sent.
        if (problemTypes.isEmpty()) {
            ToastUtil.show("请选择反馈类型")
            return
        }

        val jsonArray = JSONArray()
        for (message in selectedMessages) {
            val msgEvent = message.msgEvent
            val _msgType = message.msgType
            // 类型为 4 且事件为 interaction_exp 的消息按类型 5 提交
            val msgType = when {
                _msgType == "4" && msgEvent.isNotEmpty() -> {
                    when (msgEvent) {
                        "interaction_exp" -> "5"
                        else -> _msgType
                    }
                }
                else -> _msgType
            }
            // For chatType "2" each message carries its own name. Otherwise every message uses the
            // single storyName, and null becomes "".
            val paramName = when (chatType) {
                "2" -> message.name
                else -> storyName
            }.orEmpty()
            val jsonObject = JSONObject().apply {
                put("story_name", paramName)
                put("message_type", msgType ?: "1")
                // Only msgDirect "SEND" maps to 1. Every other value, including "", maps to 2.
                put("user_type", if (message.msgDirect == "SEND") 1 else 2)
                when (msgType) {
                    "3" -> {
                        // For images, content is used as the URL when imageUrl is blank.
                        var imageUrl = message.imageUrl
                        if (imageUrl.isBlank()) {
                            imageUrl = message.content
                        }
                        put("image_url", imageUrl)
                    }
                    "4" -> {
                        // Transfers send remark and amount but no content field.
                        put("transfer_remark", message.transferRemark)
                        put("transfer_amount", message.transferAmount)
                    }
                    else -> {
                        put("content", message.content)
                    }
                }
            }
            jsonArray.put(jsonObject)
        }

        launchInActivity(this) {
            Post<String>("/api/chat/feedback") {
                // The Int types become a JSON array, for example [1, 3] for the first and third
                // options.
                val selectionIds = JSONArray(problemTypes)
                // The explanation is read when the request is built, not when the button was
                // tapped.
                val explain = binding.etContent.getTrimmedText()
                json(
                    "conversation_id" to conversationId,
                    "problem_type" to selectionIds,
                    "explain" to explain,
                    "messages" to jsonArray,
                    "chat_type" to this@ChatingFeedbackUI.chatType
                )
                converter = SerializationConverter()
            }.await()
            // These lines run only if await completes without throwing. The caller receives code
            // 100 along with the original intent.
            setResult(100, intent)
            finish()
        }
    }
}
