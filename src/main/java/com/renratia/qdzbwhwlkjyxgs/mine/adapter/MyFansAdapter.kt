/*
 * Binds follower rows: each ItemFans fills a name, a Glide-loaded avatar, a follow-state label and
 * a formatted follow date in an AdapterFollowListBinding row. BaseQuickAdapter calls
 * onCreateViewHolder to inflate a row and onBindViewHolder for each visible position.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterFollowListBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemFans
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

class MyFansAdapter : BaseQuickAdapter<ItemFans, MyFansAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: AdapterFollowListBinding = AdapterFollowListBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: ItemFans?) {
        holder.binding.tvTitle.text = item?.name
        Glide.with(holder.itemView.context).load(item?.avatar).into(holder.binding.ivHead)
        val isFollow = item?.is_follow
        /**
         * is_follow picks the label: 0 for not followed, 1 for followed, 2 for mutual follow.
         */
        if (isFollow == 0) {
            holder.binding.tvStatus.text = "关注"
        } else if (isFollow == 1) {
            holder.binding.tvStatus.text = "已关注"
        } else if (isFollow == 2) {
            holder.binding.tvStatus.text = "互相关注"
        }
        if (item != null) {
            // followed_at is multiplied by 1000 before formatting, e.g. 1700000000 becomes
            // 1700000000000.
            holder.binding.tvTime.text = TimeUtils.formatYMD(item.followed_at * 1000)
        }
    }


}
