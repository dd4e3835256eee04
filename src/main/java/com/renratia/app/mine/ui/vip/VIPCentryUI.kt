/*
 * Shows the member center screen. initData fetches the member profile over the network, and
 * bindVipInfo fills the avatar, name, expiry, renew label, daily-reward button and level image
 * from it. Tapping the reward button posts a claim, broadcasts a user-info refresh event and
 * rebinds only the reward button from the response. The level image keeps its own aspect ratio:
 * setVipLevelImage uses the view's width if it is known, otherwise waits for one layout pass, and
 * updateVipLevelImageHeight writes the resulting height into the layout params. A new intent to a
 * reused instance repeats the fetch.
 */
package com.renratia.app.mine.ui.vip

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.mine.bean.EveryDayGiftBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.VipUserInfoBean
import com.renratia.qdzbwhwlkjyxgs.databinding.UiVipCentryBinding
import com.renratia.qdzbwhwlkjyxgs.event.RefreshUserInfoEvent
import com.renratia.qdzbwhwlkjyxgs.register_login.MyWebViewUI
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import org.greenrobot.eventbus.EventBus
import app.oaid.ToastUtil
import kotlin.math.roundToInt

class VIPCentryUI : BaseViewBindingActivity<UiVipCentryBinding>() {

    private val TAG = "VIPCentryUI"


    override val enableBottomNavigationInset: Boolean = false


    /**
     * Called each time initData completes, so a re-fetch overwrites every field set here.
     */
    private fun bindVipInfo(bean: VipUserInfoBean) {
        Glide.with(this).load(bean.avatar).circleCrop().into(binding.ivAvatar)
        binding.tvName.text = bean.name
        binding.tvTime.text = "到期时间：${bean.end_time}"
        binding.tvRenew.text = if (bean.is_member) "续费会员" else "开通会员"
        val received = bean.today_reward_received
        binding.tvReceive.text = if (received) "已领取" else "点击领取"
        if (received) {
            binding.tvReceive.alpha = 0.50f
        }
        // Clickable only when the server allows a claim and today's reward is not yet taken. For
        // example, can_receive_daily_reward true with received true leaves the button disabled.
        binding.tvReceive.isEnabled = bean.can_receive_daily_reward && !received
        // Levels other than 1, 2 or 3 leave the level image and level name as the layout had them.
        when (bean.level) {
            1 -> {
                // 周卡
                setVipLevelImage(R.mipmap.vip_week_equity)
                binding.tvLevelName.text = "周卡VIP"
            }

            2 ->{
                // 月卡
                setVipLevelImage(R.mipmap.vip_month_equity)
                binding.tvLevelName.text = "月卡VIP"
            }

            3 -> {
                // 年卡
                setVipLevelImage(R.mipmap.vip_year_equity)
                binding.tvLevelName.text = "年卡VIP"
            }
        }
    }

    /**
     * The steps after await run only if the POST completes without throwing, so a failed claim
     * shows no toast, posts no event and leaves the button unchanged.
     */
    private fun getData() {
        scopeNetLife {
            val everyDayGiftBean = Post<EveryDayGiftBean>("/api/user/memberDailyReward").await()
            ToastUtil.show("领取成功")
            // Notifies any EventBus subscribers to reload user info after a claim.
            EventBus.getDefault().post(RefreshUserInfoEvent())
            val received = everyDayGiftBean.today_reward_received
            binding.tvReceive.text = if (received) "已领取" else "点击领取"
            if (received) {
                binding.tvReceive.alpha = 0.50f
            }
            // Same rule as in bindVipInfo, written as a double negation: enabled exactly when
            // can_receive_daily_reward is true and received is false.
            binding.tvReceive.isEnabled = !(!everyDayGiftBean.can_receive_daily_reward || received)
        }
    }

    /**
     * 设置VIP等级图片，并根据图片实际比例计算高度
     */
    private fun setVipLevelImage(imageRes: Int) {
        binding.ivVipLevel.setImageResource(imageRes)
        
        // 获取Drawable以获取图片原始尺寸
        val drawable = ContextCompat.getDrawable(this, imageRes)
        
        // 获取ImageView当前宽度
        val imageViewWidth = binding.ivVipLevel.width
        
        // Width is still 0 when this runs before the first layout pass, for example when the
        // network reply arrives before measurement.
        if (imageViewWidth > 0) {
            // 宽度已确定，直接计算高度
            updateVipLevelImageHeight(imageViewWidth, drawable?.intrinsicWidth, drawable?.intrinsicHeight)
        } else {
            // 宽度未确定，在布局完成后更新高度
            if (binding.ivVipLevel.isLaidOut && !binding.ivVipLevel.isLayoutRequested) {
                // 布局已完成，直接获取宽度
                val actualWidth = binding.ivVipLevel.width
                updateVipLevelImageHeight(actualWidth, drawable?.intrinsicWidth, drawable?.intrinsicHeight)
            } else {
                // 等待布局完成
                binding.ivVipLevel.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so it fires once. Later layout changes, including the one
                        // the height update itself triggers, do not recompute the height.
                        v.removeOnLayoutChangeListener(this)
                        val actualWidth = v.width
                        updateVipLevelImageHeight(actualWidth, drawable?.intrinsicWidth, drawable?.intrinsicHeight)
                    }
                })
            }
        }
    }
    
    /**
     * 根据ImageView宽度和图片原始尺寸计算并更新高度
     */
    private fun updateVipLevelImageHeight(imageViewWidth: Int, intrinsicWidth: Int?, intrinsicHeight: Int?) {
        // 左右边距（16dp + 16dp = 32dp）
        val padding = resources.getDimensionPixelSize(R.dimen._16dp) * 2
        // Fallback example: a width of 0 on a 1080 px screen, with _16dp resolving to 42 px, gives
        // 1080 - 84 = 996 px.
        val effectiveWidth = if (imageViewWidth > 0) {
            imageViewWidth
        } else {
            // 如果ImageView宽度还未确定，使用屏幕宽度减去左右边距作为后备方案
            resources.displayMetrics.widthPixels - padding
        }
        
        // 宽度至少为1
        val finalWidth = if (effectiveWidth > 0) effectiveWidth else 1
        
        // 如果获取到了图片尺寸，使用比例计算高度
        val heightPx = if (intrinsicWidth != null && intrinsicHeight != null && 
            intrinsicWidth > 0 && intrinsicHeight > 0) {
            // 高度 = 宽度 * 原始高度 / 原始宽度
            (finalWidth.toFloat() * intrinsicHeight / intrinsicWidth).roundToInt()
        } else {
            // 如果无法获取尺寸，使用 WRAP_CONTENT
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        
        // 设置高度
        val layoutParams = binding.ivVipLevel.layoutParams
        // Example: a 1000 px width and a 750 x 300 drawable give 1000 * 300 / 750 = 400 px.
        // Reassigning layoutParams on the next line makes the view lay out again with the new
        // height.
        layoutParams.height = heightPx
        binding.ivVipLevel.layoutParams = layoutParams
    }

    override fun getViewBinding(inflater: LayoutInflater): UiVipCentryBinding {
        return UiVipCentryBinding.inflate(inflater)
    }

    /**
     * Runs on creation and again from onNewIntent. Each call issues a fresh GET and rebinds the
     * whole screen.
     */
    override fun initData() {
        scopeNetLife {
            val userInfo = Get<VipUserInfoBean>("/api/user/memberCenter").await()
            bindVipInfo(userInfo)
        }
    }

    override fun initView() {
        Log.i(TAG, "initView: ")
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvRenew.setOnClickListener {
            OpenVIPUI.actionStart(this, 0, "renew")
        }
        binding.tvAgreement.setOnClickListener {
            MyWebViewUI.jump(
                "https://www.vendor.example/agreement/member-agreement.html",
                "会员服务协议",
                this
            )
        }
        // Each tap sends a new claim request. The button's enabled state is the only thing that
        // stops repeats.
        binding.tvReceive.setOnClickListener {
            getData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent() returning the latest intent. initData then re-fetches so a reused
        // instance shows the current membership.
        setIntent(intent)
        Log.i(TAG, "onNewIntent: ")
        initData()
    }
}
