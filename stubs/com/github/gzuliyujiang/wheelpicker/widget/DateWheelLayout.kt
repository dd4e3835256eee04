// Replaces AndroidPicker's DateWheelLayout (not served): year, month and day wheels kept within a range.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import java.util.Calendar

open class DateWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    val yearWheelView = WheelView(context)
    val monthWheelView = WheelView(context)
    val dayWheelView = WheelView(context)
    private var start = DateEntity.target(1900, 1, 1)
    private var end = DateEntity.today()

    init {
        orientation = HORIZONTAL
        for (w in listOf(yearWheelView, monthWheelView, dayWheelView)) addView(w, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        yearWheelView.setFormatter { "${it}年" }
        monthWheelView.setFormatter { "${it}月" }
        dayWheelView.setFormatter { "${it}日" }
        yearWheelView.setOnWheelChangedListener { _, _ -> refill(selectedYear, selectedMonth, selectedDay) }
        monthWheelView.setOnWheelChangedListener { _, _ -> refill(selectedYear, selectedMonth, selectedDay) }
        refill(end.year, end.month, end.day)
    }

    val selectedYear: Int get() = yearWheelView.getCurrentItem<Int>() ?: start.year
    val selectedMonth: Int get() = monthWheelView.getCurrentItem<Int>() ?: 1
    val selectedDay: Int get() = dayWheelView.getCurrentItem<Int>() ?: 1

    fun setRange(startValue: DateEntity?, endValue: DateEntity?, defaultValue: DateEntity?) {
        start = startValue ?: DateEntity.target(1900, 1, 1)
        end = endValue ?: DateEntity.today()
        val d = defaultValue ?: start
        refill(d.year, d.month, d.day)
    }

    fun setDefaultValue(value: DateEntity?) {
        if (value != null) refill(value.year, value.month, value.day)
    }

    /** Rebuilds the wheels for the range and selects the nearest valid date to (year, month, day). */
    private fun refill(year: Int, month: Int, day: Int) {
        val y = year.coerceIn(start.year, end.year)
        val firstMonth = if (y == start.year) start.month else 1
        val lastMonth = if (y == end.year) end.month else 12
        val m = month.coerceIn(firstMonth, lastMonth)
        val daysInMonth = Calendar.getInstance().apply { clear(); set(y, m - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        val firstDay = if (y == start.year && m == start.month) start.day else 1
        val lastDay = if (y == end.year && m == end.month) minOf(end.day, daysInMonth) else daysInMonth
        val dd = day.coerceIn(firstDay, lastDay)
        yearWheelView.setData((start.year..end.year).toList()); yearWheelView.setDefaultValue(y)
        monthWheelView.setData((firstMonth..lastMonth).toList()); monthWheelView.setDefaultValue(m)
        dayWheelView.setData((firstDay..lastDay).toList()); dayWheelView.setDefaultValue(dd)
    }
}
