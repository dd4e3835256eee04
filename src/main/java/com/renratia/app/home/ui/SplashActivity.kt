/*
 * Entry screen that routes the user at launch. On first run it shows a dialog; confirming records
 * first_run, initializes third-party SDKs and then routes. Later launches route straight away. A
 * logged-in user goes to the teen-mode home or the main screen; otherwise control passes to
 * OneKeyLoginManager.
 */
package com.renratia.app.home.ui

import android.content.Intent
import android.os.Bundle
import com.renratia.app.MainActivity
import com.renratia.qdzbwhwlkjyxgs.app_main.MyApplication
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTransparencyActivity
import com.renratia.app.home.dialog.SplashDialog
import com.renratia.qdzbwhwlkjyxgs.register_login.OneKeyLoginManager
import com.renratia.qdzbwhwlkjyxgs.teen_mode.TeenModeMainActivity
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage
import com.renratia.qdzbwhwlkjyxgs.util.PreferUtils
import com.renratia.qdzbwhwlkjyxgs.util.TeenModeStore
import com.tencent.mmkv.MMKV

class SplashActivity : BaseTransparencyActivity() {
    /**
     * 获取用户状态
     */
    private fun getStatus() {
        if (LoginManage.loginStatus()) {
            // Either the stored MMKV flag or TeenModeStore being open selects teen mode.
            val isTeenMode = MMKV.defaultMMKV().decodeBool("teen_mode_main", false)
            val isTeenOpen = TeenModeStore.isOpen()
            jumpUi(isTeenMode || isTeenOpen)
        } else {
            OneKeyLoginManager.manage(applicationContext, this)
        }
    }

    private fun jumpUi(status: Boolean) {
        startActivity(
            if (status) {
                Intent(this, TeenModeMainActivity::class.java)
            } else {
                Intent(this, MainActivity::class.java)
            }
        )
        // The splash screen finishes so Back does not return to it.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!PreferUtils.getBoolean(this, "first_run")) {
            // Cancelling closes the splash without setting first_run, so the dialog appears again
            // on the next launch.
            SplashDialog.newInstance(
                onCancel = {
                    finish()
                },
                onConfirm = {
                    PreferUtils.putBoolean(this, "first_run", true)
                    MyApplication.initThirdPartySdk(applicationContext)
                    getStatus()
                }
            ).show(supportFragmentManager, "splash")
        } else {
            getStatus()
        }
    }
}
