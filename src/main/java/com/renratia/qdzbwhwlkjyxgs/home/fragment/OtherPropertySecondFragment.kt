/*
 * Shows a three-column grid of items fetched page by page from /api/story/getUserList for the user
 * id passed in the arguments. initData reads the arguments, sets up load-more and item clicks, and
 * loads page 1 unless isBlack is true. getData uses the shared page counter to decide whether to
 * replace or extend the list. An OtherPropertyEvent carrying this fragment's position reloads from
 * page 1; the EventBus subscription lasts from onCreate to onDestroy.
 */
package com.renratia.qdzbwhwlkjyxgs.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentMineCollectNewBinding
import com.renratia.qdzbwhwlkjyxgs.home.adapter.OtherPropertyAdapter
import com.renratia.qdzbwhwlkjyxgs.home.bean.OtherPropertyEvent
import com.renratia.qdzbwhwlkjyxgs.mine.bean.MineCharacterBean
import app.launch.launchInViewLifecycle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OtherPropertySecondFragment: ViewPager2LazyFragment<FragmentMineCollectNewBinding>()  {
    private var TAG = "OtherPropertySecondFragment"

    /**
     * Shared by load-more, the event handler and getData: 1 means replace the list, anything
     * higher means append.
     */
    var page=1

    var adapter= OtherPropertyAdapter()

    private var userId :String ? =null
    /**
     * Null when the fragment has no arguments, and then no event ever triggers a reload.
     */
    private var currentPosition :Int ?= 0
    private var isBlack :Boolean ?= false

    private fun getData(){
        launchInViewLifecycle{
            val data = try {
                Post<MineCharacterBean>("/api/story/getUserList") {
                    // Requests 20 items per page; visit_id is sent as null if no userId argument
                    // was given.
                    json("page" to page.toString(), "limit" to "20", "visit_id" to  userId)
                }.await().list
            } catch (e: Exception) {
                // A page that did not load is asked for again on the next load-more.
                if (page > 1) page--
                throw e
            }
            // Only page 1 toggles the empty-state text, so an empty page 2 appends nothing and
            // leaves the current items and text as they are.
            if(page==1){
                if (data.isEmpty()) {
                    binding.tvNoData.visibility = View.VISIBLE
                } else {
                    binding.tvNoData.visibility = View.GONE
                }
                adapter.submitList(data)
            }else{
                adapter.addAll(data)
            }


        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineCollectNewBinding = FragmentMineCollectNewBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: Any) {
        if (event is OtherPropertyEvent){ //切换刷新数据
            // The comparison isBlack==false is also false when isBlack is null, so a null flag
            // blocks reloads too.
            if (currentPosition != null && currentPosition==event.position && isBlack==false){
                page=1
                getData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initData() {
        // getInt falls back to 0 when the key is absent.
        currentPosition =arguments?.getInt("position",0)
        userId = arguments?.getString("userId")
        isBlack =arguments?.getBoolean("isBlack",false)
        binding.smartRefresh.setEnableRefresh(false)
        binding.smartRefresh.setOnLoadMoreListener {
            // When isBlack is not false, page stays unchanged and no request is made.
            if (isBlack==false){
                page++
                getData()
            }
            // Runs at once, before the request finishes, so the footer stops even on failure.
            it.finishLoadMore()
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        /**
         * 点击条目
         */
        adapter.setOnItemClickListener { _, _, position ->
            CharacterDetailActivity.start(context, adapter.getItem(position)?.id)
        }
        // With isBlack true, no request is made at all and the fixed notice text stays visible.
        if (isBlack==true){
            binding.tvNoData.text="你已拉黑对方，无法查看TA的内容"
            binding.tvNoData.visibility=View.VISIBLE
        }else{
            binding.tvNoData.text="暂无数据"
            getData()
        }
    }

}
