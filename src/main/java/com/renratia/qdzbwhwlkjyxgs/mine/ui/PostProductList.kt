package com.renratia.qdzbwhwlkjyxgs.mine.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCardProductBean
import kotlinx.coroutines.coroutineScope

// Posts to the given path and converts the response into a product list
internal suspend fun postProductList(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): ArrayList<CreateCardProductBean> = coroutineScope {
    // coroutineScope supplies the scope that Post needs. A failed request is rethrown to the
    // caller from the await.
    Post<ArrayList<CreateCardProductBean>>(path, tag, block).await()
}
