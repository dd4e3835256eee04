package com.renratia.accompany.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.oaid.ToastUtil
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogCatOpenDoorBinding

/**
 * 出门弹窗 (LovelyHouseUI): "dating" hands on to [onDating]; the courtyard is not open yet.
 */
class DialogOpenDoor : DialogFragment() {
    private lateinit var binding: DialogCatOpenDoorBinding
    private var onDating: (() -> Unit)? = null
    private val typeface by lazy {
        Typeface.createFromAsset(requireActivity().assets, "CorpSrcWinSong.ttf")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogCatOpenDoorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listOf(binding.tvTitle, binding.tvTitle1, binding.tvTitle2, binding.tvTitle3, binding.tvTitle4, binding.tvTitle5, binding.tvTitle6)
            .forEach { it.typeface = typeface }
        binding.ivCancel.setOnClickListener { dismiss() }
        binding.clDating.setOnClickListener {
            dismiss()
            onDating?.invoke()
        }
        binding.clTingyuan.setOnClickListener { ToastUtil.show("敬请期待") }
    }

    companion object {
        fun newInstance(onDating: () -> Unit): DialogOpenDoor {
            val dialog = DialogOpenDoor()
            dialog.onDating = onDating
            return dialog
        }
    }
}
