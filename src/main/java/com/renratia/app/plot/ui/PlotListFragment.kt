/*
 * Shows a paged list of plots from the server in a RecyclerView with load-more, and handles taps
 * on rows. initData reads the fragment arguments, starts the first request, sets up the refresh
 * layout, builds the adapter and registers the click listeners. getData and likeData each run a
 * request in scopeNetLife and write the result into the shared adapter. The page field is shared
 * between them: load-more increases it before calling getData, which replaces the list on page 1
 * and appends on later pages. Every tap handler first checks the login state and starts one-key
 * login instead of acting when the user is not logged in.
 */
package com.renratia.app.plot.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentPlotListBinding
import com.renratia.app.home.ui.PersonalMainActivity
import com.renratia.qdzbwhwlkjyxgs.plot.adapter.PlotListAdapter
import com.renratia.qdzbwhwlkjyxgs.plot.bean.ItemPlot
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotListBean
import com.renratia.qdzbwhwlkjyxgs.recyclerview_item_decoration.CircleFriendItemDecration
import com.renratia.qdzbwhwlkjyxgs.register_login.OneKeyLoginManager
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage
import com.renratia.qdzbwhwlkjyxgs.util.dp

class PlotListFragment : ViewPager2LazyFragment<FragmentPlotListBinding>() {

    /**
     * Taken from the "characterId" argument; when it is null or blank, tapping a row does nothing.
     */
    private var characterId: String? = null
    private var characterAvatar: String? = null
    /**
     * One-based page index sent to the list endpoint; starts at 1 and only the load-more listener
     * increases it.
     */
    private var page = 1
    lateinit var adapter: PlotListAdapter

    /**
     * Requests page `page` with a page size of 10. Page 1 replaces the adapter contents through
     * submitList, and any later page is appended, so page 2 adds items 11 to 20 after the first
     * ten.
     */
    private fun getData() {
        scopeNetLife {
            val data = Post<PlotListBean>("/api/plot/list") {
                json("page" to page.toString(), "page_size" to "10")
            }.await()

            var list = data.list
            if (page == 1) {
                adapter.submitList(list)
            } else {
                adapter.addAll(list)
            }
        }
    }


    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentPlotListBinding {
        return FragmentPlotListBinding.inflate(inflater, container, false)
    }


    override fun initData() {
        // Width handed to the adapter: screen width minus 62 dp, so a 1080 px screen at density 3
        // gives 1080 - 186 = 894 px.
        var screenWidth = resources.displayMetrics.widthPixels - 62.dp
        characterId = arguments?.getString("characterId")
        characterAvatar = arguments?.getString("characterAvatar")
        var title = arguments?.getString("title")
        getData()

        // Pull-to-refresh is off, so after the first load the list is only ever extended through
        // load-more and never reset to page 1.
        binding.smartRefresh.setEnableRefresh(false)
        binding.smartRefresh.setOnLoadMoreListener {
            page++
            getData()
            it.finishLoadMore()
        }

        binding.recyclerView.addItemDecoration(CircleFriendItemDecration())
        adapter = PlotListAdapter(screenWidth,title!!)
        binding.recyclerView.adapter = adapter
        // Tapping llRight sends the row's id and current is_favorited value to likeData along with
        // the row position.
        adapter.addOnItemChildClickListener(R.id.llRight, object : BaseQuickAdapter.OnItemChildClickListener<ItemPlot> {
            override fun onItemClick(
                adapter: BaseQuickAdapter<ItemPlot, *>, view: View,
                position: Int,
            ) {
                if (!LoginManage.loginStatus()) {
                    OneKeyLoginManager.manage(requireContext(), requireActivity())
                    return
                }
                var item = adapter.getItem(position)
                if (item != null) {
                    var id = item.id
                    var isFavorited = item.is_favorited
                    likeData(id, isFavorited, position)
                }

            }

        })
        // Tapping the avatar opens PersonalMainActivity with the publisher's user_id under
        // "userId"; the tvNick handler below does the same.
        adapter.addOnItemChildClickListener(R.id.ivHead, object : BaseQuickAdapter.OnItemChildClickListener<ItemPlot> {
            override fun onItemClick(
                adapter: BaseQuickAdapter<ItemPlot, *>, view: View,
                position: Int,
            ) {
                if (!LoginManage.loginStatus()) {
                    OneKeyLoginManager.manage(requireContext(), requireActivity())
                    return
                }
                var item = adapter.getItem(position)
                if (item != null) {
                    var userId = item.publisher.user_id
                    startActivity(
                        Intent(requireActivity(), PersonalMainActivity::class.java).putExtra(
                            "userId", userId
                        )
                    )
                }
            }
        })
        adapter.addOnItemChildClickListener(R.id.tvNick, object : BaseQuickAdapter.OnItemChildClickListener<ItemPlot> {
            override fun onItemClick(
                adapter: BaseQuickAdapter<ItemPlot, *>, view: View,
                position: Int,
            ) {
                if (!LoginManage.loginStatus()) {
                    OneKeyLoginManager.manage(requireContext(), requireActivity())
                    return
                }
                var item = adapter.getItem(position)
                if (item != null) {
                    var userId = item.publisher.user_id
                    startActivity(
                        Intent(requireActivity(), PersonalMainActivity::class.java).putExtra(
                            "userId", userId
                        )
                    )
                }
            }
        })
        // Tapping a row opens the detail page with the plot id, the character id and avatar, and
        // the title.
        adapter.setOnItemClickListener { _, _, position ->
            if (!LoginManage.loginStatus()) {
                OneKeyLoginManager.manage(requireContext(), requireActivity())
                return@setOnItemClickListener
            }
            var item = adapter.getItem(position)
            item?.let {
                // The detail page is only opened when a character is bound to this list
                if (!characterId.isNullOrBlank()) {
                    PoltDetailActivity.jumpUI(requireActivity(), it.id, characterId!!, characterAvatar!!, title!!, 0)
                }
            }
        }
    }

    // Toggles the favorite state and refreshes the item with the server's counts
    private fun likeData(id: String, isFavorited: Int, position: Int) {
        scopeNetLife {
            var data = Post<ItemPlot>("/api/plot/favorite") {
                // Sends status "1" when is_favorited is 0 and "0" for any other value, so a row
                // with is_favorited 1 sends "0".
                json("id" to id, "status" to if (isFavorited == 0) "1" else "0")
            }.await()

            // The counts are written into whatever item sits at `position` when the response
            // arrives. The LIKE_STATUS payload is passed to the adapter's bind call, so it can
            // update only the like views instead of rebinding the whole row.
            adapter.getItem(position)?.like_count = data.like_count
            adapter.getItem(position)?.is_favorited = data.is_favorited
            adapter.notifyItemChanged(position, PlotListAdapter.LIKE_STATUS)
        }
    }


}
