/*
 * Draws only a chosen sub-rectangle of a bitmap, scaled to fill the drawable's bounds. It reports
 * that sub-rectangle's size as its intrinsic size, so layouts measure only the visible part. Alpha
 * and color filter changes are stored on the shared paint and trigger a redraw.
 */
package com.renratia.qdzbwhwlkjyxgs.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class VisibleBoundsBitmapDrawable(
    private val bitmap: Bitmap,
    sourceBounds: Rect,
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
    /**
     * The rectangle is copied, so later changes to the caller's Rect do not change what is drawn.
     */
    private val srcRect = Rect(sourceBounds)
    private val dstRect = Rect()

    override fun draw(canvas: Canvas) {
        // Drawing stops if the bitmap is recycled, since drawing it would throw, and also if
        // either rectangle is empty.
        if (bitmap.isRecycled || srcRect.isEmpty || bounds.isEmpty) return
        dstRect.set(bounds)
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = srcRect.width()

    override fun getIntrinsicHeight(): Int = srcRect.height()
}
