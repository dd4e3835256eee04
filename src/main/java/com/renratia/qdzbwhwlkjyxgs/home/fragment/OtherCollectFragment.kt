/*
 * Lists, in a three-column grid, the collected stories of the user whose id arrives in the
 * "userId" argument, fetched ten per page from /api/collect/list. page is the shared cursor:
 * initData loads page 1, the trailing load footer increments it before each fetch, and an
 * OtherCollectEvent resets it to 1 to reload from scratch. getData replaces the list on page 1,
 * appends on later pages, then tells the footer whether more remain. Tapping a cell opens
 * CharacterDetailActivity for that item's story_id.
 */
package com.renratia.qdzbwhwlkjyxgs.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentMineCollectBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.OtherCollectEvent
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.MineCollectAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.MineCollectBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OtherCollectFragment: ViewPager2LazyFragment<FragmentMineCollectBinding>() {

    private lateinit var helper: QuickAdapterHelper

    var userId:String? = null
    /**
     * This is the next page to request. getData reads it when it builds the request, so callers
     * set it before calling.
     */
    var page: Int = 1

    var adapter = MineCollectAdapter()

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineCollectBinding  = FragmentMineCollectBinding.inflate(inflater, container, false)

    private fun getData() {
        scopeNetLife {
            val mineCollectBean = Post<MineCollectBean>("/api/collect/list") {
                json("page" to page.toString(), "limit" to "10", "visit_id" to userId)
            }.await()

            val list = mineCollectBean.list
                // Page 1 replaces the items and toggles the empty hint. Later pages only append,
                // so tvNoData stays as page 1 left it.
                if (page == 1) {
                    if (list.size == 0) {
                        binding.tvNoData.visibility = View.VISIBLE
                    } else {
                        binding.tvNoData.visibility = View.GONE
                    }
                    adapter.submitList(list)
                } else {
                    adapter.addAll(list)
                }
                // A page shorter than the limit of 10 marks the end. For example, 7 items on page
                // 3 sets end reached and the footer shows its end state, while a full page of 10
                // leaves loading open.
                helper.trailingLoadState = LoadState.NotLoading(list.size < 10)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //如果是线程可以指定别的线程
    fun event(msg: Any) {
        if (msg is OtherCollectEvent) {
            page = 1
            getData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception. Registration spans onCreate to onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initData() {
        userId = arguments?.getString("userId")

        getData()

        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    page ++
                    getData()
                }

                override fun isAllowLoading(): Boolean {
                    return true
                }

                override fun onFailRetry() {}
            })
            .build()

        val layoutManager = GridLayoutManager(context, 3)

        // 使用GridLayoutManager.SpanSizeLookup来设置网格项的跨度比例
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions past the data items belong to the trailing load footer that helper
                // appends. With 10 items, position 10 is the footer and spans all 3 columns.
                if (position >= adapter.items.size) {
                    // 加载更多项占据整行
                    return 3
                }
                // 其他项占据1列
                return 1
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        // The RecyclerView gets helper's combined adapter, not adapter itself, so the load-more
        // footer is shown after the items.
        binding.recyclerView.adapter = helper.adapter
        adapter.setOnItemClickListener { _, _, position ->
            CharacterDetailActivity.start(requireContext(), adapter.items[position].story_id)
        }
    }

}
