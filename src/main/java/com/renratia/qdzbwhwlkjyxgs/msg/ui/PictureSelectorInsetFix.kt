/*
 * Picture selector lifecycle hook that keeps the bottom bar above the navigation bar. It reads the
 * bar's bottom margin once, then on every insets pass sets the margin to that base plus the
 * navigation bar inset. If the bar is missing, nothing is installed.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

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
        val bottomNarBar = view.findViewById<View>(R.id.bottom_nar_bar) ?: return
        // The base is captured before any insets are applied, so repeated passes do not
        // accumulate. For example, a base of 16 with an inset of 48 yields 64 every time.
        val initialBottomMargin = (bottomNarBar.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        // 底部栏让出导航栏高度
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val navigationBarBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            bottomNarBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = initialBottomMargin + navigationBarBottom
            }
            insets
        }

        ViewCompat.requestApplyInsets(view)
    }

    override fun onDestroy(fragment: Fragment) {}
}
