// Replaces uCrop's crop screen (the fork the app uses is not served): the source image in a UCropView, a title bar and a done button that crops.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.UCropView

open class UCropActivity : Activity() {
    lateinit var uCropView: UCropView

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: Bundle()
        val input: Uri? = extras.getParcelable(UCrop.EXTRA_INPUT_URI)
        val output: Uri? = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI)
        val widgetColor = extras.getInt(UCrop.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, Color.WHITE)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(extras.getInt(UCrop.EXTRA_UCROP_ROOT_VIEW_BACKGROUND_COLOR, Color.BLACK))
        }
        val bar = FrameLayout(this).apply { setBackgroundColor(extras.getInt(UCrop.EXTRA_TOOL_BAR_COLOR, Color.BLACK)) }
        val pad = (12 * resources.displayMetrics.density).toInt()
        bar.addView(TextView(this).apply {
            text = extras.getString(UCrop.EXTRA_UCROP_TITLE_TEXT_TOOLBAR).orEmpty()
            setTextColor(widgetColor); setPadding(pad, pad, pad, pad)
        }, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        bar.addView(TextView(this).apply {
            text = "✕"; setTextColor(widgetColor); setPadding(pad, pad, pad, pad)
            setOnClickListener { setResult(RESULT_CANCELED); finish() }
        }, FrameLayout.LayoutParams(-2, -2, Gravity.START or Gravity.CENTER_VERTICAL))
        bar.addView(TextView(this).apply {
            text = "✓"; setTextColor(widgetColor); setPadding(pad, pad, pad, pad)
            setOnClickListener { cropAndSave() }
        }, FrameLayout.LayoutParams(-2, -2, Gravity.END or Gravity.CENTER_VERTICAL))
        root.addView(bar, LinearLayout.LayoutParams(-1, -2))
        uCropView = UCropView(this)
        root.addView(uCropView, LinearLayout.LayoutParams(-1, 0, 1f))
        setContentView(root)

        val x = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val y = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        val ratio = if (x > 0 && y > 0) x / y else 0f
        uCropView.cropImageView.targetAspectRatio = ratio
        uCropView.overlayView.apply {
            setTargetAspectRatio(ratio)
            setShowCropFrame(extras.getBoolean(UCrop.EXTRA_SHOW_CROP_FRAME, true))
            setShowCropGrid(extras.getBoolean(UCrop.EXTRA_SHOW_CROP_GRID, true))
            setCircleDimmedLayer(extras.getBoolean(UCrop.EXTRA_CIRCLE_DIMMED_LAYER, false))
            if (extras.containsKey(UCrop.EXTRA_CROP_FRAME_COLOR)) setCropFrameColor(extras.getInt(UCrop.EXTRA_CROP_FRAME_COLOR))
            if (extras.containsKey(UCrop.EXTRA_CROP_GRID_COLOR)) setCropGridColor(extras.getInt(UCrop.EXTRA_CROP_GRID_COLOR))
            if (extras.containsKey(UCrop.EXTRA_CROP_FRAME_STROKE_WIDTH)) setCropFrameStrokeWidth(extras.getInt(UCrop.EXTRA_CROP_FRAME_STROKE_WIDTH))
        }
        val gestures = extras.getIntArray(UCrop.EXTRA_ALLOWED_GESTURES)
        if (gestures != null) {
            uCropView.cropImageView.isScaleEnabled = gestures[0] == ALL || gestures[0] == SCALE
            uCropView.cropImageView.isRotateEnabled = gestures[0] == ALL || gestures[0] == ROTATE
        }
        if (input == null || output == null) {
            fail(IllegalArgumentException("both input and output Uri must be given"))
            return
        }
        val engine = UCrop.imageEngine
        if (engine != null && input.scheme != "file" && input.scheme != "content" && input.scheme != "android.resource") {
            uCropView.cropImageView.imageOutputUri = output
            engine.loadImage(this, input, 2048, 2048) { bitmap -> uCropView.cropImageView.setImageBitmap(bitmap) }
        } else {
            try {
                uCropView.cropImageView.setImageUri(input, output)
            } catch (e: Exception) {
                fail(e)
            }
        }
    }

    private fun cropAndSave() {
        uCropView.cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, object : BitmapCropCallback {
            override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                setResult(RESULT_OK, Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri)
                    .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, imageWidth / imageHeight.toFloat())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight)
                    .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, offsetX)
                    .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, offsetY))
                finish()
            }

            override fun onCropFailure(t: Throwable) = fail(t)
        })
    }

    private fun fail(t: Throwable) {
        setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, t))
        finish()
    }

    companion object {
        const val NONE = 0
        const val SCALE = 1
        const val ROTATE = 2
        const val ALL = 3
    }
}
