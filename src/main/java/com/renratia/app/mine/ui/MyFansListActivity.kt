/*
 * Shows a paged list of the accounts that follow the current user. Each row can be followed back
 * or unfollowed, and tapping a row opens that user's profile. initData posts the shared page
 * counter to the fans-list endpoint. Page 1 replaces the adapter's list and shows or hides the
 * empty label, while later pages are appended. Pull-to-refresh resets the counter to 1 and
 * load-more increments it, each before calling initData.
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
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.MyFansAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.MyFansBean
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import app.launch.launchInActivity
import app.launch.launchInLifecycle

class MyFansListActivity :
    BaseTitleActivity<ActivityFollowListBinding>() {
    /**
     * 1-based page to request, shared by refresh, load-more and initData; the value 1 means the
     * loaded rows replace the list instead of being added to it.
     */
    private var page = 1
    private val adapter = MyFansAdapter()
    private fun addFollowData(id: String, index: Int) {
        launchInActivity {
            val okPostString = Post<String>("/api/follow/add") {
                json("following_id" to id)
                converter = SerializationConverter()
            }.await()
            // The row is marked as followed only after await returns; index is the adapter
            // position captured when the button was tapped.
            adapter.getItem(index)?.is_follow = 1
            adapter.notifyItemChanged(index)
        }
    }

    private fun cancelFollowData(id: String, index: Int) {
        launchInActivity {
            val okPostString = Post<String>("/api/follow/cancel") {
                json("following_id" to id)
                converter = SerializationConverter()
            }.await()
            // Same as the follow path but sets the flag back to 0, so the row's button shows the
            // unfollowed state after redraw.
            adapter.getItem(index)?.is_follow = 0
            adapter.notifyItemChanged(index)
        }
    }

    override fun initData() {
        launchInLifecycle {
            val fansBean = try {
                Post<MyFansBean>("/api/follow/fansList") {
                    json(
                        "page" to page.toString(),
                        "limit" to "10"
                    )
                }.await()
            } catch (e: Exception) {
                // A page that did not load is asked for again on the next load-more.
                if (page > 1) page--
                throw e
            }
            val itemFans = fansBean.list ?: emptyList()
            // A refresh drops rows from earlier pages because page 1 replaces the whole list;
            // pages after 1 go after the existing rows.
            if (page == 1) {
                adapter.submitList(itemFans)
                binding.tvNoData.isVisible = itemFans.isEmpty()
            } else {
                adapter.addAll(itemFans)
            }

        }
    }

    override fun initView() {
        setTitleText("粉丝")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.smartRefresh.setOnRefreshListener {
            page = 1
            initData()
            it.finishRefresh()

        }
        binding.smartRefresh.setOnLoadMoreListener {
            page++
            initData()
            it.finishLoadMore()

        }

        adapter.addOnItemChildClickListener(R.id.tvStatus){adapter,view,position ->
            val itemFans = adapter.getItem(position)
            val userId = itemFans?.id
            // An is_follow of 0 sends a follow request for the row's id; any other value sends a
            // cancel.
            if (itemFans?.is_follow ==0){
                addFollowData(userId!!,position)
            }else{
                cancelFollowData(userId!!,position)
            }

        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // The row's id is passed as the "userId" extra to the profile screen.
            startActivity(Intent(this, PersonalMainActivity::class.java).putExtra("userId",item?.id))
        }

    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityFollowListBinding {
        return ActivityFollowListBinding.inflate(layoutInflater)
    }
}
