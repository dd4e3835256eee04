/*
 * Cuts a fixed window out of a loaded bitmap and mirrors it left to right. Because the window is
 * given as fractions of 800, it scales with the source size. The result is taken from Glide's pool
 * and sized to the window, so outWidth and outHeight are ignored.
 */
package com.renratia.accompany.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.security.MessageDigest

/** 裁剪成人端动作，并镜像翻转 */
internal class AdultIdleCrop : BitmapTransformation() {
    /**
     * Every instance is equal to every other, which lets Glide share results between them. The
     * constant hash keeps hashCode consistent with that.
     */
    override fun equals(other: Any?): Boolean = other is AdultIdleCrop
    override fun hashCode(): Int = 1540044748
    override fun updateDiskCacheKey(messageDigest: java.security.MessageDigest) {
        // Disk-cached results are looked up by this text. If the crop numbers change but the text
        // does not, old cached bitmaps would be served.
        messageDigest.update("AdultIdleCrop:248,189,588,600/800:v1".toByteArray())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        // Multiplying before dividing keeps integer precision. For example, a 1000-pixel-wide
        // source gives a left edge of 310 and a right edge of 735.
        val left = toTransform.width * 248 / 800
        val top = toTransform.height * 189 / 800
        val right = toTransform.width * 588 / 800
        val bottom = toTransform.height * 600 / 800
        val src = Rect(left, top, right, bottom)
        val dst = pool.get(src.width(), src.height(), Bitmap.Config.ARGB_8888).apply { setHasAlpha(true); eraseColor(
            Color.TRANSPARENT) }
        Canvas(dst).apply {
            // Scaling by -1 around the centre mirrors the drawing horizontally. The save and
            // restore calls limit that flip to this one draw.
            save(); scale(-1f, 1f, dst.width / 2f, dst.height / 2f)
            drawBitmap(toTransform, src, Rect(0,0,dst.width,dst.height), Paint(Paint.FILTER_BITMAP_FLAG)); restore()
        }
        return dst
    }
}
