package app.lifecycle

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import app.task.ScopeTask
import kf.q_2

class DialogScope : LifecycleScope, LifecycleObserver {
    var dialog: Dialog? = null
    val activity: FragmentActivity
    val cancelable: Boolean?

    constructor(activity: FragmentActivity, cancelable: Boolean?, scope: q_2?) : super(scope) {
        this.activity = activity
        this.cancelable = cancelable
        activity.lifecycle.addObserver(l4.a_2(1, this))
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        val dialog = this.dialog
        if (dialog != null) {
            // After the callbacks have run, any dialog that is showing is dismissed, so an error
            // never leaves it open.
            dialog.dismiss()
        }
    }

    override fun start() {
        val task = ScopeTask(1, this)
        // runOnUiThread runs the task immediately when already on the UI thread and posts it
        // otherwise.
        this.activity.runOnUiThread(task)
    }
}
