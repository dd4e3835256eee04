/*
 * Issues a GET to path through the Net library's Get, typed to parse the response as
 * UserAuthInfoBean; tag and block pass straight through.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.drake.net.Get
import com.drake.net.request.UrlRequest

import com.renratia.qdzbwhwlkjyxgs.home.bean.UserAuthInfoBean

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getAuthRequest(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)?
) = Get<UserAuthInfoBean>(path, tag, block)
