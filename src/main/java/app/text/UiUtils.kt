/*
 * Holds process-wide state for an id provider and a download callback, plus standalone helpers
 * that share no state with it or with each other. SimpleText emits one text layout node through a
 * Compose composer and uses bit flags to decide whether its body can be skipped. The remaining
 * helpers are a direction test over a list of d2.l_2 items, a permission check that combines the
 * runtime permission with its app op, the last element of an arithmetic progression, a
 * flag-to-index map and a one-element list.
 */
package app.text

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import androidx.compose.foundation.text.modifiers.TextStringSimpleElement
import app.download.DownloadCallback
import app.provider.IdProviderFactory
import f2.b0_2
import g0.c_2
import j2.d_2
import java.util.Collections
import m0.l1_2
import m0.m_2
import m0.p1_2
import m0.r
import x1.h_2
import x1.i
import x1.n_2
import y0.l_2
import y1.w0_2

object UiUtils {

    /**
     * Assigned at most once, by initIdProvider, and stays null if the factory returns null.
     */
    @JvmField
    var idProvider: IdProvider? = null

    /**
     * Becomes true after the first creation attempt and is not reset in this object, so
     * initIdProvider does nothing afterwards even while idProvider is null.
     */
    @JvmField
    var initialized: Boolean = false

    @JvmField
    var downloadCallback: DownloadCallback? = null

    // Lays out a single string of text with the given style and line limits.
    @JvmStatic
    fun SimpleText(
        text: String,
        modifier: l_2,
        style: b0_2,
        fontSize: Int,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        composer: m_2,
        changed: Int
    ) {
        // composer must be the r implementation; any other type throws ClassCastException.
        val composerImpl = composer as r
        composerImpl.N(-1186827822)
        // Builds dirty from changed. Each parameter owns a 3-bit slot (text at bits 1-2, modifier
        // at 4-5, and so on). Where the caller left a slot zero, the slot gets the higher value
        // (4, 32, 256, ...) when the composer check returns true and the lower value (2, 16, 128,
        // ...) otherwise.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.e(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.e(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.e(style)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.g(null)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.c(fontSize)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.f(singleLine)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.c(maxLines)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.c(minLines)) 8388608 else 4194304)
        }
        // Sets bits 25 and 26, so bit 25, the bit the skip test reads for that last slot, is
        // always on.
        dirty = dirty or 0x6000000
        // Skip the body when no parameter changed and skipping is allowed.
        if ((dirty and 0x2492493) == 38347922 && composerImpl.u()) {
            // With changed 0 and every check false, dirty is 0x492492 | 0x6000000 = 0x6492492, and
            // masking with 0x2492493 gives 0x2492492, so this branch runs when u() is true; if
            // only the text check is true, bit 2 replaces bit 1 and the body runs.
            composerImpl.I()
        } else {
            // The line limits are checked each time the body runs: both must be at least 1 and
            // minLines may not exceed maxLines, so minLines 3 with maxLines 2 throws.
            if (minLines <= 0 || maxLines <= 0) {
                throw IllegalArgumentException(
                    "both minLines $minLines and maxLines $maxLines must be greater than zero"
                )
            }
            if (minLines > maxLines) {
                throw IllegalArgumentException(
                    "minLines $minLines must be less than or equal to maxLines $maxLines"
                )
            }
            if (composerImpl.j(i0.b_2.a) != null) {
                throw ClassCastException()
            }
            composerImpl.M(-1588686502)
            composerImpl.o(false)
            composerImpl.M(-1587866335)
            // The modifier chain ends with a TextStringSimpleElement carrying the text, the style,
            // the d_2 read from w0_2.i, fontSize, singleLine and both line limits.
            val textModifier = androidx.compose.ui.graphics.a_2.a(modifier, null, 131071)
                .d(
                    TextStringSimpleElement(
                        text,
                        style,
                        composerImpl.j(w0_2.i) as d_2,
                        fontSize,
                        singleLine,
                        maxLines,
                        minLines
                    )
                )
            composerImpl.o(false)
            // The compound key is captured before the node is emitted; the key hash setter later
            // runs only when composerImpl.O is true or D() no longer matches it.
            val compoundKey = composerImpl.P
            val materialized: l_2 = y0.m_2.b(composerImpl, textModifier)
            val localMap: l1_2 = composerImpl.l()
            val nodeFactory: n_2 = i.b
            composerImpl.P()
            // When composerImpl.O is true the node comes from nodeFactory, otherwise
            // composerImpl.Y is called; either way the three H calls then apply c_2.a, the local
            // map and the materialized modifier through i.e, i.d and i.c.
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.Y()
            }
            val setMeasurePolicy: h_2 = i.e
            m0.d_2.H(composerImpl, c_2.a, setMeasurePolicy)
            m0.d_2.H(composerImpl, localMap, i.d)
            m0.d_2.H(composerImpl, materialized, i.c)
            val setCompositeKeyHash: h_2 = i.f
            if (composerImpl.O || composerImpl.D() != compoundKey) {
                composerImpl.V(compoundKey)
                composerImpl.b(compoundKey, setCompositeKeyHash)
            }
            composerImpl.o(true)
        }
        // When the composer returns a scope, its d field receives a g0.a_2 built from the same
        // arguments and from the caller's original changed bits, not from dirty.
        val scope: p1_2? = composerImpl.p()
        if (scope != null) {
            scope.d = g0.a_2(text, modifier, style, fontSize, singleLine, maxLines, minLines, changed)
        }
    }

    // Creates the id provider once, on the first call only.
    @JvmStatic
    fun initIdProvider() {
        // The outer test avoids the lock once initialization has run, and the repeat inside the
        // lock stops two threads that both passed it from both calling create. Because initialized
        // is set regardless of the result, a null provider is never retried.
        if (idProvider == null && !initialized) {
            synchronized(UiUtils::class.java) {
                if (idProvider == null && !initialized) {
                    idProvider = IdProviderFactory.create()
                    initialized = true
                }
            }
            return
        }
    }

    // True when fewer than two points are given or the summed horizontal movement exceeds the vertical one.
    @JvmStatic
    fun isMostlyHorizontal(list: ArrayList<*>): Boolean {
        // Lists with fewer than two items return true without reading any item.
        if (list.size >= 2) {
            val deltas: List<*>
            if (list.size != 0 && list.size != 1) {
                val result = ArrayList<e1.c_2>()
                deltas = result
                var previous = list[0]
                val lastIndex = list.lastIndex
                var index = 0
                // Each consecutive pair yields one e1.c_2, built by ib.a_2.a from the absolute
                // differences of the d and e components of their e().a() values, so n items give
                // n-1 deltas.
                while (index < lastIndex) {
                    index++
                    val current = list[index]
                    val currentChange = current as d2.l_2
                    val previousChange = previous as d2.l_2
                    val delta = ib.a_2.a(
                        Math.abs(e1.c_2.d(previousChange.e().a()) - e1.c_2.d(currentChange.e().a())),
                        Math.abs(e1.c_2.e(previousChange.e().a()) - e1.c_2.e(currentChange.e().a()))
                    )
                    result.add(e1.c_2(delta))
                    previous = current
                }
            } else {
                deltas = emptyList<e1.c_2>()
            }
            val total: Long
            // A single delta is used as is; otherwise the deltas are folded left to right through
            // e1.c_2.i.
            if (deltas.size == 1) {
                total = (deltas.first() as e1.c_2).a
            } else {
                if (deltas.isEmpty()) {
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                var sum = deltas.first()
                for (position in 1..deltas.lastIndex) {
                    sum = e1.c_2(e1.c_2.i((sum as e1.c_2).a, (deltas[position] as e1.c_2).a))
                }
                total = (sum as e1.c_2).a
            }
            val x = e1.c_2.d(total)
            // Returns true only when the e component of the total is strictly less than its d
            // component; equal components give false.
            if (!(e1.c_2.e(total) < x)) {
                return false
            }
        }
        return true
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int {
        val myPid = android.os.Process.myPid()
        val myUid = android.os.Process.myUid()
        var packageName: String? = context.packageName
        // -1 is PackageManager.PERMISSION_DENIED, so a denied runtime check returns -1 at once; a
        // granted permission for which c3.k_2.d yields no op returns 0.
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            val op: String? = c3.k_2.d(permission)
            if (op != null) {
                // Without a package name, the first package sharing this uid is used; a uid with
                // no packages returns -1.
                if (packageName == null) {
                    val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                    if (packagesForUid == null || packagesForUid.size <= 0) {
                        return -1
                    }
                    packageName = packagesForUid[0]
                }
                val currentUid = android.os.Process.myUid()
                val currentPackageName = context.packageName
                val mode: Int
                // currentUid always equals myUid, so only the package names decide this test; it
                // fails when the name came from getPackagesForUid because context.packageName was
                // null.
                if (currentUid == myUid && currentPackageName == packageName) {
                    // On API 29 and above the op is checked for the calling uid and, only if that
                    // gives 0, again for this process's uid with the package from c3.l_2.b.
                    if (Build.VERSION.SDK_INT >= 29) {
                        val manager: AppOpsManager = c3.l_2.c(context)
                        var result = c3.l_2.a(manager, op, Binder.getCallingUid(), packageName)
                        if (result == 0) {
                            result = c3.l_2.a(manager, op, myUid, c3.l_2.b(context))
                        }
                        mode = result
                    } else {
                        mode = c3.k_2.c(c3.k_2.a(context, AppOpsManager::class.java), op, packageName)
                    }
                } else {
                    mode = c3.k_2.c(c3.k_2.a(context, AppOpsManager::class.java), op, packageName)
                }
                // Any mode other than 0 (AppOpsManager.MODE_ALLOWED) returns -2, even though the
                // runtime permission was granted.
                if (mode != 0) {
                    return -2
                }
            }
            return 0
        }
        return -1
    }

    // Last value reached when stepping from start towards end.
    @JvmStatic
    fun progressionLastElement(start: Int, end: Int, step: Int): Int {
        // Remainders are shifted into 0 to step-1 because Kotlin's % keeps the dividend's sign, so
        // -1 % 3 is -1 and becomes 2. For start 0, end 10, step 3: endMod 1, startMod 0, diff 1,
        // result 9, the last of 0, 3, 6, 9.
        if (step > 0) {
            if (start < end) {
                val endRem = end % step
                val endMod = if (endRem < 0) endRem + step else endRem
                val startRem = start % step
                val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                return end - (if (diff < 0) diff + step else diff)
            }
        } else {
            // A zero step throws; an empty range (start >= end with a positive step, start <= end
            // with a negative one) returns end unchanged.
            if (step >= 0) {
                throw IllegalArgumentException("Step is zero.")
            }
            // Mirror case: for start 10, end 0, step -3, startMod is 1, the end remainder is 0 and
            // diff is 1, so the result is 1, the last of 10, 7, 4, 1.
            if (start > end) {
                val negStep = -step
                val startRem = start % negStep
                val startMod = if (startRem < 0) startRem + negStep else startRem
                val endRem = end % negStep
                val diff = (startMod - (if (endRem < 0) endRem + negStep else endRem)) % negStep
                return (if (diff < 0) diff + negStep else diff) + end
            }
        }
        return end
    }

    // Maps a single-bit type flag to its bit position.
    @JvmStatic
    fun indexOfType(type: Int): Int {
        // Only the nine powers of two from 1 to 256 are accepted, for example 32 gives 5; zero,
        // combined flags such as 3, and higher bits throw IllegalArgumentException.
        return when (type) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }
    }

    /**
     * Returns an immutable list of size one that also accepts null; add or remove on it throws
     * UnsupportedOperationException.
     */
    @JvmStatic
    fun singletonListOf(element: Any?): List<Any?> {
        return Collections.singletonList(element)
    }
}
