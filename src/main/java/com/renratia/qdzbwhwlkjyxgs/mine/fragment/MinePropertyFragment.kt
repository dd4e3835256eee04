/*
 * Hosts a ViewPager2 with a single tab that holds a MinePropertySecondFragment created with
 * position 0, and links the pager to a TabLayout through TabLayoutMediator. Each page selection is
 * reported to the parent fragment manager as a fragment result.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.TabLayoutAdapter
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentMinePropertyBinding

class MinePropertyFragment  : ViewPager2LazyFragment<FragmentMinePropertyBinding>() {
    /**
     * Titles and fragments are matched by index, and the mediator reads titles[position], so each
     * added fragment needs a title.
     */
    private val titles = arrayOf("虚拟角色")
    private val fragments = ArrayList<Fragment>()

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMinePropertyBinding {
        return FragmentMinePropertyBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        initTabAndViewPager()
    }

    private fun initTabAndViewPager() {
        fragments.add(MinePropertySecondFragment().apply {
            arguments = Bundle().apply {
                putInt("position", 0)
            }
        })

        val adapter = TabLayoutAdapter(childFragmentManager, lifecycle, fragments)
        binding.viewPager2.adapter = adapter
        // A limit equal to the tab count keeps every page alive off screen.
        binding.viewPager2.offscreenPageLimit = titles.size

        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = titles[position]
        }.attach()

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A listener on the parent manager for "mine_request_key" receives the selected
                // index under "selectPosition". With one tab, that index is always 0.
                parentFragmentManager.setFragmentResult("mine_request_key", Bundle().apply {
                    putInt("selectPosition", position)
                })
            }
        })

    }
}
