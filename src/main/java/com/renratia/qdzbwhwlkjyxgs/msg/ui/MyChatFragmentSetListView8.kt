/*
 * Same tap-to-toggle voice playback as the ivVoiceIcon handler, but for messages whose icon is
 * ivVoiceIconRight. Stopping, resuming and the one-time decoding of the shared SVGA entity all
 * work the same way. When playback finishes, it only reports voivePlayFinishData and resets the
 * icon; voice_play is never changed and no row refresh is requested.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import android.view.View
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemMsgList
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser.ParseCompletion
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class MyChatFragmentSetListView8(private val fragment: MyChatFragment) : com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemClick(adapter: com.chad.library.adapter4.BaseQuickAdapter, view: View, i: Int) {
        val item = adapter.getItem(i) as ItemMsgList?
        val itemId = item?.id
        // A null item or voice_url ends the click here.
        val url = item?.voice_url ?: return

        val ivVoiceIcon = view.findViewById<SVGAImageView>(R.id.ivVoiceIconRight)

        // Nothing happens when the fragment has no player.
        if (fragment.player != null) {
            // --- 停止播放逻辑 ---
            if (fragment.player!!.isPlaying) {
                fragment.player!!.stop()
                // Tapping the message that is playing only stops it.
                if (fragment.player!!.currentPlayingId == item.id) {
                    return
                }
            }

            // --- 开始播放逻辑 ---
            fragment.player?.play(url) {
                // 语音播放结束后的回调
                fragment.voivePlayFinishData(itemId)
                // Icon work is posted to the UI thread because the finish callback may not run on
                // it.
                fragment.activity?.runOnUiThread { stopVoiceIcon(ivVoiceIcon) }
            }

            // --- SVGA 加载 ---
            val showVideo: (SVGAVideoEntity) -> Unit? = { videoItem -> fragment.showVideoOnUiThread(ivVoiceIcon, videoItem) }
            val cached = fragment.cachedVoiceVideoEntity
            // Parse the animation when nothing is cached or it could not be shown
            if (cached == null || showVideo(cached) == null) {
                val parser = fragment.svgaParser
                if (parser != null) {
                    parser.decodeFromAssets("white.svga", object : ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            // Caching here lets later taps in either voice handler skip decoding.
                            fragment.cachedVoiceVideoEntity = videoItem
                            showVideo(videoItem)
                        }
                        // Failures are ignored; the cache stays empty and the next tap retries.
                        override fun onError() {}
                    })
                }
            }
        }
    }
}

private fun stopVoiceIcon(icon: SVGAImageView) {
    icon.f(icon.c)
}

private fun applyVideoItem(iv: SVGAImageView?, videoItem: SVGAVideoEntity?) {
    // Removes any drawable before the entity is set on the view.
    iv?.setImageDrawable(null)
    iv?.setVideoItem(videoItem)
    iv?.e()
}

/**
 * Returns null when activity is null, which triggers a fresh decode in the caller.
 */
private fun MyChatFragment.showVideoOnUiThread(iv: SVGAImageView?, videoItem: SVGAVideoEntity): Unit? =
    activity?.runOnUiThread { applyVideoItem(iv, videoItem) }
