package com.renratia.qdzbwhwlkjyxgs.msg.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogEditAndSendBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.TopicSecondClassifyBean
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import org.greenrobot.eventbus.EventBus

/**
 * 灵感话题编辑后发送：确认时把编辑后的文字作为 TopicSecondClassifyBean 发给聊天页，并回到聊天页。
 */
class EditAndSendDialog : DialogFragment() {

    companion object {
        fun newInstance(content: String): EditAndSendDialog =
            EditAndSendDialog().apply { arguments = Bundle().apply { putString("content", content) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DialogEditAndSendBinding.inflate(inflater, container, false)
        GradientBackgroundUtil.apply(binding.tvConfirm)
        val content = arguments?.getString("content").orEmpty()
        binding.etContent.setText(content)
        binding.etContent.setSelection(content.length)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            val text = binding.etContent.text.toString().trim()
            if (text.isEmpty()) return@setOnClickListener
            EventBus.getDefault().post(TopicSecondClassifyBean(text, 0, 0, 0, 0, 0))
            dismiss()
            activity?.finish()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
