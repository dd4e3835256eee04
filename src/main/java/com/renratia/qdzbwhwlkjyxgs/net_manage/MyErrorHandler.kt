/*
 * Maps network failures to toast text for debug builds. Most failure types resolve to localized
 * strings through NetConfig.app.getString, request-parameter and response errors keep the
 * exception's own message, and HTTP failures map to an empty string so they are logged but never
 * toasted.
 */
package com.renratia.qdzbwhwlkjyxgs.net_manage

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NetUnknownHostException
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

/**
 * Turns each failure into a message, logs it, and passes only non-empty messages to ToastUtil.show.
 */
class MyErrorHandler : NetErrorHandler {

    override fun onError(e: Throwable) {
        // Branches are tried top to bottom and the first matching type wins, so a type listed
        // above a more general one takes precedence. The timeout text is a format string filled
        // with the exception's message, and anything unmatched gets the generic request_failure
        // text.
        val message = when (e) {
            is UnknownHostException -> NetConfig.app.getString(R.string.net_host_error)
            is URLParseException -> NetConfig.app.getString(R.string.net_url_error)
            is NetConnectException -> NetConfig.app.getString(R.string.net_connect_error)
            is NetSocketTimeoutException -> NetConfig.app
                .getString(R.string.net_connect_timeout_error, e.message)

            is DownloadFileException -> NetConfig.app.getString(R.string.net_download_error)

            is ConvertException -> NetConfig.app.getString(R.string.net_parse_error)

            is RequestParamsException -> e.message

            is ServerResponseException -> NetConfig.app.getString(R.string.net_server_error)
            is NullPointerException -> NetConfig.app.getString(R.string.net_null_error)
            is NoCacheException -> NetConfig.app.getString(R.string.net_no_cache_error)

            is ResponseException -> e.message

            is HttpFailureException -> ""

            is NetException -> NetConfig.app.getString(R.string.net_error)

            is NetUnknownHostException -> NetConfig.app.getString(R.string.request_failure)

            else -> NetConfig.app.getString(R.string.request_failure)
        }
        Log.i("接口", "onError: $message")
        // TextUtils.isEmpty counts null as empty, so a RequestParamsException or ResponseException
        // with no message is logged as null but not toasted.
        if (!TextUtils.isEmpty(message)) {

                ToastUtil.show(message)

        }
    }

    override fun onStateError(e: Throwable, view: View) = super.onStateError(e, view)
}
