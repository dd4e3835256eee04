/*
 * Crops each GIF frame to the HouseCatCropBounds region, scaled from the bounds' source size to
 * the frame's real size. equals, hashCode and the disk cache key all derive from the bounds, so
 * equal bounds share cached results.
 */
package com.renratia.accompany.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

internal class HouseCatGifCrop(private val bounds: HouseCatCropBounds) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Multiplying before dividing keeps the integer precision. For example, a 400px-wide frame
        // with sourceWidth 200 and left 50 gives 100.
        val scaledCropRect = Rect(
            toTransform.width * bounds.left / bounds.sourceWidth,
            toTransform.height * bounds.top / bounds.sourceHeight,
            toTransform.width * bounds.right / bounds.sourceWidth,
            toTransform.height * bounds.bottom / bounds.sourceHeight
        )
        val outputBitmap = pool.get(
            scaledCropRect.width(),
            scaledCropRect.height(),
            Bitmap.Config.ARGB_8888
        )
        outputBitmap.setHasAlpha(true)
        // Pooled bitmaps may hold old pixels, so the bitmap is cleared before drawing.
        outputBitmap.eraseColor(Color.TRANSPARENT)

        Canvas(outputBitmap).drawBitmap(
            toTransform,
            scaledCropRect,
            Rect(0, 0, outputBitmap.width, outputBitmap.height),
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        return outputBitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is HouseCatGifCrop && bounds == other.bounds
    }

    override fun hashCode(): Int = 505030292 + bounds.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("HouseCatGifCrop:v1:$bounds".toByteArray())
    }
}
