package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * 上传头像所用的 POST 请求，结果解析为 OssBean
 */
fun CoroutineScope.postUploadAvatar(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Deferred<OssBean> = Post<OssBean>(path, tag, block)
