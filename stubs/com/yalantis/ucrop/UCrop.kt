// Replaces uCrop's builder (the fork the app uses is not served): packs the source, output and options into an Intent for UCropActivity.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment

class UCrop private constructor(source: Uri, destination: Uri, dataSource: ArrayList<String>?) {
    private val extras = Bundle().apply {
        putParcelable(EXTRA_INPUT_URI, source)
        putParcelable(EXTRA_OUTPUT_URI, destination)
        if (dataSource != null) putStringArrayList(EXTRA_CROP_DATA_SOURCE, dataSource)
    }

    fun withAspectRatio(x: Float, y: Float): UCrop = apply {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x)
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y)
    }

    fun withOptions(options: Options): UCrop = apply { extras.putAll(options.optionBundle) }

    fun setImageEngine(engine: UCropImageEngine?) {
        imageEngine = engine
    }

    fun getIntent(context: Context): Intent = Intent(context, UCropActivity::class.java).putExtras(extras)

    fun start(activity: Activity, requestCode: Int = REQUEST_CROP) = activity.startActivityForResult(getIntent(activity), requestCode)

    @Suppress("DEPRECATION")
    fun start(context: Context, fragment: Fragment, requestCode: Int = REQUEST_CROP) =
        fragment.startActivityForResult(getIntent(context), requestCode)

    class Options {
        val optionBundle = Bundle()

        fun setToolbarTitle(title: String?) = optionBundle.putString(EXTRA_UCROP_TITLE_TEXT_TOOLBAR, title)
        fun setToolbarColor(color: Int) = optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color)
        fun setStatusBarColor(color: Int) = optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color)
        fun setRootViewBackgroundColor(color: Int) = optionBundle.putInt(EXTRA_UCROP_ROOT_VIEW_BACKGROUND_COLOR, color)
        fun setToolbarWidgetColor(color: Int) = optionBundle.putInt(EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, color)
        fun setHideBottomControls(hide: Boolean) = optionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide)
        fun setActiveControlsWidgetColor(color: Int) = optionBundle.putInt(EXTRA_UCROP_COLOR_CONTROLS_WIDGET_ACTIVE, color)
        fun setShowCropFrame(show: Boolean) = optionBundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show)
        fun setShowCropGrid(show: Boolean) = optionBundle.putBoolean(EXTRA_SHOW_CROP_GRID, show)
        fun setCropFrameColor(color: Int) = optionBundle.putInt(EXTRA_CROP_FRAME_COLOR, color)
        fun setCropGridColor(color: Int) = optionBundle.putInt(EXTRA_CROP_GRID_COLOR, color)
        fun setCropFrameStrokeWidth(width: Int) = optionBundle.putInt(EXTRA_CROP_FRAME_STROKE_WIDTH, width)
        fun setAllowedGestures(tabScale: Int, tabRotate: Int, tabAspectRatio: Int) =
            optionBundle.putIntArray(EXTRA_ALLOWED_GESTURES, intArrayOf(tabScale, tabRotate, tabAspectRatio))
        fun setFreeStyleCropEnabled(enabled: Boolean) = optionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled)
        fun setCircleDimmedLayer(circle: Boolean) = optionBundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, circle)
        fun isDragCropImages(drag: Boolean) = optionBundle.putBoolean(EXTRA_DRAG_IMAGES, drag)
    }

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96
        private const val P = "com.yalantis.ucrop"
        const val EXTRA_INPUT_URI = "$P.InputUri"
        const val EXTRA_OUTPUT_URI = "$P.OutputUri"
        const val EXTRA_OUTPUT_CROP_ASPECT_RATIO = "$P.CropAspectRatio"
        const val EXTRA_OUTPUT_IMAGE_WIDTH = "$P.ImageWidth"
        const val EXTRA_OUTPUT_IMAGE_HEIGHT = "$P.ImageHeight"
        const val EXTRA_OUTPUT_OFFSET_X = "$P.OffsetX"
        const val EXTRA_OUTPUT_OFFSET_Y = "$P.OffsetY"
        const val EXTRA_ERROR = "$P.Error"
        const val EXTRA_ASPECT_RATIO_X = "$P.AspectRatioX"
        const val EXTRA_ASPECT_RATIO_Y = "$P.AspectRatioY"
        const val EXTRA_CROP_DATA_SOURCE = "$P.DataSource"
        const val EXTRA_UCROP_TITLE_TEXT_TOOLBAR = "$P.UcropToolbarTitleText"
        const val EXTRA_TOOL_BAR_COLOR = "$P.ToolbarColor"
        const val EXTRA_STATUS_BAR_COLOR = "$P.StatusBarColor"
        const val EXTRA_UCROP_ROOT_VIEW_BACKGROUND_COLOR = "$P.UcropRootViewBackgroundColor"
        const val EXTRA_UCROP_WIDGET_COLOR_TOOLBAR = "$P.UcropToolbarWidgetColor"
        const val EXTRA_HIDE_BOTTOM_CONTROLS = "$P.HideBottomControls"
        const val EXTRA_UCROP_COLOR_CONTROLS_WIDGET_ACTIVE = "$P.UcropColorControlsWidgetActive"
        const val EXTRA_SHOW_CROP_FRAME = "$P.ShowCropFrame"
        const val EXTRA_SHOW_CROP_GRID = "$P.ShowCropGrid"
        const val EXTRA_CROP_FRAME_COLOR = "$P.CropFrameColor"
        const val EXTRA_CROP_GRID_COLOR = "$P.CropGridColor"
        const val EXTRA_CROP_FRAME_STROKE_WIDTH = "$P.CropFrameStrokeWidth"
        const val EXTRA_ALLOWED_GESTURES = "$P.AllowedGestures"
        const val EXTRA_FREE_STYLE_CROP = "$P.FreeStyleCrop"
        const val EXTRA_CIRCLE_DIMMED_LAYER = "$P.CircleDimmedLayer"
        const val EXTRA_DRAG_IMAGES = "$P.DragCropImages"

        /** The engine the crop screen loads its image with, set by the last builder. */
        @JvmStatic
        var imageEngine: UCropImageEngine? = null
            private set

        @JvmStatic
        fun of(source: Uri, destination: Uri, dataSource: ArrayList<String>? = null) = UCrop(source, destination, dataSource)
    }
}
