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
import app.oaid.m_2
import q9.a_2
import app.alipay.e_2
import x9.c_2
import java.net.UnknownHostException

/**
 * Turns each failure into a message, logs it, and passes only non-empty messages to m_2.q.
 */
class MyErrorHandler : c_2 {

    override fun onError(e: Throwable) {
        // The first matching branch wins, so the more specific types are listed before
        // NetException and the catch-all branch.
        val message = when (e) {
            is UnknownHostException -> a_2.a().getString(R.string.net_host_error)
            is URLParseException -> a_2.a().getString(R.string.net_url_error)
            is NetConnectException -> a_2.a().getString(R.string.net_connect_error)
            is NetSocketTimeoutException -> a_2.a()
                .getString(R.string.net_connect_timeout_error, e.message)

            is DownloadFileException -> a_2.a().getString(R.string.net_download_error)

            is ConvertException -> a_2.a().getString(R.string.net_parse_error)

            is RequestParamsException -> e.message

            is ServerResponseException -> a_2.a().getString(R.string.net_server_error)
            is NullPointerException -> a_2.a().getString(R.string.net_null_error)
            is NoCacheException -> a_2.a().getString(R.string.net_no_cache_error)

            is ResponseException -> e.message

            is HttpFailureException -> ""

            is NetException -> a_2.a().getString(R.string.net_error)

            is NetUnknownHostException -> a_2.a().getString(R.string.request_failure)

            else -> a_2.a().getString(R.string.request_failure)
        }
        // The log line is written even when the message is empty or null.
        Log.i("接口", "onError: $message")
        // Null or empty messages are skipped, e.g. HttpFailureException, or a ResponseException
        // whose message is null or "".
        if (!TextUtils.isEmpty(message)) {

                m_2.q(message)

        }
    }

    override fun onStateError(e: Throwable, view: View) = e_2.f(this, e, view)
}
