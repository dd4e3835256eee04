/*
 * Shows topic groups as swipeable pages with a linked tab strip. initData fetches the group list
 * from the server and builds one TopicFragment per group, passing each its index and group id. It
 * then sets the fragments on the ViewPager2 and attaches a TabLayoutMediator so each tab shows its
 * group's title. The fragments list is shared state: initData fills it, and the dice button reads
 * it to find the page now shown and asks that page for a random topic.
 */
package com.renratia.app.msg.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import app.launch.launchInLifecycle
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.TabLayoutAdapter
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityInspirationTopicBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.TopClassifyBean
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.google.android.material.tabs.TabLayoutMediator
import java.util.ArrayList

/**
 * 灵感话题页面
 *
 * 主要功能：
 * 1. 展示话题分类标签
 * 2. 通过ViewPager2实现分类标签的左右滑动切换
 * 3. TabLayout与ViewPager2进行联动
 */
class InspirationTopicActivity : BaseViewBindingActivity<ActivityInspirationTopicBinding>() {

    /**
     * Holds one page per group in server order, so index i here is ViewPager page i, which the
     * dice handler relies on.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getViewBinding(inflater: LayoutInflater): ActivityInspirationTopicBinding {
        return ActivityInspirationTopicBinding.inflate(layoutInflater)
    }

    override fun initView() {
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)

        // 骰子按钮点击 - 随机探索话题
        binding.fabDice.setOnClickListener {
            // 获取当前页面的Fragment并调用随机选取话题的方法
            val currentItem = binding.viewPager.currentItem
            // The list stays empty until the request finishes, so this check turns an early dice
            // tap into a no-op.
            if (currentItem >= 0 && currentItem < fragments.size) {
                val currentFragment = fragments[currentItem]
                if (currentFragment is TopicFragment) {
                    currentFragment.pickRandomTopic()
                }
            }
        }

        // 返回按钮点击
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        launchInLifecycle {
            val value = Post<ArrayList<TopClassifyBean>>("/api/top/getGroups").await()
            // Cleared first so a second load replaces the pages instead of appending duplicates.
            fragments.clear()
            for (i in value.indices) {
                val fragment = TopicFragment()

                // 通过Bundle传递位置和分组ID参数
                val bundle = Bundle()
                bundle.putInt("position", i)
                bundle.putString("group_id", value[i].id)
                fragment.arguments = bundle
                fragments.add(fragment)
            }
            binding.viewPager.adapter =
                TabLayoutAdapter(supportFragmentManager, lifecycle, fragments)

            //设置刷新保留页面的个数
            binding.viewPager.offscreenPageLimit = value.size.coerceAtLeast(1)
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i ->
                tab.text = value[i].title
            }.attach()
        }
    }
}
