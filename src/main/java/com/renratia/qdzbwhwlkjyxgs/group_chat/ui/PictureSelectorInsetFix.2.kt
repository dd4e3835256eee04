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
        // Does nothing if the bottom bar is missing.
        val bottomNavView = view.findViewById<View>(R.id.bottom_nar_bar) ?: return
        // Captured once, so repeated inset dispatches add to the original margin instead of
        // stacking.
        val originalBottomMargin =
            (bottomNavView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        // Listen on the fragment root and push the bottom bar above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            applyBottomInset(bottomNavView, originalBottomMargin, v, insets)
        }
        // Forces a dispatch in case insets were already applied before the listener was set.
        ViewCompat.requestApplyInsets(view)
    }

    override fun onDestroy(fragment: Fragment) = Unit

    companion object {
        fun applyBottomInset(
            bottomNavView: View,
            originalBottomMargin: Int,
            view: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            bottomNavView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = originalBottomMargin + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            }
            // Returned unconsumed so other views still receive the insets.
            return insets
        }
    }
}
