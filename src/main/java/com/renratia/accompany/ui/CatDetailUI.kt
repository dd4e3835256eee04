/*
 * Shows a pet cat's detail screen: it loads the cat's state from "/api/heart-home/cat", plays a
 * GIF of the cat positioned so its feet land on a fixed spot of the background, and offers feed,
 * pet and play actions that post to "/api/heart-home/interact". Each server response replaces
 * catDetailBean and then drives setProgressView and setFeeView, plus setCurrentCompleted after an
 * action. loadJuvenileGif picks a GIF set by formNum; action clips play once, and their end
 * callback posts restoreIdleGif to go back to the looping idle clip. Every loaded GIF's size and
 * foot ratios feed positionCatOnRug, which also reruns when the background changes size.
 * Touch-downs outside the three action buttons draw paw bursts on an overlay CatPawEffectView,
 * which is cleared in onStop and onDestroy.
 */
package com.renratia.accompany.ui

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.accompany.dialog.DialogCatEat
import com.renratia.accompany.dialog.DialogCatProgress
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.CatDetailBean
import com.renratia.qdzbwhwlkjyxgs.databinding.UiCatDetailBinding
import com.renratia.qdzbwhwlkjyxgs.util.getDp
import com.tencent.mmkv.MMKV
import app.launch.launchInLifecycle
import java.util.Calendar
import kotlin.math.ceil

class CatDetailUI : BaseViewBindingActivity<UiCatDetailBinding>(), View.OnClickListener{

    /**
     * Latest cat state from the server. It is null until the first response arrives, and the
     * view-filling methods return early while it is null.
     */
    var catDetailBean: CatDetailBean? = null
    var formName: String? = null
    /**
     * Selects the GIF set in currentCatGifs: 2 is adult, 3 is youth, and any other value,
     * including the initial 0 or null, is juvenile.
     */
    var formNum: Int? = 0

    override fun getViewBinding(inflater: LayoutInflater): UiCatDetailBinding {
        return UiCatDetailBinding.inflate(inflater)
    }

    override fun initView() {
        updateTimeBackground()
        // The overlay is added to the root after inflation with match-parent size, so it spans the
        // whole screen for paw bursts.
        val effectView = CatPawEffectView(this)
        binding.root.addView(
            effectView,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )
        pawEffectView = effectView
        // Only a real size change reruns the layout math. Passes that keep the same size are
        // skipped, so the requestLayout caused by setting layoutParams below does not retrigger
        // it.
        binding.ivBackground.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                positionCatOnRug()
                positionProgressBelowRug()
            }
        }
        // The first pass waits until after layout, because before then both positioning methods
        // see a zero size and return early.
        binding.ivBackground.post {
            positionCatOnRug()
            positionProgressBelowRug()
        }

        getData()
    }

    private fun getData() {
        // Once the state arrives, formNum may pick a different GIF set. Idle is reloaded now
        // unless an action clip is playing; in that case restoreIdleGif loads the new set when the
        // clip ends.
        launchInLifecycle(this){
            val post = Post<CatDetailBean>("/api/heart-home/cat").await()
            catDetailBean = post
            formName = post.form_name

            formNum = post.form_num
            if (!actionPlaying) {
                loadJuvenileGif()
            }
            setProgressView()
            setFeeView()
        }
    }
    /**
     * Night is 18:00 to 05:59. For example, hours 5 and 18 show the night image, while hours 6 and
     * 17 show the day one.
     */
    private fun updateTimeBackground() {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val isNight = hour < 6 || hour >= 18
        binding.ivBackground.setImageResource(
            if (isNight) R.mipmap.cat_detail_bg_night else R.mipmap.cat_detail_bg
        )
    }

    override fun onResume() {
        super.onResume()
        // Rerun on each resume, so coming back after the day or night boundary swaps the picture.
        updateTimeBackground()
    }

    /**
     * Positions ivGif so that its foot point lands at 57% across and 58% down the background. For
     * example, with a 1080x2340 background at 0,0 and an 800x800 GIF with ratios 0.51125/0.72: the
     * scaled size is 1040x1040, the foot is at 531.7,748.8, the target is 615.6,1357.2, so
     * leftMargin is 83 and topMargin is 608.
     */
    private fun positionCatOnRug() {
        val background = binding.ivBackground
        if (background.width <= 0 || background.height <= 0) return

        val rugCenterX = background.left + background.width * 0.57f
        val rugBackTopY = background.top + background.height * 0.58f

        val catScaledWidth = catGifWidth * CAT_GIF_SCALE
        val catScaledHeight = catGifHeight * CAT_GIF_SCALE
        val catLayoutWidth = ceil(catScaledWidth).toInt()
        val catLayoutHeight = ceil(catScaledHeight).toInt()
        val catFootX = catScaledWidth * catFootXRatio
        val catFootY = catScaledHeight * catFootYRatio

        // Centering and BELOW rules from the layout are removed, so only top-left alignment plus
        // the margins decide the position.
        val layoutParams = binding.ivGif.layoutParams as RelativeLayout.LayoutParams
        layoutParams.apply {
            removeRule(RelativeLayout.BELOW)
            removeRule(RelativeLayout.CENTER_HORIZONTAL)
            removeRule(RelativeLayout.CENTER_IN_PARENT)
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            width = catLayoutWidth
            height = catLayoutHeight
            leftMargin = (rugCenterX - catFootX).toInt()
            topMargin = (rugBackTopY - catFootY).toInt()
        }
        binding.ivGif.layoutParams = layoutParams
        // The 1.3 scale is applied through the image matrix. View scaleX/scaleY are reset to 1 so
        // they do not compound with it, and the layout size was already set to the rounded-up
        // scaled size.
        binding.ivGif.scaleType = ImageView.ScaleType.MATRIX
        binding.ivGif.scaleX = 1f
        binding.ivGif.scaleY = 1f
        binding.ivGif.imageMatrix = Matrix().apply {
            setScale(CAT_GIF_SCALE, CAT_GIF_SCALE)
        }
    }

    /**
     * Places llProgress 10dp below, and tvMsgShow 25dp above, the point at 0.6773399 of the
     * background height. For example, a height of 2340 gives 1584 (1584.97 truncated).
     */
    private fun positionProgressBelowRug() {
        val background = binding.ivBackground
        if (background.height <= 0) return

        val progressTop =
            background.top + (background.height * 0.6773399f).toInt()

        // llProgress — 在地毯下轻微下移
        val progressParams = binding.llProgress.layoutParams as RelativeLayout.LayoutParams
        if (progressParams.topMargin != progressTop) {
            progressParams.topMargin = progressTop + getDp(10)
            binding.llProgress.layoutParams = progressParams
        }

        // tvMsgShow — 显示在地毯位置上方
        val msgParams = binding.tvMsgShow.layoutParams as RelativeLayout.LayoutParams
        if (msgParams.topMargin != progressTop) {
            msgParams.topMargin = progressTop - getDp(25)
            binding.tvMsgShow.layoutParams = msgParams
        }
    }

    override fun initEvent() {
        super.initEvent()
        // typeface is lazy, so the font asset is first read on this line.
        binding.tvTitle.typeface=typeface
        binding.tvEat.typeface=typeface
        binding.tvMo.typeface=typeface
        binding.tvPlay.typeface=typeface
        binding.tvLabel.typeface=typeface
        binding.tvCurrentNum.typeface=typeface
        binding.tvLabelGet.typeface=typeface
        binding.tvCatType.typeface=typeface
        binding.tvMsgShow.typeface=typeface
        // All six views share this activity as their listener and are told apart by id in onClick.
        binding.ivBack.setOnClickListener(this)
        binding.llEat.setOnClickListener(this)
        binding.llMo.setOnClickListener(this)
        binding.llPlay.setOnClickListener(this)
        binding.llProgress.setOnClickListener(this)
        binding.ivGif.setOnClickListener(this)
    }

    /**
     * eatStatus is false once the cat's status is "completed", and feed taps are then ignored.
     * remaining is the count of free feeds left, copied from the server in setFeeView.
     */
    private var eatStatus=true
    private var remaining=0
    private var paid_feed_cost = 0


    override fun onClick(v: View) {
        if (v.id == R.id.ivBack) {
            finish()
        } else if (v.id == R.id.llEat) {
            if (eatStatus) {
                val view = binding.ivEat
                setClickAnimat(view)
                // With no free feeds left, the dialog is opened with the cached paid_feed_cost.
                // Its callback sends the chosen pay type as currency_type.
                if (remaining == 0) {
                    DialogCatEat.newInstance(paid_feed_cost) { payType ->
                        catActionData("feed", payType)
                    }.show(supportFragmentManager,"")
                } else {
                    catActionData("feed","")
                }
            }
        } else if (v.id == R.id.llMo) {
            val view = binding.ivMo
            setClickAnimat(view)
            catActionData("pet","")
        } else if (v.id == R.id.llPlay) {
            val view = binding.ivPlay
            setClickAnimat(view)
            catActionData("play","")
        } else if (v.id == R.id.llProgress) {
            val dialogCatProgress = DialogCatProgress()
            dialogCatProgress.show(supportFragmentManager,"")
        } else if (v.id == R.id.ivGif) {
            // Tapping the cat plays the stretch clip once, and then the end callback returns it to
            // idle.
            loadJuvenileGif(CatAnimation.STRETCH)
        }
    }

    /**
     * The wiggle goes to 10° over 55 ms, then to -8° over 55 ms, then back to 0 over 70 ms.
     * Cancelling and zeroing first makes a quick repeat tap start from upright, not mid-swing.
     */
    private fun setClickAnimat(view: View) {
        view.animate().cancel()
        view.rotation = 0f
        view.animate()
            .rotation(10f)
            .setDuration(55)
            .withEndAction {
                view.animate()
                    .rotation(-8f)
                    .setDuration(55)
                    .withEndAction { view.animate().rotation(0f).setDuration(70).start() }
                    .start()
            }
            .start()
    }

    /**
     * Progress runs from the last completed threshold to the current stage's threshold. For
     * example, completed 100, current 300 and growth 160 give (160-100)*100/(300-100) = 30. The
     * product is done in Long and clamped to 0..100.
     */
    fun setProgressView() {
        val catBean = catDetailBean ?: return
        val maxGrowth = catBean.stage_max_growth
        val growthValue = catBean.growth_value
        val currentStage = catBean.stages.firstOrNull { it.status == "current" }
        val maxThreshold = catBean.stages.maxOfOrNull { it.threshold } ?: 0
        val previousCompleted = catBean.stages.lastOrNull { it.status == "completed" }
        
        // The label depends on the stage number with status "current". When no stage is current,
        // the else text is shown.
        val tips = when(currentStage?.stage) {
            1 -> "距离【初来乍到】阶段完成"
            2 -> "距离【慢慢熟悉】阶段完成"
            3 -> "距离【越来越亲近】阶段完成"
            4 -> "距离【成为伙伴】阶段完成"
            5 -> "距离【成为家人】阶段完成"
            else -> "【成为家人】"
        }
        
        val targetReward: String
        val currentNum: String
        // Stays at 100 when no stage is current, meaning every stage is past.
        var progress = 100
        if (currentStage != null) {
            targetReward = currentStage.reward
            val targetThreshold = currentStage.threshold
            // Shows threshold minus 1 as the target, except when the threshold equals
            // stage_max_growth. For example, 160/299 for a threshold of 300.
            currentNum = "$growthValue/${if(targetThreshold != maxGrowth) targetThreshold - 1 else maxGrowth}"
            val startThreshold = previousCompleted?.threshold ?: 0
            progress = ((growthValue - startThreshold).toLong() * 100 / (targetThreshold - startThreshold)).coerceIn(0L, 100L).toInt()
        } else {
            currentNum = "$growthValue/$maxThreshold"
            targetReward = "已完成所有阶段"
        }

        
        binding.apply {
            tvTitle.text = catBean.name
            tvCatType.text = formName
            tvLabel.text = tips
            tvLabelGet.text = targetReward
            tvCurrentNum.text = currentNum
            progressHao.progress = progress
        }


    }

    /**
     * Announces the latest completed stage once, per cat id, stored user_id and stage number,
     * using an MMKV flag. Only the last completed stage is checked, so if one response completes
     * two stages, only the later one is announced.
     */
    fun setCurrentCompleted() {
        val catBean = catDetailBean ?: return
        val completedStage = catBean.stages.lastOrNull { it.status == "completed" } ?: return
        val mmkv = MMKV.defaultMMKV()
        val userId = mmkv.decodeString("user_id").orEmpty()
        
        val completedKey = "cat_stage_completed_message_${catBean.id}_${userId}_${completedStage.stage}"
        
        if (!mmkv.decodeBool(completedKey, false)) {
            val stageName = when (completedStage.stage) {
                1 -> "初来乍到"
                2 -> "慢慢熟悉"
                3 -> "越来越亲近"
                4 -> "成为伙伴"
                5 -> "成为家人"
                else -> "第${completedStage.stage}阶段"
            }
            // An amount of 0 shows the stage's reward text; otherwise the coin amount is shown.
            val rewardInfo = if (completedStage.amount == 0) completedStage.reward else "${completedStage.amount}金币已发放"
            showInteractionMessage("【" + stageName + "】阶段完成，" + rewardInfo)
            mmkv.encode(completedKey, true)
        }

    }
    
    /**
     * Fills the three counters and caches eatStatus, remaining and paid_feed_cost, which onClick
     * reads on the next feed tap.
     */
    fun setFeeView() {
        val catBean = catDetailBean ?: return
        val growthValue = catBean.growth_value
        val paidFeedEnabled = catBean.paid_feed_enabled
        val status = catBean.status
        val maxThreshold = catBean.stages.maxOfOrNull { it.threshold }
        val isCompleted = status == "completed"
        if(isCompleted){
            binding.ivEat.setImageResource(R.mipmap.cat_detail_lock)
            eatStatus=false
        }else{
            binding.ivEat.setImageResource(R.mipmap.cat_detail_eat)
            eatStatus=true
        }

        val limit = catBean.interaction_rules?.paid_feed_cost
        // A missing cost falls back to 0.
        paid_feed_cost = limit ?: 0

        val rules = catBean.interaction_rules.feed

        remaining = rules.remaining

        val eatLimit = rules.limit
        binding.tvEat.text = "免费$remaining/$eatLimit"

        val petLimit = catBean.interaction_rules.pet.limit
        val petRemaining = catBean.interaction_rules.pet.remaining
        binding.tvMo.text = "今日$petRemaining/$petLimit"

        val remainingTimes = catBean.interaction_rules.play.remaining
        val times = catBean.interaction_rules.play.limit
        binding.tvPlay.text = "今日$remainingTimes/$times"

    }
    private fun catActionData(actionType: String, currencyType: String) {
        launchInLifecycle(this){
            // request_id is the current time in milliseconds, as a string.
            val post = Post<CatDetailBean>("/api/heart-home/interact") {
                json(
                    "action_type" to actionType,
                    "currency_type" to currencyType,
                    "request_id" to System.currentTimeMillis().toString()
                )
            }.await()
            // The clip and message start before catDetailBean and formNum are replaced, so the
            // clip comes from the old set. If the form changed, the new set appears when
            // restoreIdleGif reloads idle after the clip.
            when (actionType) {
                "feed" -> {
                    loadJuvenileGif(CatAnimation.EAT)
                    showInteractionMessage("喂食成功，咪吃得心满意足～")
                }
                "pet" -> {
                    loadJuvenileGif(CatAnimation.COAX)
                    showInteractionMessage("抚摸成功，咪舒服地眯起了眼～")
                }
                "play" -> {
                    loadJuvenileGif(CatAnimation.PLAY)
                    showInteractionMessage("陪玩成功，咪今天也很开心～")
                }
            }
            catDetailBean = post
            formName = post.form_name
            formNum = post.form_num
            setProgressView()
            setFeeView()
            // Runs after the fields are refreshed, so it sees the stages from this response.
            setCurrentCompleted()
        }.exceptionCallback = { _, e ->
            if (e is ResponseException) {
                e.message?.takeIf { it.isNotBlank() }?.let { showInteractionMessage(it) }
            }
        }
    }

    /**
     * Resets any running fade before showing the new text. Each message stays fully visible for 2
     * s, fades over 0.5 s, and is then hidden with alpha restored to 1 for the next one.
     */
    fun showInteractionMessage(message: String) {
        val messageView = binding.tvMsgShow
        messageView.animate().withEndAction(null).cancel()
        messageView.alpha = 1f
        messageView.text = message
        messageView.visibility = View.VISIBLE
        messageView.animate()
            .alpha(0f)
            .setStartDelay(2000)
            .setDuration(500)
            .withEndAction { messageView.visibility = View.GONE; messageView.alpha = 1f }
            .start()
    }

    /**
     * An idle request is skipped when idle with the same URL is already showing; action requests
     * always reload. A pending restore and the previous action clip's callback are dropped first,
     * so an interrupted clip's end cannot switch back to idle over this one.
     */
    fun loadJuvenileGif(animation: CatAnimation = CatAnimation.IDLE) {
        val gifUrl = currentCatGifs().urlFor(animation)
        val isAction = animation != CatAnimation.IDLE
        if (!isAction && !actionPlaying && loadedGifUrl == gifUrl) {
            return
        }
        actionPlaying = isAction
        loadedGifUrl = gifUrl
        binding.ivGif.removeCallbacks(restoreIdleGif)
        actionGif?.unregisterAnimationCallback(actionAnimationCallback)
        actionGif = null

        // Int.MIN_VALUE is Glide's original-size marker, so the intrinsic size read below is the
        // GIF's own pixel size, which positionCatOnRug scales itself.
        Glide
            .with(this)
            .asGif()
            .load(gifUrl)
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .centerCrop()
            .listener(object : RequestListener<GifDrawable>{
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Clearing loadedGifUrl keeps the next idle request from being skipped. A
                    // failed action clip still falls back to idle.
                    loadedGifUrl = null
                    actionPlaying = false
                    if (isAction) binding.ivGif.post(restoreIdleGif)
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Action clips loop once. The callback later matches the finished drawable
                    // against actionGif by identity.
                    if (isAction) {
                        resource.setLoopCount(1)
                        actionGif = resource
                        resource.registerAnimationCallback(actionAnimationCallback)
                    } else {
                        resource.setLoopCount(GifDrawable.LOOP_FOREVER)
                    }
                    // Sizes are kept at 1 or more, so the layout math never gets a zero or
                    // negative size.
                    catGifWidth = resource.intrinsicWidth.coerceAtLeast(1)
                    catGifHeight = resource.intrinsicHeight.coerceAtLeast(1)
                    Log.i("猫", "onResourceReady: ${catGifWidth}，${catGifHeight}" )
                    // 各 GIF 中猫脚所在位置（占宽、高的比例）
                    val catFeet = when (gifUrl) {
                        JUVENILE_LDLE -> 0.51125f to 0.72f
                        JUVENILE_EAT -> 0.56527776f to 0.64444447f
                        JUVENILE_PLAY -> 0.489375f to 0.7375f
                        JUVENILE_COAX -> 0.5125f to 0.79375f
                        JUVENILE_STRETCH -> 0.53375f to 0.705f
                        YOUTH_EAT -> 0.5861111f to 0.6861111f
                        YOUTH_LDLE -> 0.555f to 0.81f
                        YOUTH_PLAY -> 0.45125f to 0.8225f
                        YOUTH_COAX -> 0.51432294f to 0.90234375f
                        YOUTH_STRETCH -> 0.555f to 0.81f
                        ADULT_LDLE -> 0.5225f to 0.7475f
                        ADULT_EAT -> 0.5708333f to 0.6861111f
                        ADULT_PLAY -> 0.51171875f to 0.8151042f
                        ADULT_COAX -> 0.52125f to 0.845f
                        ADULT_STRETCH -> 0.519375f to 0.74f
                        else -> 0.5f to 0.75f
                    }
                    catFootXRatio = catFeet.first
                    catFootYRatio = catFeet.second
                    // Returning false lets Glide put the drawable into ivGif as usual.
                    positionCatOnRug()
                    return false
                }
            })
            .into(binding.ivGif)
    }


    
    enum class CatAnimation {
        IDLE,
        EAT,
        COAX,
        PLAY,
        STRETCH
    }

    /**
     * Groups one form's five clips, so loadJuvenileGif can pick a clip by animation.
     */
    data class CatGifUrls(
        val idle: String,
        val eat: String,
        val coax: String,
        val play: String,
        val stretch: String
    ) {
        fun urlFor(animation: CatAnimation): String = when (animation) {
            CatAnimation.IDLE -> idle
            CatAnimation.EAT -> eat
            CatAnimation.COAX -> coax
            CatAnimation.PLAY -> play
            CatAnimation.STRETCH -> stretch
        }
    }

    private fun currentCatGifs(): CatGifUrls = when (formNum) {
        2 -> CatGifUrls(
            idle = ADULT_LDLE,
            eat = ADULT_EAT,
            coax = ADULT_COAX,
            play = ADULT_PLAY,
            stretch = ADULT_STRETCH
        )
        3 -> CatGifUrls(
            idle = YOUTH_LDLE,
            eat = YOUTH_EAT,
            coax = YOUTH_COAX,
            play = YOUTH_PLAY,
            stretch = YOUTH_STRETCH
        )
        else -> CatGifUrls(
            idle = JUVENILE_LDLE,
            eat = JUVENILE_EAT,
            coax = JUVENILE_COAX,
            play = JUVENILE_PLAY,
            stretch = JUVENILE_STRETCH
        )
    }



    /**
     * The font is loaded once, on first use in initEvent.
     */
    private val typeface by lazy { Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf") }




    /**
     * The runnable is posted and may run after the activity is closing, so it checks isFinishing
     * and isDestroyed first.
     */
    private val restoreIdleGif = Runnable {
        if (!isFinishing && !isDestroyed) {
            loadJuvenileGif()
        }
    }

    private var actionGif: GifDrawable? = null
    private val actionAnimationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            // An end event from a drawable that is no longer the current action clip is ignored.
            if (drawable === actionGif) {
                binding.ivGif.post(restoreIdleGif)
            }
        }
    }
    /**
     * loadedGifUrl and actionPlaying let loadJuvenileGif skip idle reloads; the load-failure path
     * resets both.
     */
    private var loadedGifUrl: String? = null
    private var actionPlaying = false
    /**
     * Until the first GIF is ready, these defaults drive positionCatOnRug. The ratios match the
     * JUVENILE_LDLE entry.
     */
    private var catGifWidth = 800
    private var catGifHeight = 800
    private var catFootXRatio = 0.51125f
    private var catFootYRatio = 0.72f
    override val enableBottomNavigationInset = false

    private var pawEffectView: CatPawEffectView? = null
    /**
     * Reused for every touch, so no objects are allocated per event.
     */
    private val pawEffectLocation = IntArray(2)
    private val pawExcludedBounds = Rect()

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN ||
            ev.actionMasked == MotionEvent.ACTION_POINTER_DOWN
        ) {
            val effectView = pawEffectView
            if (effectView != null) {
                val pointerIndex = ev.actionIndex
                // Converts this pointer to raw screen coordinates by adding the offset between the
                // event's raw and local positions.
                val touchX = ev.getX(pointerIndex) + ev.rawX - ev.x
                val touchY = ev.getY(pointerIndex) + ev.rawY - ev.y
                // 点在互动按钮上时不显示爪印
                val onExcludedView = listOf(binding.llEat, binding.llMo, binding.llPlay).any { view ->
                    view.isShown && view.getGlobalVisibleRect(pawExcludedBounds) &&
                        pawExcludedBounds.contains(touchX.toInt(), touchY.toInt())
                }
                if (!onExcludedView) {
                    // The burst point is made relative to the overlay by subtracting the overlay's
                    // screen position.
                    effectView.getLocationOnScreen(pawEffectLocation)
                    effectView.burstAt(
                        touchX - pawEffectLocation[0],
                        touchY - pawEffectLocation[1]
                    )
                }
            }
        }
        // The event is always passed on, so the paw effect never consumes a touch.
        return super.dispatchTouchEvent(ev)
    }

    override fun onStop() {
        pawEffectView?.clearEffects()
        super.onStop()
    }


    override fun onDestroy() {
        // Cancels the message fade, the pending idle restore and the clip callback, so none of
        // them run against a destroyed activity.
        binding.tvMsgShow.animate().withEndAction(null).cancel()
        pawEffectView?.clearEffects()
        pawEffectView = null
        binding.ivGif.removeCallbacks(restoreIdleGif)
        actionGif?.unregisterAnimationCallback(actionAnimationCallback)
        actionGif = null
        super.onDestroy()
    }



    companion object {
        /**
         * For example, an 800 px GIF is laid out at 1040 px.
         */
        private const val CAT_GIF_SCALE = 1.3f
        const val ADULT_LDLE = "https://oss.catapp.example/webImg/cat/adult_Idle.gif"
        const val ADULT_EAT = "https://oss.catapp.example/webImg/cat/adult_eat.gif"
        const val ADULT_PLAY = "https://oss.catapp.example/webImg/cat/adult_play.gif"
        const val ADULT_COAX = "https://oss.catapp.example/webImg/cat/adult_coax.gif"
        const val ADULT_STRETCH = "https://oss.catapp.example/webImg/cat/adult_stretch.gif"
        const val YOUTH_EAT = "https://oss.catapp.example/webImg/cat/youth_eat.gif"
        const val YOUTH_LDLE = "https://oss.catapp.example/webImg/cat/youth_ldle.gif"
        const val YOUTH_PLAY = "https://oss.catapp.example/webImg/cat/youth_play.gif"
        const val YOUTH_COAX = "https://oss.catapp.example/webImg/cat/youth_coax.gif"
        const val YOUTH_STRETCH = "https://oss.catapp.example/webImg/cat/youth_stretch.gif"
        const val JUVENILE_LDLE = "https://oss.catapp.example/webImg/cat/juvenile_ldle.gif"
        const val JUVENILE_EAT = "https://oss.catapp.example/webImg/cat/juvenile_eat.gif"
        const val JUVENILE_PLAY = "https://oss.catapp.example/webImg/cat/juvenile_play.gif"
        const val JUVENILE_COAX = "https://oss.catapp.example/webImg/cat/juvenile_coax.gif"
        const val JUVENILE_STRETCH = "https://oss.catapp.example/webImg/cat/juvenile_stretch.gif"
    }
}
