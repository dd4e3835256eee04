// Replaces uCrop's TransformImageView (not served): an ImageView showing a bitmap from a Uri through a scale/translate/rotate matrix.
package com.yalantis.ucrop.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import kotlin.math.atan2
import kotlin.math.sqrt

open class TransformImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr) {

    interface TransformImageListener {
        fun onLoadComplete()
        fun onLoadFailure(e: Exception)
        fun onRotate(currentAngle: Float)
        fun onScale(currentScale: Float)
    }

    protected val currentImageMatrix = Matrix()
    protected var transformListener: TransformImageListener? = null
    var imageInputUri: Uri? = null
        private set
    var imageOutputUri: Uri? = null
    var viewBitmap: Bitmap? = null
        private set

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setTransformImageListener(listener: TransformImageListener?) {
        transformListener = listener
    }

    /** Decodes [imageUri] (down-sampled to at most 2048 px a side) and shows it; the crop is written to [outputUri]. */
    @JvmOverloads
    open fun setImageUri(imageUri: Uri, outputUri: Uri?, isUseCustomBitmap: Boolean = false) {
        imageInputUri = imageUri
        imageOutputUri = outputUri
        try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(imageUri).use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            while (bounds.outWidth / sample > 2048 || bounds.outHeight / sample > 2048) sample *= 2
            val bitmap = context.contentResolver.openInputStream(imageUri).use {
                BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
            } ?: throw IllegalArgumentException("cannot decode $imageUri")
            setImageBitmap(bitmap)
        } catch (e: Exception) {
            transformListener?.onLoadFailure(e)
            throw e
        }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        viewBitmap = bm
        super.setImageBitmap(bm)
        currentImageMatrix.reset()
        onImageLaidOut()
        imageMatrix = currentImageMatrix
        if (bm != null) transformListener?.onLoadComplete()
    }

    /** Called when a new bitmap is set or the view is resized. */
    protected open fun onImageLaidOut() {}

    val currentScale: Float
        get() {
            val v = FloatArray(9).also { currentImageMatrix.getValues(it) }
            return sqrt(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y])
        }

    val currentAngle: Float
        get() {
            val v = FloatArray(9).also { currentImageMatrix.getValues(it) }
            return -(atan2(v[Matrix.MSKEW_X], v[Matrix.MSCALE_X]) * (180.0 / Math.PI)).toFloat()
        }

    open fun postScale(deltaScale: Float, px: Float, py: Float) {
        if (deltaScale != 0f) {
            currentImageMatrix.postScale(deltaScale, deltaScale, px, py)
            imageMatrix = currentImageMatrix
            transformListener?.onScale(currentScale)
        }
    }

    open fun postTranslate(deltaX: Float, deltaY: Float) {
        if (deltaX != 0f || deltaY != 0f) {
            currentImageMatrix.postTranslate(deltaX, deltaY)
            imageMatrix = currentImageMatrix
        }
    }

    open fun postRotate(deltaAngle: Float, px: Float, py: Float) {
        if (deltaAngle != 0f) {
            currentImageMatrix.postRotate(deltaAngle, px, py)
            imageMatrix = currentImageMatrix
            transformListener?.onRotate(currentAngle)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed && viewBitmap != null) {
            currentImageMatrix.reset()
            onImageLaidOut()
            imageMatrix = currentImageMatrix
        }
    }
}
