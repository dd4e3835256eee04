// Replacement for Drake Net's body request (com.drake.net.request.BodyRequest; the library is not served).
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/** A POST (or other method with a body): JSON with [json], a form with [param], or [body] itself. */
open class BodyRequest : BaseRequest() {
    override var method: Method = Method.POST

    var body: RequestBody? = null

    var mediaType: MediaType = "application/json; charset=utf-8".toMediaType()

    private val form = FormBody.Builder()
    private var formUsed = false

    fun param(name: String, value: String?) {
        if (value != null) { form.add(name, value); formUsed = true }
    }

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun param(name: String, value: Boolean?) = param(name, value?.toString())

    fun json(body: String?) { this.body = (body ?: "{}").toRequestBody(mediaType) }

    fun json(body: JSONObject?) = json(body?.toString())

    fun json(body: JSONArray?) = json(body?.toString())

    fun json(body: Map<String, Any?>?) = json(body?.let { m -> JSONObject().also { o -> m.forEach { (k, v) -> o.put(k, jsonValue(v)) } } })

    fun json(vararg body: Pair<String, Any?>) = json(body.toMap())

    override fun body(): RequestBody? = body ?: if (formUsed) form.build() else FormBody.Builder().build()

    private fun jsonValue(v: Any?): Any? = when (v) {
        null -> JSONObject.NULL
        is JSONObject, is JSONArray, is String, is Number, is Boolean -> v
        is com.google.gson.JsonElement -> JSONTokener(v.toString()).nextValue()
        else -> JSONObject.wrap(v)
    }
}
