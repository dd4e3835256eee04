// Replacement for Drake Net's request builders (com.drake.net.request.BaseRequest; the library is not served).
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.cache.NetCache
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NetUnknownHostException
import com.drake.net.exception.URLParseException
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseRequest {
    /** The OkHttp request being built; its tags hold the converter and result type. */
    var okHttpRequest: Request.Builder = Request.Builder().also { it.netTags() }

    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    open var method: Method = Method.GET

    internal var cacheMode: CacheMode = CacheMode.HTTP
        private set

    protected var httpUrl: HttpUrl.Builder? = null

    /** Converts this request's response; NetConfig's converter unless set. */
    var converter: NetConverter
        get() = okHttpRequest.netTags().converter ?: NetConfig.converter
        set(value) { okHttpRequest.setConverter(value) }

    /** [path] as a full URL, or relative to NetConfig.host. */
    fun setPath(path: String?) {
        val p = path ?: ""
        val url = p.toHttpUrlOrNull() ?: (NetConfig.host.trimEnd('/') + "/" + p.trimStart('/')).toHttpUrlOrNull()
            ?: throw URLParseException("Invalid URL: ${NetConfig.host} $p")
        httpUrl = url.newBuilder()
    }

    fun setUrl(url: String?) = setPath(url)

    fun setCacheMode(mode: CacheMode) { cacheMode = mode }

    fun setKType(type: kotlin.reflect.KType) { okHttpRequest.setKType(type) }

    fun setGroup(group: Any?) { okHttpRequest.netTags().group = group }

    fun setClient(block: OkHttpClient.Builder.() -> Unit) { okHttpClient = okHttpClient.newBuilder().apply(block).build() }

    /** Keeps [tag] under its class (a null tag is ignored). */
    fun tagOf(tag: Any?) { if (tag != null) okHttpRequest.netTags().tags[tag.javaClass] = tag }

    fun tag(tag: Any?) = tagOf(tag)

    fun setHeader(name: String, value: String) { okHttpRequest.header(name, value) }

    fun addHeader(name: String, value: String) { okHttpRequest.addHeader(name, value) }

    fun removeHeader(name: String) { okHttpRequest.removeHeader(name) }

    protected open fun body(): RequestBody? = null

    open fun buildRequest(): Request {
        val url = (httpUrl ?: throw URLParseException("No path set")).build()
        return okHttpRequest.url(url).method(method.name, body()).build()
    }

    /** Runs the request on the calling thread and converts the response to [type]. */
    fun <M> execute(type: Type): M {
        val request = buildRequest()
        val key = if (cacheMode == CacheMode.REQUEST_THEN_READ) NetCache.key(request) else null
        var response = try {
            okHttpClient.newCall(request).execute()
        } catch (e: IOException) {
            key?.let { NetCache.get(it, request) } ?: throw when (e) {
                is NetException -> e
                is UnknownHostException -> NetUnknownHostException(request, e.message, e)
                is SocketTimeoutException -> NetSocketTimeoutException(request, e.message, e)
                is ConnectException -> NetConnectException(request, e.message, e)
                else -> NetException(request, e.message, e)
            }
        }
        if (key != null) response = NetCache.put(key, response)
        try {
            @Suppress("UNCHECKED_CAST")
            return response.request.converter().onConvert<M>(type, response) as M
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
