package app.launch

import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.e0_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.u0_2
import app.lifecycle.DialogScope
import app.lifecycle.LayoutScope
import app.lifecycle.LifecycleScope
import callbacks.ViewOwnerCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import observers.ScopeObserver

@JvmField
var toast: Toast? = null

@JvmField
val trustAll = TrustAllManager()

/**
 * Returns the scope so the caller can cancel it.
 */
fun launchInActivity(activity: FragmentActivity, cancelable: Boolean? = null, block: suspend CoroutineScope.() -> Unit) = DialogScope(
    activity, cancelable, Dispatchers.Main
).also {
    it.launch(block)
}

fun launchInFragment(fragment: Fragment, cancelable: Boolean? = null, block: suspend CoroutineScope.() -> Unit) {
    // The scope is not returned, so only the scope itself can end this work.
    DialogScope(
        fragment.requireActivity(), cancelable, Dispatchers.Main
    ).launch(block)
}

/**
 * Bound to no lifecycle; the caller must cancel the returned scope.
 */
fun launchInDispatcher(block: suspend CoroutineScope.() -> Unit) = LifecycleScope(
    Dispatchers.Main
).also {
    it.launch(block)
}

fun launchInLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = LifecycleScope(
    owner, Lifecycle.Event.ON_DESTROY, Dispatchers.Main
).also {
    it.launch(block)
}

fun launchInViewLifecycle(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): LifecycleScope {
    // The block starts before the observer is registered, so it runs even when the fragment is
    // already destroyed and nothing is added.
    val scope = LifecycleScope(Dispatchers.Main)
    scope.launch(block)
    val viewLifecycleOwnerLiveData = fragment.viewLifecycleOwnerLiveData
    val launch = ViewOwnerCallback(1, Lifecycle.Event.ON_DESTROY, scope)
    val wrapper = ObserverWrapper(launch)
    // Observes the view owner data for as long as the fragment's lifecycle is not destroyed.
    LiveData.a("observe")
    if (fragment.lifecycle.b() != Lifecycle.State.DESTROYED) {
        val boundObserver = e0_2(viewLifecycleOwnerLiveData, fragment, wrapper)
        val observerMap = viewLifecycleOwnerLiveData.b
        // A miss appends the pair at the tail of the observer list: d counts entries, a is the
        // head and b the tail.
        val entry = observerMap.a(wrapper)
        val existing: Any?
        if (entry != null) {
            existing = entry.b
        } else {
            val newEntry = q.c_2(wrapper, boundObserver)
            observerMap.d++
            val last = observerMap.b
            if (last == null) {
                observerMap.a = newEntry
                observerMap.b = newEntry
            } else {
                last.c = newEntry
                newEntry.d = last
                observerMap.b = newEntry
            }
            existing = null
        }
        val previous = existing as f0_2?
        if (previous != null && !previous.e(fragment)) {
            throw IllegalArgumentException("Cannot add the same observer with different lifecycles")
        }
        // An existing entry for the same fragment is reused without adding a second lifecycle
        // observer.
        if (previous == null) {
            fragment.lifecycle.a(boundObserver)
        }
    }
    return scope
}

fun launchInLayout(layout: ConstraintLayout, block: suspend CoroutineScope.() -> Unit) {
    val scope = LayoutScope(
        Dispatchers.Main
    )
    val owner = u0_2.e(layout)
    // With no owner found for the layout, the scope is never cancelled by a lifecycle.
    owner?.lifecycle?.a(ScopeObserver(2, scope))
    scope.launch(block)
}
