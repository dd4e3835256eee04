/*
 * Binds fixed "add" rows on the member layout AdapterGroupMemberBinding. Each row hides the delete
 * and edit views, shows a static upload image and sets a fixed caption, whatever string item the
 * row holds.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterGroupMemberBinding
import com.chad.library.adapter4.BaseQuickAdapter

class CreateGroupMemberFootAdapter: BaseQuickAdapter<String,CreateGroupMemberFootAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: AdapterGroupMemberBinding =
            AdapterGroupMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return  VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        // The item string is never read, so every row looks the same and the number of items alone
        // decides how many add rows appear.
        holder.binding.ivDelete.visibility=View.GONE
        holder.binding.ivHead.setImageResource(R.mipmap.group_upload_smapl)
        holder.binding.tvTitle.setText("添加")
        holder.binding.tvEdit.visibility=View.GONE

    }
}
