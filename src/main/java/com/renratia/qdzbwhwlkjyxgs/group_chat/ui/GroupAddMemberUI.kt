package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.helpers.ChatHelpers
import app.helpers.getTrimmedText
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBadContentBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.concurrent.CancellationException

private suspend fun CoroutineScope.postBadContent(
    path: String,
    tag: Any?,
    block: ((z9.b_2) -> Unit)?
): CreateCharacterBadContentBean {
    val requestBuilder = ChatHelpers.createResultHolder(this)
    requestBuilder.e(path)
    requestBuilder.j = 5
    ChatHelpers.emitResult(coroutineContext, kf.r.a, requestBuilder, tag)
    block?.invoke(requestBuilder)
    val appContext: Context = q9.a_2.a
    val request = CommonUtils.buildRequest(CreateCharacterBadContentBean::class.java, requestBuilder.d, requestBuilder)
    // execute() blocks the calling thread, so commitData runs this request on Dispatchers.IO.
    val response = requestBuilder.e.newCall(request).execute()
    // Cancellation and NetException are rethrown unchanged so they keep their type; any other
    // failure during conversion is wrapped in ConvertException with the response attached.
    try {
        return f7.b_2.g(response.request())
            .onConvert(gf.s_2.g(CreateCharacterBadContentBean::class, false), response) as CreateCharacterBadContentBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/**
 * Same request flow as postBadContent, but the body is converted to CreateCharacterBean.
 */
private suspend fun CoroutineScope.postCharacter(
    path: String,
    tag: Any?,
    block: ((z9.b_2) -> Unit)?
): CreateCharacterBean {
    val requestBuilder = ChatHelpers.createResultHolder(this)
    requestBuilder.e(path)
    requestBuilder.j = 5
    ChatHelpers.emitResult(coroutineContext, kf.r.a, requestBuilder, tag)
    block?.invoke(requestBuilder)
    val appContext: Context = q9.a_2.a
    val request = CommonUtils.buildRequest(CreateCharacterBean::class.java, requestBuilder.d, requestBuilder)
    val response = requestBuilder.e.newCall(request).execute()
    try {
        return f7.b_2.g(response.request())
            .onConvert(gf.s_2.g(CreateCharacterBean::class, false), response) as CreateCharacterBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

private fun GroupAddMemberUI.checkTextParams(request: z9.b_2) {
    // Sends the same four trimmed fields that characterParams submits, so the checked text matches
    // the saved text.
    request.g(Pair("nickname",binding.etName.getTrimmedText()),
            Pair("personality",binding.etXingge.getTrimmedText()),
            Pair("setting",binding.etJSSD.getTrimmedText()),
            Pair("habit",binding.etBDXG.getTrimmedText())
        )
}

private fun GroupAddMemberUI.characterParams(request: z9.b_2) {
    request.g(Pair("type","2"),
            Pair("avatar",coverUrl),
            Pair("gender",gender.toString()),
            Pair("nickname",binding.etName.getTrimmedText()),
            Pair("personality",binding.etXingge.getTrimmedText()),
            Pair("habit",binding.etBDXG.getTrimmedText()),
            Pair("setting",binding.etJSSD.getTrimmedText())
        )
}

// Checks the entered text first, then creates the character and hands it back as the activity result.
private suspend fun GroupAddMemberUI.commitData(scope: CoroutineScope) {
    val dispatcher = Dispatchers.IO
    val badContentDeferred = scope.async(ChatHelpers.createSubscription(dispatcher, dispatcher)) {
        postBadContent("/api/shumei/check-text", null) { checkTextParams(it) }
    }

    val badContentBean = y9.b_2(badContentDeferred).c()

    restoreInputView()

    // The add request starts only after the check call has returned, so an exception from the
    // check means the character is never created and the screen stays open.
    val characterDeferred = scope.async(ChatHelpers.createSubscription(dispatcher, dispatcher)) {
        postCharacter("/api/character/add", null) { characterParams(it) }
    }
    val characterResult = y9.b_2(characterDeferred).c()

    // The created character is returned to the caller under the "member_data" key.
    val intent= Intent();
    intent.putExtra("member_data",characterResult)
    setResult(Activity.RESULT_OK, intent)
    finish()
}
