// Replacement for Drake Net's URL request (com.drake.net.request.UrlRequest; the library is not served).
package com.drake.net.request

/** A GET (or other method without a body); [param] adds query parameters. */
open class UrlRequest : BaseRequest() {

    fun param(name: String, value: String?) {
        if (value != null) (httpUrl ?: throw com.drake.net.exception.URLParseException("No path set")).addQueryParameter(name, value)
    }

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun param(name: String, value: Boolean?) = param(name, value?.toString())
}
