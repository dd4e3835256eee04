/*
 * Shows a confirmation dialog with a title, body text, a cancel button and a confirm button styled
 * by GradientBackgroundUtil. newInstance puts the two texts in the fragment arguments and keeps
 * the confirm callback in a field. onCreate reads the texts back, onCreateView binds them and sets
 * the click handlers, and onStart sizes the window. Confirm runs the callback and then closes the
 * dialog, while cancel only closes it.
 */
package com.renratia.qdzbwhwlkjyxgs.find.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.renratia.qdzbwhwlkjyxgs.databinding.DialogClearHistoryBinding
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil

/**
 * 清空历史记录确认弹窗
 */
class ClearHistoryDialog : DialogFragment() {

    private var title: String? = null
    private var content: String? = null
    /**
     * Held only in memory, not in the arguments, so a recreated instance has null here and closes
     * itself in onCreate.
     */
    private var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onConfirm == null) dismiss()
        title = arguments?.getString(ARG_TITLE)
        content = arguments?.getString(ARG_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the inflated layout's own background set the
        // visible shape.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DialogClearHistoryBinding.inflate(inflater, container, false)

        GradientBackgroundUtil.apply(binding.tvConfirm)

        binding.tvTitle.text = title
        binding.tvContent.text = content

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // The callback runs before dismiss, and if it is null, confirm only closes the dialog.
            onConfirm?.invoke()
            dismiss()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The width is 80% of the screen width in pixels, truncated, so 1080 gives 864, and the
        // height follows the content.
        val width = (resources.displayMetrics.widthPixels * 0.80).toInt()
        dialog?.window?.setLayout(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_CONTENT = "content"

        fun newInstance(
            title: String,
            content: String,
            onConfirm: () -> Unit
        ): ClearHistoryDialog {
            return ClearHistoryDialog().apply {
                // Title and content go in the arguments bundle so that they survive recreation.
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_CONTENT, content)
                }
                this.onConfirm = onConfirm
            }
        }
    }
}
