/*
 * RecyclerView adapter that shows Reply items, each with a circular avatar, text, date, like state
 * and user names. A full bind draws all of these and calls the like binder along the way, while a
 * payload bind carrying LIKE_STATUS calls only the like binder, so a like toggle can refresh one
 * row cheaply. Both binders return early on a null item.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterRecommendReplayUserBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.Reply
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

class AdapterRecommendReplayUser : BaseQuickAdapter<Reply, AdapterRecommendReplayUser.MyViewHolder>() {

    /**
     * The default binding argument inflates the row layout from the parent's context without
     * attaching it, and its root becomes the holder's itemView.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterRecommendReplayUserBinding = AdapterRecommendReplayUserBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: Reply?) {
        bindData(holder, item)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: Reply?,
        payloads: List<Any>
    ) {
        // A LIKE_STATUS payload rebinds only the like icon and count, leaving avatar, text and
        // names as they are. Any other payload list does a full bind.
        if (payloads.contains(LIKE_STATUS)) {
            bindLikeData(holder, item)
        } else {
            bindData(holder, item)
        }
    }

    private fun bindData(holder: MyViewHolder, item: Reply?) {
        if (item == null) return
        // Glide
        Glide.with(holder.itemView.context)
            .load(item.avatar)
            .circleCrop()
            .into(holder.binding.ivHead)
        holder.binding.tvContent.text = item.contents
        // toLong runs before the multiply, so a value such as 1700000000 becomes 1700000000000
        // without Int overflow before it is formatted.
        holder.binding.tvTime.text = TimeUtils.formatYMD(item.created_at.toLong() * 1000)

        bindLikeData(holder, item)

        val nickName = item.nickname
        val replyNickName = item.reply_to_nickname
        val isMine = item.is_mine
        with(holder.binding) {
            tvUserName.text = nickName
            // The reply-target line shows only when reply_to_nickname is non-empty and differs
            // from the author's name; a reply from A to A falls to the else branch.
            if (!TextUtils.isEmpty(replyNickName) && nickName != replyNickName) {
                tvHFLabel.visibility = View.VISIBLE
                clUserName.visibility = View.VISIBLE
                tvHFNickName.text = replyNickName
                // Exactly one of the two mine markers is visible in this branch, chosen by
                // is_mine.
                if (isMine) {
                    tvMineOne.visibility = View.VISIBLE
                    tvMineTwo.visibility = View.GONE
                } else {
                    tvMineOne.visibility = View.GONE
                    tvMineTwo.visibility = View.VISIBLE
                }

            } else {
                tvHFLabel.visibility = View.GONE
                clUserName.visibility = View.GONE
                if (isMine) {
                    tvMineOne.visibility = View.VISIBLE
                } else {
                    tvMineOne.visibility = View.GONE
                }
            }
        }
    }

    private fun bindLikeData(holder: MyViewHolder, item: Reply?) {
        if (item == null) return
        val isLiked = item.is_liked
        val likeCount = item.like_count

        // The icon switches between the liked and unliked mipmaps, and the count is shown as the
        // plain number, so 12 likes reads 12.
        holder.binding.tvLikeCount.also {
            val ivLike = holder.binding.ivLike
            if (isLiked) {
                ivLike.setImageResource(R.mipmap.new_recommed_second_red_like)
            } else {
                ivLike.setImageResource(R.mipmap.new_recommed_second_red_unlike)
            }
            it.text = likeCount.toString()
        }
    }

    companion object {
        /**
         * The payload that rebinds only the like icon and count.
         */
        const val LIKE_STATUS = 1
    }
}
