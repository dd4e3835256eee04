/*
 * Lets the user pan and zoom an image under a circular mask over a square crop area, then returns
 * the cropped file path to the caller. initView reads the "sourcePath" extra: a value starting
 * with "http" is first downloaded to a local file, anything else is treated as a file path, and
 * both go to initUCrop. initUCrop assigns the two lateinit view fields, which is why the reset and
 * done handlers check them first and ignore taps made before setup. cropAndSave writes a JPEG
 * through uCrop, compresses it with Luban into cacheDir and finishes with RESULT_OK and a
 * "cropPath" extra.
 */
package com.renratia.app.mine.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import app.launch.launchInLifecycle
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityCustomCropBinding
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView
import java.io.File
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomCircleCropActivity : BaseTitleActivity<ActivityCustomCropBinding>() {

    private var TAG = "CustomCircleCropActivity"

    /**
     * Assigned only in initUCrop, which for URL sources runs only after the download finishes, so
     * these stay uninitialized until then.
     */
    private lateinit var gestureCropImageView: GestureCropImageView
    private lateinit var overlayView: OverlayView

    override fun getViewBinding(inflater: LayoutInflater): ActivityCustomCropBinding {
        return ActivityCustomCropBinding.inflate(layoutInflater)
    }

    override fun initEvent() {
        // 三个自定义按钮点击事件
        binding.llCancel.setOnClickListener {
            finish() // 取消直接关闭
        }

        // Reset undoes rotation by rotating by the negative of the current angle, scales back to
        // minScale, then recentres the image before snapping it to the crop bounds.
        binding.llReset.setOnClickListener {
            if (!::gestureCropImageView.isInitialized) return@setOnClickListener
            // 重置裁剪框
            gestureCropImageView.postRotate(-gestureCropImageView.currentAngle)
            val scale = gestureCropImageView.minScale
            val currentScale = gestureCropImageView.currentScale
            // Scaling is relative, so the factor is min over current; with current 3.0 and min 1.5
            // the image is scaled by 0.5 about the view centre. The guard prevents division by
            // zero.
            if (currentScale > 0 && scale > 0) {
                gestureCropImageView.postScale(scale / currentScale, gestureCropImageView.width / 2f, gestureCropImageView.height / 2f)
            }
            // The drawable centre is mapped through the image matrix to screen coordinates, and
            // the difference from the view centre becomes the translation. If there is no
            // drawable, this step is skipped.
            gestureCropImageView.drawable?.let { drawable ->
                val point = floatArrayOf(drawable.intrinsicWidth / 2f, drawable.intrinsicHeight / 2f)
                gestureCropImageView.imageMatrix.mapPoints(point)
                gestureCropImageView.postTranslate(
                    gestureCropImageView.width / 2f - point[0],
                    gestureCropImageView.height / 2f - point[1]
                )
            }
            // This pulls the image back inside the crop area in case the steps above left it
            // uncovered.
            gestureCropImageView.setImageToWrapCropBounds(true)
        }

        binding.llDone.setOnClickListener {
            if (!::gestureCropImageView.isInitialized) return@setOnClickListener
            cropAndSave()
        }
    }

    override fun initView() {
        setTitleText("调整图片")
        val sourcePath = intent.getStringExtra("sourcePath") ?: return
        Log.i(TAG, "initView: $sourcePath")
        // The timestamp gives each crop its own output file in cacheDir.
        val destUri = Uri.fromFile(File(cacheDir, "circle_crop_${System.currentTimeMillis()}.jpg"))

        // 下载 URL 图片到本地再初始化
        if (sourcePath.startsWith("http")) {
            // If the download throws, the exception callback logs it and closes the activity
            // without setting a result.
            launchInLifecycle {
                // 1. 在 IO 线程通过 Glide 下载图片文件
                val localFile = withContext(Dispatchers.IO) {
                    // The submit().get() call blocks until Glide has the file, which is why it
                    // runs on the IO dispatcher and not on the main thread.
                    Glide.with(this@CustomCircleCropActivity)
                        .asFile()
                        .load(sourcePath)
                        .submit()
                        .get()
                }

                // 2. 初始化裁剪
                initUCrop(Uri.fromFile(localFile), destUri)
            }.exceptionCallback = { scope, e ->
                Log.e(TAG, "图片下载失败", e)
                finish()
            }
        } else {
            initUCrop(Uri.fromFile(File(sourcePath)), destUri)
        }
    }

    private fun initUCrop(sourceUri: Uri, destUri: Uri) {
        // 获取 UCropView
        val ucropView = binding.ucropView
        gestureCropImageView = ucropView.cropImageView
        overlayView = ucropView.overlayView

        //1. 设置裁剪比例为圆形 (1:1)
        gestureCropImageView.targetAspectRatio = 1.0f

        //2. 配置叠加层 (OverlayView)
        overlayView.setTargetAspectRatio(1.0f)
        // Only the drawn mask is circular. The crop itself follows the 1:1 rectangle set on the
        // view and overlay.
        overlayView.setCircleDimmedLayer(true)  // 显示圆形遮罩层
        overlayView.setShowCropFrame(false)
        overlayView.setShowCropGrid(true)           // 显示网格线
        overlayView.setCropGridColor(Color.parseColor("#4dffffff"))
        overlayView.setCropGridStrokeWidth(1)
        overlayView.setDimmedColor(Color.parseColor("#AA000000"))

        //3. 限制操作类型
        gestureCropImageView.isRotateEnabled = false // 关闭旋转功能

        //4. 设置监听器并加载图片
        gestureCropImageView.setMaxScaleMultiplier(10.0f)
        // The listener callbacks are empty, so load success or failure after setImageUri has no
        // effect here.
        gestureCropImageView.setTransformImageListener(object : TransformImageView.TransformImageListener {
            override fun onLoadComplete() {
                // 图片加载成功
            }

            override fun onLoadFailure(e: Exception) {
                // 图片加载失败
            }

            override fun onRotate(currentAngle: Float) {}
            override fun onScale(currentScale: Float) {}
        })

        // 加载图片
        try {
            // A synchronous exception here closes the activity immediately.
            gestureCropImageView.setImageUri(sourceUri, destUri, false)
        } catch (e: Exception) {
            finish()
        }
    }

    private fun cropAndSave() {
        // The crop is saved at full JPEG quality. Size reduction is left to the Luban step that
        // follows.
        gestureCropImageView.cropAndSaveImage(
            Bitmap.CompressFormat.JPEG,
            100,
            object : BitmapCropCallback {
                override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                    // An empty path means there is no file to compress or return, so the activity
                    // closes without a result.
                    val croppedPath = resultUri.path.orEmpty()
                    if (croppedPath.isEmpty()) {
                        finish()
                        return
                    }
                    val compressor = Luban.with(this@CustomCircleCropActivity)
                    compressor.load(croppedPath)
                    compressor.putGear(100)
                    compressor.setTargetDir(cacheDir.absolutePath)
                    compressor.setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(source: String, compressedFile: File?) {
                            // A null compressed file falls back to the uncompressed crop, so the
                            // caller still receives a path.
                            val finalPath = compressedFile?.absolutePath ?: croppedPath
                            setResult(Activity.RESULT_OK, Intent().putExtra("cropPath", finalPath))
                            finish()
                        }
                        override fun onError(source: String, e: Throwable) {
                            // 压缩失败，使用原始裁剪图
                            setResult(Activity.RESULT_OK, Intent().putExtra("cropPath", croppedPath))
                            finish()
                        }
                    })
                    compressor.launch()
                }

                // No setResult is called here, so the caller receives Android's default
                // RESULT_CANCELED.
                override fun onCropFailure(t: Throwable) {
                    finish()
                }
            }
        )
    }
}
