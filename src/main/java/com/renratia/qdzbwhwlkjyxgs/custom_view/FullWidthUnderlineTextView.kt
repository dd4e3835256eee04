package com.renratia.qdzbwhwlkjyxgs.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** TextView ruled like letter paper: a solid line under every line, across the full width. */
class FullWidthUnderlineTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = density }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val l = layout ?: return
        linePaint.color = currentTextColor
        linePaint.alpha = 0x66
        for (i in 0 until l.lineCount) {
            val y = totalPaddingTop + l.getLineBottom(i) - density
            canvas.drawLine(0f, y, width.toFloat(), y, linePaint)
        }
    }
}
