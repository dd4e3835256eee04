/*
 * Shows each ItemVoice's name as a single text chip in the constructor's typeface. Its status flag
 * styles the chip as selected or unselected, with a matching background and text color.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.ItemVoice
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterAmStudyVoiceBinding

import com.chad.library.adapter4.BaseQuickAdapter

class AMStudyVoiceAdapter(val typeface: Typeface) :
    BaseQuickAdapter<ItemVoice, AMStudyVoiceAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: ItemVoice?) {
        val tvContent = holder.binding.tvContent
        tvContent.text = item?.name
        tvContent.typeface = typeface
        // Selection is status == true, so null items or statuses render unselected. Each branch
        // sets both background and color so that a recycled chip does not keep the previous row's
        // look.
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

    /**
     * The binding is created per holder from the parent's context and kept for onBindViewHolder.
     */
    class MyViewHolder(parent: ViewGroup, val binding: AdapterAmStudyVoiceBinding = AdapterAmStudyVoiceBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

}
