/*
 * Shows a consent dialog whose existing body text gets two clickable, recolored ranges that open
 * web pages through MyWebViewUI.jump, plus cancel and confirm buttons wired to caller callbacks.
 * newInstance stores the callbacks, onCreate closes an instance that lacks them, onCreateView
 * wires the buttons and builds the spans, and onStart sizes the window on each start.
 */
package com.renratia.app.home.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.register_login.MyWebViewUI
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogSplashBinding
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil

/**
 * Consent dialog with two linked phrases in its text. Each button runs its callback first and then
 * dismisses, so the callback still sees the dialog attached. The callbacks are held only in fields,
 * so a copy the system recreates closes itself; SplashActivity shows a fresh one.
 */
class SplashDialog : DialogFragment() {
    private var onCancel: Function0<Unit>? = null
    private var onConfirm: Function0<Unit>? = null


    companion object {
        fun newInstance(onCancel: Function0<Unit>, onConfirm: Function0<Unit>) =
            SplashDialog().apply {
                this.onCancel = onCancel
                this.onConfirm = onConfirm
            }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only onConfirm is checked; newInstance always sets both, so null here means the instance
        // was not built through it.
        if (onConfirm == null) dismiss()
        //点击空白不让消失
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background lets the inflated layout's own background be the visible
        // dialog shape.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val view = DialogSplashBinding.inflate(inflater, container, false)

        GradientBackgroundUtil.apply(view.tvConfirm)
        view.tvCancel.setOnClickListener { onCancel?.invoke(); dismiss() }
        view.tvConfirm.setOnClickListener { onConfirm?.invoke(); dismiss() }

        // Without this movement method, taps on tvContent would not reach the ClickableSpan
        // onClick handlers.
        view.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // 用 SpannableStringBuilder 并设置 TextView 的文本
        val spannable = SpannableStringBuilder(view.tvContent.text)


        val userAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val context = requireContext()
                MyWebViewUI.jump(
                    "https://www.app-terms.example/agreement/userAgreement.html",
                    "用户协议",
                    context
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false  // 去掉下划线
            }
        }

        // The clickable and color spans share the same range: updateDrawState only removes the
        // underline, leaving the color to the ForegroundColorSpan.
        spannable.setSpan(
            userAgreement,
            13,
            19,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_purple2)),
            13,
            19,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        val privacyPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val context = requireContext()
                MyWebViewUI.jump(
                    "https://www.app-terms.example/agreement/privacyAgreement.html",
                    "隐私政策",
                    context
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false  // 去掉下划线
            }
        }

        // Ending at text.length makes the second link run to the last character of the string.
        spannable.setSpan(
            privacyPolicy,
            20,
            view.tvContent.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_purple2)),
            20,
            view.tvContent.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        view.tvContent.setText(spannable)

        return view.root
    }

    override fun onStart() {
        super.onStart()

        // 设置宽度为屏幕的 80%
        val widthInPixels = (resources.displayMetrics.widthPixels * 0.8).toInt()
        // Runs after the window exists, on each start. For example, a 1080 px wide screen gives
        // 864 px, and the height follows the content.
        dialog?.window?.setLayout(widthInPixels, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
