/*
 * Shows a waiting screen while a diary is unlocked on the server, then opens the diary detail
 * screen. initView reads the intent extras, sets the font, starts a three-dot animation driven by
 * a main-thread Handler, and calls unlockData. unlockData posts the unlock request, stores the
 * returned task id and hands off to queryDiaryStatusData. That method polls the status endpoint,
 * waiting 3 seconds after each pending reply, and opens DiaryDetailActivity on success or closes
 * the screen on failure. The dot loop keeps rescheduling itself until onDestroy removes it.
 */
package com.renratia.app.msg.ui

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityDiaryLoadingBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.DiaryUnlockBean
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.oaid.ToastUtil

class DiaryLoadingActivity : BaseViewBindingActivity<ActivityDiaryLoadingBinding>() {

    /**
     * Filled from intent extras in initView and any of them may be null; they are sent in the
     * unlock request and passed on to the detail screen.
     */
    private var conversationIdServer: String? =null
    private var title: String? =null
    private var source: String? =null
    /**
     * Set from the unlock response and sent with every status poll, so polling must not start
     * before it is assigned.
     */
    private var taskId: String? =null

    /**
     * Lazy, so the font asset is read only when setTextTypeface first touches it.
     */
    private val diaryTypeface: Typeface by lazy {
        Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf")
    }
    private val loadingHandler = Handler(Looper.getMainLooper())
    private var activeDotIndex = 0
    /**
     * Each run highlights activeDotIndex, advances it modulo DOT_COUNT and posts itself again, so
     * with 3 dots the highlight goes 0, 1, 2, 0 every 360 ms.
     */
    private val loadingDotsRunnable = object : Runnable {
        override fun run() {
            updateLoadingDots(activeDotIndex)
            activeDotIndex = (activeDotIndex + 1) % DOT_COUNT
            loadingHandler.postDelayed(this, DOT_SWITCH_DELAY)
        }
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initView() {
         conversationIdServer = intent.getStringExtra("conversationIdServer")
         title = intent.getStringExtra("title")
         source = intent.getStringExtra("source")

        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        binding.tvTitle.text = "正在打开" + title + "的新日记"

        setTextTypeface()
        setupLoadingDots()
        startLoadingDotsAnimation()
        unlockData()

    }

    /**
     * On any failure the activity finishes; only a ResponseException with a non-empty message is
     * shown as a toast first.
     */
    private fun unlockData(){
        scopeNetLife {
            val user: DiaryUnlockBean = Post<DiaryUnlockBean>("/api/diary/unlock") {
                json("conversation_id" to conversationIdServer, "source" to source)
            }.await()
            taskId = user.task_id
            // Called only after taskId is assigned, because the status request sends it.
            queryDiaryStatusData()

        }.catch { throwable ->
            if (throwable is ResponseException) {
                val content = throwable.message
                if (!content.isNullOrEmpty()) {
                    ToastUtil.show(content)
                }
            }
            finish()
        }
    }

    // Polls the unlock task until it leaves the "pending" state
    private fun queryDiaryStatusData(){
        scopeNetLife {
            val user1: DiaryUnlockBean = Post<DiaryUnlockBean>("/api/diary/unlock/status") {
                json("task_id" to taskId)
            }.await()
             // A status other than these three matches no branch, so no further poll is scheduled.
             when (user1.status){
                 "success" -> {
                     taskId = user1.task_id
                     // Null conversationIdServer or title is passed as an empty string.
                     DiaryDetailActivity.startActivity(this@DiaryLoadingActivity, user1.result_id, conversationIdServer?:"", title?:"")
                     finish()
                 }
                 "pending" ->  {
                     // The delay runs in lifecycleScope, so a pending retry is cancelled when the
                     // activity is destroyed.
                     lifecycleScope.launch {
                         delay(3000)
                         queryDiaryStatusData()
                     }
                 }
                 "failed" -> finish()
            }

        }
    }

    private fun setTextTypeface() {
        binding.tvTitle.typeface = diaryTypeface
        binding.tvLabel.typeface = diaryTypeface
        binding.tvBottomTwo.typeface = diaryTypeface
        binding.tvBottom.typeface = diaryTypeface
    }

    /**
     * Sets the first frame instantly, without animation, with dot 0 active.
     */
    private fun setupLoadingDots() {
        val dots = getLoadingDotViews()
        dots.forEachIndexed { index, view ->
            val isActive = index == 0
            view.background = createDotDrawable(if (isActive) DOT_ACTIVE_COLOR else DOT_INACTIVE_COLOR)
            view.alpha = if (isActive) DOT_ACTIVE_ALPHA else DOT_INACTIVE_ALPHA
            view.scaleX = if (isActive) DOT_ACTIVE_SCALE else DOT_INACTIVE_SCALE
            view.scaleY = if (isActive) DOT_ACTIVE_SCALE else DOT_INACTIVE_SCALE
        }
    }

    private fun startLoadingDotsAnimation() {
        // Drops any pending post first so two loops never run at once; run() is then called
        // directly so the first highlight appears without waiting.
        loadingHandler.removeCallbacks(loadingDotsRunnable)
        activeDotIndex = 0
        loadingDotsRunnable.run()
    }

    private fun stopLoadingDotsAnimation() {
        loadingHandler.removeCallbacks(loadingDotsRunnable)
        // Also cancels property animations still in progress on each dot.
        getLoadingDotViews().forEach { it.animate().cancel() }
    }

    /**
     * Every tick gives each dot a new drawable and animates alpha and scale over 220 ms, shorter
     * than the 360 ms switch delay, so each transition ends before the next begins.
     */
    private fun updateLoadingDots(activeIndex: Int) {
        getLoadingDotViews().forEachIndexed { index, view ->
            val isActive = index == activeIndex
            view.background = createDotDrawable(if (isActive) DOT_ACTIVE_COLOR else DOT_INACTIVE_COLOR)
            view.animate()
                .alpha(if (isActive) DOT_ACTIVE_ALPHA else DOT_INACTIVE_ALPHA)
                .scaleX(if (isActive) DOT_ACTIVE_SCALE else DOT_INACTIVE_SCALE)
                .scaleY(if (isActive) DOT_ACTIVE_SCALE else DOT_INACTIVE_SCALE)
                .setDuration(DOT_ANIM_DURATION)
                .start()
        }
    }

    /**
     * List order sets each dot's index; its size must match DOT_COUNT for the modulo cycle to
     * reach every dot.
     */
    private fun getLoadingDotViews(): List<View> {
        return listOf(
            binding.viewDotOne,
            binding.viewDotTwo,
            binding.viewDotThree
        )
    }

    /**
     * Returns a new oval each call, so no drawable is shared between dots.
     */
    private fun createDotDrawable(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
    }

    override val enableBottomNavigationInset: Boolean = false

    override fun onDestroy() {
        // Stopped before super.onDestroy so the Handler posts no further updates to the views.
        stopLoadingDotsAnimation()
        super.onDestroy()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityDiaryLoadingBinding {
        return ActivityDiaryLoadingBinding.inflate(inflater)
    }

    companion object {
        /**
         * Durations are in milliseconds; scale and alpha are multipliers between 0 and 1.
         */
        private const val DOT_COUNT = 3
        private const val DOT_ANIM_DURATION = 220L
        private const val DOT_SWITCH_DELAY = 360L
        private const val DOT_ACTIVE_SCALE = 1f
        private const val DOT_INACTIVE_SCALE = 0.86f
        private const val DOT_ACTIVE_ALPHA = 1f
        private const val DOT_INACTIVE_ALPHA = 0.42f
        private val DOT_ACTIVE_COLOR = Color.parseColor("#A67BAF")
        private val DOT_INACTIVE_COLOR = Color.parseColor("#DDCCCC")
    }

}
