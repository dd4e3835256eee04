/*
 * Binds limited-time task rows: a title, a subtitle, a plus-prefixed reward amount, an action
 * label and a Glide-loaded icon. The status picks the status image and the action text color. Rows
 * are independent, and BaseQuickAdapter hands each item to onBindViewHolder.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterNewLimitedTaskBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.LimitedTask
import com.chad.library.adapter4.BaseQuickAdapter

class NewLimitedTaskAdapter : BaseQuickAdapter<LimitedTask, NewLimitedTaskAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: AdapterNewLimitedTaskBinding = AdapterNewLimitedTaskBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: LimitedTask?) {
        /**
         * A null item returns before any view is touched.
         */
        if (item == null) {
            return
        }
        holder.binding.apply {
            tvTitle.text = item.title
            tvSubTitle.text = item.sub_title
            // The reward number is appended to a plus sign, e.g. num 50 shows "+50".
            tvReward.text = "+" + item.reward?.num
            tvAction.text = item.button_text

            Glide.with(holder.itemView.context).load(item.icon).into(ivIcon)

            // Only status 3 gets the done image and the faded action text. Every other status,
            // including 0 or unknown codes, uses the default image and dark text.
            when (item.status) {
                 3 -> {
                     ivStatus.setImageResource(R.mipmap.limit_done_time_done)
                     tvAction.setTextColor(Color.parseColor("#80FFFFFF"))
                }
                 else -> {
                     ivStatus.setImageResource(R.mipmap.limit_done)
                     tvAction.setTextColor(Color.parseColor("#2B2B2B"))
                }
            }
        }
    }
}
