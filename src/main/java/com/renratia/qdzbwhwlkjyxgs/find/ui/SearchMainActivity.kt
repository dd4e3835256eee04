/*
 * Runs a keyword search screen: the text in the search field is trimmed, saved to the search
 * history and posted to the story search endpoint, and the returned stories fill a list whose
 * items open a character detail screen. The shared keyword and page fields drive every request.
 * keywordContentSearch resets page to 1 before calling doSearchData, while refresh and load-more
 * reuse the stored keyword and either reset or advance the page. When the field is emptied, the
 * results panel is hidden and the history tags show again, and tapping a tag fills the field and
 * searches for it. initView wires the listeners and adapters before any search runs, including one
 * started from a searchKey intent extra.
 */
package com.renratia.qdzbwhwlkjyxgs.find.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.launch.launchInLifecycle
import com.drake.net.Post
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivitySearchMainBinding
import com.renratia.qdzbwhwlkjyxgs.find.adapter.FindSearchAdapter
import com.renratia.qdzbwhwlkjyxgs.find.adapter.HistoryTagAdapter
import com.renratia.qdzbwhwlkjyxgs.find.bean.FindSearchBean
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.find.manager.SearchHistoryManager
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import app.oaid.ToastUtil

class SearchMainActivity : BaseViewBindingActivity<ActivitySearchMainBinding>(),
    View.OnClickListener {
    private var TAG = "SearchMainActivity"
    /**
     * Holds the last trimmed query, and refresh and load-more do nothing while it is null or
     * empty.
     */
    private var keyword: String? = null
    /**
     * Holds the page number sent with each request, starting at 1; page 1 replaces the list and
     * later pages are appended.
     */
    private var page = 1
    private val adapter: FindSearchAdapter = FindSearchAdapter { CharacterDetailActivity.start(this, it) }
    private val historyAdapter: HistoryTagAdapter = HistoryTagAdapter()
    override fun getViewBinding(inflater: LayoutInflater): ActivitySearchMainBinding {
        return ActivitySearchMainBinding.inflate(inflater)
    }


    /**
     * Posts keyword, a fixed limit of 10 and the current page as JSON, then awaits the list inside
     * a lifecycle-bound coroutine.
     */
    private fun doSearchData() {
        launchInLifecycle {
            val data = try {
                Post<FindSearchBean>("/api/story/search"){
                    json("keyword" to keyword, "limit" to "10", "page" to page.toString())
                }.await().list
            } catch (e: Exception) {
                // A page that did not load is asked for again on the next load-more.
                if (page > 1) page--
                throw e
            }
            // Only the first page decides the empty view, since it shows whether the query matched
            // anything at all; appended pages never change it.
            if (page == 1) {
                adapter.submitList(data)
                binding.vsEmpty.visibility = if (adapter.items.isNotEmpty()) View.GONE else View.VISIBLE
            } else {
                adapter.addAll(data)
            }
        }
    }

    /**
     * Reads the query from the field rather than from keyword, so a search from a tag, the button
     * or the keyboard uses what is on screen.
     */
    private fun keywordContentSearch() {
        keyword = binding.etSearch.text.toString().trim()
        // A blank or whitespace-only query stops here with a toast, but keyword is already
        // overwritten, so refresh and load-more stay idle until a non-blank search.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show("请输入搜索关键词")
            return
        }
        SearchHistoryManager.saveSearch(keyword!!)
        binding.llHistory.visibility = View.GONE
        binding.smartRefresh.visibility = View.VISIBLE
        // Resetting page before doSearchData makes the new query replace the list instead of
        // appending to the previous results.
        page = 1
        doSearchData()
        // Hides the keyboard after the request starts, and the nullable cast skips this step if
        // the service is unavailable.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    private fun setAdapterView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                CharacterDetailActivity.start(this,item.story_id)
            }
        }
    }

    private fun setEmptyView() {
        binding.vsEmpty.visibility = View.GONE
    }

    private fun setHistoryData() {
        val history = SearchHistoryManager.getHistory()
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
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        binding.rvHistory.layoutManager = flexboxLayoutManager
        binding.rvHistory.adapter = historyAdapter
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val item = historyAdapter.getItem(position)
            binding.etSearch.setText(item)
            // Moves the cursor to the end of the tag text before searching for it.
            binding.etSearch.setSelection(item!!.length)
            keywordContentSearch()
        }
        setHistoryData()
    }

    private fun setListenerView() {
        binding.tvSearch.setOnClickListener(this)
        binding.tvClear.setOnClickListener(this)
        binding.llTextDelete.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Emptying the field returns to the history view and clears the results, so a later
            // query starts from a blank list.
            override fun afterTextChanged(p0: Editable?) {
                val tex = p0.toString().trim()
                if (TextUtils.isEmpty(tex.toString())) {
                    binding.llHistory.visibility = View.VISIBLE
                    binding.smartRefresh.visibility = View.GONE
                    setHistoryData()
                    binding.llTextDelete.visibility = View.GONE
                    adapter.submitList(emptyList())
                }else{
                    binding.llTextDelete.visibility = View.VISIBLE
                    // The counter shows the trimmed length, so leading and trailing spaces are not
                    // counted.
                    binding.tvTextLength.text = "${tex.length}/15"
                }
            }
        }
        binding.etSearch.addTextChangedListener(textWatcher)
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                keywordContentSearch()
                return@OnEditorActionListener true
            }
            false
        })
        // The refresh and load-more indicators are finished at once, before the request completes.
        binding.smartRefresh.setOnRefreshListener {
            it.finishRefresh()
            if (!TextUtils.isEmpty(keyword)) {
                page = 1
                doSearchData()
            }
        }
        binding.smartRefresh.setOnLoadMoreListener {
            it.finishLoadMore()
            if (!TextUtils.isEmpty(keyword)) {
                // Advances the page first, so doSearchData requests the next page and appends it.
                // For example, after page 1 this asks for page 2.
                page++
                doSearchData()
            }
        }
    }

    override fun initView() {
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        // A searchKey extra, when present, is searched right away once the views are wired.
        keyword = intent.getStringExtra("searchKey")
        setEmptyView()
        setListenerView()
        setAdapterView()
        setHistoryTagView()
        if (!keyword.isNullOrEmpty()) {
            // Setting the text fires the text watcher, which shows the delete button and the
            // counter before the search starts.
            binding.etSearch.setText(keyword)
            binding.etSearch.setSelection(keyword!!.length)
            keywordContentSearch()
        }
    }


    override fun onClick(p0: View?) {
        when (p0!!.id) {
            R.id.tvSearch -> {
                keywordContentSearch()
            }

            R.id.tvClear -> {
                ClearHistoryDialog.newInstance(
                    "清空搜索历史",
                    "此操作不可恢复"
                ) {
                    // Clears the stored history and redraws the tags, which brings back the
                    // no-history text.
                    SearchHistoryManager.clearHistory()
                    setHistoryData()
                }.show(supportFragmentManager, "")
            }

            R.id.llTextDelete -> {
                binding.llTextDelete.visibility = View.GONE
                // Setting empty text fires the text watcher, which restores the history view and
                // clears the results.
                binding.etSearch.setText("")
            }

            R.id.ivBack -> {
                finish()
            }
        }
    }
}
