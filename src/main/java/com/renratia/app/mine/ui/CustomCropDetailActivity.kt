/*
 * Lets the user frame an image in a fixed 3:4 crop box and returns the cropped file's path to the
 * caller. initView reads the source path and, when it starts with http, downloads it through Glide
 * first. initUCrop then styles the uCrop overlay, configures the gesture view and loads the image
 * with a timestamped cache file as the crop target. Reset undoes rotation and zoom and recentres
 * the image. Done crops to JPEG, passes the file through compressPathIfNeeded, and returns the
 * final path as the cropPath extra with RESULT_OK; the click handlers check isInitialized because
 * the view is only assigned once initUCrop runs.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityCustomCropBinding
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView
import app.launch.launchInLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import java.io.File

class CustomCropDetailActivity : BaseTitleActivity<ActivityCustomCropBinding>() {

    var TAG = "CustomCropActivity"
    /**
     * Set once, after the image finishes loading, to the view's scale at that moment.
     */
    var currentScale: Float? = 0f
    private lateinit var overlayView: OverlayView
    /**
     * Assigned in initUCrop, so it stays unassigned while a remote image is still downloading.
     */
    lateinit  var   gestureCropImageView: GestureCropImageView
    override fun getViewBinding(inflater: LayoutInflater): ActivityCustomCropBinding {
        return ActivityCustomCropBinding.inflate(layoutInflater)
    }

    override fun initEvent() {
        binding.llCancel.setOnClickListener { finish() }
        binding.llDone.setOnClickListener { cropAndSave() }
        binding.llReset.setOnClickListener {
            // A tap before the image view is assigned does nothing.
            if (!::gestureCropImageView.isInitialized) return@setOnClickListener
            // 逻辑还原：在当前显示基础上叠加还原变换
            with(gestureCropImageView) {
                // 旋转变换：逆向旋转当前角度
                postRotate(-currentAngle)

                // 缩放变换：计算从当前的 currentScale 到初始 minScale 的比例
                val initialMinScale = minScale
                // Inside with, currentScale resolves to the view's live scale rather than the
                // activity field, because the with receiver is searched first; for example,
                // minScale 1.2 and current scale 3.0 give a factor of 0.4, which brings the image
                // back to 1.2.
                val currentViewScale = currentScale

                // Both values must be positive so the division cannot divide by zero or flip the
                // image.
                if (currentViewScale > 0 && initialMinScale > 0) {
                    // 计算缩放因子：目标值 / 当前值
                    val scaleFactor = initialMinScale / currentViewScale
                    // 以视图中心进行缩放，防止图片跑偏
                    postScale(scaleFactor, width / 2f, height / 2f)
                }

                // 将图片中心移动到视图中心
                drawable?.let { d ->
                    // 1. 获取图片中心点
                    val midPointX = d.intrinsicWidth / 2f
                    val midPointY = d.intrinsicHeight / 2f

                    // 2. 使用当前矩阵（已经过 postRotate 和 postScale）映射中心点
                    // 这样我们就能得到中心点在屏幕上经过缩放和旋转后的实际坐标
                    val currentCoords = FloatArray(2) { if (it == 0) midPointX else midPointY }
                    // The point is mapped after rotation and scaling so that the offset reflects
                    // where the centre really ends up.
                    imageMatrix.mapPoints(currentCoords)

                    // 3. 获取视图中心点
                    val viewCenterX = width / 2f
                    val viewCenterY = height / 2f

                    // 4. 计算偏移量并执行平移，使其重合
                    val deltaX = viewCenterX - currentCoords[0]
                    // For example, a 1080x1920 view has its centre at (540, 960); a mapped image
                    // centre of (700, 900) gives a shift of (-160, 60).
                    val deltaY = viewCenterY - currentCoords[1]

                    // 基于当前的矩阵进行平移补偿
                    postTranslate(deltaX, deltaY)
                }

                // 物理校正
                setImageToWrapCropBounds(true)
            }

            Log.i(TAG, "还原逻辑执行完毕：已重置旋转、缩放并物理居中")
        }
    }

    override fun initView() {
        setTitleText("调整图片")
        // Without the sourcePath extra, the screen returns here and loads no image.
        val path = intent.getStringExtra("sourcePath") ?: return
        Log.i(TAG, "initView: $path")
        // The millisecond timestamp gives each crop its own output file in the cache directory.
        val outDir = File(cacheDir, "detail_crop_${System.currentTimeMillis()}.jpg")
        val targetUri = Uri.fromFile(outDir)

        // The prefix check also matches https paths; anything else is treated as a local file
        // path.
        if (path.startsWith("http")) {
            launchInLifecycle(this) {
                // Glide's submit().get() blocks until the file is ready, so it runs on the IO
                // dispatcher.
                val file = withContext(Dispatchers.IO) {
                    Glide.with(this@CustomCropDetailActivity)
                        .asFile().load(path)
                        .submit().get()
                }
                val sourceUri = Uri.fromFile(file)
                initUCrop(sourceUri, targetUri)
            }.exceptionCallback = { _, t -> //协程执行失败 关闭activity
                Log.e(TAG, "图片下载失败", t)
                finish()
            }
        } else {
            val sourceUri = Uri.fromFile(File(path))
            initUCrop(sourceUri, targetUri)
        }
    }

    /**
     * 提取公用的 UCrop 初始化逻辑
     */
    private fun initUCrop(sourceUri: Uri, targetUri: Uri) {
        // 初始化 UCropView
        val uCropView = binding.ucropView
        gestureCropImageView = uCropView.cropImageView
        overlayView = uCropView.overlayView

        // 配置 Overlay (裁剪框 UI)
        with(overlayView) {
            setShowCropFrame(true)
            setShowCropGrid(true)
            setCropFrameColor(Color.parseColor("#4dffffff")) // 半透明白色边框
            setCropFrameStrokeWidth(4)
            setCropGridColor(Color.parseColor("#4dffffff")) // 半透明网格
            setCropGridStrokeWidth(1) // 网格细线
        }

        // 配置 GestureCropImageView
        with(gestureCropImageView) {
            // The ratio is width over height, so a frame 600 wide is 800 tall.
            targetAspectRatio = 0.75f // 3:4 比例
            // Rotation gestures are off, but reset still undoes any angle the view reports.
            isRotateEnabled = false
            setMaxScaleMultiplier(10.0f) // 允许放大 10 倍
            setTransformImageListener(object : TransformImageView.TransformImageListener {
                override fun onLoadComplete() {
                    // The scale is read in a posted runnable, so it is taken on a later pass of
                    // the message queue than the load callback.
                    gestureCropImageView.post {
                        this@CustomCropDetailActivity.currentScale = gestureCropImageView.currentScale
                    }
                }

                override fun onLoadFailure(e: Exception) {}
                override fun onRotate(currentAngle: Float) {}
                override fun onScale(currentScale: Float) {}
            })

            try {
                // If loading throws, the screen closes without setting a result.
                setImageUri(sourceUri, targetUri, false)
            } catch (e: Exception) {
                finish()
            }
        }
    }

    private fun cropAndSave() {
        if (!::gestureCropImageView.isInitialized) return
        // Quality 100 writes the crop to the target URI given to setImageUri, with no extra loss;
        // size is handled afterwards by compressPathIfNeeded.
        gestureCropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 100, object : BitmapCropCallback {
            override fun onBitmapCropped(resultUri: Uri, cropOffsetX: Int, cropOffsetY: Int, imageWidth: Int, imageHeight: Int) {
                // A null path becomes an empty string, which compressPathIfNeeded hands straight
                // back, so the caller receives an empty cropPath.
                val path = resultUri.path ?: ""
                compressPathIfNeeded(path) { finalPath ->
                    val data = Intent().apply { putExtra("cropPath", finalPath) }
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
            // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
            override fun onCropFailure(t: Throwable) {
                finish()
            }
        })
    }
    /**
     * 判断图片大小并决定是否压缩
     */
    fun compressPathIfNeeded(path: String, callback: (String) -> Unit) {
        // Each branch calls the callback exactly once: with an empty string, the original path, or
        // the compressed file's path.
        if (path.isEmpty()) {
            callback("")
            return
        }
        val file = File(path)
        // A missing file is passed through unchanged, not treated as an error.
        if (!file.exists()) {
            callback(path)
            return
        }
        // > 1M 开启压缩
        val sizeInByte = file.length()
        // The limit is 1,048,576 bytes, so a 1,500,000-byte crop is compressed and a file of
        // exactly 1,048,576 bytes is not.
        if (sizeInByte > 1024 * 1024) {
            val builder = Luban.with(this)
            builder.load(path)
            builder.ignoreBy(1024)
            builder.setCompressListener(object : OnNewCompressListener {
                override fun onError(s: String?, e: Throwable?) {
                    Log.e(TAG, "Luban 压缩失败: ${e?.message}")
                    // On a compression error, the uncompressed crop is still returned.
                    callback(path)
                }

                override fun onStart() {
                }

                override fun onSuccess(s: String?, file2: File?) {
                    // If Luban reports no file, the original path is used.
                    val finalPath = file2?.absolutePath ?: path
                    callback(finalPath)
                }
            })
            // On this branch, the callback is reached only through the listener above.
            builder.launch()
        } else {
            callback(path)
        }
    }
}
