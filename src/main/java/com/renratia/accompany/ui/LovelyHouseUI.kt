/*
 * Shows a horizontally scrollable house scene with a day or night background GIF, the user's cat
 * GIF, the cat's nickname, a look-cat hint and a pulsing heart. On each resume it posts to the
 * enter endpoint and uses the reply to set the red dots, the cat or get-cat views, and which cat
 * GIF to load; back and ivBack post to the leave endpoint before finishing. updateCatPosition pins
 * the cat near the background's right side and places the nickname, look-cat hint and heart from
 * the cat's box; layout-change listeners rerun it whenever those views change size. The looping
 * animations run through Runnables and end actions that recheck pageResumed, which onResume sets
 * before scheduling anything and onPause and onDestroy clear before stopping everything.
 */
package com.renratia.accompany.ui

import android.content.Intent
import android.graphics.Matrix
import android.graphics.Typeface
import android.net.Uri
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnPreDraw
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.CatHouseDetailBean
import com.renratia.accompany.dialog.DialogCatCharacter
import com.renratia.accompany.dialog.DialogOpenDoor
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiLovelyHouseBinding
import com.renratia.app.mine.ui.UserCircleFriendActivity
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.getDp
import java.util.Calendar

/**
 * Click handling for every icon goes through onClick, which is registered as the listener in
 * initEvent.
 */
class LovelyHouseUI : BaseViewBindingActivity<UiLovelyHouseBinding>(), View.OnClickListener {

    /**
     * URL of the last cat GIF requested; loadCatGif compares it to skip reloads, a failed load
     * clears it so the next getData retries, and updateCatPosition reads its file name to pick the
     * look-cat anchor.
     */
    private var loadedCatGifUrl: String? = null
    private var pawTouchEffect: CatPawTouchEffect? = null
    private var houseTiltEffect: HouseTiltEffect? = null
    /**
     * Null until setIvHeadView first runs, so the first call always loads a background whichever
     * mode is due.
     */
    private var displayedNightMode: Boolean? = null
    /**
     * True while the heart loop should keep cycling; playLovelyHeart and its end actions check it
     * before each phase.
     */
    private var lovelyHeartRunning = false
    /**
     * Set by getData only when a cat exists and cat_red_dot is true.
     */
    private var shouldShowLookCat = false
    /**
     * Guards against posting lookCatAnimation a second time while a loop is already scheduled.
     */
    private var lookCatAnimationRunning = false
    override val enableBottomNavigationInset = false
    /**
     * Last value from currentHouseScrollEdge: -1 at the left edge, 1 at the right edge, 0 between
     * or when there is no room to scroll.
     */
    private var lastHouseScrollEdge = 0
    private val typeface: Typeface by lazy { Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf") }
    /**
     * True only between onResume and onPause or onDestroy; every loop stops rescheduling once it
     * is false.
     */
    private var pageResumed = false
    /**
     * Registered only after the first pre-draw in initView, so the initial jump to the right end
     * does not count as an edge change.
     */
    private val houseScrollListener = ViewTreeObserver.OnScrollChangedListener {
        if (isDestroyed) return@OnScrollChangedListener
        val edge = currentHouseScrollEdge()
        // Acts only when the edge changes, so further scroll events at the same edge do not repeat
        // the bounce.
        if (edge == lastHouseScrollEdge) return@OnScrollChangedListener
        lastHouseScrollEdge = edge
        // The edge is still recorded while paused, so resuming does not bounce icons for an edge
        // reached earlier.
        if (!pageResumed) return@OnScrollChangedListener
        when (edge) {
            -1 -> bounceHouseIcons(binding.ivTaStatus, binding.ivDiary)
            1 -> bounceHouseIcons(binding.ivOutdoor, binding.ivCircle)
        }
    }
    /**
     * Posted by playLovelyHeart's final end action to start the next heart cycle after a 2 s gap.
     */
    private val lovelyHeartRepeat = Runnable {
        playLovelyHeart()
    }
    /**
     * An object rather than a lambda so that `this` is the Runnable and the end action can repost
     * it.
     */
    private val lookCatAnimation = object : Runnable {
        override fun run() {
            if (!lookCatAnimationRunning || !pageResumed || !shouldShowLookCat) return
            val ivLookCat = binding.ivLookCat
            // Cancels any running fade and drops its end action, so a stale action cannot hide the
            // view or post a second loop.
            ivLookCat.animate().withEndAction(null).cancel()
            ivLookCat.alpha = 1f
            ivLookCat.scaleX = 1f
            ivLookCat.scaleY = 1f
            ivLookCat.visibility = View.VISIBLE
            // One cycle: fully visible for 2 s, fades out over 1 s, stays hidden for 6 s, then
            // repeats, for a 9 s period.
            ivLookCat.animate()
                .alpha(0f)
                .setStartDelay(2000L)
                .setDuration(1000L)
                .withEndAction {
                    ivLookCat.visibility = View.INVISIBLE
                    // Rechecked because pause or a new response can change these flags during the
                    // 3 s animation.
                    if (lookCatAnimationRunning && pageResumed && shouldShowLookCat) {
                        ivLookCat.postDelayed(this, 6000L)
                    }
                }
                .start()
        }
    }
    /**
     * Posted by setIvHeadView to fire at the next 6:00 or 18:00 boundary; it rechecks state
     * because it may run after the page pauses or finishes.
     */
    private val backgroundTimeUpdate = Runnable {
        if (!pageResumed || isDestroyed || isFinishing) return@Runnable
        setIvHeadView()
    }

    /**
     * Night covers hours 0–5 and 18–23 and day covers 6–17 by the device's local time; Glide is
     * called only when the mode changes, so resume and the timer do not restart the GIF.
     */
    private fun setIvHeadView() {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val needNight = hour < 6 || hour >= 18
        if (displayedNightMode != needNight) {
            displayedNightMode = needNight
            val fallbackResId = if (needNight) R.mipmap.lovely_big_bg_night else R.mipmap.lovely_big_bg
            // The static background shows under the GIF and doubles as Glide's placeholder and
            // error image.
            binding.ivHead.setBackgroundResource(fallbackResId)
            Glide
                .with(this)
                .asGif()
                .load(if (needNight) NIGHT_GIF else DAY_GIF)
                .placeholder(fallbackResId)
                .error(fallbackResId)
                .centerCrop()
                .into(binding.ivHead)
        }
        // Clears any pending timer first, so at most one switch is ever scheduled.
        binding.ivHead.removeCallbacks(backgroundTimeUpdate)
        // No timer while paused; onResume calls this again and schedules one.
        if (!pageResumed) return
        // At 14:30 the target is 18:00 the same day, at 20:00 it is 6:00 the next day, and at
        // 03:00 it is 6:00 the same day, because the day is added only for hours 18 and later.
        val nextSwitch = (calendar.clone() as Calendar).apply {
            val targetHour = when {
                hour >= 6 && hour < 18 -> 18
                else -> 6
            }
            set(Calendar.HOUR_OF_DAY, targetHour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            if (hour >= 18) {
                add(Calendar.DAY_OF_YEAR, 1)
            }
        }
        // At least 1 ms, so postDelayed never gets a zero or negative delay.
        val delay = (nextSwitch.timeInMillis - calendar.timeInMillis).coerceAtLeast(1L)
        binding.ivHead.postDelayed(backgroundTimeUpdate, delay)
    }

    companion object {
        const val DAY_GIF = "https://oss.assets.example/webImg/cat/baitian.gif"
        const val NIGHT_GIF = "https://oss.assets.example/webImg/cat/wanshang.gif"
    }

    /**
     * Every touch goes to the paw effect before normal dispatch, whether or not a child consumes
     * it; the return value is left to the superclass.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        pawTouchEffect?.onTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun initEvent() {
        super.initEvent()
        // The back gesture posts the leave request and finishes, the same as the ivBack click.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backData()
                    finish()
                }
            })

        binding.tvCatNickname.typeface = typeface
        binding.ivWaitGet.setOnClickListener(this)
        binding.ivDiary.setOnClickListener(this)
        binding.ivCircle.setOnClickListener(this)
        binding.ivTaStatus.setOnClickListener(this)
        binding.ivOutdoor.setOnClickListener(this)
        binding.ivCatStatus.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivLeftMove.setOnClickListener(this)
        binding.ivRightMove.setOnClickListener(this)
    }

    override fun initView() {
        houseTiltEffect = HouseTiltEffect(binding.contentContainer)
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        pawTouchEffect = CatPawTouchEffect(this)
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        // The scene is at least as wide as the screen and at least 0.75 × its height; on a
        // 1080×2400 screen that is max(1800, 1080) = 1800 px, so the content can scroll sideways.
        val backgroundWidth = maxOf(
            (screenHeight * 0.75f).toInt(),
            screenWidth
        )
        binding.contentContainer.apply {
            layoutParams = layoutParams.apply {
                width = backgroundWidth
            }
        }
        binding.ivHead.apply {
            layoutParams = layoutParams.apply {
                width = backgroundWidth
            }
        }
        binding.contentContainer.requestLayout()

        // The cat, nickname, look-cat and heart positions all depend on these five views' sizes,
        // so each size change reruns updateCatPosition.
        binding.ivHead.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val oldWidth = oldRight - oldLeft
            val oldHeight = oldBottom - oldTop
            val width = right - left
            val height = bottom - top
            // Pure moves are ignored, so the margin changes updateCatPosition makes do not
            // retrigger it endlessly.
            if (oldWidth == width && oldHeight == height) return@addOnLayoutChangeListener
            updateCatPosition()
        }
        binding.ivCatStatus.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val oldWidth = oldRight - oldLeft
            val oldHeight = oldBottom - oldTop
            val width = right - left
            val height = bottom - top
            if (oldWidth == width && oldHeight == height) return@addOnLayoutChangeListener
            updateCatPosition()
        }
        binding.reNickname.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val oldWidth = oldRight - oldLeft
            val oldHeight = oldBottom - oldTop
            val width = right - left
            val height = bottom - top
            if (oldWidth == width && oldHeight == height) return@addOnLayoutChangeListener
            updateCatPosition()
        }
        binding.ivLovely.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val oldWidth = oldRight - oldLeft
            val oldHeight = oldBottom - oldTop
            val width = right - left
            val height = bottom - top
            if (oldWidth == width && oldHeight == height) return@addOnLayoutChangeListener
            updateCatPosition()
        }
        binding.ivLookCat.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val oldWidth = oldRight - oldLeft
            val oldHeight = oldBottom - oldTop
            val width = right - left
            val height = bottom - top
            if (oldWidth == width && oldHeight == height) return@addOnLayoutChangeListener
            updateCatPosition()
        }
        // Posted so the first placement runs after the first layout pass has given ivHead a size.
        binding.contentContainer.post {
            updateCatPosition()
        }
        // Before the first draw the view jumps to the right end without animation and records that
        // edge, and only then is the listener added, so the opening position does not bounce
        // icons.
        binding.hScrollview.doOnPreDraw {
            scrollHouse(toEnd = true, animated = false)
            lastHouseScrollEdge = currentHouseScrollEdge()
            binding.hScrollview.viewTreeObserver.addOnScrollChangedListener(houseScrollListener)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): UiLovelyHouseBinding {
        return UiLovelyHouseBinding.inflate(inflater)
    }

    /**
     * Sends the leave request without waiting; both back paths call it right before finish.
     */
    private fun backData() {
        scopeNetLife {
            Post<String>("/api/heart-home/leave") {
                converter = SerializationConverter()
            }.await()
        }
    }

    /**
     * Called from onResume and from the character dialog's callback, so red dots and cat state
     * refresh after each visit or dialog.
     */
    private fun getData() {
        scopeNetLife {
            val lovelyHome = Post<CatHouseDetailBean>("/api/heart-home/enter").await()
            redStatusView(lovelyHome.guide_red_dot)//小红点
            val cat = lovelyHome.cat
            // The look-cat hint runs only when a cat exists and cat_red_dot is set.
            shouldShowLookCat = cat != null && lovelyHome.cat_red_dot
            // Called before the branches so the hint starts or stops as soon as the flag changes.
            updateLookCatAnimation()
            if (cat == null) {
                // Cleared so that a cat that later returns with the same URL is loaded again.
                loadedCatGifUrl = null
                updateLookCatAnimation()
                showLovelyHeart(false)
                binding.reGetCat.visibility = View.VISIBLE
                binding.ivCatStatus.visibility = View.GONE
                binding.reNickname.visibility = View.GONE
            } else {
                binding.reGetCat.visibility = View.GONE
                binding.ivCatStatus.visibility = View.VISIBLE
                binding.reNickname.visibility = View.VISIBLE
                binding.tvCatNickname.text = cat.name
                // form_num 3 maps to youth and 2 to adult; any other value, including unknown
                // ones, maps to juvenile.
                val catNum = when (cat.form_num) {
                    3 -> "youth"
                    2 -> "adult"
                    else -> "juvenile"
                }
                // The heart shows only for an awake cat; with cat_red_dot set, the sleep GIF is
                // used and the heart stops.
                val showHeart = !lovelyHome.cat_red_dot
                showLovelyHeart(showHeart)
                // For example form_num 3 without a red dot gives "youth_ldle.gif", and form_num 2
                // gives "adult_Idle.gif".
                val gifName = if (lovelyHome.cat_red_dot) {
                    "${catNum}_sleep.gif"
                } else {
                    if (catNum != "adult") {
                        "${catNum}_ldle.gif"
                    } else {
                        "adult_Idle.gif"
                    }
                }
                // loadCatGif ignores any file name that has no crop entry.
                loadCatGif("https://oss.assets.example/webImg/cat/${gifName}")
            }
        }
    }

    /**
     * Each key in the list turns on one dot; a missing key hides it, so an empty list hides all
     * four.
     */
    private fun redStatusView(list: List<String>) {
        binding.viewRedStatus.visibility = if (list.contains("status")) View.VISIBLE else View.GONE
        binding.viewRedDiary.visibility = if (list.contains("diary")) View.VISIBLE else View.GONE
        binding.viewRedCircle.visibility = if (list.contains("moments")) View.VISIBLE else View.GONE
        binding.viewRedOutDoor.visibility = if (list.contains("dating")) View.VISIBLE else View.GONE
    }

    /**
     * Crop bounds are chosen by the URL's last path segment; any other name returns before loading
     * and leaves the current image and loadedCatGifUrl as they were.
     */
    private fun loadCatGif(url: String) {
        val cropBounds = when (Uri.parse(url).lastPathSegment) {
            "adult_sleep.gif" -> HouseCatCropBounds(800, 800, 140, 248, 642, 612)
            "youth_ldle.gif" -> HouseCatCropBounds(800, 800, 234, 152, 654, 650)
            "adult_Idle.gif" -> HouseCatCropBounds(800, 800, 248, 189, 588, 600)
            "youth_sleep.gif" -> HouseCatCropBounds(768, 768, 136, 232, 618, 518)
            "juvenile_ldle.gif" -> HouseCatCropBounds(800, 800, 260, 226, 558, 578)
            "juvenile_sleep.gif" -> HouseCatCropBounds(800, 800, 218, 300, 568, 544)
            else -> return
        }

        // The same URL as the last request is skipped, so each resume does not reload the GIF or
        // restart its playback.
        if (loadedCatGifUrl != url) {
            loadedCatGifUrl = url
            updateLookCatAnimation()
            // Int.MIN_VALUE in override is Glide's original-size marker, so the GIF is decoded at
            // full size and then cut down by HouseCatGifCrop.
            Glide
                .with(this)
                .asGif()
                .load(url)
                .override(Int.MIN_VALUE, Int.MIN_VALUE)
                .transform(HouseCatGifCrop(cropBounds))
                .listener(object : com.bumptech.glide.request.RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable> {
                    override fun onLoadFailed(
                        e: com.bumptech.glide.load.engine.GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Cleared so the next getData, on the next resume or dialog callback,
                        // tries the load again.
                        if (!isFinishing && !isDestroyed) {
                            loadedCatGifUrl = null
                        }
                        // Returning false lets Glide go on with its normal failure handling.
                        return false
                    }

                    override fun onResourceReady(
                        resource: com.bumptech.glide.load.resource.gif.GifDrawable,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable>?,
                        dataSource: com.bumptech.glide.load.DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true marks the result as handled, so Glide does not set it on
                        // a view of a finishing activity.
                        if (isFinishing || isDestroyed) return true
                        binding.ivCatStatus.apply {
                            val params = layoutParams
                            // Sizes the view to the cropped GIF's pixel size, at least 1, and uses
                            // an identity matrix so the frame draws 1:1 from the top-left;
                            // updateCatPosition then reads these explicit params.
                            params.width = resource.intrinsicWidth.coerceAtLeast(1)
                            params.height = resource.intrinsicHeight.coerceAtLeast(1)
                            layoutParams = params
                            adjustViewBounds = false
                            scaleType = ImageView.ScaleType.MATRIX
                            imageMatrix = Matrix()
                        }
                        updateLookCatAnimation()
                        updateCatPosition()
                        // Returning false lets Glide put the drawable into ivCatStatus itself.
                        return false
                    }
                })
                .into(binding.ivCatStatus)
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivWaitGet -> {
                startActivity(Intent(this@LovelyHouseUI, GetCatUI::class.java))
            }

            R.id.ivTaStatus -> {//状态
                dialogShow("status")
            }

            R.id.ivOutdoor -> {//出门
                // Going out first shows the door dialog; only its callback opens the character
                // dialog with "dating".
                DialogOpenDoor.newInstance {
                    dialogShow("dating")
                }.show(supportFragmentManager, "")
            }

            R.id.ivCircle -> {//动态-心时光
                val intent =
                    Intent(this, UserCircleFriendActivity::class.java).putExtra("source", "heart_home")
                startActivity(intent)
            }

            R.id.ivDiary -> {//日记
                dialogShow("diary")
            }

            R.id.ivCatStatus -> {//猫详情
                startActivity(Intent(this@LovelyHouseUI, CatDetailUI::class.java))
            }

            R.id.ivBack -> {
                backData()
                finish()
            }

            R.id.ivLeftMove -> {
                scrollHouse(toEnd = false)
            }

            R.id.ivRightMove -> {
                scrollHouse(toEnd = true)
            }
        }

    }

    /**
     * The scroll limit is the content width minus the scroll view's inner width, never below 0;
     * with 1800 px of content and a 1080 px viewport, toEnd scrolls to 720 and otherwise to 0.
     */
    private fun scrollHouse(toEnd: Boolean, animated: Boolean = true) {
        val hScrollView = binding.hScrollview
        val contentWidth = binding.contentContainer.width
        val horizontalViewportWidth =
            hScrollView.width - hScrollView.paddingLeft - hScrollView.paddingRight
        val maxScrollX = (contentWidth - horizontalViewportWidth).coerceAtLeast(0)
        val targetX = if (toEnd) maxScrollX else 0
        if (animated) {
            hScrollView.smoothScrollTo(targetX, 0)
        } else {
            hScrollView.scrollTo(targetX, 0)
        }
    }

    /**
     * The callback reloads the page data so red dots and the cat reflect whatever the dialog
     * changed.
     */
    private fun dialogShow(status: String) {
        DialogCatCharacter.newInstance(status) {
            getData()
        }.show(supportFragmentManager, "")
    }

    /**
     * Starts or stops the heart loop; it runs only when asked for while the page is resumed and
     * not finishing, otherwise the heart is hidden.
     */
    private fun showLovelyHeart(show: Boolean) {
        val heartView = binding.ivLovely
        val shouldShow = show && pageResumed && !isFinishing && !isDestroyed
        // A loop that is already running is left alone, so repeated getData calls do not restart
        // it mid-cycle.
        if (shouldShow && lovelyHeartRunning) return
        lovelyHeartRunning = shouldShow
        // Both starting and stopping clear the pending repeat and the running fade, so only one
        // cycle is ever alive.
        heartView.removeCallbacks(lovelyHeartRepeat)
        heartView.animate().withEndAction(null).cancel()
        heartView.alpha = 1f
        if (!shouldShow) {
            heartView.visibility = View.INVISIBLE
            return
        }
        playLovelyHeart()
    }

    /**
     * One cycle: fade in over 1 s, hold 2 s, fade out over 1 s, then stay hidden 2 s before
     * lovelyHeartRepeat starts it again, 6 s in all.
     */
    private fun playLovelyHeart() {
        if (!lovelyHeartRunning || !pageResumed || isFinishing || isDestroyed) return
        binding.ivLovely.apply {
            alpha = 0f
            visibility = View.VISIBLE
            // Placed after becoming VISIBLE, because updateCatPosition positions the heart only
            // while it is visible.
            updateCatPosition()
            animate()
                .alpha(1f)
                .setStartDelay(0L)
                .setDuration(1000L)
                .withEndAction {
                    // Rechecked between phases so a pause during the fade-in stops the cycle.
                    if (!lovelyHeartRunning || !pageResumed) return@withEndAction
                    animate()
                        .alpha(0f)
                        .setStartDelay(2000L)
                        .setDuration(1000L)
                        .withEndAction {
                            visibility = View.INVISIBLE
                            if (lovelyHeartRunning && pageResumed) {
                                postDelayed(lovelyHeartRepeat, 2000L)
                            }
                        }
                        .start()
                }
                .start()
        }
    }

    /**
     * Places the cat and then derives the nickname, look-cat and heart positions from its box;
     * every step needs a measured ivHead, and margins are written only when they differ.
     */
    private fun updateCatPosition() {
        if (isDestroyed) return
        val backgroundWidth = binding.ivHead.width
        val backgroundHeight = binding.ivHead.height
        // Before layout, ivHead has no size; the layout listeners call this again once it does.
        if (backgroundWidth <= 0 || backgroundHeight <= 0) return

        val catParams = binding.ivCatStatus.layoutParams as RelativeLayout.LayoutParams
        // Prefers the explicit size set in onResourceReady and falls back to the measured size
        // when the param is wrap or match, which are not positive.
        val catWidth = catParams.width.takeIf { it > 0 } ?: binding.ivCatStatus.width
        val catHeight = catParams.height.takeIf { it > 0 } ?: binding.ivCatStatus.height
        val maxCatX = (backgroundWidth - catWidth).coerceAtLeast(0)
        // Puts the cat 110 px left of its rightmost spot, clamped; with a 1800 px wide background
        // and a 400 px cat, maxCatX is 1400 and the margin is 1290.
        val catMarginStart = (maxCatX - 110).coerceIn(0, maxCatX)
        val maxCatBottom = (backgroundHeight - catHeight).coerceAtLeast(0)
        // 75 dp, clamped so the cat never rises above the top of the background.
        val catBottomMargin = 75.getDp().coerceIn(0, maxCatBottom)
        catParams.apply {
            // Forces left alignment so leftMargin is measured from the left edge whatever rules
            // the layout file set.
            removeRule(RelativeLayout.ALIGN_PARENT_START)
            removeRule(RelativeLayout.ALIGN_PARENT_END)
            removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        }
        // Assigning layoutParams requests a layout and fires the size listeners, so it happens
        // only when a margin actually changes.
        if (catParams.leftMargin != catMarginStart ||
            catParams.bottomMargin != catBottomMargin ||
            catParams.rightMargin != 0
        ) {
            catParams.leftMargin = catMarginStart
            catParams.rightMargin = 0
            catParams.bottomMargin = catBottomMargin
            binding.ivCatStatus.layoutParams = catParams
        }

        val nicknameView = binding.reNickname
        // An unmeasured nickname is hidden and retried on the next frame, so it never shows at a
        // wrong spot.
        if (nicknameView.width <= 0 || nicknameView.height <= 0) {
            nicknameView.visibility = View.INVISIBLE
            nicknameView.post { updateCatPosition() }
            return
        }

        val nicknameParams = nicknameView.layoutParams as RelativeLayout.LayoutParams
        // The nickname's right edge sits 10 dp left of the cat, and it is centred on the cat's
        // height, both clamped at 0.
        val nicknameX = (catMarginStart - nicknameView.width - 10.getDp())
            .coerceAtLeast(0)
        // For a 1000 px tall background, a 200 px bottom margin and a 400 px cat, the cat's top is
        // at 400.
        val catTop = backgroundHeight - catBottomMargin - catHeight
        val nicknameY = (catTop + (catHeight - nicknameView.height) / 2)
            .coerceAtLeast(0)
        if (nicknameParams.leftMargin != nicknameX || nicknameParams.topMargin != nicknameY) {
            nicknameParams.leftMargin = nicknameX
            nicknameParams.topMargin = nicknameY
            nicknameView.layoutParams = nicknameParams
        }
        if (nicknameView.visibility == View.INVISIBLE) {
            nicknameView.visibility = View.VISIBLE
        }

        val lookCatView = binding.ivLookCat
        // Falls back to the drawable's intrinsic size before the view is measured, and to 0 with
        // no drawable.
        val lookCatWidth = lookCatView.width.takeIf { it > 0 } ?: lookCatView.drawable?.intrinsicWidth ?: 0
        val lookCatHeight = lookCatView.height.takeIf { it > 0 } ?: lookCatView.drawable?.intrinsicHeight ?: 0
        // Anchor of the look-cat icon as a fraction of the cat image's width and height
        val offset = when (Uri.parse(loadedCatGifUrl.orEmpty()).lastPathSegment) {
            "adult_sleep.gif" -> Pair(0.25896415f, 0.027472528f)
            "youth_sleep.gif" -> Pair(0.2593361f, 0.055944055f)
            else -> Pair(0.31428573f, 0.024590164f)
        }
        // The hint is centred on the anchor point and sits 4 dp above it, clamped inside the
        // background.
        val lookCatX = (catMarginStart + catWidth * offset.first - lookCatWidth / 2f)
            .toInt()
            .coerceIn(0, (backgroundWidth - lookCatWidth).coerceAtLeast(0))
        val lookCatY = (catTop + catHeight * offset.second - lookCatHeight - 4.getDp())
            .toInt()
            .coerceIn(0, (backgroundHeight - lookCatHeight).coerceAtLeast(0))
        val lookCatParams = lookCatView.layoutParams as RelativeLayout.LayoutParams
        if (lookCatParams.leftMargin != lookCatX || lookCatParams.topMargin != lookCatY) {
            lookCatParams.leftMargin = lookCatX - 12.getDp()
            lookCatParams.topMargin = lookCatY
            lookCatView.layoutParams = lookCatParams
        }

        // The heart is placed only while visible; playLovelyHeart calls this again right after
        // showing it.
        if (binding.ivLovely.visibility == View.VISIBLE) {
            val lovelyView = binding.ivLovely
            val lovelyWidth = lovelyView.width.takeIf { it > 0 } ?: lovelyView.drawable?.intrinsicWidth ?: 0
            val lovelyHeight = lovelyView.height.takeIf { it > 0 } ?: lovelyView.drawable?.intrinsicHeight ?: 0
            // Centred at 22% of the cat's width, shifted 20 dp left, with its bottom at 6% of the
            // cat's height, clamped inside the background.
            val lovelyX = (catMarginStart + catWidth * 0.22f - lovelyWidth / 2f - 20.getDp())
                .toInt()
                .coerceIn(0, (backgroundWidth - lovelyWidth).coerceAtLeast(0))
            val lovelyY = (catTop + catHeight * 0.06f - lovelyHeight)
                .toInt()
                .coerceIn(0, (backgroundHeight - lovelyHeight).coerceAtLeast(0))
            val lovelyParams = lovelyView.layoutParams as RelativeLayout.LayoutParams
            if (lovelyParams.leftMargin != lovelyX || lovelyParams.topMargin != lovelyY) {
                lovelyParams.leftMargin = lovelyX
                lovelyParams.topMargin = lovelyY
                lovelyView.layoutParams = lovelyParams
            }
        }
    }

    /**
     * The 1 px tolerance lets a scroll that stops a pixel short of either end still count as that
     * edge; when the content fits the viewport the result is always 0.
     */
    private fun currentHouseScrollEdge(): Int {
        val hScrollView = binding.hScrollview
        val horizontalViewportWidth =
            hScrollView.width - hScrollView.paddingLeft - hScrollView.paddingRight
        val maxScrollX = (binding.contentContainer.width - horizontalViewportWidth).coerceAtLeast(0)
        if (maxScrollX <= 0) return 0
        return when {
            hScrollView.scrollX <= 1 -> -1
            hScrollView.scrollX >= maxScrollX - 1 -> 1
            else -> 0
        }
    }

    /**
     * Each icon grows to 1.15 over 130 ms and then springs back to 1 over 420 ms with overshoot;
     * cancelling first lets a repeat bounce restart from normal scale.
     */
    private fun bounceHouseIcons(vararg icons: View) {
        icons.forEach { icon ->
            icon.animate().withEndAction(null).cancel()
            icon.scaleX = 1f
            icon.scaleY = 1f
            icon.animate()
                .scaleX(1.15f)
                .scaleY(1.15f)
                .setStartDelay(0L)
                .setDuration(130L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    // The return half is skipped once paused; stopHouseIconAnimations has already
                    // reset the scale.
                    if (pageResumed && !isDestroyed) {
                        icon.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(420L)
                            .setInterpolator(OvershootInterpolator(2.5f))
                            .withEndAction(null)
                            .start()
                    }
                }
                .start()
        }
    }

    /**
     * Called from many places, so it stops and hides the hint whenever the page is paused or the
     * hint is not wanted, and otherwise starts the loop only if none is running.
     */
    private fun updateLookCatAnimation() {
        if (!pageResumed || !shouldShowLookCat) {
            lookCatAnimationRunning = false
            binding.ivLookCat.apply {
                removeCallbacks(lookCatAnimation)
                animate().withEndAction(null).cancel()
                visibility = View.INVISIBLE
                alpha = 1f
                scaleX = 1f
                scaleY = 1f
            }
            return
        }
        if (lookCatAnimationRunning) return
        lookCatAnimationRunning = true
        // Posted rather than run directly, so the first cycle starts on a later main-thread turn.
        binding.ivLookCat.post(lookCatAnimation)
    }

    override fun onDestroy() {
        // Stops the heart while pageResumed may still be true; shouldShow is false anyway because
        // the request is false.
        showLovelyHeart(false)
        // Removing a listener from an observer that is no longer alive throws, hence the check.
        if (binding.hScrollview.viewTreeObserver.isAlive) {
            binding.hScrollview.viewTreeObserver.removeOnScrollChangedListener(houseScrollListener)
        }
        stopHouseIconAnimations()
        houseTiltEffect?.stop()
        houseTiltEffect = null
        binding.ivHead.removeCallbacks(backgroundTimeUpdate)
        // Must be cleared before updateLookCatAnimation so that it takes the stop branch.
        pageResumed = false
        updateLookCatAnimation()
        loadedCatGifUrl = null
        pawTouchEffect?.dispose()
        pawTouchEffect = null
        super.onDestroy()
    }

    /**
     * Stops every loop and timer; clearing pageResumed also makes in-flight end actions skip their
     * rescheduling.
     */
    override fun onPause() {
        showLovelyHeart(false)
        stopHouseIconAnimations()
        houseTiltEffect?.stop()
        pageResumed = false
        binding.ivHead.removeCallbacks(backgroundTimeUpdate)
        updateLookCatAnimation()
        super.onPause()
    }

    /**
     * pageResumed is set first because setIvHeadView, getData and updateLookCatAnimation schedule
     * work only while it is true.
     */
    override fun onResume() {
        super.onResume()
        pageResumed = true
        houseTiltEffect?.start()
        setIvHeadView()
        getData()
        updateLookCatAnimation()
    }

    override fun onStop() {
        // Clears the paw effect's state when the page leaves the screen.
        pawTouchEffect?.clear()
        super.onStop()
    }

    /**
     * Cancels pending bounces with their end actions and resets the four icons to normal scale.
     */
    private fun stopHouseIconAnimations() {
        listOf(
            binding.ivOutdoor,
            binding.ivCircle,
            binding.ivTaStatus,
            binding.ivDiary
        ).forEach { icon ->
            icon.animate().withEndAction(null).cancel()
            icon.scaleX = 1f
            icon.scaleY = 1f
        }
    }

}
