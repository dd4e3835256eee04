// Replacement for Drake Net's exceptions (com.drake.net.exception; the library is not served): the types the app throws and catches.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Any failure of a request; [request] is the request that failed. */
open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null,
) : IOException(message, cause)

/** A failure that has a response; [tag] carries what the converter adds (e.g. the server's code). */
open class HttpResponseException(
    open val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    open val tag: Any? = null,
) : NetException(response.request, message, cause)

/** The server answered with a code other than success. */
class ResponseException(response: Response, message: String? = null, cause: Throwable? = null, override val tag: Any? = null) :
    HttpResponseException(response, message, cause, tag)

/** 4xx: the request's parameters were refused. */
class RequestParamsException(response: Response, message: String? = null, cause: Throwable? = null, override val tag: Any? = null) :
    HttpResponseException(response, message, cause, tag)

/** 5xx. */
class ServerResponseException(response: Response, message: String? = null, cause: Throwable? = null, override val tag: Any? = null) :
    HttpResponseException(response, message, cause, tag)

/** The converter failed to turn the response into the result. */
class ConvertException(response: Response, message: String? = null, cause: Throwable? = null, override val tag: Any? = null) :
    HttpResponseException(response, message, cause, tag)

/** A download could not be written. */
class DownloadFileException(response: Response, message: String? = null, cause: Throwable? = null) :
    HttpResponseException(response, message, cause)

class HttpFailureException(request: Request, message: String? = null, cause: Throwable? = null) : NetException(request, message, cause)
class NetConnectException(request: Request, message: String? = null, cause: Throwable? = null) : NetException(request, message, cause)
class NetSocketTimeoutException(request: Request, message: String? = null, cause: Throwable? = null) : NetException(request, message, cause)
class NetUnknownHostException(request: Request, message: String? = null, cause: Throwable? = null) : NetException(request, message, cause)

/** Neither the network nor the cache gave an answer. */
class NoCacheException(request: Request, message: String? = null, cause: Throwable? = null) : NetException(request, message, cause)

/** The path or host does not make a valid URL. */
class URLParseException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
