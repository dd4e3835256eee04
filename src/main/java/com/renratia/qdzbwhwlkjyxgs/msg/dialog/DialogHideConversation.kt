/*
 * Shows a centred confirmation dialog for hiding a conversation. The caller builds it with
 * newInstance and a callback. The view is inflated onto a transparent window, sized in onStart and
 * wired up in onViewCreated. The commit button runs the callback and then closes the dialog, while
 * cancel only closes it, and part of the content text is recoloured after inflation.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogHideConversationBinding
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil

/**
 * 隐藏会话弹框
 */
class DialogHideConversation : DialogFragment() {
    private lateinit var binding: DialogHideConversationBinding
    /**
     * Held only in memory, not in the arguments Bundle; it is called with ?. so a null value just
     * skips the call.
     */
    private var onCommit: (() -> Unit)? = null

    companion object {
        fun newInstance(
            onCommit: () -> Unit
        ): DialogHideConversation {
            val frag = DialogHideConversation()
            frag.onCommit = onCommit
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the default window background so only the inflated layout's own background is
        // visible around the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding = DialogHideConversationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists and is being shown by then; width is
        // 80% of the screen, e.g. 1080 px gives 864 px, and height follows the content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        GradientBackgroundUtil.apply(binding.tvCommit)

        val text = binding.tvContent.text
        // create a SpannableBuilder
        val ssBuilder = SpannableStringBuilder(text)
        val span =  ForegroundColorSpan(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_purple2
            )
        )
        // Colours characters 14 to 26 of the layout's text, when it is that long.
        if (ssBuilder.length >= 27) ssBuilder.setSpan(span,14,27,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // setSpan throws if the end index passes the text length, which the guard prevents;
        // shorter text is shown without colour.
        binding.tvContent.text = ssBuilder

        // Here the callback is invoked before dismiss, the reverse of the order used by the
        // bottom-sheet commit handlers below.
        binding.tvCommit.setOnClickListener {
            onCommit?.invoke()
            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
