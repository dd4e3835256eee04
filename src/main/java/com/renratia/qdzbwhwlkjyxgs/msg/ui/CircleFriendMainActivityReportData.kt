/*
 * Sends a report post to the given path with an optional body-builder block and waits for the
 * response, discarding the parsed result.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.CircleFriendMainActivity
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.msg.bean.CircleReportBean
import kotlinx.coroutines.coroutineScope

/**
 * 举报
 */
private suspend fun CircleFriendMainActivity.reportData(path:String,block:(BodyRequest.() -> Unit)?) {
    coroutineScope {
        Post<CircleReportBean>(path, null, block).await()
    }
}
