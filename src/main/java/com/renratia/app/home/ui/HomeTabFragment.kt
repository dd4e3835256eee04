/*
 * Shows one tab's two-column grid of stories for a work type, loaded page by page from a POST
 * endpoint, and opens a detail screen when a story is tapped. initData reads the tab's position
 * and id from arguments, wires the grid, a scroll listener and a click listener, then loads page
 * 1. getData is the single loading path: page 1 replaces the list, later pages append, and hasMore
 * compares the item count with the server total. An EventBus message carrying this tab's position
 * resets paging and reloads, and the fragment is registered from onCreate to onDestroy.
 */
package com.renratia.app.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentHomeTabBinding
import com.renratia.qdzbwhwlkjyxgs.home.adapter.HomeTabAdapter
import com.renratia.qdzbwhwlkjyxgs.home.bean.HomeRecommendOtherBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.HomeTabLayoutItemEvent
import com.renratia.qdzbwhwlkjyxgs.home.bean.Item8
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeTabFragment : ViewPager2LazyFragment<FragmentHomeTabBinding>() {
    private val TAG = "HomeTabFragment"
    var pageNum = 1
    /**
     * The callback's context is null once the fragment is detached, so nothing is started then.
     */
    var mAdapter = HomeTabAdapter { storyId ->
        context?.let {
            CharacterDetailActivity.start(it, storyId)
        }
    }
    /**
     * initData overwrites this with the argument, or 0 if the key is absent, or null when there
     * are no arguments, and null never matches an event position.
     */
    private var indexPosition: Int? = -1 // 默認位置
    var isLoading = false
    var hasMore = true
    var id: String? = null
    private fun getData() {
        // The flag stops overlapping requests and is cleared both on success and in catch.
        if (isLoading) {
            return
        }
        isLoading = true

        scopeNetLife {
            val data = Post<HomeRecommendOtherBean>("/api/story/by-work-type") {
                json("work_type" to id, "page" to "${pageNum}", "limit" to "10")
            }.await()
            val newData = data.list

            val total = data.total

            if (pageNum == 1) {
                this@HomeTabFragment.mAdapter.submitList(newData)

            } else {
                this@HomeTabFragment.mAdapter.addAll(newData)

            }
            // For example, 20 items loaded against a total of 25 keeps hasMore true, and after a
            // 5-item page 25 < 25 turns it false, ending scroll loads.
            hasMore = this@HomeTabFragment.mAdapter.items.size < total
            isLoading = false
        }.catch {
            isLoading = false
            // The page was raised before the request, so step back to ask for the same page again.
            if (pageNum > 1) pageNum--
        }
    }
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeTabBinding {
        return FragmentHomeTabBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        indexPosition = arguments?.getInt("position", 0)
        id = arguments?.getString("id")
        // 设置 RecyclerView 的 LayoutManager
        val layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        // 添加滚动监听器，用于触发加载更多
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 判断是否滚动到底部且不再加载中，且还有更多数据
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !isLoading && hasMore) {
                    pageNum++

                    getData()
                }
            }
        })
        // 点击条目跳转到详情页
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as Item8?
            if (item != null) {
                context?.let {
                    CharacterDetailActivity.start(it, item.story_id)
                }
            }
        }
        // 初始加载数据
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg: Any) {
        if (msg is HomeTabLayoutItemEvent) {
            val position = msg.position
            if (indexPosition != null && indexPosition == position) {
                // With pageNum at 1, getData calls submitList, so the list is replaced rather than
                // appended. If a load is running, getData returns early and this refresh does not
                // happen.
                pageNum = 1
                hasMore = true
                getData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册 EventBus
        EventBus.getDefault().register(this@HomeTabFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCreate, so the bus stops delivering events to this
        // destroyed fragment.
        EventBus.getDefault().unregister(this@HomeTabFragment)
    }
}
