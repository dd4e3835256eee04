/*
 * Keeps one untyped target and a busy flag, and each method casts target to the type it needs, so
 * which methods work depends on the constructor used. Mode 6 sets a main-looper Handler for
 * runOrPost; other constructors supply a direction table, a controls action or a duration source.
 * isRtl scans text for its first strong direction and falls back to busy. The menu callbacks
 * forward close and open to the target's panel callback, and runOrPost runs a callback inline when
 * idle or else posts it.
 */
package app.menu

import android.os.Handler
import android.os.Looper
import h.k0_2
import handlers.MessageCallback
import l3.i
import l3.j_2
import n.l_2
import n.w_2
import q2.n_2
import u7.z_2
import z.y0_2

open class MenuPresenter : w_2 {
    @JvmField
    var busy = false

    @JvmField
    var target: Any? = null

    constructor()

    constructor(target: Any?) {
        this.target = target
    }

    constructor(target: Any?, busy: Boolean) {
        this.target = target
        this.busy = busy
    }

    constructor(target: i, busy: Boolean) {
        this.target = target
        this.busy = busy
    }

    constructor(mode: Int) {
        when (mode) {
            6 -> {
                this.target = Handler(Looper.getMainLooper(), MessageCallback(1))
            }
            else -> {
                this.busy = true
            }
        }
    }

    fun isBusy(): Boolean {
        return busy
    }

    // Decides from the first strong directionality in the first count characters.
    fun isRtl(str: CharSequence?, count: Int): Boolean {
        var lastInt: Int

        // Bad arguments are rejected before the target is checked, so a null target still throws
        // for, say, count larger than the text length.
        if (str == null || count < 0 || str.length - count < 0) {
            throw IllegalArgumentException()
        }
        val textDirectionHeuristic = this.target as i?
        if (textDirectionHeuristic == null) {
            return isBusy()
        }
        // 2 means no strong character seen yet, 0 right-to-left and 1 left-to-right. The loop
        // returns on the iteration after the first strong character, so later characters never
        // change the answer.
        var result = 2
        for (index in 0..<count) {
            if (result != 2) {
                return when (result) {
                    0 -> true
                    1 -> false
                    else -> isBusy()
                }
            }
            val directionality = Character.getDirectionality(str[index]).toInt()
            val table: MenuPresenter = j_2.a
            // Directionality 0 (L) and 14/15 (LRE/LRO) give 1; 1/2 (R/AL) and 16/17 (RLE/RLO) give
            // 0; anything else, such as digits (3), stays 2. For "12a" with count 3 the digits
            // keep 2, then 'a' sets 1 and the result is false.
            when (directionality) {
                0 -> {
                    lastInt = 1
                }
                1, 2 -> {
                    lastInt = 0
                }
                14, 15 -> {
                    lastInt = 1
                }
                16, 17 -> {
                    lastInt = 0
                }
                else -> {
                    lastInt = 2
                }
            }
            result = lastInt
        }
        // Reached when the strong character is the last one scanned or none is found; count 0
        // comes straight here and returns busy.
        return when (result) {
            0 -> true
            1 -> false
            else -> isBusy()
        }
    }

    /**
     * busy works as a re-entry guard: a nested close during this call returns at once. It is
     * cleared after the panel callback.
     */
    override fun a(menu: l_2, allMenusAreClosing: Boolean) {
        val controlsAction = this.target as k0_2?

        if (busy) return

        busy = true
        // The !! throws if target is null; a null menuBuilder skips straight to the panel
        // callback.
        val menuBuilder = controlsAction!!.a.a.a
        if (menuBuilder != null) {
            val action = menuBuilder.t
            if (action != null) {
                action.g()
                val menuPopup = action.t
                if (menuPopup != null && menuPopup.b()) {
                    menuPopup.i.dismiss()
                }
            }
        }
        controlsAction.b.onPanelClosed(108, menu)
        busy = false
    }

    /**
     * Always returns true after forwarding the open; a target that is not k0_2 makes the cast
     * throw.
     */
    override fun e(menu: l_2): Boolean {
        val callback = this.target as k0_2
        callback.b.onMenuOpened(108, menu)
        return true
    }

    @Synchronized
    fun runOrPost(callback: z_2, runNow: Boolean) {
        // Runs inline only when idle and runNow is false. A runNow call, or a reentrant call from
        // inside an inline run (the monitor is reentrant), is posted as message 1 with the
        // callback as obj, which needs the mode-6 Handler target.
        if (!busy && !runNow) {
            busy = true
            callback.b()
            busy = false
        } else {
            (this.target as Handler).obtainMessage(1, callback).sendToTarget()
        }
    }

    suspend fun awaitDuration(deltaTime: Long, startValue: Long): n_2 {
        val millis: Long
        // While not busy the result is 0 and target is never touched; when busy, target must be
        // the duration source.
        if (busy) {
            val durationSource = this.target as y0_2
            val awaited = durationSource.b(startValue)
            millis = n_2.d(startValue, awaited.a)
        } else {
            millis = 0L
        }
        return n_2(millis)
    }
}
