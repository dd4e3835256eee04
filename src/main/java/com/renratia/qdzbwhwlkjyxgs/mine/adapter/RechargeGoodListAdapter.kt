/*
 * Binds recharge offers into tiles that show price and quantity, plus a reward badge and bonus
 * amount chosen by the offer's reward_type. The tile background follows selectStatus, so the
 * caller marks a choice by updating that flag on the items and binding them again.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterRechargeGoodListBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemRecharge
import com.chad.library.adapter4.BaseQuickAdapter

class RechargeGoodListAdapter(var itemWidth:Int) :
    BaseQuickAdapter<ItemRecharge, RechargeGoodListAdapter.VH>() {
    var isMember =false
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)


    override fun onBindViewHolder(holder: VH, position: Int, recharge: ItemRecharge?) {
        val tvGive = holder.binding.tvGive
        val ivIcon = holder.binding.ivIcon
        val llParent = holder.binding.llParent
        val tvMoney = holder.binding.tvMoney
        tvMoney.text = recharge?.price
        val giveNum = recharge?.give_num
        val free_gift_num = recharge?.free_gift_num
        val rewardType = recharge?.reward_type
        // Only reward types 1, 2 and 3 set the icon and bonus views; any other value, null
        // included, leaves whatever a recycled holder last showed.
        when(rewardType){
            1->{
                ivIcon.visibility= View.VISIBLE
                ivIcon.setImageResource(R.mipmap.hyczjz)
                // For type 1 the bonus comes from the text field free_gift_num: null or empty
                // hides the label, while a value such as "5" shows as +5.
                if(free_gift_num.isNullOrEmpty()){
                    tvGive.visibility= View.GONE
                }else{
                    tvGive.visibility= View.VISIBLE
                    tvGive.text="+$free_gift_num"
                }
            }
            2->{
                ivIcon.visibility= View.VISIBLE
                ivIcon.setImageResource(R.mipmap.xsscjz)
                // Type 2 reads the numeric give_num instead, which must be non-null for these
                // items; 3 shows +3, and zero or below hides the label.
                if(giveNum!!>0){
                    tvGive.visibility= View.VISIBLE
                    tvGive.text="+$giveNum"
                }else{
                    tvGive.visibility= View.GONE
                }
            }
            3 ->{
                ivIcon.visibility= View.GONE
                tvGive.visibility= View.GONE
            }
        }
        holder.binding.tvNum.text = recharge?.num
        // The background is set on every bind, so a recycled tile never keeps the selected look; a
        // null item or a false flag gets the unselected drawable.
        if(recharge?.selectStatus==true){
            llParent.setBackgroundResource(R.drawable.diamond_good_sel)
        }else{
            llParent.setBackgroundResource(R.drawable.diamond_good_unsel)
        }
    }


    class VH(
        parent: ViewGroup,
        val binding: AdapterRechargeGoodListBinding = AdapterRechargeGoodListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
