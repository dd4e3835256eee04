/*
 * Serves as the common parent activity. Each instance is registered with AppManager in onCreate
 * and handed to AppManager.finishActivity in onDestroy. The window draws edge to edge, and both
 * the status and navigation bars are set to non-light appearance. Resources are forced to a
 * default configuration.
 */
package com.renratia.qdzbwhwlkjyxgs.base_ui_manage

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.renratia.app.MainActivity
import com.renratia.qdzbwhwlkjyxgs.app_main.AppManager

open class BaseTransparencyActivity : AppCompatActivity() {

    /**
     * Every lookup replaces the configuration with defaults, fontScale 1 among them, so the user's
     * system text size does not scale this activity's text.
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
        AppManager.addActivity(this)
        // Content draws behind the system bars. Subclasses pad for the insets themselves, as the
        // binding base classes do.
        WindowCompat.setDecorFitsSystemWindows(window, false)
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

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // When the system restores this activity from saved state, it starts MainActivity in a new
        // task that clears the current one. It also replaces this activity's own intent field.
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

    /** Light (dark-icon) or dark navigation bar, through the window's insets controller. */
    fun setNavigationBarStyle(light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = light
    }

    /** Light (dark-icon) or dark status bar, through the window's insets controller. */
    fun setStatusBarStyle(light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
