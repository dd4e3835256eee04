/*
 * Runs a follow-the-account task: it reads the key and num extras, posts the key to
 * /api/task/start, and keeps the returned action token and QR image. Tapping confirm opens WeChat
 * and posts a runnable that fires 8 seconds later. The runnable only sets a flag, and the dialog
 * opens once the activity is resumed, so coming back from WeChat calls onResume and shows it.
 * Confirming in the dialog posts the stored token to /api/task/follow/confirm and finishes the
 * activity.
 */
package com.renratia.app.mine.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogAttentionWechatConfirmBinding
import com.renratia.qdzbwhwlkjyxgs.databinding.UiAttentionWechatBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.AttentionWechatBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.LimitedTask
import com.renratia.qdzbwhwlkjyxgs.util.getDp
import app.oaid.ToastUtil

class AttentionWeChatUI : BaseTitleActivity<UiAttentionWechatBinding>() {
    /**
     * Set only when the start request returns; confirming before then sends null.
     */
    private var actionToken: String? = null
    private var followConfirmDialog: Dialog? = null
    private var key: String? = null
    private var num: String? = null
    /**
     * One-shot flag: the runnable sets it, and building the dialog or a new schedule clears it.
     */
    private var showConfirmDialogWhenResumed = false

    // Fires a while after WeChat was opened; the dialog is shown once the activity is resumed
    private val showConfirmDialogRunnable = Runnable {
        showConfirmDialogWhenResumed = true
        showFollowConfirmDialogIfPossible()
    }

    override fun getViewBinding(inflater: LayoutInflater): UiAttentionWechatBinding {
        return UiAttentionWechatBinding.inflate(inflater)
    }

    override fun initView() {
        setTitleText("关注公众号")
        key = intent.getStringExtra("key")
        num = intent.getStringExtra("num")
        val style = SpannableStringBuilder(binding.tvTitle.text)
        // Colors characters 7 through 13 of the layout's title; setSpan throws if that text is
        // shorter than 14 characters.
        style.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this@AttentionWeChatUI, R.color.tab_select)),
            7, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTitle.text = style
        val widthPixels = resources?.displayMetrics?.widthPixels ?: 0
        val paramsHome = binding.ivText.layoutParams
        // Height follows screen width: with 1080 px and 60.getDp() returning 180, (1080 - 180) *
        // 0.47986576 ≈ 431.9, truncated to 431.
        paramsHome.height = ((widthPixels - 60.getDp()) * 0.47986576f).toInt()
        binding.ivText.layoutParams = paramsHome
    }

    override fun initEvent() {
        binding.tvConfirm.setOnClickListener {
            openWeChat()
            // Scheduled even when openWeChat returns false, since its result is ignored.
            scheduleFollowConfirmDialog()
        }
    }

    override fun initData() {
        scopeNetLife {
            // If the request fails it throws before actionToken and the image are set.
            val bean = Post<AttentionWechatBean>("/api/task/start") {
                json("task_key" to key)
            }.await()
            actionToken = bean.action_token
            Glide.with(this@AttentionWeChatUI).load(bean.qr_code).into(binding.ivHead)
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers a delay that ran out while WeChat was in front: the flag is still set, so the
        // dialog shows on return.
        showFollowConfirmDialogIfPossible()
    }

    override fun onDestroy() {
        // Drops a pending runnable so it cannot reach a destroyed activity.
        binding.root.removeCallbacks(showConfirmDialogRunnable)
        followConfirmDialog?.dismiss()
        followConfirmDialog = null
        super.onDestroy()
    }

    private fun openWeChat(): Boolean {
        val intent = packageManager.getLaunchIntentForPackage(WECHAT_PACKAGE_NAME)
        if (intent == null) {
            ToastUtil.show("未安装微信")
            return false
        }

        // Any throwable from startActivity, such as ActivityNotFoundException, ends in the failure
        // toast.
        return runCatching {
            startActivity(intent)
            true
        }.getOrElse {
            ToastUtil.show("无法打开微信")
            false
        }
    }

    private fun scheduleFollowConfirmDialog() {
        // Repeated taps restart the 8-second delay instead of queuing several runnables.
        binding.root.removeCallbacks(showConfirmDialogRunnable)
        showConfirmDialogWhenResumed = false
        binding.root.postDelayed(showConfirmDialogRunnable, CONFIRM_DIALOG_DELAY_MS)
    }

    private fun showFollowConfirmDialogIfPossible() {
        if (
            !showConfirmDialogWhenResumed
            || isFinishing
            || isDestroyed
            || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            return
        }

        // Cleared before showing so a later onResume does not build a second dialog.
        showConfirmDialogWhenResumed = false
        val dialogBinding = DialogAttentionWechatConfirmBinding.inflate(layoutInflater)
        // Null or blank num falls back to DEFAULT_REWARD.
        val rewardText = num.orEmpty().ifBlank { DEFAULT_REWARD }
        dialogBinding.tvReward.text = "确认完成后可领取${rewardText}金币"

        // Closes an earlier dialog before the field is replaced.
        followConfirmDialog?.dismiss()
        followConfirmDialog = Dialog(this).apply {
            setContentView(dialogBinding.root)
            setCanceledOnTouchOutside(false)
            window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                val params = window.attributes
                params.dimAmount = 0.8f
                window.attributes = params
            }
            setOnShowListener {
                // Width is applied on show: 1080 px screen at density 3 gives 1080 - 90 = 990 px.
                window?.setLayout(
                    resources.displayMetrics.widthPixels - dpToPx(DIALOG_HORIZONTAL_MARGIN_DP),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            setOnDismissListener {
                // The identity check stops an older dialog's dismissal from clearing the reference
                // to a newer one.
                if (followConfirmDialog === this) {
                    followConfirmDialog = null
                }
            }
        }

        dialogBinding.tvCancel.setOnClickListener {
            followConfirmDialog?.dismiss()
        }
        dialogBinding.tvDone.setOnClickListener {
            followConfirmDialog?.dismiss()
            // The dialog closes first, and the request then runs on its own.
            commitData()
        }
        followConfirmDialog?.show()
    }

    private fun commitData() {
        scopeNetLife {
            Post<LimitedTask>("/api/task/follow/confirm") {
                json("action_token" to actionToken)
            }.await()
            // Reached only if the request succeeds; a failure leaves the activity open.
            this@AttentionWeChatUI.finish()
        }
    }

    /**
     * Truncates: 30 dp at density 2.625 gives 78.75, then 78.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    companion object {
        private const val CONFIRM_DIALOG_DELAY_MS = 8000L
        private const val DEFAULT_REWARD = "0"
        private const val DIALOG_HORIZONTAL_MARGIN_DP = 30
        private const val WECHAT_PACKAGE_NAME = "com.tencent.mm"

        /**
         * Puts the extras that initView reads back as key and num.
         */
        fun start(key: String, num: String, context: Context) {
            val intent = Intent(context, AttentionWeChatUI::class.java)
            intent.putExtra("key", key)
            intent.putExtra("num", num)
            context.startActivity(intent)
        }
    }
}
