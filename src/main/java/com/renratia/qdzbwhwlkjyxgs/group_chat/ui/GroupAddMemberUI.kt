/*
 * Creates a group-chat character from the add-member form. The entered text is first posted to a
 * text-check endpoint, then the full character is posted to a create endpoint. The created record
 * is handed back to the opening screen. Two suspend helpers await a typed Post result, and two
 * builders turn the same form fields into JSON bodies.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.helpers.getTrimmedText
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.app.group_chat.ui.GroupAddMemberUI
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBadContentBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBean
import kotlinx.coroutines.CoroutineScope

/**
 * Awaits the Post and parses the reply as CreateCharacterBadContentBean; the optional block fills
 * in the request body.
 */
private suspend fun CoroutineScope.postBadContent(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): CreateCharacterBadContentBean = Post<CreateCharacterBadContentBean>(path, tag) { block?.invoke(this) }.await()

private suspend fun CoroutineScope.postCharacter(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): CreateCharacterBean = Post<CreateCharacterBean>(path, tag) { block?.invoke(this) }.await()

private fun GroupAddMemberUI.checkTextParams(request: BodyRequest) {
    request.json(Pair("nickname",binding.etName.getTrimmedText()),
            Pair("personality",binding.etXingge.getTrimmedText()),
            Pair("setting",binding.etJSSD.getTrimmedText()),
            Pair("habit",binding.etBDXG.getTrimmedText())
        )
}

private fun GroupAddMemberUI.characterParams(request: BodyRequest) {
    // type goes out as the string "2", and gender is sent as its toString text.
    request.json(Pair("type","2"),
            Pair("avatar",coverUrl),
            Pair("gender",gender.toString()),
            Pair("nickname",binding.etName.getTrimmedText()),
            Pair("personality",binding.etXingge.getTrimmedText()),
            Pair("habit",binding.etBDXG.getTrimmedText()),
            Pair("setting",binding.etJSSD.getTrimmedText())
        )
}

// Checks the entered text first, then creates the character and hands it back as the activity result.
suspend fun GroupAddMemberUI.commitData(scope: CoroutineScope) {
    // The check's reply isn't read here; if the awaited request throws, nothing after it runs and
    // no character is created.
    scope.postBadContent("/api/shumei/check-text", null) { checkTextParams(it) }

    // Runs only after the text check has returned.
    restoreInputView()

    val characterResult = scope.postCharacter("/api/character/add", null) { characterParams(it) }

    val intent= Intent();
    // Stored under "member_data"; putExtra with an object needs the bean to be Serializable or
    // Parcelable.
    intent.putExtra("member_data",characterResult)
    setResult(Activity.RESULT_OK, intent)
    // setResult must come before finish so the opening screen receives the intent.
    finish()
}
