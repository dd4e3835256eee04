/*
 * SVGA parse callback for the fragment. Either outcome closes the source stream. Success plays the
 * animation only while the fragment still has a view, and failure finishes the current emoji.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import android.util.Log
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.InputStream

internal class PlaySvgViewCallback(
    private val fragment: IMMsgListFragment,
    private val url: String,
    private val inputStream: InputStream
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        Log.i(fragment.TAG, "onComplete: ${url}")
        inputStream.close()
        // Parsing can complete after the view is gone, so the binding is left untouched then.
        if (fragment.view == null) return
        fragment.binding.ivSvga.setVideoItem(videoItem)
        fragment.binding.ivSvga.startAnimation()
    }

    override fun onError() {
        Log.i(fragment.TAG, "onError: ${url}")
        inputStream.close()
        fragment.finishCurrentEmoji()
    }
}
