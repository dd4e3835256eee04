/*
 * Fills follow-list rows from ItemFollow values: a name, an avatar loaded by Glide into ivHead, a
 * status label picked from is_following, and a follow date formatted through TimeUtils. Safe calls
 * let a null item pass through without throwing.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterFollowListBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemFollow
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils

import com.chad.library.adapter4.BaseQuickAdapter

class FollowListAdapter : BaseQuickAdapter<ItemFollow, FollowListAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, follow: ItemFollow?) {

        holder.binding.tvTitle.text = follow?.name

        Glide.with(holder.itemView.context).load(follow?.avatar)
            .into(holder.binding.ivHead)


        // 0, 1 and 2 map to the three labels; any other value, or a null item, sets no label.
        when(follow?.is_following){
            0->{
                holder.binding.tvStatus.text="关注"
            }
            1->{
                holder.binding.tvStatus.text="已关注"
            }
            2->{
                holder.binding.tvStatus.text="互相关注"
            }
        }
        //格式化成时间
        follow?.let {
            // followed_at is multiplied by 1000 before formatting, e.g. 1700000000 becomes
            // 1700000000000, so the field is read as seconds and formatYMD receives milliseconds.
            holder.binding.tvTime.text = TimeUtils.formatYMD(it.followed_at*1000)
        }


    }

    class VH(
        parent: ViewGroup,
        val binding: AdapterFollowListBinding = AdapterFollowListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
