/*
 * Shows a paged list of records fetched by POST from a URL passed in the fragment arguments, ten
 * rows per page. initData reads the arguments, sets up the list and the pull-to-refresh and
 * load-more listeners, then loads page 1. The listeners and getData share the page counter:
 * refresh resets it, load-more advances it, and a failed request moves it back.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentGoldRecordBinding
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.GoldRecordAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.GoldeRecordBean

class GoldRecordFragment : ViewPager2LazyFragment<FragmentGoldRecordBinding>() {
    private var selectPosition: Int? = 0
    private var apiUrl: String? = null
    private var adapter: GoldRecordAdapter? = null
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGoldRecordBinding {
        // Inflate the layout for this fragment
        return FragmentGoldRecordBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        // Position 0 makes getData send transaction_type "2"; any other position sends "1".
        selectPosition = arguments?.getInt("position", 0)
        apiUrl = arguments?.getString("apiUrl")
        adapter = GoldRecordAdapter(arguments?.getString("title"))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.smartRefresh.setOnRefreshListener {
            page = 1
            getData()
            it.finishRefresh()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            page++
            getData()
            it.finishLoadMore()
        }
        getData()
    }

    /**
     * The page the next request asks for; after page 3 fails it drops back to 2, so the next
     * load-more asks for 3 again.
     */
    private var page = 1
    private fun getData() {
        scopeNetLife {
            val bean = try {
                // A missing apiUrl throws here as well, so it goes through the same catch that
                // steps the page back.
                Post<GoldeRecordBean>(apiUrl!!) {
                    json(
                        "page" to page.toString(),
                        "limit" to "10",
                        "transaction_type" to if (selectPosition == 0) "2" else "1"
                    )
                }.await()
            } catch (e: Exception) {
                // A page that did not load is asked for again on the next load-more.
                if (page > 1) page--
                throw e
            }
            // A null list counts as empty, so a first page with no list shows the no-data view.
            val list = bean.list ?: emptyList()
            if (page == 1) {
                adapter?.submitList(list)
                binding.tvNoData.visibility = if (list.isNotEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                // Later pages are appended and leave the no-data view as it was, even when they
                // are empty.
                adapter?.addAll(list)
            }
        }
    }
}
