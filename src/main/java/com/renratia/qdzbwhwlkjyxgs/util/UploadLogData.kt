/*
 * Sends a log string as the JSON field log_content in a POST to the client-log endpoint inside a
 * network coroutine scope, and discards any failure.
 */
package com.renratia.qdzbwhwlkjyxgs.util

import com.drake.net.Post
import com.drake.net.utils.scopeNet

object UploadLogData {

    fun upLoadContentData(
        content: String
    ) {
        scopeNet {
            // 上传日志内容
            Post<String>("/api/chat/userClientLog") {
                json("log_content" to content)
            }.await()
        }.catch {
            // 上传失败时忽略
        }
    }
}
