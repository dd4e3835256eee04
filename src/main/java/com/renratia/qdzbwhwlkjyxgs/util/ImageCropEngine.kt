/*
 * Launches the uCrop screen for a picture chosen in the picture selector, through the selector's
 * CropFileEngine hook. onStartCrop builds the crop options from app colors and opens uCrop on the
 * source and destination URIs plus the selector's list of paths. It then plugs in a Glide-backed
 * image loader and starts the crop activity from the given fragment. uCrop calls back into the two
 * loadImage methods to show thumbnails and to decode the bitmap being cropped.
 */
package com.renratia.qdzbwhwlkjyxgs.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.renratia.app.R
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.UCropImageEngine
import java.util.ArrayList

class ImageCropEngine : CropFileEngine {
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment is added to an activity.
        val context = fragment.requireContext()

        // 1. 使用官方的 UCrop.Options 构建配置
        val options = UCrop.Options().apply {
            // --- 标题栏颜色 ---
            setToolbarTitle("调整图片")
            // One dark color is reused for the toolbar, status bar and root background, so the
            // whole crop screen shares one background.
            val bgDark = ContextCompat.getColor(context, R.color.bg_dark)
            // 设置顶部标题栏颜色并同步状态栏
            setToolbarColor(bgDark)
            setStatusBarColor(bgDark)
            setRootViewBackgroundColor(bgDark)
            // 设置标题文字颜色为白色
            setToolbarWidgetColor(ContextCompat.getColor(context, R.color.white))
            
            // --- 底部工具栏 ---
            setHideBottomControls(false)
            setActiveControlsWidgetColor(ContextCompat.getColor(context, R.color.white))
            
            // --- 裁剪框样式 ---
            setShowCropFrame(true)
            setShowCropGrid(true)
            setCropFrameColor(ContextCompat.getColor(context, R.color.white))
            setCropGridColor(ContextCompat.getColor(context, R.color.divider_gray))
            setCropFrameStrokeWidth(2)
            
            // --- 功能设置 ---
            setAllowedGestures(UCropActivity.ALL, UCropActivity.NONE, UCropActivity.NONE)
            // Free-style cropping lets the user drag the frame edges, so the 9:16 ratio set below
            // is only the starting shape.
            setFreeStyleCropEnabled(true) 
            setCircleDimmedLayer(false)
            isDragCropImages(true)
        }

        // 2. 配置 UCrop
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            .withOptions(options)
            .withAspectRatio(9f, 16f)
            

        // 3. 设置 Glide 加载引擎
        uCrop.setImageEngine(object : UCropImageEngine {
            // Used for thumbnails; it returns without loading when the helper rejects the context,
            // so Glide is never started on that context.
            override fun loadImage(context: Context, url: String, imageView: ImageView) {
                if (!ActivityCompatHelper.assertValidRequest(context)) {
                    return
                }
                Glide.with(context).load(url).into(imageView)
            }

            // Decodes the image to a Bitmap at the requested width and height and hands it to
            // uCrop through call.
            override fun loadImage(context: Context, url: Uri, width: Int, height: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>) {
                val bitmapBuilder = Glide
                    .with(context)
                    .asBitmap()
                val glide = bitmapBuilder.load(url)
                
                // android.resource URIs get the resource theme and signature inside Glide's own
                // load(Uri); every scheme uses the request as built.
                val resizedGlide = if ("android.resource" == url.scheme) {
                    glide
                } else {
                    glide
                }
                // override makes Glide decode at the size uCrop asked for instead of the source
                // size.
                val requestBuilder = resizedGlide.override(width, height)
                requestBuilder.into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                        call.onCall(resource)
                    }

                    // Nothing from the bitmap is held here, so clearing needs no cleanup.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Ignored
                    }
                })
            }
        })

        // 4. 启动裁剪
        uCrop.start(fragment.requireActivity(), fragment, requestCode)
    }
}
