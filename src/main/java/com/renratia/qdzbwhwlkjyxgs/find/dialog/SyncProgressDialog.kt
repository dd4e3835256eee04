/*
 * Shows a progress dialog for syncing history messages, with a text line and a progress bar. The
 * caller creates it with newInstance, shows it, feeds counts through setProgress and must dismiss
 * it itself. setProgress always stores the counts but only redraws while the binding exists, which
 * is from onCreateView until onDestroyView clears it.
 */
package com.renratia.qdzbwhwlkjyxgs.find.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.renratia.qdzbwhwlkjyxgs.databinding.DialogSyncProgressBinding

/**
 * 同步进度弹窗
 */
class SyncProgressDialog : DialogFragment() {

    private var _binding: DialogSyncProgressBinding? = null
    private val binding get() = _binding!!

    private var total = 0
    private var current = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside touches do not close it.
        isCancelable = false
        _binding = DialogSyncProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val width = (resources.displayMetrics.widthPixels * 0.70).toInt()
        dialog?.window?.setLayout(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setProgress(current: Int, total: Int) {
        this.current = current
        this.total = total
        if (_binding != null) updateText()
    }

    private fun updateText() {
        binding.tvProgress.text = "同步历史消息 $current/$total"
        // This is an integer percent, and a total of 0 or less shows 0, so 3 of 8 gives 300 / 8 =
        // 37.
        val percent = if (total > 0) (current * 100 / total) else 0
        binding.progressBar.progress = percent
    }

    companion object {
        fun newInstance() = SyncProgressDialog()
    }
}
