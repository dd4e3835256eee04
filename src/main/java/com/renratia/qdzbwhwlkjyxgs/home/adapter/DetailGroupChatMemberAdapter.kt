/*
 * Shows one Character per row as its nickname plus a circle-cropped avatar loaded by Glide. Each
 * row inflates its own binding in MyViewHolder, and binding only reads the item, so rows share no
 * state.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterDetailGroupChatMemberBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.Character
import com.chad.library.adapter4.BaseQuickAdapter
import com.bumptech.glide.Glide

class DetailGroupChatMemberAdapter :
    BaseQuickAdapter<Character, DetailGroupChatMemberAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, character: Character?) {
        holder.binding.tvTitle.text = character?.nickname

        // A null character is not skipped: its null nickname and null avatar model are passed on
        // to the text view and to Glide.
        Glide.with(holder.itemView.context)
            .load(character?.avatar).optionalCircleCrop().into(holder.binding.ivHead)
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
        val binding: AdapterDetailGroupChatMemberBinding = AdapterDetailGroupChatMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
