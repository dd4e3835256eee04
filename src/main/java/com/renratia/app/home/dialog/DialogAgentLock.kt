package com.renratia.app.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogAgentLockBinding
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil

/**
 * 角色锁定弹窗：type 2 (chat lock) shows the server's lock message, and offers editing the
 * character only when it may be edited.
 */
class DialogAgentLock : DialogFragment() {
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    companion object {
        fun newInstance(
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
            type: Int,
            message: String = "",
            canEdit: Boolean = true
        ): DialogAgentLock = DialogAgentLock().apply {
            arguments = Bundle().apply {
                putInt("type", type)
                putString("message", message)
                putBoolean("canEdit", canEdit)
            }
            this.onConfirm = onConfirm
            this.onCancel = onCancel
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DialogAgentLockBinding.inflate(inflater, container, false)
        GradientBackgroundUtil.apply(binding.tvCommit)
        val message = arguments?.getString("message")
        if (!message.isNullOrEmpty()) binding.tvContent.text = message
        if (arguments?.getInt("type") == 2 && arguments?.getBoolean("canEdit", true) == false) {
            binding.tvCommit.visibility = View.GONE
        }
        binding.tvCommit.setOnClickListener { onConfirm?.invoke(); dismiss() }
        binding.tvCancel.setOnClickListener { onCancel?.invoke(); dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
