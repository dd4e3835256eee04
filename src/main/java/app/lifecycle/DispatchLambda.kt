/*
 * Single callable whose invoke() picks one of several actions by kind, reading its inputs from
 * first, second and third with casts that must match that kind. Kind 0 ties an AutoCloseScope to a
 * lifecycle event through LifecycleDispatcher, and kind 1 fills keyIndexMap over a clamped index
 * range. The other kinds pass work to the layout, drawing, view and request objects they are
 * given. The three-argument constructor always yields kind 2; the general one takes kind as given,
 * and any value outside 0 to 6 runs the final branch.
 */
package app.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.NoSuchElementException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Function whose action is chosen by kind.
class DispatchLambda : Lambda<Any?>, () -> Any? {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(node: e0.d_2, coordinates: x1.z0_2, rectProvider: () -> e1.d_2?) : super(0) {
        this.kind = 2
        this.first = node
        this.second = coordinates
        this.third = rectProvider
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                // A null owner or lifecycle skips registration; otherwise the observer later
                // cancels the scope when the given event arrives.
                val owner = this.first as LifecycleOwner?
                if (owner != null) {
                    val lifecycle: Lifecycle? = owner.lifecycle
                    if (lifecycle != null) {
                        lifecycle.addObserver(LifecycleDispatcher(0, this.second as Lifecycle.Event, this.third as AutoCloseScope))
                    }
                }
                return Unit
            }

            1 -> {
                val content = (this.first as m0.g0_2).value as c0.h_2
                val state = this.second as c0.a0_2
                val range: ff.b_2 = (state.d.e as d0.x_2).value as ff.d_2
                val keyIndexMap = d0.m0_2()
                val intervals = content.a
                val rangeStart = range.a
                if (rangeStart < 0) {
                    throw IllegalStateException("negative nearestRange.first")
                }
                // Clamps the end to the last index, intervals.a - 1: range 3..10 with intervals.a
                // = 8 gives rangeEnd 7 and size 5. A negative start has already thrown.
                val rangeEnd = Math.min(range.b, intervals.a - 1)
                // Empty case, e.g. range 3..10 with intervals.a = 3 gives rangeEnd 2 < 3;
                // keyIndexMap then gets a zero-length array and offset 0.
                if (rangeEnd < rangeStart) {
                    keyIndexMap.b = u.b0_2.a
                    keyIndexMap.c = arrayOfNulls<Any>(0)
                    keyIndexMap.a = 0
                } else {
                    val size = rangeEnd - rangeStart + 1
                    keyIndexMap.c = arrayOfNulls<Any>(size)
                    keyIndexMap.a = rangeStart
                    val map = u.u_2(size)
                    val collector = d0.n0_2(rangeStart, rangeEnd, map, keyIndexMap)
                    val vector = intervals.b as o0.d_2
                    intervals.d(rangeStart)
                    intervals.d(rangeEnd)
                    if (rangeEnd < rangeStart) {
                        throw IllegalArgumentException("toIndex (" + rangeEnd + ") should be not smaller than fromIndex (" + rangeStart + ")")
                    }
                    // Walks intervals from the index ba.b_2.d returns, adding each interval's b to
                    // the running start. If that interval has a = 0 and b = 4 and the next has b =
                    // 5, with range 3..7 both are passed to collector and the walk stops at start
                    // 9.
                    var index = ba.b_2.d(rangeStart, vector)
                    var start = (vector.a[index] as d0.g_2).a
                    while (start <= rangeEnd) {
                        val interval = vector.a[index] as d0.g_2
                        collector.invoke(interval)
                        start += interval.b
                        index++
                    }
                    keyIndexMap.b = map
                }
                return c0.k_2(state, content, this.third as c0.c_2, keyIndexMap)
            }

            2 -> {
                val node = this.first as e0.d_2
                @Suppress("UNCHECKED_CAST")
                val rect = e0.d_2.c0(node, this.second as x1.z0_2, this.third as () -> e1.d_2?)
                val result: e1.d_2?
                if (rect != null) {
                    val viewNode = node.n
                    if (q2.i.a(viewNode.u, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flipping both sign bits negates the packed offset
                    result = rect.e(viewNode.g0(rect, viewNode.u) xor -0x7FFFFFFF80000000L)
                } else {
                    result = null
                }
                return result
            }

            3 -> {
                val measureDelegate = this.third as x1.l0_2
                val passDelegate = this.first as x1.i0_2
                val layoutDelegate = passDelegate.w_3
                // The first pass copies each child's h into g, sets h to Int.MAX_VALUE and moves i
                // from 2 to 3. The later pass compares the two to find children whose h was left
                // unset by the S().g() call.
                layoutDelegate.j = 0
                val children = layoutDelegate.a.u()
                val childCount = children.c
                if (childCount > 0) {
                    val content = children.a
                    var index = 0
                    do {
                        val child = (content[index] as x1.d0_2).v.s!!
                        child.g = child.h
                        child.h = Int.MAX_VALUE
                        if (child.i == 2) {
                            child.i = 3
                        }
                    } while (++index < childCount)
                }
                val layoutNode = layoutDelegate.a
                val secondChildren = layoutNode.u()
                val secondCount = secondChildren.c
                // This pass only dereferences v.s for each child, so a null there throws
                // NullPointerException before any layout call.
                if (secondCount > 0) {
                    val content = secondChildren.a
                    var index = 0
                    do {
                        (content[index] as x1.d0_2).v.s!!
                    } while (++index < secondCount)
                }
                val alignmentLines = passDelegate.b().I
                if (alignmentLines != null) {
                    val flag = alignmentLines.g
                    val nodes = measureDelegate.a.n() as o0.a_2
                    val nodeCount = nodes.a.c
                    for (i in 0 until nodeCount) {
                        val childLines = ((nodes.get(i) as x1.d0_2).u.b as x1.z0_2).i0()
                        if (childLines != null) {
                            childLines.g = flag
                        }
                    }
                }
                (this.second as x1.p0_2).S().g()
                if (passDelegate.b().I != null) {
                    val nodes = measureDelegate.a.n() as o0.a_2
                    val nodeCount = nodes.a.c
                    for (i in 0 until nodeCount) {
                        val childLines = ((nodes.get(i) as x1.d0_2).u.b as x1.z0_2).i0()
                        if (childLines != null) {
                            childLines.g = false
                        }
                    }
                }
                val thirdChildren = layoutNode.u()
                val thirdCount = thirdChildren.c
                if (thirdCount > 0) {
                    val content = thirdChildren.a
                    var index = 0
                    do {
                        val child = (content[index] as x1.d0_2).v.s!!
                        val previous = child.g
                        val current = child.h
                        // Example: h was 5, so g is 5 and h became MAX_VALUE; if S().g() left h
                        // unchanged, 5 != MAX_VALUE and K() runs. A child whose h was already
                        // MAX_VALUE has g == h and is skipped.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.K()
                        }
                    } while (++index < thirdCount)
                }
                val fourthChildren = layoutNode.u()
                val fourthCount = fourthChildren.c
                if (fourthCount > 0) {
                    val content = fourthChildren.a
                    var index = 0
                    do {
                        val child = (content[index] as x1.d0_2).v.s!!
                        child.p.c = false
                    } while (++index < fourthCount)
                }
                return Unit
            }

            4 -> {
                val coordinator = this.first as x1.z0_2
                val canvas = this.second as f1.q_2
                val graphicsLayer = this.third as i1.b_2
                coordinator.e0(canvas, graphicsLayer)
                return Unit
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val result = this.first as Ref.ObjectRef<Any?>
                val shape = (this.second as y.h_2).o
                val scope = this.third as x1.f0_2
                // The value comes back only through result.element; invoke itself returns Unit.
                result.element = shape.e(scope.a.b.z(), scope.layoutDirection, scope)
                return Unit
            }

            6 -> {
                val view: View = this.first as y1.a_2
                view.removeOnAttachStateChangeListener(this.second as lb.m_2)
                val listener = this.third as y1.v1_2
                // Detaches both listeners: the attach-state one from the view, and the third from
                // the collection o7.h_2.k(view).a.
                o7.h_2.k(view).a.remove(listener)
                return Unit
            }

            else -> {
                val node = this.first as z.i
                val requests = node.q
                // While vector.l() holds, the loop reads the entry at index c - 1 and invokes its
                // a for a rect. It stops at the first non-null rect that node.e0 rejects; a null
                // rect or an accepted one resumes that entry's continuation b with Unit.
                while (true) {
                    val vector = requests.a
                    if (!vector.l()) break
                    if (vector.k()) throw NoSuchElementException("MutableVector is empty.")
                    val lastIndex = vector.c - 1
                    val rect = (vector.a[lastIndex] as z.h_2).a.invoke() as e1.d_2?
                    if (rect != null && !node.e0(rect, node.u)) {
                        break
                    }
                    (vector.n(vector.c - 1) as z.h_2).b.resume(Unit)
                }
                // While node.t is set, it is cleared once d0() gives a rect that node.e0 accepts.
                if (node.t) {
                    val rect = node.d0()
                    if (rect != null && node.e0(rect, node.u)) {
                        node.t = false
                    }
                }
                (this.second as z.g1_2).e = z.i.c0(node, this.third as z.d_2)
                return Unit
            }
        }
    }
}
