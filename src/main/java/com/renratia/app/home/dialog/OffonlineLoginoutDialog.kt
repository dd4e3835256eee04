/*
 * Shows a non-cancelable notice at 80% of the screen width, with one confirm button that runs
 * onConfirm and then dismisses. Since isCancelable is false, back presses and outside taps do not
 * close it, so the confirm button is the only exit this code sets up.
 */
package com.renratia.app.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogOfflineLoginoutBinding

class OffonlineLoginoutDialog : DialogFragment() {
    private lateinit var binding: DialogOfflineLoginoutBinding

    /** Not kept across a recreation; MainActivity sets it again on the restored dialog. */
    var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is shown, so the flag applies from the first display.
        this.isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.let { dialog ->
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        binding = DialogOfflineLoginoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // For example, a 1080px-wide screen gives an 864px-wide window.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvConfirm.setOnClickListener {
            // The callback runs before dismiss is requested.
            onConfirm?.invoke()
            dismiss()
        }
    }

    companion object {
        fun newInstance(onConfirm: () -> Unit): OffonlineLoginoutDialog {
            return OffonlineLoginoutDialog().apply {
                this.onConfirm = onConfirm
            }
        }
    }
}
