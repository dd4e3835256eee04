/*
 * Centre-crops an image from a local file or an http(s) URL to a width-to-height ratio and writes
 * it to the cache directory as a JPEG at quality 90. It returns the file's absolute path, or ""
 * after logging any exception. cropCircle and cropDetail differ only in ratio and file-name
 * prefix, and both call crop. crop recycles the bitmaps it decodes or creates, but leaves a
 * Glide-loaded source to Glide.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.manage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream

/**
 * 图片裁剪管理类：
 * 1. cropCircle：按 1:1 比例居中裁剪，输入源图路径/URL，返回裁剪后的本地临时文件路径。
 * 2. cropDetail：按 3:4 比例居中裁剪，输入源图路径/URL，返回同上。
 * 3. 支持本地文件路径和网络图片 URL，网络图会先下载。
 * 4. 裁剪后的文件保存在应用缓存目录，失败时返回 ""。
 */
object PhotoCropManage {

    private const val TAG = "PhotoCropManage"

    /**
     * 1:1 居中裁剪
     *
     * @param activity  用于加载图片和获取缓存目录
     * @param sourcePath  图片路径或网络 URL
     * @return 裁剪后的本地临时文件路径（失败为 ""）
     */
    fun cropCircle(
        activity: androidx.appcompat.app.AppCompatActivity,
        sourcePath: String
    ): String {
        return crop(activity, sourcePath, 1.0f, "circle_crop")
    }

    /**
     * 详情区域裁剪
     * 裁剪比例为 3:4（宽:高），中间裁剪。
     *
     * @param activity  用于加载图片和获取缓存目录
     * @param sourcePath  图片路径或网络 URL
     * @return 裁剪后的本地临时文件路径（失败为 ""）
     */
    fun cropDetail(
        activity: androidx.appcompat.app.AppCompatActivity,
        sourcePath: String
    ): String {
        return crop(activity, sourcePath, 0.75f, "detail_crop")
    }

    /**
     * 核心裁剪逻辑
     *
     * @param imageSource  图片路径或网络 URL
     * @param ratio  裁剪比例（宽/高），圆形裁剪传 1.0，3:4 传 0.75
     * @param tag  输出文件名前缀
     */
    private fun crop(
        activity: androidx.appcompat.app.AppCompatActivity,
        imageSource: String,
        ratio: Float,
        tag: String
    ): String {
        // These are declared outside the try so that finally can release whatever was created
        // before a failure.
        var loadedBitmap: Bitmap? = null
        var croppedBitmap: Bitmap? = null
        var loadedFromGlide = false

        return try {
            val source = if (imageSource.startsWith("http://") || imageSource.startsWith("https://")) {
                loadedFromGlide = true
                // submit().get() blocks the calling thread until Glide delivers the bitmap.
                Glide.with(activity).asBitmap().load(imageSource).submit().get()
            } else {
                val file = File(imageSource)
                require(file.isFile) { "源图片不存在: $imageSource" }
                BitmapFactory.decodeFile(file.absolutePath)
                    ?: throw IllegalStateException("无法读取图片: $imageSource")
            }
            loadedBitmap = source

            // getOrThrow rethrows any crop failure into the outer catch.
            val cropped = runCatching {
                val srcWidth = source.width
                val srcHeight = source.height

                // 计算裁剪区域：中间裁剪，保持 ratio 比例
                val (cropWidth, cropHeight) = if (srcWidth.toFloat() / srcHeight > ratio) {
                    // 源图更宽，以高度为基准
                    val w = (srcHeight * ratio).toInt().coerceAtLeast(1)
                    w to srcHeight
                } else {
                    // 源图更高（或宽高比小于 ratio），以宽度为基准
                    val h = (srcWidth / ratio).toInt().coerceAtLeast(1)
                    srcWidth to h
                }

                // Halving the leftover space centres the window. For example, a 1200x800 source
                // with ratio 0.75 gives 1.5 > 0.75, so the crop is 600x800 with left = 300 and top
                // = 0. coerceAtLeast(1) above keeps a side positive when truncation would give 0.
                val left = ((srcWidth - cropWidth) / 2).coerceAtLeast(0)
                val top = ((srcHeight - cropHeight) / 2).coerceAtLeast(0)
                // When the window covers the whole source, createBitmap can return the source
                // bitmap itself.
                Bitmap.createBitmap(source, left, top, cropWidth, cropHeight)
            }.getOrThrow()
            croppedBitmap = cropped

            // The timestamp gives each crop its own file; nothing here deletes older files.
            val outputFile = File(activity.cacheDir, "${tag}_${System.currentTimeMillis()}.jpg")
            FileOutputStream(outputFile).use { out ->
                check(cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) { "保存裁剪图片失败" }
            }
            // The path is returned only after compress reports success; otherwise check throws and
            // the result is "".
            outputFile.absolutePath
        } catch (e: Exception) {
            Log.e(TAG, "默认裁剪失败: $imageSource", e)
            ""
        } finally {
            // 释放源图和裁剪结果占用的位图内存
            if (croppedBitmap != null && croppedBitmap !== loadedBitmap && !croppedBitmap.isRecycled) {
                croppedBitmap.recycle()
            }
            // A source Glide loaded stays Glide's (it may be cached or pooled); only a decoded file is recycled.
            if (loadedBitmap != null && !loadedFromGlide && !loadedBitmap.isRecycled) {
                loadedBitmap.recycle()
            }
        }
    }
}
