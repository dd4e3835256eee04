// Replaces SVGAPlayer's view (not served): holds the movie and reports playback ends; it shows no animation.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr) {

    var loops = 0
    var callback: SVGACallback? = null
    var isAnimating = false
        private set
    private var videoItem: SVGAVideoEntity? = null
    private val finish = Runnable {
        if (isAnimating) {
            isAnimating = false
            callback?.onFinished()
        }
    }

    @JvmName("setCallbackListener")
    fun setCallback(callback: SVGACallback?) {
        this.callback = callback
    }

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        this.videoItem = videoItem
    }

    /** Plays the movie; with a loop count the play ends at once (no frames are drawn). */
    fun startAnimation() {
        if (videoItem == null) return
        removeCallbacks(finish)
        isAnimating = true
        if (loops > 0) post(finish)
    }

    fun stopAnimation(clear: Boolean) {
        removeCallbacks(finish)
        if (isAnimating) {
            isAnimating = false
            callback?.onPause()
        }
        if (clear) clear()
    }

    fun stopAnimation() = stopAnimation(false)

    fun clear() {
        videoItem = null
        setImageDrawable(null)
    }
}
