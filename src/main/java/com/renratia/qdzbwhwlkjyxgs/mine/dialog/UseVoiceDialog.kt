/*
 * Shows a bottom sheet that asks the user to confirm, with a title and a count line built from
 * voiceNum. newInstance puts both strings into the fragment arguments and keeps the confirm
 * callback on the instance. onCreate reads the arguments back, and onViewCreated writes them into
 * the views and wires the two buttons.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogUseVoiceBinding

class UseVoiceDialog : BottomSheetDialogFragment() {
    private var voiceNum: String? = null
    private var name: String? = null
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        fun newInstance(
            voiceNum: String,
            name: String,
            onCommit: () -> Unit
        ): UseVoiceDialog {
            val fragment = UseVoiceDialog()
            val args = Bundle()
            args.putString("voiceNum", voiceNum)
            args.putString("name", name)
            fragment.arguments = args
            fragment.onCommit = onCommit
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        voiceNum = arguments?.getString("voiceNum")
        name =  arguments?.getString("name")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUseVoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Set in onCreateView and first read in onViewCreated; being lateinit, any use before
     * onCreateView throws.
     */
    private lateinit var binding: DialogUseVoiceBinding
    private var onCommit: (() -> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = name
        // If the argument was missing, voiceNum is null and string concatenation puts the text
        // "null" into the line.
        binding.tvNum.text = "当前可使用音色卡" + voiceNum +"张"

        // The callback runs before dismiss, so the caller's action happens while the dialog is
        // still shown; with no callback set, confirm only closes the sheet.
        binding.tvConfirm.setOnClickListener {
            onCommit?.invoke()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
