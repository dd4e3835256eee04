package com.renratia.qdzbwhwlkjyxgs.msg.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogChediDeleteConversationBinding
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil

/**
 * 彻底删除会话确认弹框
 */
class ThoroughConversationDeleteItemDialog : DialogFragment() {
    private lateinit var binding: DialogChediDeleteConversationBinding
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    companion object {
        fun newInstance(name: String, onConfirm: () -> Unit, onCancel: () -> Unit): ThoroughConversationDeleteItemDialog {
            return ThoroughConversationDeleteItemDialog().apply {
                arguments = Bundle().apply { putString("name", name) }
                this.onConfirm = onConfirm
                this.onCancel = onCancel
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogChediDeleteConversationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GradientBackgroundUtil.apply(binding.tvCommit)
        binding.tvContent.text = "确定彻底删除与「${arguments?.getString("name").orEmpty()}」的会话吗？删除后聊天记录无法恢复"
        binding.tvCommit.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
    }
}
