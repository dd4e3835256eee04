/*
 * Binds one ItemDisCuss per row: avatar through Glide, nickname, contents, a relative time with
 * province, like and reply counts, the like icon, and a marker and name colour for entries flagged
 * is_mine. A plain bind runs fullBind. A bind carrying a payload can rewrite only the like views
 * or only the reply count, keyed by the two companion constants.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterFragmentDetailDiscussBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.ItemDisCuss
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

class DetailDiscussFragmentAdapter :
    BaseQuickAdapter<ItemDisCuss, DetailDiscussFragmentAdapter.MyViewHolder>() {

    /**
     * Rewrites every view in the row, and each flag sets both its true and false branch, so a
     * recycled holder never keeps the previous row's icon, badge visibility or name colour.
     */
    private fun fullBind(holder: MyViewHolder, cuss: ItemDisCuss?) {
        Glide.with(holder.itemView.context)
            .load(cuss?.avatar)
            .into(holder.binding.ivAvatar)
        holder.binding.tvUserName.text = cuss?.nickname
        holder.binding.tvContent.text = cuss?.contents
        val province = cuss?.province
        // created_at is read as seconds and multiplied to milliseconds, e.g. 60 becomes 60000; the
        // item and its created_at must be non-null here, since `!!` throws otherwise.
        val time = TimeUtils.getFriendlyTime(cuss?.created_at!!.toLong() * 1000)
        // A null or empty province falls back to the fixed text 未知, so the time is always followed
        // by a location part.
        holder.binding.tvTime.text = if (!province.isNullOrEmpty()) {
            "$time · $province"
        } else {
            "$time · 未知"
        }

        holder.binding.tvLikeCount.text = cuss?.like_count.toString()
        holder.binding.tvCommentCount.text = cuss?.reply_count.toString()

        val ivLike = holder.binding.ivLike
        if (cuss?.is_liked == true) {
            ivLike.setImageResource(R.mipmap.discuss_like_blue)
        } else {
            ivLike.setImageResource(R.mipmap.discuss_like)
        }

        val tvMine = holder.binding.tvMine
        if (cuss?.is_mine == true) {
            tvMine.visibility = View.VISIBLE
            holder.binding.tvUserName.setTextColor(Color.parseColor("#76C6FA"))
        } else {
            tvMine.visibility = View.GONE
            holder.binding.tvUserName.setTextColor(Color.parseColor("#EFEFEF"))
        }
    }

    /**
     * Touches only the like icon and like count, so a like change leaves avatar, text and time in
     * place and does not reload the image.
     */
    private fun fullBindLike(holder: MyViewHolder, cuss: ItemDisCuss?) {
        val ivLike = holder.binding.ivLike
        if (cuss?.is_liked == true) {
            ivLike.setImageResource(R.mipmap.discuss_like_blue)
        } else {
            ivLike.setImageResource(R.mipmap.discuss_like)
        }

        holder.binding.tvLikeCount.text = cuss?.like_count.toString()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: ItemDisCuss?) {
        fullBind(holder, item)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: ItemDisCuss?,
        payloads: List<Any>
    ) {
        // Like takes precedence: a payload list holding both keys rebinds only the like views, and
        // an empty or unmatched list falls through to a full bind.
        if (payloads.contains(LIKE_STATUS)) {
            fullBindLike(holder, item)
        } else if (payloads.contains(REPLY_COUNT_STATUS)) {
            fullBindReplyCount(holder, item)
        } else {
            fullBind(holder, item)
        }
    }

    private fun fullBindReplyCount(holder: MyViewHolder, item: ItemDisCuss?) {
        holder.binding.tvCommentCount.text = item?.reply_count.toString()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterFragmentDetailDiscussBinding = AdapterFragmentDetailDiscussBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Payload keys, compared by value against the payload list in onBindViewHolder.
     */
    companion object {
        const val LIKE_STATUS = 1
        const val REPLY_COUNT_STATUS = 2
    }
}
