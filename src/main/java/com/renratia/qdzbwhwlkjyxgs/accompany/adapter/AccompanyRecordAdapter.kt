/*
 * Renders each ItemRecod as a history row: the story's avatar, a title joining story and mode
 * names, and the end time formatted by TimeUtils. A summary sentence is built from the actual
 * duration and an optional goal. All three text views use the constructor's typeface.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.ItemRecod
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterAccompanyRecordBinding
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils

import com.chad.library.adapter4.BaseQuickAdapter

class AccompanyRecordAdapter(val typeface: Typeface) :
    BaseQuickAdapter<ItemRecod, AccompanyRecordAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: ItemRecod?) {
        // A null item returns early, so the recycled row keeps whatever it showed before.
        if (null == item) return
        val binding = holder.binding
        binding.tvTitle.typeface = typeface
        binding.tvGoal.typeface = typeface
        binding.tvTime.typeface = typeface
        Glide.with(binding.ivAvatar).load(item.story_avatar).circleCrop().into(binding.ivAvatar)

        val story_name = item.story_name
        val mode_name = item.mode_name
        // Reads "with <story> <mode>": story A and mode M give "和A一起M".
        binding.tvTitle.text = "和${story_name}一起$mode_name"

        binding.tvTime.text = TimeUtils.formatRecordTime(item.end_at)
        val goal = item.goal
        val actualDuration = item.actual_duration

        // A null or blank goal drops the "本次目标：" (this time's goal) prefix. Otherwise the sentence
        // starts with it: goal G gives "本次目标：G 你和A完成了D的M", where D is TimeUtils.formatDuration's
        // text for actual_duration.
        if (goal.isNullOrBlank()){
            binding.tvGoal.text = StringBuilder()
                .append("你和").append(story_name).append("完成了")
                .append(TimeUtils.formatDuration(actualDuration)).append("的")
                .append("$mode_name")
                .toString()
        }else{
            binding.tvGoal.text = StringBuilder()
                .append("本次目标：").append(goal).append(" 你和").append(story_name).append("完成了")
                .append(TimeUtils.formatDuration(actualDuration)).append("的").append(mode_name)
                .toString()
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(parent: ViewGroup, val binding: AdapterAccompanyRecordBinding = AdapterAccompanyRecordBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

}
