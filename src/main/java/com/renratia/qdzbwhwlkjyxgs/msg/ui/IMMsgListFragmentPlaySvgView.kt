/*
 * Opens the URL on the IO dispatcher, then decodes the stream with the shared SVGA parser on the
 * main dispatcher; any exception is logged and finishCurrentEmoji runs on main instead.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.opensource.svgaplayer.SVGAParser
import java.net.URL

/**
 * 根据表情地址获取表情动画并播放
 */
suspend fun IMMsgListFragment.playSvgView(url: String) {
    withContext(Dispatchers.IO) {
        try {
            val inputStream = URL(url).openStream()
            // The opened stream goes both to the parser and to PlaySvgViewCallback, along with the
            // fragment and url.
            withContext(Dispatchers.Main) {
                SVGAParser.shareParser().decodeFromInputStream(
                    inputStream!!, url, PlaySvgViewCallback(this@playSvgView, url, inputStream),
                    true, null
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "play emoji failed: " + url, e)
            withContext(Dispatchers.Main) {
                finishCurrentEmoji()
            }
        }
    }
}
