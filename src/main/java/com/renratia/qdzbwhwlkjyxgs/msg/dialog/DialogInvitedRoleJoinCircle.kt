/*
 * Presents a bottom sheet that invites a role, named by title, to join the user's moments feed,
 * with its avatar from chatUrl, a diamond cost and a number of days. newInstance stores the four
 * strings in the arguments Bundle, and onCreate reads them back into fields. onViewCreated then
 * loads the image, builds the two-line coloured title and binds the buttons, and the commit area
 * dismisses the sheet before running the callback.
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
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogInvitedRoleJoinCircleBinding

/**
 * 邀请角色加入朋友圈弹框
 */
class DialogInvitedRoleJoinCircle : BottomSheetDialogFragment() {
    private lateinit var binding: DialogInvitedRoleJoinCircleBinding

    private var title: String? = null
    private var chatUrl: String? = null
    private var diamond: String? = null
    private var days: String? = null
    private var onCommit: (() -> Unit)? = null

    /**
     * Applies the app's bottom-sheet style to the dialog this fragment creates.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        fun newInstance(
            title: String,
            chatUrl: String,
            diamond: String,
            days: String,
            onCommit: () -> Unit
        ): DialogInvitedRoleJoinCircle {
            val frag = DialogInvitedRoleJoinCircle()
            frag.onCommit = onCommit
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("chatUrl", chatUrl)
            bundle.putString("diamond", diamond)
            bundle.putString("days", days)
            // The strings travel in arguments, which the system keeps when it recreates the
            // fragment; onCommit is set directly on the instance instead.
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString("title")
        chatUrl = arguments?.getString("chatUrl")
        diamond = arguments?.getString("diamond")
        days = arguments?.getString("days")

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogInvitedRoleJoinCircleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        Glide.with(requireActivity())
            .load(chatUrl)
            .into(binding.ivHead)
        // With a title of length L, the first copy starts at index 3, after two characters and a
        // space, and the second at L + 10, after " 加入朋友圈" and the newline, which are seven
        // characters.
        val text = "邀请 $title 加入朋友圈\n" +
                "$title 会加入你的朋友圈并分享每日动态"

        val ssBuilder = SpannableStringBuilder(text)
        var span = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_agreement
            )
        )
        // Colours from index 2 up to but not including L + 3, i.e. the space before the first
        // title plus the title; for "Ann" that is 2 until 6.
        ssBuilder.setSpan(span,2, title!!.length + 3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        span = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_agreement
            )
        )
        // Colours from L + 9 up to but not including 2L + 10, which covers the newline and the
        // second title; for "Ann" that is 12 until 16.
        ssBuilder.setSpan(span,title!!.length + 9,title!!.length + 9 + title!!.length + 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvTitle.setText(ssBuilder)

        // For example, diamond "30" and days "7" give "30极钻 解锁7天".
        binding.tvNum.text = "${diamond}极钻 解锁${days}天"

        binding.ivCancel.setOnClickListener {
            this.dismiss()
        }


        // Dismisses first, then runs the callback; the close icon dismisses without it.
        binding.llCommit.setOnClickListener {
            this.dismiss()
            onCommit?.invoke()
        }
    }
}
