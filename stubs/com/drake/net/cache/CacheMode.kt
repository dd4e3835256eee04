// Replacement for Drake Net's cache modes and cache (com.drake.net.cache; the library is not served).
package com.drake.net.cache

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.util.concurrent.ConcurrentHashMap

enum class CacheMode {
    /** Only the network (the default). */
    HTTP,
    /** The network first; when it fails, the last answer kept for the same request. */
    REQUEST_THEN_READ,
}

/** The answers kept for REQUEST_THEN_READ, by method, URL and body, for the life of the process. */
object NetCache {
    private class Entry(val code: Int, val message: String, val contentType: String?, val body: ByteArray)

    private val entries = ConcurrentHashMap<String, Entry>()

    fun key(request: Request): String {
        val body = request.body?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() } ?: ""
        return request.method + " " + request.url + "\n" + body
    }

    /** Keeps a successful answer and returns a copy whose body can still be read. */
    fun put(key: String, response: Response): Response {
        if (!response.isSuccessful) return response
        val type = response.body?.contentType()
        val bytes = response.body?.bytes() ?: return response
        entries[key] = Entry(response.code, response.message, type?.toString(), bytes)
        return response.newBuilder().body(bytes.toResponseBody(type)).build()
    }

    fun get(key: String, request: Request): Response? {
        val e = entries[key] ?: return null
        return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(e.code).message(e.message)
            .body(e.body.toResponseBody(e.contentType?.toMediaTypeOrNull())).build()
    }
}
