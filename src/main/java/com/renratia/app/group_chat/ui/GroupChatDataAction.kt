/*
 * Captures seven values and a kind at construction, then, when invoked as a function on a
 * RequestBuilder, hands them together with that builder to a fillStoryBody helper; the kind is
 * read only inside invoke.
 */
package com.renratia.app.group_chat.ui

import kotlin.jvm.internal.u_2
import network.RequestBuilder
import org.json.JSONArray

/**
 * 根据 [kind] 调用 commitData（0）或 editData（其他值）中填充请求参数的逻辑。
 */
class GroupChatDataAction(
    val ui: GroupChatCreatePlatformUI,
    val firstText: String,
    val secondText: String,
    val thirdText: String,
    val firstRef: u_2,
    val secondRef: u_2,
    val jsonArray: JSONArray,
    val kind: Int,
) : (RequestBuilder) -> Any? {

    override fun invoke(request: RequestBuilder): Any? {
        return when (kind) {
            // Whatever the chosen helper returns, possibly null, becomes the result of invoke.
            0 -> CommitDataBody.fillStoryBody(ui, firstText, secondText, thirdText, firstRef, secondRef, jsonArray, request)
            else -> EditDataBody.fillStoryBody(ui, firstText, secondText, thirdText, firstRef, secondRef, jsonArray, request)
        }
    }
}
