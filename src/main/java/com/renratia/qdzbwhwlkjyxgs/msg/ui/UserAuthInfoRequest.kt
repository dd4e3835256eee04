/*
 * Wraps the Net library's Get so a UserAuthInfoBean comes back as a Deferred, with block adjusting
 * the URL request.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.renratia.qdzbwhwlkjyxgs.home.bean.UserAuthInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal fun CoroutineScope.fetchUserAuthInfo(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): Deferred<UserAuthInfoBean> = Get<UserAuthInfoBean>(path, tag, block)
