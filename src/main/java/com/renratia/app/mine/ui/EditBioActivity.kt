/*
 * Edits the user's profile bio. The current bio comes in as the "bio" intent extra and pre-fills
 * the field with the cursor at the end. A text watcher keeps the length counter in step with every
 * edit. Save trims the text, rejects it if empty, and posts it as JSON to the profile-update
 * endpoint. On success it shows a toast, posts a RefreshUserInfoEvent on the default EventBus so
 * that subscribers can reload user info, and closes.
 */
package com.renratia.app.mine.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityEditBioBinding
import com.renratia.qdzbwhwlkjyxgs.event.RefreshUserInfoEvent
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import org.greenrobot.eventbus.EventBus
import app.oaid.ToastUtil

class EditBioActivity : BaseTitleActivity<ActivityEditBioBinding>() {
    override fun getViewBinding(inflater: LayoutInflater): ActivityEditBioBinding = ActivityEditBioBinding.inflate(inflater)

    override fun initView() {
        GradientBackgroundUtil.apply(binding.btnSave)
        setTitleText("编辑简介")
        // If the extra is missing or empty, the field stays blank and the counter keeps the text
        // from the layout.
        val bio = intent.getStringExtra("bio")
        if (!TextUtils.isEmpty(bio)) {
            binding.etName.setText(bio)
            // TextUtils.isEmpty returns true for null, so bio is non-null inside this block.
            binding.etName.setSelection(bio!!.length)
            updateCount(bio.length)
        }
    }

    /**
     * The counter compares the raw length with 60, for example 12 characters show as "12/60". It
     * counts untrimmed text and does not itself limit input.
     */
    private fun updateCount(length: Int) {
        binding.tvCount.text = "$length/60"
    }

    override fun initEvent() {
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The count is recomputed from the whole text after each change, and a null
                // Editable counts as 0.
                updateCount(s?.length ?: 0)
            }
        })

        binding.btnSave.setOnClickListener {
            // Trimming means whitespace-only input is treated as empty and rejected.
            val nickname = binding.etName.text.toString().trim()
            if (nickname.isEmpty()) {
                ToastUtil.show("简介不能为空")
                return@setOnClickListener
            }
            saveData(nickname)
        }
    }

    private fun saveData(newName: String) {
        scopeDialog {
            Post<UserInfoBean>("/api/user/updateProfile") {
                json("bio" to newName)
            }.await()
            // This code is reached only when await returns without throwing, so a failed save
            // keeps the screen open with the typed text.
            ToastUtil.show("保存成功")
            EventBus.getDefault().post(RefreshUserInfoEvent())
            finish()
        }
    }
}
