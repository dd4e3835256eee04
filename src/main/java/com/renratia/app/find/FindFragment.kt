/*
 * Implements a search screen where the user types a keyword, gets results in pages of 10 from
 * "/api/story/search", and otherwise sees saved search-history tags. Every search path (search
 * button, keyboard search action, history tag tap, start-up argument, externalSearch) ends in
 * keywordContentSearch. That method reads the trimmed text of etSearch, saves it to history,
 * resets page to 1 and calls doSearchData. The keyword and page fields are shared with the refresh
 * and load-more listeners, which reuse the last searched keyword. The TextWatcher switches the
 * screen back to the history view whenever the box is emptied.
 */
package com.renratia.app.find

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.google.android.flexbox.FlexboxLayoutManager
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentFindBinding
import com.renratia.qdzbwhwlkjyxgs.find.adapter.FindSearchAdapter
import com.renratia.qdzbwhwlkjyxgs.find.adapter.HistoryTagAdapter
import com.renratia.qdzbwhwlkjyxgs.find.bean.FindSearchBean
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.find.manager.SearchHistoryManager
import com.renratia.qdzbwhwlkjyxgs.home.bean.Item8
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import app.launch.launchInViewLifecycle
import app.oaid.ToastUtil

class FindFragment : BaseBindingFragment<FragmentFindBinding>(), View.OnClickListener {
    companion object {
        /**
         * The key is stored with a "#" prefix. For "cat", the argument is "#cat", which
         * onViewCreated puts into the box and then searches.
         */
        fun newInstance(searchKey: String) = FindFragment().apply {
            arguments = Bundle().apply {
                putString("searchKey", "#$searchKey")
            }
        }
    }

    private val TAG = "FindFragment"
    /**
     * This is the 1-based results page. Load-more increments it before fetching, and doSearchData
     * steps it back if that fetch throws.
     */
    private var page = 1
    /**
     * This is the last searched keyword, or the start-up argument before the view exists. Refresh
     * and load-more do nothing while it is null or empty.
     */
    private var keyword: String? = null


    private val adapter = FindSearchAdapter {
        CharacterDetailActivity.start(context, it)
    }

    private val historyAdapter = HistoryTagAdapter()

    /**
     * 搜索
     */
    private fun doSearchData() {
        launchInViewLifecycle(this@FindFragment) {
            // The catch only corrects page and then rethrows, so any error handling is left to
            // launchInViewLifecycle.
            val finSearchBean = try {
                Post<FindSearchBean>("/api/story/search") {
                    json("keyword" to keyword, "limit" to "10", "page" to page.toString())
                }.await().list
            } catch (e: Exception) {
                // A page that did not load is asked for again on the next load-more.
                if (page > 1) page--
                throw e
            }
            // Page 1 replaces the whole list and decides the empty view from the new contents.
            // Later pages are appended and leave the empty view unchanged.
            if (page == 1) {
                adapter.submitList(finSearchBean)
                binding.vsEmpty.visibility = if (adapter.items.isNotEmpty()) View.GONE else View.VISIBLE
            } else {
                adapter.addAll(finSearchBean)
            }
        }
    }

    /**
     *  关键词内容搜索
     */
    private fun keywordContentSearch() {
        // The keyword is re-read from the box rather than taken from callers, so whatever text was
        // just set is what gets searched and saved.
        keyword = binding.etSearch.text.toString().trim()
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast("请输入搜索关键词")
            return
        }
        // 保存搜索记录
        SearchHistoryManager.saveSearch(keyword!!)
        binding.llHistory.visibility = View.GONE
        binding.smartRefresh.visibility = View.VISIBLE
        // Each new keyword restarts at page 1, so a previous keyword's deeper pages are not
        // continued.
        page = 1
        doSearchData()
        // 隐藏键盘
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    /**
     * 设置输入框、点击与刷新监听
     */
    private fun setListenerView() {
        binding.apply {
            tvSearch.setOnClickListener(this@FindFragment) // 搜索按钮
            tvClear.setOnClickListener(this@FindFragment) // 清空搜索历史记录
            llTextDelete.setOnClickListener(this@FindFragment) // 输入框删除
            etSearch.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // setText calls elsewhere in the class also pass through here. Clearing
                        // the box therefore restores the history view and empties the results
                        // list, while entering text shows the delete button.
                        val text = s.toString().trim()
                        if (TextUtils.isEmpty(text)) {
                            binding.run {
                                llHistory.visibility = View.VISIBLE
                                smartRefresh.visibility = View.GONE
                                setHistoryData()
                                llTextDelete.visibility = View.GONE
                                adapter.submitList(emptyList())
                            }
                            return
                        }
                        llTextDelete.visibility = View.VISIBLE
                        // The counter shows the trimmed length over 15. For example, "  ab " shows
                        // "2/15".
                        tvTextLength.text = "${text.length}/15"
                    }
                },
            )
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywordContentSearch()
                    true
                } else {
                    false
                }
            }
            smartRefresh.setOnRefreshListener {
                // The refresh indicator is closed at once, before the request is made, so it does
                // not wait for the result.
                it.finishRefresh()
                if (!TextUtils.isEmpty(keyword)) {
                    page = 1
                    doSearchData()
                }
            }
            smartRefresh.setOnLoadMoreListener {
                it.finishLoadMore()
                if (!TextUtils.isEmpty(keyword)) {
                    // If the request for this page fails, doSearchData decrements page, so the
                    // next load-more asks for the same page again.
                    page++
                    doSearchData()
                }
            }
        }
    }

    /**
     * 外部调用搜索
     */
    fun externalSearch(searchKey: String) {
        // The keyword is stored without the "#" prefix that the text box receives. If no view
        // exists yet, only this field changes, and onViewCreated searches it later unless onCreate
        // overwrites it from arguments first.
        this.keyword = searchKey
        view?.let {
            binding.etSearch.setText("#$searchKey")
            // The cursor is placed at searchKey.length in a text one character longer. For "cat",
            // the text is "#cat" and the cursor is at 3.
            binding.etSearch.setSelection(searchKey.length)
            keywordContentSearch()
        }
    }

    /**
     * 设置展示列表
     */
    private fun setAdapterView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FindFragment.adapter
        }

        // Row clicks open the detail screen from the row's story_id. This is separate from the
        // callback passed to the FindSearchAdapter constructor.
        adapter.setOnItemClickListener { mAdapter, _, position ->
            (mAdapter.getItem(position) as Item8?)?.let { item ->
                CharacterDetailActivity.start(context, item.story_id)
            }
        }
    }

    /**
     * 隐藏空数据视图
     */
    private fun setEmptyView() {
        binding.vsEmpty.visibility = View.GONE
    }

    private fun setHistoryData() {
        val history = SearchHistoryManager.getHistory()
        // An empty history shows the no-history text instead of the tag list. Otherwise the tags
        // are replaced with the current stored history.
        if (history.isEmpty()) {
            binding.tvNoHistory.visibility = View.VISIBLE
            binding.rvHistory.visibility = View.GONE
        } else {
            binding.tvNoHistory.visibility = View.GONE
            binding.rvHistory.visibility = View.VISIBLE
            historyAdapter.submitList(history)
        }
    }

    private fun setHistoryTagView() {
        // 设置流式布局管理器
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.setFlexDirection(0)
        layoutManager.setFlexWrap(1)
        binding.rvHistory.layoutManager = layoutManager
        binding.rvHistory.adapter = historyAdapter

        // 设置标签点击事件
        historyAdapter.setOnItemClickListener { _, _, position ->
            val keyword = historyAdapter.getItem(position)
            // setText fires the TextWatcher first, and then keywordContentSearch saves and
            // searches this tag.
            binding.etSearch.setText(keyword)
            binding.etSearch.setSelection(keyword!!.length)
            keywordContentSearch()
        }
        setHistoryData()
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentFindBinding.inflate(inflater, container, false)

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvSearch -> {
                keywordContentSearch()
            }
            R.id.tvClear -> {
                ClearHistoryDialog.newInstance(
                    "清空搜索历史",
                    "此操作不可恢复",
                ) {
                    // The history view is refreshed only after the dialog's confirm callback has
                    // cleared the stored history.
                    SearchHistoryManager.clearHistory()
                    setHistoryData()
                }.show(childFragmentManager, "")
            }

            R.id.llTextDelete -> {
                binding.llTextDelete.visibility = View.GONE
                // Emptying the box triggers the TextWatcher, which shows history and clears
                // results.
                binding.etSearch.setText("")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument already includes the "#" prefix added by newInstance.
        keyword = arguments?.getString("searchKey")
        Log.i(TAG, "onCreate: ")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            NavigationBarUtil.setViewStatusHeight(binding.viewHeight, it)
        }
        setEmptyView()
        // The listeners are attached before the start-up keyword is written into the box, so that
        // setText call reaches the TextWatcher.
        setListenerView()
        setAdapterView()
        setHistoryTagView()
        // A start-up keyword runs a search immediately after the list and history views have been
        // set up.
        if (!keyword.isNullOrEmpty()) {
            binding.etSearch.setText(keyword)
            binding.etSearch.setSelection(keyword!!.length)
            keywordContentSearch()
        }
    }
}
