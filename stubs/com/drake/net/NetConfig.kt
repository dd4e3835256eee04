// Replacement for Drake Net's global configuration (com.drake.net.NetConfig; the library is not served).
package com.drake.net

import android.app.Application
import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.NetDialogFactory
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

object NetConfig {
    /** The application, for resources and toasts. */
    lateinit var app: Application

    /** Prefixed to every path that is not a full URL. */
    var host: String = ""

    /** Runs every request (with the interceptors given to [initialize]). */
    var okHttpClient: OkHttpClient = OkHttpClient()

    /** Used by requests that set no converter of their own. */
    var converter: NetConverter = NetConverter.DEFAULT

    /** Gets the errors of scopes that have no catch of their own. */
    var errorHandler: NetErrorHandler = NetErrorHandler.DEFAULT

    /** Makes the loading dialog of scopeDialog. */
    var dialogFactory: NetDialogFactory = NetDialogFactory.DEFAULT

    /** Sets the host and the application, and builds the client from [config]. */
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext as? Application ?: context as Application
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
