// Replacement for Drake Net's error handler and dialog factory interfaces (com.drake.net.interfaces; not served).
package com.drake.net.interfaces

import android.app.Dialog
import android.app.ProgressDialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drake.net.exception.HttpResponseException
import com.drake.net.exception.NetException
import com.drake.net.exception.URLParseException
import com.drake.net.utils.TipUtils

/** Receives the errors that a scope without its own catch leaves over. */
interface NetErrorHandler {

    fun onError(e: Throwable) {
        val message = when (e) {
            is HttpResponseException -> e.message
            is NetException, is URLParseException -> "网络请求失败"
            else -> e.message
        }
        e.printStackTrace()
        TipUtils.toast(message)
    }

    /** Errors of a scope bound to a state view: shown the same way. */
    fun onStateError(e: Throwable, view: View) = onError(e)

    companion object DEFAULT : NetErrorHandler
}

/** Makes the loading dialog that scopeDialog shows while its block runs. */
fun interface NetDialogFactory {
    fun onCreate(activity: FragmentActivity): Dialog

    companion object DEFAULT : NetDialogFactory {
        @Suppress("DEPRECATION")
        override fun onCreate(activity: FragmentActivity): Dialog =
            ProgressDialog(activity).apply { setMessage("加载中") }
    }
}
