/*
 * Shows a paged list of interaction messages inside a lazily loaded ViewPager2 page. initData sets
 * up the RecyclerView, pull-to-refresh, load-more and click routing, then loads the first page.
 * The refresh and load-more handlers change the shared pageNumber field before calling getData,
 * which reads it when it builds the POST request. Page 1 replaces the list and updates the empty
 * label, while later pages are appended.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import app.launch.launchInViewLifecycle
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentGoldRecordBinding
import com.renratia.app.home.ui.DiscussMainActivity
import com.renratia.app.home.ui.PersonalMainActivity
import com.renratia.app.mine.ui.MyFansListActivity
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.InteractionMsgAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.InteractionMsgBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemInteraction
import com.renratia.app.msg.ui.MomentDetailActivity

class InteractionMsgFragment : ViewPager2LazyFragment<FragmentGoldRecordBinding>() {
    /**
     * One-based page index. Refresh resets it to 1, load-more increments it, and getData reads it
     * both for the request and to choose between replacing and appending.
     */
    private var pageNumber: Int = 1
    private var type: String? = null
    private val adapter: InteractionMsgAdapter = InteractionMsgAdapter()
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGoldRecordBinding {
        return FragmentGoldRecordBinding.inflate(inflater,container,false)

    }

    override fun initData() {
        // The "position" argument, turned into a string, is sent as the type filter. It becomes
        // "0" when the key is missing and "null" when there are no arguments at all.
        type = "${arguments?.getInt("position",0)}"
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.smartRefresh.setOnRefreshListener {
            pageNumber = 1
            getData()
            it.finishRefresh()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            pageNumber++
            getData()
            it.finishLoadMore()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val itemData = adapter.getItem(position) ?: return@setOnItemClickListener
            // Type 5 opens the fans list. Types 6 to 9 open the moment by its moment_id. Any other
            // type opens the discussion with its reply_id and an empty title.
            when(itemData.type){
                5->{
                    startActivity(Intent(requireContext(), MyFansListActivity::class.java))

                }
                6,7,8,9->{
                    startActivity(
                        Intent(requireContext(), MomentDetailActivity::class.java)
                        .putExtra("id", itemData.moment.moment_id))
                }
                else->{
                    val intent = Intent(requireContext(), DiscussMainActivity::class.java)
                    intent.putExtra("id", itemData.discussion_id)
                    intent.putExtra("title", "")
                    intent.putExtra("reply_id",itemData.reply_id)
                    startActivity(intent)
                }
            }
        }
        // The lambda's adapter parameter hides the field, so the item is cast to ItemInteraction.
        // A null item is ignored.
        adapter.addOnItemChildClickListener(R.id.ivAvatar ) { adapter, view, position ->
            val itemData = adapter.getItem(position) as ItemInteraction? ?: return@addOnItemChildClickListener
            startActivity(Intent(requireActivity(), PersonalMainActivity::class.java)
                .putExtra("userId", itemData.actor.user_id))
        }
        getData()
    }

    private fun getData(){
        launchInViewLifecycle {
            val data = Post<InteractionMsgBean>("/api/user-interaction-messages/list") {
                // Every value is sent as a string, and the page size is fixed at 10.
                json("page" to pageNumber.toString(), "page_size" to "10", "type" to type)
            }.await()
            // For example, after a refresh pageNumber is 1, so submitList replaces the list. After
            // one load-more it is 2, so addAll appends and the empty label stays unchanged.
            if(pageNumber ==1){
                if(data.list.size == 0){
                    binding.tvNoData.visibility = View.VISIBLE
                }else{
                    binding.tvNoData.visibility = View.GONE
                }
                adapter.submitList(data.list)
            }else{
                adapter.addAll(data.list)
            }

        }
    }
}
