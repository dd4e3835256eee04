/*
 * Shows one act of a dating story (muNum 1 to 3) and guides the user through it. getData posts to
 * the event-data endpoint and fills up to three sections: the opening scene, the continuation
 * (only when dating_continue is present) and the ending (only when dating_end is present). Picking
 * a reply calls lockSceneData, which reports the choice and shows a loading indicator. The screen
 * then waits for a "dating_continue" or "dating_end" text message in the "dating_message" chat
 * conversation, which calls getData(1) or getData(2) so the new section is filled and scrolled to.
 * Body text is drawn one character at a time by YellowDashedUnderlineSpan so keywords get a
 * coloured dashed underline.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ReplacementSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.appointment.adapter.AdapterAppointmentPang
import com.renratia.qdzbwhwlkjyxgs.appointment.adapter.AppointmentBrowerRecordAdapter
import com.renratia.qdzbwhwlkjyxgs.appointment.adapter.AppointmentMuAnimalAdapter
import com.renratia.qdzbwhwlkjyxgs.appointment.adapter.AppointmentMuInnerAdapter
import com.renratia.qdzbwhwlkjyxgs.appointment.adapter.AppointmentMuMemoAdapter
import com.renratia.qdzbwhwlkjyxgs.appointment.adapter.AppointmentOptionsAdapter
import com.renratia.qdzbwhwlkjyxgs.appointment.bean.AppointmentMuContinueBean
import com.renratia.qdzbwhwlkjyxgs.appointment.bean.AppointmentOptionsBean
import com.renratia.qdzbwhwlkjyxgs.appointment.bean.AppointmentTodayMuListBean
import com.renratia.qdzbwhwlkjyxgs.appointment.bean.Dating_Continue
import com.renratia.qdzbwhwlkjyxgs.appointment.bean.Dating_End
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiAppointmentFirstMuBinding
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppointmentFirstMuUi : BaseViewBindingActivity<UiAppointmentFirstMuBinding>(),
    View.OnClickListener {
    val TAG: String = "AppointmentFirstMuUi"
    /**
     * Posted on EventBus by the left bottom button; onEventRefresh finishes every registered
     * instance that receives this exact string.
     */
    private val APPOINTMENT_MU_FINISH = "AppointmentMuFinish"
    /**
     * Loaded from assets on first access and then shared by every styled TextView and by all list
     * adapters built in setInnerListView.
     */
    private val diaryTypeface by lazy {
        Typeface.createFromAsset(
            assets,
            "CorpSrcWinSong.ttf"
        )
    }
    internal lateinit var adapterOptions: AppointmentOptionsAdapter
    internal lateinit var adapterOptions2: AppointmentOptionsAdapter
    /**
     * Server flag read in getData; onClick treats 0 as "card still to be generated" and 1 as "card
     * ready", and does nothing for other values.
     */
    internal var isMemoryCardGenerated = 0
    internal var conversation_id: String? = null
    internal var scene_id: String? = null
    internal var datingEnd: Dating_End? = null
    internal var dating_id: String? = null
    /**
     * Id of the following scene from data.next. It is only set, never cleared, so a later response
     * without next keeps the earlier value.
     */
    internal var nextId: String? = null
    internal var muNum: Int = 0//第一幕、第二幕、第三幕
    internal var avatar: String? = null
    /**
     * Runnable currently waiting in the scroll view's queue. Only one is kept, so a new scroll
     * request replaces an older pending one.
     */
    private var pendingScrollRunnable: Runnable? = null
    fun canUpdateUi(): Boolean {
        // True only while the activity is not finishing or destroyed and is at least STARTED. Used
        // to drop delayed scrolls and message-triggered refreshes once the screen has gone to the
        // background.
        return !isFinishing && !isDestroyed && lifecycle.currentState >= Lifecycle.State.STARTED
    }

    override val enableBottomNavigationInset: Boolean = false

    private val listOptions1: ArrayList<AppointmentOptionsBean> =
        ArrayList<AppointmentOptionsBean>()
    private lateinit var adapterInner: AppointmentMuInnerAdapter
    private lateinit var adapterInnerErmu: AppointmentMuInnerAdapter
    private lateinit var adapterAnimal: AppointmentMuAnimalAdapter
    private lateinit var adapterLiuLan: AppointmentBrowerRecordAdapter
    private lateinit var adapterMemo: AppointmentMuMemoAdapter
    private lateinit var adapterPang: AdapterAppointmentPang

    private val listOptions2: ArrayList<AppointmentOptionsBean> =
        ArrayList<AppointmentOptionsBean>()
    /**
     * Status of the next scene. 1 routes through the loading screen in onClick; any other value
     * opens this screen directly for the next scene.
     */
    internal var nextStatus: Int = 1

    /**
     * 请求当前约会场景数据并刷新各幕界面
     */
    fun getData(mode: Int = 0) {
        // Runs in a lifecycle-bound scope. If the request throws at await, none of the UI updates
        // below run.
        scopeNetLife {
            val data = Post<AppointmentTodayMuListBean>("/api/dating/event-data") {
                json(
                    "conversation_id" to conversation_id,
                    "event" to "scene",
                    "dating_id" to dating_id,
                    "scene_id" to scene_id
                )
            }.await()
            // avatar must be assigned before the three set*DataView calls because each of them
            // loads it into an image view.
            isMemoryCardGenerated = data.is_memory_card_generated
            avatar = data.avatar
            Glide.with(this@AppointmentFirstMuUi).load(data.scene_image).into(binding.ivBigIcon)
            setDiyimuDataView(data)
            // mode is 0 for onResume, 1 after "dating_continue" and 2 after "dating_end". Only
            // modes 1 and 2 make the second or third section scroll into view.
            setDiErmuDataView(data, mode)
            setSanmuDataView(data, mode)
            datingEnd = data.dating_end //可能为空
            //根据整个互动是否结束，更换按钮的图片
            data.next?.let { dt ->
                nextId = dt.id
                nextStatus = dt.status
            }
            binding.llBottom.visibility = View.VISIBLE
            // When the story has an ending, acts 1 and 2 show the continue-to-next-act image and
            // act 3 (or any other value) shows the view-memory image. Without an ending the
            // default continue image is shown.
            datingEnd?.let {
                if ((muNum == 1) || (muNum == 2)) {
                    binding.ivBottomRightClick.setImageResource(R.mipmap.continue_next_mu)
                } else {
                    binding.ivBottomRightClick.setImageResource(R.mipmap.wanchenggushi_chakanhuiyi)
                }
            } ?: let {
                binding.ivBottomRightClick.setImageResource(R.mipmap.yh_done_jixu)
            }
        }
    }

    /**
     * 上报选择的选项，并显示加载中
     */
    private fun lockSceneData(index: Int, selection_round: Int) {
        // Index and round are sent as strings. The selected mark and the loading view are applied
        // only after the server accepts the choice.
        scopeNetLife {
            Post<AppointmentMuContinueBean>("/api/dating/dialogue/select") {
                json(
                    "conversation_id" to conversation_id,
                    "scene_id" to scene_id,
                    "selection_round" to selection_round.toString(),
                    "option_index" to index.toString()
                )
            }.await()
            // Round 1 uses llLoading, which the "dating_continue" message hides. Round 2 uses
            // llLoading2, which "dating_end" hides. Until then the bottom bar stays gone.
            if (selection_round == 1) {
                adapterOptions.getItem(index)?.select = true
                adapterOptions.notifyDataSetChanged()
                binding.llBottom.setVisibility(View.GONE)
                binding.llLoading.visibility = View.VISIBLE
                Glide.with(this@AppointmentFirstMuUi).asGif()
                    .load(R.mipmap.icon_unlock_friend_cropped)
                    .into(binding.ivLoading)
                setScrllView()
            } else if (selection_round == 2) {
                val option = adapterOptions2.getItem(index)
                option?.select = true
                adapterOptions2.notifyDataSetChanged()
                binding.llBottom.setVisibility(View.GONE)
                binding.llLoading2.visibility = View.VISIBLE
                Glide.with(this@AppointmentFirstMuUi).asGif().load(R.mipmap.icon_unlock_friend_cropped)
                    .into(binding.ivLoading2)
                setScrllView()
            }
        }
    }

    /**
     * 跳转到本页面
     */
    companion object {
        /**
         * Builds the Intent extras that initView reads back. muNum is the act index that sets
         * titles and which continuation panel is shown.
         */
        fun jumpAppointmentFirstMuUi(
            context: Context,
            conversation_id: String,
            scene_id: String,
            dating_id: String,
            muNum: Int
        ) {
            val i = Intent(context, AppointmentFirstMuUi::class.java)
            i.putExtra("conversation_id", conversation_id)
            i.putExtra("scene_id", scene_id)
            i.putExtra("dating_id", dating_id)
            i.putExtra("muNum", muNum)
            context.startActivity(i)
        }
    }

    /**
     * 滚动到底部
     */
    fun setScrllView() {
        // Scrolls so the bottom of the scroll view's single content child is visible, after the
        // delay set in scheduleScroll.
        scheduleScroll {
            it.getChildAt(0)?.let { child ->
                it.smoothScrollTo(0, child.bottom)
            }
        }
    }

    private fun setScrollView() {
        scheduleScroll {
            it.getChildAt(0)?.let { child ->
                it.smoothScrollTo(0, child.bottom)
            }
        }
    }

    /**
     * Debounces scrolls: any pending runnable is removed first, then the new one runs after 500 ms
     * so that freshly shown sections and lists are laid out before child.bottom is read.
     */
    private fun scheduleScroll(scrollAction: (NestedScrollView) -> Unit) {
        if (!canUpdateUi()) return
        val targetScrollView = binding.scrollView
        pendingScrollRunnable?.let(targetScrollView::removeCallbacks)
        // lateinit lets the runnable refer to itself, so it clears pendingScrollRunnable only when
        // a newer request has not replaced it.
        lateinit var runnable: Runnable
        runnable = Runnable {
            if (pendingScrollRunnable === runnable) pendingScrollRunnable = null
            // The state is checked again at run time because the activity may have stopped or the
            // view detached during the delay.
            if (canUpdateUi() && targetScrollView.isAttachedToWindow) {
                scrollAction(targetScrollView)
            }
        }
        pendingScrollRunnable = runnable
        targetScrollView.postDelayed(runnable, 500L)
    }

    private fun scrollToView(view: View) {
        scheduleScroll {
            // Schedules a smooth scroll to vertical offset 300 px. It goes through scheduleScroll,
            // so it shares the 500 ms debounce with the bottom scrolls.
            it.smoothScrollTo(0, 300)
        }
    }

    //初始化View，数据将会在随后通过接口请求
    override fun initView() {
        // Both registrations are undone in onDestroy. EventBus requires the @Subscribe method
        // below to exist on this class.
        EventBus.getDefault().register(this)
        EMClient.getInstance().chatManager().addMessageListener(msgListener)
        conversation_id = intent.getStringExtra("conversation_id")
        scene_id = intent.getStringExtra("scene_id")
        dating_id = intent.getStringExtra("dating_id")
        muNum = intent.getIntExtra("muNum", 0) //第一幕、第二幕、第三幕
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        setTextTypeface()
        // Creates the lateinit adapters. This has to happen before the first getData, since the
        // set*DataView methods call submitList on them.
        setInnerListView()
        Log.i(TAG, "initView: $conversation_id，$scene_id，$dating_id，$muNum")
    }

    fun setDiyimuDataView(data: AppointmentTodayMuListBean) {
        data.dating_scene.also { scene ->
            scene.also {
                // For example, detailed_location "Park·Lake" yields address "Park", and with muNum
                // 2 the top title becomes "第二幕·Park". If muNum is outside 1 to 3, the titles keep
                // their layout text.
                val location = data.next?.location
                val detailed_location = scene.detailed_location
                if (detailed_location.isNotEmpty()) {
                    val address = detailed_location.split("·")[0]
                    if (muNum == 1) {
                        binding.tvTopTitleOne.text = "第一幕·" + address
                        binding.tvDiyimu.text = "第一幕"
                    } else if (muNum == 2) {
                        binding.tvTopTitleOne.text = "第二幕·" + address
                        binding.tvDiyimu.text = "第二幕"
                    } else if (muNum == 3) {
                        binding.tvTopTitleOne.text = "第三幕·" + address
                        binding.tvDiyimu.text = "第三幕"
                    }
                }
                binding.llFirstMu.visibility = View.VISIBLE
                binding.tvDiyimuTitle.text = detailed_location
                binding.tvDiyimuTitleTwo.text = "“" + it.atmosphere + "”"
                // setTextViewSizeView spans character 0, so it is only applied when the text is
                // non-empty.
                if (detailed_location.isNotEmpty()) setTextViewSizeView(binding.tvDiyimuTitle)
                setTitleHighlights(
                    binding.tvDiyimuContent,
                    it.content_highlights,
                    "　　" + it.content
                )
                val listInner = it.inner_thoughts
                adapterInner.submitList(listInner)
                listOptions1.clear()
                for (option in it.reply_options) {
                    listOptions1.add(AppointmentOptionsBean(option, false))
                }
                val seleceReply = it.selected_reply
                val index = it.selected_option_index
                // A non-empty selected_reply means the user already picked in round 1, so that
                // option is shown as selected after a refresh.
                if (!TextUtils.isEmpty(seleceReply)) {
                    listOptions1[index].select = true
                }
                adapterOptions.submitList(listOptions1)
                binding.tvDiyimuSelTitleTwo.text = it.character_dialogue
                binding.tvDiyimuSelTitle.text = "[" + it.transition + "]"
                Glide.with(this@AppointmentFirstMuUi)
                    .load(avatar)
                    .circleCrop()
                    .into(binding.ivHeadDiyimuSel)
            }
        }
    }

    /**
     * 显示第二幕内容
     */
    fun setDiErmuDataView(data: AppointmentTodayMuListBean, whichMu: Int) {
        // The whole second section is shown only when the response has dating_continue; otherwise
        // it is hidden.
        data.dating_continue?.also { continueData ->
            binding.llSencondMu.visibility = View.VISIBLE
            setTextViewSizeView(binding.tvErMuLabel)
            binding.tvErMuTitle.text = data.dating_scene.selected_reply
            val reply = continueData.character_reply
            var content = continueData.content
            var hightLists = continueData.content_highlights
            val hights = ArrayList<String>()
            // The character's reply is added as a keyword so the whole reply sentence is
            // underlined, along with the server-supplied highlights.
            hights.add(reply)
            hights.addAll(hightLists)
            // Reply and content are joined as two indented paragraphs separated by a newline.
            setTitleHighlights(binding.tvErmuContent, hights, "　　" + reply + "\n　　" + content)
            adapterInnerErmu.submitList(continueData.inner_thoughts)
            // Act 1 shows the emotion/animal panel, act 2 the browsing records and memos, and act
            // 3 the observer comments.
            if (muNum == 1) {
                setAnimalView(continueData)
            } else if (muNum == 2) {
                setBrowerView(continueData)
            } else if (muNum == 3) {
                setPangGuangZheView(continueData)
            }
            Glide.with(this)
                .load(this.avatar)
                .circleCrop()
                .into(binding.ivHeadDiyimuSel2)
            binding.tvDiyimuSelTitleTwo2.text = continueData.character_dialogue
            binding.tvDiyimuSelTitle2.text = "[" + continueData.transition + "]"
            listOptions2.clear()
            for (option in continueData.reply_options) {
                listOptions2.add(AppointmentOptionsBean(option, false))
            }
            val seleceReply = continueData.selected_reply
            val index = continueData.selected_option_index
            if (!TextUtils.isEmpty(seleceReply)) {
                listOptions2[index].select = true
            }
            adapterOptions2.submitList(listOptions2)
            if (whichMu == 1) {
                scrollToView(binding.tvErMuLabel)
            }
        } ?: let {
            binding.llSencondMu.visibility = View.GONE
        }
    }

    private fun setAnimalView(continueData: Dating_Continue) {
        binding.reAnimalView.visibility = View.VISIBLE
        Glide.with(this)
            .load(avatar)
            .circleCrop()
            .into(binding.ivAnimalHead)
        continueData.character_emotion.also {
            binding.tvAnimalTitle.text = it.emotion
            binding.tvAnimalTitleTwo.text = it.reason
            // Example: cling_attempts 3 gives "今日企图贴贴次数：3"; the 9-character label is drawn at 12dp
            // and "3" at 16dp.
            setTextViewSizeViewTieTie(binding.tvAnimalTieTie, "今日企图贴贴次数：" + continueData.cling_attempts)
        }
        adapterAnimal.submitList(continueData.animal_mimicry)
    }

    private fun setPangGuangZheView(continueData: Dating_Continue) {
        binding.RePangGuangzhe.visibility = View.VISIBLE
        adapterPang.submitList(continueData.observer_comments)
    }

    private fun setBrowerView(continueData: Dating_Continue) {
        binding.llBrower.visibility = View.VISIBLE
        adapterLiuLan.submitList(continueData.browsing_records)
        adapterMemo.submitList(continueData.memos)
    }

    fun setSanmuDataView(data: AppointmentTodayMuListBean, whichMu: Int) {
        // The third section depends on dating_end. Its heading uses the reply chosen in the second
        // round.
        data.dating_end?.also { endData ->
            binding.llThirdMu.visibility = View.VISIBLE
            binding.tvSanMuTitle.text = data.dating_continue.selected_reply
            setTextViewSizeView(binding.tvSanMuLabel)
            val cq = endData.character_reply
            val end = endData.ending
            val hight = ArrayList<String>()
            hight.add(cq)
            // Reply and ending are joined on one line with a full-width space gap. Only the reply
            // is underlined.
            setTitleHighlights(binding.tvSanmuContent, hight, "　　" + cq + "　　" + end)
            if (whichMu == 2) {
                scrollToView(binding.tvSanMuLabel)
            }
        } ?: let {
            binding.llThirdMu.visibility = View.GONE
        }
    }

    /**
     * Applies the asset font to every static text view. Adapter rows get the same typeface through
     * their constructors.
     */
    private fun setTextTypeface() {
        binding.tvTopTitleOne.typeface = diaryTypeface
        binding.tvTopTitleTwo.typeface = diaryTypeface
        binding.tvDiyimu.typeface = diaryTypeface
        binding.tvDiyimuTitle.typeface = diaryTypeface
        binding.tvDiyimuTitleTwo.typeface = diaryTypeface
        binding.tvDiyimuContent.typeface = diaryTypeface
        binding.tvDiyimuSelTitle.typeface = diaryTypeface
        binding.tvDiyimuSelTitleTwo.typeface = diaryTypeface

        binding.tvErMuLabel.typeface = diaryTypeface
        binding.tvErMuStoryContinue.typeface = diaryTypeface
        binding.tvErMuTitle.typeface = diaryTypeface
        binding.tvErmuContent.typeface = diaryTypeface
        binding.tvAnimalTitle.typeface = diaryTypeface
        binding.tvAnimalTitleTwo.typeface = diaryTypeface
        binding.tvAnimalTieTie.typeface = diaryTypeface
        binding.tvDiyimuSelTitle2.typeface = diaryTypeface
        binding.tvDiyimuSelTitleTwo2.typeface = diaryTypeface
        binding.tvSanMuStoryContinue.typeface = diaryTypeface
        binding.tvSanMuLabel.typeface = diaryTypeface
        binding.tvSanMuTitle.typeface = diaryTypeface
        binding.tvSanmuContent.typeface = diaryTypeface
        binding.tvLoadingOne.typeface = diaryTypeface
        binding.tvLoading2.typeface = diaryTypeface
    }

    /**
     * Makes the first character 26dp and the rest 20dp. The text must be at least one character
     * long, otherwise the 0..1 span is out of range.
     */
    private fun setTextViewSizeView(view: TextView) {
        val text = view.text.toString()
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            AbsoluteSizeSpan(26, true), 0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(20, true), 1, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = spannableString
    }

    /**
     * Offset 9 is the length of the fixed label "今日企图贴贴次数：", so only the number after it is
     * enlarged.
     */
    private fun setTextViewSizeViewTieTie(view: TextView, text: String) {
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            AbsoluteSizeSpan(12, true), 0, 9,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(16, true), 9, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = spannableString
    }

    private fun setTitleHighlights(textView: TextView, highlights: ArrayList<String>, ss: String) {
        // Letter spacing is reset because each per-character span adds its own spacing in getSize;
        // keeping both would double it.
        textView.letterSpacing = 0f
        textView.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        textView.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
        // 找出所有关键字出现的位置，按起点升序、终点降序排序后去掉重叠的区间
        val ranges = highlights.asSequence()
            .map { it.trim().toString() }
            .filter { it.length > 0 }
            .distinct()
            .toList()
            .flatMap { keyword ->
                val foundRanges = mutableListOf<Pair<Int, Int>>()
                // The search continues from endIndex, so occurrences of one keyword never overlap.
                // For example, "aa" in "aaa" matches only at 0..2.
                var startIndex = ss.indexOf(keyword)
                while (startIndex >= 0) {
                    val endIndex = startIndex + keyword.length
                    foundRanges += startIndex to endIndex
                    startIndex = ss.indexOf(keyword, endIndex)
                }
                foundRanges
            }
            .sortedWith(compareBy<Pair<Int, Int>> { it.first }.thenByDescending { it.second })
            .fold(mutableListOf<Pair<Int, Int>>()) { acc, range ->
                if (acc.none { range.first < it.second && range.second > it.first }) {
                    acc.add(range)
                }
                acc
            }
        val spannable = SpannableString(ss)
        var index = 0
        // Steps by code point so a surrogate pair such as an emoji gets a single span and is never
        // split.
        while (index < ss.length) {
            val codePoint = Character.codePointAt(ss, index)
            val next = (index + Character.charCount(codePoint)).coerceAtMost(ss.length)
            // A character is highlighted when its [index, next) interval intersects any kept
            // range.
            val needLink =
                ranges.any { index < it.second && next > it.first }
            // Each character gets its own ReplacementSpan, because a ReplacementSpan is laid out
            // as one unbreakable unit. Per-character spans still allow line wrapping between
            // characters.
            spannable.setSpan(
                YellowDashedUnderlineSpan(
                    Color.parseColor("#F6EFBB"),
                    resources.displayMetrics.density,
                    needLink,
                    0.2f
                ),
                index,
                next,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            index = next
        }
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    override fun getViewBinding(inflater: LayoutInflater): UiAppointmentFirstMuBinding {
        return UiAppointmentFirstMuBinding.inflate(inflater)
    }

    /**
     * Draws its text range in place of the normal glyphs and falls back to the default typeface
     * for characters the paint's font lacks. strokeWidth is the display density, so on a 3.0
     * density screen dashes are 9 px with 6 px gaps.
     */
    class YellowDashedUnderlineSpan(
        private val color: Int,
        private val strokeWidth: Float,
        private val highlighted: Boolean,
        private val letterSpacingEm: Float,
    ) : ReplacementSpan() {
        private val dashWidth = strokeWidth * 3f
        private val dashGap = strokeWidth * 2f

        /**
         * Extra width after a character: textSize times letterSpacingEm, e.g. 40 px times 0.2
         * gives 8 px. Newlines and an out-of-range start get 0.
         */
        private fun spacing(paint: Paint, text: CharSequence, start: Int): Int {
            if (start >= text.length || text[start] == '\n' || text[start] == '\r') return 0
            return (paint.textSize * letterSpacingEm).toInt().coerceAtLeast(0)
        }

        /**
         * Sums per-code-point widths using the same typeface choice as drawWithFallback, so the
         * measured width matches what is drawn.
         */
        private fun measureWithFallback(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
        ): Int {
            // A copy of the paint is used so that switching typefaces never changes the paint that
            // the layout shares.
            val fallbackPaint = Paint(paint)
            val baseTypeface = paint.typeface
            var textWidth = 0f
            var index = start
            while (index < end) {
                val next = index + Character.charCount(Character.codePointAt(text, index))
                val part = text.subSequence(index, next).toString()
                fallbackPaint.typeface = typefaceFor(fallbackPaint, part, baseTypeface)
                textWidth += fallbackPaint.measureText(part)
                index = next
            }
            return textWidth.toInt()
        }

        private fun drawWithFallback(
            canvas: Canvas,
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            y: Float,
        ) {
            val fallbackPaint = Paint(paint)
            val baseTypeface = paint.typeface
            var currentX = x
            var index = start
            while (index < end) {
                val next = index + Character.charCount(Character.codePointAt(text, index))
                val part = text.subSequence(index, next).toString()
                fallbackPaint.typeface = typefaceFor(fallbackPaint, part, baseTypeface)
                canvas.drawText(part, currentX, y, fallbackPaint)
                currentX += fallbackPaint.measureText(part)
                index = next
            }
        }

        /**
         * Returns the preferred typeface (or DEFAULT when it is null) if that font has a glyph for
         * the cluster; otherwise returns DEFAULT.
         */
        private fun typefaceFor(paint: Paint, cluster: String, preferred: Typeface?): Typeface {
            val preferredPaint = Paint(paint).apply { typeface = preferred ?: Typeface.DEFAULT }
            return if (preferredPaint.hasGlyph(cluster)) preferred ?: Typeface.DEFAULT
            else Typeface.DEFAULT
        }

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float,
            top: Int, y: Int, bottom: Int, paint: Paint,
        ) {
            // The measured width sets the underline length, which covers the glyphs but not the
            // extra letter spacing.
            val width = measureWithFallback(paint, text, start, end)
            spacing(paint, text, start)
            val originalColor = paint.color
            // The layout reuses this paint for other text, so the colour is switched only for
            // highlighted characters and restored at the end.
            paint.color = if (highlighted) color else originalColor
            drawWithFallback(canvas, paint, text, start, end, x, y.toFloat())
            if (highlighted) {
                val dash = Paint(paint).apply {
                    style = Paint.Style.STROKE
                    strokeWidth = this@YellowDashedUnderlineSpan.strokeWidth
                    pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
                }
                // The underline sits 35% of the descent below the baseline, inside the line's
                // descent area.
                val lineY = y + paint.descent() * 0.35f
                canvas.drawLine(x, lineY, x + width, lineY, dash)
            }
            paint.color = originalColor
        }

        override fun getSize(
            paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?,
        ): Int {
            // Glyph width plus letter spacing. fm is left untouched, so line height comes from the
            // paint's own metrics.
            return measureWithFallback(paint, text, start, end) + spacing(paint, text, start)
        }
    }

    private val msgListener: EMMessageListener = object : EMMessageListener {
        // Only text messages in the "dating_message" conversation are acted on. The method returns
        // after the first matching message, so later messages in the same batch are ignored.
        override fun onMessageReceived(messages: MutableList<EMMessage>) {
            Log.i(TAG, "onMessageReceived: " + messages)
            val act: Activity = this@AppointmentFirstMuUi
            for (message in messages) {
                var conversation_id = message.conversationId()
                var body = message.body
                if (conversation_id == "dating_message" && body is EMTextMessageBody) {
                    var textmsg = body.message
                    if (textmsg == "dating_continue") {
                        // View work is posted to the main thread. The loading view is hidden
                        // before the state check, so it is cleared even when the refresh is
                        // skipped.
                        act.runOnUiThread {
                            binding.llLoading.visibility = View.GONE
                            if (!canUpdateUi()) return@runOnUiThread
                            getData(1)
                        }
                        return
                    }
                    if (textmsg == "dating_end") {
                        act.runOnUiThread {
                            binding.llLoading2.visibility = View.GONE
                            if (!canUpdateUi()) return@runOnUiThread
                            getData(2)
                        }
                        return
                    }
                }
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.ivBack.setOnClickListener(this)
        binding.ivBottomLeftClick.setOnClickListener(this)
        binding.ivBottomRightClick.setOnClickListener(this)
    }

    /**
     * Back only closes this screen. The left button also broadcasts the finish event so other
     * instances listening on EventBus close too.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.ivBottomLeftClick -> {
                EventBus.getDefault().post(APPOINTMENT_MU_FINISH)
                finish()
            }
            R.id.ivBottomRightClick -> {
                // The right button does nothing until the act has an ending. A known next scene
                // takes priority over the act-3 memory flow.
                datingEnd?.also { end ->
                    nextId?.also {
                        if (nextStatus == 1) {
                            // Opens the loading screen in "sceneNext" mode with the next scene id
                            // and muNum + 1; this screen is finished.
                            EntryAppointmentLoadingUI.jumpAppointmentLoading(
                                this,
                                "sceneNext",
                                conversation_id ?: "",
                                it,
                                muNum + 1
                            )
                            finish()
                            return
                        } else {
                            jumpAppointmentFirstMuUi(
                                this,
                                conversation_id ?: "",
                                it,
                                dating_id ?: "",
                                muNum + 1
                            )
                            finish()
                            return
                        }
                    }
                    // Reached only when no next scene id is known. In act 3 the memory flag
                    // selects between generating the memory card and showing the finish screen.
                    if (muNum == 3) {
                        if (isMemoryCardGenerated == 0) {
                            AppointmentLoadingMemoryUI.jumpAppointmentLoadingMemoryUI(
                                this,
                                conversation_id ?: "",
                                dating_id ?: ""
                            )
                            finish()
                            return
                        } else if (isMemoryCardGenerated == 1) {
                            AppointmentFinishUI.jumpAppointmentFinishUI(
                                this,
                                conversation_id ?: "",
                                dating_id ?: ""
                            )
                            finish()
                            return
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels a pending delayed scroll and unregisters both listeners so that neither the chat
        // SDK nor EventBus calls back into a destroyed activity.
        pendingScrollRunnable?.let(binding.scrollView::removeCallbacks)
        pendingScrollRunnable = null
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun setInnerListView() {
        adapterInner = AppointmentMuInnerAdapter(diaryTypeface)
        binding.recyclerViewInner.setAdapter(adapterInner)
        adapterOptions = AppointmentOptionsAdapter(diaryTypeface)
        binding.recyclerViewOptions.setAdapter(adapterOptions)
        //点击选项后通知后台选择的是哪个选项
        adapterOptions.setOnItemClickListener { _, _, position ->
            lockSceneData(position, 1)
        }

        adapterInnerErmu = AppointmentMuInnerAdapter(diaryTypeface)
        binding.recyclerViewInnerErmu.setAdapter(adapterInnerErmu)
        adapterAnimal = AppointmentMuAnimalAdapter(diaryTypeface)
        binding.recyclerViewAnimal.setAdapter(adapterAnimal)
        adapterOptions2 = AppointmentOptionsAdapter(diaryTypeface)
        binding.recyclerViewOptions2.setAdapter(adapterOptions2)
        //点击选项后通知后台选择的是哪个选项
        adapterOptions2.setOnItemClickListener { _, _, position ->
            lockSceneData(position, 2)
        }

        adapterLiuLan = AppointmentBrowerRecordAdapter(diaryTypeface)
        binding.recyclerViewBrowerRecord.setAdapter(adapterLiuLan)
        adapterMemo = AppointmentMuMemoAdapter(diaryTypeface)
        binding.recyclerViewMemno.setAdapter(adapterMemo)
        adapterPang = AdapterAppointmentPang(diaryTypeface)
        binding.recyclerViewPang.setAdapter(adapterPang)
    }


    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including the first, with mode 0, so returning to the screen
        // never triggers the section auto-scroll.
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(event: Any) {
        event.also {
            if (it == APPOINTMENT_MU_FINISH) {
                finish()
            }
        }
    }
}
