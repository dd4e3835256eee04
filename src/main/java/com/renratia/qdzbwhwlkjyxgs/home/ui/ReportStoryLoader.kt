/*
 * Reports the activity's story, then shows a toast and reloads detail, both only after the POST
 * returns.
 */
package com.renratia.qdzbwhwlkjyxgs.home.ui

import app.oaid.ToastUtil
import com.renratia.app.home.ui.CharacterDetailActivity
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.home.bean.ReportStoryBean
import kotlinx.coroutines.CoroutineScope

/** 举报并刷新详情 */
suspend fun CoroutineScope.reportStory(activity: CharacterDetailActivity) {
    postRequest<ReportStoryBean>(
        scope = this,
        path = "/api/story/report",
        block = buildStoryIdParams(activity)
    )
    ToastUtil.show("已举报")
    activity.getData()
}

/**
 * Sends the id as story_id; the same-named private helper in the detail loader sends id.
 */
private fun buildStoryIdParams(activity: CharacterDetailActivity): (BodyRequest.() -> Unit) =
    {
        json("story_id" to activity.story_id)
    }
