/*
 * Shows a titled screen with five tabs, each backed by its own InteractionMsgFragment that learns
 * which tab it serves from a "position" argument. initView sets the title, then builds the
 * fragments, hands them to TabLayoutAdapter on the view pager, and links the tab strip to the
 * pager.
 */
package com.renratia.app.msg.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.TabLayoutAdapter
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityGoldDetailRecordBinding
import com.renratia.qdzbwhwlkjyxgs.msg.fragment.InteractionMsgFragment

/**
 * 互动消息Activity
 */
class InteractionMsgListActivity : BaseTitleActivity<ActivityGoldDetailRecordBinding>() {
    /**
     * Order matters: index i gives both the tab text and the fragment position i + 1.
     */
    private val titles = arrayOf("全部", "回复我的", "收到的赞", "新的关注", "朋友圈")

    private val fragments: ArrayList<Fragment> = ArrayList()


    override fun initView() {

        setTitleText("互动消息")

        initTabAndViewPager()

    }

    /**
     * Each call appends five more fragments to the shared list.
     */
    private fun initTabAndViewPager() {

        for (i in titles.indices) {
            val fragment = InteractionMsgFragment()
            val bundle = Bundle()
            // Positions run 1 to 5, so the first tab gets 1, not 0.
            bundle.putInt("position", i + 1)
            fragment.arguments = bundle
            fragments.add(fragment)
        }

        val viewPagerAdapter = TabLayoutAdapter(supportFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = viewPagerAdapter
        // Keeps all five pages alive off screen instead of recreating them on swipe.
        binding.viewPager.offscreenPageLimit = titles.size
        //TabLayout、ViewPager二者联动
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityGoldDetailRecordBinding  = ActivityGoldDetailRecordBinding.inflate(inflater)
}
