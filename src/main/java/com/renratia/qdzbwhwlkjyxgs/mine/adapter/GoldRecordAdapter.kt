/*
 * Fills bill-record rows: each ItemGold shows its business type text, an amount signed by
 * transaction_type and its updated time, with an icon chosen from the title passed to the
 * constructor. Because title is a var, it can be changed after creation, and rows bound afterwards
 * use the new value.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterGoldeRecordBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemGold
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils

import com.chad.library.adapter4.BaseQuickAdapter

class GoldRecordAdapter(var title: String?) : BaseQuickAdapter<ItemGold, GoldRecordAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, gold: ItemGold?) {
        holder.binding.tvTitle.text = gold?.business_type_text
        // Only transaction_type 1 gets a plus sign; every other value, e.g. 2 with num 50, shows
        // "-50".
        if (gold?.transaction_type==1){
            holder.binding.tvNum.text = "+${gold.num}"
        }else{
            holder.binding.tvNum.text = "-${gold?.num}"
        }
        gold?.let {
            // updated_at is scaled by 1000 before formatYMDHM, the same seconds-to-milliseconds
            // step as the follow list.
            holder.binding.tvTime.text = TimeUtils.formatYMDHM(it.updated_at*1000)
        }


        // A title matching neither string leaves the icon untouched.
        if (title=="极钻账单规则"){
            holder.binding.ivIcon.setImageResource(R.mipmap.mine_recharge_icon)
        }else if (title=="金币账单规则"){
            holder.binding.ivIcon.setImageResource(R.mipmap.newmine_gold)
        }

    }

    class VH(
        parent: ViewGroup,
        val binding: AdapterGoldeRecordBinding = AdapterGoldeRecordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
