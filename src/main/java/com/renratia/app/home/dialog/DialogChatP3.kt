package com.renratia.app.home.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogChatP3Binding

/**
 * 风险提示弹窗（risk_level P3）：正文、求助热线与机构；"下一步"关闭并删除风险消息，热线可拨打。
 */
class DialogChatP3 : DialogFragment() {
    private var onNext: (() -> Unit)? = null

    companion object {
        fun newInstance(body: String, emergencyNumber: String, organization: String, onNext: () -> Unit): DialogChatP3 =
            DialogChatP3().apply {
                arguments = Bundle().apply {
                    putString("body", body)
                    putString("emergency_number", emergencyNumber)
                    putString("organization", organization)
                }
                this.onNext = onNext
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        isCancelable = false
        val binding = DialogChatP3Binding.inflate(inflater, container, false)
        val phone = arguments?.getString("emergency_number").orEmpty()
        binding.tvContent.text = arguments?.getString("body")
        binding.tvPhone.text = phone
        binding.tvPhoneContent.text = arguments?.getString("organization")
        binding.llCommit.setOnClickListener {
            if (phone.isNotEmpty()) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
        binding.tvNext.setOnClickListener { onNext?.invoke(); dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
