/*
 * Static helpers that build strings with StringBuilder, make small collections and intents, log
 * Hyphenate errors through EMLog, adapt coroutine contexts and continuations, and map small
 * integer codes to names and back. Each function is @JvmStatic, so Java callers reach it on the
 * class without INSTANCE. Several helpers append into a builder the caller passes in, so that
 * builder keeps the added text after the call.
 */
package app.helpers

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.EditText
import com.drake.net.request.BodyRequest
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.EMLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

object ChatHelpers {
    @JvmStatic
    fun concatStrings(a: String, b: String): String {
        return StringBuilder(a).append(b).toString()
    }

    @JvmStatic
    fun appendIntChar(value: StringBuilder, fm: Int, item: Char): String {
        // Appends fm as decimal digits and then item, changing the caller's builder. For example,
        // a builder holding "id=" with fm 7 and item ';' yields "id=7;".
        value.append(fm)
        value.append(item)
        return value.toString()
    }

    @JvmStatic
    fun appendThree(value: StringBuilder, fm: String, a: String, b: String): String {
        // Returns the whole contents of the builder, not just the three parts added here.
        value.append(fm)
        value.append(a)
        value.append(b)
        return value.toString()
    }

    @JvmStatic
    fun appendAll(value: StringBuilder, fm: Int, a: String, b: Int, item: String) {
        // Returns nothing: the caller reads the result from value, which gains fm, a, b and item
        // in that order.
        value.append(fm)
        value.append(a)
        value.append(b)
        value.append(item)
    }

    @JvmStatic
    fun buildMixed(value: Int, a: Int, fm: String, b: String, item: String): StringBuilder {
        // Append order differs from the parameter order: fm, value, b, a, item. For example, (3,
        // 4, "x=", "/", "") gives "x=3/4".
        return StringBuilder(fm).append(value).append(b).append(a).append(item)
    }

    @JvmStatic
    fun newConcat(a: String, b: String): StringBuilder {
        return StringBuilder().append(a).append(b)
    }

    @JvmStatic
    fun singletonMap(key: String, fm: String): LinkedHashMap<String, String> {
        // The map is mutable, unlike Collections.singletonMap, so callers may add keys; insertion
        // order is kept.
        val result = LinkedHashMap<String, String>()
        result.put(key, fm)
        return result
    }

    @JvmStatic
    fun newSyncList(): MutableList<Any> {
        // Single calls lock the list, but iterating it still needs a synchronized block on the
        // returned list.
        return Collections.synchronizedList(ArrayList<Any>())
    }

    @JvmStatic
    fun createSubscription(a: CoroutineDispatcher, b: CoroutineDispatcher): CoroutineContext {
        // Adding a fresh SupervisorJob means a failing child under this context does not cancel
        // its siblings.
        return b + SupervisorJob()
    }

    @JvmStatic
    fun createResultHolder(fm: CoroutineScope): BodyRequest {
        // Throws CancellationException when the scope's Job is cancelled, so no request is built
        // for a cancelled scope; a scope without a Job passes.
        fm.ensureActive()
        return BodyRequest()
    }

    @JvmStatic
    fun logConcatenated(fm: String, value: Int, a: Char, b: String, item: String) {
        // The message is fm, value, a, b in order; item is the log tag.
        val message = StringBuilder(fm).append(value).append(a).append(b).toString()

        EMLog.e(item, message)
    }

    @JvmStatic
    fun appendErrorLog(exception: HyphenateException, value: StringBuilder, fm: String, item: String) {
        // The line is written into the caller's builder, so any earlier text prefixes it: code,
        // then separator fm, then description.
        value.append(exception.errorCode)
        value.append(fm)
        value.append(exception.description)

        EMLog.e(item, value.toString())
    }

    @JvmStatic
    fun resumeWithError(message: String, code: Int, continuation: Continuation<Any>) {
        // The suspended caller resumes by throwing a HyphenateException that carries code and
        // message.
        continuation.resumeWith(Result.failure(HyphenateException(code, message)))
    }

    @JvmStatic
    fun <E : CoroutineContext.Element> emitResult(producer: CoroutineContext, fm: CoroutineContext.Key<E>, value: BodyRequest, item: Any?) {
        // producer[fm] is null when the context has no element under that key, so setGroup may
        // receive null.
        value.setGroup(producer[fm])
        value.tagOf(item)
    }

    @JvmStatic
    fun logDebug(limit: Int, fm: String, value: String) {
        Log.d(value, StringBuilder(fm).append(limit).toString())
    }

    @JvmStatic
    fun typeToString(value: Int): String {
        // Only 1 and 2 are mapped; any other value throws NullPointerException.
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
                // Unknown codes give the four-letter text "null", not a null reference.
                return "null"
            }
        }
    }

    @JvmStatic
    fun finalStateToString(value: Int): String {
        // Codes 1 to 4 map to names; anything else returns the text "null".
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

    @JvmStatic
    fun typeFromName(value: String?): Int {
        // This is the inverse of typeToString, and matching is case-sensitive. A null name throws
        // NullPointerException; an unmatched name throws IllegalArgumentException.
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

    @JvmStatic
    fun createIntent(context: Context, cls: Class<*>, name: String, value: String): Intent {
        // The intent targets cls explicitly and carries one string extra under the key name.
        val intent = Intent(context, cls)
        intent.putExtra(name, value)
        return intent
    }

    /**
     * Leading and trailing whitespace is removed through trim().
     */
    @JvmStatic
    fun getTrimmedText(editText: EditText): String {
        return editText.getText().toString().trim()
    }

    /** getTrimmedText in the form the character screen calls it. */
    @JvmStatic
    fun textOf(editText: EditText): String? = getTrimmedText(editText)

}
