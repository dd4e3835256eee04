/*
 * Fills a list of member rows by writing each ItemMember's content string into the row's single
 * text view. The holder inflates its binding from the parent, so creating a row needs nothing
 * else.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterMemberBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemMember
import com.chad.library.adapter4.BaseQuickAdapter

class MemberAdapter :BaseQuickAdapter<ItemMember,MemberAdapter.ViewHolder>(){
    class ViewHolder(parent: ViewGroup, val binding: AdapterMemberBinding = AdapterMemberBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root)
     override fun onBindViewHolder(holder: ViewHolder, position: Int, data: ItemMember?) {
          /**
           * For a null item the safe call passes null, which TextView shows as empty text.
           */
          holder.binding.tvContent.text=data?.content

      }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }
}
