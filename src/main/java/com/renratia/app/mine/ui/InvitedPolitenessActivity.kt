/*
 * Shows the user's own invite code with invite totals and lets them submit a friend's code.
 * initData posts to the invite endpoint inside launchInLifecycle and writes the returned code,
 * inviter count and gold total into the views. initView wires the copy, rules, refresh and confirm
 * actions, and pull-to-refresh calls initData again.
 */
package com.renratia.app.mine.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import app.launch.launchInLifecycle
import com.drake.net.Post
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityInvitedPolitenessBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.TaskInviteBean
import com.renratia.qdzbwhwlkjyxgs.register_login.MyWebViewUI
import com.renratia.qdzbwhwlkjyxgs.register_login.bean.BindCodeBean
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import app.oaid.ToastUtil

class InvitedPolitenessActivity : BaseViewBindingActivity<ActivityInvitedPolitenessBinding>()
    {

    /**
     * Sends the code as invite_code in a JSON body.
     */
    private fun commitInviteCode(code:String) {
        launchInLifecycle {
            val bean = Post<BindCodeBean>("/api/task/bindInvite"){ json("invite_code" to code)}.await()
        }
    }
    override fun getViewBinding(inflater: LayoutInflater): ActivityInvitedPolitenessBinding {
        return ActivityInvitedPolitenessBinding.inflate(layoutInflater);
    }

    override fun initData() {
        launchInLifecycle {
            // await suspends until the response is parsed into TaskInviteBean, so the three views
            // below are filled only after the request returns.
            val bean = Post<TaskInviteBean>("/api/task/invite").await()
            binding.tvCode.setText(bean.invite_code);
            binding.tvNum.setText(bean.total_inviter);
            binding.tvRewards.setText(bean.total_gold);
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivNotice.setOnClickListener {
            MyWebViewUI.jump("https://www.app-host.example/activity/rules/#/checkRules","奖励发放规则", this);
        }
        binding.copyButton.setOnClickListener {
            //获取剪贴板管理器：
            val cm: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData: ClipData = ClipData.newPlainText("Label", binding.tvCode.text.toString())
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            val inflater = layoutInflater
            val layout = inflater.inflate(
                R.layout.layout_copy_success_toast,
                null
            )
            // The inflated layout replaces the default toast text, and the toast is centered for
            // the long duration.
            val toast = Toast(this)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.view = layout
            toast.show()
        }
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight,this)
        // Only pull-down refresh is enabled.
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener {
            // The refresh indicator is closed at once, before initData's new request finishes.
            it.finishRefresh()
            initData()
        }
        binding.tvConfirm.setOnClickListener {
            // Trimmed first, so input of only spaces counts as empty and shows the prompt instead
            // of posting.
            val text = binding.etDetail.text.toString().trim()
            if(!text.isNullOrEmpty()){
                commitInviteCode(text)
            }else{
                ToastUtil.show("输入朋友的邀请码")
            }
        }
    }
}
