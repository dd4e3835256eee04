/*
 * Base coroutine scope that cancels its own SupervisorJob when close() runs or when a chosen
 * lifecycle event reaches the owner. Uncaught coroutine failures go to a ScopeExceptionHandler,
 * which reads exceptionCallback, while onError reports to cancelCallback.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import app.launch.runOnMainThread
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

abstract class AutoCloseScope : CoroutineScope, Closeable {
    var exceptionCallback: ((AutoCloseScope, Throwable) -> Unit)? = null
    var cancelCallback: ((AutoCloseScope, Throwable) -> Unit)? = null
    val handler: ScopeExceptionHandler
    final override val coroutineContext: CoroutineContext

    constructor(owner: LifecycleOwner?, lifeEvent: Lifecycle.Event, scope: CoroutineDispatcher?) {
        // The observer is registered through runOnMainThread; with a null owner nothing is
        // observed and the scope ends only through close().
        runOnMainThread { owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event -> if (event == lifeEvent) close() }) }
        val handler = ScopeExceptionHandler(this)
        this.handler = handler
        // The dispatcher defaults to Dispatchers.Main. SupervisorJob keeps one failing child from
        // cancelling its siblings, while cancelling this job cancels every coroutine started in
        // the scope.
        this.coroutineContext = (scope ?: Dispatchers.Main) + handler + SupervisorJob()
    }

    override fun close() {
        cancel(this)
    }

    open fun onError(error: Throwable) {
        val callback: ((AutoCloseScope, Throwable) -> Unit)? = this.cancelCallback
        if (callback != null) {
            callback.invoke(this, error)
        }
    }

    companion object {
        fun cancel(scope: AutoCloseScope) {
            // The argument must be a LifecycleScope; otherwise the cast throws ClassCastException.
            val lifecycleScope = scope as LifecycleScope
            val job = lifecycleScope.coroutineContext[Job]
            if (job == null) {
                throw IllegalStateException("Scope cannot be cancelled because it does not have a job: " + lifecycleScope)
            }
            job.cancel(null)
        }
    }
}
