/*
 * Shows the memory card for one finished date: the screen opens with two ids, sends them to
 * "/api/dating/memory-card" and fills labels, keepsakes, texts, avatars and two progress bars from
 * the reply. initView first reads the extras, applies the shared font and creates both adapters,
 * and only then starts the request, because the reply is written into those adapters. The reply
 * also replaces conversation_id and sets cost, and the click handlers later use both to leave for
 * AppointmentMainUI or EntryAppointmentLoadingUI. The screen is registered on the default EventBus
 * from initView until onDestroy, so it can be closed from elsewhere and can tell other screens it
 * is closing.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.appointment.adapter.AppointmentLabelAdapter
import com.renratia.qdzbwhwlkjyxgs.appointment.adapter.KeepsakeAdapter
import com.renratia.qdzbwhwlkjyxgs.appointment.bean.AppointmentMemoryCardBean
import com.renratia.qdzbwhwlkjyxgs.appointment.dialog.LockYueHuiDialog
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiAppointmentFinishBinding
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.launch.launchInLifecycle
import androidx.core.content.ContextCompat

class AppointmentFinishUI : BaseViewBindingActivity<UiAppointmentFinishBinding>(), View.OnClickListener {
    companion object {
        /**
         * @param conversation_id: 服务端会话id
         * */
        fun jumpAppointmentFinishUI(context: Context, conversation_id: String, dating_id: String) {
            // The extra keys "conversation_id" and "dating_id" must match the ones initView reads
            // back, or those fields start as null.
            context.startActivity(Intent(context, AppointmentFinishUI::class.java).apply {
                putExtra("conversation_id", conversation_id)
                putExtra("dating_id", dating_id)
            })
        }
    }

    /**
     * Set only from the server reply, so it stays 0 if the confirm dialog is opened before the
     * request finishes.
     */
    private var cost = 0
    private var dating_id: String? = null
    /**
     * Starts as the intent extra and is then overwritten by the server's value. Navigation sends
     * whichever value is current at click time.
     */
    private var conversation_id: String? = null
    /**
     * Lazy, so the asset font is loaded once, on first use, and the same instance is shared by the
     * text views and both adapters.
     */
    private val typeface: Typeface by lazy { Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf") }
    private lateinit var labelAdapter: AppointmentLabelAdapter
    private lateinit var adapterKeepsake: KeepsakeAdapter
    private val list = arrayListOf("#最后一排的温度", "#共享耳机", "#最后一排的温度", "#心照不宣", "#心照不宣")

    override val enableBottomNavigationInset: Boolean = false

    override fun getViewBinding(inflater: LayoutInflater): UiAppointmentFinishBinding {
        return UiAppointmentFinishBinding.inflate(inflater)
    }

    override fun initView() {
        // Paired with unregister in onDestroy. Between the two calls, onEventRefresh receives
        // events from the default bus.
        EventBus.getDefault().register(this)
        dating_id = intent.getStringExtra("dating_id")
        conversation_id = intent.getStringExtra("conversation_id")

        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        setTextTypeface()
        setTextViewIcon()
        setLabelsView()
        setKeepsakeView()
        // Must run after setLabelsView and setKeepsakeView, because the reply calls submitList on
        // both lateinit adapters.
        getData()
    }

    private fun setTextTypeface() = binding.apply {
        tvCardNum.typeface = typeface
        tvContentOne.typeface = typeface
        tvKuaiZhaoOne.typeface = typeface
        tvZhanyouyuLabel.typeface = typeface
        tvZhanyouyuNum.typeface = typeface
        tvZhanyouyuContent.typeface = typeface
        tvJikeZhengLabel.typeface = typeface
        tvZJikeNum.typeface = typeface
        tvZhJikeContent.typeface = typeface
        tvPlanA.typeface = typeface
        tvPlanB.typeface = typeface
        tvRule.typeface = typeface
    }

    private fun setTextViewIcon() = binding.apply {
        tvPlanA.setFirstLineIcon(ContextCompat.getDrawable(this@AppointmentFinishUI, R.mipmap.yh_plan_icon))
        tvPlanB.setFirstLineIcon(ContextCompat.getDrawable(this@AppointmentFinishUI, R.mipmap.yh_plan_icon))
    }

    private fun setLabelsView() {
        // FlexboxLayoutManager的初始化
        val layoutManager = FlexboxLayoutManager(this).apply {
            // Row direction with wrapping and centering makes the labels flow into lines that are
            // each centered, instead of one scrolling row.
            flexDirection = FlexDirection.ROW           // 主轴方向
            justifyContent = JustifyContent.CENTER      // 主轴对齐方式
            flexWrap = FlexWrap.WRAP                    // 超出换行
            alignItems = AlignItems.CENTER              // 交叉轴内对齐
        }

        labelAdapter = AppointmentLabelAdapter(typeface)
        binding.llLabel.apply {
            this.layoutManager = layoutManager
            adapter = labelAdapter
        }
    }

    private fun setKeepsakeView() {
        adapterKeepsake = KeepsakeAdapter(typeface)
        binding.recyclerViewKeepsake.adapter = adapterKeepsake
    }

    private fun getData() {
        // Everything after await runs only once the reply has been parsed into
        // AppointmentMemoryCardBean.
        launchInLifecycle(this) {
            val bean = Post<AppointmentMemoryCardBean>("/api/dating/memory-card") {
                // Sends the ids as they stand now. Either one is null if its extra was missing
                // from the intent.
                json("conversation_id" to conversation_id, "dating_id" to dating_id)
            }.await()

            // From here on, the server's conversation id replaces the one from the intent for all
            // later navigation.
            conversation_id = bean.conversation_id
            cost = bean.cost
            Glide.with(this@AppointmentFinishUI).load(bean.avatar).circleCrop().into(binding.ivHeadTa)
            Glide.with(this@AppointmentFinishUI).load(bean.user_avatar).circleCrop().into(binding.ivHeadUser)
            binding.tvCardNum.text = bean.dating_card_num

            val memoryCardBean = bean.memory_card
            labelAdapter.submitList(memoryCardBean.memory_titles)               // 标签列表
            // The two full-width spaces act as a first-line indent for the farewell text.
            binding.tvContentOne.text = "　　${memoryCardBean.farewell_message}" // 告别语
            adapterKeepsake.submitList(memoryCardBean.keepsake)                // 心动纪念品
            binding.tvKuaiZhaoOne.text = memoryCardBean.memory_snapshot        // 记忆快照

            val list = memoryCardBean.separation_states
            // At most the first two separation states are shown, in fixed slots. If the list is
            // empty, this whole block is skipped, and that includes the plan and rule texts.
            if (list.size > 0) {
                // 瘴郁原
                binding.tvZhanyouyuLabel.text = list[0].title                   // 标题
                binding.tvZhanyouyuContent.text = list[0].description     // 内容
                // Example: "72%" splits on "%" into "72" and "", so the text shows "72%" and the
                // bar is set to 72. An empty string leaves both the number and the bar unchanged.
                val str = list[0].percent
                if (str.isNotEmpty()) {
                    binding.tvZhanyouyuNum.text = str
                    val result = str.split("%")[0]
                    binding.progressZhanyou.progress = result.toInt()
                }

                // 极刻证
                if (list.size > 1) {
                    binding.tvJikeZhengLabel.text = list[1].title
                    binding.tvZhJikeContent.text = list[1].description
                    val str1 = list[1].percent
                    if (str1.isNotEmpty()) {
                        binding.tvZJikeNum.text = str1
                        val result = str1.split("%")[0]
                        binding.progressJike.progress = result.toInt()
                    }
                }

                // 计划 A、B 与绝对规则
                val attempt = memoryCardBean.next_attempt
                binding.tvPlanA.text = "计划A：${attempt.plan_a}"
                binding.tvPlanB.text = "计划B：${attempt.plan_b}"
                binding.tvRule.text = "绝对规则：\n${attempt.absolute_rule}"
            }
        }
    }

    /**
     * Subscribing to Any means every event posted on the default bus arrives here, including the
     * strings this screen posts itself. Only "dating_finish_done" closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(event: Any) {
        if (event.equals("dating_finish_done")) {
            finish()
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.ivBack.setOnClickListener(this)
        binding.ivRightCommit.setOnClickListener(this)
        binding.ivLeftCommit.setOnClickListener(this)

        // 返回键处理
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                EventBus.getDefault().post("AppointmentMuFinish")
                finish()
            }
        })
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivBack -> {
                EventBus.getDefault().post("AppointmentMuFinish")
                finish()
            }
            // The dialog receives the cost as text. Its first callback posts two finish events and
            // opens the loading screen with the current conversation id ("" if null) and
            // finishStatus 100. Its second callback returns to the main screen the same way
            // ivLeftCommit does.
            R.id.ivRightCommit -> {
                //这里确定就是进入新的约会，取消当前约会
                LockYueHuiDialog.newInstance(cost.toString(), {
                    // 重新预约并完成记忆回顾 （取消当前的记忆，重新开启新的约会)
                    EventBus.getDefault().post("AppointmentMuFinish")
                    EventBus.getDefault().post("appointment_curtain_finish")
                    EntryAppointmentLoadingUI.jumpAppointmentLoading(
                        context = this@AppointmentFinishUI,
                        jumpType = "zhuan_shu",
                        conversationIdServer = conversation_id ?: "",
                        scene_id = "",
                        muNum = 0, finishStatus = 100
                    )
                }, {
                    // 跳转到 AppointmentMainUI
                    Intent(this, AppointmentMainUI::class.java).also {
                        intent = it
                        it.putExtra("conversationIdServer", conversation_id)
                        // With CLEAR_TOP plus SINGLE_TOP, an AppointmentMainUI already in the task
                        // is brought back with the activities above it cleared, and it gets this
                        // intent as a new intent instead of being recreated. This screen then
                        // finishes.
                        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(it)
                            finish()
                        }
                    }
                }).show(supportFragmentManager, "")
            }
            R.id.ivLeftCommit -> {
                // The same return to the main screen as the dialog's second callback, but with no
                // confirmation step.
                Intent(this, AppointmentMainUI::class.java).also {
                    intent = it
                    it.putExtra("conversationIdServer", conversation_id)
                    it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(it)
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so the bus no longer delivers events to this destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
