/*
 * Loads one page of up to 20 messages for the fragment's conversation and story via getDataPost,
 * then updates the adapter. A refresh replaces the list and scrolls to the end, while paging
 * prepends older messages. Either way the pager's end flag is set from the page size.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import deferred.ResultDeferred
import app.helpers.ChatHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import com.chad.library.adapter4.loadState.LoadState
import network.MediaTypes
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun CoroutineScope.getDataCoroutine(
    fragment: MyChatFragment,
    isRefresh: Boolean,
    anchorId: String? = null
) {
    ChatHelpers.createSubscription(Dispatchers.IO, Dispatchers.IO)
        .let {
            ResultDeferred(async(it) {
                getDataPost("/api/conversation/list", null) {
                    // The limit of "20" must match the size check below, which decides whether
                    // more pages exist.
                    val map = mutableMapOf<String, Any?>(
                        "conversation_id" to fragment.conversation_id,
                        "limit" to "20",
                        "story_id" to fragment.story_id
                    ).apply {
                        if (isRefresh) {
                            put("page", "1")
                        } else {
                            // Paging continues from anchorId, which defaults to null when the
                            // caller gives none.
                            put("last_id", anchorId)
                        }
                    }
                    body = JSONObject(map).toString().toRequestBody(MediaTypes.JSON)
                }
            })
        }
        .await().let {
            // A null list is treated as an empty page, so the code below never has to check for
            // null.
            val data = it.list ?: arrayListOf()
            if (isRefresh){
                if (data.isNotEmpty()){
                    data.last().also {
                        // Only the newest message gets actions, and only on refresh. For example,
                        // a last item of type 2 with message_type "3" qualifies, but one with
                        // message_type "4" does not.
                        if (it.type == 2 && it.message_type != "4"){
                            it.showActions = true //加入操作消息
                        }
                    }
                }
                fragment.myChatMsgAdapter.submitList(data)
                // scroll to the newest message once the list has been laid out
                fragment.withBinding {
                    // The scroll is delayed 200 ms and the item count is checked again, so an
                    // empty list is never scrolled to position -1.
                    recyclerView.postDelayed({
                        if (fragment.myChatMsgAdapter.itemCount > 0) {
                            fragment.withBinding {
                                recyclerView.scrollToPosition(fragment.myChatMsgAdapter.itemCount - 1)
                            }
                        }
                    }, 200L)
                }

            }else{
                if (data.isNotEmpty()) {
                    // Older pages go in at index 0, above the messages already shown.
                    fragment.myChatMsgAdapter.addAll(0, data)
                }
            }
            // A short page means the end has been reached. For example, 13 items passes true,
            // while exactly 20 passes false, so one more load may come back empty.
            if (data.size < 20){
                fragment.helper.trailingLoadState = LoadState.NotLoading(true)
            }else{
                fragment.helper.trailingLoadState = LoadState.NotLoading(false)
            }

        }
}
