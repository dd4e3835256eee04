package app.helpers

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a_2
import androidx.fragment.app.e0_2
import androidx.fragment.app.h0_2
import androidx.lifecycle.a1_2
import androidx.lifecycle.c1_2
import androidx.lifecycle.z_2
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.functions.Function3
import c0.ComposeHost
import c0.ComposeLambda
import c0.ComposeSpec
import c0.ComposeViewImpl
import app.text2.TextFieldDelegate
import com.hyphenate.easeui.viewmodel.messages.ChatUIKitViewModel
import com.hyphenate.easeui.viewmodel.messages.`ChatUIKitViewModel$safeInConvScope$1`
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.EMLog
import d0.m0_2
import f4.c_2
import gf.TypeUtil
import jf.TextUtil
import kf.CoroutineBuilders
import kf.Matrix2
import kf.u_2
import kotlin.jvm.internal.d_2
import mc.ResultUnwrapper
import ng.ContentWrapper
import nf.FlowKey
import nf.SharedFlowFactory
import nf.SharedFlowHolder
import nf.v0_2
import g4.FlowSource
import re.Continuation
import re.Producer
import rf.DispatcherMain
import u0.ComposableBlock
import x.StateMapper
import y0.ComposeModifier
import z9.RequestBuilder
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

object ChatHelpers {
    /**
     * The builder passed in is mutated, and the returned text includes everything it held before.
     */
    @JvmStatic
    fun appendExceptionLabel(item: RecyclerView, value: StringBuilder): String {
        value.append(item.exceptionLabel())
        return value.toString()
    }

    @JvmStatic
    fun concatWithFragment(fm: String, value: h0_2, item: String): String {
        return StringBuilder(fm).append(value).append(item).toString()
    }

    @JvmStatic
    fun concatStrings(a: String, b: String): String {
        return StringBuilder(a).append(b).toString()
    }

    /**
     * Example: builder "x", 5 and ':' give "x5:".
     */
    @JvmStatic
    fun appendIntChar(value: StringBuilder, fm: Int, item: Char): String {
        value.append(fm)
        value.append(item)
        return value.toString()
    }

    @JvmStatic
    fun appendThree(value: StringBuilder, fm: String, a: String, b: String): String {
        value.append(fm)
        value.append(a)
        value.append(b)
        return value.toString()
    }

    /**
     * Returns nothing, so the caller reads the result from the builder it passed in.
     */
    @JvmStatic
    fun appendAll(value: StringBuilder, fm: Int, a: String, b: Int, item: String) {
        value.append(fm)
        value.append(a)
        value.append(b)
        value.append(item)
    }

    /**
     * Append order differs from parameter order: fm, value, b, a, item. Example: (3, 7, "a", "b",
     * "c") gives "a3b7c".
     */
    @JvmStatic
    fun buildMixed(value: Int, a: Int, fm: String, b: String, item: String): StringBuilder {
        return StringBuilder(fm).append(value).append(b).append(a).append(item)
    }

    @JvmStatic
    fun newConcat(a: String, b: String): StringBuilder {
        return StringBuilder().append(a).append(b)
    }

    /**
     * The returned map is mutable and holds exactly one entry.
     */
    @JvmStatic
    fun singletonMap(key: String, fm: String): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        result.put(key, fm)
        return result
    }

    /**
     * Single calls are synchronized, but iterating the list still needs a lock on the list itself.
     */
    @JvmStatic
    fun newSyncList(): MutableList<Any> {
        return Collections.synchronizedList(ArrayList<Any>())
    }

    @JvmStatic
    fun createSubscription(a: DispatcherMain, b: DispatcherMain): Producer {
        return TextFieldDelegate.merge(b, CoroutineBuilders.newJob())
    }

    @JvmStatic
    fun createResultHolder(fm: u_2): RequestBuilder {
        CoroutineBuilders.ensureActive(fm.B())
        return RequestBuilder()
    }

    /**
     * item is the log tag. Example: ("n=", 2, '/', "5", "T") logs "n=2/5" under tag "T".
     */
    @JvmStatic
    fun logConcatenated(fm: String, value: Int, a: Char, b: String, item: String) {
        val message = StringBuilder(fm).append(value).append(a).append(b).toString()

        EMLog.e(item, message)
    }

    @JvmStatic
    fun provideViewModel(fm: c1_2, value: d_2, item: c_2): a1_2 {
        return fm.j(TypeUtil.toJavaClass(value), item)
    }

    /**
     * limit is passed last to SharedFlowFactory.create.
     */
    @JvmStatic
    fun createWithIndex(limit: Int, a: FlowKey, b: FlowSource, c: v0_2): SharedFlowHolder {
        return SharedFlowFactory.create(a, b, c, limit)
    }

    /**
     * Logs errorCode, fm and description under tag item. Example: code 201 with ": " and "x" gives
     * "201: x". The builder keeps the text.
     */
    @JvmStatic
    fun appendErrorLog(exception: HyphenateException, value: StringBuilder, fm: String, item: String) {
        value.append(exception.errorCode)
        value.append(fm)
        value.append(exception.description)

        EMLog.e(item, value.toString())
    }

    /**
     * Parameters are (message, code) here but (code, message) for the exception.
     */
    @JvmStatic
    fun resumeWithError(message: String, code: Int, continuation: Continuation<Any>) {
        continuation.resumeWith(ResultUnwrapper.createFailure(HyphenateException(code, message)))
    }

    @JvmStatic
    fun emitResult(producer: Producer, fm: Matrix2, value: RequestBuilder, item: Any) {
        value.setContext(producer.combine(fm))
        value.setResult(item)
    }

    /**
     * value is the tag; the message is fm followed by limit.
     */
    @JvmStatic
    fun logDebug(limit: Int, fm: String, value: String) {
        Log.d(value, StringBuilder(fm).append(limit).toString())
    }

    /**
     * The block is built from fm but runs in value's main scope.
     */
    @JvmStatic
    fun runInConvScope(
            fm: ChatUIKitViewModel,
            value: ChatUIKitViewModel
    ) {
        value.inMainScope(`ChatUIKitViewModel$safeInConvScope$1`(fm))
    }

    /**
     * Inverse of typeFromName. Any value other than 1 or 2 throws NullPointerException.
     */
    @JvmStatic
    fun typeToString(value: Int): String {
        when (value) {
            1 -> {
                return "APK"
            }
            2 -> {
                return "Jump"
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * Unknown values return the four-letter text "null", not a null reference.
     */
    @JvmStatic
    fun operationToString(value: Int): String {
        when (value) {
            1 -> {
                return "NONE"
            }

            2 -> {
                return "ADDING"
            }

            3 -> {
                return "REMOVING"
            }

            else -> {
                return "null"
            }
        }
    }

    /**
     * Unknown values return the text "null", as in operationToString.
     */
    @JvmStatic
    fun finalStateToString(value: Int): String {
        when (value) {
            1 -> {
                return "REMOVED"
            }

            2 -> {
                return "VISIBLE"
            }

            3 -> {
                return "GONE"
            }

            4 -> {
                return "INVISIBLE"
            }

            else -> {
                return "null"
            }
        }
    }

    /**
     * Matching is exact and case-sensitive. Null throws NullPointerException, and any other name
     * throws IllegalArgumentException.
     */
    @JvmStatic
    fun typeFromName(value: String?): Int {
        if (value == null) {
            throw java.lang.NullPointerException("Name is null")
        } else if ("APK" == value) {
            return 1
        } else if ("Jump" == value) {
            return 2
        } else {
            throw java.lang.IllegalArgumentException("No enum constant com.bytedance.ads.convert.flat.i.f.${value}")
        }
    }

    /**
     * A weight of 1.0 takes one share of the space left over, relative to sibling weights.
     */
    @JvmStatic
    fun fillWeight(): ComposeModifier {
        require(1.0F > 0.0) { "invalid weight 1.0; must be greater than zero" }
        return LayoutWeightElement(1.0F)
    }

    @JvmStatic
    fun checkOwnerFirst(value: z_2) {
    }

    @JvmStatic
    fun checkOwnerSecond(value: z_2) {
    }

    @JvmStatic
    fun checkOwnerThird(value: z_2) {
    }

    @JvmStatic
    fun checkOwnerFourth(value: z_2) {
    }

    @JvmStatic
    fun checkOwnerFifth(value: z_2) {
    }

    /**
     * fm is mapped through StateMapper.ordinalOf. Ordinal 0 detaches the view and 1 to 3 set its
     * visibility. Any other ordinal leaves the view unchanged. Level 2 is verbose logging.
     */
    @JvmStatic
    fun applyVisibility(fm: Int, item: View) {
        when (StateMapper.ordinalOf(fm)) {
            0 -> {
                // A view whose parent is null or not a ViewGroup is left as is.
                val parent = item.getParent() as? ViewGroup
                if (parent != null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view ${item} from container ${parent}")
                    }
                    parent.removeView(item)
                }
            }

            1 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view ${item} to VISIBLE")
                }
                item.setVisibility(View.VISIBLE)
            }

            2 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view ${item} to GONE")
                }
                item.setVisibility(View.GONE)
            }

            3 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view ${item} to INVISIBLE")
                }
                item.setVisibility(View.INVISIBLE)
            }
        }
    }

    /**
     * host must be a ComposeViewImpl, or the cast throws ClassCastException.
     */
    @JvmStatic
    fun setComposeContent(host: ComposeHost, function: Function3) {
        val items: m0_2 = (host as ComposeViewImpl).items
        items.c(1, ContentWrapper(null, ComposeSpec(1, 2), ComposableBlock(-1010194746, true, ComposeLambda(0, function))))
    }

    /**
     * Adds a single string extra stored under name.
     */
    @JvmStatic
    fun createIntent(context: Context, cls: Class<*>, name: String, value: String): Intent {
        val intent = Intent(context, cls)
        intent.putExtra(name, value)
        return intent
    }

    @JvmStatic
    fun beginTransaction(fm: FragmentManager, value: FragmentManager): a_2 {
        return a_2(value)
    }

    /**
     * throwOnFailure runs first; if it throws, no e0_2 is created.
     */
    @JvmStatic
    fun createStub(value: Any?): e0_2 {
        ResultUnwrapper.throwOnFailure(value)
        return e0_2()
    }

    /**
     * Leading and trailing whitespace is removed through TextUtil.trim.
     */
    @JvmStatic
    fun getTrimmedText(editText: EditText): String {
        return TextUtil.trim(editText.getText().toString()).toString()
    }

}
