/*
 * Stateless helpers: label text for TextViews, log calls that join a message with an exception,
 * small arithmetic and hash mixing, string and StringBuilder concatenation, and forwarders for
 * BaseQuickAdapter items and BodyRequest requests. Each works only on its arguments and receiver,
 * and the wrappers at the end delegate to the helpers above them.
 */
package com.renratia.app

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.graphics.Path
import android.graphics.RectF
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.mm.opensdk.utils.Log
import com.umeng.commonsdk.debug.UMLogUtils

import com.chad.library.adapter4.BaseQuickAdapter

import java.util.concurrent.ExecutorService

import okhttp3.Request
import com.drake.net.request.BodyRequest

/** The app's small helpers, called as CommonUtils.x(...). */
object CommonUtils {

/**
 * A null label is concatenated as "null"; value 5 with label " min" shows "5 min".
 */
fun setLabelText(value: Int, label: String?, view: TextView) {
    view.text = value.toString() + label
}

/**
 * The caller's builder is changed in place: the message is appended to its current contents, and
 * the whole text is logged.
 */
fun Exception.logErrorWithBuilder(builder: StringBuilder, tag: String?) {
    builder.append(this.message)
    Log.e(tag, builder.toString())
}

// Only null passes; any other value fails as a bad cast.
fun requireNull(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

/**
 * StringBuilder.append writes a null error as "null", so the message is still logged.
 */
fun logError(message: String, error: Exception?, tag: String?) {
    android.util.Log.e(tag, StringBuilder(message).append(error).toString())
}

fun logThrowable(message: String, tag: String?, error: Throwable?) {
    android.util.Log.e(tag, StringBuilder(message).append(error).toString())
}

// The holder callbacks below only require a non-null holder.
fun assertHolderBound(holder: RecyclerView.ViewHolder) {
}

fun assertHolderReady(holder: RecyclerView.ViewHolder) {
}

fun requireHolder(holder: RecyclerView.ViewHolder) {
}

fun verifyHolder(holder: RecyclerView.ViewHolder) {
}

/**
 * Codes 1 to 3 give false and 4 or 5 give true; any other code throws NullPointerException.
 */
fun isUnsupportedCode(code: Int): Boolean {
    return when (code) {
        1, 2, 3 -> false
        4 -> true
        5 -> true
        else -> throw NullPointerException()
    }
}

/**
 * Solves a*b + d*x = c for x: a=2, b=3, c=10, d=2 gives (10-6)/2 = 2. A d of 0 yields infinity or
 * NaN instead of throwing.
 */
fun solveLinear(a: Float, b: Float, c: Float, d: Float): Float {
    return (c - a * b) / d
}

/**
 * "a" has hashCode 97, so hash 1 and multiplier 31 give (97+1)*31 = 3038; Int overflow wraps.
 */
fun combineStringHash(hash: Int, multiplier: Int, value: String): Int {
    return (value.hashCode() + hash) * multiplier
}

fun ArrayList<*>.combineArrayListHash(hash: Int, multiplier: Int): Int {
    return (hashCode() + hash) * multiplier
}

fun List<*>.combineListHash(hash: Int, multiplier: Int): Int {
    return (hashCode() + hash) * multiplier
}

fun BaseQuickAdapter<*, *>.getItem(
    adapterName: String,
    view: View,
    viewName: String,
    index: Int
): Any? {
    return getItem(index)
}

/**
 * The order is receiver, first, separator, second: "a".joinValues(1, "-", 2) gives "a1-2".
 */
fun String.joinValues(first: Int, separator: String?, second: Int): String {
    return StringBuilder(this).append(first).append(separator).append(second).toString()
}

fun String.concatFour(j: String?, d: String?, index: String?): String {
    return StringBuilder(this).append(j).append(d).append(index).toString()
}

/**
 * Mutates the receiver and returns its full contents, not only the appended part.
 */
fun StringBuilder.appendIntAndString(value: Int, suffix: String?): String {
    append(value)
    append(suffix)
    return toString()
}

fun StringBuilder.appendUrl(url: String?): String {
    append(UMLogUtils.makeUrl(url))
    return toString()
}

/**
 * The number lands after first and second: "x".buildLabel(3, "a", "b", "c") gives "xab3c".
 */
fun String.buildLabel(number: Int, first: String?, second: String?, last: String?): StringBuilder {
    return StringBuilder(this).append(first).append(second).append(number).append(last)
}

fun String.newCheckedBuilder(expression: String): StringBuilder {
    return StringBuilder()
}

fun String.concatThree(index: String?, v: String?): StringBuilder {
    return StringBuilder(this).append(index).append(v)
}

fun buildRequestWithTag(clazz: Class<*>, builder: Request.Builder, requestBuilder: BodyRequest): Request {
    return requestBuilder.buildRequest()
}

/** The count and its suffix, as setLabelText. */
fun setCountText(value: Int, label: String?, view: TextView) = setLabelText(value, label, view)

/** The request of [requestBuilder] (its OkHttp builder is [builder]), as buildRequestWithTag. */
fun buildRequest(clazz: Class<*>, builder: Request.Builder, requestBuilder: BodyRequest): Request =
    buildRequestWithTag(clazz, builder, requestBuilder)

/** The adapter's item at [index] (an item-click listener's arguments), as BaseQuickAdapter.getItem. */
fun getItemChecked(adapter: BaseQuickAdapter<*, *>, adapterName: String, view: View, viewName: String, index: Int): Any? =
    adapter.getItem(adapterName, view, viewName, index)

fun getCheckedItem(adapter: BaseQuickAdapter<*, *>, adapterName: String, view: View, viewName: String, index: Int): Any? =
    adapter.getItem(adapterName, view, viewName, index)
}
