/*
 * Shows a paged list from the follow-list endpoint and lets each row be followed or unfollowed.
 * The refresh and load-more listeners set the shared page counter and then call initData, which
 * reads that counter to choose between replacing and appending the adapter's rows. Follow toggles
 * post to the server first and change the row's is_following flag only after the post succeeds.
 * Tapping a row opens PersonalMainActivity with that row's id.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityFollowListBinding
import com.renratia.app.home.ui.PersonalMainActivity
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.FollowListAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.FollowListBean
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import app.launch.launchInActivity
import app.launch.launchInLifecycle

class MyFollowListActivity : BaseTitleActivity<ActivityFollowListBinding>() {

    /**
     * The page number starts at 1. Refresh resets it to 1, and load-more raises it before the
     * request, so a failed request must undo that raise.
     */
    private var page = 1
    private val adapter = FollowListAdapter()

    private fun addFollowData(id: String, position: Int) {
        launchInActivity {
            Post<String>("/api/follow/add") {
                json("following_id" to id)
                converter = SerializationConverter()
            }.await()

            // This runs only if await returned without throwing. A failed post leaves the row
            // showing its old state.
            val item = adapter.getItem(position)
            item?.is_following= 1
            adapter.notifyItemChanged(position)
        }
    }

    private fun cancelFollowData(id: String, position: Int) {
        launchInActivity {
            Post<String>("/api/follow/cancel") {
                json("following_id" to id)
                converter = SerializationConverter()
            }.await()

            val item = adapter.getItem(position)
            item?.is_following= 0
            adapter.notifyItemChanged(position)
        }
    }

    override fun initData() {
        launchInLifecycle {
            // The page and a fixed limit of 10 are sent as strings in the JSON body.
            val followBean = try {
                Post<FollowListBean>("/api/follow/followList") {
                    json("page" to page.toString(), "limit" to "10")
                }.await()
            } catch (e: Exception) {
                // A page that did not load is asked for again on the next load-more.
                if (page > 1) page--
                throw e
            }
            followBean.let {
                val list = it.list ?: emptyList()
                // Page 1 replaces all rows and shows the empty view only when the list is empty.
                // For example, page 3 appends its rows after the rows of pages 1 and 2.
                if (page == 1) {
                    adapter.submitList(list)
                    binding.tvNoData.isVisible = list.isEmpty()
                } else {
                    adapter.addAll(list)
                }
            }

        }
    }

    override fun initView() {
        setTitleText("关注")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.smartRefresh.setOnRefreshListener {
            page = 1
            initData()
            // initData only launches the request, so the indicator ends before the response
            // arrives.
            it.finishRefresh()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            page++
            initData()
            it.finishLoadMore()
        }
        //关注或取消关注
        adapter.addOnItemChildClickListener(R.id.tvStatus) { adapter, view, position ->
            val item = adapter.getItem(position)
            val id = item?.id
            // An is_following value of 0 is treated as not followed, so a tap adds the follow. Any
            // other value cancels it.
            if (item != null && item.is_following == 0) {
                addFollowData(id!!, position)
            } else {
                cancelFollowData(id!!, position)
            }

        }

        //item点击
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    this,
                    PersonalMainActivity::class.java
                ).putExtra("userId", adapter.getItem(position)?.id)
            )
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityFollowListBinding {
        return ActivityFollowListBinding.inflate(layoutInflater)
    }
}
