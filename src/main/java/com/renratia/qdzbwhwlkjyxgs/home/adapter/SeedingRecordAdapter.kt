/*
 * Lists seeding submission records in one typeface from the caller. Each bind sets the title,
 * status text, link and submission time. It then uses the numeric status to choose the wording of
 * the gold line and whether the status label shows.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterSeedingRecordBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.SeedingRecordBean
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * An apiType of 0 titles each row with work_name, and any other value titles it with douyin_id.
 */
class SeedingRecordAdapter(val typeface : Typeface, val apiType : Int) : BaseQuickAdapter<SeedingRecordBean,SeedingRecordAdapter.VH>(){
    class VH(parent: ViewGroup, val binding: AdapterSeedingRecordBinding = AdapterSeedingRecordBinding.inflate(LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, bean: SeedingRecordBean?) {
        if (bean != null) {
            holder.binding.tvGoldNum.typeface = typeface
            holder.binding.tvStatus.typeface = typeface
            holder.binding.tvTitle.typeface = typeface
            holder.binding.tvTime.typeface = typeface
            holder.binding.tvLink.typeface = typeface
            val status = bean.status
            holder.binding.tvTitle.text = if(apiType == 0) bean.work_name else bean.douyin_id
            holder.binding.tvStatus.text = bean.status_text
            holder.binding.tvLink.text = bean.work_link
            holder.binding.tvTime.text = bean.submitted_at
            // Status 1 shows a pending-review notice. Status 2 shows the granted gold, so a
            // reward_gold of 50 puts 50 in the text. Status 3 shows the reject reason after a
            // fixed prefix.
            when (status) {
                1 -> {
                    // Every branch sets visibility, because a recycled row may arrive with the
                    // label hidden by an earlier status 2 record.
                    holder.binding.tvStatus.visibility = View.VISIBLE
                    holder.binding.tvGoldNum.text = "等待审核"
                }
                2 -> {
                    holder.binding.tvStatus.visibility = View.GONE
                    holder.binding.tvGoldNum.text = "已发放${bean.reward_gold}金币"
                }
                3 -> {
                    holder.binding.tvStatus.visibility = View.VISIBLE
                    holder.binding.tvGoldNum.text = "原因：${bean.reject_reason}"
                }
            }
        }
    }
}
