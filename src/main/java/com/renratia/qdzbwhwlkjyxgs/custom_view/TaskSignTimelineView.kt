package com.renratia.qdzbwhwlkjyxgs.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The week of sign-in days as a timeline: seven nodes on one line, spread across the width. */
class TaskSignTimelineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF"); strokeWidth = 2 * density }
    private val nodePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFCB9782") }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize((12 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = 4 * density
        val y = height / 2f
        val left = paddingLeft + radius
        val right = width - paddingRight - radius
        if (right <= left) return
        canvas.drawLine(left, y, right, y, linePaint)
        for (i in 0 until DAYS) canvas.drawCircle(left + (right - left) * i / (DAYS - 1), y, radius, nodePaint)
    }

    private companion object {
        const val DAYS = 7
    }
}
