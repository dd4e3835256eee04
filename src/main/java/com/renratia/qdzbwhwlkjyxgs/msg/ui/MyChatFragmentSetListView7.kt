/*
 * Toggles playback of a voice message when its icon is tapped. Any playing voice is stopped first,
 * and a second tap on the message that is playing ends there. Otherwise voice_url is played and
 * the fragment's shared SVGA entity is shown on ivVoiceIcon. That entity is decoded from assets
 * once and then reused. When playback ends, voivePlayFinishData is reported and the row is updated
 * on the UI thread.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import android.view.View
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemMsgList
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser.ParseCompletion
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class MyChatFragmentSetListView7(private val fragment: MyChatFragment) : com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemClick(adapter: com.chad.library.adapter4.BaseQuickAdapter, view: View, i: Int) {
        val item = adapter.getItem(i) as ItemMsgList?
        val itemId = item?.id
        // Returns when the item or its voice_url is null, so item is non-null below.
        val url = item?.voice_url ?: return

        val ivVoiceIcon = view.findViewById<SVGAImageView>(R.id.ivVoiceIcon)

        // The whole flow needs the fragment's player; without it the tap does nothing.
        if (fragment.player != null) {
            // --- 停止播放逻辑 ---
            if (fragment.player!!.isPlaying) {
                fragment.player!!.stop()
                // Tapping a different message stops the current one and falls through to play the
                // new one.
                if (fragment.player!!.currentPlayingId == item.id) {
                    return
                }
            }

            // --- 开始播放逻辑 ---
            fragment.player?.play(url) {
                fragment.voivePlayFinishData(itemId)
                // The finish callback posts the icon and row update to the UI thread.
                fragment.activity?.runOnUiThread { finishVoicePlayback(ivVoiceIcon, item, adapter, i) }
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
                            fragment.cachedVoiceVideoEntity = videoItem
                            showVideo(videoItem)
                        }
                        // On a decode failure the cache stays empty, so the next tap tries again.
                        override fun onError() {}
                    })
                }
            }
        }
    }
}

private fun finishVoicePlayback(icon: SVGAImageView, item: ItemMsgList, adapter: com.chad.library.adapter4.BaseQuickAdapter, position: Int) {
    icon.f(icon.c)
    // Only the value 1 changes, to 2; any other value leaves the row untouched and unrefreshed.
    if (item.voice_play == 1) {
        item.voice_play = 2
        adapter.notifyItemChanged(position)
    }
}

private fun applyVideoItem(iv: SVGAImageView?, videoItem: SVGAVideoEntity?) {
    // Clears any static drawable before the animation entity is attached.
    iv?.setImageDrawable(null)
    iv?.setVideoItem(videoItem)
    iv?.e()
}

/**
 * Yields null when the fragment has no activity, which callers treat as "not shown".
 */
private fun MyChatFragment.showVideoOnUiThread(iv: SVGAImageView?, videoItem: SVGAVideoEntity): Unit? =
    activity?.runOnUiThread { applyVideoItem(iv, videoItem) }
