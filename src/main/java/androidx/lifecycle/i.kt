/*
 * Suspend function object whose branch is picked by a, with c and d captured at construction. Each
 * call first settles the subject: kinds 1, 5, 6, 7, 11, 12 and 15 use the call argument, all
 * others the captured c. The branch then casts the subject and d to its own types and forwards,
 * collects or launches. On normal completion every kind returns Unit except 8, which returns the
 * result of s4.i.a, and 14, which always throws.
 */
package androidx.lifecycle

import android.view.View
import androidx.core.view.j1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import m0.r1_2
import m0.s1_2
import m0.v1_2
import y1.l2_2

public class i(
    @JvmField public val c: Any?,
    @JvmField public val d: Any?,
    @JvmField public val a: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves c null; the kinds that read the call argument never look at it.
     */
    public constructor(d: Any?, a: Int) : this(null, d, a)

    override suspend fun invoke(subject: Any?): Any? {
        // Blocks built without a subject take the argument of the call instead.
        val c = when (a) {
            1, 5, 6, 7, 11, 12, 15 -> subject
            else -> this.c
        }
        return when (a) {
            // Sends each element of flow c through an h_2 of kind 0, which passes values on
            // without null replacement.
            0 -> {
                (c as Flow<*>).collect(h_2(d as ProducerScope<Any?>, 0))
                Unit
            }
            1 -> {
                (d as suspend CoroutineScope.() -> Any?).invoke(c as CoroutineScope)
                Unit
            }
            2 -> {
                val target = c as c2.d_2
                val animation = target.e
                // Passes the negated field: an animation.c of 0.25 gives -0.25.
                animation.a(0.0f - animation.c)
                target.c.a.value = false
                (d as Runnable).run()
                Unit
            }
            3 -> {
                val node = c as e0.d_2
                if (node.m) {
                    var parent: e0.a_2? = null
                    // A parent is sought only when node.a.m holds; otherwise it stays null and no
                    // call is made.
                    if (node.a.m) {
                        parent = x1.f_2.j(node, e0.d_2.p) as e0.a_2?
                        if (parent == null) {
                            parent = e0.e_2(node)
                        }
                    }
                    if (parent != null) {
                        parent.m(x1.f_2.s(node), d as aa.b_2)
                    }
                }
                Unit
            }
            4 -> {
                val ref = c as Ref.ObjectRef<Any?>
                val value = ref.element
                if (value != null) {
                    // Clearing the slot before emitting means a later call finds it empty and
                    // sends nothing.
                    ref.element = null
                    // The null marker stands for a real null value.
                    (d as FlowCollector<Any?>).emit(if (value !== of.c_2.b) value else null)
                }
                Unit
            }
            5 -> {
                (d as of.e_2<Any?>).b(c as ProducerScope<Any?>)
                Unit
            }
            6 -> {
                (d as of.f_2<Any?, Any?>).e(c as FlowCollector<Any?>)
                Unit
            }
            7 -> {
                (d as FlowCollector<Any?>).emit(c)
                Unit
            }
            // The only kind that returns the call's own result rather than Unit.
            8 -> s4.i.a(c as s4.i, d as c5.j_2)
            9 -> {
                (c as a0.g_2).a(d as a0.d_2)
                Unit
            }
            10 -> {
                (c as a0.g_2).a(d as a0.e_2)
                Unit
            }
            11 -> {
                val scope = c as r1.t_2
                val state = d as y.k_2
                val suspendBlock = y.i(state, null)
                val callback = y.j_2(0, state)
                z.d1_2.a
                val wrappedScope = z.g0_2(scope)
                // Launches s1_2 with the original scope, its z.g0_2 wrapper, and the suspend block
                // and callback made from state.
                kf.x_2.e(s1_2(scope, suspendBlock, callback, wrappedScope, null, 3))
                Unit
            }
            12 -> {
                bg.b_2.e(c as r1.t_2, j1_2(d as y.f_2, null, 1))
                Unit
            }
            13 -> {
                val owner = c as v1_2
                val view = d as View
                // The finally block runs even when the call throws or is cancelled.
                try {
                    nf.p0_2.i(owner.r_2, r1_2(2, null, 0))
                } finally {
                    // Clear the tag only if it still points at this owner.
                    if (l2_2.b(view) === owner) {
                        view.setTag(R.id.compose_view_saveable_id_tag, null)
                    }
                }
                Unit
            }
            14 -> {
                (c as nf.w0_2<*>).collect(nf.a0_2(1, d as y1.g1_2))
                // Reached only if collection completes, so this kind never returns normally.
                throw androidx.fragment.app.e0_2()
            }
            else -> {
                val scope = c as r1.t_2
                // One jg.a_2 instance is shared by the callback, handler and action built below.
                val sharedState = jg.a_2()
                val state = d as z.r0_2
                val stateCallback = n2.b_2(1, state, sharedState)
                val stateHandler = b0.l0_2(18, sharedState, state)
                val firstListener = z.u_2(state, 0)
                val secondListener = z.u_2(state, 1)
                val stateAction = d0.p_2(5, sharedState, state)
                val gestureBlock = z.t_2(
                    state,
                    scope,
                    stateCallback,
                    stateHandler,
                    firstListener,
                    secondListener,
                    stateAction,
                    null,
                )
                kf.x_2.e(gestureBlock)
                Unit
            }
        }
    }
}
