/*
 * Shows a voice-card purchase screen. The price and original price come from the launching intent,
 * and a user-info request chooses the promotion badge. The save button submits the purchase. On
 * success the screen closes and a string event is posted through EventBus. When the balance is
 * short, a dialog offers a route to the diamond top-up screen.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityVoiceCardBuyBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.mine.bean.BuyVoiceBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import org.greenrobot.eventbus.EventBus

class VoiceCardBuyActivity : BaseViewBindingActivity<ActivityVoiceCardBuyBinding>() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityVoiceCardBuyBinding {
        return ActivityVoiceCardBuyBinding.inflate(inflater)
    }

    override fun initView() {
        NavigationBarUtil.setViewStatusHeight(this@VoiceCardBuyActivity.binding.viewOffsetHelper, this@VoiceCardBuyActivity)
        val intentDiamond = intent.getStringExtra("diamond")
        val intentDiamondOld = intent.getStringExtra("originalDiamond")
        binding.tvPrice.text = intentDiamond
        val s = "极钻/张（原价${intentDiamondOld}极钻）"

        val spannable = SpannableStringBuilder(s)
        val color = ContextCompat.getColor(this@VoiceCardBuyActivity, R.color.tab_select)
        // The span runs from index 0 to "极钻".length, which is 2, so only the leading unit label is
        // coloured and the original-price text keeps the default colour.
        spannable.setSpan(ForegroundColorSpan(color), 0, "极钻".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvOldPrice.text = spannable
        // getData only changes the badge, so the prices stay visible whatever the request returns.
        getData()
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnSave.setOnClickListener {
            commitData()
        }
    }


    private fun commitData() {
        // scopeDialog shows a loading dialog while the request runs and cancels it with that
        // dialog.
        scopeDialog {
            val data = Post<BuyVoiceBean>("/api/voice/buyCard").await()
            if (data.is_buy) {
                finish()
                // The event is a plain string, so subscribers must compare against exactly
                // "voice_refresh".
                EventBus.getDefault().post("voice_refresh")
            } else {
                // The shortfall and the balance both come from the server response and are shown
                // without any local arithmetic.
                val differDiamond = data.differ_diamond
                val s = "当前余额 ${data.user_diamond} 极钻，购买音色卡还需 $differDiamond 极钻。"
                val dialog = ClearHistoryDialog.newInstance(
                    "极钻余额不足",
                    s
                ) {
                    // This activity is not finished here, so backing out of the top-up screen
                    // returns to the purchase screen.
                    startActivity(Intent(this@VoiceCardBuyActivity, MyDiamondActivity::class.java))
                }
                dialog.show(supportFragmentManager, "")
            }
        }
    }

    private fun getData() {
        scopeNetLife {
            val userHomeData = Post<UserInfoBean>("/api/user/visit") {
                // REQUEST_THEN_READ tries the network first and reads the cached response only if
                // the request fails.
                setCacheMode(CacheMode.REQUEST_THEN_READ)
            }.await()
            if (userHomeData.is_member) {
                binding.tvVipStatus.setBackgroundResource(R.drawable.huyiyuantehui_shape)
                binding.tvVipStatus.text = "会员特惠"
            } else {
                binding.tvVipStatus.setBackgroundResource(R.drawable.xianshitehui_shape)
                binding.tvVipStatus.text = "限时特惠"
            }
        }
    }
}
