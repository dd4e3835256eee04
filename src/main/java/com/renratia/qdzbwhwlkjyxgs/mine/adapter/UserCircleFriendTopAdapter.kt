/*
 * Shows a strip of roles, each with a circular avatar and a name drawn in the typeface passed to
 * the constructor. A line view is shown only for roles whose moments count is missing or not above
 * zero.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterUserCircleFriendTopBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.MementRoleTopBean
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * diaryTypeface is a var, so reassigning it affects only rows bound after the change.
 */
class UserCircleFriendTopAdapter(var diaryTypeface: Typeface) : BaseQuickAdapter<MementRoleTopBean, UserCircleFriendTopAdapter.MyViewHolder>() {

    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterUserCircleFriendTopBinding = AdapterUserCircleFriendTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = MyViewHolder(parent)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, bean: MementRoleTopBean?) {
        /**
         * This local shadows the adapter's context, so Glide is tied to the row view's own
         * context.
         */
        val context = holder.itemView.context
        val avatar = bean?.avatar
        val name = bean?.name
        Glide.with(context).load(avatar).circleCrop().into(holder.binding.ivHeadOne)
        holder.binding.tvNickOne.text = name
        val ivLine = holder.binding.ivLine
        /**
         * A null moments value counts as 0, so moments 3 hides the line while null or 0 shows it.
         */
        if ((bean?.moments ?: 0) > 0) {
            ivLine.visibility = View.GONE
        } else {
            ivLine.visibility = View.VISIBLE
        }
        holder.binding.tvNickOne.setTypeface(diaryTypeface)
    }
}
