package com.renratia.qdzbwhwlkjyxgs.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** TextView with a dashed line under the text of each line, in the text colour. */
open class DashedUnderlineTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    protected val density = resources.displayMetrics.density
    protected val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        pathEffect = DashPathEffect(floatArrayOf(4 * density, 3 * density), 0f)
    }

    /** Whether each line spans the whole text width instead of only the line's text. */
    protected open val fullWidth = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val l = layout ?: return
        linePaint.color = currentTextColor
        val gap = 2 * density
        for (i in 0 until l.lineCount) {
            val y = totalPaddingTop + l.getLineBaseline(i) + paint.fontMetrics.descent + gap
            val start = if (fullWidth) 0f else l.getLineLeft(i)
            val end = if (fullWidth) (width - totalPaddingLeft - totalPaddingRight).toFloat() else l.getLineRight(i)
            if (end > start) canvas.drawLine(totalPaddingLeft + start, y, totalPaddingLeft + end, y, linePaint)
        }
    }
}
