package com.renratia.qdzbwhwlkjyxgs.custom_view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Loading bar with its percentage beside it. [startProgressAnimation] creeps towards 99% and
 * waits there; [completeProgressAnimation] runs the rest to 100% and then calls back.
 */
class AppointmentLoadingProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE8C38B") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = 14 * density }
    private val rect = RectF()
    private var animator: ValueAnimator? = null

    /** Progress in percent, 0 to 100. */
    var progress = 0f
        private set(value) {
            field = value
            invalidate()
        }

    fun setTextTypeface(typeface: Typeface?) {
        textPaint.typeface = typeface
        invalidate()
    }

    fun startProgressAnimation() {
        animateTo(99f, 15_000L, null)
    }

    fun stopProgressAnimation() {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    /** Finishes the bar quickly, then runs [onComplete] once. */
    fun completeProgressAnimation(onComplete: () -> Unit) {
        animateTo(100f, 300L, onComplete)
    }

    private fun animateTo(target: Float, duration: Long, onEnd: (() -> Unit)?) {
        stopProgressAnimation()
        animator = ValueAnimator.ofFloat(progress, target).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener { progress = it.animatedValue as Float }
            if (onEnd != null) addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progress = target
                    onEnd()
                }
            })
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = (textPaint.fontMetrics.let { it.descent - it.ascent } + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val label = "${progress.toInt()}%"
        val textWidth = textPaint.measureText("100%")
        val gap = 8 * density
        val barHeight = 6 * density
        val cy = height / 2f
        val right = width - paddingRight - textWidth - gap
        rect.set(paddingLeft.toFloat(), cy - barHeight / 2, right, cy + barHeight / 2)
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, trackPaint)
        rect.right = rect.left + (right - rect.left) * progress / 100f
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, barPaint)
        val fm = textPaint.fontMetrics
        canvas.drawText(label, right + gap, cy - (fm.ascent + fm.descent) / 2, textPaint)
    }

    override fun onDetachedFromWindow() {
        stopProgressAnimation()
        super.onDetachedFromWindow()
    }
}
