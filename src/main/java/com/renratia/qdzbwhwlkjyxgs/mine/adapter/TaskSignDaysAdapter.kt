/*
 * Shows one tile per sign-in day with its reward and a checked or unchecked look chosen from the
 * item's status.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterSignDaysBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.Sign
import com.chad.library.adapter4.BaseQuickAdapter

class TaskSignDaysAdapter : BaseQuickAdapter<Sign, TaskSignDaysAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)


    override fun onBindViewHolder(holder: VH, position: Int, sign: Sign?) {
        sign?.run {
            // A reward of 10 shows as +10.
            holder.binding.tvTitle.text = "+${reward}"
            // Only status 1 counts as done; any other value, such as 0 or 2, gets the unchecked
            // icon and background. Both branches set icon and background, so recycled tiles never
            // mix the two states.
            if (status == 1) {
                holder.binding.ivHead.setImageResource(R.mipmap.task_gold_duigou)
                holder.binding.llParent.setBackgroundResource(R.mipmap.task_gold_sel)
            } else {
                holder.binding.ivHead.setImageResource(R.mipmap.task_gold_day_bottom)
                holder.binding.llParent.setBackgroundResource(R.mipmap.task_gold_unsel)
            }
        }
    }


    class VH(
        parent: ViewGroup,
        val binding: AdapterSignDaysBinding = AdapterSignDaysBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
