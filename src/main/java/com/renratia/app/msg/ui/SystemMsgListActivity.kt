/*
 * Shows system messages as a paged list with pull-to-refresh, and sends a tap on an item's detail
 * button to a screen chosen by that item's type. initView attaches the adapter, initData loads the
 * first page, and initEvent wires back, refresh, load-more and item clicks. Both list gestures set
 * the shared page counter before calling getData, which posts that page and then either replaces
 * or appends the rows.
 */
package com.renratia.app.msg.ui

import android.content.Intent
import android.view.LayoutInflater
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.appointment.AppointmentMainUI
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivitySystemMsgListBinding
import com.renratia.qdzbwhwlkjyxgs.find.ui.GoodWebViewActivity
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.SystemMsgListAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.SystemMsgListBean
import com.renratia.app.plot.ui.TaStatusUI
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil

class SystemMsgListActivity : BaseViewBindingActivity<ActivitySystemMsgListBinding>() {
    /**
     * One-based page index shared by the listeners and getData. It must be set before getData
     * runs, because the request reads it.
     */
    private var page = 1
    private val adapter = SystemMsgListAdapter()

    override fun getViewBinding(inflater: LayoutInflater): ActivitySystemMsgListBinding {
        return ActivitySystemMsgListBinding.inflate(inflater)
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.smartRefresh.setOnRefreshListener {
            page = 1
            getData()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            page++
            getData()
        }
        // The types "character_status", "diary", "moment" and "dating" open their own screens
        // using jump_id. Diary and moment require jump_id to be non-null, while dating falls back
        // to an empty string.
        adapter.addOnItemChildClickListener(R.id.tvDetail) { adapter, view, position ->
            val itemMsg = adapter.getItem(position)
            val cover = itemMsg?.cover
            val jump_url = adapter.getItem(position)?.jump_url
            val title = adapter.getItem(position)?.title
            val type = adapter.getItem(position)?.type
            when (type) {
                "character_status" -> {
                    val jumpId = adapter.getItem(position)?.jump_id
                    TaStatusUI.jumpUi(this@SystemMsgListActivity, jumpId)
                }

                "diary" -> {
                    val jumpId = adapter.getItem(position)?.jump_id
                    DiaryMainActivity.startActivity(this@SystemMsgListActivity, jumpId!!, "")
                }

                "moment" -> {
                    val jumpId = adapter.getItem(position)?.jump_id
                    CircleFriendMainActivity.startActivity(this@SystemMsgListActivity, jumpId!!)
                }

                "dating" -> {
                    val jumpId = adapter.getItem(position)?.jump_id
                    AppointmentMainUI.jumpAppointmentMainUI(
                        this@SystemMsgListActivity,
                        jumpId ?: ""
                    )
                }

                else -> {
                    // Any other type opens the web page only when both cover and jump_url are
                    // non-empty. Otherwise the text detail screen receives content, title and
                    // send_time.
                    if (!cover.isNullOrEmpty() && !jump_url.isNullOrEmpty()) {
                        GoodWebViewActivity.start(jump_url, this@SystemMsgListActivity)
                    } else {
                        val item = adapter.getItem(position)
                        if (item != null) {
                            // Replaces the activity's own intent before launching the detail screen
                            intent = Intent(
                                this@SystemMsgListActivity,
                                SystemMsgDetailActivity::class.java
                            )
                            intent.putExtra("content", item.content)
                            intent.putExtra("title", item.title)
                            intent.putExtra("send_time", item.send_time)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        getData()
    }

    override fun initView() {
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        binding.recyclerView.adapter = adapter
    }

    private fun getData() {
        scopeNetLife {
            val list = Post<SystemMsgListBean>("/api/system-messages") {
                // Page and limit are sent as strings. The limit of 10 must match the size check in
                // the append branch.
                json("page" to page.toString(), "limit" to "10")
            }.await().list
            // Page 1 replaces the whole list and ends the refresh; later pages are appended. For
            // example, a later page of 7 rows (fewer than 10) marks that there is no more data. A
            // full page of 10 leaves load-more enabled, even if the next page turns out to be
            // empty.
            if (page == 1) {
                adapter.submitList(list)
                binding.smartRefresh.finishRefresh()
            } else {
                if (list.size < 10) {
                    binding.smartRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.smartRefresh.finishLoadMore()
                }
                adapter.addAll(list)
            }
        }
    }
}
