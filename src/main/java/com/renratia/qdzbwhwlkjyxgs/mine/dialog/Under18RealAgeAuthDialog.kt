/*
 * Confirmation dialog that shows a title and a message with two fixed character ranges coloured,
 * and runs a callback when the user chooses to continue. newInstance places title and content in
 * the arguments Bundle and keeps the callback in a field; onCreate reads the Bundle back.
 * onCreateView inflates the layout, replaces both button labels, builds the coloured text and
 * wires the buttons; onStart sizes the window.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogClearHistoryBinding

class Under18RealAgeAuthDialog : DialogFragment() {


    private var title: String? = null
    private var content: String? = null
    private var onConfirm: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString(TITLE)
        content = arguments?.getString(CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DialogClearHistoryBinding.inflate(inflater, container, false)

        // The layout's own button labels are overwritten here with the cancel and continue texts.
        binding.tvCancel.text = "暂不认证"
        binding.tvConfirm.text = "继续认证"
        binding.tvTitle.text = title

        // The span offsets are fixed positions in content, so content must be at least 40
        // characters; setSpan rejects a range past the end of the text. Ends are exclusive: 9 to
        // 14 colours five characters, 31 to 40 colours nine.
        val spannableString = SpannableStringBuilder(content)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.tab_select)),
            9,
            14,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.tab_select)),
            31,
            40,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvContent.text = spannableString

        // 取消按钮
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // 确认按钮
        binding.tvConfirm.setOnClickListener {
            // Callback runs before dismiss; if it is null the dialog only closes.
            onConfirm?.invoke()
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 80% of screen width with WRAP_CONTENT height, e.g. 720 px gives 576.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {

        private const val TITLE = "title"
        private const val CONTENT = "content"

        /**
         * 创建 Dialog
         * @param title 标题
         * @param content 内容
         * @param onConfirm 点击"继续认证"后的回调
         * @return Under18RealAgeAuthDialog 实例
         */
        fun newInstance(
            title: String,
            content: String,
            onConfirm: () -> Unit
        ): Under18RealAgeAuthDialog {
            return Under18RealAgeAuthDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(CONTENT, content)
                }
                this.onConfirm = onConfirm
            }
        }
    }
}
