/*
 * Lets the user edit their own nickname and posts it to the profile endpoint. initView prefills
 * the field from the "name" extra, places the cursor at the end and sets the counter; initEvent
 * keeps the counter in step with typing and validates before saving. saveData awaits the request,
 * then shows a success toast, posts RefreshUserInfoEvent so listeners reload user info, and closes
 * the screen. Unlike the remark screen, there is no way to submit an empty value.
 */
package com.renratia.app.mine.ui

import app.helpers.getTrimmedText
import app.launch.launchInActivity
import app.oaid.ToastUtil
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.drake.net.Post
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import com.renratia.qdzbwhwlkjyxgs.event.RefreshUserInfoEvent
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityEditNameBinding
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import org.greenrobot.eventbus.EventBus

class EditNameActivity : BaseTitleActivity<ActivityEditNameBinding>() {


    /**
     * The toast, event and finish come after await, so they run only when the request returns
     * normally.
     */
    private fun saveData(name: String) {
        launchInActivity {
            Post<UserInfoBean>("/api/user/updateProfile") {
                json("name" to name)
            }.await()
            ToastUtil.show("保存成功")
            EventBus.getDefault().post(RefreshUserInfoEvent())
            finish()
        }
    }

    private fun updateCount(count: Int) {
        // The counter is built from the current length and a fixed "/12" suffix, e.g. 5 characters
        // give 5 and "/12".
        CommonUtils.setLabelText(count, "/12", binding.tvCount)
    }

    override fun initEvent() {
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateCount(s?.length ?: 0)
            }
        })
        binding.btnSave.setOnClickListener {
            val trimmedText = getTrimmedText(binding.etName)
            // Trimming first means input of only spaces counts as empty and never reaches the
            // server.
            if (trimmedText.isEmpty()) {
                ToastUtil.show("昵称不能为空")
                return@setOnClickListener
            }
            saveData(trimmedText)
        }
    }

    override fun initView() {
        // The gradient is applied in code at setup; the remark screen does not do this.
        GradientBackgroundUtil.apply(binding.btnSave)
        setTitleText("编辑昵称")
        val name = intent.getStringExtra("name")
        if (!name.isNullOrEmpty()) {
            binding.etName.setText(name)
            binding.etName.setSelection(name.length)
            updateCount(name.length)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater) =
        ActivityEditNameBinding.inflate(inflater)
}
