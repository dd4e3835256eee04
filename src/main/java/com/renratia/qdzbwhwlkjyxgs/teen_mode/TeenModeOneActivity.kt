/*
 * Shows the teen-mode entry screen and turns the mode on or off through TeenModeSetPwdDialog. The
 * confirm button opens the dialog with two callbacks. The first turns the mode off, clears the
 * stored password and goes to MainActivity. The second turns the mode on and goes to
 * TeenModeMainActivity. Each path writes TeenModeStore before starting the next screen, then
 * finishes this one.
 */
package com.renratia.qdzbwhwlkjyxgs.teen_mode

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.renratia.app.MainActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityTeenModeOneBinding
import com.renratia.app.home.dialog.TeenModeSetPwdDialog
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import com.renratia.qdzbwhwlkjyxgs.util.TeenModeStore

//青少年模式一
class TeenModeOneActivity : BaseTitleActivity<ActivityTeenModeOneBinding>() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityTeenModeOneBinding {
        return ActivityTeenModeOneBinding.inflate(layoutInflater)
    }

    override fun initView() {
        GradientBackgroundUtil.apply(binding.tvConfirm)
        setTitleText("青少年模式")
        // Texts change only when the store reports the mode as open; otherwise the texts from the
        // layout stay as they are.
        setOpenTeenMode(TeenModeStore.isOpen())
        binding.tvConfirm.setOnClickListener {
            TeenModeSetPwdDialog.newInstance({ jumpMainActivity() }, { jumpTeenMainActivity() })
                .show(supportFragmentManager, "")
        }
    }

    private fun setOpenTeenMode(open: Boolean) {
        if (open) {
            binding.tvOne.text = "青少年模式已开启"
            binding.tvTwo.text = "在青少年模式中，您将无法使用本平台的核心功能"
            binding.tvThree.visibility = View.GONE
            binding.tvConfirm.text = "关闭青少年模式"
        }
    }

    private fun jumpTeenMainActivity() {
        TeenModeStore.setOpen(true)
        startActivity(Intent(this, TeenModeMainActivity::class.java).apply {
            // With CLEAR_TOP, if the target activity is already in the task, the activities above
            // it are removed rather than another copy being stacked on top.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        finish()
    }

    private fun jumpMainActivity() {
        TeenModeStore.setOpen(false)
        TeenModeStore.clearPassword()
        startActivity(Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        finish()
    }
}
