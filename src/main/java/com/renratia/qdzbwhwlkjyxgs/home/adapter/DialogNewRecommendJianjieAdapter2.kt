/*
 * Binds the same CharacterHomeRecommend items and layout as DialogNewRecommendJianjieAdapter, but
 * writes only name and avatar. It never touches selection views, so its rows do not reflect
 * selectStatus.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogAdapterNewRecommendGroupMemberBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.CharacterHomeRecommend
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 只显示
 */
class DialogNewRecommendJianjieAdapter2 :
    BaseQuickAdapter<CharacterHomeRecommend, DialogNewRecommendJianjieAdapter2.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: CharacterHomeRecommend?) {
        // A null item returns early and leaves the holder's previous content in place.
        item ?: return
        // Same shortening rule as the selectable adapter: more than three characters keeps two
        // plus an ellipsis, e.g. ABCDE shows as AB...
        val name = if (item.name.length > 3) item.name.substring(0, 2) + "..." else item.name
        holder.binding.tvTitle.text = name
        Glide.with(holder.itemView.context)
            .load(item.avatar).optionalCircleCrop().into(holder.binding.ivHead)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * Each holder inflates its own binding, detached from parent, for RecyclerView to attach.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: DialogAdapterNewRecommendGroupMemberBinding = DialogAdapterNewRecommendGroupMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
