/*
 * Shows a bottom sheet asking the user to choose a scope before applying a bubble. The bubble name
 * goes through the arguments Bundle, while the cancel and commit callbacks are held in fields.
 * Each button runs its callback, if one is set, and then dismisses.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogUseBubbleBinding

class UseBubbleDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogUseBubbleBinding
    private var name: String? = null
    private var onCommit: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    companion object {
        private const val ARG_NAME = "arg_name"

        /**
         * onCancel comes before onCommit, so a single trailing lambda at the call site binds to
         * onCommit.
         */
        fun newInstance(
            name: String,
            onCancel: (() -> Unit)? = null,
            onCommit: (() -> Unit)? = null
        ): UseBubbleDialog {
            return UseBubbleDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_NAME, name)
                }
                this.onCommit = onCommit
                this.onCancel = onCancel
            }
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        name = arguments?.getString(ARG_NAME)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUseBubbleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvContent.text = "使用${name}前，请选择应用范围。"
        // onCancel runs only from this view. Closing the sheet any other way dismisses it without
        // calling either callback.
        binding.tvCancel.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            onCommit?.invoke()
            dismiss()
        }
    }
}
