/*
 * Renders each Reply as a discussion row showing the avatar, the time and province, the content,
 * the like state and an optional "replying to" name. A plain bind runs fullBind. A payload bind
 * that carries LIKE_STATUS runs fullBindLike instead, which resets only the like icon and count
 * and leaves the avatar, text and names as they are. Both paths first recompute the divider,
 * because its visibility depends on the row's position in the list rather than on the item.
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
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterDiscussMainBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.Reply
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

class DiscussMainAdapter : BaseQuickAdapter<Reply, DiscussMainAdapter.MyViewHolder>() {

    /**
     * Only the last row hides its divider. For example, with 3 items, position 2 gets GONE and
     * positions 0 and 1 get VISIBLE.
     */
    private fun bindLineVisibility(holder: MyViewHolder, position: Int) {
        holder.binding.viewLine.visibility = if (position == items.lastIndex) View.GONE else View.VISIBLE
    }

    private fun fullBind(holder: MyViewHolder, item: Reply?) {
        Glide.with(holder.itemView.context)
            .load(item?.avatar)
            .into(holder.binding.ivAvatar)
        val province = item?.province
        // created_at is multiplied by 1000 before formatting. For example, a stored 1700000000 is
        // passed as 1700000000000.
        val time = TimeUtils.getFriendlyTime(item?.created_at!! * 1000)
        // The time and province are joined with " · ". When the province is null or empty, "未知" is
        // used in its place.
        holder.binding.tvTime.text = if (!province.isNullOrEmpty()) "$time · $province" else "$time · 未知"
        holder.binding.tvContent.text = item?.contents
        // The blue icon is used only when is_liked is exactly true. Both false and null give the
        // plain icon.
        if (item?.is_liked == true) {
            holder.binding.ivLike.setImageResource(R.mipmap.discuss_like_blue)
        } else {
            holder.binding.ivLike.setImageResource(R.mipmap.discuss_like)
        }
        holder.binding.tvLikeCount.text = item?.like_count.toString()

        // 显示逻辑
        val upName = item?.nickname
        val downName = item?.reply_to_nickname
        val isMine = item?.is_mine

        // The reply-to header appears only when reply_to_nickname is non-empty and differs from
        // nickname, so a reply to one's own name renders as a plain reply. Inside the header,
        // isMine moves the highlight colour and the marker between the two names. If true, the
        // author name is highlighted and tvMineOne is shown. Otherwise tvHFNickName is highlighted
        // and tvMineTwo is shown.
        if (!downName.isNullOrEmpty() && upName != downName) {
            holder.binding.tvHFLabel.visibility = View.VISIBLE
            holder.binding.clUserName.visibility = View.VISIBLE
            holder.binding.tvHFNickName.text = downName
            // 自己的回复：用户名高亮并显示“我”标记
            if (isMine == true) {
                holder.binding.tvUserName.setTextColor(Color.parseColor("#76C6FA"))
                holder.binding.tvMineOne.visibility = View.VISIBLE
                holder.binding.tvHFNickName.setTextColor(Color.parseColor("#EFEFEF"))
                holder.binding.tvMineTwo.visibility = View.GONE
            } else {
                holder.binding.tvUserName.setTextColor(Color.parseColor("#EFEFEF"))
                holder.binding.tvMineOne.visibility = View.GONE
                holder.binding.tvHFNickName.setTextColor(Color.parseColor("#76C6FA"))
                holder.binding.tvMineTwo.visibility = View.VISIBLE
            }
        } else {
            // Every branch sets both the colour and the marker visibility. Recycled holders would
            // otherwise keep the previous row's styling.
            holder.binding.tvHFLabel.visibility = View.GONE
            holder.binding.clUserName.visibility = View.GONE
            // 自己的回复：用户名高亮并显示“我”标记
            if (isMine == true) {
                holder.binding.tvUserName.setTextColor(Color.parseColor("#76C6FA"))
                holder.binding.tvMineOne.visibility = View.VISIBLE
            } else {
                holder.binding.tvUserName.setTextColor(Color.parseColor("#EFEFEF"))
                holder.binding.tvMineOne.visibility = View.GONE
            }
        }
        holder.binding.tvUserName.text = upName
    }

    /**
     * This repeats the like part of fullBind. Any change to how likes are shown must be made in
     * both places so that partial and full binds match.
     */
    private fun fullBindLike(holder: MyViewHolder, item: Reply?) {
        if (item?.is_liked == true) {
            holder.binding.ivLike.setImageResource(R.mipmap.discuss_like_blue)
        } else {
            holder.binding.ivLike.setImageResource(R.mipmap.discuss_like)
        }
        holder.binding.tvLikeCount.text = item?.like_count.toString()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: Reply?) {
        bindLineVisibility(holder, position)
        fullBind(holder, item)
    }

    /**
     * If any payload entry equals LIKE_STATUS, only the like views are refreshed. An empty
     * payload, or one without that value, falls back to a full bind.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: Reply?, payload: List<Any>) {
        bindLineVisibility(holder, position)
        if (payload.contains(LIKE_STATUS)) {
            fullBindLike(holder, item)
        } else {
            fullBind(holder, item)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The binding is inflated against the parent without attaching, so the root gets layout params
     * from the parent.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterDiscussMainBinding = AdapterDiscussMainBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * This payload marker is compared by equality in the payload list. DiscussMainTopAdapter
         * also uses the value 1, but each adapter checks only its own constant.
         */
        const val LIKE_STATUS = 1
    }
}
