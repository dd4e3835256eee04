package com.renratia.accompany.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.view.View

/**
 * Overlay that draws a fading paw print wherever [burstAt] is called (cat screens). It takes no
 * touches itself, so the views under it keep working.
 */
class CatPawEffectView(context: Context) : View(context) {
    private class Paw(val x: Float, val y: Float, val startMs: Long)

    private val paws = ArrayList<Paw>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF9EB5") }
    private val unit = resources.displayMetrics.density * 6f

    init {
        isClickable = false
        isFocusable = false
    }

    /** Starts a paw print centred on ([x], [y]) in this view's coordinates. */
    fun burstAt(x: Float, y: Float) {
        paws.add(Paw(x, y, SystemClock.uptimeMillis()))
        postInvalidateOnAnimation()
    }

    /** Drops every paw print still showing. */
    fun clearEffects() {
        paws.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val now = SystemClock.uptimeMillis()
        paws.removeAll { now - it.startMs >= DURATION_MS }
        for (paw in paws) {
            val progress = (now - paw.startMs).toFloat() / DURATION_MS
            paint.alpha = ((1f - progress) * 255).toInt()
            val scale = 0.8f + 0.4f * progress
            val r = unit * scale
            canvas.drawCircle(paw.x, paw.y + r, r * 1.4f, paint)
            canvas.drawCircle(paw.x - r * 1.9f, paw.y - r * 0.6f, r * 0.7f, paint)
            canvas.drawCircle(paw.x - r * 0.7f, paw.y - r * 1.7f, r * 0.7f, paint)
            canvas.drawCircle(paw.x + r * 0.7f, paw.y - r * 1.7f, r * 0.7f, paint)
            canvas.drawCircle(paw.x + r * 1.9f, paw.y - r * 0.6f, r * 0.7f, paint)
        }
        if (paws.isNotEmpty()) postInvalidateOnAnimation()
    }

    private companion object {
        const val DURATION_MS = 600L
    }
}
