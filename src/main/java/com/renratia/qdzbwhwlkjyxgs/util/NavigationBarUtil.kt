/*
 * Measures the status bar height and sizes views to it. The height comes either from the system
 * dimension resource or from the view's window insets, and both readers fall back to 0 when
 * nothing is available.
 */
package com.renratia.qdzbwhwlkjyxgs.util

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity

object NavigationBarUtil {
    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        // Looks up the framework's own status_bar_height dimen; an id of 0 means it was not found.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }
        return 0
    }

    // 获取statusBar高度（modern）
    fun getStatusBarHeightmodern(view: View): Int {
        // Root insets are null until the view is attached to a window, so calling too early yields
        // 0.
        val insets = ViewCompat.getRootWindowInsets(view)
        if (insets != null) {
            // 1 为状态栏的 insets 类型
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            if (statusBarInsets != null) {
                return statusBarInsets.top
            }
        }
        return 0
    }

    // 将 view 高度设为状态栏高度
    fun setViewStatusHeight(view: View, context: Context) {
        // Uses the resource-based height, not the insets; layoutParams must already be set, or
        // this throws.
        val layoutParams = view.layoutParams
        layoutParams.height = getStatusBarHeight(context)
        // Reassigning the params makes the view request a new layout with the new height.
        view.layoutParams = layoutParams
    }

    // 目前不做任何处理
    fun setNavigationBarTitleColor(activity: FragmentActivity, isDark: Boolean) {
    }
}
