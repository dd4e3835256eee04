/*
 * Loads an existing character by itemId and fills the edit form with it. Each text field is set
 * only when its value is non-empty, with the cursor placed after the text. Gender, the avatar URL
 * and the head image are then restored.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.renratia.app.group_chat.ui.GroupAddMemberUI
import android.view.View
import com.bumptech.glide.Glide
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBean
import kotlinx.coroutines.CoroutineScope

suspend fun GroupAddMemberUI.getDetailData(scope: CoroutineScope) {
    val bean: CreateCharacterBean = scope.postCharacterDetail("/api/character/detail") {
        buildDetailParams(this)
    }.await()

    // 填充解析后的昵称
    val nickname = bean.nickname
    if (nickname.isNotEmpty()) {
        binding.etName.setText(nickname)
        // 设置光标在末尾
        binding.etName.setSelection(binding.etName.text.length)
    }

    // 填充解析后的角色设定
    val setting = bean.setting
    if (setting.isNotEmpty()) {
        val builder = buildColoredJssdText(setting)
        binding.etJSSD.setText(builder)
        // The cursor position uses the raw setting length, capped at 2000, so a 2500-character
        // setting puts the cursor at 2000.
        binding.etJSSD.setSelection(minOf(setting.length, 2000))
    }

    // 填充解析后的角色性格
    val personality = bean.personality ?: ""
    if (personality.isNotEmpty()) {
        binding.etXingge.setText(personality)
        binding.etXingge.setSelection(minOf(personality.length, 30))
    }

    // 填充解析后的角色习性
    val habit = bean.habit ?: ""
    if (habit.isNotEmpty()) {
        binding.etBDXG.setText(habit)
        binding.etBDXG.setSelection(minOf(habit.length, 200))
    }

    // Gender is stored before updateGenderUI is called.
    gender = bean.gender
    updateGenderUI()

    // The loaded avatar becomes coverUrl, which the edit request later sends unless it is replaced
    // first.
    coverUrl = bean.avatar
    binding.ivChangePhoto.visibility = View.VISIBLE
    Glide.with(this@getDetailData)
        .load(coverUrl)
        .into(binding.ivHead)
}

private fun GroupAddMemberUI.buildDetailParams(request: BodyRequest): BodyRequest {
    return request.apply {
        json("id" to itemId)
    }
}
