/*
 * Draws the sign-in calendar cells for a task page. For each SignX, onBindViewHolder picks a
 * background and a reward color from three inputs: whether the cell is last in the list, whether
 * status is 1 (signed) and whether is_today is set. It then sets the reward text, a tick or
 * diamond icon and a date label. The last-cell check depends on itemCount, so a cell's look can
 * change when the list length changes.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterNewTaskSignBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.SignX
import com.chad.library.adapter4.BaseQuickAdapter

class NewTaskSignAdapter :BaseQuickAdapter<SignX, NewTaskSignAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: AdapterNewTaskSignBinding = AdapterNewTaskSignBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: SignX?) {
        if (item == null) {
            return
        }
        /**
         * isLast compares against the current itemCount; with 7 items, only position 6 uses the
         * last-cell backgrounds.
         */
        var isLast: Boolean = position == itemCount - 1
        var day: String = item.day
        var is_today: Boolean = item.is_today
        var is_sign: Int = item.status
        var reward: Int = item.reward

        holder.binding.apply {
            if (isLast) {
                if (is_sign == 1) {//已签到
                    root.setBackgroundResource(R.mipmap.newtask_list_qian_last)
                    tvReward.setTextColor(Color.parseColor("#ffffff"))
                }else{
                    // An unsigned last cell uses the today variant only when is_today is set, and
                    // its reward color is the same in both cases.
                    if (is_today) {//今日
                        root.setBackgroundResource(R.mipmap.newtask_list_qian_last_yi_today)
                    } else {
                        root.setBackgroundResource(R.mipmap.newtask_list_qian_last)
                    }
                    tvReward.setTextColor(Color.parseColor("#FFD22C"))
                }
            }else{
                if (is_sign == 1) {//已签到
                    root.setBackgroundResource(R.mipmap.newtask_list_yiqian_normal)
                    tvReward.setTextColor(Color.parseColor("#ffffff"))
                }else {
                    // Among normal cells, only an unsigned today cell differs. Signed cells and
                    // other unsigned cells share one background and white reward text.
                    if (is_today) {//今日
                        root.setBackgroundResource(R.mipmap.newtask_today)
                        tvReward.setTextColor(Color.parseColor("#DCC8FA"))
                    } else {
                        root.setBackgroundResource(R.mipmap.newtask_list_yiqian_normal)
                        tvReward.setTextColor(Color.parseColor("#ffffff"))
                    }
                }
            }

            tvReward.text = "+$reward"

            ivStatus.setImageResource(if (item.status == 1) R.mipmap.yellow_dui else R.mipmap.yellow_diamond)
            // The date label uses the same order, where signed beats today. Status 0 with is_today
            // true gives the today label, while status 0 with is_today false and day "3" gives
            // "3天".
            if (is_sign == 1) {
                tvDate.text = "已签"
                tvDate.setTextColor(Color.parseColor("#80FFFFFF"))
            }else {
                if (is_today) {
                    tvDate.text = "今天"
                    tvDate.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    tvDate.text = "${day}天"
                    tvDate.setTextColor(Color.parseColor("#80FFFFFF"))
                }
            }
        }
    }
}
