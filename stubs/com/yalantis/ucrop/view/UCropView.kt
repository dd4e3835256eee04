// Replaces uCrop's UCropView (not served): a GestureCropImageView under an OverlayView, sharing one crop rectangle.
package com.yalantis.ucrop.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class UCropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val cropImageView = GestureCropImageView(context)
    val overlayView = OverlayView(context)

    init {
        addView(cropImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(overlayView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        overlayView.onCropRectChanged = { cropImageView.setCropRect(it) }
        cropImageView.onAspectRatioChanged = { overlayView.setTargetAspectRatio(it) }
    }

    override fun shouldDelayChildPressedState() = false
}
