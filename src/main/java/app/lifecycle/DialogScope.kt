/*
 * Coroutine scope that shows a dialog from NetConfig.dialogFactory while its work runs, and
 * dismisses it when the job completes, fails or the activity is destroyed; cancelling the dialog
 * closes the scope.
 */
package app.lifecycle

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher

class DialogScope : LifecycleScope, LifecycleObserver {
    var dialog: Dialog? = null
    val activity: FragmentActivity
    val cancelable: Boolean?

    constructor(activity: FragmentActivity, cancelable: Boolean?, scope: CoroutineDispatcher?) : super(scope) {
        this.activity = activity
        this.cancelable = cancelable
        // On ON_DESTROY the dialog is dismissed and the scope closed, so the work does not outlive
        // the activity.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) { dialog?.dismiss(); close() } })
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        val dialog = this.dialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    override fun start() {
        this.activity.runOnUiThread {
            // The dialog field stays null until this runnable runs, so earlier dismiss calls do
            // nothing; a finishing activity gets no dialog at all.
            if (activity.isFinishing) return@runOnUiThread
            val dialog = NetConfig.dialogFactory.onCreate(activity)
            cancelable?.let { dialog.setCancelable(it) }
            dialog.setOnCancelListener { close() }
            dialog.show()
            this.dialog = dialog
        }
    }

    override fun onJobCompleted(error: Throwable?) {
        super.onJobCompleted(error)
        dialog?.dismiss()
    }
}
