/*
 * Draws a rounded rectangle with a translucent fill and a stroke coloured by a horizontal
 * gradient. onBoundsChange computes the fill rectangle, the border rectangle and the gradient
 * shader once per bounds change, and draw only reads them. Alpha is kept in its own field and
 * applied to both paints, and the colour filter also applies to both.
 */
package com.renratia.qdzbwhwlkjyxgs.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import kotlin.math.min

class GradientBorderDrawable(
    resources: Resources,
    cornerRadiusDp: Float = 16f,
    borderWidthDp: Float = 0.5f,
    @param:ColorInt private val fillColor: Int = Color.parseColor("#571C1F38"),
    gradientColors: IntArray = intArrayOf(
        Color.parseColor("#BAD7FE"),
        Color.parseColor("#D3CDFF"),
        Color.parseColor("#A6E6FF"),
        Color.parseColor("#BEC0FE")
    )
) : Drawable() {

    /**
     * Copied so that later changes to the caller's array do not alter the gradients built on later
     * bounds changes.
     */
    private val gradientColors = gradientColors.copyOf()
    private val radius: Float
    private val borderWidth: Float
    private val fillPaint: Paint
    private val borderPaint: Paint
    private val outerRect = RectF()
    private val borderRect = RectF()
    private var drawableAlpha = 255

    init {
        require(this.gradientColors.size >= 2) { "渐变至少需要两个颜色" }
        require(cornerRadiusDp >= 0f && borderWidthDp > 0f) { "圆角不能为负数，边框宽度必须大于 0" }
        radius = resources.displayMetrics.density * cornerRadiusDp
        // dp values become pixels at construction, so 0.5 dp at density 3 gives a 1.5 px stroke.
        borderWidth = resources.displayMetrics.density * borderWidthDp
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = fillColor
        }
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
        }
    }

    override fun draw(canvas: Canvas) {
        if (bounds.isEmpty) return
        // The radius is capped at half the shorter side. For example, 16 dp at density 3 is 48 px,
        // which becomes 30 on a rectangle 60 px tall.
        val safeRadius = radius.coerceAtMost(min(outerRect.width(), outerRect.height()) / 2f)
        canvas.drawRoundRect(outerRect, safeRadius, safeRadius, fillPaint)
        if (borderRect.width() <= 0f || borderRect.height() <= 0f) return
        // The stroke is centred on borderRect, so its radius drops by half the stroke width to
        // stay concentric with the fill.
        val borderRadius = (safeRadius - borderWidth / 2f).coerceAtLeast(0f)
        canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint)
    }

    override fun getAlpha(): Int = drawableAlpha

    override fun setAlpha(alpha: Int) {
        drawableAlpha = alpha.coerceIn(0, 255)
        // Fill alpha is scaled by the fill colour's own alpha, so a fill alpha of 200 at drawable
        // alpha 128 gives 100.
        fillPaint.alpha = Color.alpha(fillColor) * drawableAlpha / 255
        borderPaint.alpha = drawableAlpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        borderPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    public override fun onBoundsChange(bounds: Rect) {
        outerRect.set(bounds)
        borderRect.set(outerRect)
        // Insetting by half the stroke width keeps the whole stroke inside the bounds.
        borderRect.inset(borderWidth / 2f, borderWidth / 2f)
        // 渐变只覆盖边框笔触，默认横向从浅蓝到浅紫。
        borderPaint.shader = if (bounds.width() > 0) {
            LinearGradient(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.top.toFloat(),
                gradientColors,
                null,
                Shader.TileMode.CLAMP
            )
        } else {
            // With zero width there is no horizontal span for the gradient, so the shader is
            // cleared.
            null
        }
    }
}
