/*
 * Runs a timed companion session screen: it plays a looping ambient sound, counts how long the
 * user has been accompanied against a duration parsed from the launch intent, and ends the session
 * by itself when that duration is reached. Elapsed time lives in two fields: elapsedBeforePauseMs
 * holds banked time, and sessionStartedAtMs holds the start of the current running stretch, or
 * zero while the clock is stopped. Every pause path folds the running stretch into the bank before
 * stopping. A 50 ms main-thread loop reads that clock to move the progress bar, refresh the minute
 * counter, fire timed server requests and trigger the auto-finish. Playback starts from the
 * MediaPlayer prepared listener, which also respects the background and pause flags, so every path
 * that starts or stops audio has to keep those flags consistent. The back gesture, the back icon
 * and the end button all open one end dialog, and the record is submitted at most once.
 */
package com.renratia.accompany.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import app.launch.launchInLifecycle
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.AccompanyVoiceBean
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.ItemVoice
import com.renratia.accompany.dialog.DialogAMAutoEnd
import com.renratia.accompany.dialog.DialogAMEnd
import com.renratia.qdzbwhwlkjyxgs.accompany.ui.commitAccompanyData
import com.renratia.qdzbwhwlkjyxgs.accompany.ui.loadAMCorpoarData
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiAccompanyStudyingBinding
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils

class AccompanyStudyingUI : BaseViewBindingActivity<UiAccompanyStudyingBinding>(), View.OnClickListener {

    companion object {
        /**
         * Duration in milliseconds of the slide animations used by the sound panel and the
         * encouragement panel.
         */
        private const val ANIMAL_LONG = 500L
        /**
         * Elapsed-time spacing between periodic type "2" requests: 300,000 ms, so they come due at
         * 5, 10 and 15 minutes of session time.
         */
        private const val CORPOAR_TYPE2_INTERVAL_MS = 5 * 60 * 1000L
        /**
         * Type "4" is requested once, when the remaining time first falls to 10,000 ms or less.
         */
        private const val CORPOAR_TYPE4_LEAD_TIME_MS = 10 * 1000L

        /**
         * Starts this screen. Each argument goes into an extra under the same key that initView
         * reads back, and timeLong is passed as raw text and parsed there.
         */
        fun jumpAccompanyStudyingUI(
            context: Context,
            voiceId: String,
            voiceUrl: String,
            timeLong: String,
            goalContent: String,
            avater: String,
            title: String,
            story_id: String,
            voiceName: String,
            amMode: Int
        ) {
            val intent = Intent(context, AccompanyStudyingUI::class.java)
            intent.putExtra("voiceId", voiceId)
            intent.putExtra("voiceUrl", voiceUrl)
            intent.putExtra("timeLong", timeLong)
            intent.putExtra("goalContent", goalContent)
            intent.putExtra("avater", avater)
            intent.putExtra("title", title)
            intent.putExtra("story_id", story_id)
            intent.putExtra("voiceName", voiceName)
            intent.putExtra("amMode", amMode)
            context.startActivity(intent)
        }
    }

    private val TAG = "AccompanyStudyingUI"

    internal var voiceId: String? = null
    internal var goalContent: String? = null
    /**
     * These internal fields can be read from outside the class. start_at holds the formatted
     * wall-clock time at which initView ran.
     */
    internal var start_at: String? = null

    /**
     * The current player. It is replaced on each track change and set to null after an error or
     * release, which turns the play button into a no-op.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var voiceList: List<ItemVoice> = emptyList()
    /**
     * Stays -1 until the ambient sound list arrives, which leaves the neighbour labels empty.
     */
    private var currentVoiceIndex = -1
    /**
     * Holds SystemClock.elapsedRealtime() from when the current running stretch began, or 0 while
     * the clock is stopped or playback has not started. Using elapsedRealtime means wall-clock
     * changes do not move the timer.
     */
    private var sessionStartedAtMs = 0L
    /**
     * Time banked from earlier running stretches. While the session is paused or finished, this
     * value alone is the elapsed time.
     */
    private var elapsedBeforePauseMs = 0L
    /**
     * 0 means no duration was parsed. The clock is then uncapped, the bar stays empty, and neither
     * the auto-finish nor the type "4" request happens.
     */
    private var totalDurationMs = 0L
    /**
     * Starting at -1 forces the first progress tick to write the 0-minute text.
     */
    private var lastDisplayedMinute = -1L
    /**
     * Advanced by one interval per request, so each 5-minute mark is requested only once.
     */
    private var nextCorpoarType2AtMs = CORPOAR_TYPE2_INTERVAL_MS
    private var hasRequestedCorpoarType4 = false
    /**
     * Pending auto-hide for the encouragement panel. It is kept so a new tap can cancel it and
     * onDestroy can remove it.
     */
    private var guliAutoHideRunnable: Runnable? = null
    internal var storyId: String? = null
    internal var totalTimeLong: Long? = 0L
    /**
     * Set before the submit coroutine starts, so the auto-finish and the end dialog cannot both
     * submit.
     */
    private var isRecordSubmitted = false
    private var isSessionPaused = false
    private var isSessionFinished = false
    private var isMediaPrepared = false
    private var isInBackground = false
    /**
     * isInBackground is true between onPause and onResume. shouldResumeAfterBackground records
     * that onPause stopped a running session, so only that session restarts on return.
     */
    private var shouldResumeAfterBackground = false
    override val enableBottomNavigationInset: Boolean
        get() = false

    internal var amMode: Int? = 0  // 0原始   1在学习   2在工作  3运动  4在入梦
    /**
     * Main-looper handler shared by the progress loop and the panel auto-hide, so both run on the
     * UI thread and can update views directly.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    private val progressUpdater = object : Runnable {
        override fun run() {
            // The clock is read once per tick, so every step below sees the same value.
            val elapsedMs = currentElapsedMs()
            updateProgress(elapsedMs)
            updateCompanionTime(elapsedMs)
            // Dispatch runs before the finish check, so a tick that reaches the full duration can
            // still send type 4 with zero time remaining. Once the session is finished, dispatch
            // returns immediately.
            dispatchScheduledCorpoarData(elapsedMs)

            if (!isSessionFinished && totalDurationMs > 0 && elapsedMs >= totalDurationMs) {
                finishSession()
            }

            // Rescheduling stops for good once the session is finished; nothing restarts this loop
            // later.
            if (!isSessionFinished) {
                progressHandler.postDelayed(this, 50)
            }
        }
    }

    override fun initView() {
        start_at = TimeUtils.format(System.currentTimeMillis())
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        voiceId = intent.getStringExtra("voiceId")
        val voiceUrl = intent.getStringExtra("voiceUrl")
        val timeLong = intent.getStringExtra("timeLong")
        if(null != timeLong && !timeLong.isBlank()){
            // The requested duration in seconds, e.g. "25" gives 1500 and "12:30" gives 750.
            totalTimeLong = parseDurationMs(timeLong) / 1000  //单位秒
        }
        // Parsed again even when timeLong is null or blank, which yields 0 and an uncapped
        // session.
        totalDurationMs = parseDurationMs(timeLong)
        goalContent = intent.getStringExtra("goalContent")
        val avater = intent.getStringExtra("avater")
        val title = intent.getStringExtra("title")
        storyId = intent.getStringExtra("story_id")
        val voiceName = intent.getStringExtra("voiceName")
        amMode = intent.getIntExtra("amMode", 0)

        // Modes outside 1 to 4 keep the layout's own background and texts until the first tick
        // rewrites tvTime with the generic wording.
        if (amMode == 1) {
            binding.ivParentBig.setImageResource(R.mipmap.am_studying_bg)
            binding.tvTime.text="学习陪伴 · 已学习 0 分钟"
            binding.tvTitleMiddle.text="正在陪你学习..."
        }else if (amMode == 2) {
            binding.ivParentBig.setImageResource(R.mipmap.am_working_bg)
            binding.tvTime.text="工作陪伴 · 已工作 0 分钟"
            binding.tvTitleMiddle.text="正在陪你工作..."
        }else if (amMode == 3) {
            binding.ivParentBig.setImageResource(R.mipmap.am_spprting_bg)
            binding.tvTime.text="运动陪伴 · 已运动 0 分钟"
            binding.tvTitleMiddle.text="正在陪你运动..."
        }else if (amMode == 4) {
            binding.ivParentBig.setImageResource(R.mipmap.am_sleeping_bg)
            binding.tvTime.text="入梦陪伴 · 已入梦 0 分钟"
            binding.tvTitleMiddle.text="正在陪你入梦..."
        }

        Log.i(TAG, "initView: $voiceUrl，$voiceId，$voiceName，$timeLong，$totalDurationMs")

        binding.tvTitle.text = title
        Glide.with(this).load(avater).circleCrop().into(binding.ivHead)
        // Shows the requested duration, e.g. "25" gives "25:00" and "12:30" gives "12:30".
        binding.tvTotalTime.text = formatTime(totalDurationMs)
        binding.tvMiddleVoice.text = voiceName
        binding.tvGuliContent.text = "收到一份来自${title}的鼓励！"

        // Mode 4 uses white title text; every other mode, including unknown ones, uses the brown
        // shade.
        if(amMode !=4){
            binding.tvTitle.setTextColor (Color.parseColor ("#6D4725"))
        }else{
            binding.tvTitle.setTextColor (Color.parseColor ("#ffffff"))
        }

        // Both views get their real size only after layout, and updateCurrentTimePosition returns
        // early while either width is 0. These listeners therefore place the label once it is
        // measured and again after any size change.
        binding.audioProgress.addOnLayoutChangeListener { view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int -> updateCurrentTimePosition() }
        binding.tvCurrentTime.addOnLayoutChangeListener { view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int -> updateCurrentTimePosition() }

        // The loop starts before any audio exists. Until the player is prepared and started,
        // sessionStartedAtMs is 0 and the clock stays at its banked value, which is 0 here.
        progressHandler.post(progressUpdater)
        // With a blank URL, prepareAudio returns before creating a player, so the clock never
        // starts and the play button does nothing.
        prepareAudio(voiceUrl, true)
        setViewSize()
        getData(voiceId, voiceName)
        commitData()

         //陪伴期播报  1开始时 2每5分钟3敲击 4剩余10秒钟
        getAMCorpoarData("1")
    }

    override fun initEvent() {
        super.initEvent()

        // Routes system back through the same end dialog as the back icon and the end button,
        // instead of closing the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backView()
            }
        })
        //设置字体
        binding.tvTitle.typeface = typeface
        binding.tvTime.typeface = typeface
        binding.tvTime2.typeface = typeface
        binding.tvMiddleVoice.typeface = typeface
        binding.tvLeftVoice.typeface = typeface
        binding.tvRightVoice.typeface = typeface
        binding.tvTotalTime.typeface = typeface
        binding.tvCurrentTime.typeface = typeface
        binding.tvGuliContent.typeface = typeface
        binding.tvVoicePlay.typeface = typeface
        binding.tvGuliLabel.typeface = typeface
        binding.tvVoiceLabel.typeface = typeface
        binding.tvEndLabel.typeface = typeface

        binding.tvLeftVoice.setOnClickListener(this)
        binding.tvRightVoice.setOnClickListener(this)
        binding.ivLeftVoice.setOnClickListener(this)
        binding.ivRightVoice.setOnClickListener(this)
        binding.llVoiceEnd.setOnClickListener(this)
        binding.llVoicePlay.setOnClickListener(this)
        binding.llVoiceGuli.setOnClickListener(this)
        binding.llVoiceChange.setOnClickListener(this)

        binding.ivBack.setOnClickListener(this)

    }

    private fun getData(currentVoiceId: String?, currentVoiceName: String?) {
        launchInLifecycle {
            val bean = Post<AccompanyVoiceBean>("/api/companions/ambient-sounds").await()
            voiceList = bean.list
            // Finds the playing sound in the fetched list by id or by name and falls back to index
            // 0 when nothing matches. With an empty list, index 0 is out of range, so
            // updateVoiceViews clears the neighbour labels.
            val index = voiceList.indexOfFirst { it.id == currentVoiceId || it.name == currentVoiceName }
            currentVoiceIndex = if (index >= 0) index else 0
            updateVoiceViews()
        }
    }

    private fun commitData() {
        launchInLifecycle {
            commitAccompanyData(this@AccompanyStudyingUI)
        }
    }

    private fun getAMCorpoarData(type: String) {
        launchInLifecycle {
            loadAMCorpoarData(this@AccompanyStudyingUI, type)
        }
    }

    /**
     * Examples with totalDurationMs at 1,500,000: banked 600,000 plus 30,000 of running time gives
     * 630,000; banked 1,490,000 plus 20,000 of running time gives the cap, 1,500,000.
     */
    private fun currentElapsedMs(): Long {
        val maxElapsed = if (totalDurationMs > 0) totalDurationMs else Long.MAX_VALUE
        // A zero start time means there is no running stretch, so only banked time counts. This is
        // why pause paths bank the time before clearing the start time.
        if (isSessionPaused || isSessionFinished || sessionStartedAtMs == 0L) {
            return elapsedBeforePauseMs.coerceAtMost(maxElapsed)
        }
        return (SystemClock.elapsedRealtime() - sessionStartedAtMs + elapsedBeforePauseMs).coerceAtMost(maxElapsed)
    }

    /**
     * Reads a duration as either minutes:seconds or a single number. "30秒" gives 30,000 ms, "1.5"
     * is read as minutes and gives 90,000 ms, and text with no digits gives 0.
     */
    private fun parseDurationMs(raw: String?): Long {
        val text = raw?.trim().orEmpty()
        if (text.isEmpty()) return 0L

        if (":" in text) {
            val parts = text.split(":")
            // Only exactly two parts take this path, and non-digits are dropped from each part, so
            // an empty part counts as 0. "1:2:3" falls through to the number match and reads as 1
            // minute, which is 60,000 ms.
            if (parts.size == 2) {
                val minutes = parts[0].filter { it.isDigit() }.toLongOrNull() ?: 0L
                val seconds = parts[1].filter { it.isDigit() }.toLongOrNull() ?: 0L
                return ((minutes * 60) + seconds) * 1000L
            }
        }

        // Only the first number in the text is used, with an optional decimal part.
        val number = Regex("\\d+(?:\\.\\d+)?").find(text)?.value?.toDoubleOrNull() ?: return 0L
        val multiplier = when {
            // A seconds marker anywhere in the text switches the unit to seconds; any other text
            // is read as minutes.
            text.contains("秒") -> 1_000.0
            else -> 60_000.0
        }
        return (number * multiplier).toLong()
    }

    /**
     * Maps elapsed time onto the bar's max. For example, 750,000 of 1,500,000 ms with a max of 100
     * gives 50.
     */
    private fun updateProgress(elapsedMs: Long) {
        val progress = if (totalDurationMs > 0) {
            (elapsedMs.toDouble() / totalDurationMs.toDouble()).coerceIn(0.0, 1.0)
        } else {
            0.0
        }

        binding.audioProgress.progress = (progress * binding.audioProgress.max).toInt()

        val currentText = formatTime(elapsedMs)
        // Skips setText when the text is unchanged, so the 50 ms loop rewrites the label only once
        // a second.
        if (binding.tvCurrentTime.text.toString() != currentText) {
            binding.tvCurrentTime.text = currentText
        }
        // The label is repositioned on every tick because the bar's progress moves its thumb.
        updateCurrentTimePosition()
    }

    private fun updateCompanionTime(elapsedMs: Long) {
        // Uses integer division, so 119,999 ms still reads as 1 minute.
        val elapsedMinutes = (elapsedMs / 60_000L).coerceAtLeast(0L)
        // The header is rewritten only when the minute changes.
        if (elapsedMinutes == lastDisplayedMinute) return

        lastDisplayedMinute = elapsedMinutes
        binding.tvTime.text = when (amMode) {
            1 -> "学习陪伴 · 已学习 ${elapsedMinutes} 分钟"
            2 -> "工作陪伴 · 已工作 ${elapsedMinutes} 分钟"
            3 -> "运动陪伴 · 已运动 ${elapsedMinutes} 分钟"
            4 -> "入梦陪伴 · 已入梦 ${elapsedMinutes} 分钟"
            else -> "陪伴 · 已陪伴 ${elapsedMinutes} 分钟"
        }
    }

    /**
     * Example: if elapsed time jumps from 4 to 11 minutes between ticks, the loop sends two type
     * "2" requests, for the 5- and 10-minute marks, and leaves the next mark at 15 minutes.
     */
    private fun dispatchScheduledCorpoarData(elapsedMs: Long) {
        if (isSessionFinished) return

        while (elapsedMs >= nextCorpoarType2AtMs) {
            getAMCorpoarData("2")
            nextCorpoarType2AtMs += CORPOAR_TYPE2_INTERVAL_MS
        }

        if (!hasRequestedCorpoarType4 && totalDurationMs > 0) {
            val remainingMs = totalDurationMs - elapsedMs
            // Remaining time is never negative here because the clock is capped at the total. With
            // a 1,500,000 ms total, the request fires on the first tick at 1,490,000 ms or later.
            if (remainingMs in 0..CORPOAR_TYPE4_LEAD_TIME_MS) {
                hasRequestedCorpoarType4 = true
                getAMCorpoarData("4")
            }
        }
    }

    private fun finishSession() {
        // Read before setting the finished flag. Once that flag is set, currentElapsedMs returns
        // only banked time and would drop the running stretch.
        val elapsedMs = currentElapsedMs()
        isSessionFinished = true
        isSessionPaused = true
        elapsedBeforePauseMs = elapsedMs
        mediaPlayer?.pause()
        // Draws the bar as full and shows the total as the current time.
        updateProgress(totalDurationMs)
        // endType 2 marks this automatic end; the end dialog submits 1 instead.
        submitAccompanyRecord(endType = 2)
    }

    /**
     * Minutes are not wrapped into hours, so 5,400,000 ms gives "90:00". Negative input shows
     * "00:00".
     */
    private fun formatTime(millis: Long): String {
        val totalSeconds = (millis / 1000L).coerceAtLeast(0L)
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Replaces the player with a new looping one for url. resetProgress false keeps the elapsed
     * time, so a track change continues the session clock instead of restarting it.
     */
    private fun prepareAudio(
        url: String?,
        resetProgress: Boolean = true
    ) {
        if (url.isNullOrBlank()) return

        // Read before the release and before sessionStartedAtMs is cleared, so the current running
        // stretch gets banked.
        val startElapsedMs = if (resetProgress) 0L else currentElapsedMs()
        mediaPlayer?.release()
        isMediaPrepared = false
        // A session already at its full duration stays finished and paused, and the prepared
        // listener will not start the new track.
        isSessionFinished = totalDurationMs > 0 && startElapsedMs >= totalDurationMs
        isSessionPaused = isSessionFinished
        elapsedBeforePauseMs = startElapsedMs
        // The clock stops while the new track buffers and restarts only when the prepared listener
        // starts playback.
        sessionStartedAtMs = 0L
        mediaPlayer = try {
            MediaPlayer().apply {
                // Looping keeps the sound going for the whole session; the session ends by the
                // timer, not by the track completing.
                isLooping = true
                setDataSource(url)
                setOnPreparedListener { player ->
                    isMediaPrepared = true
                    if (isSessionFinished || isInBackground) {
                        return@setOnPreparedListener
                    }
                    // Covers the case where onResume ran before preparation finished.
                    // resumeAudioAfterBackground returned then because the player was not
                    // prepared, so it is called here instead.
                    if (shouldResumeAfterBackground) {
                        resumeAudioAfterBackground()
                        return@setOnPreparedListener
                    }
                    // A session paused from the end dialog while the track buffered waits for continue.
                    if (isSessionPaused) {
                        return@setOnPreparedListener
                    }
                    player.start()
                    sessionStartedAtMs = SystemClock.elapsedRealtime()
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call a
                // completion listener. The clock is banked and stopped, and the player is dropped.
                setOnErrorListener { mp, what, extra ->
                    Log.i(TAG, "prepareAudio: onerror")
                    releasePlayer()
                    true
                }
                prepareAsync()
            }
        } catch (error: Exception) {
            Log.e(TAG, "unable to prepare audio: $url", error)
            releasePlayer()
            null
        }
    }

    /**
     * Banks the running time before clearing the start time; reversing these two steps would lose
     * the current stretch.
     */
    private fun releasePlayer() {
        elapsedBeforePauseMs = currentElapsedMs()
        isSessionPaused = true
        sessionStartedAtMs = 0L
        isMediaPrepared = false
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Slides the panel off to the right while fading it, then hides it. The end action restores
     * alpha and translation so the next slide-in starts from a clean state.
     */
    private fun hideVoicePanel(view: View) {
        if (view.visibility != View.VISIBLE) return
        view.animate().cancel()
        val parentView = view.parent as? View
        // The panel travels the parent's width plus its own, for example 1080 + 300 = 1380 px, so
        // it fully leaves the parent. Before layout the parent width is 0, and the screen width is
        // used instead.
        val panelOutDistance = if (parentView != null && parentView.width > 0) {
            parentView.width
        } else {
            resources.displayMetrics.widthPixels
        } + view.width

        view.animate()
            .translationX(panelOutDistance.toFloat())
            .alpha(0f)
            .setDuration(ANIMAL_LONG)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withLayer()
            .withEndAction {
                view.visibility = View.GONE
                view.alpha = 1f
                view.translationX = 0f
            }
            .start()
    }

    /**
     * Slides the panel in from the left by the same distance that hideVoicePanel uses, so the
     * panel enters from the left and leaves to the right.
     */
    private fun switchVoicePanel(view: View) {
        // Cancelling drops the end action of a running hide, so an interrupted slide-out cannot
        // set the panel to GONE after this show.
        view.animate().cancel()
        val parentView = view.parent as? View
        val panelOutDistance = if (parentView != null && parentView.width > 0) {
            parentView.width
        } else {
            resources.displayMetrics.widthPixels
        } + view.width

        view.visibility = View.VISIBLE
        view.alpha = 1f
        view.translationX = -panelOutDistance.toFloat()
        view.animate()
            .translationX(0f)
            .setDuration(ANIMAL_LONG)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withLayer()
            .start()
    }

    /**
     * Slides the encouragement panel up from below its parent and schedules it to slide back down
     * after 2,000 ms.
     */
    private fun showGuliPanelTemporarily() {
        val view = binding.reGuliChange
        val parentView = view.parent as? View
        val panelOutDistance = if (parentView != null && parentView.height > 0) {
            parentView.height
        } else {
            resources.displayMetrics.heightPixels
        } + view.height

        // Removing the earlier auto-hide means repeated taps restart the 2-second window instead
        // of hiding the panel early.
        guliAutoHideRunnable?.let { progressHandler.removeCallbacks(it) }

        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.alpha = 1f
        view.translationY = panelOutDistance.toFloat()
        view.animate()
            .translationY(0f)
            .setDuration(ANIMAL_LONG)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withLayer()
            .start()

        // The runnable captures the distance computed at show time.
        guliAutoHideRunnable = Runnable {
            view.animate()
                .translationY(panelOutDistance.toFloat())
                .alpha(0f)
                .setDuration(ANIMAL_LONG)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withLayer()
                .withEndAction {
                    view.visibility = View.GONE
                    view.alpha = 1f
                    view.translationY = 0f
                }
                .start()
        }
        progressHandler.postDelayed(guliAutoHideRunnable!!, 2000)
    }

    /**
     * Slides the encouragement panel down at once; the sound-panel toggle calls this so the two
     * panels do not show together.
     */
    private fun hideGuliPanelTemporarily() {
        val view = binding.reGuliChange
        if (view.visibility != View.VISIBLE) return

        val parentView = view.parent as? View
        val panelOutDistance = if (parentView != null && parentView.height > 0) {
            parentView.height
        } else {
            resources.displayMetrics.heightPixels
        } + view.height

        view.animate()
            .translationY(panelOutDistance.toFloat())
            .alpha(0f)
            .setDuration(ANIMAL_LONG)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withLayer()
            .withEndAction {
                view.visibility = View.GONE
                view.alpha = 1f
                view.translationY = 0f
            }
            .start()
    }

    /**
     * Ignores indices outside the list, so tapping left at the first sound or right at the last
     * does not change the track.
     */
    private fun selectVoice(index: Int) {
        if (index !in voiceList.indices) return
        currentVoiceIndex = index
        val voice = voiceList[index]
        binding.tvMiddleVoice.text = voice.name
        updateVoiceViews()
        // Passing false keeps the elapsed time across the switch.
        prepareAudio(voice.url, false)
        // prepareAudio already clears the pause flag unless the session is finished. The button
        // then shows the playing state, because the prepared listener starts the new track whether
        // or not the user had paused before switching.
        isSessionPaused = false
        binding.tvVoicePlay.text = "暂停"
        binding.ivVoicePlay.setImageResource(R.mipmap.am_voice_play_icon)
    }

    /**
     * Fills the three-slot carousel: the middle shows the current sound and the sides show its
     * neighbours in list order.
     */
    private fun updateVoiceViews() {
        val size = voiceList.size
        if (currentVoiceIndex !in 0 until size) {
            binding.tvLeftVoice.text = ""
            binding.tvRightVoice.text = ""
            binding.ivLeftVoice.visibility = View.GONE
            binding.ivRightVoice.visibility = View.GONE
            return
        }

        binding.tvMiddleVoice.text = voiceList[currentVoiceIndex].name

        val hasLeft = currentVoiceIndex > 0
        val hasRight = currentVoiceIndex < voiceList.lastIndex
        binding.tvLeftVoice.text = if (hasLeft) voiceList[currentVoiceIndex - 1].name else ""
        binding.tvRightVoice.text = if (hasRight) voiceList[currentVoiceIndex + 1].name else ""

        binding.ivLeftVoice.visibility = if (hasLeft) View.VISIBLE else View.GONE
        binding.ivRightVoice.visibility = if (hasRight) View.VISIBLE else View.GONE

        // 无效时隐藏文字但占位。
        binding.tvLeftVoice.visibility = if (hasLeft) View.VISIBLE else View.INVISIBLE
        binding.tvRightVoice.visibility = if (hasRight) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Keeps the current-time label centred over the bar's thumb and clamped to the track. Example:
     * bar left 40, padding 20 on each side and width 1000 give a track of 60..1020; at 50 of 100
     * the thumb sits at 540, so a 100 px label goes to left 490.
     */
    private fun updateCurrentTimePosition() {
        val seekBar = binding.audioProgress
        val currentTime = binding.tvCurrentTime
        if (seekBar.width == 0 || currentTime.width == 0) return

        val progressLeft = seekBar.left + seekBar.paddingLeft
        val progressRight = seekBar.left + seekBar.width - seekBar.paddingRight
        val progressWidth = (progressRight - progressLeft).coerceAtLeast(0)
        val progressRatio = seekBar.progress / seekBar.max.coerceAtLeast(1).toFloat()
        val thumbCenterX = progressLeft + progressWidth * progressRatio
        val targetLeft = thumbCenterX - currentTime.width / 2f
        val maxLeft = progressLeft + progressWidth - currentTime.width

        // translationX is an offset from the label's laid-out left, so that position is
        // subtracted. If the track is narrower than the label, the clamp collapses to the track
        // start.
        currentTime.translationX = targetLeft.coerceIn(progressLeft.toFloat(), maxLeft.coerceAtLeast(progressLeft).toFloat()) - currentTime.left
        
        val totalTime = binding.tvTotalTime
        if (totalTime.width <= 0) return
        
        val currentTimeRight = currentTime.left + currentTime.translationX + currentTime.width
        val totalTimeLeft = totalTime.left
        val density = resources.displayMetrics.density
        // An 8 dp gap, which is 24 px at density 3.
        val overlapMargin = 8 * density
        
        // Near the end of the bar the moving label would cover the total-time label, so the total
        // is made invisible while keeping its layout space, so positions do not shift.
        val isCrowded = currentTimeRight >= totalTimeLeft - overlapMargin
        val targetVisibility = if (isCrowded) View.INVISIBLE else View.VISIBLE
        
        if (totalTime.visibility != targetVisibility) {
            totalTime.visibility = targetVisibility
        }
    }

    /**
     * Example: a 1080 px wide screen gives a height of 510 px.
     */
    private fun setViewSize(){
        val screenWidth = resources.displayMetrics.widthPixels
        // 高度按屏幕宽度等比缩放
        val underlinePartLength = (0.47291836f* screenWidth).toInt()
        val layoutParams = binding.ivHuaDong.layoutParams
        layoutParams.height = underlinePartLength
        binding.ivHuaDong.layoutParams = layoutParams
    }

    private fun submitAccompanyRecord(endType: Int) {
        if (isRecordSubmitted || "/api/companions/records".isBlank()) return

        // 陪伴时间按毫秒累计，提交时向下取整为秒数。
        val elapsedMs = currentElapsedMs().coerceAtLeast(0L)
        val durationSeconds = elapsedMs / 1000L
        isRecordSubmitted = true

        launchInLifecycle {
            SubmitAccompanyRecordAction(this@AccompanyStudyingUI, endType, durationSeconds)(this)
        }
    }

    /**
     * Pauses the session and opens the end dialog.
     */
    private fun backView(){
        // Returns while a fragment with this tag is attached, so repeated back presses do not
        // stack dialogs.
        if (supportFragmentManager.findFragmentByTag("accompany_end") != null) return

        val elapsedMs = currentElapsedMs()
        elapsedBeforePauseMs = elapsedMs
        isSessionPaused = true
        mediaPlayer?.let { player ->
            if (player.isPlaying) {
                player.pause()
            }
        }
        binding.tvVoicePlay.text = "播放"
        binding.ivVoicePlay.setImageResource(R.mipmap.am_voice_stop_icon)
        updateProgress(elapsedMs)

        // Sessions shorter than one minute get timeType -1, and ending from the dialog then closes
        // the screen without submitting a record. Longer sessions submit with endType 1.
        val timeType = if (elapsedMs < 60 * 1000L) -1 else 0
        DialogAMEnd.newInstance(
            timeType,
            {
                val player = mediaPlayer
                // With no player, after a load error, or after the auto-finish, continuing leaves
                // the session paused.
                if (player != null && !isSessionFinished) {
                    isSessionPaused = false
                    // A track still buffering is started by its prepared listener.
                    if (isMediaPrepared) {
                        sessionStartedAtMs = SystemClock.elapsedRealtime()
                        player.start()
                    }
                    binding.tvVoicePlay.text = "暂停"
                    binding.ivVoicePlay.setImageResource(R.mipmap.am_voice_play_icon)
                }
            },
            {
                if (timeType == 0) {
                    submitAccompanyRecord(1)
                } else {
                    finish()
                }
            }
        )
            .show(supportFragmentManager, "accompany_end")

    }

    internal var dialogEnd: DialogAMAutoEnd? = null
    internal val dialogTag: String = "am_auto_end"

    /**
     * Returns true when the given fragment is attached, or otherwise when any fragment under the
     * tag is attached, so it also finds a dialog shown under that tag without this reference.
     */
    internal fun isDialogShowing(dialogFragment: DialogFragment?, fragmentTag: String): Boolean {
        if (dialogFragment?.isAdded == true && dialogFragment.isAdded) {
            return true
        }
        val dialogFragmentManager = supportFragmentManager.findFragmentByTag(fragmentTag)
        if (dialogFragmentManager?.isAdded == true && dialogFragmentManager.isAdded) {
            return true
        }
        return false
    }

    /**
     * A brief wobble: 10° then -8° then back to 0°, 180 ms in total. Cancelling first restarts it
     * cleanly on rapid taps.
     */
    private fun playIconClickFeedback(view: View) {
        view.animate().cancel()
        view.rotation = 0f
        view.animate()
            .rotation(10f)
            .setDuration(55)
            .withEndAction {
                view.animate()
                    .rotation(-8f)
                    .setDuration(55)
                    .withEndAction {
                        view.animate()
                            .rotation(0f)
                            .setDuration(70)
                            .start()
                    }
                    .start()
            }
            .start()
    }

    override fun onPause() {
        // 进入后台时暂停计时与播放，回到前台后自动恢复。
        isInBackground = true
        val player = mediaPlayer
        // Only a running session is banked and marked for resume; a session the user paused stays
        // paused after returning.
        if (!isSessionFinished && !isSessionPaused) {
            elapsedBeforePauseMs = currentElapsedMs()
            isSessionPaused = true
            sessionStartedAtMs = 0L
            shouldResumeAfterBackground = true
            if (isMediaPrepared && player != null && player.isPlaying) {
                player.pause()
            }
            binding.tvVoicePlay.text = "播放"
            binding.ivVoicePlay.setImageResource(R.mipmap.am_voice_stop_icon)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Cleared before resuming, so a player that finishes preparing afterwards is not held back
        // by the background check.
        isInBackground = false
        resumeAudioAfterBackground()
    }

    private fun resumeAudioAfterBackground() {
        val player = mediaPlayer
        // Each check stops a resume: no player, still buffering (the prepared listener resumes it
        // later), already finished, or not stopped by onPause.
        if (player == null || !isMediaPrepared || isSessionFinished || !shouldResumeAfterBackground) return
        shouldResumeAfterBackground = false
        isSessionPaused = false
        sessionStartedAtMs = SystemClock.elapsedRealtime()
        player.start()
        binding.tvVoicePlay.text = "暂停"
        binding.ivVoicePlay.setImageResource(R.mipmap.am_voice_play_icon)
    }

    override fun onDestroy() {
        // Stops the tick loop and the pending auto-hide so neither touches views after
        // destruction, then banks the clock and frees the player.
        progressHandler.removeCallbacks(progressUpdater)
        guliAutoHideRunnable?.let { progressHandler.removeCallbacks(it) }
        releasePlayer()
        super.onDestroy()
    }

    override fun onClick(v: View?) {

        when(v!!.id){
            R.id.llVoicePlay->{
                playIconClickFeedback(binding.llVoicePlay)
                // There is no player when loading failed, a track still buffering cannot start
                // yet, and a finished session cannot be restarted.
                val player = mediaPlayer ?: return
                if (isSessionFinished || !isMediaPrepared) return
                // Toggles by the player's real state rather than by the pause flag.
                if (player.isPlaying) {
                    // Banks the time before setting the flag, since afterwards currentElapsedMs
                    // would return only the old bank.
                    elapsedBeforePauseMs = currentElapsedMs()
                    isSessionPaused = true
                    player.pause()
                    binding.tvVoicePlay.text = "播放"
                    binding.ivVoicePlay.setImageResource(R.mipmap.am_voice_stop_icon)
                } else {
                    isSessionPaused = false
                    // The banked time is kept; the new start time begins a fresh running stretch
                    // on top of it.
                    sessionStartedAtMs = SystemClock.elapsedRealtime()
                    player.start()
                    binding.tvVoicePlay.text = "暂停"
                    binding.ivVoicePlay.setImageResource(R.mipmap.am_voice_play_icon)
                }
            }
            R.id.tvLeftVoice,R.id.ivLeftVoice->{
                playIconClickFeedback(binding.tvLeftVoice)
                playIconClickFeedback(binding.ivLeftVoice)
                selectVoice(currentVoiceIndex - 1)
                fadeInMiddleVoice()
            }
            R.id.tvRightVoice,R.id.ivRightVoice->{
                playIconClickFeedback(binding.tvRightVoice)
                playIconClickFeedback(binding.ivRightVoice)
                selectVoice(currentVoiceIndex + 1)
                fadeInMiddleVoice()
            }
            R.id.llVoiceEnd->{
                playIconClickFeedback(binding.llVoiceEnd)
                backView()
            }
            R.id.ivBack->{
                backView()
            }
            R.id.llVoiceChange->{
                playIconClickFeedback(binding.llVoiceChange)
                hideGuliPanelTemporarily()
                // Hides the encouragement panel first so the two panels never overlap, then
                // toggles the sound panel.
                if (binding.reVoiceChage.visibility == View.VISIBLE) {
                    hideVoicePanel(binding.reVoiceChage)
                } else {
                    switchVoicePanel(binding.reVoiceChage)
                }
            }
            R.id.llVoiceGuli->{
                playIconClickFeedback(binding.llVoiceGuli)
                // Hiding the sound panel is a no-op when it is already hidden. The encouragement
                // card is then shown and a type "3" request is sent.
                hideVoicePanel(binding.reVoiceChage)
                showGuliPanelTemporarily()
                getAMCorpoarData("3")

            }
        }
    }

    /**
     * Fades the middle sound label in over 500 ms after a switch, restarting from transparent on
     * each tap.
     */
    private fun fadeInMiddleVoice() {
        binding.llMiddleVoice.animate().cancel()
        binding.llMiddleVoice.alpha = 0f
        binding.llMiddleVoice.animate()
            .alpha(1f)
            .setDuration(500)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withLayer()
            .start()
    }

    override fun getViewBinding(inflater: LayoutInflater): UiAccompanyStudyingBinding {
        return UiAccompanyStudyingBinding.inflate(inflater)
    }

    /**
     * Loaded from assets on first use, then reused for every label set in initEvent.
     */
    private val typeface by lazy {

        Typeface.createFromAsset(getAssets(), "CorpSrcWinSong.ttf")
    }
}
