package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class LifecycleScope(owner: LifecycleOwner?, lifeEvent: Lifecycle.Event, context: CoroutineDispatcher?) : AutoCloseScope(owner, lifeEvent, context) {

    /**
     * No owner; closes on ON_DESTROY.
     */
    constructor(context: CoroutineDispatcher?) : this(null, Lifecycle.Event.ON_DESTROY, context)

    open fun start() {

    }

    fun launch(block: suspend CoroutineScope.() -> Unit) {
       start()
       (this as CoroutineScope).launch(block = block)
           .invokeOnCompletion { onJobCompleted(it) }
    }

    /** [block] takes the block's errors instead of the global error handler (launchInActivity { }.catch { }). */
    fun catch(block: AutoCloseScope.(Throwable) -> Unit) = apply { exceptionCallback = { scope, e -> scope.block(e) } }

    /** The block has ended; a cancellation is passed to onError (cancelCallback). */
    open fun onJobCompleted(error: Throwable?) {
        if (error is CancellationException) onError(error)
    }
}
