/*
 * Declares the abstract contract a text field delegate implements (editability, transformation,
 * filters, single-line, enabled and password visibility), with a no-op default for enabled
 * changes. Its companion object groups static helpers. The rounding helpers reject NaN and
 * saturate at the Int range. The push helpers record each pushed index in a bitmask and fail on a
 * second push. The context helpers act like get, minusKey and plus for one coroutine context
 * element.
 */
package app.text2

import android.text.InputFilter
import android.text.method.TransformationMethod
import gf.d_2
import n0.e0_2
import vf.b_2
import vf.f_2
import xf.p0_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class TextFieldDelegate {

    open fun onEnabledChanged(isEnabled: Boolean) {}

    abstract fun isEditable(): Boolean

    abstract fun isTransformed(): Boolean

    abstract fun applyFilters(currentFilter: Array<InputFilter>): Array<InputFilter>

    abstract fun applyTransformation(currentMethod: TransformationMethod): TransformationMethod

    abstract fun setSingleLine(isSingleLine: Boolean)

    abstract fun setEnabled(isEnabled: Boolean)

    abstract fun setPasswordVisible(isPasswordVisible: Boolean)

    companion object {

        @JvmStatic
        fun ceilToInt(value: Float): Int {
            // Rounds up first, so 1.2f becomes 2 and -1.5f becomes -1; Math.round then only
            // converts the already whole value.
            return Math.round(Math.ceil(value.toDouble()).toFloat())
        }

        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) return min
            if (value > max) return max
            return value
        }

        @JvmStatic
        fun roundToInt(value: Double): Int {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            // Out-of-range values saturate instead of wrapping, so 3e9 gives Int.MAX_VALUE; in
            // range, Math.round rounds halves up, so -2.5 gives -2.
            if (value > Int.MAX_VALUE) return Int.MAX_VALUE
            if (value < Int.MIN_VALUE) return Int.MIN_VALUE
            return Math.round(value).toInt()
        }

        @JvmStatic
        fun roundToInt(value: Float): Int {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            // Math.round(Float) already saturates at the Int bounds, so only NaN needs a check.
            return Math.round(value)
        }

        @JvmStatic
        fun pushInt(operations: e0_2, index: Int, value: Int) {
            // Each index owns one bit of operations.h; shl uses only the low five bits, so indexes
            // 0 to 31 map to distinct bits.
            val bit = 1 shl index
            val pushed = operations.h
            when {
                (pushed and bit) != 0 -> {
                    // A second push of the same index reports through m0.d_2.J and then throws.
                    m0.d_2.J("Already pushed argument " + operations.s().b(index))
                    throw NullPointerException()
                }
                else -> {
                    operations.h = bit or pushed
                    operations.d[operations.e - operations.s().a + index] = value
                }
            }
        }

        @JvmStatic
        fun pushObject(operations: e0_2, index: Int, value: Any?) {
            val bit = 1 shl index
            val pushed = operations.i
            // Same scheme as pushInt, but for object arguments, using mask i and array f.
            when (pushed and bit) {
                0 -> {
                    operations.i = bit or pushed
                    operations.f[operations.g - operations.s().b + index] = value
                }
                else -> {
                    m0.d_2.J("Already pushed argument " + operations.s().c(index))
                    throw NullPointerException()
                }
            }
        }

        @JvmStatic
        fun CoroutineContext.Element.elementOrNull(elementKey: CoroutineContext.Key<*>): CoroutineContext.Element? {
            // Acts like CoroutineContext.get for a single element: returns itself on a key match,
            // otherwise null.
            return if (key == elementKey) this else null
        }

        @JvmStatic
        fun CoroutineContext.Element.withoutKey(elementKey: CoroutineContext.Key<*>): CoroutineContext {
            // Acts like minusKey: removing the element's own key leaves EmptyCoroutineContext, any
            // other key leaves the element.
            return if (key == elementKey) EmptyCoroutineContext else this
        }

        @JvmStatic
        infix operator fun CoroutineContext.Element.plus(context: CoroutineContext): CoroutineContext {
            // Adding an empty context returns this element unchanged; otherwise the context is
            // folded onto this element with the accumulator from a_2(19).
            if (context === EmptyCoroutineContext) return this
            return context.fold<Any?>(this, com.hyphenate.easeui.common.extensions.a_2(19)) as CoroutineContext
        }

        @JvmStatic
        fun f_2.boundClass(): d_2? {
            when (this) {
                is b_2 -> return this.b
                is p0_2 -> throw NullPointerException()
                else -> return null
            }
        }
    }
}
