// Replaces uCrop's CropImageView (not served): keeps the image covering the crop rectangle and crops the bitmap under it for real.
package com.yalantis.ucrop.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import com.yalantis.ucrop.callback.BitmapCropCallback
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.roundToInt

open class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TransformImageView(context, attrs, defStyleAttr) {

    /** The crop rectangle in view coordinates (set by the overlay through UCropView). */
    val cropRect = RectF()
    /** Width over height of the crop frame; the overlay of the same UCropView follows it. */
    var targetAspectRatio = 0f
        set(value) { field = value; onAspectRatioChanged?.invoke(value) }
    var onAspectRatioChanged: ((Float) -> Unit)? = null
    private var maxScaleMultiplier = 10f
    var minScale = 1f
        private set

    fun setMaxScaleMultiplier(multiplier: Float) {
        maxScaleMultiplier = multiplier
    }

    fun setCropRect(rect: RectF) {
        cropRect.set(rect)
        if (viewBitmap != null) {
            currentImageMatrix.reset()
            onImageLaidOut()
            imageMatrix = currentImageMatrix
        }
    }

    private fun effectiveCrop(): RectF = if (!cropRect.isEmpty) cropRect else RectF(0f, 0f, width.toFloat(), height.toFloat())

    override fun onImageLaidOut() {
        val bm = viewBitmap ?: return
        val crop = effectiveCrop()
        if (crop.isEmpty) return
        minScale = max(crop.width() / bm.width, crop.height() / bm.height)
        currentImageMatrix.setScale(minScale, minScale)
        currentImageMatrix.postTranslate(crop.centerX() - bm.width * minScale / 2, crop.centerY() - bm.height * minScale / 2)
    }

    override fun postScale(deltaScale: Float, px: Float, py: Float) {
        val target = (currentScale * deltaScale).coerceIn(minScale, minScale * maxScaleMultiplier)
        super.postScale(target / currentScale, px, py)
    }

    /** Turns the image about the crop rectangle's centre. */
    fun postRotate(deltaAngle: Float) = effectiveCrop().let { postRotate(deltaAngle, it.centerX(), it.centerY()) }

    /** Moves (and if needed scales) the image so that it covers the whole crop rectangle (not animated here). */
    @JvmOverloads
    fun setImageToWrapCropBounds(animate: Boolean = true) {
        val bm = viewBitmap ?: return
        val crop = effectiveCrop()
        if (currentScale < minScale) super.postScale(minScale / currentScale, crop.centerX(), crop.centerY())
        val shown = RectF(0f, 0f, bm.width.toFloat(), bm.height.toFloat()).also { currentImageMatrix.mapRect(it) }
        var dx = 0f
        var dy = 0f
        if (shown.left > crop.left) dx = crop.left - shown.left else if (shown.right < crop.right) dx = crop.right - shown.right
        if (shown.top > crop.top) dy = crop.top - shown.top else if (shown.bottom < crop.bottom) dy = crop.bottom - shown.bottom
        postTranslate(dx, dy)
    }

    /** Cuts the part of the bitmap under the crop rectangle, writes it to the output Uri and reports on the main thread. */
    fun cropAndSaveImage(format: Bitmap.CompressFormat, quality: Int, callback: BitmapCropCallback?) {
        val bm = viewBitmap
        val out = imageOutputUri
        if (bm == null || out == null) {
            callback?.onCropFailure(IllegalStateException("no image or output uri"))
            return
        }
        setImageToWrapCropBounds()
        val inverse = Matrix().also { currentImageMatrix.invert(it) }
        val area = RectF(effectiveCrop()).also { inverse.mapRect(it) }
        val x = area.left.roundToInt().coerceIn(0, bm.width - 1)
        val y = area.top.roundToInt().coerceIn(0, bm.height - 1)
        val w = area.width().roundToInt().coerceIn(1, bm.width - x)
        val h = area.height().roundToInt().coerceIn(1, bm.height - y)
        worker.execute {
            try {
                val cropped = Bitmap.createBitmap(bm, x, y, w, h)
                val stream = if (out.scheme == "file" || out.scheme == null) FileOutputStream(File(out.path!!).also { it.parentFile?.mkdirs() })
                else context.contentResolver.openOutputStream(out) ?: throw IllegalStateException("cannot write $out")
                stream.use { cropped.compress(format, quality, it) }
                post { callback?.onBitmapCropped(out, x, y, w, h) }
            } catch (e: Throwable) {
                post { callback?.onCropFailure(e) }
            }
        }
    }

    companion object {
        private val worker = Executors.newSingleThreadExecutor { r -> Thread(r, "ucrop").apply { isDaemon = true } }
    }
}
