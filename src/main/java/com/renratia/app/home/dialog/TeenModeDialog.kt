/*
 * Confirmation dialog whose cancel and confirm buttons each invoke the matching caller callback
 * and then dismiss; its window is transparent and sized to 80% of screen width on start.
 */
package com.renratia.app.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogTeenModeBinding

class TeenModeDialog : DialogFragment() {
    private var onCancel: Function0<Unit>? = null
    /**
     * Held only in fields set by newInstance. A system-recreated copy has both null, and since
     * onCreate does not dismiss it, its buttons then only close the dialog.
     */
    private var onConfirm: Function0<Unit>? = null


    companion object {
        fun newInstance(onCancel: Function0<Unit>, onConfirm: Function0<Unit>) =
            TeenModeDialog().apply {
                this.onCancel = onCancel
                this.onConfirm = onConfirm
            }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val view = DialogTeenModeBinding.inflate(inflater, container, false)

        // The callback runs before dismiss, so the caller's code runs while the dialog is still
        // attached.
        view.tvCancel.setOnClickListener { onCancel?.invoke(); dismiss() }
        view.tvConfirm.setOnClickListener { onConfirm?.invoke(); dismiss() }

        return view.root
    }

    override fun onStart() {
        super.onStart()

        // 设置宽度为屏幕的 80%
        val widthInPixels = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog?.window?.setLayout(widthInPixels, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
