/*
 * Binds a list of ItemEmojis to recycled rows, each showing the emoji's name and a preview image
 * that Glide loads from prev_url. ViewHolder inflates the row layout against the parent without
 * attaching it, and onBindViewHolder fills the row in.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterChatEmojiItemBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemEmojis

import com.chad.library.adapter4.BaseQuickAdapter

class ChatEmojiAdapter : BaseQuickAdapter<ItemEmojis, ChatEmojiAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, bean: ItemEmojis?) {
        // A null item leaves the row untouched, so it keeps whatever an earlier bind put there.
        if (bean == null) return
        holder.binding.tvEmojiName.text = bean.name
        Glide.with(holder.itemView).load(bean.prev_url).into(holder.binding.ivEmoji)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: AdapterChatEmojiItemBinding = AdapterChatEmojiItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
