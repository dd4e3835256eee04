/*
 * Posts the fragment's conversation id as JSON to the reply endpoint, then replaces the loading
 * animation with the returned suggestions and posts a "gold_refresh" event.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import android.view.View
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.msg.bean.InspirationReplyBean
import kotlinx.coroutines.coroutineScope

suspend fun MyChatFragment.loadInspirationReplyData(){
    // If the request fails, the error leaves this scope, so none of the UI steps below run.
    val data = coroutineScope {
        Post<InspirationReplyBean>("/api/conversation/reply") {
            addConversationId(this@loadInspirationReplyData,this)
        }.await()
    }
    //赋值到list
    val listSuggestions = data.suggestions
    //赋值到adapter
    adapterInsReply.submitList(listSuggestions)
    binding.recyclerViewReply.visibility = View.VISIBLE
    binding.lottieAnimationView.cancelAnimation()
    binding.lottieAnimationView.visibility = View.GONE
    org.greenrobot.eventbus.EventBus.getDefault().post("gold_refresh")
}


//追加一个参数到BodyRequest中
private fun addConversationId(fragment: MyChatFragment,b: BodyRequest) {
    fragment.apply {
        // Sets the body's "id" field from the fragment's conversation_id.
        b.json("id" to conversation_id)
    }
}
