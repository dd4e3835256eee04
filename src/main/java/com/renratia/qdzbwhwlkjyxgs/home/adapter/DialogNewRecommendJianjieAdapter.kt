/*
 * Shows CharacterHomeRecommend entries as a shortened name and a circle-cropped avatar, and shows
 * viewCircle and ivMiddleIcon only when the item's selectStatus is true. Selection is read from
 * the item alone, so code that changes selectStatus must rebind the row to refresh it.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogAdapterNewRecommendGroupMemberBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.CharacterHomeRecommend
import com.chad.library.adapter4.BaseQuickAdapter

class DialogNewRecommendJianjieAdapter :
    BaseQuickAdapter<CharacterHomeRecommend, DialogNewRecommendJianjieAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: CharacterHomeRecommend?) {
        // A null item returns early and leaves the row untouched, so a recycled holder keeps
        // whatever it showed before.
        item ?: return
        val viewCircle = holder.binding.viewCircle
        val ivMiddleIcon = holder.binding.ivMiddleIcon
        // Names longer than three characters keep only their first two plus an ellipsis: ABCD
        // becomes AB..., while ABC is shown whole.
        val name = if (item.name.length > 3) item.name.substring(0, 2) + "..." else item.name
        holder.binding.tvTitle.text = name
        Glide.with(holder.itemView.context)
            .load(item.avatar).optionalCircleCrop().into(holder.binding.ivHead)
        // Both branches set visibility, so a recycled holder does not carry over a previous row's
        // selected look.
        if (item.selectStatus) {
            viewCircle.visibility = View.VISIBLE
            ivMiddleIcon.visibility = View.VISIBLE
        } else {
            viewCircle.visibility = View.GONE
            ivMiddleIcon.visibility = View.GONE
        }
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
        val binding: DialogAdapterNewRecommendGroupMemberBinding = DialogAdapterNewRecommendGroupMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
