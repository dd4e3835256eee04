// Replacement for Drake Net's converter interface (com.drake.net.convert.NetConverter; the library is not served).
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import okhttp3.Response
import okio.ByteString
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType

/** Turns a response into the requested result type. */
interface NetConverter {

    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    /** The same for a Kotlin type (typeOf<T>()). */
    @OptIn(ExperimentalStdlibApi::class)
    @Throws(Throwable::class)
    fun <R> onConvert(succeed: KType, response: Response): R? = onConvert(succeed.javaType, response)

    /** Used when nothing else is set: the body as String or ByteString, or the Response itself. */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            when (response.code) {
                in 400..499 -> throw RequestParamsException(response, response.code.toString())
                in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
            }
            return when (succeed) {
                String::class.java -> response.body?.string() as R?
                ByteString::class.java -> response.body?.byteString() as R?
                Response::class.java -> response as R
                else -> throw ConvertException(response, "The default converter cannot convert to $succeed")
            }
        }
    }
}
