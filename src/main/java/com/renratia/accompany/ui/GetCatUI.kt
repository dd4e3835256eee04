/*
 * Shows a screen where the user names and adopts a cat, with an animated cat GIF sitting on a
 * cushion image. initView sets the typeface, creates the paw touch effect and loads the GIF. It
 * also calls positionCatOnCushion whenever either image view is laid out again or the GIF arrives,
 * which rebuilds the image matrix. initEvent sizes the input box, wires the press animation and
 * the name counter, and sends the trimmed name to the adopt endpoint. Touch events reach the paw
 * effect, which onStop clears and onDestroy disposes.
 */
package com.renratia.accompany.ui

import android.graphics.Matrix
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.OvershootInterpolator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.CatGetCatBean
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiGetCatBinding
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.getDp
import kotlin.math.min
import app.launch.launchInActivity
import app.oaid.ToastUtil

class GetCatUI : BaseViewBindingActivity<UiGetCatBinding>() {
    /**
     * Created lazily, so the asset is read once, on first use in initView, and shared by all four
     * text views.
     */
    private val diaryTypeface: Typeface by lazy {
        Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf")
    }
    private var pawTouchEffect: CatPawTouchEffect? = null

    /**
     * The effect's result is ignored, so it never consumes events. The safe call skips events that
     * arrive before initView or after onDestroy.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        pawTouchEffect?.onTouch(event)
        return super.dispatchTouchEvent(event)
    }

    override fun initEvent() {
        super.initEvent()
        // 输入框高度按比例跟随屏幕宽度
        val height =
            (((resources.displayMetrics.widthPixels - getDp(50)) * 0.37202382f)).toInt();
        // For example, if the screen width minus 50dp is 1000px, the height is (int)(1000 ×
        // 0.37202382) = 372px. The params are assigned back so the view lays out again.
        val params = binding.reInput.layoutParams
        params.height = height
        binding.reInput.layoutParams = params

        // 返回按钮
        binding.ivBack.setOnClickListener { finish() }
        // Any running animation is cancelled first, so a quick release reverses from the current
        // scale instead of jumping. Returning false leaves the event unconsumed, so the click
        // listener below still fires.
        binding.ivGet.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    v.animate().cancel()
                    v.animate()
                        .scaleX(0.5f)
                        .scaleY(0.5f)
                        .setDuration(500)
                        .start()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.animate().cancel()
                    v.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(500)
                        .setInterpolator(OvershootInterpolator(3f))
                        .start()
                }
            }
            false
        }
        // 点击领养
        binding.ivGet.setOnClickListener {
            val value = binding.etContent.text.toString().trim()

            // toString never returns null, so only the blank check can stop a request. An empty or
            // all-space name shows a toast and sends nothing.
            if (value == null || value.isBlank()) {
                ToastUtil.show("请输入名字")
                return@setOnClickListener
            }
            getCatData(value)
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // Only displays the length against 8. This listener does not cut longer input.
                binding.tvCount.text = "$length/8"
            }
        })
    }

    override fun initView() {
        pawTouchEffect = CatPawTouchEffect(this)
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        binding.tvTitle.typeface = diaryTypeface
        binding.tvTitle2.typeface = diaryTypeface
        binding.etContent.typeface = diaryTypeface
        binding.tvCount.typeface = diaryTypeface
        // The placement depends on both views' sizes and positions, so a layout change in either
        // one recomputes it.
        binding.ivGif.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            positionCatOnCushion()
        }
        binding.ivCushion.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            positionCatOnCushion()
        }
        // At SIZE_ORIGINAL, Glide does not downsample to the view, so the drawable's intrinsic
        // size stays that of the transformed frames used in positioning.
        Glide.with(this)
            .asGif()
            .load("https://cdn.example/webImg/cat/adult_Idle.gif")
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .transform(AdultIdleCrop())
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the drawable on the view after this callback.
                    // Posting defers positioning until then, when binding.ivGif.drawable is no
                    // longer null.
                    binding.ivGif.post { positionCatOnCushion() }
                    return false
                }
            })
            .into(binding.ivGif)
    }

    override fun onDestroy() {
        // Nulling the field makes any later touch or stop skip the effect.
        pawTouchEffect?.dispose()
        pawTouchEffect = null
        super.onDestroy()
    }
    override fun onStop() {
        pawTouchEffect?.clear()
        super.onStop()
    }
    override fun getViewBinding(inflater: LayoutInflater): UiGetCatBinding {
        return UiGetCatBinding.inflate(inflater)
    }
    override val enableBottomNavigationInset: Boolean = false


    /**
     * 领养猫咪
     * @param name 猫咪的名字
     */
    private fun getCatData(name: String) {
        // Because await suspends until the response, the toast and finish run only if the request
        // completes without throwing.
        launchInActivity(this, block = {
            val getCatBean = Post<CatGetCatBean>("/api/heart-home/adopt") {
                json("name" to name)
            }.await()
            ToastUtil.show("领养成功")
            finish()
        })
    }
    fun positionCatOnCushion() {
        val drawable = binding.ivGif.drawable ?: return
        val giftView = binding.ivGif
        val cushionView = binding.ivCushion
        if (giftView.width <= 0 || cushionView.width <= 0 || cushionView.height <= 0 ||
            drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0
        ) return

        val cushionScaleRatio = 0.80f
        val contactRatio = 0.68f
        val contactYInCushion = cushionView.height * contactRatio
        val contactYInGift = cushionView.top + contactYInCushion - giftView.top
        // Clamped to the view, so a cushion above the GIF view yields 0. A scale of 0 then returns
        // at the check below.
        val catBottomY = contactYInGift.coerceIn(0f, giftView.height.toFloat())
        val scaleX = min(giftView.width.toFloat(), cushionView.width * cushionScaleRatio) /
            drawable.intrinsicWidth.toFloat()
        val scaleY = catBottomY / drawable.intrinsicHeight.toFloat()
        val scale = min(scaleX, scaleY)
        if (scale <= 0f) return

        // left and top are parent-relative, so subtracting giftView.left puts the cushion centre
        // in the GIF view's coordinates.
        val cushionCenterX = cushionView.left + cushionView.width / 2f - giftView.left
        val matrix = Matrix()
        // The scale is set first and the translation is applied after it, so the offsets are in
        // view pixels.
        matrix.setScale(scale, scale)
        matrix.postTranslate(
            cushionCenterX - drawable.intrinsicWidth * scale / 2f,
            catBottomY - drawable.intrinsicHeight * scale
        )
        giftView.imageMatrix = matrix
    }
}
