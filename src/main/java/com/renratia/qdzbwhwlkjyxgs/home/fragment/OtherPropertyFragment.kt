/*
 * Hosts a tabbed ViewPager2 with one tab, titled by titles[0]. That tab holds an
 * OtherPropertySecondFragment, which gets the "userId" argument and its position. Each page change
 * posts the selected index to the parent fragment manager under "mine_request_key".
 */
package com.renratia.qdzbwhwlkjyxgs.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.TabLayoutAdapter
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentMinePropertyBinding

class OtherPropertyFragment : ViewPager2LazyFragment<FragmentMinePropertyBinding>() {

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMinePropertyBinding  = FragmentMinePropertyBinding.inflate(inflater, container, false)

    private var userId:String? = null

    /**
     * Tab titles are indexed by page position, so each entry needs a fragment at the same index in
     * fragments.
     */
    private val titles = arrayOf("智能体")

    private val fragments = ArrayList<Fragment>()

    private fun initTabAndViewPager() {

        val fragment0 =  OtherPropertySecondFragment().apply {
            arguments = Bundle().apply {
                putInt("position", 0)
                // userId must already be read from the arguments, which initData does before
                // calling this method.
                putString("userId", userId)
            }
        }

        fragments.add(fragment0)

        binding.viewPager2.apply {
            adapter = TabLayoutAdapter(childFragmentManager, lifecycle, fragments)
            // Setting the limit to the tab count keeps every page's fragment alive instead of
            // recreating it on swipe.
            offscreenPageLimit = titles.size
            TabLayoutMediator(binding.tabLayout, this) { tab, position ->
                tab.text = titles[position]
            }.attach()

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // A listener on parentFragmentManager for "mine_request_key" receives, for
                    // example, selectPosition 0 when the first tab is selected.
                    val resultBundle = Bundle().apply { putInt("selectPosition", position) }
                    parentFragmentManager.setFragmentResult("mine_request_key", resultBundle)
                }
            })
        }
    }

    override fun initData() {
        userId = arguments?.getString("userId")
        initTabAndViewPager()
    }
}
