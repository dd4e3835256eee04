/*
 * Binds each moment in a friend-circle feed: author, text, time, optional location, like icon and
 * counts, plus two nested lists owned by each view holder, one of liked people and one of replies.
 * Per-moment UI state lives in this adapter, keyed by moment id, so it survives view recycling:
 * which moments show all their replies and which reply is highlighted after a long press. A
 * like-only payload rebinds just the like parts. appendReply and updateReplyReportStatus replace a
 * moment with a modified copy and let the base adapter rebind it. Reply clicks and long presses go
 * to the two public listeners with the moment and reply positions.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterNoramlCircleFriendBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.Comment
import com.renratia.qdzbwhwlkjyxgs.msg.bean.CommentLike
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils

import com.chad.library.adapter4.BaseQuickAdapter

class CircleFriendNormalAdapter : BaseQuickAdapter<ItemComment, CircleFriendNormalAdapter.MyViewHolder>() {

    companion object {

        /**
         * A collapsed moment shows at most this many replies, and the expand control appears only
         * when a moment has more.
         */
        private const val DEFAULT_REPLY_COUNT = 5
        /**
         * Payload for a like-only refresh: a notifyItemChanged carrying it makes the payload
         * overload rebind just the like icon, count and liked people, leaving the replies and
         * header untouched.
         */
        const val LIKE_STATUS = 1

    }

    /**
     * Ids of moments whose replies are fully shown, held here rather than in the holder so
     * expansion survives scrolling and rebinding.
     */
    private val expandedItemIds = mutableSetOf<String>()
    /**
     * Maps a moment id to the index, within that moment's visible reply list, of the reply
     * highlighted after a long press. A missing key means no highlight.
     */
    private val activatedReplyPositions = mutableMapOf<String, Int>()
    var onReplyItemClickListener:
            ((ItemComment, Comment, Int, Int) -> Unit)? = null
    var onReplyItemLongClickListener:
            ((ItemComment, Comment, Int, Int) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder = MyViewHolder(parent)

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: ItemComment?
    ) {
        fullBind(holder, item)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: ItemComment?,
        payloads: List<Any>
    ) {
        // Any payload list holding LIKE_STATUS takes the partial path, even if other payloads are
        // present. Everything else falls back to a full bind.
        if (payloads.contains(LIKE_STATUS)) {
            fullBindLike(holder, item)
        } else {
            fullBind(holder, item)
        }
    }

    /**
     * Looks up the moment at the given position of this list and drops its stored highlighted
     * reply. It rebinds that row only if a highlight was stored, and the rebind clears the nested
     * highlight.
     */
    fun clearReplyItemLongPress(replyPosition: Int) {
        val item = getItem(replyPosition) as? ItemComment ?: return
        if (activatedReplyPositions.remove(item.id) != null) {
            notifyItemChanged(replyPosition)
        }
    }

    /**
     * 直接把本地回复追加到内存数据中，并展开该帖子的回复。
     */
    fun appendReply(momentId: String, reply: Comment): Boolean {
        val position = items.indexOfFirst { it.id == momentId }
        if (position == -1) return false

        val item = items[position]
        // A new list is built rather than adding to item.comments, so the item handed to set is a
        // distinct copy.
        val updatedReplies = ArrayList(item.comments).apply {
            add(reply)
        }

        // Marking the moment expanded keeps the new reply visible even when it lands past the
        // first five. For example, 5 replies become 6, all 6 show, and the collapse control
        // appears.
        expandedItemIds.add(momentId)
        set(
            position,
            item.copy(
                comment_count = item.comment_count + 1,
                comments = updatedReplies
            )
        )
        return true
    }

    /**
     * 仅刷新本地回复的举报状态。
     */
    fun updateReplyReportStatus(momentId: String, commentId: String, reportStatus: Int): Boolean {
        val position = items.indexOfFirst { it.id == momentId }
        if (position == -1) return false

        val item = items[position]
        // Returns false when the reply is not among this moment's loaded replies. Only
        // is_report changes; count and expansion stay as they are.
        val replyIndex = item.comments.indexOfFirst { it.id == commentId }
        if (replyIndex == -1) return false

        val updatedReplies = ArrayList(item.comments).apply {
            this[replyIndex] = this[replyIndex].copy(is_report = reportStatus)
        }
        set(
            position,
            item.copy(
                comments = updatedReplies
            )
        )
        return true
    }

    fun collapseAllReplies() {
        // Skips the full refresh when there is nothing to reset.
        if (expandedItemIds.isEmpty() && activatedReplyPositions.isEmpty()) return
        expandedItemIds.clear()
        activatedReplyPositions.clear()
        // A full refresh rebinds every visible row to its collapsed reply list without a
        // highlight.
        notifyDataSetChanged()
    }

    private fun fullBind(holder: MyViewHolder, item: ItemComment?) {
        // A null item clears both nested lists and hides every section, so a recycled holder shows
        // nothing from its previous moment.
        if (item == null) {
            val emptyList = emptyList<Nothing>()
            holder.peopleAdapter.submitList(emptyList)
            holder.binding.recyclerViewPeople.isVisible = false
            holder.binding.viewPeopleDivider.isVisible = false
            holder.replyAdapter.submitList(emptyList)
            holder.binding.recyclerViewReply.isVisible = false
            holder.binding.tvClickExpend.isVisible = false
            holder.binding.llPeopleParent.isVisible = false
            return
        }

        bindLikedPeople(holder, item)
        bindReplies(holder, item)
        // The shared container for likes and replies shows when either one exists.
        holder.binding.llPeopleParent.isVisible =
            item.likes.isNotEmpty() || item.comments.isNotEmpty()

        holder.binding.tvContent.text = item.content

        val actor = item.author
        Glide.with(context)
            .load(actor.avatar)
            .circleCrop()
            .into(holder.binding.ivHead)
        holder.binding.tvNick.text = actor.name
        holder.binding.tvTime.text = TimeUtils.getFriendlyTime(item.published_at * 1000)

        holder.binding.tvLocation.apply {
            val locale = item.location
            // A null, empty or whitespace-only location hides the view.
            if (locale.isNullOrBlank()) {
                isVisible = false
            } else {
                isVisible = true
                text = locale
            }
        }

        holder.binding.tvLikeCount.text = item.like_count.toString()
        holder.binding.tvCommentCount.text = item.comment_count.toString()
        holder.binding.ivLike.apply {
            setImageResource(
                if (item.liked == 0) {
                    R.mipmap.circle_friend_like_no
                } else {
                    R.mipmap.circle_friend_like
                }
            )
        }
        holder.binding.tvLikeCount.text = item.like_count.toString()
    }

    private fun fullBindLike(holder: MyViewHolder, item: ItemComment?) {
        holder.binding.ivLike.apply {
            setImageResource(
                if (item?.liked == 0) {
                    R.mipmap.circle_friend_like_no
                } else {
                    R.mipmap.circle_friend_like
                }
            )
        }
        holder.binding.tvLikeCount.text = item?.like_count.toString()
        bindLikedPeople(holder, item)
    }

    private fun bindLikedPeople(holder: MyViewHolder, item: ItemComment?) {
        val likes: List<CommentLike>? = item?.likes
        holder.peopleAdapter.submitList(likes)
        // The people list and its divider show together, only when there is at least one like.
        holder.binding.recyclerViewPeople.isVisible = likes!!.size != 0
        holder.binding.viewPeopleDivider.isVisible = likes.isNotEmpty()
    }

    private fun bindReplies(holder: MyViewHolder, item: ItemComment) {
        val replies = item.comments
        // Example: 7 replies, collapsed, show the first 5 with the expand label counting 7.
        // Expanded, all 7 show with the collapse label. With exactly 5 replies the control stays
        // hidden.
        val isExpanded = expandedItemIds.contains(item.id)
        val visibleReplies = if (isExpanded) {
            replies
        } else {
            replies.take(DEFAULT_REPLY_COUNT)
        }

        // Restores the highlight from adapter state. It falls back to -1 when this moment has
        // none, which also clears a highlight left over from the holder's previous moment.
        holder.replyAdapter.setActivatedPosition(activatedReplyPositions[item.id] ?: -1)
        // Listeners are reinstalled on every bind because they capture this moment's item.
        holder.replyAdapter.setOnItemClickListener { adapter, view, position ->
            onReplyClick(holder, this, item, adapter, view, position)
        }
        holder.replyAdapter.setOnItemLongClickListener { adapter, view, position ->
            onReplyLongClick(holder, this, item, adapter, view, position)
        }
        holder.replyAdapter.submitList(visibleReplies)
        holder.binding.recyclerViewReply.isVisible = replies.isNotEmpty()
        holder.binding.tvClickExpend.isVisible = replies.size > DEFAULT_REPLY_COUNT
        holder.binding.tvClickExpend.text = if (isExpanded) {
            "收起回复"
        } else {
            "展开${replies.size}条回复"
        }
        // 结尾图标的 level 随展开状态切换
        holder.binding.tvClickExpend.compoundDrawablesRelative[2]?.level =
            if (isExpanded) {
                10000
            } else {
                0
            }
        // The closure keeps the isExpanded value from this bind. onExpandClick flips it and calls
        // bindReplies directly, which installs a fresh closure with the new state without
        // notifying the outer adapter.
        holder.binding.tvClickExpend.setOnClickListener { view ->
            onExpandClick(isExpanded, this, item, holder, view)
        }
    }

    private fun onExpandClick(
        isExpanded: Boolean,
        adapter: CircleFriendNormalAdapter,
        item: ItemComment,
        holder: MyViewHolder,
        view: View
    ) {
        if (isExpanded) {
            adapter.expandedItemIds.remove(item.id)
        } else {
            adapter.expandedItemIds.add(item.id)
        }
        adapter.bindReplies(holder, item)
    }

    private fun onReplyClick(
        holder: MyViewHolder,
        adapter: CircleFriendNormalAdapter,
        item: ItemComment,
        adapter2: BaseQuickAdapter<Comment, *>,
        view: View,
        replyPosition: Int
    ) {
        val reply = adapter2.getItem(replyPosition) as? Comment ?: return
        // NO_POSITION means the holder is not bound to an adapter position, for example during
        // removal, so the click is dropped.
        val momentPosition = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
            ?: return
        adapter.onReplyItemClickListener?.invoke(item, reply, momentPosition, replyPosition)
    }

    private fun onReplyLongClick(
        holder: MyViewHolder,
        adapter: CircleFriendNormalAdapter,
        item: ItemComment,
        adapter2: BaseQuickAdapter<Comment, *>,
        view: View,
        replyPosition: Int
    ): Boolean {
        val reply = adapter2.getItem(replyPosition) as? Comment ?: return false
        val momentPosition = holder.bindingAdapterPosition
            .takeIf { it != RecyclerView.NO_POSITION } ?: return false
        // Without a listener the long press is not consumed and no highlight is stored.
        val listener = adapter.onReplyItemLongClickListener ?: return false
        // Stored by moment id so a later rebind restores it. setActivatedPosition then refreshes
        // both the old and the new reply rows.
        adapter.activatedReplyPositions[item.id] = replyPosition
        holder.replyAdapter.setActivatedPosition(replyPosition)
        listener.invoke(item, reply, momentPosition, replyPosition)
        return true
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterNoramlCircleFriendBinding
        = AdapterNoramlCircleFriendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder keeps its nested adapters for its whole life, and binds only swap their
         * lists.
         */
        val peopleAdapter = CircleFriendPeopleAdapter()
        val replyAdapter = CircleFriendReplyAdapter()

        init {
            val flexboxLayoutManager =
                FlexboxLayoutManager(parent.context)
            flexboxLayoutManager.setFlexDirection(0)
            flexboxLayoutManager.setFlexWrap(1)
            binding.recyclerViewPeople.setLayoutManager(flexboxLayoutManager)
            //人
            binding.recyclerViewPeople.setAdapter(peopleAdapter)
            // Item animators are off so frequent list swaps and highlight refreshes redraw without
            // animation.
            binding.recyclerViewPeople.setItemAnimator(null)
            //回复
            binding.recyclerViewReply.setAdapter(replyAdapter)
            binding.recyclerViewReply.setItemAnimator(null)
        }
    }

}
