package com.renratia.app.home.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogEntryTeenModeBinding
import com.renratia.qdzbwhwlkjyxgs.teen_mode.TeenModeOneActivity
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil

/**
 * 进入青少年模式弹窗：确认后打开青少年模式设置页。
 */
class DialogEmtryTeenMode : DialogFragment() {
    private var onConfirm: (() -> Unit)? = null

    companion object {
        fun newInstance(onConfirm: () -> Unit): DialogEmtryTeenMode =
            DialogEmtryTeenMode().apply { this.onConfirm = onConfirm }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DialogEntryTeenModeBinding.inflate(inflater, container, false)
        GradientBackgroundUtil.apply(binding.tvCommit)
        binding.tvCommit.setOnClickListener {
            onConfirm?.invoke()
            startActivity(Intent(requireContext(), TeenModeOneActivity::class.java))
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
