/*
 * Binds feed items: author, content, time, location, like and comment counts, an optional image, a
 * wrapping list of people who liked it and a reply list cut to eight until expanded. Expansion and
 * the long-pressed reply are kept in the adapter, keyed by item id, so they survive view
 * recycling. A LIKE_STATUS payload refreshes only the like views, and every other bind redraws the
 * whole row. appendReply and updateReplyReportStatus build copied items and swap them in with set,
 * which triggers the rebind.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterNoramlCircleFriendBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.Comment
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

class UserCircleFriendNormalAdapter : BaseQuickAdapter<ItemComment, UserCircleFriendNormalAdapter.MyViewHolder>() {
    companion object {
        /**
         * A payload value. When a payload list contains it, the row rebinds only its like icon,
         * like count and people list.
         */
        const val LIKE_STATUS = 1
        /**
         * Number of replies shown while an item is collapsed. With 11 replies, 8 are shown and the
         * toggle's label carries the remaining 3.
         */
        private const val DEFAULT_REPLY_COUNT = 8
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterNoramlCircleFriendBinding = AdapterNoramlCircleFriendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder has its own child adapters, so bindReplies must reset their listeners and
         * highlight on every bind.
         */
        val peopleAdapter = CircleFriendPeopleAdapter()
        val replyAdapter = CircleFriendReplyAdapter()

        init {
            // FlexboxLayoutManager with direction 0 (row) and wrap 1 lays out liked people left to
            // right and wraps them onto new lines.
            binding.recyclerViewPeople.layoutManager = FlexboxLayoutManager(parent.context).apply {
                setFlexDirection(0)
                setFlexWrap(1)
            }
            binding.recyclerViewPeople.adapter = peopleAdapter
            // Both lists are resubmitted on every bind, and with the animators removed those
            // updates run without change animations.
            binding.recyclerViewPeople.itemAnimator = null
            binding.recyclerViewReply.adapter = replyAdapter
            binding.recyclerViewReply.itemAnimator = null
        }
    }

    /**
     * Ids of items whose full reply list is shown. Keying by id keeps the state with the item when
     * positions shift. appendReply adds ids, and only collapseAllReplies clears them all.
     */
    private val expandedItemIds = linkedSetOf<String>()

    /**
     * Maps an item id to the reply index that was long-pressed. An item without an entry binds
     * with NO_POSITION, which means no highlight.
     */
    private val activatedReplyPositions = linkedMapOf<String, Int>()

    /**
     * Arguments are the item, the reply, the item's adapter position and the reply's index within
     * the visible reply list.
     */
    var onReplyItemClickListener: ((ItemComment, Comment, Int, Int) -> Unit)? = null
    var onReplyItemLongClickListener: ((ItemComment, Comment, Int, Int) -> Unit)? = null

    /** The screens set the two reply listeners in call form. */
    @JvmName("setReplyItemClickListener")
    fun setOnReplyItemClickListener(listener: (ItemComment, Comment, Int, Int) -> Unit) { onReplyItemClickListener = listener }

    @JvmName("setReplyItemLongClickListener")
    fun setOnReplyItemLongClickListener(listener: (ItemComment, Comment, Int, Int) -> Unit) { onReplyItemLongClickListener = listener }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        return MyViewHolder(
            parent = parent
        )
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: ItemComment?,
    ) {
        fullBind(holder, item)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: ItemComment?,
        payloads: List<Any>
    ) {
        // Any payload list containing LIKE_STATUS takes the like-only path, even if it also holds
        // other payloads. All other lists, empty ones included, get a full bind.
        if (payloads.contains(LIKE_STATUS)) {
            fullBindLike(holder, item)
        } else {
            fullBind(holder, item)
        }
    }

    private fun fullBind(holder: MyViewHolder, itemComment: ItemComment?) {
        // For a null item, the child lists are emptied and the people and reply sections are
        // hidden. Other views keep whatever they last showed.
        if (itemComment == null) {
            holder.peopleAdapter.submitList(emptyList())
            with(holder.binding) {
                recyclerViewPeople.isVisible = false
                viewPeopleDivider.isVisible = false
                holder.replyAdapter.submitList(emptyList())
                recyclerViewReply.isVisible = false
                tvClickExpend.isVisible = false
                llPeopleParent.isVisible = false
            }
            return
        }
        bindLikedPeople(holder, itemComment)
        bindReplies(holder, itemComment)
        with(holder.binding) {
            llPeopleParent.isVisible = itemComment.likes.isNotEmpty() || itemComment.comments.isNotEmpty()
            tvContent.text = itemComment.content
            itemComment.author.apply {
                Glide.with(context)
                    .load(this.avatar)
                    .circleCrop().into(ivHead)
                tvNick.text = this.name
            }
            // published_at is multiplied by 1000 to turn seconds into milliseconds, so
            // 1,700,000,000 becomes 1,700,000,000,000.
            tvTime.text = TimeUtils.formatDiaryDate( itemComment.published_at * 1000)
            tvLocation.apply {
                val location = itemComment.location
                if (location.isNullOrBlank()) {
                    isVisible = false
                } else {
                    isVisible = true
                    text = location
                }
            }
            tvLikeCount.text = itemComment.like_count.toString()
            tvCommentCount.text = itemComment.comment_count.toString()
            ivLike.apply {
                // Only liked == 0 shows the not-liked icon, and any other value shows the liked
                // icon.
                if (itemComment.liked == 0) {
                    setImageResource(R.mipmap.circle_friend_like_no)
                } else {
                    setImageResource(R.mipmap.circle_friend_like)
                }
            }
            tvLikeCount.text = itemComment.like_count.toString()
            ivCircleHead.apply {
                itemComment.image_url.let {
                    if (it.isNullOrBlank()) {
                        isVisible = false
                    } else {
                        isVisible = true
                        Glide.with(this@UserCircleFriendNormalAdapter.context)
                            .load(it)
                            .into(ivCircleHead)
                    }
                }
            }
        }
    }
    private fun bindLikedPeople(holder: MyViewHolder, itemComment: ItemComment?) {
        val likes = itemComment?.likes
        val comments = itemComment?.comments
        holder.peopleAdapter.submitList(likes)
        with(holder.binding) {
            // The divider between people and replies shows only when both lists are non-empty. The
            // people parent shows when either list is non-empty.
            recyclerViewPeople.isVisible = likes!!.size != 0
            viewPeopleDivider.isVisible = likes.isNotEmpty()
                    && comments!!.isNotEmpty()
            llPeopleParent.isVisible = likes.isNotEmpty() || comments!!.isNotEmpty()
        }
    }

    private fun bindReplies(holder: MyViewHolder, itemComment: ItemComment) {
        val replies = itemComment.comments
        // Expansion is read from expandedItemIds and not from the view, so a recycled holder shows
        // each item's own state.
        val isExpanded = expandedItemIds.contains(itemComment.id)
        val visibleReplies = if (isExpanded) replies else replies.take(DEFAULT_REPLY_COUNT)
        // Restores a long-press highlight stored for this item, if one exists.
        holder.replyAdapter.setActivatedPosition(activatedReplyPositions[itemComment.id] ?: RecyclerView.NO_POSITION)
        // The listeners capture this item, so they are installed again on every bind. The holder
        // position is read at click time, and the click is dropped if the holder is no longer
        // bound.
        holder.replyAdapter.setOnItemClickListener { adapter, _, position ->
            val reply = adapter.getItem(position) ?: return@setOnItemClickListener
            val bindingAdapterPosition = holder.bindingAdapterPosition
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onReplyItemClickListener?.invoke(itemComment, reply, bindingAdapterPosition, position)
            }
        }
        holder.replyAdapter.setOnItemLongClickListener { adapter, _, position ->
            val reply = adapter.getItem(position) ?: return@setOnItemLongClickListener false
            val bindingAdapterPosition = holder.bindingAdapterPosition
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return@setOnItemLongClickListener false
            }
            // With no long-press listener set, the method returns false, so the press is not
            // consumed and no highlight is stored.
            val listener = onReplyItemLongClickListener ?: return@setOnItemLongClickListener false
            // Remember the highlighted reply so it survives rebinding
            activatedReplyPositions[itemComment.id] = position
            holder.replyAdapter.setActivatedPosition(position)
            listener.invoke(itemComment, reply, bindingAdapterPosition, position)
            true
        }
        holder.replyAdapter.submitList(visibleReplies)

        with(holder.binding) {
            recyclerViewReply.isVisible = replies.isEmpty() == false
            // The toggle shows only with more than eight replies. Expanded, it shows a fixed
            // label; collapsed, its label embeds replies.size minus 8, so 12 replies give 4.
            tvClickExpend.isVisible = replies.size > DEFAULT_REPLY_COUNT
            tvClickExpend.text = when {
                isExpanded -> "\u6536\u8d77"
                else -> "\u5c55\u5f00${replies.size - DEFAULT_REPLY_COUNT}\u6761\u56de\u590d"
            }
            tvClickExpend.setTextColor(Color.parseColor(if (isExpanded) "#61B3DC" else "#777777")) // 设置颜色
            // Index 2 of the relative drawables is the end drawable. mutate() gives it its own
            // state, so the tint and level set here stay on this view.
            val arrowDrawable = tvClickExpend.compoundDrawablesRelative[2]?.mutate()
            if (arrowDrawable != null) {
                androidx.core.graphics.drawable.DrawableCompat.setTintList(arrowDrawable, ColorStateList.valueOf(ContextCompat.getColor(holder.itemView.context, if (isExpanded) R.color.color_61B3DC else R.color.color_777)))
                // The level is the maximum, 10000, when the item is expanded and 0 when it is
                // collapsed.
                arrowDrawable.level = if (isExpanded) 10000 else 0
                // Puts the tinted arrow back at the end and keeps the start drawable. The top and
                // bottom drawables are cleared.
                tvClickExpend.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    tvClickExpend.compoundDrawablesRelative[0],
                    null, // top
                    arrowDrawable,
                    null   // bottom
                )
            }
            // isExpanded is captured from this bind. A click flips the stored state and rebinds
            // just this holder directly, which installs a listener with the new value.
            tvClickExpend.setOnClickListener {
                if (isExpanded) {
                    expandedItemIds.remove(itemComment.id)
                } else {
                    expandedItemIds.add(itemComment.id)
                }
                bindReplies(holder, itemComment)
            }
        }
    }

    /**
     * Clears all expansion and highlights, then rebinds every row. It returns early when nothing
     * is stored, which avoids a needless full refresh.
     */
    fun collapseAllReplies() {
        if (expandedItemIds.isEmpty() && activatedReplyPositions.isEmpty()) {
            return
        }
        expandedItemIds.clear()
        activatedReplyPositions.clear()
        notifyDataSetChanged()
    }

    /**
     * Removes the highlight for the item at position and rebinds that row, but only if a highlight
     * was stored.
     */
    fun clearReplyItemLongPress(position: Int) {
        val itemComment = getItem(position) ?: return
        if (activatedReplyPositions.remove(itemComment.id) != null) {
            notifyItemChanged(position)
        }
    }

    /**
     * Returns false if no item has momentId. Otherwise the reply is appended to a copy of the
     * list, comment_count rises by one and the copied item replaces the old one through set.
     */
    fun appendReply(momentId: String, reply: Comment): Boolean {
        val position = items.indexOfFirst { it.id == momentId }
        if (position == -1) {
            return false
        }
        val target = items[position]
        val updatedReplies = ArrayList(target.comments).apply {
            add(reply)
        }
        // The item is marked expanded before set triggers the rebind, so the new reply shows even
        // past the eight-reply limit.
        expandedItemIds.add(momentId)
        val updated = run {
            val current = target
            val commentCount = target.comment_count
            val replies = updatedReplies
            current.copy(
                comment_count = commentCount + 1,
                comments = replies
            )
        }
        set(position, updated)
        return true
    }

    /**
     * Returns false when the moment or the reply id is missing. Otherwise the matching reply is
     * replaced with a copy carrying the new is_report value, and comment_count stays the same.
     */
    fun updateReplyReportStatus(momentId: String, commentId: String, reportStatus: Int): Boolean {
        val position = items.indexOfFirst { it.id == momentId }
        if (position == -1) {
            return false
        }
        val target = items[position]
        val replyIndex = target.comments.indexOfFirst { it.id == commentId }
        if (replyIndex == -1) {
            return false
        }
        val updatedReplies = ArrayList(target.comments).apply {
            this[replyIndex] = this[replyIndex].copy(is_report = reportStatus)
        }
        set(
            position,
            run {
                val current = target
                val replies = updatedReplies
                current.copy(
                    comments = replies
                )
            }
        )
        return true
    }

    /**
     * Like-only refresh for the LIKE_STATUS payload. Content, images and the reply list are left
     * as they are, so expansion and highlight are not redrawn.
     */
    private fun fullBindLike(holder: UserCircleFriendNormalAdapter.MyViewHolder, itemComment: ItemComment?) {
        with(holder.binding) {
            ivLike.apply {
                if (itemComment?.liked == 0) {
                    setImageResource(R.mipmap.circle_friend_like_no)
                } else {
                    setImageResource(R.mipmap.circle_friend_like)
                }
            }
            tvLikeCount.text = itemComment?.like_count.toString()
            bindLikedPeople(holder, itemComment)
        }
    }
}
