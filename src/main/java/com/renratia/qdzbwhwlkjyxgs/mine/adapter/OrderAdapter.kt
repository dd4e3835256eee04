/*
 * Binds order history rows: a product name, a yen-prefixed amount, a status label and color, and
 * the last update time formatted to minutes. Each row is bound from its own ItemOrder alone.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterOrderBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemOrder
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

class OrderAdapter:BaseQuickAdapter<ItemOrder, OrderAdapter.VH>(){
    class VH(parent: ViewGroup, val binding: AdapterOrderBinding = AdapterOrderBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: ItemOrder?) {
        holder.binding.tvTitle.text = item?.product_name
        holder.binding.tvPrice.text = "¥${item?.amount}"
        val status = item?.status
        /**
         * status 1 is pending payment, 2 is success and 3 is payment failure, and each has its own
         * text color.
         */
        if (status == 1) {
            holder.binding.tvStatus.text = "待支付"
            holder.binding.tvStatus.setTextColor(Color.parseColor("#737373"))
        } else if (status == 2) {
            // For success, pay_way 1, 2 or 3 adds WeChat, Alipay or Apple Pay to the label, and
            // the green color is set whatever pay_way is.
            when(item?.pay_way){
                1->{
                  holder.binding.tvStatus.text = "交易成功（微信）"
                }
                 2 -> {
                     holder.binding.tvStatus.text = "交易成功（支付宝）"
                 }
                3 -> {
                    holder.binding.tvStatus.text = "交易成功（苹果支付）"
                }
                else -> {}
            }
            holder.binding.tvStatus.setTextColor(Color.parseColor("#34D399"))

        } else if (status == 3) {
            holder.binding.tvStatus.text = "支付失败"
            holder.binding.tvStatus.setTextColor(Color.parseColor("#F05E5F"))
        }
        if (item != null) {
            // updated_at is multiplied by 1000 before formatting, e.g. 1700000000 becomes
            // 1700000000000.
            holder.binding.tvTime.text = TimeUtils.formatYMDHM(item.updated_at * 1000)
        }
    }

}
