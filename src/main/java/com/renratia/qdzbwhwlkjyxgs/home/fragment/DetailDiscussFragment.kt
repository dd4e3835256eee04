/*
 * Shows a paged list of discussions for the story whose story_id and title come from the fragment
 * arguments, and lets the user switch sort order, load more, like, copy, delete, report and open
 * items. getData is the only loader. It copies pageNum and sort when it starts, and drops any
 * response whose page or sort no longer matches, so a late reply cannot overwrite a newer list.
 * Sort changes from the tabs or from EventBus strings reset pageNum to 1 and clear the
 * no-more-data flag before reloading, while load-more raises pageNum first. Item actions post to
 * the server and change the adapter item at the clicked position only after the response arrives.
 */
package com.renratia.qdzbwhwlkjyxgs.home.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.net.Get
import com.drake.net.Post
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentDetailDiscussBinding
import com.renratia.qdzbwhwlkjyxgs.home.adapter.DetailDiscussFragmentAdapter
import com.renratia.qdzbwhwlkjyxgs.home.bean.DiscussListBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.LikeActionBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.SendConmentReplayBean
import com.renratia.app.home.dialog.DiscussDeleteDialog
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.app.home.ui.DiscussMainActivity
import com.renratia.app.home.ui.PersonalMainActivity
import com.renratia.qdzbwhwlkjyxgs.register_login.OneKeyLoginManager
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.launch.launchInViewLifecycle
import app.oaid.ToastUtil
import kotlin.coroutines.cancellation.CancellationException

class DetailDiscussFragment : ViewPager2LazyFragment<FragmentDetailDiscussBinding>() {

    /**
     * 1-based page of the latest request; getData compares its captured page against this when the
     * response returns.
     */
    private var pageNum = 1
    private var sort = "1" //1-最热  2-最新
    private var story_id: String? = null
    /**
     * Count shown in the header; it is set from each current response and lowered by one locally
     * after a delete.
     */
    private var total = 0
    private var title: String? = null
    /**
     * sendReplyData sends nothing while this is empty, and it is cleared after a successful reply.
     */
    private var replyDiscussionId = ""

    private val adapter = DetailDiscussFragmentAdapter()

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentDetailDiscussBinding.inflate(inflater, container, false)

    /**
     * The EventBus registration here lasts until onDestroy. story_id and title stay null when the
     * arguments lack them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册 EventBus
        EventBus.getDefault().register(this)
        story_id = arguments?.getString("story_id")
        title = arguments?.getString("title")
    }

    override fun onDestroy() {
        super.onDestroy()
        // 解注册 EventBus
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives every posted object on the main thread, but only these two strings act. The first
     * forces sort "2" and restyles the tabs; the second reloads page 1 under the current sort.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        when (event) {
            "discuss_first_refresh" -> {
                binding.smartRefresh.setNoMoreData(false) //解决上拉加载-没有更多数据之后不能重新上拉加载数据
                sort = "2"
                pageNum = 1
                getData()
                setHotOrNewestView()
            }

            "discuss_second_refresh" -> {
                binding.smartRefresh.setNoMoreData(false) //解决上拉加载-没有更多数据之后不能重新上拉加载数据
                pageNum = 1
                getData()
            }
        }
    }


    override fun initData() {
        // Pull-to-refresh is off, so the footer load-more is the only gesture that pages.
        binding.smartRefresh.setEnableRefresh(false)
        binding.smartRefresh.setOnLoadMoreListener {
            // pageNum is advanced before the request, and getData finishes the load-more when
            // its result arrives.
            pageNum++
            getData()
        }
        binding.recyclerView.adapter = adapter
        // Each click handler here first checks LoginManage.loginStatus(); when it is false,
        // OneKeyLoginManager.manage runs instead and the click goes no further.
        adapter.setOnItemClickListener { _, _, position ->
            if (!LoginManage.loginStatus()) {
                OneKeyLoginManager.manage(requireContext(), requireActivity())
                return@setOnItemClickListener
            }
            val model = adapter.getItem(position) ?: return@setOnItemClickListener
            jumpDetail(model.id)
        }
        //点击头像（自己-跳转详情   别人-跳转个人首页）
        adapter.addOnItemChildClickListener(R.id.ivAvatar) { adapter, _, position ->
            if (!LoginManage.loginStatus()) {
                OneKeyLoginManager.manage(requireContext(), requireActivity())
                return@addOnItemChildClickListener
            }
            val model = adapter.getItem(position) ?: return@addOnItemChildClickListener
            // Own discussions open the same screen as jumpDetail; others open the author's page
            // keyed by user_id.
            if (model.is_mine) {
                val intent = Intent(requireContext(), DiscussMainActivity::class.java)
                intent.putExtra("id", model.id)
                intent.putExtra("title", title)
                startActivity(intent)
            } else {
                val intent = Intent(requireActivity() as Context, PersonalMainActivity::class.java)
                intent.putExtra("userId", model.user_id)
                startActivity(intent)

            }
        }
        //点赞、取消点赞
        adapter.addOnItemChildClickListener(R.id.llLike) { adapter, _, position ->
            if (!LoginManage.loginStatus()) {
                OneKeyLoginManager.manage(requireContext(), requireActivity())
                return@addOnItemChildClickListener
            }
            val model = adapter.getItem(position) ?: return@addOnItemChildClickListener
            // Action "2" is sent when the item is already liked and "1" otherwise, so the same
            // button toggles.
            likeData(model.id, if (model.is_liked) "2" else "1", position)
        }
        //点击...删除、举报
        adapter.addOnItemChildClickListener(R.id.ivMore) { adapter, _, position ->
            if (!LoginManage.loginStatus()) {
                OneKeyLoginManager.manage(requireContext(), requireActivity())
                return@addOnItemChildClickListener
            }
            val model = adapter.getItem(position) ?: return@addOnItemChildClickListener
            // These values are copied at click time, so the dialog callbacks use them even if the
            // item changes later.
            val id = model.id
            val isMine = model.is_mine
            val contents = model.contents
            // The three callbacks open the detail, copy the text, and delete or report, depending
            // on whether the item is the user's own.
            DiscussDeleteDialog.newInstance(isMine, model.is_report, {
                jumpDetail(
                    id
                )
            }, {
                // 复制内容到剪切板
                val clipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Label", contents)
                clipboardManager.setPrimaryClip(clipData)
                ToastUtil.show("已复制到剪切板")
            }, {
                if (isMine) {
                    deleteData("1", id, position)
                } else {
                    reportData("1", id, position)
                }
            }).show(childFragmentManager, "")
        }

        //点击热度最高
        binding.tvHot.setOnClickListener {
            // Both tabs reset to page 1 and clear no-more-data before loading, so the footer can
            // page again under the new sort.
            binding.smartRefresh.setNoMoreData(false) //解决上拉加载-没有更多数据之后不能重新上拉加载数据
            pageNum = 1
            sort = "1"
            getData()
            setHotOrNewestView()
        }
        //点击最新发布
        binding.tvNewest.setOnClickListener {
            binding.smartRefresh.setNoMoreData(false) //解决上拉加载-没有更多数据之后不能重新上拉加载数据
            pageNum = 1
            sort = "2"
            getData()
            setHotOrNewestView()
        }
        // First load when the view is set up, using sort "1" unless an event has already changed
        // it.
        getData()
    }

    private fun getData() {
        // Captured so the response can be checked against the state at launch. Example: the user
        // is on sort "1" and page 3 is loading, then taps newest, which sets pageNum to 1. When
        // page 3 returns, 3 != 1, so it is dropped.
        val page = pageNum
        val currentSort = sort
        launchInViewLifecycle {
            val result = try {
                Get<DiscussListBean>("/api/story-discussions?") {
                    param("story_id", story_id)
                    param("sort", currentSort)
                    param("page", page.toString())
                    param("page_size", "10")
                }.await()
            } catch (e: Exception) {
                // Cancellation is rethrown untouched. Other failures stop the load-more footer,
                // and if the request is still current they step pageNum back: a failed page 3
                // leaves pageNum at 2, so the next pull asks for page 3 again.
                if (e !is CancellationException) {
                    if (page > 1) binding.smartRefresh.finishLoadMore()
                    if (page > 1 && page == pageNum && currentSort == sort) pageNum--
                }
                throw e
            }
            // The footer is finished before the staleness check, so it stops even when the
            // response is discarded.
            if (page > 1) binding.smartRefresh.finishLoadMore()
            if (page != pageNum || currentSort != sort) return@launchInViewLifecycle
            total = result.total
            setTotalView()
            val list = result.list
            // Page 1 replaces the list and shows the empty view when it has no items. Later pages
            // append, and an empty later page turns on no-more-data.
            if (page == 1) {
                binding.tvNoData.visibility = if (list.size == 0) View.VISIBLE else View.GONE
                adapter.submitList(list)
            } else {
                if (list.size == 0) binding.smartRefresh.setNoMoreData(true)
                adapter.addAll(list)
            }
        }
    }

    /**
     * 删除评论
     */
    private fun deleteData(type: String, id: String, position: Int) {
        // The item is removed by its stored position only after the server answers; the empty view
        // and header are then updated.
        launchInViewLifecycle {
            val result = Post<LikeActionBean>("/api/story-discussion-content/delete") {
                json("target_type" to type, "target_id" to id)
            }.await()
            adapter.removeAt(position)
            binding.tvNoData.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
            total--
            setTotalView()
        }
    }

    /**
     * 点赞or取消点赞
     */
    private fun likeData(id: String, isLiked: String, position: Int) {
        // The item takes like_count and is_liked from the response rather than flipping them
        // locally.
        launchInViewLifecycle {
            val result = Post<LikeActionBean>("/api/story-discussion-likes") {
                json("target_type" to "1", "target_id" to id, "action" to isLiked)
            }.await()
            adapter.getItem(position)?.like_count = result.like_count
            adapter.getItem(position)?.is_liked = result.is_liked
            // like_count and is_liked come from the server response, not a local toggle. The
            // LIKE_STATUS payload asks the adapter for a partial rebind.
            adapter.notifyItemChanged(position, DetailDiscussFragmentAdapter.LIKE_STATUS)
        }
    }

    /**
     * 举报评论
     */
    private fun reportData(type: String, id: String, position: Int) {
        // Marking is_report changes what the next opening of the more-dialog receives for this
        // item.
        launchInViewLifecycle {
            val result = Post<LikeActionBean>("/api/story-discussion-reports") {
                json("target_type" to type, "target_id" to id)
            }.await()
            ToastUtil.show("已举报")
            adapter.getItem(position)?.is_report = true
        }
    }

    private fun setTotalView() {
        binding.tvNum.text = "讨论区（$total）"
    }

    /**
     * 回复讨论
     */
    private fun sendReplyData(text: String, position: Int) {
        // No request is made unless a discussion id has been set.
        if (replyDiscussionId.isEmpty()) {
            return
        }
        launchInViewLifecycle {
            val result = Post<SendConmentReplayBean>("/api/story-discussion-replies") {
                json("discussion_id" to replyDiscussionId, "contents" to text, "reply_id" to "")
            }.await()
            // The input is only completed when the host is a CharacterDetailActivity; any other
            // host is skipped.
            val activity = activity
            val replayActivity = activity as? CharacterDetailActivity
            replayActivity?.completeDiscussInputSubmit()
            // reply_count is bumped locally only when there is an item at position. The
            // REPLY_COUNT_STATUS payload asks for a partial rebind.
            val replyCount = adapter.getItem(position)?.reply_count
            // If there is no item at position, the count stays unchanged, but the partial rebind
            // is still requested.
            if (replyCount != null) {
                adapter.getItem(position)?.reply_count = replyCount + 1
            }
            adapter.notifyItemChanged(position, DetailDiscussFragmentAdapter.REPLY_COUNT_STATUS)
            // Opens the replied discussion before the id is cleared, because jumpDetail reads it.
            jumpDetail(replyDiscussionId)
            replyDiscussionId = ""
        }
    }

    private fun setHotOrNewestView() {
        // Sort "1" highlights the hot tab; any other value highlights the newest tab.
        if (sort == "1") {
            binding.tvHot.setBackgroundResource(R.drawable.black_8_shape)
            binding.tvNewest.setBackgroundResource(0)
            binding.tvHot.setTextColor(Color.parseColor("#ffffff"))
            binding.tvNewest.setTextColor(Color.parseColor("#AAAAAA"))
        } else {
            binding.tvHot.setBackgroundResource(0)
            binding.tvNewest.setBackgroundResource(R.drawable.black_8_shape)
            binding.tvHot.setTextColor(Color.parseColor("#AAAAAA"))
            binding.tvNewest.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    /**
     * Opens DiscussMainActivity with the discussion id and this story's title as extras.
     */
    private fun jumpDetail(id: String) {
        val intent = Intent(requireContext(), DiscussMainActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("title", title)
        startActivity(intent)
    }

}
