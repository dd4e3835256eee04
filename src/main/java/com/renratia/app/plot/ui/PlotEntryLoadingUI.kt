/*
 * Shows a loading screen with three pulsing dots while a plot conversation is prepared, then opens
 * PlotChatActivity. initView reads the launch extras, posts plot_id and character_id to the config
 * endpoint and starts the dot cycle. The config reply fills the fields that jumpChatUi later
 * forwards. When fusion_status is "pending", queryData polls the status endpoint every three
 * seconds with the returned task_id until it reports success or failure. The dot cycle runs on a
 * main-thread Handler and is stopped in onDestroy.
 */
package com.renratia.app.plot.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiPlotEntryLoadingBinding
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotConversationConfigBean
import com.renratia.qdzbwhwlkjyxgs.plot.bean.QueryPlotResultBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.launch.launchInLifecycle
import app.oaid.ToastUtil

/**
 * 功能 进入剧情对话后的加载页
 */
class PlotEntryLoadingUI : BaseViewBindingActivity<UiPlotEntryLoadingBinding>() {

    /**
     * Set only from the config reply when fusion is pending; queryData sends it as task_id on
     * every poll.
     */
    private var taskId: String? = null
    private var plotId: String? = null
    private var conversationId: String? = null
    private var characterId: String? = null
    private var storyId: String? = null
    private var chatUrl: String? = null
    private var backgroundName: String? = null
    private var backgroundUrl: String? = null
    private var url: String? = null
    /**
     * Starts at 0 rather than null, and jumpChatUi also falls back to 0 if the reply leaves it
     * null.
     */
    private var frameType: Int? = 0
    private var messageColor: String? = null
    private var aiUrl: String? = null
    private var aiMessageColor: String? = null

    private var characterAvatar: String? = null
    private var title: String? = null
    private var titleSec: String? = null

    override fun initView() {
        characterId = intent.getStringExtra("characterId")
        val plotCode = intent.getStringExtra("id")
        title = intent.getStringExtra("title")
        titleSec = intent.getStringExtra("titleSec")
        characterAvatar = intent.getStringExtra("characterAvatar")

        // The dots get their resting look first, then the request starts, and only then does the
        // animation begin, so the first frame already matches index 0.
        setupLoadingDots()
        getConfigData(plotCode)
        startLoadingDotsAnimation()
    }

    /**
     * 获取剧情信息
     */
    private fun getConfigData(id: String?) {
        launchInLifecycle {
            val api = Post<PlotConversationConfigBean>("/api/plot/getConfig") {
                json("plot_id" to id, "character_id" to characterId)
            }.await()

            // The reply fields are copied into the activity before the status is checked, so both
            // the immediate jump and a later jump from queryData read the same values.
            plotId = api.plot_id
            conversationId = api.conversation_id
            storyId = api.story_id
            chatUrl = api.chat_url
            backgroundName = api.background_name
            backgroundUrl = api.background_url
            url = api.chat_bubbles_url.url
            frameType = api.chat_bubbles_url.frame_type
            messageColor = api.chat_bubbles_url.message_color
            aiUrl = api.chat_bubbles_url.ai_url
            aiMessageColor = api.chat_bubbles_url.ai_message_color

            // A fusion_status other than "pending" or "success" changes nothing here, so the dots
            // keep running.
            when (api.fusion_status) {


                // 融合状态（pending=融合中, success=融合成功）
                "pending" -> {

                    // pending=融合中，调用任务状态接口
                    taskId = api.task_id
                    queryData()
                }

                // success=融合成功，跳转剧情对话页面
                "success" -> {
                    jumpChatUi()
                    finish()
                }
            }
        }
    }

    /**
     * 查询任务状态
     */
    private fun queryData() {
        // Each poll is a new coroutine, and only a "pending" answer schedules the next call, so
        // the polls form one chain.
        launchInLifecycle {
            val api = Post<QueryPlotResultBean>("/api/plot/fusion/status") {
                json("task_id" to taskId)
            }.await()

            // Only these three answers are handled; any other status ends the chain without
            // leaving the screen.
            when (api.status) {

                // 分析进行中，使用先前申明的变量轮询当前接口（3秒查询1次）
                "pending" -> {
                    // Running the wait in lifecycleScope means the delay and the next poll are
                    // cancelled with the activity. Example: three pending answers give about nine
                    // seconds of waiting before the fourth request.
                    lifecycleScope.launch {
                        delay(3000)
                        queryData()
                    }
                }


                // 分析成功，跳转剧情对话页面
                "success" -> {
                    jumpChatUi()
                }

                "failed" -> {
                    // 失败时可根据实际需要提示
                    ToastUtil.show(api.error_message)
                    finish()
                }
            }
        }
    }

    /**
     * Every null field becomes an empty string, or 0 for the frame type, so the chat screen
     * receives non-null values; the loading screen then closes itself.
     */
    private fun jumpChatUi() {
        PlotChatActivity.jumpActivity(
            this,
            characterAvatar = characterAvatar ?: "",
            title = title ?: "",
            titleSec = titleSec ?: "",
            conversationId = conversationId ?: "",
            characterId = characterId ?: "",
            plotId = plotId ?: "",
            storyId = storyId ?: "",
            chatUrl = chatUrl ?: "",
            backgroundName = backgroundName ?: "",
            backgroundUrl = backgroundUrl ?: "",
            url = url ?: "",
            frame_type = frameType ?: 0,
            messageColor = messageColor ?: "",
            aiUrl = aiUrl ?: "",
            aiMessageColor = aiMessageColor ?: ""
        )
        finish()
    }

    /**
     * Bound to the main looper so the runnable can touch views directly.
     */
    private val loadingHandler = Handler(Looper.getMainLooper())
    private var activeDotIndex = 0

    /**
     * Each run shows the current index, advances it and reposts itself, so the cycle continues
     * until its callbacks are removed.
     */
    private val loadingDotsRunnable = object : Runnable {
        override fun run() {
            updateLoadingDots(activeDotIndex)
            // With three dots the index goes 0, 1, 2, 0, so a full cycle takes 3 × 360 = 1080 ms.
            activeDotIndex = (activeDotIndex + 1) % DOT_COUNT
            loadingHandler.postDelayed(this, DOT_SWITCH_DELAY)
        }
    }

    /**
     * The list order defines which view each index refers to.
     */
    private fun getLoadingDotViews(): List<View> {
        return listOf(
            binding.viewDotOne,
            binding.viewDotTwo,
            binding.viewDotThree
        )
    }

    private fun setupLoadingDots() {
        getLoadingDotViews().forEachIndexed { index, dot ->
            val isActive = index == 0
            dot.background = createDotDrawable(if (isActive) DOT_ACTIVE_COLOR else DOT_INACTIVE_COLOR)
            dot.alpha = if (isActive) DOT_ACTIVE_ALPHA else DOT_INACTIVE_ALPHA
            dot.scaleX = if (isActive) DOT_ACTIVE_SCALE else DOT_INACTIVE_SCALE
            dot.scaleY = if (isActive) DOT_ACTIVE_SCALE else DOT_INACTIVE_SCALE
        }
    }

    private fun startLoadingDotsAnimation() {
        // Removing pending posts first keeps a second start from running two cycles in parallel.
        loadingHandler.removeCallbacks(loadingDotsRunnable)
        activeDotIndex = 0
        loadingDotsRunnable.run()
    }

    private fun stopLoadingDotsAnimation() {
        loadingHandler.removeCallbacks(loadingDotsRunnable)
        // Cancelling the view animations stops any fade or scale still in progress after the last
        // post.
        getLoadingDotViews().forEach { it.animate().cancel() }
    }

    /**
     * Each 220 ms fade and scale ends before the next switch 360 ms later. A new drawable is set
     * on every dot each step, so the colour changes at once while alpha and scale animate.
     */
    private fun updateLoadingDots(activeIndex: Int) {
        getLoadingDotViews().forEachIndexed { index, dot ->
            val isActive = index == activeIndex
            dot.background = createDotDrawable(if (isActive) DOT_ACTIVE_COLOR else DOT_INACTIVE_COLOR)
            dot.animate()
                .alpha(if (isActive) DOT_ACTIVE_ALPHA else DOT_INACTIVE_ALPHA)
                .scaleX(if (isActive) DOT_ACTIVE_SCALE else DOT_INACTIVE_SCALE)
                .scaleY(if (isActive) DOT_ACTIVE_SCALE else DOT_INACTIVE_SCALE)
                .setDuration(DOT_ANIM_DURATION)
                .start()
        }
    }

    private fun createDotDrawable(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
    }

    /**
     * Removes the pending runnable so the handler stops updating the dots once the screen is being
     * destroyed.
     */
    override fun onDestroy() {
        stopLoadingDotsAnimation()
        super.onDestroy()
    }

    companion object {
        /**
         * Must match the number of views returned by getLoadingDotViews, otherwise the index would
         * point at no dot or skip one.
         */
        private const val DOT_COUNT = 3
        private const val DOT_SWITCH_DELAY = 360L
        private const val DOT_ANIM_DURATION = 220L
        private const val DOT_ACTIVE_ALPHA = 1f
        private const val DOT_INACTIVE_ALPHA = 0.42f
        private const val DOT_ACTIVE_SCALE = 1f
        private const val DOT_INACTIVE_SCALE = 0.86f
        private val DOT_ACTIVE_COLOR = Color.parseColor("#A67BAF")
        private val DOT_INACTIVE_COLOR = Color.parseColor("#DDCCCC")
    }

    override fun getViewBinding(inflater: LayoutInflater): UiPlotEntryLoadingBinding {
        return UiPlotEntryLoadingBinding.inflate(inflater)
    }
}
