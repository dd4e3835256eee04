/*
 * Fetches temporary storage credentials. A request object is created from the scope, given the
 * path and the optional tag, and passed to the optional block for extra setup before CommonUtils
 * builds the OkHttp request. The call executes synchronously, so it must run off the main thread,
 * as upload does with Dispatchers.IO.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import android.content.Context
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import okhttp3.Request
import okhttp3.Response

internal suspend fun postOssBean(
    coroutineScope: CoroutineScope,
    path: String,
    tag: Any?,
    block: ((Any) -> Unit)?
): OssBean {
    val account = a4.a_2.x(coroutineScope)
    account.e(path)
    account.j = 5
    a4.a_2.E(coroutineScope.coroutineContext, kf.r.a, account, tag)
    block?.invoke(account)
    val context: Context = q9.a_2.a
    val request: Request = CommonUtils.buildRequest(OssBean::class.java, account.d, account)
    val call = account.e.newCall(request)
    // execute sits outside the try, so its failures propagate unchanged. In conversion,
    // cancellation and NetException are rethrown as they are, and anything else is wrapped in a
    // ConvertException carrying the response.
    val response: Response = call.execute()
    try {
        val converter = f7.b_2.g(response.request)
        val typeToken = gf.s_2.g(OssBean::class, false)
        val result = converter.onConvert(typeToken, response)
        return result as OssBean
    } catch (e: Throwable) {
        when (e) {
            is CancellationException -> {
                throw e
            }

            is NetException -> {
                throw e
            }

            else -> {
                // Any other converter failure is reported as a ConvertException
                throw ConvertException(
                    response,
                    "An unexpected error occurred in the converter",
                    e
                )
            }
        }
    }
}
