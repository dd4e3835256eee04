// Replaces SVGAPlayer's parser (not served): reads an .svga file (zip or zlib-packed movie) into an SVGAVideoEntity; callbacks on the main thread.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.InputStream
import java.util.concurrent.Executors

class SVGAParser(context: Context?) {
    private var context: Context? = context?.applicationContext

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    interface PlayCallback {
        fun onPlay(file: List<java.io.File>)
    }

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String,
        callback: ParseCompletion?,
        closeInputStream: Boolean = false,
        playCallback: PlayCallback? = null,
        alias: String? = null
    ) {
        worker.execute {
            val entity = try {
                SVGAVideoEntity.read(inputStream, cacheKey)
            } catch (e: Exception) {
                null
            } finally {
                if (closeInputStream) runCatching { inputStream.close() }
            }
            deliver(entity, callback)
        }
    }

    private fun deliver(entity: SVGAVideoEntity?, callback: ParseCompletion?) {
        main.post { if (entity != null) callback?.onComplete(entity) else callback?.onError() }
    }

    companion object {
        private val worker = Executors.newSingleThreadExecutor { r -> Thread(r, "svga-parser").apply { isDaemon = true } }
        private val main = Handler(Looper.getMainLooper())
        private val shared = SVGAParser(null)

        @JvmStatic
        fun shareParser(): SVGAParser = shared
    }
}
