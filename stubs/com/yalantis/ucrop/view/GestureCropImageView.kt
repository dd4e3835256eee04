// Replaces uCrop's GestureCropImageView (not served): drag moves, pinch scales, two-finger turn rotates the image under the crop frame.
package com.yalantis.ucrop.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import kotlin.math.atan2

open class GestureCropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CropImageView(context, attrs, defStyleAttr) {

    var isScaleEnabled = true
    var isRotateEnabled = true
    private var lastX = 0f
    private var lastY = 0f
    private var lastAngle = Float.NaN
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (isScaleEnabled) postScale(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        val x = (0 until event.pointerCount).map { event.getX(it) }.average().toFloat()
        val y = (0 until event.pointerCount).map { event.getY(it) }.average().toFloat()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> { lastX = x; lastY = y; lastAngle = Float.NaN }
            MotionEvent.ACTION_MOVE -> {
                postTranslate(x - lastX, y - lastY)
                lastX = x; lastY = y
                if (isRotateEnabled && event.pointerCount > 1) {
                    val angle = Math.toDegrees(atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())).toFloat()
                    if (!lastAngle.isNaN()) postRotate(angle - lastAngle, x, y)
                    lastAngle = angle
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setImageToWrapCropBounds()
        }
        return true
    }
}
