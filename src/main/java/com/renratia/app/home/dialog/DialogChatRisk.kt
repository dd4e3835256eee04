package com.renratia.app.home.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.renratia.app.R

/**
 * 风险提示弹窗（risk_level P2、P3 各用其布局：DialogChatP2、DialogChatP3）：正文、求助热线与机构；"下一步"关闭并删除风险消息，热线可拨打。
 */
abstract class DialogChatRisk(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) : DialogFragment() {
    private var onNext: (() -> Unit)? = null

    /** The texts and the "next" action, as the callers' newInstance hands them in. */
    internal fun setTexts(body: String, emergencyNumber: String, organization: String, onNext: () -> Unit) {
        arguments = Bundle().apply {
            putString("body", body)
            putString("emergency_number", emergencyNumber)
            putString("organization", organization)
        }
        this.onNext = onNext
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        isCancelable = false
        val root = inflate(inflater, container, false).root
        val phone = arguments?.getString("emergency_number").orEmpty()
        root.findViewById<TextView>(R.id.tvContent).text = arguments?.getString("body")
        root.findViewById<TextView>(R.id.tvPhone).text = phone
        root.findViewById<TextView>(R.id.tvPhoneContent).text = arguments?.getString("organization")
        root.findViewById<View>(R.id.llCommit).setOnClickListener {
            if (phone.isNotEmpty()) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
        root.findViewById<View>(R.id.tvNext).setOnClickListener { onNext?.invoke(); dismiss() }
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
