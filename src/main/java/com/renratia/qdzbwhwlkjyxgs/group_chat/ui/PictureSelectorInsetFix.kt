/*
 * Hooks into a picture selector fragment's view lifecycle to keep its bottom toolbar above the
 * navigation bar. When the view is created, the toolbar's layout margin is recorded once. Each
 * inset dispatch then sets the margin to that value plus the navigation bar height, so repeated
 * dispatches never stack. Nothing is released on destroy.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.IBridgeViewLifecycle

class PictureSelectorInsetFix : IBridgeViewLifecycle {

    override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
        // PictureSelector 的选图面板底部工具栏 id
        val bottomBar = view.findViewById<View>(R.id.bottom_nar_bar) ?: return
        // A toolbar without margin params counts as 0. Example: a layout margin of 8 and a 48 px
        // navigation bar give 56, and a second dispatch still gives 56, not 104.
        val originalBottomMargin = (bottomBar.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            // 无论 inset 如何变化，都仅增加底部 margin，不改动 padding
            applyBottomInset(originalBottomMargin, bottomBar, insets)
        }
        // Forces a fresh dispatch so the margin is applied even if insets arrived before the
        // listener was set.
        ViewCompat.requestApplyInsets(view)
    }

    override fun onDestroy(fragment: Fragment) {
        // no-op
    }

    companion object {
        /**
         * 在原有 bottomMargin 基础上追加导航栏底部 inset，并通知布局刷新。
         */
        private fun applyBottomInset(originalBottomMargin: Int, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Only the navigation bar inset is added; status bar and keyboard insets are ignored.
            val sysBarsInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val targetBottomMargin = originalBottomMargin + sysBarsInset.bottom
            // updateLayoutParams casts the params and throws if they are not MarginLayoutParams.
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = targetBottomMargin }
            return insets
        }

        /**
         * Applies the same margin sum to a caller-supplied bottomNavView and returns the insets
         * unconsumed.
         */
        fun applyBottomInset(
            bottomNavView: View,
            originalBottomMargin: Int,
            view: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            bottomNavView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = originalBottomMargin + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            }
            return insets
        }
    }
}
