/*
 * Binds group member rows: each row loads the member's avatar into ivHead with Glide and shows the
 * member's title. It shares the AdapterGroupMemberBinding layout with
 * CreateGroupMemberFootAdapter.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterGroupMemberBinding
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.MyGroupMemberBean
import com.chad.library.adapter4.BaseQuickAdapter

class CreateGroupMemberAdapter : BaseQuickAdapter<MyGroupMemberBean, CreateGroupMemberAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: AdapterGroupMemberBinding =
            AdapterGroupMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, bean: MyGroupMemberBean?) {
        // A null bean passes a null model to Glide and sets a null title, so the row still binds
        // instead of returning early. ivDelete and tvEdit are left as the layout defines them.
        Glide.with(holder.itemView.context)
            .load(bean?.avatar)
            .into(holder.binding.ivHead)
        holder.binding.tvTitle.text = bean?.title

    }
}
