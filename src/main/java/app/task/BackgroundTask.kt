/*
 * Runs one of nine background jobs on whichever thread executes it. run() picks the job from
 * mTaskType and reads the job's inputs from three untyped slots, whose meaning depends on that
 * type. The jobs are a zip download with a completion callback, a modal dialog, a call whose
 * result is posted to a Handler, image loading reported as Handler messages, asset parsing, a
 * completion callback, starting an Intent with a fallback context and a wake-up on failure, a
 * static PayTask call, and a JSON POST. The constructors only fill the slots, so a mismatched slot
 * type fails with a cast exception, caught only where the cast sits inside a branch's try.
 */
package app.task

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import app.download.DownloadCallback
import app.image.ImageLoadManager
import app.image.ImageSource
import app.request.DownloadRequest
import app.util.CompatUtils
import com.alipay.sdk.app.PayTask
import d6.h_2
import gf.s_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import k3.d_2
import nd.k_2
import nd.m_2
import nd.p_2
import o7.g_2
import org.json.JSONObject
import app.alipay.e_2
import app.alipay.f_2

// Runs one of several background jobs, chosen by mTaskType.
class BackgroundTask : Runnable {
    /**
     * Selects the branch of run(): values 0 to 7 have their own branch, and every other value,
     * negatives included, runs the JSON POST branch. The no-arg constructor fixes it to 2.
     */
    @JvmField
    val mTaskType: Int
    /**
     * First input slot; its type depends on mTaskType, for example the DownloadRequest in branch
     * 0, the Activity in branch 1, the Context in branch 3 and the Intent in branch 6.
     */
    @JvmField
    var mTaskType_O: Any? = null
    /**
     * Second input slot; in branch 6 it is also the monitor that is locked and notified on
     * failure, so it must be non-null there.
     */
    @JvmField
    var mO1: Any? = null
    /**
     * Third input slot, such as the AppBarOffsetListener in branch 0, the Handler in branch 2, the
     * ImageLoadManager in branch 3 or the g_2 in branch 6.
     */
    @JvmField
    var mO2: Any? = null

    /**
     * Leaves all three slots null, so they must be assigned through the public fields before run()
     * is called.
     */
    constructor() {
        mTaskType = 2
    }

    /**
     * Stores the arguments rotated: o1 goes to mO2, o2 to mTaskType_O and o3 to mO1, unlike the
     * overload below.
     */
    constructor(o1: Any?, o2: Any?, o3: Any?, taskType: Int) {
        mTaskType = taskType
        mO2 = o1
        mTaskType_O = o2
        mO1 = o3
    }

    /**
     * Stores o1, o2 and o3 in order into mTaskType_O, mO1 and mO2; flag only selects this overload
     * over the rotating one above.
     */
    constructor(o1: Any?, o2: Any?, o3: Any?, taskType: Int, flag: Boolean) {
        mTaskType = taskType
        mTaskType_O = o1
        mO1 = o2
        mO2 = o3
    }

    override fun run() {
        when (mTaskType) {
            // Downloads the DownloadRequest URL to downloading.zip inside the listener's
            // directory; when that directory already exists it is passed to e_2.d before mkdir is
            // called.
            0 -> {
                val dirPath = (mO2 as AppBarOffsetListener).dirPath
                val file1 = File(dirPath)
                if (file1.exists()) {
                    e_2.d(dirPath)
                }
                file1.mkdir()
                val url = (mTaskType_O as DownloadRequest).url
                val path = (mO2 as AppBarOffsetListener).dirPath + "/downloading.zip"
                val downloadCallback = mO1 as DownloadCallback
                try {
                    val httpURLConnection = URL(url).openConnection() as HttpURLConnection
                    httpURLConnection.connect()
                    // Any status other than 200 becomes an IOException, so it takes the same
                    // failure path as network errors.
                    if (httpURLConnection.responseCode != HttpURLConnection.HTTP_OK) {
                        throw IOException("Server returned HTTP " + httpURLConnection.responseCode)
                    }
                    httpURLConnection.contentLength
                    val file2 = File(path)
                    if (file2.exists()) {
                        file2.delete()
                    }
                    // use closes both streams even when the copy throws; onDownloaded runs inside
                    // the inner block, after every byte is written but before the file stream is
                    // closed.
                    httpURLConnection.inputStream.use { inputStream ->
                        FileOutputStream(file2).use { fileOutputStream ->
                            val buffer = ByteArray(4096)
                            var count: Int
                            // Copies in 4096-byte chunks until read returns -1 at end of stream;
                            // the last read may fill less than the buffer, so only count bytes are
                            // written.
                            while (inputStream.read(buffer).also { count = it } != -1) {
                                fileOutputStream.write(buffer, 0, count)
                            }
                            downloadCallback.onDownloaded()
                        }
                    }
                } catch (e: Throwable) {
                    // On any failure, including a non-200 status, the stack trace is logged and
                    // the owner's isDownloading flag is set to false; the success path here does
                    // not touch that flag.
                    CompatUtils.logStackTrace(e)
                    (downloadCallback.owner as AppBarOffsetListener).isDownloading = false
                }
            }

            // Shows a modal dialog on the given Activity with one negative button handled by
            // h_2(this); touches outside do not dismiss it, and key events go to a d6.e_2
            // listener.
            1 -> {
                val activity = mTaskType_O as Activity
                val onClickListener = h_2(this)
                val builder =  AlertDialog.Builder(activity)
                builder.setNegativeButton("确定", onClickListener)
                builder.setTitle("安全警告")
                builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。")
                val create = builder.create()
                create.setCanceledOnTouchOutside(false)
                create.setOnKeyListener(d6.e_2())
                // A failure to show the dialog is reported under the tag mspl instead of
                // propagating to the caller.
                try {
                    create.show()
                } catch (e: Throwable) {
                    CompatUtils.reportMessage("mspl", "showDialog ")
                    val stringWriter = StringWriter()
                    e.printStackTrace(PrintWriter(stringWriter))
                }
            }

            // Runs the d_2 call on this thread, then posts the outcome to the Handler; if call
            // throws an Exception the result stays null, but the Runnable built from the listener
            // and result is still posted.
            2 -> {
                var result: Any? = null
                try {
                    result = (mTaskType_O as d_2).call()
                } catch (e: Exception) {
                }
                val listener = mO1 as k3.e_2
                (mO2 as Handler).post(
                    b6.b_2(12, listener, result))
            }

            // Reports through the ImageLoadManager's Handler: message 1 before loading, message 0
            // with the file on success, message 2 on any Exception. Messages 0 and 2 both carry
            // the ImageSource id in arg1 and its source string under the key source, so the
            // receiver can match them to the request.
            3 -> {
                val mImageSource = mO1 as ImageSource
                val mImageLoadManager = mO2 as ImageLoadManager
                val handler = mImageLoadManager.handler
                try {
                    handler.sendMessage(handler.obtainMessage(1))
                    val context = mTaskType_O as Context
                    val file = try {
                        mImageLoadManager.loadFile(context, mImageSource)
                    } finally {
                        ImageSource.onLoadFinished()
                    }
                    val message = handler.obtainMessage(0)
                    message.arg1 = mImageSource.id
                    message.obj = file
                    val bundle = Bundle()
                    bundle.putString("source", mImageSource.source)
                    message.data = bundle
                    handler.sendMessage(message)
                } catch (e: Exception) {
                    val message = handler.obtainMessage(2)
                    message.arg1 = mImageSource.id
                    val bundle = Bundle()
                    bundle.putString("source", mImageSource.source)
                    message.data = bundle
                    handler.sendMessage(message)
                }
            }

            4 -> {
                val parser = mO2 as k_2
                val htmlParser = mTaskType_O as m_2
                val content = mO1 as String
                try {
                    val context = htmlParser.a
                    if (context != null) {
                        val manager = context.assets
                        if (manager != null) {
                            val stream = manager.open(content)
                            if (stream != null) {
                                (mTaskType_O as m_2).f(stream, s_2.e("file:///assets/".plus(content)), parser, true, content)
                            }
                        }
                    }
                } catch (e: Exception) {
                    m_2.h(e, parser, content)
                }

            }

            // Passes the p_2 in mO2 to onComplete of the k_2 in mO1; mTaskType_O must still be a
            // non-null String, or the cast fails first.
            5 -> {
                "================ " + (mTaskType_O as String) + " parser complete ================"
                (mO1 as k_2)
                    .onComplete(mO2 as p_2)
            }

            // Starts the Intent from the g_2's a_5 context. When that is null it logs ErrActNull2
            // and falls back to the context in its e field; when both are null nothing starts and
            // no signal is sent.
            6 -> try {
                val mspTunnel = mO2 as g_2
                val context = mspTunnel.a_5
                if (null != context) {
                    context.startActivity(mTaskType_O as Intent)
                } else {
                    f_2.l(mspTunnel.e, "biz", "ErrActNull2", "")
                    val hal = (mO2 as g_2).e
                    val context1 = hal.c
                    if (null != context1) {
                        context1.startActivity(mTaskType_O as Intent)
                    }
                }
            } catch (tr: Throwable) {
                // On any failure starting the activity it logs ErrActEx2 and calls ba.d_2.k, then
                // marks the g_2 with scheme_failed below.
                f_2.h(
                    (mO2 as g_2).e, "biz",
                    "ErrActEx2", tr
                )
                val tunnel = mO2 as g_2
                val context = tunnel.a_5
                ba.d_2.k(tunnel.e, context, "startActivityEx")

                // notify must be called while holding mO1's monitor, or it throws
                // IllegalMonitorStateException; it wakes one thread waiting on mO1, which can then
                // read scheme_failed. Only the failure path signals here, and a null mO1 makes !!
                // throw.
                synchronized(mO1!!) {
                    try {
                        val mspTunnel = mO2 as g_2
                        mspTunnel.g = "scheme_failed"
                        (mO1 as Object).notify()
                    } catch (ex: Throwable) {
                        f_2.h((mO2 as g_2).e, "biz", "BSAResultEx", ex)
                    }
                }
            }

            // Forwards the three slots to the static PayTask.a; this branch has no error handling,
            // so anything thrown reaches the thread running this task.
            7 -> PayTask.a(
                mO2 as PayTask,
                mTaskType_O as l7.b_2,
                mO1 as String
            )

            else -> {
                // Every mTaskType outside 0 to 7 lands here; the cast still requires mTaskType_O
                // to be a non-null String.
                mTaskType_O as String
                val requestJsonObject = mO1 as JSONObject
                val env = mO2 as String
                var connection: HttpURLConnection? = null
                var os: OutputStream? = null
                var `in`: InputStream? = null
                try {
                    // POSTs one JSON event to a fixed HTTPS endpoint with 5-second connect and
                    // read timeouts; the body is built by ba.d_2.j from the request object and env
                    // and sent as UTF-8.
                    connection = URL("https://analytics.oceanengine.com/sdk/app/").openConnection() as HttpURLConnection
                    connection.requestMethod = "POST"
                    connection.useCaches = false
                    connection.connectTimeout = 5000
                    connection.readTimeout = 5000
                    // 设置contentType
                    connection.setRequestProperty("enable-encrypt", "1")
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.doOutput = true
                    connection.doInput = true
                    connection.connect()
                    os = connection.outputStream
                    val event =
                        ba.d_2.j(requestJsonObject, env)
                    os.write(event.toString().toByteArray(charset("UTF-8")))
                    /******************* 获取请求响应 ******************/
                    os.close()
                    // An HTTP error status makes inputStream throw IOException, and a reply that
                    // is not JSON makes the JSONObject constructor throw; both end in the catch
                    // block.
                    `in` = connection.inputStream
                    val byteArray: ByteArray = ba.e_2.l(`in`)
                    val s = String(byteArray, Charset.forName("UTF-8"))
                    JSONObject(s)
                    `in`.close()

                    val resp_code = connection
                        .responseCode
                    connection.getHeaderField("X-Tt-Logid")
                    "post: response: $resp_code\t" + connection.getHeaderField("X-Tt-Logid")
                } catch (e: Exception) {
                    try {
                        connection?.getHeaderField("X-Tt-Logid")
                    } catch (ignored: Exception) {
                    }
                    "request error" + e.message
                } finally {
                    // The finally block disconnects and closes whichever streams were opened,
                    // whether the request succeeded or failed.
                    connection?.disconnect()
                    os?.close()
                    `in`?.close()
                }
            }
        }
    }
}
