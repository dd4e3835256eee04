/*
 * Keeps the picture selector's bottom bar clear of the navigation bar by adding the navigation
 * inset to the bar's bottom margin each time the selector's root view gets insets.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.IBridgeViewLifecycle

class IMGroupMsgFragmentPictureSelectorInsetFix : IBridgeViewLifecycle {
  override fun onDestroy(fragment: Fragment) = Unit

  override fun onViewCreated(fragment: Fragment, root: View, savedInstanceState: Bundle?) {
    // 查找PictureSelector的bottom_nar_bar组件
    val bottomBar = root.findViewById<View>(R.id.bottom_nar_bar) ?: return
    // Read once, so each insets pass starts from the original margin instead of stacking: a base
    // of 12 with an inset of 48 gives 60 every time.
    val baseBottomMargin = (bottomBar.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    // 底部栏的下边距 = 原下边距 + 导航栏高度
    ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
      val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      val params = bottomBar.layoutParams as ViewGroup.MarginLayoutParams
      params.bottomMargin = baseBottomMargin + navInsets.bottom
      bottomBar.layoutParams = params
      insets
    }
    // Requests a pass now, so the margin is set without waiting for the next insets change.
    ViewCompat.requestApplyInsets(root)
  }
}
