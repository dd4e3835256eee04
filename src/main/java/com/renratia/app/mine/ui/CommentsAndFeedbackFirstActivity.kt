/*
 * Loads the help questions and their categories with one POST request, keeps the full question
 * list and builds one custom tab per category. Selecting a tab restyles it, reads the category
 * stored as the tab's tag and filters the cached list locally before handing it to the adapter.
 * Unselecting a tab only restyles it. Tapping a question passes its position to the adapter's
 * toggle, and the commit button opens a new feedback screen.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityCommentsAndFeedbackFirstBinding
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterFeedbakTitleBinding
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.FeedbackFirstQuestionAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.FeedbackFirstBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.HelpType
import com.renratia.qdzbwhwlkjyxgs.mine.bean.Item0
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil

class CommentsAndFeedbackFirstActivity : BaseViewBindingActivity<ActivityCommentsAndFeedbackFirstBinding>() {
    private val questionAdapter = FeedbackFirstQuestionAdapter()
    /**
     * Full list from the last response; every tab filters this copy, so switching tabs sends no
     * new request.
     */
    private var allQuestions: List<Item0> = emptyList()

    override fun getViewBinding(inflater: LayoutInflater): ActivityCommentsAndFeedbackFirstBinding {
        return ActivityCommentsAndFeedbackFirstBinding.inflate(inflater)
    }

    override fun initView() {
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = questionAdapter
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivCommit.setOnClickListener {
            startActivity(Intent(this, CommentsAndFeedbackActivity_New::class.java))
        }
        binding.tabLayoutTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
                val helpType = tab.tag
                // A tag that is not a HelpType becomes null, which shows all questions.
                showQuestions(if (helpType !is HelpType) null else helpType as HelpType?)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }
        })
        questionAdapter.setOnItemClickListener { _, _, position ->
            questionAdapter.toggle(position)
        }
    }

    override fun initData() {
        scopeNetLife {
            // The body always asks for type "0", so filtering by category happens on the client.
            val response = Post<FeedbackFirstBean>("/api/help/list") {
                json("type" to "0")
            }.await()

            allQuestions = response.list
            showHelpTypeTabs(response.help_types)
            // With no categories no tab is ever selected, so nothing else would fill the list;
            // everything is submitted directly.
            if (response.help_types.isEmpty()) {
                questionAdapter.submitQuestions(allQuestions)
            }
        }
    }

    private fun showHelpTypeTabs(types: List<HelpType>) {
        // Clears tabs from an earlier load so a repeated call does not duplicate them.
        binding.tabLayoutTitle.removeAllTabs()
        for ((index, type) in types.withIndex()) {
            val tabBinding = AdapterFeedbakTitleBinding.inflate(layoutInflater, binding.tabLayoutTitle, false)
            tabBinding.tvTitle.text = type.name
            // The HelpType is stored as the tag so onTabSelected can recover it.
            val tab = binding.tabLayoutTitle.newTab().setCustomView(tabBinding.root).setTag(type)
            // Styled before adding because only the first tab starts selected; later tabs get the
            // unselected look.
            updateTabStyle(tab, index == 0)
            binding.tabLayoutTitle.addTab(tab, index == 0)
        }
    }

    // A missing type or type value 0 shows every question
    private fun showQuestions(type: HelpType?) {
        val questions = if (type == null || type.value == 0) {
            allQuestions
        } else {
            // For example, a tab whose value is 3 keeps only items whose type is 3.
            allQuestions.filter { it.type == type.value }
        }
        questionAdapter.submitQuestions(questions)
    }

    private fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        // Tabs whose custom view is not a TextView keep their default look.
        val titleView = (tab.customView as? TextView) ?: return

        titleView.setBackgroundResource(
            when (selected) {
                true -> R.drawable.feedback_first_title_selected_shape
                false -> R.drawable.black_37_shape
            }
        )

        titleView.setTextColor(Color.parseColor(if (selected) "#1D1D1F" else "#80FFFFFF"))
    }
}
