/*
 * Lists ItemIdentity entries as cards for choosing which identity to use in chat. Each bind sets
 * the name, description, gender label, selection styling and edit icon from the item alone, so the
 * holder keeps no state between binds. The adapter reads selectStatus but never changes it, so the
 * caller updates the items and refreshes the list.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterMyIdentityBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemIdentity

import com.chad.library.adapter4.BaseQuickAdapter

class ChatSelectIdentityAdapter : BaseQuickAdapter<ItemIdentity, ChatSelectIdentityAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ItemIdentity?
    ) {
        holder.binding.tvDefault.text = "当前身份"
        holder.binding.tvTitle.text = item?.name
        // An empty or missing identification, including a null item, falls back to fixed text
        // describing a system-generated initial identity.
        if (item?.identification.isNullOrEmpty()) {
            holder.binding.tvDetail.text = "这是基于您的基础信息生成的系统初始身份"
        } else {
            holder.binding.tvDetail.text = item?.identification
        }
        val sex = item?.gender
        // Gender 1 reads as male and 2 as female; any other value, or null, shows other.
        holder.binding.tvGender.text = when (sex) {
            1 -> "男"
            2 -> "女"
            else -> "其他"
        }
        if (item?.selectStatus == true) {
            holder.binding.clParent.setBackgroundResource(R.drawable.identity_select_shape)
            holder.binding.tvDefault.visibility = View.VISIBLE
        } else {
            holder.binding.clParent.setBackgroundResource(R.drawable.black_16_shape)
            holder.binding.tvDefault.visibility = View.GONE
        }
        // The edit icon is hidden only when is_edit is exactly 1.
        if (item?.is_edit == 1) {
            holder.binding.ivEdit.visibility = View.GONE
        } else {
            holder.binding.ivEdit.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: AdapterMyIdentityBinding = AdapterMyIdentityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
