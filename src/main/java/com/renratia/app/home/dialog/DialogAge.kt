package com.renratia.app.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogAgeBinding

/**
 * Asks whether the user is 18 or older: "18 and above" runs onAbove, "under 18" runs onBelow; either closes it.
 * [type] says where it is asked (0 start-up, 1 chat).
 */
class DialogAge : DialogFragment() {
    private lateinit var binding: DialogAgeBinding
    private var onAbove: (() -> Unit)? = null
    private var onBelow: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogAgeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tv18Above.setOnClickListener(DialogAgeClickListener(this, 0))
        binding.tv18Below.setOnClickListener(DialogAgeClickListener(this, 1))
    }

    companion object {
        fun newInstance(onAbove: () -> Unit, onBelow: () -> Unit, type: Int): DialogAge {
            return DialogAge().apply {
                this.onAbove = onAbove
                this.onBelow = onBelow
                arguments = Bundle().apply { putInt("type", type) }
            }
        }

        @JvmStatic
        fun onCloseClick(dialog: DialogAge, view: View) {
            dialog.dismiss()
            dialog.onAbove?.invoke()
        }

        @JvmStatic
        fun onConfirmClick(dialog: DialogAge, view: View) {
            dialog.dismiss()
            dialog.onBelow?.invoke()
        }
    }
}
