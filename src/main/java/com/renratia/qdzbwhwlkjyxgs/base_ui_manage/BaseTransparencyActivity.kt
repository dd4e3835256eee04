package com.renratia.qdzbwhwlkjyxgs.base_ui_manage

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.q2_2
import androidx.core.view.r2_2
import androidx.core.view.t2_2
import com.renratia.app.MainActivity
import com.renratia.qdzbwhwlkjyxgs.app_main.AppManager
import app.deviceid.IdentifierHub
import app.text2.TextFieldDelegate
import app.ui.util.RangeUtils

open class BaseTransparencyActivity : AppCompatActivity() {

    /**
     * Every resource lookup resets the configuration to defaults. Values such as font scale
     * therefore return to 1.0 whatever the system setting is. This runs on every call.
     */
    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each activity is passed to AppManager.addActivity on create and to finishActivity on
        // destroy.
        AppManager.addActivity(this)
        // Both the status bar and the navigation bar start with light set to false.
        RangeUtils.setLightStatusBar(window, false)
        setStatusBarStyle(false)
        setNavigationBarStyle(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.finishActivity(this)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Whenever saved state is restored, this activity's intent is replaced and MainActivity is
     * started on a new, cleared task instead of keeping the restored screen.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Picks an implementation by API level: 30 and up uses window.insetsController, 26 to 29 takes
     * the window, and below 26 another type takes the window. The result receives
     * onEnabledChanged(light).
     */
    fun setNavigationBarStyle(light: Boolean) {
        val window = window
        val window1= window.decorView
        val windowInsetsControllerCompat= IdentifierHub(window1)
        val windowInsetsControllerCompat1: TextFieldDelegate
        // 按系统版本创建对应的窗口控制器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsetsControllerCompat1= t2_2(
                window.insetsController,
                windowInsetsControllerCompat)
            (windowInsetsControllerCompat1 as t2_2).b = window
        } else {
            if (Build.VERSION.SDK_INT >= 26) {
                windowInsetsControllerCompat1= r2_2(
                    window,
                    windowInsetsControllerCompat)
            } else {
                windowInsetsControllerCompat1= q2_2(window, windowInsetsControllerCompat)
            }
        }
        windowInsetsControllerCompat1.onEnabledChanged(light)
    }

    /**
     * Same selection by API level as setNavigationBarStyle, but it ends with setEnabled(light).
     */
    fun setStatusBarStyle(light: Boolean) {
        val window = window
        val window1= window.decorView
        val windowInsetsControllerCompat= IdentifierHub(window1)
        val windowInsetsControllerCompat1: TextFieldDelegate
        // 按系统版本创建对应的窗口控制器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsetsControllerCompat1= t2_2(
                window.insetsController,
                windowInsetsControllerCompat)
            (windowInsetsControllerCompat1 as t2_2).b = window
        } else {
            if (Build.VERSION.SDK_INT >= 26) {
                windowInsetsControllerCompat1= r2_2(
                    window,
                    windowInsetsControllerCompat)
            } else {
                windowInsetsControllerCompat1= q2_2(window, windowInsetsControllerCompat)
            }
        }
        windowInsetsControllerCompat1.setEnabled(light)
    }
}
