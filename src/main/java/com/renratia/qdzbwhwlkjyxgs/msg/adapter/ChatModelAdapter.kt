/*
 * Renders selectable ChatModleBean entries, and each row shows a name, an explanation, a per-round
 * cost, a discount badge and a selected state. The look of a row comes only from the bean's status
 * flag, so whoever changes status must rebind the row before its look updates.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterChatModleBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ChatModleBean

import com.chad.library.adapter4.BaseQuickAdapter

class ChatModelAdapter : BaseQuickAdapter<ChatModleBean, ChatModelAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: ChatModleBean?) {
        holder.binding.tvTitle.text = item?.name
        // The badge shows only when is_discount equals the string "2"; any other value, or a null
        // item, hides it.
        if (item?.is_discount == "2") {
            holder.binding.ivDiscount.visibility = View.VISIBLE
        } else {
            holder.binding.ivDiscount.visibility = View.GONE
        }
        if (item?.status == true) {
            holder.binding.clParent.setBackgroundResource(R.drawable.identity_select_shape)
            holder.binding.ivSelect.visibility = View.VISIBLE
        } else {
            holder.binding.clParent.setBackgroundResource(R.drawable.black_16_shape)
            holder.binding.ivSelect.visibility = View.GONE
        }
        holder.binding.tvDetail.text = item?.explain
        // The cost label is built from num, so a null item or a null num prints the word null
        // inside the label.
        holder.binding.tvNum.text = "每轮对话消耗：${item?.num}金币/极钻"
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    class VH(
        parent: ViewGroup,
        val binding: AdapterChatModleBinding = AdapterChatModleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
