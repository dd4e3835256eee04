/*
 * Creates coroutine scopes tied to an activity, a fragment, a lifecycle owner, a fragment's view
 * lifecycle or a layout's view-tree owner, and starts the given block on the main dispatcher.
 * DialogScope is built from an activity and an optional cancelable flag. LifecycleScope either
 * takes an owner and an end event, or is created with no owner and closed by an observer added
 * here. The receiver forms at the end forward to the parameter forms, passing a null cancelable
 * flag where there is one.
 */
package app.launch

import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.lifecycle.DialogScope
import app.lifecycle.LifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@JvmField
var toast: Toast? = null

/**
 * One shared instance, created when this file's class loads; its delegate trust manager is looked
 * up only at the first check.
 */
@JvmField
val trustAll = TrustAllManager()

/**
 * Returns the DialogScope after launching so the caller keeps a handle to it; a null cancelable is
 * passed through as is.
 */
fun launchInActivity(activity: FragmentActivity, cancelable: Boolean? = null, block: suspend CoroutineScope.() -> Unit) = DialogScope(
    activity, cancelable, Dispatchers.Main
).also {
    it.launch(block)
}

/**
 * Unlike launchInActivity this returns nothing, and requireActivity throws IllegalStateException
 * when the fragment is not attached.
 */
fun launchInFragment(fragment: Fragment, cancelable: Boolean? = null, block: suspend CoroutineScope.() -> Unit) {
    DialogScope(
        fragment.requireActivity(), cancelable, Dispatchers.Main
    ).launch(block)
}

/**
 * The scope has no owner, so nothing here closes it; only the caller, through the returned scope,
 * can.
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
    // The block starts at once, before any view owner may exist; closing relies only on the
    // observer registered below.
    val scope = LifecycleScope(Dispatchers.Main)
    scope.launch(block)
    // Observes the view owner data for as long as the fragment's lifecycle is not destroyed; each
    // view owner closes the scope when it is destroyed.
    fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) scope.close() })
    }
    return scope
}

fun launchInLayout(layout: ConstraintLayout, block: suspend CoroutineScope.() -> Unit) {
    val scope = LifecycleScope(
        Dispatchers.Main
    )
    // If the layout has no view-tree owner yet, owner is null, no observer is added and this scope
    // is never closed, since nothing is returned.
    val owner = layout.findViewTreeLifecycleOwner()
    owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) scope.close() })
    scope.launch(block)
}

// The receiver forms of the launchers above, as the screens call them (launchInActivity { } in an activity, ...).

@JvmName("launchInActivityOf")
fun FragmentActivity.launchInActivity(block: suspend CoroutineScope.() -> Unit) = launchInActivity(this, null, block)

fun launchInActivity(activity: FragmentActivity, block: suspend CoroutineScope.() -> Unit) = launchInActivity(activity, null, block)

fun Fragment.launchInFragment(block: suspend CoroutineScope.() -> Unit) = launchInFragment(this, null, block)

@JvmName("launchInLifecycleOf")
fun LifecycleOwner.launchInLifecycle(block: suspend CoroutineScope.() -> Unit) = launchInLifecycle(this, block)

@JvmName("launchInViewLifecycleOf")
fun Fragment.launchInViewLifecycle(block: suspend CoroutineScope.() -> Unit) = launchInViewLifecycle(this, block)

@JvmName("launchInLayoutOf")
fun ConstraintLayout.launchInLayout(block: suspend CoroutineScope.() -> Unit) = launchInLayout(this, block)
