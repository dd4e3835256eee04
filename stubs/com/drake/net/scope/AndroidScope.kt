// Replacement for Drake Net's coroutine scopes (com.drake.net.scope; the library is not served).
package com.drake.net.scope

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * A scope on the main thread, cancelled when [lifecycleOwner] reaches [lifeEvent]. An error of a launched block
 * goes to [catch] (else [handleError]); [finally] runs when the block ends in any way.
 */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : CoroutineScope {

    protected var catchBlock: (AndroidScope.(Throwable) -> Unit)? = null
    protected var finallyBlock: (AndroidScope.(Throwable?) -> Unit)? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, e -> onError(e) }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) cancel()
        })
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        start()
        (this as CoroutineScope).launch(block = block).invokeOnCompletion { onFinally(it) }
        return this
    }

    protected open fun start() {}

    private fun onError(e: Throwable) {
        if (e is CancellationException) return
        catchBlock?.invoke(this, e) ?: handleError(e)
    }

    protected open fun onFinally(e: Throwable?) {
        finallyBlock?.invoke(this, e)
    }

    /** Errors that no [catch] takes. */
    open fun handleError(e: Throwable) = e.printStackTrace()

    open fun catch(block: AndroidScope.(e: Throwable) -> Unit) = apply { catchBlock = block }

    open fun finally(block: AndroidScope.(e: Throwable?) -> Unit) = apply { finallyBlock = block }

    open fun cancel(cause: CancellationException? = null) = (this as CoroutineScope).cancel(cause)
}

/** An [AndroidScope] whose left-over errors go to NetConfig.errorHandler. */
open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {
    override fun handleError(e: Throwable) = NetConfig.errorHandler.onError(e)
}

/** A [NetCoroutineScope] cancelled when [view] leaves its window. */
class ViewCoroutineScope(view: View, dispatcher: CoroutineDispatcher = Dispatchers.Main) : NetCoroutineScope(dispatcher = dispatcher) {
    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) { cancel() }
        })
    }
}

/** A [NetCoroutineScope] that shows a loading dialog while its block runs; closing the dialog cancels it. */
class DialogCoroutineScope(
    val activity: FragmentActivity,
    var dialog: Dialog? = null,
    val cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : NetCoroutineScope(activity, Lifecycle.Event.ON_DESTROY, dispatcher) {

    override fun start() {
        if (activity.isFinishing) return
        val d = dialog ?: NetConfig.dialogFactory.onCreate(activity).also { dialog = it }
        d.setCancelable(cancelable)
        d.setOnCancelListener { cancel() }
        d.show()
    }

    override fun onFinally(e: Throwable?) {
        super.onFinally(e)
        dialog?.takeIf { it.isShowing && !activity.isDestroyed }?.dismiss()
    }
}
