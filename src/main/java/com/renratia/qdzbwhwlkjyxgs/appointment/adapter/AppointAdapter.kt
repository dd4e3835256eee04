/*
 * Turns each ItemDatingRecord into a timeline row. The status picks the label text, its background
 * and whether the arrow shows, and a second status check shows or hides the marker image.
 * created_at becomes a two-line date and time, and the row position picks the left line image. All
 * four text views share diaryTypeface, a var, so rows already on screen keep the old font until
 * they are bound again.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.appointment.bean.ItemDatingRecord
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterAppointmentBinding
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

class AppointAdapter(
    var diaryTypeface: Typeface,
) : BaseQuickAdapter<ItemDatingRecord, AppointAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, t: ItemDatingRecord?) {
        val ivArrow = holder.binding.ivArrow
        val ivNew = holder.binding.ivNew
        val tvTime = holder.binding.tvTime
        val tvTitleLabel = holder.binding.tvTitleLabel
        val tvStatus = holder.binding.tvStatus
        val tvContent = holder.binding.tvContent
        tvTime.typeface = diaryTypeface
        tvTitleLabel.typeface = diaryTypeface
        tvStatus.typeface = diaryTypeface
        tvContent.typeface = diaryTypeface
        val ivLeftIcon = holder.binding.ivLeftIcon
        // status 1 means the record is still being generated
        when (t?.status) {
            1 -> {
                tvStatus.setText("正在生成中...")
                tvStatus.setBackgroundResource(R.drawable.yuehui_create_shape_doing)
                ivArrow.visibility = View.GONE
            }

            else -> {
                // Reached for every status except 1, including null, so 0, 2 and unknown values
                // all get this text, this background and a visible arrow.
                tvStatus.setText("已生成")
                tvStatus.setBackgroundResource(R.drawable.yuehui_create_shape)
                ivArrow.visibility = View.VISIBLE
            }
        }
        tvTitleLabel.text = t?.title
        tvContent.text = t?.description
        var created_at = t?.created_at!!
        // The same created_at feeds both formatters: month/day from formatMonthDaySlash on the
        // first line and HH:mm from formatHHmm on the second.
        tvTime.text = "${TimeUtils.formatMonthDaySlash(created_at)}\n${TimeUtils.formatHHmm(created_at)}"
        // Only status 2 shows the marker, so a row with status 0 shows the finished label without
        // it.
        if (t?.status == 2) {
            ivNew.visibility = View.VISIBLE
        } else {
            ivNew.visibility = View.GONE
        }

        // Position 0 gets one left-line image and positions 1 and up get the other, so the first
        // row is drawn differently from the rest.
        if (position == 0) {
            ivLeftIcon.setImageResource(R.mipmap.yuehui_adapter_left_line_top_doing)
        } else {
            ivLeftIcon.setImageResource(R.mipmap.yuehui_adapter_left_line_top_done)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: AdapterAppointmentBinding = AdapterAppointmentBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
