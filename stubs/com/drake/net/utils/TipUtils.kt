// Replacement for Drake Net's toast helper (com.drake.net.utils.TipUtils; the library is not served).
package com.drake.net.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.drake.net.NetConfig

object TipUtils {
    /** Shows [message] as a short toast on the main thread; null or empty shows nothing. */
    @JvmStatic
    fun toast(message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        val show = { Toast.makeText(NetConfig.app, message, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
    }
}
