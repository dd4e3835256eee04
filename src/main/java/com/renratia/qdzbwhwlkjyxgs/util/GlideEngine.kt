package com.renratia.qdzbwhwlkjyxgs.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * Glide engine
 */
class GlideEngine private constructor() : ImageEngine {
    /**
     * Load image
     *
     * @param context   Current context
     * @param url       Resource address
     * @param imageView Loading map
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Nothing is loaded when ActivityCompatHelper rejects the context.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Load image
     *
     * @param context   Current context
     * @param url       Resource address
     * @param imageView Loading map
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, width: Int, height: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .override(width, height)
            .into(imageView)
    }

    /**
     * Load image
     *
     * @param context   Current context
     * @param url       Resource address
     * @param imageView Loading map
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Album covers are decoded as 180×180 bitmaps. CenterCrop runs before a0_2.
        Glide.with(context).asBitmap().load(url).override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .into(imageView)
    }

    /**
     * Load image
     *
     * @param context   Current context
     * @param url       Resource address
     * @param imageView Loading map
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Grid thumbnails are 200×200 and centre-cropped.
        Glide.with(context).load(url).override(200, 200)
            .centerCrop().into(imageView)
    }

    /**
     * Pause request
     *
     * @param context Current context
     */
    override fun pauseRequests(context: Context) {
        // Requests stay paused until resumeRequests is called for the same context.
        Glide.with(context).pauseRequests()
    }

    /**
     * Turn on the request
     *
     * @param context Current context
     */
    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    /**
     * There is one shared instance, created on first use.
     */
    companion object {
        private var instance: GlideEngine? = null

        /**
         * Create GlideEngine
         *
         * @return GlideEngine
         */
        fun createGlideEngine(): GlideEngine {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            if (null == instance) {
                synchronized(GlideEngine::class.java) {
                    if (null == instance) {
                        instance = GlideEngine()
                    }
                }
            }
            return instance!!
        }
    }
}
