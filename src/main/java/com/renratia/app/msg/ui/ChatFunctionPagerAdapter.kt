/*
 * Backs a ViewPager2 with one ChatFunctionPageFragment for each inner list of titles, so page n
 * shows pages[n].
 */
package com.renratia.app.msg.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChatFunctionPagerAdapter(
    fragment: Fragment,
    private val pages: List<List<String>>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): ChatFunctionPageFragment {
        return ChatFunctionPageFragment.newInstance(pages[position])
    }
}
