/*
 * Shows a paged three-column grid of collected items loaded from "/api/collect/list", ten per
 * page, for the user id stored in MMKV. initData sets up load-more, the grid and item clicks, then
 * loads page 1. getData replaces the list on page 1 and appends on later pages. A CollectListEvent
 * or the string "create_character_success" posted on EventBus resets to page 1 and reloads.
 * Registration happens in onCreate and is undone in onDestroyView.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentMineCollectNewBinding
import com.renratia.qdzbwhwlkjyxgs.event.CollectListEvent
import com.renratia.app.home.dialog.DialogAgentLock
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.MineCollectAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.MineCollectBean
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.launch.launchInViewLifecycle

class MineCollectFragment : ViewPager2LazyFragment<FragmentMineCollectNewBinding>() {

    /**
     * One-based page index sent with each request. Load-more raises it before fetching, and events
     * reset it to 1.
     */
    private var page = 1
    private var adapter = MineCollectAdapter()

    /**
     * The request runs asynchronously in the view lifecycle scope, so callers return before the
     * data arrives.
     */
    private fun getData() {
        launchInViewLifecycle {
            val result = try {
                Post<MineCollectBean>("/api/collect/list") {
                    json("page" to "$page", "limit" to "10", "visit_id" to MMKV.defaultMMKV().decodeString("user_id"))
                }.await()
            } catch (e: Exception) {
                // A page that did not load is asked for again on the next load-more.
                if (page > 1) page--
                throw e
            }
            val tempList = result.list
            // The empty-state text is only updated for page 1, so an empty later page leaves the
            // shown list and the text unchanged.
            if (page == 1) {
                if (tempList.size == 0) {
                    binding.tvNoData.visibility = View.VISIBLE
                } else {
                    binding.tvNoData.visibility = View.GONE
                }
                adapter.submitList(tempList)
            } else {
                // Later pages are appended. For example, after two load-mores page is 3, and items
                // 21 to 30 follow the 20 already shown.
                adapter.addAll(tempList)
            }
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineCollectNewBinding {
        return FragmentMineCollectNewBinding.inflate(inflater, container, false)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(context,3)
            setHasFixedSize(true)
            setItemAnimator(null)
            // Caches twelve off-screen item views, four rows of the three-column grid.
            setItemViewCacheSize(12)
            adapter = this@MineCollectFragment.adapter
            addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Pause image loading while the list is settling after a fling
                    if(newState == RecyclerView.SCROLL_STATE_SETTLING){
                        Glide.with(this@MineCollectFragment).pauseRequests()
                    }else{
                        Glide.with(this@MineCollectFragment).resumeRequests()
                    }
                }

            })
        }
    }

    /**
     * The parameter type is Any, so every posted event reaches this method on the main thread, and
     * only the two reload triggers below act.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg: Any) {
        if(msg is CollectListEvent) {
            page = 1
            getData()
        }else{
            if(msg == "create_character_success"){
                page = 1
                getData()
            }
        }
    }

    override fun initData() {
        binding.smartRefresh.setEnableRefresh(false)
        binding.smartRefresh.setOnLoadMoreListener {
            // The page is advanced before the fetch, and getData steps it back if the request
            // throws.
            page++
            getData()
            // Loading is marked finished straight away, not when the launched request completes.
            it.finishLoadMore()
        }
        setupRecyclerView()

        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            if(data == null) {
                return@setOnItemClickListener
            } else {
                // A locked item opens the unlock dialog with empty callbacks instead of the detail
                // screen.
                if(data.is_locked == 1){
                    //需要解锁
                    val dialog = DialogAgentLock.newInstance({}, {}, 1)
                    dialog.show(childFragmentManager, "")
                }else{
                    CharacterDetailActivity.start(requireContext(), adapter.getItem(position)?.story_id)
                }
            }
        }
        getData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check keeps the fragment from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        // Resumes requests so a pause set during a fling does not outlive the view.
        Glide.with(this).resumeRequests()
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
