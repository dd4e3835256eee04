// Replacement for Drake Net's coroutine requests (com.drake.net.Post/Get; the library is not served).
package com.drake.net

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Starts [block] on the IO dispatcher as a child of this scope that its own failure does not cancel:
 * the failure is thrown where the result is awaited, and cancelling the scope cancels the request.
 */
fun <T> CoroutineScope.netAsync(block: suspend CoroutineScope.() -> T): Deferred<T> {
    val group = SupervisorJob(coroutineContext[Job])
    return async(Dispatchers.IO + group, block = block).also { it.invokeOnCompletion { group.complete() } }
}

/** POST [path] (relative to NetConfig.host, or a full URL); the result is converted to [M]. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): Deferred<M> = netAsync {
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tagOf(tag)
    block?.invoke(request)
    request.setKType(typeOf<M>())
    request.execute<M>(typeOf<M>().javaType)
}

/** GET [path]; the block's params go in the query. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): Deferred<M> = netAsync {
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tagOf(tag)
    block?.invoke(request)
    request.setKType(typeOf<M>())
    request.execute<M>(typeOf<M>().javaType)
}
