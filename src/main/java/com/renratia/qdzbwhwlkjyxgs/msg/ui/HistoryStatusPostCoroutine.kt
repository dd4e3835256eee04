package com.renratia.qdzbwhwlkjyxgs.msg.ui

import android.content.Context
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.msg.bean.LoadHistoryStatusBean
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Posts to the given path and returns the response body converted to LoadHistoryStatusBean.
 */
class HistoryStatusPostCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: ((z9.b_2) -> Unit)?,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): LoadHistoryStatusBean {
        val requestBuilder = a4.a_2.x(scope).apply {
            this.e(path)
            // request method: POST
            this.j = 5
        }
        a4.a_2.E(scope.coroutineContext, kf.r.a, requestBuilder, tag)
        block?.invoke(requestBuilder)
        val context: Context = q9.a_2.a
        val request: Request =
            CommonUtils.buildRequest(LoadHistoryStatusBean::class.java, requestBuilder.d, requestBuilder)
        // execute() blocks the calling thread; callers run this on Dispatchers.IO.
        val response: Response = requestBuilder.e.newCall(request).execute()
        try {
            return f7.b_2.g(response.request())
                .onConvert<LoadHistoryStatusBean>(typeOf<LoadHistoryStatusBean>().javaType, response) as LoadHistoryStatusBean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
