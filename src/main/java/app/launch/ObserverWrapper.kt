/*
 * Adapts a ViewOwnerCallback into a LiveData Observer whose equality and hash follow the wrapped
 * callback, so two wrappers of one callback count as the same observer.
 */
package app.launch

import androidx.lifecycle.Observer
import callbacks.ViewOwnerCallback
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(@JvmField val function: ViewOwnerCallback) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter is compared by its delegate, not only other
        // ObserverWrapper instances.
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
