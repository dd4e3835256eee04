/*
 * Shows recharge records in four tabs. It creates one MyRechargeOrderFragment per title and tells
 * each fragment its tab index through a "position" argument, then hands the fragments to a
 * TabLayoutAdapter on the ViewPager. TabLayoutMediator then labels each tab from the same titles
 * array, so titles and fragments must stay in the same order and count.
 */
package com.renratia.app.mine.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.TabLayoutAdapter
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityGoldDetailRecordBinding
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.MyRechargeOrderFragment
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import java.util.ArrayList

class RechargeOrderListActivity : BaseTitleActivity<ActivityGoldDetailRecordBinding>() {
    private val titles = arrayOf("全部", "成功","失败", "待支付")
    private val fragments = ArrayList<Fragment>()

    override fun initView() {
        setTitleText("充值记录")
        initTabAndViewPager()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityGoldDetailRecordBinding {
        return ActivityGoldDetailRecordBinding.inflate(layoutInflater);
    }

    private fun initTabAndViewPager() {
        // Each fragment gets its index in titles, 0 for 全部 through 3 for 待支付, so adding a title
        // here also adds a fragment.
        for (i in titles.indices) {
            val fragment: Fragment = MyRechargeOrderFragment()
            val bundle = Bundle()
            bundle.putInt("position", i)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        val adapter = TabLayoutAdapter(supportFragmentManager,lifecycle, fragments)
        binding.viewPager.adapter = adapter
        //关键设置
        binding.viewPager.offscreenPageLimit = titles.size
        TabLayoutMediator(binding.tabLayout,binding.viewPager , { tab: Tab, position:Int ->
                tab.text = titles[position]
        }).attach()
    }
}
