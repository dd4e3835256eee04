/*
 * Runs a story search screen. It always shows a list of discover sections, shows the saved search
 * history while the query is blank, and shows paged results once a query is submitted. The search
 * button, the keyboard's search action, a history tag and a launch extra all go through
 * keywordContentSearch. That method stores the trimmed text in keyword, resets page to 1 and calls
 * doSearchData. doSearchData either replaces the result list or appends to it. Pull-to-refresh and
 * load-more reuse the stored keyword and page, so they repeat the last submitted query and not
 * whatever is currently typed.
 */
package com.renratia.app.home.ui

import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import app.launch.launchInLifecycle
import app.oaid.ToastUtil
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiNewSearchEntryBinding
import com.renratia.qdzbwhwlkjyxgs.find.adapter.FindSearchAdapter
import com.renratia.qdzbwhwlkjyxgs.find.adapter.FindSectionsAdapter
import com.renratia.qdzbwhwlkjyxgs.find.adapter.HistoryTagAdapter
import com.renratia.qdzbwhwlkjyxgs.find.bean.FindSearchBean
import com.renratia.qdzbwhwlkjyxgs.find.bean.FindSectionsBean
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.find.manager.SearchHistoryManager
import com.renratia.qdzbwhwlkjyxgs.find.ui.SectionsListActivity
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil

class NewSearchEntryUI : BaseViewBindingActivity<UiNewSearchEntryBinding>(), View.OnClickListener {

    override val enableBottomNavigationInset: Boolean = false

    private lateinit var adapterNormal: FindSectionsAdapter
    /**
     * Loaded from assets on first access, which happens when setGroupListView builds the sections
     * adapter.
     */
    private val diaryTypeface: Typeface by lazy { Typeface.createFromAsset(this.assets, "CorpSrcWinSong.ttf") }
    /**
     * One-based results page. A new search or a refresh sets it to 1, load-more increments it, and
     * a failed request undoes the increment.
     */
    private var page = 1
    private var adapter = FindSearchAdapter {
        CharacterDetailActivity.start(this@NewSearchEntryUI, it)
    }
    private var historyAdapter = HistoryTagAdapter()

    /**
     * The last submitted query, first taken from the launch extra. Refresh and load-more do
     * nothing while it is null or empty.
     */
    private var keyword: String? = null

    override fun initEvent() {
        super.initEvent()
        binding.ivBack.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.tvClear.setOnClickListener(this)
        binding.llTextDelete.setOnClickListener(this)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A blank field, for example "   ", switches back to the history panel and empties
                // the results. Any non-blank text only updates the counter.
                val keywordText = s.toString().trim()
                if (TextUtils.isEmpty(keywordText)) {
                    binding.llHistory.visibility = View.VISIBLE
                    binding.smartRefresh.visibility = View.GONE
                    setHistoryData()
                    binding.llTextDelete.visibility = View.GONE
                    adapter.submitList(emptyList())
                } else {
                    binding.llTextDelete.visibility = View.VISIBLE
                    // The counter uses the trimmed length, so " abc " shows "3/15".
                    binding.tvTextLength.text = "${keywordText.length}/15"
                }
            }
        })

        binding.smartRefresh.setOnRefreshListener { refresh ->
            refresh.finishRefresh()
            if (!TextUtils.isEmpty(keyword)) {
                page = 1
                doSearchData()
            }
        }
        binding.smartRefresh.setOnLoadMoreListener { refresh ->
            refresh.finishLoadMore()
            if (!TextUtils.isEmpty(keyword)) {
                page++
                doSearchData()
            }
        }
    }

    override fun initView() {
        // The extra is optional. When present, the field is filled and a search runs at once.
        // Filling the field also fires the TextWatcher before keywordContentSearch reads the text
        // back.
        keyword = intent.getStringExtra("searchKey")
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)

        GradientBackgroundUtil.apply(binding.tvSearch, 22f)

        // setGroupListView must come before getGroupData, because it initialises the lateinit
        // adapterNormal that getGroupData fills.
        setGroupListView()
        setSearchContentView()
        setAdapterView()
        setHistoryTagView()
        getGroupData()
        if (!keyword.isNullOrEmpty()) {
            binding.etContent.setText(keyword)
            // Puts the caret after the prefilled text.
            binding.etContent.setSelection(keyword!!.length)
            keywordContentSearch()
        }
    }

    override fun onClick(view: View?) {
        val id = view!!.id
        if (id == R.id.ivBack) {
            finish()
        } else if (id == R.id.tvClear) {
            // After confirmation, stored history is wiped and setHistoryData hides the now empty
            // history views.
            ClearHistoryDialog.newInstance("清空搜索历史", "此操作不可恢复") {
                SearchHistoryManager.clearHistory()
                setHistoryData()
            }.show(supportFragmentManager, "")
        } else if (id == R.id.tvSearch) {
            keywordContentSearch()
        } else if (id == R.id.llTextDelete) {
            binding.llTextDelete.visibility = View.GONE
            // Setting empty text fires the TextWatcher, which restores the history panel and
            // clears the results.
            binding.etContent.setText("")
        }
    }

    private fun doSearchData() {
        launchInLifecycle {
            val searchResult = try {
                Post<FindSearchBean>("/api/story/search") {
                    // All three fields are sent as strings, with ten results per page.
                    json("keyword" to keyword, "limit" to "10", "page" to page.toString())
                }.await()
            } catch (e: Exception) {
                // A page that did not load is asked for again on the next load-more.
                if (page > 1) page--
                throw e
            }
            val list = searchResult.list
            // Page 1 replaces the list and shows the empty view only if nothing came back. Later
            // pages append and leave the empty view as it was.
            if (page == 1) {
                adapter.submitList(list)
                binding.vsEmpty.visibility =
                    if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
            } else {
                adapter.addAll(list)
            }
        }
    }

    private fun getGroupData() {
        launchInLifecycle {
            val sectionsResult = Post<ArrayList<FindSectionsBean>>("/api/discover/sections").await()
            adapterNormal.submitList(sectionsResult)
        }
    }

    private fun keywordContentSearch() {
        // keyword is overwritten even when the field is blank. A blank submit therefore also turns
        // refresh and load-more into no-ops until the next valid search.
        keyword = binding.etContent.text.toString().trim()
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show("请输入搜索关键词")
            return
        }
        // The query is saved to history before the request, so it is kept even if the search then
        // fails.
        SearchHistoryManager.saveSearch(keyword!!)
        binding.llHistory.visibility = View.GONE
        binding.smartRefresh.visibility = View.VISIBLE
        page = 1
        doSearchData()
        // Hides the keyboard after submitting. The cast is nullable, so a missing service is just
        // skipped.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
    }

    private fun setAdapterView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Row taps open details by the item's story_id. A null item at that position is ignored.
        adapter.setOnItemClickListener { mAdapter, _, position ->
            mAdapter.getItem(position)
                ?.let { CharacterDetailActivity.start(this, it.story_id) }
        }
    }

    private fun setGroupListView() {
        // Passing diaryTypeface here triggers its lazy asset load. Section item callbacks open
        // details by story_id.
        adapterNormal =
            FindSectionsAdapter(diaryTypeface) { CharacterDetailActivity.start(this, it.story_id) }
        // The "all" control of a section opens SectionsListActivity with that section's id under
        // "itemId".
        adapterNormal.addOnItemChildClickListener(R.id.tvAll) { adapter, _, position ->
            adapter.getItem(position)
                ?.id
                ?.let {
                    val intent = Intent(this, SectionsListActivity::class.java)
                    intent.putExtra("itemId", it)
                    startActivity(intent)
                }
        }
        binding.recyclerViewGroup.adapter = adapterNormal
    }

    private fun setSearchContentView() {
        binding.etContent.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywordContentSearch()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun setHistoryTagView() {
        // History tags are laid out two per row.
        binding.rvHistory.layoutManager = GridLayoutManager(this, 2)
        binding.rvHistory.adapter = historyAdapter
        historyAdapter.setOnItemClickListener { _, _, position ->
            val tag = historyAdapter.getItem(position)
            // Filling the field with the tag runs the TextWatcher's non-blank branch.
            // keywordContentSearch then saves the tag to history again and searches.
            binding.etContent.setText(tag)
            binding.etContent.setSelection(tag!!.length)
            keywordContentSearch()
        }
        historyAdapter.addOnItemChildClickListener(R.id.ivDelete) { adapter, _, position ->
            adapter.getItem(position)
                ?.let {
                    // Removes the entry from storage and from the adapter. setHistoryData then
                    // reloads the list from storage and hides the panel if that was the last
                    // entry.
                    SearchHistoryManager.removeSearch(it)
                    historyAdapter.removeAt(position)
                    setHistoryData()
                }
        }
        setHistoryData()
    }


    private fun setHistoryData() {
        val list = SearchHistoryManager.getHistory()
        historyAdapter.submitList(list)
        // With no history, the grid and both header views reOne and ivOne are hidden together.
        // Otherwise all three are shown.
        if (list.isEmpty()) {
            binding.rvHistory.visibility = View.GONE
            binding.reOne.visibility = View.GONE
            binding.ivOne.visibility = View.GONE
        } else {
            binding.rvHistory.visibility = View.VISIBLE
            binding.reOne.visibility = View.VISIBLE
            binding.ivOne.visibility = View.VISIBLE
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): UiNewSearchEntryBinding {
        return UiNewSearchEntryBinding.inflate(inflater)
    }
}
