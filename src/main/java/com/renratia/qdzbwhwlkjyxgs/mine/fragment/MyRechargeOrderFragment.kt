/*
 * Loads the user's orders a page at a time from /api/order/list and shows them in a list with
 * pull-to-refresh and load-more. The tab position picks the status filter, and the shared page
 * counter decides the request: refresh resets it to 1 and load-more raises it. Page 1 replaces the
 * list and updates the empty-state view, while later pages are appended.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentGoldRecordBinding
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.OrderAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OrderListBean
import app.launch.launchInViewLifecycle

class MyRechargeOrderFragment : ViewPager2LazyFragment<FragmentGoldRecordBinding>() {

    /**
     * Status filter sent with every request; it stays empty when the position is 0, missing, or
     * any value other than 1 to 3.
     */
    var status=""

    /**
     * One-based page number, read by getData when it builds the request body.
     */
    var page = 1

    private val adapter = OrderAdapter()

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentGoldRecordBinding {
        return FragmentGoldRecordBinding.inflate(inflater,parent,false)
    }

    override fun initData() {
        // 按页签位置设置订单状态筛选
        when (arguments?.getInt("position")) {
            1 -> status="2"
            2 -> status="3"
            3 -> status="1"
        }
        binding.recyclerView.layoutManager=LinearLayoutManager(context)
        binding.recyclerView.adapter=adapter
        binding.smartRefresh.setOnRefreshListener {
            page = 1
            getData()
            it.finishRefresh()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            // The page is raised before the request; if the request fails, getData steps it back.
            page++
            getData()
            it.finishLoadMore()
        }
        getData()
    }

    private fun getData(){
        launchInViewLifecycle {
            val result=try {
                Post<OrderListBean>("/api/order/list"){
                    // All values go as strings, and the page size is fixed at 10.
                    json("limit" to "10", "page" to page.toString(), "status" to status)
                }.await()
            } catch (e: Exception) {
                // A page that did not load is asked for again on the next load-more.
                if (page > 1) page--
                throw e
            }
            val list=result.list?: emptyList()

            // Only page 1 touches the empty-state view, so an empty later page leaves it as it
            // was.
            if (page==1){
                adapter.submitList(list)
                if (list.isEmpty()) {
                    binding.tvNoData.visibility = View.VISIBLE
                } else {
                    binding.tvNoData.visibility = View.GONE
                }
            }else{
                adapter.addAll(list)
            }

        }
    }

}
