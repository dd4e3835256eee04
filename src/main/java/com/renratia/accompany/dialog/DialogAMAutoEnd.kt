/*
 * Shows a non-cancelable end-of-session dialog built from an AccompanyEndDetailBean. newInstance
 * puts the bean into the fragment arguments under "bean" and keeps the confirm and cancel
 * callbacks in fields. onCreate reads the bean back, onCreateView inflates the binding,
 * onViewCreated fills in the avatar, names, duration and goal text, and onStart sizes the window.
 * Every button dismisses the dialog first and then runs its callback, and the close icon shares
 * the cancel path.
 */
package com.renratia.accompany.dialog

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.AccompanyEndDetailBean
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogAmAutoEndBinding
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils

/**
 * 陪伴结束弹窗
 */
class DialogAMAutoEnd : DialogFragment() {
    private lateinit var binding: DialogAmAutoEndBinding
    private var bean: AccompanyEndDetailBean? = null
    private var onCancel: (() -> Unit)? = null
    private var onConfirm: (() -> Unit)? = null
    /**
     * Created lazily on first use in onViewCreated, when the fragment is attached and
     * requireActivity can return the activity.
     */
    private val typeface by lazy {
        Typeface.createFromAsset(requireActivity().assets,"CorpSrcWinSong.ttf")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        // Expects newInstance to have stored the bean under "bean", and casts the result to the
        // non-null bean type.
        bean = arguments?.getSerializable("bean") as AccompanyEndDetailBean
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background lets the inflated layout's own shape show at the
        // corners.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogAmAutoEndBinding.inflate(inflater,container, false)
        return binding.root
    }

    /**
     * Sets the width to 80% of the screen width, so a 1080-pixel-wide screen gives 864 pixels. The
     * height follows the content.
     */
    override fun onStart() {
        super.onStart()
        // 设置弹窗宽度
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvOne.typeface = typeface
        binding.tvTwo.typeface = typeface
        binding.tvThree.typeface = typeface
        binding.tvFour.typeface = typeface
        binding.tvFive.typeface = typeface
        binding.tvCancel.typeface = typeface
        binding.tvCommit.typeface = typeface

        // 设置按钮点击事件
        binding.tvCancel.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }

        binding.tvCommit.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }

        binding.ivCancel.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }

        Glide.with(this).load(bean?.story_avatar).circleCrop().into(binding.ivHead)
        val name = bean?.story_name
        val model = bean?.mode_name
        binding.tvThree.text = "${name}陪你完成了这次$model"
        // A missing bean or missing duration falls back to 0 before formatting.
        val time = bean?.actual_duration?:0L
        val duration = TimeUtils.formatDuration(time)
        binding.tvFour.text = duration

        val goal = bean?.goal
        // A null or blank goal gives the shorter sentence. Otherwise a "本次目标" clause with the goal
        // comes first.
        if (goal.isNullOrBlank()){
            binding.tvFive.text = "你和 $name 陪伴了$duration，本次陪伴结束。"
        }else{
            val msg = StringBuilder()
                .append("本次目标：")
                .append(goal)
                .append("。你和 ")
                .append(name)
                .append(" 陪伴了")
                .append(duration)
                .append("，本次陪伴结束。")
                .toString()
            binding.tvFive.text = msg
        }
    }

    companion object {
        /**
         * Only the bean goes into the arguments Bundle. The two callbacks are held in plain
         * fields.
         */
        fun newInstance(bean: AccompanyEndDetailBean, onConfirm: () -> Unit, onCancel: () -> Unit): DialogAMAutoEnd {
            val dialog = DialogAMAutoEnd()
            dialog.onConfirm=onConfirm
            dialog.onCancel=onCancel
            val args = Bundle()
            args.putSerializable("bean", bean)
            dialog.arguments = args
            return dialog
        }
    }
}
