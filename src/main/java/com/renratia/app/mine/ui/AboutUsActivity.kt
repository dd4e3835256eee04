/*
 * Shows a fixed about page: sets the screen title and writes a hard-coded app name and version
 * string into the layout's title text view.
 */
package com.renratia.app.mine.ui

import android.view.LayoutInflater

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseTitleActivity<ActivityAboutUsBinding>() {

    override fun initView() {
        setTitleText("关于我们")

        val versionText = "AI极昼 V1.2.00"
        binding.tvTitle.text = versionText

    }

    override fun getViewBinding(inflater: LayoutInflater) = ActivityAboutUsBinding.inflate(inflater)
}
