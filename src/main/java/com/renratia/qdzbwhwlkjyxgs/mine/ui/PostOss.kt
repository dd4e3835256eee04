package com.renratia.qdzbwhwlkjyxgs.mine.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import kotlinx.coroutines.coroutineScope

// Posts to the given path and converts the response into an OssBean
internal suspend fun postOss(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): OssBean = coroutineScope {
    // Same pattern as postProductList: the call suspends until the response is parsed, and
    // failures are rethrown.
    Post<OssBean>(path, tag, block).await()
}
