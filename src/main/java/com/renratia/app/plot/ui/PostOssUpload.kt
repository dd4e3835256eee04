package com.renratia.app.plot.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import kotlinx.coroutines.CoroutineScope

// Sends a POST request to the given path and waits for the converted OssBean
internal suspend fun CoroutineScope.postOssUpload(
    path: String,
    tag: Any?,
    block: BodyRequest.() -> Unit
): OssBean = Post<OssBean>(path, tag, block = block).await()
