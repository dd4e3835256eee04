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
import app.oaid.m_2
import q9.a_2
import app.alipay.e_2
import x9.c_2
import java.net.UnknownHostException

/**
 * Same mapping as MyErrorHandler, but parse, null-pointer, no-cache and unmatched errors map to ""
 * and are not shown; nothing is logged.
 */
class MyErrorHandlerRelease : c_2 {

    override fun onError(e: Throwable) {
        // The first matching branch wins, so the specific types stay above NetException.
        val message = when (e) {
            is UnknownHostException -> a_2.a().getString(R.string.net_host_error)
            is URLParseException -> a_2.a().getString(R.string.net_url_error)
            is NetConnectException -> a_2.a().getString(R.string.net_connect_error)
            is NetSocketTimeoutException -> a_2.a()
                .getString(R.string.net_connect_timeout_error, e.message)

            is DownloadFileException -> a_2.a().getString(R.string.net_download_error)

            is ConvertException ->  ""

            is RequestParamsException -> e.message

            is ServerResponseException -> a_2.a().getString(R.string.net_server_error)
            is NullPointerException -> ""
            is NoCacheException -> ""

            is ResponseException -> e.message

            is HttpFailureException -> ""

            is NetException -> a_2.a().getString(R.string.net_error)

            else ->  ""
        }
        // Skips null messages as well as "", so ResponseException with a null message shows
        // nothing.
        if (!TextUtils.isEmpty(message)) {
            m_2.q(message)

        }
    }

    /**
     * State errors are handed to e_2.f exactly as in the debug handler.
     */
    override fun onStateError(e: Throwable, view: View) = e_2.f(this, e, view)
}
