package com.renratia.qdzbwhwlkjyxgs.mine.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.IBridgeViewLifecycle

/**
 * Applies window insets to the bottom navigation area (`R.id.bottom_nar_bar`) so the bar remains visible
 * above the system navigation bar.
 *
 * Registers a window insets listener on the root view that adds the navigation bar's bottom inset to the bottom navigation view's bottom margin.
 */
class PictureSelectorInsetFix : IBridgeViewLifecycle {
  /**
   * Called when the hosted fragment is being destroyed.
   *
   * No cleanup is performed by this fix implementation.
   *
   * @param fragment The fragment being destroyed.
   */
  override fun onDestroy(fragment: Fragment) {}

  /**
   * Ensures the bottom navigation bar remains visible and correctly offset from the navigation bar when the fragment view is created.
   *
   * Adds an inset listener on the root view to account for the navigation bar by adjusting the bottom navigation view's bottom margin.
   *
   * @param fragment The hosting fragment whose view hierarchy will be inspected.
   * @param view The root view of the fragment; the function attempts to find a view with `R.id.bottom_nar_bar` inside this view.
   * @param savedInstanceState Not used by this implementation.
   */
  override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
    // A layout without this bar has nothing to adjust, so no listener is registered.
    val bottomNavBar = view.findViewById<View>(R.id.bottom_nar_bar) ?: return
    // The margin is captured once, outside the listener, so repeated inset dispatches always add
    // to the original value instead of stacking. For example, a base of 10 and an inset of 48 give
    // 58 every time.
    val baseBottomMargin = (bottomNavBar.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    ViewCompat.setOnApplyWindowInsetsListener(view, OnApplyWindowInsetsListener { _, insets ->
      val bottomBarMargin = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
      val params = bottomNavBar.layoutParams as ViewGroup.MarginLayoutParams
      params.bottomMargin = baseBottomMargin + bottomBarMargin
      bottomNavBar.layoutParams = params
      // The insets are returned unconsumed, so child views still receive them.
      insets
    })
    // Asks for a fresh dispatch so the listener runs even if insets were already applied before it
    // was set.
    ViewCompat.requestApplyInsets(view)
  }
}
