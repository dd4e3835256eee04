package com.renratia.qdzbwhwlkjyxgs.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/** iOS-style spinner: twelve spokes whose brightness turns around the centre while shown. */
class IOSLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND; color = Color.GRAY }
    private var step = 0
    private val tick = object : Runnable {
        override fun run() {
            step = (step + 1) % SPOKES
            invalidate()
            if (isShown) postDelayed(this, 80)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (24 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = min(width, height) / 2f
        if (r <= 0f) return
        paint.strokeWidth = r / 6
        val save = canvas.save()
        canvas.translate(width / 2f, height / 2f)
        for (i in 0 until SPOKES) {
            // the spoke at `step` is the brightest, the ones behind it fade out
            paint.alpha = 255 - ((i - step + SPOKES) % SPOKES) * 255 / SPOKES
            canvas.drawLine(0f, -r / 2, 0f, -r + paint.strokeWidth / 2, paint)
            canvas.rotate(360f / SPOKES)
        }
        canvas.restoreToCount(save)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        removeCallbacks(tick)
        if (isShown) postDelayed(tick, 80)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(tick)
        postDelayed(tick, 80)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val SPOKES = 12
    }
}
