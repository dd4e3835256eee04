/*
 * Shows a two-column grid of recommended stories that loads pages from a POST endpoint, replacing
 * the list on the first page and appending later pages as the user scrolls to the bottom. initData
 * reads the fragment arguments, wires the grid, scroll listener and click handler, then loads page
 * one. getData is the only loader and is guarded by isLoading. A HomeTabLayoutItemEvent whose
 * position equals this fragment's position resets paging and reloads. The scroll listener, the
 * event handler and getData all share pageNum, hasMore, sessionSeed and isLoading.
 */
package com.renratia.app.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentHomeTabBinding
import com.renratia.qdzbwhwlkjyxgs.home.adapter.HomeTabAdapter
import com.renratia.qdzbwhwlkjyxgs.home.bean.HomeRecommendOtherBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.HomeTabLayoutItemEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 首页推荐栏目
 */
class HomeRecommendFragment : ViewPager2LazyFragment<FragmentHomeTabBinding>() {
    private var id: String? = null

    //是否在加载数据中
    var isLoading = false
    private val TAG = "HomeRecommendFragment"
    /**
     * Set from the "position" argument in initData and compared with incoming event positions to
     * decide whether this tab should reload.
     */
    private var indexPosition: Int? = 0

    //页数
    var pageNum = 1

    // 会话种子，翻页时回传给接口
    var sessionSeed = ""

    //是否有更多
    var hasMore = true

    //列表适配器
    var mAdapter = HomeTabAdapter {
        // 跳转到小说详情
        CharacterDetailActivity.start(context, it)
    }

    // 添加订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg: Any) {

        when (msg) {
            is HomeTabLayoutItemEvent -> {
                // Only the tab whose argument position matches the event reloads, so a position 2
                // event leaves the tabs at 0 and 1 untouched.
                if (indexPosition != null && indexPosition == msg.position) {
                    //从第一页刷新
                    pageNum = 1
                    hasMore = true
                    getData()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with unregistration in onDestroy, so events are received for as
        // long as the fragment object exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        id = arguments?.getString("id")
        indexPosition = arguments?.getInt("position", 0)

        // 创建一个 2 列的网格布局管理器
        val layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = layoutManager
        // 设置适配器
        binding.recyclerView.adapter = mAdapter
        // 添加滚动监听
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 判断是否滚动到底部
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !isLoading && hasMore) {
                    //加载更多
                    pageNum++
                    getData()
                }
            }
        })

        mAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let { item ->
                // 跳转到小说详情
                CharacterDetailActivity.start(context, item.story_id)
            }
        }
        getData()
    }

    private fun getData() {
        // Returns early while a request is in flight.
        if (isLoading) return
        isLoading = true

        scopeNetLife {
            val result = Post<HomeRecommendOtherBean>("/api/homepage-recommend-stories") {
                // Page one sends an empty seed and refresh "1". Later pages send the seed returned
                // by the previous response and refresh "0", so the server can continue the same
                // sequence.
                val newSessionSeed = if (pageNum == 1) {
                    // 第一页请求时，使用空字符串
                    ""
                } else {
                    // 后续请求使用上一次返回的 session_seed
                    sessionSeed
                }

                json(
                    "session_seed" to newSessionSeed,
                    "refresh" to (if (pageNum == 1) {
                        "1"
                    } else {
                        "0"
                    }),
                    "page" to pageNum.toString(),
                    "limit" to "16"
                )
                // 如果是第一页，使用 REQUEST_THEN_READ 缓存模式
                if (pageNum == 1) {
                    setCacheMode(CacheMode.REQUEST_THEN_READ)
                }
            }.await()

            var totalCount = result.total // 总数据量

            // 更新会话种子
            sessionSeed = result.session_seed

            val resultData = result.list // 数据列表
            if (pageNum == 1) {
                mAdapter.submitList(resultData)
            } else {
                mAdapter.addAll(resultData)
            }
            //计算是否加载完成
            hasMore = mAdapter.items.size < totalCount
            // On success this clears the guard. On failure the catch block also clears it and
            // steps pageNum back, so the next bottom scroll retries the same page.
            isLoading = false

        }.catch {
            // 请求错误
            if (pageNum > 1) pageNum--
            isLoading = false
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?
    ): FragmentHomeTabBinding {
        // Passes false for attachToParent because the fragment machinery attaches the returned
        // root view itself.
        return FragmentHomeTabBinding.inflate(inflater, container, false)
    }
}
