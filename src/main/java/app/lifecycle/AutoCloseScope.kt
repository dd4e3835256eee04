package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.util.runOnMainThread
import java.io.Closeable
import kf.q_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class AutoCloseScope : CoroutineScope, Closeable {
    var exceptionCallback: ((AutoCloseScope, Throwable) -> Unit)? = null
    var cancelCallback: ((AutoCloseScope, Throwable) -> Unit)? = null
    val handler: ScopeExceptionHandler
    override val coroutineContext: CoroutineContext

    constructor(owner: LifecycleOwner?, lifeEvent: Lifecycle.Event, scope: q_2?) {
        // Lifecycle observers must be added on the main thread, so the registration that later
        // cancels this scope is posted there.
        runOnMainThread(DispatchLambda(owner, lifeEvent, this, 0))
        val handler = ScopeExceptionHandler(this)
        this.handler = handler
        this.coroutineContext = cf.a_2.i(scope, handler).plus(kf.x_2.b())
    }

    override fun close() {
        // Closing cancels the scope's Job, which lets the scope be used with use {}.
        cancel(this)
    }

    open fun onError(error: Throwable) {
        // Only notifies cancelCallback; the scope itself is not cancelled here.
        val callback: ((AutoCloseScope, Throwable) -> Unit)? = this.cancelCallback
        if (callback != null) {
            callback.invoke(this, error)
        }
    }

    companion object {
        fun cancel(scope: AutoCloseScope) {
            val lifecycleScope = scope as LifecycleScope
            ba.c_2.e(lifecycleScope.handler)
            val job = lifecycleScope.coroutineContext[Job]
            if (job == null) {
                // Cancellation requires a Job in the context; without one this throws instead of
                // silently doing nothing.
                throw IllegalStateException("Scope cannot be cancelled because it does not have a job: " + lifecycleScope)
            }
            job.cancel(null)
        }
    }
}
