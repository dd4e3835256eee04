/*
 * Binds each DiaryMainTopBean into a diary header row: a circle-cropped avatar loaded through
 * Glide, the title with a fixed suffix, and an update-status line chosen from the entry count. The
 * typeface passed to the constructor is reapplied to four text views on every bind, so a new
 * diaryTypeface reaches a row only when that row is bound again. Each holder inflates its own
 * binding from the parent, so onCreateViewHolder needs nothing else.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterDiaryMainTopBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.DiaryMainTopBean
import com.chad.library.adapter4.BaseQuickAdapter

class DiaryMainTopAdapter(var diaryTypeface:Typeface):BaseQuickAdapter<DiaryMainTopBean,DiaryMainTopAdapter.MyViewHolder>() {

    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterDiaryMainTopBinding = AdapterDiaryMainTopBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, data: DiaryMainTopBean?) {
        val tvTime = holder.binding.tvUpdateTime
        Glide.with(holder.itemView.context)
            .load(data?.avatar)
            .circleCrop()
            .into(holder.binding.ivAvatar)

        holder.binding.tvTitleTwo.text = data?.title+"的日记本"
        holder.binding.tvTitleTwo.typeface = diaryTypeface
        holder.binding.tvLabel.typeface = diaryTypeface
        holder.binding.tvUpdateTime.typeface = diaryTypeface
        holder.binding.tvZXRJ.typeface = diaryTypeface

        /**
         * A null bean counts as zero entries and gets the no-records text. For example,
         * diaryListSize 3 shows 刚刚更新 and 0 shows 暂无日记记录.
         */
        val diaryListSize = data?.diaryListSize ?: 0
        if (diaryListSize > 0){
            tvTime.text = "刚刚更新"
        }else{
            tvTime.text = "暂无日记记录"
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

}
