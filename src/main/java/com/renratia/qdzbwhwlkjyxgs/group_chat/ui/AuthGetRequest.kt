/*
 * Suspending shortcut that GETs a URL and decodes the response as UserAuthInfoBean.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.renratia.qdzbwhwlkjyxgs.home.bean.UserAuthInfoBean

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends on the request's await until the decoded bean is ready; a failed request throws here.
 */
internal suspend inline fun CoroutineScope.getAuthInfo(
    url: String, tag: Any? = null, noinline init: ((UrlRequest.() -> Unit))? = null
): UserAuthInfoBean {
    return Get<UserAuthInfoBean>(url, tag, init).await()
}
