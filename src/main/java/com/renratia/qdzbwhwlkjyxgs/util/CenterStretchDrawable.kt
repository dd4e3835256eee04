/*
 * Draws a bitmap, or a clamped sub-rectangle of it, into the drawable's bounds as a nine-slice
 * image whose stretchable part is the one-pixel centre row and column. draw splits source and
 * destination into a 3x3 grid in which corners keep their pixel size while room allows, edges
 * stretch along one axis and the centre cell fills the rest. The region chosen in init also gives
 * the intrinsic size, and alpha and colour filter act on the one shared paint.
 */
package com.renratia.qdzbwhwlkjyxgs.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable

internal class CenterStretchDrawable(private val bitmap: Bitmap, sourceBounds: Rect? = null) : Drawable() {
    private val paint = Paint(7)
    private val bitmapBounds = Rect(0, 0, bitmap.width, bitmap.height)
    private val srcRect = Rect()
    private val dstRect = Rect()

    override fun draw(canvas: Canvas) {
        if (bitmap.isRecycled) return
        val dst = bounds
        if (dst.isEmpty) return
        // Below three pixels on a side there is no centre line between two corners, so the whole
        // region is scaled into the bounds.
        if (bitmapBounds.width() < 0x3 || bitmapBounds.height() < 0x3) {
            canvas.drawBitmap(bitmap, bitmapBounds, dst, paint)
            return
        }
        // Nine-slice draw: only the single centre row and column of the source are stretched
        val centerX = (bitmapBounds.left + (bitmapBounds.width() / 0x2))
        val centerY = (bitmapBounds.top + (bitmapBounds.height() / 0x2))
        val rightMiddleWidth = (bitmapBounds.right - centerX - 0x1)
        val bottomMiddleHeight = (bitmapBounds.bottom - centerY - 0x1)
        // Corners shrink when the bounds are small. With a 9-pixel-wide source, centerX is 4 and
        // rightMiddleWidth is 4. At 100 px wide both corners are 4 px and the centre column spans
        // 92 px. At 6 px wide leftStretch and rightStretch are both 3, which leaves the middle
        // column empty.
        val leftStretch = Math.min(centerX - bitmapBounds.left, dst.width() / 0x2)
        val rightStretch = Math.min(rightMiddleWidth, Math.max(0x0, dst.width() - leftStretch))
        val topStretch = Math.min(centerY - bitmapBounds.top, dst.height() / 0x2)
        val bottomStretch = Math.min(bottomMiddleHeight, Math.max(0x0, dst.height() - topStretch))
        val bitmapXs = intArrayOf(bitmapBounds.left, centerX, (centerX + 0x1), bitmapBounds.right)
        val bitmapYs = intArrayOf(bitmapBounds.top, centerY, (centerY + 0x1), bitmapBounds.bottom)
        val drawXs = intArrayOf(dst.left, (dst.left + leftStretch), (dst.right - rightStretch), dst.right)
        val drawYs = intArrayOf(dst.top, (dst.top + topStretch), (dst.bottom - bottomStretch), dst.bottom)
        var row = 0x0
        while (row < 0x3) {
            var column = 0x0
            while (column < 0x3) {
                // Cells with no width or height, in source or destination, are skipped, such as
                // the middle column in a very narrow draw.
                if (bitmapXs[column] < bitmapXs[(column + 0x1)] && bitmapYs[row] < bitmapYs[(row + 0x1)] && drawXs[column] < drawXs[(column + 0x1)] && drawYs[row] < drawYs[(row + 0x1)]) {
                    srcRect.set(bitmapXs[column], bitmapYs[row], bitmapXs[(column + 0x1)], bitmapYs[(row + 0x1)])
                    dstRect.set(drawXs[column], drawYs[row], drawXs[(column + 0x1)], drawYs[(row + 0x1)])
                    canvas.drawBitmap(bitmap, srcRect, dstRect, paint)
                }
                column++
            }
            row++
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return -0x3
    }

    override fun getIntrinsicWidth(): Int {
        return bitmapBounds.width()
    }

    override fun getIntrinsicHeight(): Int {
        return bitmapBounds.height()
    }

    /**
     * This block is declared after the property initialisers, so bitmapBounds already holds the
     * full bitmap when it runs. A source rect is clamped into the bitmap and is used only if it
     * still has area; otherwise the whole bitmap stays.
     */
    init {
        sourceBounds?.let {
            val left = it.left.coerceIn(0, bitmap.width)
            val top = it.top.coerceIn(0, bitmap.height)
            val right = it.right.coerceIn(left, bitmap.width)
            val bottom = it.bottom.coerceIn(top, bitmap.height)
            if (right > left && bottom > top) {
                this.bitmapBounds.set(left, top, right, bottom)
            }
        }
    }
}
