/*
 * Shows a bottom sheet with a two-item wheel for picking a gender and reports the choice through
 * the constructor callback. The wheel starts on the current value. Save passes the selected item
 * to the callback and closes the sheet. Cancel closes it without calling anything.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogGenderSelectBinding

/**
 * 性别选择弹窗
 */
class GenderSelectDialog(
    private val currentGender: String = "", private val onConfirm: ((String) -> Unit)? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogGenderSelectBinding
    /**
     * Wheel order matters: index 0 is "男" and index 1 is "女", matching the default-position
     * mapping below.
     */
    private val genderList = listOf("男", "女")

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has neither the gender nor the callback, so it closes itself.
        if (onConfirm == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogGenderSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.wheelView.setData(genderList)
        // For "女" this is index 1. Any other value, including the empty default or "男", falls to
        // index 0.
        binding.wheelView.setDefaultPosition(if (currentGender == "女") 1 else 0)
        // 设置格式化器
        binding.wheelView.setFormatter { it.toString() }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvSave.setOnClickListener {
            // If the wheel returns no item, the callback is skipped but the sheet still closes.
            val selectedGender = binding.wheelView.getCurrentItem<String>()
            selectedGender?.let { onConfirm?.invoke(it) }
            dismiss()
        }
    }
}
