/*
 * Lets the user set or clear a remark for a chat story and sends it to the server with the story
 * id from the launching intent. initView reads the name, story_id and conversationType extras,
 * prefills the field and counter, and labels the restore button. initEvent wires a live character
 * counter and two save paths, both through saveData. story_id is assigned only in initView, so a
 * save sends whatever that extra held, or null if it was absent.
 */
package com.renratia.app.mine.ui

import app.helpers.getTrimmedText
import app.launch.launchInActivity
import app.oaid.ToastUtil
import android.text.TextWatcher
import android.text.Editable
import android.view.LayoutInflater
import com.drake.net.Post
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityEditChatRemarkBinding
import org.greenrobot.eventbus.EventBus

class EditChatRemarkActivity : BaseTitleActivity<ActivityEditChatRemarkBinding>() {

    private var story_id: String? = null

    /**
     * The EventBus post and finish follow await in sequence, so they run only if the request
     * returns normally; other screens receive the plain string "refresh_chat_bg", not an event
     * class.
     */
    private fun saveData(name: String) {
        launchInActivity {
            Post<UserInfoBean>("/api/story/setRemark") {
                json("remark" to name, "story_id" to story_id)
            }.await()
            EventBus.getDefault().post("refresh_chat_bg")
            finish()
        }
    }

    private fun updateCount(count: Int) {
        CommonUtils.setLabelText(count, "/10", binding.tvCount)
    }

    override fun initEvent() {
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the raw length, spaces included, while saving trims: "  ab "
                // shows 5 but saves "ab".
                updateCount(s?.length ?: 0)
            }
        })
        binding.btnSave.setOnClickListener {
            val trimmedText = getTrimmedText(binding.etName)
            // Whitespace-only input trims to empty and is rejected here; the restore button below
            // skips this check on purpose.
            if (trimmedText.isEmpty()) {
                ToastUtil.show("备注不能为空")
                return@setOnClickListener
            }
            saveData(trimmedText)
        }
        // An empty remark restores the original name
        binding.tvRecover.setOnClickListener {
            saveData("")
        }
    }

    override fun initView() {
        setTitleText("编辑备注")
        val name = intent.getStringExtra("name")
        story_id = intent.getStringExtra("story_id")
        val conversationType = intent.getStringExtra("conversationType")

        if (!name.isNullOrEmpty()) {
            binding.etName.setText(name)
            binding.etName.setSelection(name.length)
            updateCount(name.length)
        }
        // Any other value, including a missing extra, gets the group-chat label.
        if (conversationType == "Chat") {
            binding.tvRecover.text = "恢复角色原名"
        } else {
            binding.tvRecover.text = "恢复群聊原名"
        }
    }

    override fun getViewBinding(inflater: LayoutInflater) =
        ActivityEditChatRemarkBinding.inflate(inflater)
}
