/*
 * Shows a list of discussion comments, each with a nested list of replies that can be expanded
 * page by page from the server, collapsed back to a one-reply preview, liked, and extended with
 * replies the user sends. Per-comment paging state lives in replyStates, keyed by comment id and
 * shared by bind calls and sendReplyData. A stored state is reused only while it still refers to
 * the same item object. Taps inside a reply list go to onReplyClick with the parent comment id, or
 * open the reply author's PersonalMainActivity.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.launch.launchInLayout
import com.bumptech.glide.Glide
import com.drake.net.Get
import com.drake.net.Post
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogAdapterDiscussItemBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.DiscussDetailReplayListBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.LikeActionBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.RecommendItemDiscuss
import com.renratia.qdzbwhwlkjyxgs.home.bean.Reply
import com.renratia.app.home.ui.PersonalMainActivity
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import kotlinx.coroutines.coroutineScope

class AdapterDialogDiscuss : BaseQuickAdapter<RecommendItemDiscuss, AdapterDialogDiscuss.MyViewHolder>() {
    /**
     * Receives the parent comment id and the tapped reply. Holders call it through a lambda, so a
     * later reassignment still takes effect.
     */
    var onReplyClick: ((String, Reply) -> Unit)? = null
    /**
     * Called only after sendReplyData has stored the new reply and asked for the row to be
     * redrawn.
     */
    var onReplySent: (() -> Unit)? = null
    /**
     * Shared by every holder's nested list, so reply rows can be reused across comment rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Outlives holder recycling, so a comment that was expanded stays expanded when it is scrolled
     * back into view.
     */
    private val replyStates = mutableMapOf<String, ReplyState>()

    class ReplyState(val item: RecommendItemDiscuss) {
        // Replies shown while collapsed
        val preview = item.replies.take(1)
        var replies = preview
        // Zero means no server page has been loaded yet, so the first expand requests page 1.
        var page = 0
        var expanded = false
        // Starts from the server's reply_count and grows by one for each reply sent here;
        // renderReplies uses it to count hidden replies.
        var total = item.reply_count
        var loading = false
        // Kept so that loading server pages does not drop a reply sent from here that is not on a
        // loaded page.
        val sentReplies: MutableList<Reply> = arrayListOf()
    }

    class MyViewHolder(
        parent: ViewGroup,
        private val onReplyClick: (String, Reply) -> Unit,
        val binding: DialogAdapterDiscussItemBinding = DialogAdapterDiscussItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        val adapterMember = AdapterRecommendReplayUser()
        /**
         * State of the comment currently bound; renderReplies ignores any other state, so a late
         * page load does not redraw a row that now shows another comment.
         */
        private var replyState: ReplyState? = null

        init {
            binding.recyclerView.run {
                adapter = adapterMember
                isNestedScrollingEnabled = false
            }
            adapterMember.addOnItemChildClickListener(R.id.llLike, object : OnItemChildClickListener<Reply> {
                override fun onItemClick(adapter1: BaseQuickAdapter<Reply, *>, view1: View, position1: Int) {
                    val current = adapter1.getItem(position1) ?: return
                    // Sends "2" when the reply is already liked and "1" otherwise.
                    likeData(current.id, if (current.is_liked) "2" else "1", position1)
                }
            })

            adapterMember.addOnItemChildClickListener(R.id.tvContent, object : OnItemChildClickListener<Reply> {
                override fun onItemClick(adapter1: BaseQuickAdapter<Reply, *>, view: View, position: Int) {
                    val current = adapter1.getItem(position) ?: return
                    Log.i("回复", "onItemClick: 0 ")
                    // With no bound state, the listener returns without calling onReplyClick; the
                    // content, time and reply views all lead here.
                    onReplyClick.invoke(replyState?.item?.id ?: return, current)
                }
            })

            adapterMember.addOnItemChildClickListener(R.id.tvTime, object : OnItemChildClickListener<Reply> {
                override fun onItemClick(adapter1: BaseQuickAdapter<Reply, *>, view: View, position: Int) {
                    val current = adapter1.getItem(position) ?: return
                    Log.i("回复", "onItemClick: 1 ")
                    onReplyClick.invoke(replyState?.item?.id ?: return, current)
                }
            })

            adapterMember.addOnItemChildClickListener(R.id.tvReply, object : OnItemChildClickListener<Reply> {
                override fun onItemClick(adapter1: BaseQuickAdapter<Reply, *>, view: View, position: Int) {
                    val current = adapter1.getItem(position) ?: return
                    Log.i("回复", "onItemClick: 2 ")
                    onReplyClick.invoke(replyState?.item?.id ?: return, current)
                }
            })

            adapterMember.addOnItemChildClickListener(R.id.ivHead, object : OnItemChildClickListener<Reply> {
                override fun onItemClick(adapter1: BaseQuickAdapter<Reply, *>, view: View, position: Int) {
                    val reply = adapter1.getItem(position) ?: return
                    val context = binding.root.context
                    // Avatar and nickname both open the author's profile, passing user_id as
                    // "userId".
                    context.startActivity(Intent(context, PersonalMainActivity::class.java).putExtra("userId", reply.user_id))
                }
            })

            adapterMember.addOnItemChildClickListener(R.id.llNickname, object : OnItemChildClickListener<Reply> {
                override fun onItemClick(adapter1: BaseQuickAdapter<Reply, *>, view: View, position: Int) {
                    val reply = adapter1.getItem(position) ?: return
                    val context = binding.root.context
                    context.startActivity(Intent(context, PersonalMainActivity::class.java).putExtra("userId", reply.user_id))
                }
            })

        }

        /**
         * Example: total 7 and a one-reply preview while collapsed gives count 6, so only expand
         * shows, labelled "展开6条回复". After page 1 of five replies, count is 2 and both expand and
         * collapse show.
         */
        fun renderReplies(state: ReplyState) {
            if (replyState !== state) return
            adapterMember.submitList(state.replies.toList())
            // Clamped at zero in case more replies are shown than total counts.
            val count = (state.total - state.replies.size).coerceAtLeast(0)
            val canExpand = count > 0
            val canPack = state.expanded && state.replies.size > state.preview.size
            binding.recyclerView.isVisible = state.replies.isNotEmpty()
            binding.llSecondMoreData.isVisible = canExpand || canPack
            binding.tvExpendNums.text = if (state.expanded) "展开更多" else "展开${state.total - 1}条回复"
            binding.llExpendClick.isVisible = canExpand
            binding.llExpendClick.isEnabled = !state.loading
            binding.llPackup.isVisible = canPack
        }

        internal fun bindReplies(item: RecommendItemDiscuss, states: MutableMap<String, ReplyState>) {
            // A refreshed list with new item objects for the same id gets a fresh state, which
            // drops any expansion.
            val state = states[item.id]?.takeIf { it.item === item } ?: ReplyState(item).also { states[item.id] = it }
            replyState = state
            renderReplies(state)
            // Set again on each bind, so the click handlers act on this bind's state.
            binding.llExpendClick.setOnClickListener {
                // Ignores taps while a request runs or once all total replies are shown.
                if (!state.loading && state.replies.size < state.total) {
                    loadMoreReplyData(state)
                }
            }
            binding.llPackup.setOnClickListener {
                // Resetting page to 0 makes the next expand start again from page 1; sent replies
                // stay in sentReplies.
                state.replies = state.preview
                state.page = 0
                state.expanded = false
                renderReplies(state)
            }
        }

        private fun loadMoreReplyData(state: ReplyState) {
            // Rendering before the request disables the expand button at once.
            state.loading = true
            renderReplies(state)
            val nextPage = state.page + 1
            binding.root.launchInLayout {
                try {
                    val body = Get<DiscussDetailReplayListBean>("/api/story-discussions/detail?") {
                        param("page", nextPage.toString())
                        param("page_size", "5")
                        param("id", state.item.id)
                    }.await()
                    // Page 1 replaces the preview; later pages are appended to the replies already
                    // shown.
                    val replies = if (nextPage == 1) body.replies.toList() else state.replies + body.replies
                    // Keep locally sent replies, dropping duplicates by id
                    state.replies = (replies + state.sentReplies).distinctBy { it.id }
                    state.page = nextPage
                    state.expanded = true
                } finally {
                    state.loading = false
                    renderReplies(state)
                }
            }
        }


        /**
         * Writes the server's like_count and is_liked onto the reply at position, then notifies
         * that row with the LIKE_STATUS payload.
         */
        fun likeData(target_id: String, action: String, position: Int) {
            binding.root.launchInLayout {
                val postLikeAction = Post<LikeActionBean>("/api/story-discussion-likes") {
                    json("target_type" to "2", "target_id" to target_id, "action" to action)
                }.await()
                adapterMember.getItem(position)?.like_count = postLikeAction.like_count
                adapterMember.getItem(position)?.is_liked = postLikeAction.is_liked
                adapterMember.notifyItemChanged(position, LIKE_STATUS)
            }
        }
    }


    private fun bindData(holder: MyViewHolder, item: RecommendItemDiscuss?) {
        if (item == null) return
        Glide.with(holder.itemView.context).load(item.avatar).circleCrop().into(holder.binding.ivHead)
        holder.binding.tvContent.text = item.contents
        holder.binding.tvNickname.text = item.nickname
        // created_at is multiplied by 1000 before formatting.
        holder.binding.tvTime.text = TimeUtils.formatYMD(1000L * item.created_at)
        holder.binding.tvMineOne.isVisible = item.is_mine
        bindLikeData(holder, item)
        // Reply state comes from the adapter-wide map, so it is kept across rebinds of this
        // comment.
        holder.bindReplies(item, replyStates)
    }

    /**
     * Redraws only the like icon and count; the LIKE_STATUS payload path uses it on its own.
     */
    private fun bindLikeData(holder: MyViewHolder, item: RecommendItemDiscuss?) {
        if (item == null) return
        val isLike = item.is_liked
        val likeCount = item.like_count
        val tvLikeCount = holder.binding.tvLikeCount
        val ivLike = holder.binding.ivLike
        if (isLike) {
            ivLike.setImageResource(R.mipmap.new_recommed_second_red_like)
        } else {
            ivLike.setImageResource(R.mipmap.new_recommed_second_red_unlike)
        }
        tvLikeCount.text = likeCount.toString()
    }

    /**
     * Suspends until the post completes; a null replyId is sent as an empty string. If the comment
     * is no longer in the list, nothing is updated and onReplySent is not called.
     */
    suspend fun sendReplyData(content: String, discussId: String, replyId: String?) {
        coroutineScope {
            val reply = Post<Reply>("/api/story-discussion-replies") {
                json("discussion_id" to discussId, "contents" to content, "reply_id" to replyId.orEmpty())
            }.await()
            val position = items.indexOfFirst { it.id == discussId }
            if (position < 0) return@coroutineScope
            val item = getItem(position) as RecommendItemDiscuss?
            val state = replyStates[discussId]?.takeIf { it.item === item } ?: item?.let { ReplyState(it) }
            if (state != null) {
                replyStates[discussId] = state
                // Raising total keeps the hidden count right, and expanded shows the collapse
                // control; the full notifyItemChanged rebinds the row through bindReplies with
                // this state.
                state.total++
                state.sentReplies += reply
                state.replies = (state.replies + reply).distinctBy { it.id }
                state.expanded = true
                notifyItemChanged(position)
                onReplySent?.invoke()
            }
        }
    }

    companion object {
        /**
         * Payload marker used by the outer and nested adapters for like-only redraws.
         */
        const val LIKE_STATUS = 1
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RecommendItemDiscuss?) {
        bindData(holder, item)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RecommendItemDiscuss?, payloads: List<Any>) {
        // A LIKE_STATUS payload redraws only the like views; any other payload does a full bind.
        if (payloads.contains(LIKE_STATUS)) bindLikeData(holder, item) else bindData(holder, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(parent, { discussionId, reply -> onReplyClick?.invoke(discussionId, reply) }).apply {
            binding.recyclerView.setRecycledViewPool(viewPool)
        }
}
