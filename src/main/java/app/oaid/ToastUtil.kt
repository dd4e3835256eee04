package app.oaid

import android.widget.Toast
import app.launch.runOnMainThread
import com.drake.net.NetConfig

/**
 * The app's toast: a short toast of the message on the main thread, replacing the one still showing
 * (app.launch.toast); a null or empty message shows nothing.
 */
object ToastUtil {

    @JvmStatic
    fun show(message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        runOnMainThread {
            app.launch.toast?.cancel()
            app.launch.toast = Toast.makeText(NetConfig.app, message, Toast.LENGTH_SHORT).also { it.show() }
        }
    }

    @JvmStatic
    fun showToast(message: CharSequence?) = show(message)

    @JvmStatic
    fun toast(message: CharSequence?) = show(message)
}
