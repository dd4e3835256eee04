/*
 * Presents a bottom sheet offering to unlock a role's moments, showing its avatar, a title and a
 * diamond price. newInstance puts the three strings in the arguments Bundle and keeps the callback
 * on the instance. onCreate reads the strings back and makes the sheet non-cancelable.
 * onViewCreated fills the views and binds the two buttons.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogUnlockRoleMomentBinding

/**
 * 解锁TA的朋友圈弹框
 */
class DialogUnlockRoleMoment : BottomSheetDialogFragment() {
    private lateinit var binding: DialogUnlockRoleMomentBinding

    private var title: String? = null
    private var chatUrl: String? = null
    private var diamond: String? = null
    private var onCommit: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        fun newInstance(
            title: String,
            chatUrl: String,
            diamond: String,
            onCommit: () -> Unit
        ): DialogUnlockRoleMoment {
            val frag = DialogUnlockRoleMoment()
            frag.onCommit = onCommit
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("chatUrl", chatUrl)
            bundle.putString("diamond", diamond)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside no longer close the sheet, so it leaves only through
        // ivCancel or llCommit.
        setCancelable(false)
        title = arguments?.getString("title")
        chatUrl = arguments?.getString("chatUrl")
        diamond = arguments?.getString("diamond")

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogUnlockRoleMomentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        Glide.with(requireActivity())
            .load(chatUrl)
            .into(binding.ivHead)

        // Unlike the invite dialog, the title is set as plain text with no colour spans.
        binding.tvTitle.text = title

        // For diamond "30" this reads "30极钻 解锁动态".
        binding.tvNum.text = "${diamond}极钻 解锁动态"

        binding.ivCancel.setOnClickListener {
            this.dismiss()
        }


        // Dismisses before running the callback, while ivCancel dismisses without calling it.
        binding.llCommit.setOnClickListener {
            this.dismiss()
            onCommit?.invoke()
        }
    }
}
