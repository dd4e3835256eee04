/*
 * Hosts a uCrop-based image editor. initView turns the "sourcePath" extra into a file Uri and
 * passes it, with a new cache-file destination, to initUCrop, which styles the overlay, fixes a
 * 9:16 crop ratio with rotation off and loads the image. Button clicks go through companion
 * helpers that take the activity as an argument. Done crops to JPEG, runs the result through
 * compressPathIfNeeded and returns the final path as "cropPath" with RESULT_OK; cancel and crop
 * failure finish without setting a result. initUCrop must assign gestureCropImageView before any
 * reset or done click reaches it.
 */
package com.renratia.app.mine.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityCustomCropBinding
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView
import java.io.File
import java.io.FileOutputStream
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class CustomCropActivity : BaseTitleActivity<ActivityCustomCropBinding>() {

    var TAG = "CustomCropActivity"
    /**
     * Set only after the image has loaded, through recordCurrentScale; it stays 0 until then.
     */
    var currentScale: Float? = 0f
    lateinit var gestureCropImageView: GestureCropImageView
    private lateinit var overlayView: OverlayView

    override fun getViewBinding(inflater: LayoutInflater): ActivityCustomCropBinding {
        return ActivityCustomCropBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitleText("调整图片")

        // Without a "sourcePath" extra, setup stops here and no image is loaded.
        val sourcePath = intent.getStringExtra("sourcePath") ?: return
        val sourceUri = Uri.fromFile(File(sourcePath))

        // The timestamp in the name gives each session its own destination file in cacheDir.
        val destinationUri = Uri.fromFile(File(cacheDir, "custom_crop_${System.currentTimeMillis()}.jpg"))

        initUCrop(sourceUri, destinationUri)
    }

    /**
     * 自动裁剪为 4:3 文件
     */
    private fun autoCropTo43(path: String): String {
        // Returns an empty string when the file is missing, cannot be decoded or any step throws,
        // so callers check for "" instead of catching.
        return try {
            val file = File(path)
            if (!file.exists()) return ""

            val bitmap = BitmapFactory.decodeFile(path) ?: return ""
            val width = bitmap.width
            val height = bitmap.height
            val targetRatio = 4f / 3f

            var cropW = width
            var cropH = height
            var left = 0
            var top = 0

            // Center-crops to 4:3. A wider image keeps its full height and trims equal margins
            // left and right; otherwise it keeps its full width and trims top and bottom. Example:
            // 4000x2000 has ratio 2 > 1.33, so cropW = 2666 and left = 667.
            if (width.toFloat() / height.toFloat() > targetRatio) {
                cropW = (height * targetRatio).toInt()
                left = (width - cropW) / 2
            } else {
                cropH = (width / targetRatio).toInt()
                top = (height - cropH) / 2
            }

            val cropped = Bitmap.createBitmap(bitmap, left, top, cropW, cropH)
            val out = File(cacheDir, "crop_43_${System.currentTimeMillis()}.jpg")
            FileOutputStream(out).also {
                cropped.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
                it.close()
            }
            // Both bitmaps are recycled only after the JPEG has been written.
            if (!bitmap.isRecycled) bitmap.recycle()
            if (!cropped.isRecycled) cropped.recycle()
            out.absolutePath
        } catch (e: Exception) {
            Log.e(TAG, "自动裁剪 4:3 失败", e)
            ""
        }
    }

    /**
     * 对裁剪后的文件进行大小压缩：
     * - 不超过 1MB 不压缩
     * - 大于 1MB 使用 Luban 压缩
     */
    fun compressPathIfNeeded(path: String, callback: (String) -> Unit) {
        // An empty path, such as a crop result with no path, is passed straight back so the caller
        // still gets a callback.
        if (path.isEmpty()) {
            callback("")
            return
        }
        val srcFile = File(path)
        // Missing files and files of at most 1048576 bytes are returned unchanged; only larger
        // files reach Luban.
        if (!srcFile.exists() || srcFile.length() <= 1024 * 1024) {
            callback(path)
            return
        }
        val listener = object : OnNewCompressListener {
            override fun onStart() {}

            override fun onSuccess(source: String?, compressFile: File?) {
                // Falls back to the original path when Luban gives no output file. The error
                // branch also returns the original path, so the caller always receives some path.
                callback(compressFile?.absolutePath ?: path)
            }

            override fun onError(source: String?, e: Throwable?) {
                Log.e(TAG, "Luban 压缩失败: ${e?.message}")
                callback(path)
            }
        }
        val builder = Luban.with(this)
        builder.load(path) // 对单文件进行压缩
        builder.ignoreBy(1024)
        builder.setCompressListener(listener)
        builder.launch()
    }

    private fun initUCrop(sourceUri: Uri, destinationUri: Uri) {

        // 2. 从 Binding 中提取组件
        val bindingView = binding.ucropView
        gestureCropImageView = bindingView.cropImageView
        overlayView = bindingView.overlayView

        // 3. 样式配置
        overlayView.setShowCropFrame(true)
        overlayView.setShowCropGrid(true)
        overlayView.setCropFrameColor(Color.parseColor("#4dffffff"))
        overlayView.setCropFrameStrokeWidth(4)
        overlayView.setCropGridColor(Color.parseColor("#4dffffff"))
        overlayView.setCropGridStrokeWidth(1)

        // 4. 比例设置 (9:16)
        gestureCropImageView.targetAspectRatio = 9f / 16f
        gestureCropImageView.isRotateEnabled = false
        gestureCropImageView.setMaxScaleMultiplier(10f)

        // 5. 图片加载监听
        gestureCropImageView.setTransformImageListener(object : TransformImageView.TransformImageListener {
            override fun onLoadComplete() {
                // 加载完成后记录当前缩放比
                gestureCropImageView.post { recordCurrentScale(this@CustomCropActivity) }
            }

            override fun onLoadFailure(e: Exception) {
            }

            override fun onRotate(currentAngle: Float) {
            }

            override fun onScale(currentScale: Float) {
            }
        })

        try {
            // 6. 设置路径
            gestureCropImageView.setImageUri(sourceUri, destinationUri, false)
        } catch (e: Exception) {
            finish()
        }
    }

    override fun initEvent() {
        // 取消：直接关闭
        binding.llCancel.setOnClickListener { onCancelClick(this, it) }

        // 重置：点击 Reset 按钮触发
        binding.llReset.setOnClickListener { onResetClick(this, it) }

        // 完成：裁剪并保存
        binding.llDone.setOnClickListener { onDoneClick(this, it) }
    }

    private fun cropAndSave() {
        // Writes the crop as a quality-100 JPEG to the destination Uri chosen in initUCrop, then
        // hands it to compression.
        gestureCropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 100, object : BitmapCropCallback {
            override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                // A null path becomes "", which compressPathIfNeeded passes through, so "cropPath"
                // can come back empty.
                val resultPath = resultUri.path ?: ""

                compressPathIfNeeded(resultPath) { finalPath ->
                    finishWithPath(this@CustomCropActivity, finalPath)
                }
            }

            override fun onCropFailure(t: Throwable) {
                finish()
            }
        })
    }

    companion object {

        /**
         * Called from the compression callback; the caller reads the path from the "cropPath"
         * extra.
         */
        private fun finishWithPath(activity: CustomCropActivity, finalPath: String) {
            val data = Intent().apply {
                putExtra("cropPath", finalPath)
            }
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }

        private fun recordCurrentScale(activity: CustomCropActivity) {
            activity.currentScale = activity.gestureCropImageView.currentScale
        }

        private fun onCancelClick(activity: CustomCropActivity, view: View) {
            activity.finish()
        }

        private fun onResetClick(activity: CustomCropActivity, view: View) {
            activity.gestureCropImageView.let { crop ->
                // 1. 旋转归零
                crop.postRotate(-crop.currentAngle)

                // 2. 还原到最小缩放
                val targetScale = crop.minScale
                val currentScale = crop.currentScale
                if (currentScale > 0 && targetScale > 0) {
                    // Scaling by target/current returns to minScale around the view center; for
                    // example, a current scale of 3.0 and a minimum of 1.5 give a factor of 0.5.
                    val scaleFactor = targetScale / currentScale
                    crop.postScale(scaleFactor, crop.width / 2f, crop.height / 2f)
                }

                // 3. 居中校准（计算中心偏移并位移回视图中心）
                crop.drawable?.let { drawable ->
                    val imageCenter = floatArrayOf(drawable.intrinsicWidth / 2f, drawable.intrinsicHeight / 2f)
                    // Maps the drawable's center through the current matrix into view coordinates,
                    // so the offset to the view center can be measured.
                    crop.imageMatrix.mapPoints(imageCenter)

                    val dx = crop.width / 2f - imageCenter[0]
                    val dy = crop.height / 2f - imageCenter[1]
                    crop.postTranslate(dx, dy)
                }

                // Snaps the image back so it covers the crop bounds, passing true for an animated
                // move.
                crop.setImageToWrapCropBounds(true)

                Log.i(activity.TAG, "还原逻辑执行完毕：已重置旋转、缩放并物理居中")
            }
        }

        private fun onDoneClick(activity: CustomCropActivity, view: View) {
            // The result arrives only through the crop and compression callbacks; this call
            // returns before they run.
            activity.cropAndSave()
        }
    }
}
