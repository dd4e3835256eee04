/*
 * Lists AccompanyTimeBean duration choices as text chips in the constructor's typeface. Each
 * bean's status drives the same selected and unselected styling as the voice list.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.AccompanyTimeBean
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterAmStudyTimeBinding

import com.chad.library.adapter4.BaseQuickAdapter

class AMTimeAdapter(val typeface: Typeface) :
    BaseQuickAdapter<AccompanyTimeBean, AMTimeAdapter.MyViewHolder>() {
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: AccompanyTimeBean?) {
        val tvContent = holder.binding.tvContent
        // Any title other than the literal 自定义 (custom) gets the 分钟 (minutes) suffix, so "30"
        // shows as "30分钟" while the custom entry is shown as is.
        tvContent.text = item?.title.let {
            if (it != "自定义"){
                "${it}分钟"
            }else{
                "自定义"
            }
        }
        tvContent.typeface = typeface
        // Only status == true selects, and both style properties are reset on every bind because
        // holders are reused.
        if (item?.status == true){
            tvContent.setBackgroundResource(R.mipmap.am_item_select_icon)
            tvContent.setTextColor(Color.parseColor("#C27F40"))
        }else{
            tvContent.setBackgroundResource(R.mipmap.am_item_unsel_icon)
            tvContent.setTextColor(Color.parseColor("#85777E"))
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(parent: ViewGroup, val binding: AdapterAmStudyTimeBinding = AdapterAmStudyTimeBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

}
