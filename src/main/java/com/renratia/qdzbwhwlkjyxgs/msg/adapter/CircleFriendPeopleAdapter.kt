/*
 * Shows the users who liked a moment as a run of names, one per row. A row with actor_type 1 shows
 * a fixed self label instead of the name. The first row carries a leading like icon, and every row
 * except the last ends with a list separator.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterCircleFriendPeopleBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.CommentLike

import com.chad.library.adapter4.BaseQuickAdapter

class CircleFriendPeopleAdapter : BaseQuickAdapter<CommentLike, CircleFriendPeopleAdapter.PeopleViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): PeopleViewHolder {
        return PeopleViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: PeopleViewHolder,
        position: Int,
        item: CommentLike?
    ) {
        val name = when (item?.actor_type) {
            1 -> "我"
            else -> item?.name
        }
        holder.binding.tvName
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (position == 0) {
                R.mipmap.circle_friend_like_list_icon
            } else {
                0
            },
            0, 0, 0
        )
        holder.binding.tvName.text = StringBuilder().let {
            it.append(name)
            // With 3 names, positions 0 and 1 get the separator and position 2 does not.
            if (position < itemCount - 1) {
                it.append('、')
            }
            it
        }.toString()
    }

    class PeopleViewHolder(
        parent: ViewGroup,
        val binding: AdapterCircleFriendPeopleBinding
        = AdapterCircleFriendPeopleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
