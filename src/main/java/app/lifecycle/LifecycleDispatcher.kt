/*
 * Single LifecycleEventObserver whose onStateChanged picks its behaviour by kind. Kind 1 fans
 * events out to a DefaultLifecycleObserver and then an optional next observer, and kind 3 runs the
 * callback lists cached per observer class. Kind 2 fires once on ON_START, and kind 0 and every
 * other kind cancel a scope when the stored event arrives.
 */
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Lifecycle observer whose behaviour is chosen by kind.
class LifecycleDispatcher : LifecycleEventObserver {
    val kind: Int
    val target: Any?
    val next: Any?

    constructor(kind: Int, target: Any?, next: Any?) {
        this.kind = kind
        this.target = target
        this.next = next
    }

    constructor(defaultLifecycleObserver: DefaultLifecycleObserver, nextObserver: LifecycleEventObserver?) {
        this.kind = 1
        this.target = defaultLifecycleObserver
        this.next = nextObserver
    }

    constructor(registry: LifecycleObserver) {
        this.kind = 3
        this.target = registry
        // Looks up the observer's class in the map handlerInfo.a and falls back to
        // handlerInfo.a(clazz, null) when no entry is cached yet.
        val handlerInfo = androidx.lifecycle.d_2.c
        val clazz = registry.javaClass
        val callbackInfo = handlerInfo.a.get(clazz) as androidx.lifecycle.b_2?
        this.next = callbackInfo ?: handlerInfo.a(clazz, null)
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (this.kind) {
            1 -> {
                val observer = this.target as DefaultLifecycleObserver
                when (event) {
                    Lifecycle.Event.ON_CREATE -> observer.onCreate(owner)
                    Lifecycle.Event.ON_START -> observer.onStart(owner)
                    Lifecycle.Event.ON_RESUME -> observer.onResume(owner)
                    Lifecycle.Event.ON_PAUSE -> observer.onPause(owner)
                    Lifecycle.Event.ON_STOP -> observer.onStop(owner)
                    Lifecycle.Event.ON_DESTROY -> observer.onDestroy(owner)
                    Lifecycle.Event.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
                    else -> {}
                }
                // next is told after the DefaultLifecycleObserver method runs, and is skipped when
                // ON_ANY throws above.
                val next = this.next as LifecycleEventObserver?
                if (next != null) {
                    next.onStateChanged(owner, event)
                }
                return
            }

            0 -> {
                if (this.target as Lifecycle.Event == event) {
                    // AutoCloseScope.cancel casts to LifecycleScope, so next must be one here too;
                    // other events are ignored.
                    AutoCloseScope.cancel(this.next as AutoCloseScope)
                }
                return
            }

            3 -> {
                val observers = (this.next as androidx.lifecycle.b_2).a
                val receiver = this.target
                androidx.lifecycle.b_2.a(observers.get(event) as List<*>?, owner, event, receiver)
                // Lists keyed by the event run first, then those keyed by ON_ANY, so ON_ANY
                // entries see every event.
                androidx.lifecycle.b_2.a(observers.get(Lifecycle.Event.ON_ANY) as List<*>?, owner, event, receiver)
                return
            }

            2 -> {
                // Removal comes before d(), so the observer fires only on the first ON_START.
                if (event == Lifecycle.Event.ON_START) {
                    (this.target as Lifecycle).removeObserver(this)
                    (this.next as l4.e_2).d()
                }
                return
            }

            else -> {
                if (this.target as Lifecycle.Event == event) {
                    AutoCloseScope.cancel(this.next as LifecycleScope)
                }
                return
            }
        }
    }
}
