/*
 * Shows gold records in two tabs, one fragment per title. startActivity packs apiUrl, noticeUrl
 * and title into the intent. initView reads them back, wires the right-hand icon to a web page and
 * then builds the tabs, giving each fragment its tab index plus apiUrl and title.
 */
package com.renratia.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.TabLayoutAdapter
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityGoldDetailRecordBinding
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.GoldRecordFragment
import com.renratia.qdzbwhwlkjyxgs.register_login.MyWebViewUI

/**
 * description ：金币详情列表页
 */
class GoldDetailListActivity : BaseTitleActivity<ActivityGoldDetailRecordBinding>() {
    private val titles = arrayOf("支出", "收入")
    /**
     * Filled by initTabAndViewPager in the same order as titles, so index i of both lists belongs
     * to the same tab.
     */
    private val fragments = ArrayList<Fragment>()
    override fun getViewBinding(inflater: LayoutInflater): ActivityGoldDetailRecordBinding {
        return ActivityGoldDetailRecordBinding.inflate(layoutInflater)
    }

    companion object {
        fun startActivity(context: Context,apiUrl:String,noticeUrl:String,title:String) {
            val intent = Intent(context, GoldDetailListActivity::class.java)
            intent.putExtra("apiUrl",apiUrl)
            intent.putExtra("noticeUrl",noticeUrl)
            intent.putExtra("title",title)
            context.startActivity(intent)
        }
    }

    private fun initTabAndViewPager(apiUrl:String?,title:String?) {
        titles.forEachIndexed { index, _ ->
            val fragment = GoldRecordFragment()
            val bundle = Bundle()
            // Index 0 gets position 0 (the 支出 tab) and index 1 gets position 1 (收入). Both get the
            // same apiUrl and title.
            bundle.putInt("position",index)
            bundle.putString("apiUrl",apiUrl)
            bundle.putString("title",title)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        val viewPagerAdapter = TabLayoutAdapter(
            supportFragmentManager, lifecycle, fragments
        )
        binding.viewPager.adapter = viewPagerAdapter
        // With two titles this is 2, so neither page is dropped when swiping.
        binding.viewPager.offscreenPageLimit = titles.size
        // Labels are looked up in titles by pager position, so the order of titles decides which
        // fragment sits under which label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager){
                tab,position->
            tab.text = titles[position]
        }.attach()
    }

    override fun initView() {
        val apiUrl = intent.getStringExtra("apiUrl")
        val noticeUrl = intent.getStringExtra("noticeUrl")
        val title = intent.getStringExtra("title")
        setTitleText("消耗明细")
        baseBinding.ivRight.visibility = View.VISIBLE
        baseBinding.ivRight.setOnClickListener {
            // Both extras are force-unwrapped, so this click relies on startActivity having set
            // noticeUrl and title.
            MyWebViewUI.jump(noticeUrl!!,title!!,this);
        }
        // Each call appends one fragment per title to fragments.
        initTabAndViewPager(apiUrl = apiUrl,title)
    }
}
