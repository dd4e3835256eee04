package com.renratia.app.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogAgentLockBinding

/**
 * 智能体已锁定弹框: type 0 (own character) offers to edit it (confirm), type 1 (a collected one) only informs.
 */
class DialogAgentLock : DialogFragment() {

    private lateinit var binding: DialogAgentLockBinding
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var type = 0

    companion object {
        fun newInstance(onConfirm: () -> Unit, onCancel: () -> Unit, type: Int): DialogAgentLock {
            return DialogAgentLock().apply {
                this.onConfirm = onConfirm
                this.onCancel = onCancel
                this.type = type
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogAgentLockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (type == 1) binding.tvCancel.visibility = View.GONE
        binding.tvCancel.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }
        binding.tvCommit.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }
}
