/*
 * Runs one of many unrelated single-argument bodies through one function object: the constructor's
 * kind picks the branch in invoke, and target holds the object that branch casts and works on.
 * Each branch casts the argument to the type it expects, so a kind paired with the wrong argument
 * throws ClassCastException. Branches with a result return it directly, and all others fall
 * through to Unit. Kind 0 hands the completion error to LifecycleScope.onJobCompleted, and the
 * secondary constructor fixes the kind at 26.
 */
package app.lifecycle

import android.os.CancellationSignal

import c0.a0_2

import d0.c0_2
import d0.e0_2
import d0.o_2
import d0.q_2
import d0.t0_2
import d0.y_2

import f1.i0_2
import f1.l0_2
import f1.n0_2

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlin.math.abs

import l1.b0_2

import m0.j0_2
import m0.q1_2
import m0.v1_2
import m0.v_2

import w0.k_2
import w0.n_2
import w0.u_2

import x1.o1_2
import x1.p1_2

import xf.u0_2

/**
 * Several single-argument lambdas merged into one class; [kind] selects the body that runs.
 */
class DispatchLambda2(val kind: Int, val target: Any?) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds a kind-26 instance, so invoke later casts the runnable back out of target and calls
     * it with the update's value.
     */
    constructor(runnable: v1.i0_2) : this(26, runnable) {
        // read only for its class-initialization side effect
        x.a0_2.a
    }

    override fun invoke(
        p1: Any?
    ): Any? {
        // Branches are chosen only by kind, and the argument is never checked before the cast.
        when (kind) {
            26 -> {
                val update = p1 as x.c_2
                val runnable = target as v1.i0_2
                val value = update.e.value
                // read only for its class-initialization side effect
                x.a0_2.a
                runnable.invoke(value, (update.f as x.f_2).a)
            }
            25 -> {
                val state = target as u_2
                // Holding state.f's lock makes the check-and-create of scope.c and the following
                // call one step for every caller that locks the same object; a null h or b throws
                // NullPointerException.
                synchronized(state.f) {
                    val scope = state.h!!
                    val currentScope = scope.b!!
                    val token = scope.d
                    var scopeSet = scope.c
                    // The set is created once per scope and passed to scope.f.i before its first
                    // use; later calls reuse the stored set.
                    if (scopeSet == null) {
                        scopeSet = u.u_2()
                        scope.c = scopeSet
                        scope.f.i(currentScope, scopeSet)
                    }
                    scope.c(p1, token, currentScope, scopeSet)
                }
            }
            24 -> {
                val composition = p1 as k_2
                // The post-increment under n_2.b's lock returns the old counter, so with d = 5
                // this id is 5 and d becomes 6, and concurrent callers get distinct ids.
                val id = synchronized(n_2.b) {
                    n_2.d++
                }
                return w0.f_2(id, composition, target as ((Any?) -> Any?)?)
            }
            28 -> {
                val nodeList = p1 as y0.j_2
                val recomposer = target as o0.d_2
                recomposer.b(nodeList)
                return true
            }
            27 -> {
                val insert = p1 as x1.a_2
                val hostViewGroup = target as x1.e0_2
                // Nothing happens unless s() is true; r() runs first only when f().b is set.
                if (insert.s()) {
                    if (insert.f().b) {
                        insert.r()
                    }
                    for (entry in insert.f().g.entries) {
                        x1.e0_2.a(hostViewGroup, entry.key as v1.k_2, (entry.value as Number).toInt(), insert.b())
                    }
                    // Walks up each group's m link until it reaches the b() of hostViewGroup.a,
                    // reapplying each recorded line on the way; a null m before that point throws
                    // NullPointerException.
                    var group = insert.b().m!!
                    while (group != (hostViewGroup.a as x1.a_2).b()) {
                        for (line in hostViewGroup.b(group).keys) {
                            val root = line as v1.k_2
                            x1.e0_2.a(hostViewGroup, root, hostViewGroup.c(group, root), group)
                        }
                        group = group.m!!
                    }
                }
            }
            23 -> {
                val listeners = target as List<*>
                var f = 0
                val s = listeners.size
                // Calls every listener in list order with the same argument; an element that is
                // not a function throws and the remaining listeners are not called.
                while (f < s) {
                    (listeners[f] as (Any?) -> Any?).invoke(p1)
                    f++
                }
            }
            22 -> {
                val arrayIdx = (p1 as Number).toInt()
                val array = target as vf.g_2
                // Joins d[idx] and e[idx].a() with ": "; an index out of range throws.
                return array.d[arrayIdx] + ": " + array.e[arrayIdx].a()
            }
            21 -> {
                val set = p1 as v1.c0_2
                val functions = target as ArrayList<*>
                var f = 0
                val s = functions.size
                while (f < s) {
                    v1.c0_2.g(set, functions[f] as v1.d0_2)
                    f++
                }
            }
            20 -> {
                val cFor = p1 as Map.Entry<*, *>
                val node = cFor.key
                val effect = cFor.value as v1.k0_2?
                val group = target as v1.u_2
                val idx = group.m.j(node)
                var removed = false
                // An index outside [0, e) runs the effect's a() and reports true; with e = 3 that
                // means -1 or 3. An in-range index reports false without touching the effect, and
                // a null effect in the first case throws NullPointerException.
                if (idx < 0 || idx >= group.e) {
                    effect!!.a()
                    removed = true
                }
                return removed
            }
            19 -> {
                val check = (target as v0.h_2).c
                // With no c set, every argument passes.
                return if (check != null) check.a(p1) else true
            }
            18 -> {
                val polyDescriptor = p1 as vf.a_2
                // Adds a "type" element, then builds a nested descriptor named after the class
                // name from descriptor.a and adds it as "value".
                vf.a_2.a(polyDescriptor, "type", xf.t0_2.b)
                val descriptor = target as uf.c_2
                val serialName = "kotlinx.serialization.Polymorphic<" + (descriptor.a as kotlin.jvm.internal.d_2).b() + ">"
                val kind = vf.h_2.e
                val emptyAnnotations = arrayOf<vf.f_2>()
                // Both guards throw IllegalArgumentException before anything is built, so a
                // rejected name or kind leaves only the "type" element added.
                if (jf.l_2.M(serialName)) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                if (kind == vf.i.e) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                val baseClassDescriptor = vf.a_2(serialName)
                val structureDescriptor = vf.g_2(
                    serialName,
                    kind,
                    baseClassDescriptor.a.size,
                    oe.k_2.K(emptyAnnotations),
                    baseClassDescriptor
                )
                vf.a_2.a(polyDescriptor, "value", structureDescriptor)
            }
            17 -> {
                // The argument is only cast; null or any IOException sets k to true either way.
                p1 as IOException?
                (target as u4.d_2).k = true
            }
            16 -> {
                // Returns "(this)" when the element is the target itself, compared by identity; a
                // null element prints as "null".
                return if (p1 === target as u.a0_2?) "(this)" else p1.toString()
            }
            15 -> {
                return if (p1 === target as u.v_2?) "(this)" else p1.toString()
            }
            14 -> {
                val cause = p1 as Throwable?
                val owner = target as r1.s_2
                // The cause reaches c at most once, because c is cleared afterwards and a repeated
                // call skips the i call.
                owner.c?.i(cause)
                owner.c = null
            }
            13 -> {
                (target as v_2).w(p1)
            }
            12 -> {
                val cause = p1 as Throwable?
                val shutdown = CancellationException("Recomposer effect job completed")
                // Keeping the original cause lets whoever reads d or receives the cancellation see
                // why the job ended.
                shutdown.initCause(cause)
                val recomposer = target as v1_2
                synchronized(recomposer.b) {
                    val job = recomposer.c
                    // With a job present, the state moves to ShuttingDown, the job is cancelled
                    // with the shutdown exception, o is cleared and a completion handler is
                    // registered. Without a job, the exception is stored in d and the state goes
                    // straight to ShutDown.
                    if (job != null) {
                        recomposer.r_2.h(null, q1_2.ShuttingDown)
                        // read only for its class-initialization side effect
                        v1_2.v
                        job.a(shutdown)
                        recomposer.o = null
                        job.x(b0.l0_2(8, recomposer, cause))
                    } else {
                        recomposer.d = shutdown
                        recomposer.r_2.h(null, q1_2.ShutDown)
                    }
                }
            }
            11 -> {
                // The throwable is ignored: any completion, normal or failed, removes the target
                // callback.
                p1 as Throwable?
                m0.e0_2.b.removeFrameCallback(target as m0.d0_2?)
            }
            10 -> {
                val value = p1 as b0_2
                val field = target as l1.c_2
                field.g(value)
                // g gets the value first; the i callback is invoked only when it is set.
                field.i?.invoke(value)
            }
            9 -> {
                val offer = p1 as j2.n_2
                val it = target as j2.e_2
                // Copies the offer with its first component set to null and b through e kept,
                // passes the copy to it.a and returns the a of the result.
                return it.a(j2.n_2(null, offer.b, offer.c, offer.d, offer.e)).a
            }
            8 -> {
                val frameData = p1 as i0_2
                val frame = target as l0_2
                // Each frame field that differs from frameData is copied over and ORs its own bit
                // into frameData.a, while unchanged fields set no bit. If only b and d differ, a
                // gains 1 or 4, which is 5.
                if (frameData.b != frame.n) {
                    frameData.a = frameData.a or 1
                    frameData.b = frame.n
                }
                if (frameData.c != frame.o) {
                    frameData.a = frameData.a or 2
                    frameData.c = frame.o
                }
                if (frameData.d != frame.p) {
                    frameData.a = frameData.a or 4
                    frameData.d = frame.p
                }
                if (frameData.g != frame.q) {
                    frameData.a = frameData.a or 2048
                    frameData.g = frame.q
                }
                val origin = frame.r
                val current = frameData.h
                // read only for its class-initialization side effect
                n0_2.b
                if (current != origin) {
                    frameData.a = frameData.a or 4096
                    frameData.h = origin
                }
                if (frameData.i != frame.s) {
                    frameData.a = frameData.a or 8192
                    frameData.i = frame.s
                }
                if (frameData.j != frame.t) {
                    frameData.a = frameData.a or 16384
                    frameData.j = frame.t
                }
                // e and f are compared through f1.t_2.b instead of !=.
                if (!f1.t_2.b(frameData.e, frame.u)) {
                    frameData.a = frameData.a or 64
                    frameData.e = frame.u
                }
                if (!f1.t_2.b(frameData.f, frame.v)) {
                    frameData.a = frameData.a or 128
                    frameData.f = frame.v
                }
            }
            7 -> {
                val entries = p1 as MutableList<Any?>
                val recomposerClock = target as e0_2
                // The clock's result may be null and is appended as it is; the branch always
                // reports true.
                val delta = recomposerClock.invoke() as Float?
                entries.add(delta)
                return true
            }
            6 -> {
                val frameInfo = p1 as d2.h_2
                val name = target as String?
                // read only for its class-initialization side effect
                d2.q_2.a
                frameInfo.d(d2.o_2.a, c6.b_2.g(name))
            }
            5 -> {
                val delegatableNode = p1 as p1_2
                val delegate = (delegatableNode as t0_2).n
                val holder = target as kotlin.jvm.internal.u_2
                // holder.a starts as null, so the first visit creates a one-element list and later
                // visits append to it.
                val result = holder.a as MutableList<c0_2>?
                if (result != null) {
                    result.add(delegate)
                    holder.a = result
                } else {
                    holder.a = oe.n_2.l(arrayOf(delegate))
                }
                return o1_2.SkipSubtreeAndContinueTraversal
            }
            4 -> {
                // The argument is only cast; the result is a new o_2 built from 2 and the target.
                p1 as j0_2?
                return o_2(2, target as y_2?)
            }
            3 -> {
                // Same as kind 4, but with 0 and a q_2 target.
                p1 as j0_2?
                return o_2(0, target as q_2?)
            }
            2 -> {
                // The signal is cancelled only when the completion carries a throwable.
                if (p1 as Throwable? != null) {
                    (target as CancellationSignal).cancel()
                }
            }
            1 -> {
                val value = (p1 as Number).toFloat()
                val group = target as a0_2
                // The delta is negated. A move toward a side whose d() or c() check is false drops
                // to zero, so nothing is consumed.
                var pixels = -value
                if (pixels < 0.0f && !group.d() || pixels > 0.0f && !group.c()) {
                    pixels = 0.0f
                } else {
                    // On entry the pending remainder g must be within ±0.5, otherwise check throws
                    // IllegalStateException.
                    check(abs(group.g) <= 0.5f) {
                        "entered drag with non-zero pending scroll: ${group.g}"
                    }
                    group.g += pixels
                    // A whole step is tried only once g passes 0.5 in magnitude: g = -0.8 rounds
                    // to -1, and -2.5 rounds to -2. The step goes to the snap data, then to c when
                    // c is present, and the outcome decides which arguments h receives.
                    if (abs(group.g) > 0.5f) {
                        val snapData = group.e.value as c0.s_2
                        val pending = group.g
                        val toScroll = Math.round(pending)
                        val function = group.c
                        val accepted = snapData.a(toScroll, !group.b)
                        val snapped = if (accepted && function != null) function.a(toScroll, true) else accepted
                        if (snapped) {
                            group.f(snapData, group.b, true)
                            group.u.value = Unit
                            group.h(pending - group.g, snapData)
                        } else {
                            group.j?.l()
                            group.h(pending - group.g, group.g())
                        }
                    }
                    // A remainder above 0.5 left after h is removed from pixels and g resets. For
                    // value 0.3 with g at 0, g becomes -0.3, no step runs and 0.3 is returned.
                    if (!(abs(group.g) <= 0.5f)) {
                        pixels -= group.g
                        group.g = 0.0f
                    }
                }
                return -pixels
            }
            // onJobCompleted passes only a CancellationException on to onError.
            0 -> {
                (target as LifecycleScope).onJobCompleted(p1 as Throwable?)
            }
            else -> {
                // Every kind not matched above, negative or past 28, lands here and writes
                // elements named first, second and third from the target's a, b and c.
                val value = p1 as vf.a_2
                val stats = target as u0_2
                vf.a_2.a(value, "first", stats.a.b())
                vf.a_2.a(value, "second", stats.b.b())
                vf.a_2.a(value, "third", stats.c.b())
            }
        }

        // Branches without their own return yield Unit.
        return Unit
    }
}
