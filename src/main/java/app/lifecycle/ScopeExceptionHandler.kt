/*
 * Coroutine exception handler installed in each AutoCloseScope's context. Uncaught failures go to
 * the scope's exceptionCallback when one is set, and only otherwise to NetConfig.errorHandler.
 */
package app.lifecycle

import com.drake.net.NetConfig
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ScopeExceptionHandler(val scope: AutoCloseScope) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        // scope must be a LifecycleScope or the cast throws.
        val lifecycleScope: LifecycleScope = this.scope as LifecycleScope
        val function: ((AutoCloseScope, Throwable) -> Unit)? = lifecycleScope.exceptionCallback
        if (function != null) {
            function.invoke(lifecycleScope, e)
            return
        }
        NetConfig.errorHandler.onError(e)
    }
}
