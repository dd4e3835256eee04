/*
 * Runs an action on the main thread: directly when the caller is already on it, otherwise posted
 * through one lazily created main-looper Handler.
 */
package app.launch

import android.os.Handler
import android.os.Looper

val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun runOnMainThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        action()
    } else {
        mainHandler.post { action() }
    }
}
