/*
 * Shows one system message taken from the launching intent. initData copies the title, content and
 * send time into the views, initView sizes the top spacer through NavigationBarUtil, and the back
 * icon closes the page.
 */
package com.renratia.app.msg.ui

import android.view.LayoutInflater
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivitySystemMsgDetailBinding
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils

class SystemMsgDetailActivity : BaseViewBindingActivity<ActivitySystemMsgDetailBinding>(){


    override fun initData() {
        var content = intent?.getStringExtra("content")
        var title = intent?.getStringExtra("title")
        // A missing send_time falls back to 0. The value is multiplied by 1000 before
        // TimeUtils.format, so 5 becomes 5000.
        var createTime = intent?.getLongExtra("send_time",0) ?: 0L

        binding.tvTitle.setText(title)
        binding.tvTitle2.setText(title)
        binding.tvTime.setText(TimeUtils.format(createTime*1000))
        binding.tvContent.setText(content)

    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener {
            finish()
        }

    }

    override fun initView() {
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight,this)

    }

    override fun getViewBinding(
        inflater: LayoutInflater
    ): ActivitySystemMsgDetailBinding {
        return ActivitySystemMsgDetailBinding.inflate(inflater)
    }
}
