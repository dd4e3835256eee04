/*
 * Saves an edited character from the member screen. It posts the four text fields to a text check
 * endpoint. It then posts the full record, with id, avatar and gender, to the edit endpoint. The
 * returned bean goes back to the calling activity as its result, and the screen closes. Each
 * request is awaited before the next one starts.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.renratia.app.group_chat.ui.GroupAddMemberUI
import android.app.Activity
import android.content.Intent
import app.helpers.getTrimmedText
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBadContentBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBean
import kotlinx.coroutines.CoroutineScope

suspend fun GroupAddMemberUI.editData(scope: CoroutineScope) {
    // await suspends until the check response is parsed. If the deferred fails, await rethrows, so
    // the edit request is never sent.
    val response: CreateCharacterBadContentBean = scope.Post<CreateCharacterBadContentBean>("/api/shumei/check-text") {
        // 敏感词校验
        buildTextCheckParams(this)
    }.await()
    
    restoreInputView()
    
    val response2: CreateCharacterBean = scope.Post<CreateCharacterBean>("/api/character/edit") {
        // 编辑提交角色数据
        buildEditParams(this)
    }.await()

    val intent = Intent().apply {
        // Whoever reads this result must look the bean up under the same member_data key.
        putExtra("member_data", response2)
    }
    // The result is set before finish so the caller receives RESULT_OK together with this intent.
    setResult(Activity.RESULT_OK, intent)
    finish()
}

private fun GroupAddMemberUI.buildTextCheckParams(request: BodyRequest): BodyRequest {
    return request.apply {
        json(
            "nickname" to binding.etName.getTrimmedText(),
            "personality" to binding.etXingge.getTrimmedText(),
            "setting" to binding.etJSSD.getTrimmedText(),
            "habit" to binding.etBDXG.getTrimmedText()
        )
    }
}

/**
 * Sends the same four text fields as the check, plus the record id, a fixed type of "2", coverUrl
 * and gender converted to a string.
 */
private fun GroupAddMemberUI.buildEditParams(request: BodyRequest): BodyRequest {
    return request.apply {
        json(
            "id" to itemId,
            "type" to "2",
            "avatar" to coverUrl,
            "gender" to gender.toString(),
            "nickname" to binding.etName.getTrimmedText(),
            "personality" to binding.etXingge.getTrimmedText(),
            "habit" to binding.etBDXG.getTrimmedText(),
            "setting" to binding.etJSSD.getTrimmedText()
        )
    }
}
