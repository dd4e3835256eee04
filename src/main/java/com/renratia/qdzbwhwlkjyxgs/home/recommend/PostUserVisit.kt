/*
 * Prepares a body request for path, applies the optional caller block, executes the call and
 * converts the response into a UserInfoBean. Errors reach the caller as exceptions.
 */
package com.renratia.qdzbwhwlkjyxgs.home.recommend

import com.drake.net.request.BodyRequest

import android.content.Context
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import gf.s_2
import kf.r
import kf.u_2
import kotlin.jvm.internal.v_2
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException

suspend fun u_2.postUserVisit(
    path: String?,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): UserInfoBean {
    val api = a4.a_2.x(this)
    api.e(path)
    api.j = 5
    a4.a_2.E(B(), r.a, api, tag)
    // The block is applied after the defaults, so callers can override them, for example by
    // setting a cache mode.
    if (block != null) block(api)
    val context: Context = q9.a_2.a
    val request: Request = CommonUtils.buildRequest(UserInfoBean::class.java, api.d, api)
    // The response comes straight from OkHttp's execute and is then passed to the converter.
    val response: Response = api.e.newCall(request).execute()
    try {
        return f7.b_2.g(response.request())
            .onConvert(s_2.g(v_2.c(UserInfoBean::class.java), false), response) as UserInfoBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
