/*
 * Shows a bottom sheet where the user picks a birth date on a year-month-day wheel and returns it
 * as zero-padded "year-month-day" text. The constructor supplies the starting text and the
 * callback. onViewCreated first sets up the wheel's range and starting date from that text, then
 * wires the buttons. Save reads the wheel, formats the date, passes it to the callback and closes
 * the sheet; cancel only closes it.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogBirthdaySelectBinding
import java.util.Calendar

/**
 * 生日选择弹窗
 * 使用 DateWheelLayout 进行年月日选择
 */
class BirthdaySelectDialog(
    private val currentBirthday: String = "",
    private val onConfirm: ((String) -> Unit)? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogBirthdaySelectBinding

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has neither the birthday nor the callback, so it closes itself.
        if (onConfirm == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, so initDatePicker and initListener must run after this,
        // which onViewCreated does.
        binding = DialogBirthdaySelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDatePicker()
        initListener()
    }

    /**
     * 初始化日期选择器
     */
    private fun initDatePicker() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // 解析当前生日日期
        var selectedYear = 2000
        // Month and day start at 1 and the year at 2000. They stay that way for empty text, text
        // without a dash, or fewer than three dash-separated parts.
        var selectedMonth = 1
        var selectedDay = 1

        if (currentBirthday.isNotEmpty() && currentBirthday.contains("-")) {
            try {
                // Parts after the third are ignored, so "1995-07-15-x" still gives 1995, 7 and 15.
                val parts = currentBirthday.split("-")
                if (parts.size >= 3) {
                    selectedYear = parts[0].toInt()
                    selectedMonth = parts[1].toInt()
                    selectedDay = parts[2].toInt()
                }
            } catch (e: Exception) {
                // Fields parsed before the failing part keep their new values. For example,
                // "1995-ab-03" leaves year 1995 with month and day at 1.
                e.printStackTrace()
            }
        }

        // 设置日期范围：1900年到当前年份
        val startDate = DateEntity()
        startDate.year = 1900
        startDate.month = 1
        startDate.day = 1

        val endDate = DateEntity()
        // The range ends on December 31 of the current year, so later days of this year can still
        // be picked.
        endDate.year = currentYear
        endDate.month = 12
        endDate.day = 31

        binding.dateWl.setRange(startDate, endDate, null)

        // 设置默认选中日期
        val defaultDate = DateEntity()
        defaultDate.year = selectedYear
        defaultDate.month = selectedMonth
        defaultDate.day = selectedDay

        binding.dateWl.setDefaultValue(defaultDate)
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvSave.setOnClickListener {
            // 获取选中的日期
            val selectedYear = binding.dateWl.selectedYear
            // The wheel's current selection is read at the moment Save is tapped, not when the
            // user scrolls.
            val selectedMonth = binding.dateWl.selectedMonth
            val selectedDay = binding.dateWl.selectedDay

            // 格式化日期
            val dateStr = String.format(
                "%04d-%02d-%02d",
                selectedYear,
                selectedMonth,
                selectedDay
            )

            // Padding makes 1995, 7, 3 into "1995-07-03", the same dash-separated form
            // initDatePicker parses. If the callback is null, the sheet still closes.
            onConfirm?.invoke(dateStr)
            dismiss()
        }
    }

}
