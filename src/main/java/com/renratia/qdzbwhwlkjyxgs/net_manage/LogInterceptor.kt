package com.renratia.qdzbwhwlkjyxgs.net_manage

import android.util.Log
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import com.drake.net.body.peekBytes
import java.io.IOException

/**
 * 打印网络请求与响应日志的拦截器
 */
class LogInterceptor(var debug: Boolean) : Interceptor {

    val TAG = "HttpLog"
    /**
     * Caps are 1024 * 1024 = 1,048,576 bytes for requests and four times that, 4,194,304, for
     * responses; responseByteCount is computed once at construction, so changing requestByteCount
     * later does not move it.
     */
    var requestByteCount: Long = 1024 * 1024
    var responseByteCount: Long = requestByteCount * 4

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startNs = System.currentTimeMillis()
        val response: Response
        try {
            // Any exception from the rest of the chain is logged and rethrown unchanged, whatever
            // debug is set to.
            response = chain.proceed(request)
        } catch (e: Exception) {
            val duration = System.currentTimeMillis() - startNs
            Log.e(
                TAG,
                "${request.method} ${request.url.encodedPath} failed cost=${duration}ms", e
            )
            throw e
        }
        if (!debug) return response

        val duration = System.currentTimeMillis() - startNs
        Log.i(TAG, "method：${request.method}，cost：${duration}ms，code：${response.code}")
        Log.i(TAG, "${request.url}\n" + "body：${requestString(request)}")

        responseString(response)?.let {
            Log.i(TAG, it.decodeUnicode())
        }

        return response
    }

    // 扩展函数，将 \uXXXX 形式的 Unicode 转义转换为相应的字符
    fun String.decodeUnicode(): String {
        // 正则表达式用于匹配所有的 Unicode 转义
        val unicodePattern = "\\\\u([0-9a-fA-F]{4})".toRegex()
        return unicodePattern.replace(this) { match ->
            match.groupValues[1].toInt(16).toChar().toString()
        }
    }


    /**
     * Multipart bodies become name=value pairs joined by &, form bodies and subtypes plain, json,
     * xml or html are read up to requestByteCount, other types give a notice string, and a missing
     * body gives null.
     */
    fun requestString(request: Request): String? {
        val requestBody = request.body ?: return null

        val mediaType = requestBody.contentType()

        if (requestBody is MultipartBody) {
            return requestBody.parts.joinToString(separator = "&") { partToString(it) }.toString()

        } else if (requestBody is FormBody) {

            return requestBody.peekBytes(requestByteCount).utf8()
        }
        if (listOf(
                "plain", "json", "xml", "html"
            ).contains(mediaType?.subtype)
        ) {
            return requestBody.peekBytes(requestByteCount).utf8()
        }
        return "$mediaType does not support output logs"
    }

    fun responseString(response: Response): String? {
        val responseBody = response.body ?: return null
        val mediaType = responseBody.contentType()
        // Only the subtype is compared, so application/json; charset=utf-8 qualifies but
        // problem+json does not.
        if (listOf(
                "plain", "json", "xml", "html"
            ).contains(mediaType?.subtype)
        ) {
            // 只窥视响应体，不消费原始数据
            val source = responseBody.source().peek()
            val buffer = source.buffer
            // request() buffers up to the cap; for a 10,240-byte body under the 4 MiB cap the
            // buffer holds 10,240 bytes and exactly that many are read.
            source.request(responseByteCount)

            // A negative responseByteCount removes the cap; otherwise the smaller of
            // responseByteCount and buffer.size is read.
            return source.readByteString(
                if (responseByteCount < 0L) buffer.size else minOf(responseByteCount, buffer.size)
            ).utf8()
        }
        return "$mediaType does not support output logs"
    }

    /**
     * The name regex needs a semicolon and whitespace before name=, so it never matches inside
     * filename=. For form-data; name="avatar"; filename="a.png" the result is avatar=a.png; a part
     * with no filename shows up to 1 MiB of its body, and a missing name prints as null.
     */
    private fun partToString(part: MultipartBody.Part): CharSequence {
        val formNameRule = ";\\sname=\"(.+?)\"".toRegex()
        val formName = part.headers?.get("Content-Disposition")
            ?.let { formNameRule.find(it)?.groupValues?.getOrNull(1)
            }
        val fileNameRule = ";\\sfilename=\"(.+?)\"".toRegex()
        val fileName = part.headers?.get("Content-Disposition")
            ?.let { fileNameRule.find(it)?.groupValues?.getOrNull(1)
            }

        return "$formName=${fileName ?: part.body.peekBytes(1024 * 1024).utf8()}"
    }
}
