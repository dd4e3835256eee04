/*
 * Plays the single video URL passed in the launching intent in a full-screen VideoView, with one
 * play/pause button, a loading spinner and a retry panel. prepareVideo sets the player listeners
 * and starts loading. When the player is ready, onVideoPrepared seeks to playbackPosition and then
 * either plays or shows the paused state, depending on playWhenReady. The lifecycle callbacks and
 * click handlers share the playback fields, and taps on the video are ignored until isPrepared is
 * set. While the video plays, the button fades out after a delay through hideControlsRunnable,
 * which is posted on the button itself.
 */
package com.renratia.app.home.ui

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivitySeedingVideoPlayerBinding
import app.oaid.ToastUtil

class SeedingVideoPlayerActivity : BaseViewBindingActivity<ActivitySeedingVideoPlayerBinding>() {

    override val enableBottomNavigationInset: Boolean
        get() = false

    private var videoUrl = ""
    private var playbackPosition = 0
    private var playWhenReady = true
    private var isPrepared = false
    private var hasPlaybackError = false
    private var resumeAfterPause = false
    /**
     * Runs after the auto-hide delay or directly from hideControls; if playback has stopped in the
     * meantime it does nothing, so a paused video keeps its button visible.
     */
    private val hideControlsRunnable = Runnable {
        if (binding.videoView.isPlaying) {
            binding.ivPlayPause.animate()
                .alpha(0f)
                .setDuration(CONTROL_FADE_DURATION)
                .withEndAction {
                    binding.ivPlayPause.visibility = View.GONE
                }
                .start()
        }
    }

    companion object {
        /**
         * Both values are milliseconds: 1800 ms of playback before the fade starts, then a 180 ms
         * fade.
         */
        private const val CONTROL_AUTO_HIDE_DELAY = 1800L
        private const val CONTROL_FADE_DURATION = 180L
        private const val EXTRA_VIDEO_URL = "video_url"
        private const val STATE_PLAYBACK_POSITION = "playback_position"
        private const val STATE_PLAY_WHEN_READY = "play_when_ready"

        /**
         * The URL is not checked here; initView closes the screen with a toast if it is blank.
         */
        fun start(context: Context, videoUrl: String) {
            context.startActivity(
                Intent(context, SeedingVideoPlayerActivity::class.java)
                    .putExtra(EXTRA_VIDEO_URL, videoUrl)
            )
        }
    }

    override fun initView() {
        // A missing extra becomes an empty string, which the blank check below rejects.
        videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL).orEmpty()
        if (videoUrl.isBlank()) {
            ToastUtil.show("视频地址无效")
            finish()
            return
        }
        applySystemBarInsets()
        prepareVideo()
    }

    /**
     * The restored position and play flag are applied in onVideoPrepared once the player reports
     * it is ready.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        playbackPosition = savedInstanceState.getInt(STATE_PLAYBACK_POSITION)
        playWhenReady = savedInstanceState.getBoolean(STATE_PLAY_WHEN_READY, true)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(STATE_PLAYBACK_POSITION, binding.videoView.currentPosition)
        // onPause has already paused the player by now, so resumeAfterPause is what records that
        // it was playing; a video the user paused stays paused after recreation.
        outState.putBoolean(STATE_PLAY_WHEN_READY, binding.videoView.isPlaying || resumeAfterPause)
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        if (isPrepared) {
            // Only playback that was running here resumes in onResume; a user-paused video stays
            // paused on return.
            resumeAfterPause = binding.videoView.isPlaying
            playbackPosition = binding.videoView.currentPosition
            binding.videoView.pause()
            binding.videoView.setKeepScreenOn(false)
            binding.ivPlayPause.removeCallbacks(hideControlsRunnable)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared so a later resume without a new pause does not restart playback.
        if (isPrepared && resumeAfterPause) {
            resumeAfterPause = false
            playWhenReady = true
            binding.videoView.seekTo(playbackPosition)
            binding.videoView.start()
            updatePlayPauseButton(isPlaying = true)
        }
    }

    override fun onDestroy() {
        binding.ivPlayPause.removeCallbacks(hideControlsRunnable)
        // Stops and releases the player, so any pending callbacks no longer act on it.
        binding.videoView.stopPlayback()
        super.onDestroy()
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivPlayPause.setOnClickListener { togglePlayback() }
        binding.videoView.setOnClickListener { toggleControls() }
        binding.tvRetry.setOnClickListener { prepareVideo() }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivitySeedingVideoPlayerBinding {
        return ActivitySeedingVideoPlayerBinding.inflate(inflater)
    }

    /**
     * Called for the first load and for every retry; it resets all state flags and replaces the
     * previous listeners.
     */
    private fun prepareVideo() {
        hasPlaybackError = false
        isPrepared = false
        playWhenReady = true
        binding.errorContainer.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.ivPlayPause.visibility = View.GONE
        binding.videoView.setOnPreparedListener { onVideoPrepared() }
        binding.videoView.setOnCompletionListener {
            // After the video ends, the play icon stays visible and playback restarts from the
            // beginning.
            playbackPosition = 0
            playWhenReady = false
            updatePlayPauseButton(isPlaying = false, skipAutoHide = true)
        }
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own.
        binding.videoView.setOnErrorListener { _, _, _ ->
            showPlaybackError()
            true
        }
        binding.videoView.setOnInfoListener { _, what, _ ->
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> binding.progressBar.visibility = View.VISIBLE
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> binding.progressBar.visibility = View.GONE
            }
            // Returning false leaves other info events to the default handling.
            false
        }
        binding.videoView.setVideoURI(Uri.parse(videoUrl))
        binding.videoView.requestFocus()
        // VideoView records this start request and begins playback once preparation finishes.
        binding.videoView.start()
    }

    private fun onVideoPrepared() {
        isPrepared = true
        binding.progressBar.visibility = View.GONE
        // For example, a restored 42000 ms seeks to 0:42, while 0 plays from the start without
        // seeking.
        if (playbackPosition > 0) {
            binding.videoView.seekTo(playbackPosition)
        }
        if (playWhenReady) {
            binding.videoView.start()
            updatePlayPauseButton(isPlaying = true)
        } else {
            updatePlayPauseButton(isPlaying = false, skipAutoHide = true)
        }
    }

    private fun showPlaybackError() {
        hasPlaybackError = true
        isPrepared = false
        playWhenReady = false
        binding.videoView.setKeepScreenOn(false)
        binding.progressBar.visibility = View.GONE
        binding.ivPlayPause.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
    }

    private fun toggleControls() {
        // Taps do nothing while the video is loading or after an error.
        if (!isPrepared || hasPlaybackError) return

        // A tap on the visible button hides it only during playback, so the paused state always
        // keeps the button on screen.
        if (binding.ivPlayPause.visibility == View.VISIBLE) {
            if (binding.videoView.isPlaying) {
                hideControls()
            }
        } else {
            showControls()
        }
    }

    private fun togglePlayback() {
        // In the error state the play/pause button acts as a retry.
        if (hasPlaybackError) {
            prepareVideo()
            return
        }
        if (!isPrepared) return
        if (binding.videoView.isPlaying) {
            playbackPosition = binding.videoView.currentPosition
            playWhenReady = false
            binding.videoView.pause()
            updatePlayPauseButton(isPlaying = false, skipAutoHide = true)
        } else {
            // After completion, with for example a duration of 30000 and currentPosition 30000,
            // the video rewinds to 0 before starting; duration > 0 skips this when the length is
            // unknown.
            if (playbackPosition == 0 && binding.videoView.duration > 0 && binding.videoView.currentPosition >= binding.videoView.duration) {
                binding.videoView.seekTo(0)
            }
            playWhenReady = true
            binding.videoView.start()
            updatePlayPauseButton(isPlaying = true)
        }
    }

    /**
     * Keeps the screen on only while playing, swaps the icon and accessibility text, and always
     * shows the button. The fade is scheduled only when isPlaying is true and skipAutoHide is
     * false.
     */
    private fun updatePlayPauseButton(isPlaying: Boolean, skipAutoHide: Boolean = false) {
        binding.videoView.setKeepScreenOn(isPlaying)
        binding.ivPlayPause.setImageResource(
            if (isPlaying) R.drawable.ic_video_pause else R.drawable.ic_video_play
        )
        binding.ivPlayPause.contentDescription = if (isPlaying) "暂停" else "继续播放"
        showControls()
        if (isPlaying && !skipAutoHide) {
            scheduleHideControls()
        }
    }

    private fun scheduleHideControls() {
        // Removing the pending callback first restarts the full 1800 ms countdown, so repeated
        // calls do not stack fades.
        binding.ivPlayPause.removeCallbacks(hideControlsRunnable)
        binding.ivPlayPause.postDelayed(hideControlsRunnable, CONTROL_AUTO_HIDE_DELAY)
    }

    private fun showControls() {
        binding.ivPlayPause.removeCallbacks(hideControlsRunnable)
        // A cancelled animation skips its withEndAction, so an unfinished fade cannot set the
        // button to GONE after it has been shown again.
        binding.ivPlayPause.animate().cancel()
        binding.ivPlayPause.alpha = 1f
        binding.ivPlayPause.visibility = View.VISIBLE
    }

    private fun hideControls() {
        binding.ivPlayPause.removeCallbacks(hideControlsRunnable)
        // Fades the button at once; the runnable's own isPlaying check still applies.
        hideControlsRunnable.run()
    }

    private fun applySystemBarInsets() {
        // The original margins are read once, outside the listener, so each inset pass adds to
        // them rather than to the previous result. For example, 16 px + a 24 px status bar always
        // gives 40 px.
        val backTopMargin = (binding.ivBack.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val errorBottomMargin = (binding.errorContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.ivBack.updateLayoutParams<FrameLayout.LayoutParams> {
                topMargin = backTopMargin + insets.top
            }
            binding.errorContainer.updateLayoutParams<FrameLayout.LayoutParams> {
                bottomMargin = errorBottomMargin + insets.bottom
            }
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
        // Makes the listener run even if insets were already dispatched before it was set.
        ViewCompat.requestApplyInsets(binding.root)
    }
}
