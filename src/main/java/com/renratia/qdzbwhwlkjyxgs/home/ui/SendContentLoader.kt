/*
 * Posts a discussion for the activity's story, then, once the POST returns, posts an EventBus
 * event, hides the input panel and clears the text field.
 */
package com.renratia.qdzbwhwlkjyxgs.home.ui

import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.qdzbwhwlkjyxgs.home.bean.SendDiscussBean
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/** 发表讨论并刷新 */
suspend fun CoroutineScope.sendContent(activity: CharacterDetailActivity, content: String) {
    val sendBean = postRequest<SendDiscussBean>(
        scope = this,
        path = "/api/story-discussions",
        block = {
            json("story_id" to activity.story_id, "contents" to content)
        }
    )
    EventBus.getDefault().post("discuss_first_refresh")
    activity.hideDiscussInputPanel()
    // text may be null, hence the safe call.
    activity.binding.etDiscussContent.text?.clear()
}
