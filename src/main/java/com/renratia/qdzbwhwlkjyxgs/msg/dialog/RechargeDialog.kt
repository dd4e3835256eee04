package com.renratia.qdzbwhwlkjyxgs.msg.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogClearHistoryBinding
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil

/**
 * 额度耗尽弹窗（HTTP 410）：左边去任务中心，右边去充值。
 * It has no layout of its own and uses the plain title/content/two-button dialog layout.
 */
class RechargeDialog : DialogFragment() {
    private var onLeft: (() -> Unit)? = null
    private var onRight: (() -> Unit)? = null

    companion object {
        fun newInstance(title: String, content: String, onLeft: () -> Unit, onRight: () -> Unit): RechargeDialog {
            return RechargeDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("content", content)
                }
                this.onLeft = onLeft
                this.onRight = onRight
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DialogClearHistoryBinding.inflate(inflater, container, false)
        GradientBackgroundUtil.apply(binding.tvConfirm)
        binding.tvTitle.text = arguments?.getString("title")
        binding.tvContent.text = arguments?.getString("content")
        binding.tvCancel.text = "做任务"
        binding.tvConfirm.text = "去充值"
        binding.tvCancel.setOnClickListener {
            onLeft?.invoke()
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            onRight?.invoke()
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
