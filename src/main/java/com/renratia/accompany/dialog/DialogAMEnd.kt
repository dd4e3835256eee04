package com.renratia.accompany.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogAmEndBinding

/**
 * 结束陪伴确认弹窗 (AccompanyStudyingUI): "continue" resumes the session, "end" ends it. timeType
 * -1 means the session is under one minute and ending it records nothing.
 */
class DialogAMEnd : DialogFragment() {
    private lateinit var binding: DialogAmEndBinding
    private var onContinue: (() -> Unit)? = null
    private var onEnd: (() -> Unit)? = null
    private val typeface by lazy {
        Typeface.createFromAsset(requireActivity().assets, "CorpSrcWinSong.ttf")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogAmEndBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.typeface = typeface
        binding.tvCancel.typeface = typeface
        binding.tvCommit.typeface = typeface
        binding.tvTitle.text = if (arguments?.getInt("timeType") == -1) "陪伴不足1分钟，结束后将不会记录本次陪伴，确定结束吗？" else "确定结束本次陪伴吗？"
        // The close icon and "continue" both go back to the session; only "end" ends it.
        binding.ivCancel.setOnClickListener {
            dismiss()
            onContinue?.invoke()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            onContinue?.invoke()
        }
        binding.tvCommit.setOnClickListener {
            dismiss()
            onEnd?.invoke()
        }
    }

    companion object {
        fun newInstance(timeType: Int, onContinue: () -> Unit, onEnd: () -> Unit): DialogAMEnd {
            val dialog = DialogAMEnd()
            dialog.onContinue = onContinue
            dialog.onEnd = onEnd
            dialog.arguments = Bundle().apply { putInt("timeType", timeType) }
            return dialog
        }
    }
}
