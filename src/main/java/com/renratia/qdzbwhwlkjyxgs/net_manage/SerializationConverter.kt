package com.renratia.qdzbwhwlkjyxgs.net_manage

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Per-request converter for results read as text: on the success code it gives the envelope's data as text
 * (the JSON text of an object or array, a string as it is, the whole body when data is null). Error codes,
 * the ban code and other result types are left to the app's envelope converter ([MyGsonConverter] in NetConfig).
 */
class SerializationConverter : NetConverter {

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        val envelope = NetConfig.converter
        if (succeed != String::class.java || envelope !is MyGsonConverter || response.code !in 200..299) {
            return envelope.onConvert(succeed, response)
        }
        val text = response.body?.string() ?: return null
        val json = JSONObject(text)
        if (json.optInt(envelope.errorCode, Int.MIN_VALUE) != envelope.serverSuccessCode) {
            return envelope.onConvert(succeed, response.newBuilder().body(text.toResponseBody(response.body?.contentType())).build())
        }
        val data = json.opt(envelope.responseData)
        @Suppress("UNCHECKED_CAST")
        return (if (data == null || data == JSONObject.NULL) text else data.toString()) as R
    }
}
