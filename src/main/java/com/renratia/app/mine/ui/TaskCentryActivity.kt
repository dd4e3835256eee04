/*
 * Shows a task centre screen with a sign-in grid, a list of tasks that switches between limited
 * and daily sets, and the user's gold balance. Every resume fetches the task list, which fills
 * both adapters and the header. Signing in and claiming a reward each post a request and then call
 * getData again. The tasks toggle only chooses which stored list setAdapter hands to the shared
 * adapter. Tapping a task either navigates according to its key or claims its reward, depending on
 * its status.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.renratia.app.MainActivity
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiNewTaskCentryBinding
import com.renratia.qdzbwhwlkjyxgs.find.ui.GoodWebViewActivity
import com.renratia.app.home.ui.HeartBeatMsgUI
import com.renratia.app.home.ui.SeedingActivity
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.NewLimitedTaskAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.NewTaskSignAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.LimitedTask
import com.renratia.qdzbwhwlkjyxgs.mine.bean.NewTaskBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.NewTaskLingquBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.TaskSignBean
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.getDp
import app.launch.launchInActivity
import app.launch.launchInLifecycle
import app.oaid.ToastUtil

/**
 * The two task lists start empty, so toggling before the first fetch completes shows an empty
 * list.
 */
class TaskCentryActivity : BaseViewBindingActivity<UiNewTaskCentryBinding>() {
    private companion object {
        private const val DATA_SOURCE_LIMIT = "limit"

        private const val DATA_SOURCE_DAILY = "daily"

        private const val SIGN_COLUMN_COUNT = 4

        private const val LAST_ITEM_SPAN = 2

        private const val TITLE_SHOW_DISTANCE_DP = 90

        val GOLD_GRADIENT_COLORS = intArrayOf(
            Color.parseColor("#CEEBFC"),
            Color.parseColor("#EADAF5"),
            Color.parseColor("#BBEEF8"),
            Color.parseColor("#B5D7F8"),
            Color.parseColor("#E5C5FB")
        )
    }

    override val enableBottomNavigationInset: Boolean = false

    private val signAdapter = NewTaskSignAdapter()
    private val myAdapter = NewLimitedTaskAdapter()
    /**
     * Read by setAdapter. It must match the icon and caption that initView sets first and the
     * toggle click changes later.
     */
    private var dataSource = DATA_SOURCE_LIMIT
    /**
     * Replaced wholesale by each getData result rather than merged.
     */
    private var limitedTasks = ArrayList<LimitedTask>()
    private var dailyTasks = ArrayList<LimitedTask>()

    override fun initEvent() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivBackTwo.setOnClickListener {
            finish()
        }
        binding.ivChangeData.setOnClickListener {
            // Flips between the two sources, then updates the icon and caption to match, and
            // resubmits the list.
            dataSource = if (dataSource == DATA_SOURCE_LIMIT) DATA_SOURCE_DAILY else DATA_SOURCE_LIMIT
            val isLimit = dataSource == DATA_SOURCE_LIMIT
            binding.ivChangeData.setImageResource(
                if (isLimit) R.mipmap.task_limit_left else R.mipmap.task_day_right
            )
            binding.tvChangeData.text = if (isLimit) {
                "完成以下任务，轻松赚金币"
            } else {
                "每日00:00刷新"
            }
            setAdapter()
        }
        binding.ivStatus.setOnClickListener {
            commitSignData()
        }
        // The balance number and the detail label both open the same coin bill list.
        binding.tvNum.setOnClickListener {
            GoldDetailListActivity.startActivity(
                this,
                "/api/bill/getCoinList",
                "https://app.example/agreement/coin.html",
                "金币账单规则"
            )
        }
        binding.tvDetail.setOnClickListener {
            GoldDetailListActivity.startActivity(
                this,
                "/api/bill/getCoinList",
                "https://app.example/agreement/coin.html",
                "金币账单规则"
            )
        }

    }

    override fun initView() {
        with(binding) {

            NavigationBarUtil.setViewStatusHeight(viewHeight, this@TaskCentryActivity)
            NavigationBarUtil.setViewStatusHeight(viewOffsetHelper, this@TaskCentryActivity)
            // With four columns and the last item spanning two, seven sign-in days fill rows of 4
            // and 2+1+1... more precisely positions 4 and 5 take one column each and position 6
            // takes two, so the second row is filled exactly. The lookup reads itemCount at layout
            // time, so it follows whatever list getData last submitted.
            val layoutManager = GridLayoutManager(this@TaskCentryActivity, SIGN_COLUMN_COUNT)
            // The last sign-in day takes two columns
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == signAdapter.itemCount - 1) {
                        LAST_ITEM_SPAN
                    } else {
                        1
                    }
                }
            }
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = signAdapter
            // Lists are resubmitted on every resume; with no item animator they redraw without
            // change animations.
            recyclerView.itemAnimator = null
            recyclerViewTask.layoutManager = LinearLayoutManager(this@TaskCentryActivity)
            recyclerViewTask.adapter = myAdapter
            recyclerViewTask.itemAnimator = null
            // Sets the initial icon and caption for the limited source, matching the starting
            // value of dataSource.
            ivChangeData.setImageResource(R.mipmap.task_limit_left)
            tvChangeData.text = "完成以下任务，轻松赚金币"

            myAdapter.setOnItemClickListener { _, _, position ->
                val data = myAdapter.getItem(position) ?: return@setOnItemClickListener
                val key = data.key
                val rewardNum = data.reward.num
                // A status of 1 navigates based on the task key, and keys not listed do nothing. A
                // status of 2 posts a claim. A status of 3, or any other status, does nothing.
                when (data.status) {
                    1 -> {
                        when (key) {
                            "invite_friend_reward" -> {
                                startActivity(Intent(this@TaskCentryActivity, InvitedPolitenessActivity::class.java))
                            }
                            "follow_official_account" -> {
                                AttentionWeChatUI.start(key, rewardNum, this@TaskCentryActivity)
                            }
                            "first_account_recharge", "daily_any_recharge" -> {
                                startActivity(Intent(this@TaskCentryActivity, MyDiamondActivity::class.java))
                            }
                            "grass_share" -> {
                                startActivity(Intent(this@TaskCentryActivity, SeedingActivity::class.java))
                            }
                            "business_type_comment_activity" -> {
                                val intent = Intent(this@TaskCentryActivity, HeartBeatMsgUI::class.java)
                                startActivity(intent)
                            }

                            "daily_publish_comment","daily_like_comment" -> {
                                // Both comment tasks open the main screen on tab 0. The chat and
                                // diary tasks below open it on tab 2.
                                jumpMainActivity(0)
                            }

                            "daily_valid_chat","first_paid_diary_unlock" ->{
                                jumpMainActivity(2)

                            }

                            "share_task_center"->{
                                GoodWebViewActivity.start(data.share_url, this@TaskCentryActivity)
                            }
                        }
                    }

                    2 -> getTaskData(key)
                    3 -> {}
                }
            }
            setupTitleVisibility()
        }
    }


    override fun onResume() {
        super.onResume()
        // Refreshes on every return to this screen, so progress made in the screens that tasks
        // open is shown when the user comes back.
        getData()
    }

    private fun commitSignData() {
        launchInActivity({
            val temp = Post<TaskSignBean>("/api/task/sign").await()


            // Refetches the full task list after signing in, so the sign button image, the grid
            // and the gold balance all update from the server.
            getData()
        })
    }

    fun getData() {
        // One response drives the whole screen: the gold and current day header, the sign-in grid,
        // both task lists, the sign button state and the summary label.
        launchInLifecycle({
            val data = Post<NewTaskBean>("/api/task/list").await()
            setGoldText(data.gold, data.sign.current_day.toString())
            val todaySigned = data.sign.today_signed
            val signList = data.sign.sign_list
            signAdapter.submitList(signList)
            limitedTasks = data.limited_tasks
            dailyTasks = data.daily_tasks
            setAdapter()
            if (todaySigned) {
                binding.ivStatus.setImageResource(R.mipmap.lijiqiandao_done)
            } else {
                binding.ivStatus.setImageResource(R.mipmap.lijiqiandao)
            }
            // The label counts the entries in the sign list and sums their rewards. For example,
            // seven entries worth 10 each produce 7 and 70.
            binding.tvLabel.text = "连续签到${signList.size}天最高可得${signList.sumOf { it.reward }}金币"
        })


    }


    private fun getTaskData(key: String) {
        launchInActivity({
            // Sends the task key as a JSON body. After the request completes, it shows a toast and
            // refetches so the claimed task's status updates.
            val data = Post<NewTaskLingquBean>("/api/task/claim") {
                json("task_key" to key)
            }.await()
            ToastUtil.show("领取成功")
            getData()
        })


    }

    private fun jumpMainActivity(tag: Int) {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("extra_target_tab", tag) // 传递要跳转的Tab目标
            // With both flags set, an existing MainActivity instance is brought forward,
            // activities above it are finished, and it receives this intent instead of being
            // recreated.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)  // 复用已存在的MainActivity
        }
        startActivity(intent)
    }

    private fun setAdapter() {
        // Only changes which of the two cached lists the adapter shows. No request is made.
        if (dataSource == DATA_SOURCE_LIMIT) {
            myAdapter.submitList(limitedTasks)
        } else {
            myAdapter.submitList(dailyTasks)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): UiNewTaskCentryBinding {
        return UiNewTaskCentryBinding.inflate(inflater)
    }

    /**
     * 给数字和日期切换天数设置渐变颜色
     */
    private fun setGoldText(gold: String, days: String) {
        binding.tvNum.text = gold
        binding.tvDays.text = days

        // 数字渐变色
        binding.tvNum.post {
            // Runs in post, after the new text has been set. It measures the text's pixel width so
            // the gradient stretches exactly across the digits, with the colours evenly spaced
            // because positions is null. Empty text measures zero and gets no shader.
            val width = binding.tvNum.paint.measureText(binding.tvNum.text.toString())
            if (width <= 0f) return@post
            // The shader stays on the view's paint and is rebuilt with the new width on every
            // refresh. Invalidate forces a redraw with it.
            binding.tvNum.paint.shader = LinearGradient(
                0f, 0f, width, 0f,
                GOLD_GRADIENT_COLORS, null, Shader.TileMode.CLAMP
            )
            binding.tvNum.invalidate()
        }

        // 日期渐变色
        binding.tvDays.post {
            val width = binding.tvDays.paint.measureText(binding.tvDays.text.toString())
            if (width <= 0f) return@post
            binding.tvDays.paint.shader = LinearGradient(
                0f, 0f, width, 0f,
                GOLD_GRADIENT_COLORS, null, Shader.TileMode.CLAMP
            )
            binding.tvDays.invalidate()
        }
    }

    private fun setupTitleVisibility() {
        val statusBarHeight = NavigationBarUtil.getStatusBarHeight(this)
        // The threshold is in pixels. For example, a 72px status bar plus 50dp at density 3
        // (150px) gives 222px.
        val thresholdHeight = statusBarHeight + 50.getDp()//距离

        // The header bar starts hidden and appears only once the content has scrolled past the
        // threshold.
        binding.llParent.isVisible = false
        binding.apply {
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val visibility = if (scrollY >= thresholdHeight) View.VISIBLE else View.GONE
                // Visibility is only assigned when it differs, so continuous scrolling does not
                // repeatedly set the same value.
                if (binding.llParent.visibility != visibility) {
                    binding.llParent.visibility = visibility
                }
            })
        }
    }
}
