/*
 * Shows up to three acts of one date as cards whose text, look and click target follow each act's
 * numeric status from the server. initView reads the dating, scene and conversation ids from the
 * launch intent. Every onResume re-posts two requests: the date record request fills the header,
 * and the event-data request fills list, which bindScene and its helpers draw card by card. That
 * list, with the completion and memory-card flags set beside it, decides where a card or the start
 * icon navigates: status 1 opens the loading screen, 2 to 4 open the act screen, and 5 only shows
 * a toast. A chat message listener and an EventBus subscription are registered in initView and
 * removed in onDestroy; one refetches the list and the other closes the screen.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.appointment.bean.AppointmentTodayMuListBean
import com.renratia.qdzbwhwlkjyxgs.appointment.bean.DatingRecordListBean
import com.renratia.qdzbwhwlkjyxgs.appointment.bean.ItemTodayXuMuList
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiAppointmentCurtainBinding
import app.launch.launchInLifecycle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.oaid.ToastUtil

/**
 * The activity is also its own click listener, and onClick branches on the clicked view's id.
 */
class AppointmentCurtainUI : BaseViewBindingActivity<UiAppointmentCurtainBinding>(), View.OnClickListener {

    /**
     * Launch extras read in initView. They may be null: they are sent as they stand in request
     * bodies and replaced by an empty string when passed to the next screen.
     */
    private var dating_id: String? = null
    private var scene_id: String? = null
    private var conversation_id: String? = null
    //// 当前活动使用 Corp 字体
    private val diaryTypeface: Typeface by lazy { Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf") }

    override val enableBottomNavigationInset: Boolean = false

    override fun getViewBinding(inflater: LayoutInflater): UiAppointmentCurtainBinding {
        return UiAppointmentCurtainBinding.inflate(inflater)
    }

    override fun initView() {
        // A text message in the "dating_message" conversation reruns getData. onDestroy removes
        // this same listener instance.
        EMClient.getInstance().chatManager().addMessageListener(this.msgListener)

        // Lets onEventRefresh close this screen when the finish string is posted; paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)

        // These keys must match the ones used by jumpAppointmentCurtainUI; a missing extra leaves
        // the field null.
        dating_id = intent.getStringExtra("dating_id")
        scene_id = intent.getStringExtra("scene_id")
        conversation_id = intent.getStringExtra("conversation_id")

        // This first access to diaryTypeface loads the font file from assets.
        setTextTypeface()


    }

    override fun initEvent() {
        super.initEvent()

        // Only these five views route into onClick.
        binding.ivBack.setOnClickListener(this)
        binding.reDiyiBigBg.setOnClickListener(this)
        binding.ivStartIcon.setOnClickListener(this)
        binding.reDierBigBg.setOnClickListener(this)
        binding.reDisanBigBg.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        val id = v!!.id
        when (id) {
            R.id.ivBack -> {
                finish()
            }

            // First act card: its status alone decides the target, with no prerequisite. Indexing
            // list[0] needs at least one entry; getData sets cards that have no entry to GONE.
            R.id.reDiyiBigBg -> {
                when (list[0].status) {
                    1 -> {
                        // Like startOrContinueAppointment, the first act passes "scene" and any
                        // act after the first passes "sceneNext".
                        EntryAppointmentLoadingUI.jumpAppointmentLoading(this,"scene",conversation_id?:"",list[0].id?:"",1)
                    }
                    // Status 5 (content being generated) only shows a toast and stays on this
                    // screen.
                    5 -> {
                        ToastUtil.show("内容生成中,请稍后点击")
                    }
                    // Statuses 2, 3 and 4 all open the act screen with the act's 1-based number,
                    // so a finished act can be opened again.
                    2, 3, 4 -> {
                        AppointmentFirstMuUi.jumpAppointmentFirstMuUi(this,conversation_id?:"",list[0].id?:"",dating_id?:"",1)
                    }
                }
            }

            R.id.reDierBigBg -> {
                // The second act is gated on the first being status 4; otherwise the toast asks
                // the user to finish act one first.
                if (list[0].status!=4) {
                    ToastUtil.show("请先完成第一幕")
                    return
                }
                when (list[1].status) {
                    1 -> {
                        EntryAppointmentLoadingUI.jumpAppointmentLoading(this,"sceneNext",conversation_id?:"",list[1].id?:"",2)
                    }
                    5 -> {
                        ToastUtil.show("内容生成中,请稍后点击")
                    }
                    2, 3, 4 -> {
                        AppointmentFirstMuUi.jumpAppointmentFirstMuUi(this,conversation_id?:"",list[1].id?:"",dating_id?:"",2)
                    }
                }
            }

            // The third act needs both earlier acts at status 4. They are checked in order so the
            // toast names the first unfinished act; e.g. statuses [4, 2, 1] stop at the second
            // check.
            R.id.reDisanBigBg -> {
                val one=list[0].status
                val two=list[1].status
                val three=list[2].status
                if (one!=4) {
                    ToastUtil.show("请先完成第一幕")
                    return
                }
                if (two!=4) {
                    ToastUtil.show("请先完成第二幕")
                    return
                }
                when (three) {
                    1 -> {
                        EntryAppointmentLoadingUI.jumpAppointmentLoading(this,"sceneNext",conversation_id?:"",list[2].id?:"",3)
                    }
                    5-> {
                        ToastUtil.show("内容生成中,请稍后点击")
                    }
                    2, 3, 4 -> {
                        AppointmentFirstMuUi.jumpAppointmentFirstMuUi(this,conversation_id?:"",list[2].id?:"",dating_id?:"",3)
                    }
                }
            }
            // With all acts finished, memory-card flag 1 opens the finish screen, and flag 0 opens
            // the memory-card loading screen and closes this one. Otherwise the first unfinished
            // act is started or resumed. If all acts are done but the flag holds another value,
            // startOrContinueAppointment skips every status-4 act and ends on its loading toast.
            R.id.ivStartIcon -> {
                if (isAllScenesCompleted && isMemoryCardGenerated == 1) {
                    AppointmentFinishUI.jumpAppointmentFinishUI(this,conversation_id?:"",dating_id?:"")
                } else if (isAllScenesCompleted && isMemoryCardGenerated == 0) {
                    AppointmentLoadingMemoryUI.jumpAppointmentLoadingMemoryUI(this, conversation_id?:"", dating_id?:"")
                    finish()
                } else{
                    startOrContinueAppointment()
                }
            }
        }
    }

    /**
     * Undoes both registrations from initView, so neither the chat client nor EventBus calls into
     * this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)

    }

    /**
     * Subscribes to every posted event type; only the exact string "appointment_curtain_finish"
     * closes the screen, and all other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(event: Any) {
        if (event is String) {
            if (event == "appointment_curtain_finish") {
                finish()
            }
        }
    }

    /**
     * Both requests rerun on every resume, so a status changed on the act screens shows when the
     * user returns here.
     */
    override fun onResume() {
        super.onResume()

        getBasicData()
        getData()

    }

    /**
     * Both flags are written only by getData and read only by the start icon branch; before the
     * first response they stay false and 0.
     */
    private var isAllScenesCompleted = false // 全部幕次是否结束
    private var isMemoryCardGenerated = 0 // 回忆卡是否生成
    /**
     * Two-stop gradient pairs. The YIMU set serves background key 1 and any unlisted key, ERMU
     * serves 2, SANMU 3 and SIMU 4. Eight-digit codes carry alpha first (#AARRGGBB), so the
     * B3-prefixed pairs are partly transparent.
     */
    val YIMU_COLOR_ONE: IntArray = intArrayOf(
        Color.parseColor("#C9E3FD"),
        Color.parseColor("#C0DAF3")
    )
    val YIMU_COLOR_TWO: IntArray = intArrayOf(
        Color.parseColor("#F2FBFF"),
        Color.parseColor("#6EA0E2")
    )
    val YIMU_COLOR_THREE: IntArray = intArrayOf(
        Color.parseColor("#B3F2FBFF"),
        Color.parseColor("#B36EA0E2")
    )

    val ERMU_COLOR_ONE: IntArray = intArrayOf(
        Color.parseColor("#E88594"),
        Color.parseColor("#E56479")
    )
    val ERMU_COLOR_TWO: IntArray = intArrayOf(
        Color.parseColor("#ED5068"),
        Color.parseColor("#FF9D7C")
    )
    /**
     * Both stops are equal, so this text is a flat colour that still goes through the same shader
     * path.
     */
    val ERMU_COLOR_THREE: IntArray = intArrayOf(
        Color.parseColor("#F35A67"),
        Color.parseColor("#F35A67")
    )

    val SANMU_COLOR_ONE: IntArray = intArrayOf(
        Color.parseColor("#DBF7FF"),
        Color.parseColor("#6CA1D3")
    )
    val SANMU_COLOR_TWO: IntArray = intArrayOf(
        Color.parseColor("#DFFFFF"),
        Color.parseColor("#86B5DD")
    )
    val SANMU_COLOR_THREE: IntArray = intArrayOf(
        Color.parseColor("#C9ECF6"),
        Color.parseColor("#C9ECF6")
    )

    val SIMU_COLOR_ONE: IntArray = intArrayOf(
        Color.parseColor("#FFF9DE"),
        Color.parseColor("#FBFAE0")
    )
    val SIMU_COLOR_TWO: IntArray = intArrayOf(
        Color.parseColor("#FFFAFF"),
        Color.parseColor("#FFBC91")
    )
    val SIMU_COLOR_THREE: IntArray = intArrayOf(
        Color.parseColor("#B3EEEDEC"),
        Color.parseColor("#B3F9CAA0")
    )

    /**
     * Latest act list from event-data. It is replaced whole on every response, never merged, and
     * onClick and startOrContinueAppointment read it.
     */
    private var list = ArrayList<ItemTodayXuMuList>()
    private fun getData() {

        launchInLifecycle {
            // Posts the three launch ids with event "dating"; await suspends until the body is
            // parsed into AppointmentTodayMuListBean.
            val data = Post<AppointmentTodayMuListBean>("/api/dating/event-data") {
                json(
                    "conversation_id" to conversation_id,
                    "event" to "dating",
                    "dating_id" to dating_id,
                    "scene_id" to scene_id
                )
            }.await()

            isMemoryCardGenerated = data.is_memory_card_generated

            list = data.list
            // True only when there is at least one act and every act is status 4. E.g. [4, 4, 2]
            // gives false, and an empty list also gives false, though all() alone would return
            // true for it.
            isAllScenesCompleted = list.isNotEmpty() && list.all { it.status == 4 }
            //设置当前按钮的图片
            binding.ivStartIcon.setImageResource(
                if (isAllScenesCompleted) R.mipmap.chakanbencihuiyika
                else R.mipmap.yuehui_mu_start
            )

            // Only three cards exist, so entries past the third are not drawn; entry i fills card
            // i.
            for ((index, value) in list.take(3).withIndex()) {
                bindScene(index, value)
            }
            // Hides the cards that have no entry; e.g. two entries hide only index 2, and an empty
            // list hides all three.
            for (i in list.take(3).size until 3) {
                setSceneVisible(i, false)
            }

            // getOrNull keeps a short list from throwing. A missing entry, status 5 or any other
            // code leaves the icon already shown in place.
            when (list.getOrNull(0)?.status) {
                1 -> binding.ivLeftOne.setImageResource(R.mipmap.yuehuimu_lock)//锁的图片
                2 -> binding.ivLeftOne.setImageResource(R.mipmap.yuehuimu_zanting)//暂停的图片
                3 -> binding.ivLeftOne.setImageResource(R.mipmap.yuehuimu_zanting)
                4 -> binding.ivLeftOne.setImageResource(R.mipmap.yuehuimu_duigou)//对勾的图片
            }
            when (list.getOrNull(1)?.status) {
                1 -> binding.ivLeftTwo.setImageResource(R.mipmap.yuehuimu_lock)//锁的图片
                2 -> binding.ivLeftTwo.setImageResource(R.mipmap.yuehuimu_zanting)//暂停的图片
                3 -> binding.ivLeftTwo.setImageResource(R.mipmap.yuehuimu_zanting)
                4 -> binding.ivLeftTwo.setImageResource(R.mipmap.yuehuimu_duigou)//对勾的图片
            }
            when (list.getOrNull(2)?.status) {
                1 -> binding.ivLeftThree.setImageResource(R.mipmap.yuehuimu_lock)//锁的图片
                2 -> binding.ivLeftThree.setImageResource(R.mipmap.yuehuimu_zanting)//暂停的图片
                3 -> binding.ivLeftThree.setImageResource(R.mipmap.yuehuimu_zanting)
                4 -> binding.ivLeftThree.setImageResource(R.mipmap.yuehuimu_duigou)//对勾的图片
            }

        }


    }

    private fun getBasicData() {

        // Fetches a single record (page 1, size 1) for this conversation to fill the header: card
        // count, friend avatar and title.
        launchInLifecycle {
            val data = Post<DatingRecordListBean>("/api/dating/list") {
                json(
                    "conversation_id" to conversation_id,
                    "page" to "1",
                    "page_size" to "1"
                )
            }.await()

            binding.tvCardNum.text = data.dating_card_num

            val friend_avatar = data.avatar
            val friend_name = data.nickname
            Glide.with(this@AppointmentCurtainUI).load(friend_avatar).into(binding.ivHead)
            // The title reads "Date with <nickname>".
            binding.tvTitle.text = "与 ${friend_name} 约会"

        }

    }

    /**
     * The parameter named list is one act item and hides the field list inside this method. The
     * trimmed location is split after its first character into two views; e.g. "ABCD" gives "A"
     * and "BCD", and an empty location leaves both empty.
     */
    private fun bindScene(index: Int, list: ItemTodayXuMuList) {
        val location = list.location.trim()
        val title1 = location.take(1)
        val title2 = location.drop(1)
        when (index) {
            0 -> {
                setSceneVisible(0, true)
                binding.tvDiyiMu.text = "第一幕"
                binding.tvDiyiMuTitle1.text = title1
                binding.tvDiyiMuTitle2.text = title2
                binding.tvDiyiMuTitle3.text = list.description
                // Background and colours both key off background_key, so one key picks matching
                // images and text gradients.
                setSceneBackground(0, list.background_key)
                setSceneStatus(
                    binding.tvFirstTaskStatus,
                    list.status,
                    binding.ivFirstStatus,
                    binding.ivArrow1
                )
                // Runs after the texts above are set, because setGradient measures the text it
                // finds on the view.
                setSceneColors(0, list.background_key)
            }

            1 -> {
                setSceneVisible(1, true)
                binding.tvDierMu.text = "第二幕"
                binding.tvDierMuTitle1.text = title1
                binding.tvDierMuTitle2.text = title2
                binding.tvDierMuTitle3.text = list.description
                setSceneBackground(1, list.background_key)
                setSceneStatus(
                    binding.tvSecondTaskStatus,
                    list.status,
                    binding.ivSecondStatus,
                    binding.ivArrow2
                )
                setSceneColors(1, list.background_key)
            }

            2 -> {
                setSceneVisible(2, true)
                binding.tvDisanMu.text = "第三幕"
                binding.tvDisanMuTitle1.text = title1
                binding.tvDisanMuTitle2.text = title2
                binding.tvDisanMuTitle3.text = list.description
                setSceneBackground(2, list.background_key)
                setSceneStatus(
                    binding.tvThirdTaskStatus,
                    list.status,
                    binding.ivThirdStatus,
                    binding.ivArrow3
                )
                setSceneColors(2, list.background_key)
            }
        }
    }

    /**
     * Labels: 4 is completed, 2 and 3 are in progress, 5 is generating, and anything else is not
     * completed. Statuses 2 to 5 show the arrow and icon. Other codes hide the arrow with
     * INVISIBLE, which keeps its space, and clear the icon with resource 0.
     */
    private fun setSceneStatus(statusText: TextView, status: Int, statusIcon: ImageView,statusArrow: ImageView) {
        val (text, iconRes) = when (status) {
            4 -> "已完成" to R.mipmap.yuehuimu_text_play // 已完成
            2 -> "进行中" to R.mipmap.yuehuimu_text_play
            3 -> "进行中"  to R.mipmap.yuehuimu_text_play
            5 -> "内容生成中" to R.mipmap.yuehuimu_text_play
            else -> "未完成" to 0 // 不显示
        }
        statusText.text = text
        when (status) {
            2,3,4,5 -> {
                statusArrow.visibility=View.VISIBLE
                statusIcon.setImageResource(iconRes)
            }
            else -> {
                statusArrow.visibility=View.INVISIBLE
                statusIcon.setImageResource(0)
            }
        }
    }

    /**
     * Any index other than 0 or 1 targets the third card; GONE also removes the card from layout.
     */
    private fun setSceneVisible(index: Int, visible: Boolean) {
        val target = when (index) {
            0 -> binding.reDiyiBigBg
            1 -> binding.reDierBigBg
            else -> binding.reDisanBigBg
        }
        target.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Picks the big background, small background and action icon for one card. Keys 2, 3 and 4
     * each have their own set; any other key, including 1, uses the first set.
     */
    private fun setSceneBackground(index: Int, backgroundKey: Int) {
        val bigBg = when (index) {
            0 -> binding.reDiyiBigBg
            1 -> binding.reDierBigBg
            else -> binding.reDisanBigBg
        }
        val smallBg = when (index) {
            0 -> binding.llDiyimuSmallBg
            1 -> binding.llDierMuSmallBg
            else -> binding.llDisanMuSmallBg
        }
        val actionIcon = when (index) {
            0 -> binding.ivActionOne
            1 -> binding.ivActionTwo
            else -> binding.ivActionThree
        }
        val resources = when (backgroundKey) {
            2 -> Triple(
                R.mipmap.yuehuimu_two_big_bg,
                R.mipmap.yuehuimu_two_small_bg,
                R.mipmap.yellow_action
            )

            3 -> Triple(
                R.mipmap.yuehuimu_three_big_bg,
                R.mipmap.yuehuimu_three_small_bg,
                R.mipmap.green_action
            )

            4 -> Triple(
                R.mipmap.yuehuimu_four_big_bg,
                R.mipmap.yuehuimu_four_small_bg,
                R.mipmap.origne_action
            )

            else -> Triple(
                R.mipmap.yuehuimu_one_big_bg,
                R.mipmap.yuehuimu_one_small_bg,
                R.mipmap.white_action
            )
        }

        bigBg.setBackgroundResource(resources.first)
        smallBg.setBackgroundResource(resources.second)
        actionIcon.setImageResource(resources.third)
    }

    /**
     * Uses the same key mapping as setSceneBackground. The order of each list below fixes which
     * view gets which gradient.
     */
    private fun setSceneColors(index: Int, backgroundKey: Int) {
        val colors = when (backgroundKey) {
            2 -> Triple(ERMU_COLOR_ONE,ERMU_COLOR_TWO,ERMU_COLOR_THREE)
            3 -> Triple(SANMU_COLOR_ONE,SANMU_COLOR_TWO,SANMU_COLOR_THREE)
            4 -> Triple(SIMU_COLOR_ONE,SIMU_COLOR_TWO,SIMU_COLOR_THREE)
            else -> Triple(YIMU_COLOR_ONE,YIMU_COLOR_TWO,YIMU_COLOR_THREE)
        }

        val textViews = when (index) {
            0 -> listOf(
                binding.tvDiyiMu,
                binding.tvDiyiMuTitle1,
                binding.tvDiyiMuTitle2,
                binding.tvDiyiMuTitle3
            )
            1 -> listOf(
                binding.tvDierMu,
                binding.tvDierMuTitle1,
                binding.tvDierMuTitle2,
                binding.tvDierMuTitle3
            )
            else -> listOf(
                binding.tvDisanMu,
                binding.tvDisanMuTitle1,
                binding.tvDisanMuTitle2,
                binding.tvDisanMuTitle3
            )
        }

        // The act label gets the first pair, both location halves share the second, and the
        // description gets the third.
        setGradient(textViews[0], colors.first)
        setGradient(textViews[1], colors.second)
        setGradient(textViews[2], colors.second)
        setGradient(textViews[3], colors.third)
    }

    // 在布局完成后按文字宽度设置横向渐变
    private fun setGradient(view: TextView, colors: IntArray) {
        // Posted to run on a later main-thread pass, after the text set just before. The shader
        // spans x from 0 to the measured text width; e.g. text 120 px wide gets stops at 0 and
        // 120, and CLAMP holds the end colours past them.
        view.post {
            val paint = view.paint
            val width = paint.measureText(view.text?.toString().orEmpty())
            // Empty text measures 0, so no gradient is built and any earlier shader stays on the
            // paint.
            if (width <= 0f) return@post
            // Null positions spread the colours evenly. The shader stays on the paint until the
            // next call replaces it.
            view.paint.shader = LinearGradient(
                0f,
                0f,
                width,
                0f,
                colors,
                null,
                Shader.TileMode.CLAMP
            )
            // Setting a shader on the paint does not redraw the view by itself, so the view is
            // invalidated here.
            view.invalidate()
        }
    }

    /**
     * Applies the asset font to the header and all three cards; initView calls it once.
     */
    private fun setTextTypeface() {
        val t = diaryTypeface
        binding.tvAi.typeface = t
        binding.tvTitle.typeface = t

        // 场景卡片
        binding.tvFirstTaskStatus.typeface = t
        binding.tvDiyiMu.typeface = t
        binding.tvDiyiMuTitle1.typeface = t
        binding.tvDiyiMuTitle2.typeface = t
        binding.tvDiyiMuTitle3.typeface = t

        binding.tvDierMu.typeface = t
        binding.tvDierMuTitle1.typeface = t
        binding.tvDierMuTitle2.typeface = t
        binding.tvDierMuTitle3.typeface = t
        binding.tvSecondTaskStatus.typeface = t

        binding.tvDisanMu.typeface = t
        binding.tvDisanMuTitle1.typeface = t
        binding.tvDisanMuTitle2.typeface = t
        binding.tvDisanMuTitle3.typeface = t
        binding.tvThirdTaskStatus.typeface = t
        binding.tvCardNum.typeface = t
    }

    /**
     * Walks the acts in order and acts on the first one not at status 4. Status 1 opens the
     * loading screen, 2 or 3 opens the act screen, 5 toasts, and any other code toasts a status
     * error. logIndex is the 1-based act number passed on; e.g. statuses [4, 1, 1] stop at
     * logIndex 2 with "sceneNext". Unlike the card clicks, this walk is not capped at three acts.
     */
    private fun startOrContinueAppointment() {
        // An empty list means nothing has loaded yet or the server returned no acts; the toast is
        // the same one shown when every act is finished.
        if (list.isEmpty()) {
            ToastUtil.show("约会内容加载中,请稍后点击")
            return
        }
        var logIndex = 0
        for (purchasedTask in list) {
            logIndex++
            val status = purchasedTask.status
            if (status == 1) {
                val scene = if (logIndex == 1) "scene" else "sceneNext"
                EntryAppointmentLoadingUI.jumpAppointmentLoading(this,scene,conversation_id?:"",purchasedTask.id,logIndex)
                Log.i("开始约会点击解锁：", "${logIndex}，${if (logIndex == 1) "scene" else "sceneNext"}")
                return
            } else if (status == 2 || status == 3) {
                Log.i("开始约会点击幕序：", "${logIndex}")
                AppointmentFirstMuUi.jumpAppointmentFirstMuUi(this,conversation_id?:"",purchasedTask.id,dating_id?:"",logIndex)
                return
            } else if (status == 4) {
                continue
            } else if (status == 5) {
                ToastUtil.show("内容生成中,请稍后点击")
                return
            } else {
                ToastUtil.show("约会状态异常,请稍后重试")
                return
            }
        }
        // Reached only when every act is status 4.
        ToastUtil.show("约会内容加载中,请稍后点击")
    }

    /**
     * Runs getData for every text-body message whose conversation id is "dating_message", once per
     * matching message in the batch.
     */
    private val msgListener = object : EMMessageListener {
        override fun onMessageReceived(messages: MutableList<EMMessage>) {
            for (emMessage in messages) {
                if (emMessage.conversationId() == "dating_message") {
                    val msgBody = emMessage.body
                    if (msgBody is EMTextMessageBody) {
                        getData()
                    }
                }
            }
        }

    }

    /**
     * Entry point for this screen; the extra keys must stay in step with the reads in initView.
     */
    companion object {
        fun jumpAppointmentCurtainUI(
            context: Context,
            dating_id: String,
            scene_id: String,
            conversation_id: String
        ) {
            val intent = Intent(context, AppointmentCurtainUI::class.java)
            intent.putExtra("dating_id", dating_id)
            intent.putExtra("scene_id", scene_id)
            intent.putExtra("conversation_id", conversation_id)
            context.startActivity(intent)
        }
    }
}
