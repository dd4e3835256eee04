/*
 * Keeps the picture selector's bottom bar above the system navigation bar. When the view is
 * created, it installs an insets listener on the root view. It then requests an insets pass so the
 * margin is applied right away.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.IBridgeViewLifecycle

class PlotChatPictureSelectorInsetFix : IBridgeViewLifecycle {
    override fun onViewCreated(
        fragment: Fragment,
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Does nothing if this layout has no such bar.
        val bottomBar = view.findViewById<View>(R.id.bottom_nar_bar) ?: return
        // The base margin is read only once, so each inset pass sets base plus inset instead of
        // stacking. For example, base 8 and inset 48 give 56 on every pass.
        val basePaddingBottom = (bottomBar.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        // Lift the bottom bar above the navigation bar inset
        val applyInsets = OnApplyWindowInsetsListener { _, windowInsets ->
            val bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            bottomBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = basePaddingBottom + bottomInset
            }
            windowInsets
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, applyInsets)
        ViewCompat.requestApplyInsets(view)
    }

    override fun onDestroy(fragment: Fragment) {
        // no-op
    }
}
