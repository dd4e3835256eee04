/*
 * Shows a list of plain reply strings, one per row, by writing each string into the row's text
 * view. MyViewHolder inflates the row layout for the parent without attaching it.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterChatInspirationReplyBinding

import com.chad.library.adapter4.BaseQuickAdapter

class ChatInspirationReplyAdapter : BaseQuickAdapter<String, ChatInspirationReplyAdapter.MyViewHolder>() {
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: String?) {
        // A null item sets the text to null, which clears the row instead of keeping an earlier
        // value.
        holder.binding.tvContent.text = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterChatInspirationReplyBinding = AdapterChatInspirationReplyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
