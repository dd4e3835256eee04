/*
 * Feeds a fixed list of fragments to ViewPager2 by position. A null list counts as zero pages,
 * while a null manager or lifecycle throws at construction.
 */
package com.renratia.qdzbwhwlkjyxgs.base_ui_manage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabLayoutAdapter (
    fragmentManager: FragmentManager?,
    lifecycle: Lifecycle?,
private val fragments: List<Fragment>?
) : FragmentStateAdapter(fragmentManager!!, lifecycle!!) {

    override fun getItemCount(): Int = fragments?.size ?: 0

    override fun createFragment(position: Int): Fragment {
        return fragments!![position]
    }

}
