/*
 * A quieter counterpart of the debug handler: it writes no log, and besides HTTP failures it also
 * maps conversion, null-pointer, no-cache and any unlisted errors to an empty string. Host, URL,
 * connection, timeout, download, server and general network errors still get localized text, and
 * request-parameter and response errors still show the exception's own message.
 */
package com.renratia.qdzbwhwlkjyxgs.net_manage

import android.text.TextUtils
import android.view.View
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NoCacheException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.exception.URLParseException
import com.renratia.app.R
import app.oaid.ToastUtil
import com.drake.net.NetConfig
import com.drake.net.interfaces.NetErrorHandler
import java.net.UnknownHostException

class MyErrorHandlerRelease : NetErrorHandler {

    override fun onError(e: Throwable) {
        // First match wins, and any type that is neither listed nor a subclass of a listed type
        // falls to the empty string and produces no toast.
        val message = when (e) {
            is UnknownHostException -> NetConfig.app.getString(R.string.net_host_error)
            is URLParseException -> NetConfig.app.getString(R.string.net_url_error)
            is NetConnectException -> NetConfig.app.getString(R.string.net_connect_error)
            is NetSocketTimeoutException -> NetConfig.app
                .getString(R.string.net_connect_timeout_error, e.message)

            is DownloadFileException -> NetConfig.app.getString(R.string.net_download_error)

            is ConvertException ->  ""

            is RequestParamsException -> e.message

            is ServerResponseException -> NetConfig.app.getString(R.string.net_server_error)
            is NullPointerException -> ""
            is NoCacheException -> ""

            is ResponseException -> e.message

            is HttpFailureException -> ""

            is NetException -> NetConfig.app.getString(R.string.net_error)

            else ->  ""
        }
        // A null message from either e.message branch counts as empty and is skipped.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(message)

        }
    }

    /**
     * State errors go to the interface's default onStateError exactly as in the debug handler.
     */
    override fun onStateError(e: Throwable, view: View) = super.onStateError(e, view)
}
