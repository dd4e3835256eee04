// Replaces uCrop's OverlayView (not served): dims outside the crop rectangle (or circle) and draws its frame and grid.
package com.yalantis.ucrop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

open class OverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    val cropViewRect = RectF()
    var onCropRectChanged: ((RectF) -> Unit)? = null
    private var targetAspectRatio = 0f
    private var circleDimmedLayer = false
    private var showCropFrame = true
    private var showCropGrid = true
    private var dimmedColor = Color.parseColor("#8c000000")
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.WHITE; strokeWidth = 2f }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.parseColor("#80ffffff"); strokeWidth = 1f }
    private val path = Path()

    fun setTargetAspectRatio(ratio: Float) { targetAspectRatio = ratio; updateRect() }
    fun setCircleDimmedLayer(circle: Boolean) { circleDimmedLayer = circle; invalidate() }
    fun setShowCropFrame(show: Boolean) { showCropFrame = show; invalidate() }
    fun setShowCropGrid(show: Boolean) { showCropGrid = show; invalidate() }
    fun setDimmedColor(color: Int) { dimmedColor = color; invalidate() }
    fun setCropFrameColor(color: Int) { framePaint.color = color; invalidate() }
    fun setCropFrameStrokeWidth(width: Int) { framePaint.strokeWidth = width.toFloat(); invalidate() }
    fun setCropGridColor(color: Int) { gridPaint.color = color; invalidate() }
    fun setCropGridStrokeWidth(width: Int) { gridPaint.strokeWidth = width.toFloat(); invalidate() }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) updateRect()
    }

    /** The largest rectangle of the target ratio centred in the padded view (the whole area for ratio 0). */
    private fun updateRect() {
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        if (w <= 0 || h <= 0) return
        var cw = w
        var ch = h
        if (targetAspectRatio > 0) {
            if (w / h > targetAspectRatio) cw = h * targetAspectRatio else ch = w / targetAspectRatio
        }
        val l = paddingLeft + (w - cw) / 2
        val t = paddingTop + (h - ch) / 2
        cropViewRect.set(l, t, l + cw, t + ch)
        onCropRectChanged?.invoke(cropViewRect)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (cropViewRect.isEmpty) return
        canvas.save()
        path.reset()
        if (circleDimmedLayer) path.addOval(cropViewRect, Path.Direction.CW) else path.addRect(cropViewRect, Path.Direction.CW)
        @Suppress("DEPRECATION")
        canvas.clipPath(path, Region.Op.DIFFERENCE)
        canvas.drawColor(dimmedColor)
        canvas.restore()
        if (showCropGrid) {
            for (i in 1..2) {
                val x = cropViewRect.left + cropViewRect.width() * i / 3
                val y = cropViewRect.top + cropViewRect.height() * i / 3
                canvas.drawLine(x, cropViewRect.top, x, cropViewRect.bottom, gridPaint)
                canvas.drawLine(cropViewRect.left, y, cropViewRect.right, y, gridPaint)
            }
        }
        if (showCropFrame) canvas.drawRect(cropViewRect, framePaint)
    }
}
