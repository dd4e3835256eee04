/*
 * Shows a single diary entry. The companion's startActivity puts the conversation id, diary id and
 * title into the intent. initView reads them back, sets the custom font, the gradient header and a
 * wrapping label list, and then calls getData. getData posts both ids to the detail endpoint and
 * fills the text views and label adapter from the response. The ids must be read before getData
 * runs, because the request body is built from them.
 */
package com.renratia.app.msg.ui

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.TextView
import app.helpers.ChatHelpers
import app.launch.launchInLifecycle
import com.drake.net.Post
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.renratia.qdzbwhwlkjyxgs.msg.bean.DiaryDeatilBean
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityDiaryDetailBinding
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.DiaryDetailLabelAdapter
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils

/**
 * 日记详情
 *
 */
class DiaryDetailActivity :
    BaseViewBindingActivity<ActivityDiaryDetailBinding>() {

    /**
     * Set from intent extras in initView. Either stays null if its extra is absent.
     */
    var conversationIdServer: String? = null
    var id                   : String? = null
    /**
     * Holds the mood keyword labels. It is attached in setListView and filled only when getData's
     * response arrives.
     */
    val adapter              = DiaryDetailLabelAdapter()

    /**
     * Start and end colours of the horizontal title gradient, drawn left to right across the
     * measured text width.
     */
    private val nameGradientColors =
        intArrayOf(
            Color.parseColor("#F8ECE9"), Color.parseColor("#F4E5E3")
        )

    override val enableBottomNavigationInset: Boolean
        get() = false

    override fun getViewBinding(inflater: LayoutInflater): ActivityDiaryDetailBinding {
        return ActivityDiaryDetailBinding.inflate(inflater)
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        conversationIdServer = intent.getStringExtra("conversationIdServer")
        id = intent.getStringExtra("id")
        val title = intent.getStringExtra("title")

        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)

        setGradientText(binding.tvTitleMiddle)
        binding.tvTitleBottom.text = title

        setTextTypeface()
        setListView()

        // Called last so the adapter is already attached to the RecyclerView and the fonts are set
        // before any data lands.
        getData()
    }

    private fun setListView() {
        val manager: FlexboxLayoutManager = FlexboxLayoutManager(this)
        manager.setFlexDirection(FlexDirection.ROW) //主轴排列方式 布局方向
        manager.setFlexWrap(FlexWrap.WRAP)

        binding.recyclerViewLabel.layoutManager = manager
        binding.recyclerViewLabel.adapter = adapter
    }

    private fun getData() {
        launchInLifecycle(this) {
            val result = Post<DiaryDeatilBean>("/api/diary/detail") {
                json("conversation_id" to conversationIdServer, "diary_id" to id)
            }.await()

            binding.tvTitleDiary.text = result.title
            binding.tvContent.text = result.content

            var sequence = result.sequence
            // Pads a single character to two, so "7" becomes "07". Longer values pass through
            // unchanged.
            if (sequence.length == 1) sequence = "0$sequence"
            binding.tvNumLabel.text = sequence
            adapter.submitList(result.mood_keywords) // 状态标签

            val formatHHmm = TimeUtils.formatHHmm(result.diary_at)
            val formatWeekday = TimeUtils.formatWeekday(result.diary_at, true)
            binding.tvTime.text = formatHHmm + "-" + formatWeekday
            val formatEnglishMonthDayYear = TimeUtils.formatEnglishMonthDayYear(result.diary_at)
            binding.tvYear.text = formatEnglishMonthDayYear
        }
    }

    /**
     * 渐变色
     * @param view
     */
    private fun setGradientText(view: TextView) {
        // Deferred with post so the view has been laid out and its width is real. The text
        // measured is whatever tvTitleMiddle holds at that point.
        view.post {
            val text = view.text.toString()
            val paint = view.paint
            val textWidth = paint.measureText(text) // 文字实际宽度
            // Empty text measures to zero width, so no shader is applied.
            if (textWidth <= 0f) return@post

            val viewWidth = view.width
            val availableWidth = viewWidth - view.compoundPaddingLeft - view.compoundPaddingRight
            // Centres the gradient on the text. For example, with width 300, paddings 10 and 10,
            // and text width 200, the available width is 280 and startX is 10 + 40 = 50, so the
            // gradient spans 50 to 250. Text wider than the available space clamps the offset to
            // 0.
            val startX = view.compoundPaddingLeft + ((availableWidth - textWidth) / 2f).coerceAtLeast(0f)
            val shader = LinearGradient(
                startX,
                0f,
                startX + textWidth,
                0f,
                nameGradientColors,
                null,
                Shader.TileMode.CLAMP
            )
            paint.shader = shader
            // Redraws the view with the new shader.
            view.invalidate()
        }
    }

    /**
     * 设置text字体
     */
    private fun setTextTypeface() {
        binding.tvTitleMiddle.setTypeface(diaryTypeface)
        binding.tvYear.setTypeface(diaryTypeface)
        binding.tvTime.setTypeface(diaryTypeface)
        binding.tvNumLabel.setTypeface(diaryTypeface)
        binding.tvTextLabel.setTypeface(diaryTypeface)
        binding.tvTitleDiary.setTypeface(diaryTypeface)
        binding.tvAI.setTypeface(diaryTypeface)
        binding.tvTitleBottom.setTypeface(diaryTypeface)
        binding.tvContent.setTypeface(diaryTypeface)
    }

    /**
     * 字体
     */
    private val diaryTypeface: Typeface by lazy {
        // Lazy, so the font asset is loaded once, on first use in setTextTypeface.
        Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf")
    }

    companion object {
        fun startActivity(
            context: Context,
            id: String,
            conversationIdServer: String,
            title: String
        ) {
            // The extra keys used here must match the ones initView reads.
            val intent = ChatHelpers.createIntent(
                context,
                DiaryDetailActivity::class.java,
                "conversationIdServer",
                conversationIdServer
            )
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
