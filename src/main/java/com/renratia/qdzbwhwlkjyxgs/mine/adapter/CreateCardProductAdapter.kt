/*
 * Binds each CreateCardProductBean to one row of a RecyclerView list built on BaseQuickAdapter,
 * showing its name and styling the row by its status flag. onCreateViewHolder inflates a fresh
 * binding per holder, and onBindViewHolder repaints the text, background and colour on every bind.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterCreateCardItemBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCardProductBean

import com.chad.library.adapter4.BaseQuickAdapter

class CreateCardProductAdapter : BaseQuickAdapter<CreateCardProductBean, CreateCardProductAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, bean: CreateCardProductBean?) {
        // A null bean returns early, so nothing on the holder is changed for that position.
        bean?:return
        with(holder.binding) {
            tvContent.text = bean.name


            // Both branches set the background and the text colour, so a recycled holder never
            // keeps the other state's look.
            if (bean.status) {
                tvContent.setBackgroundResource(R.drawable.create_card_product_shape)
                tvContent.setTextColor(Color.parseColor("#333333"))
            } else {
                tvContent.setBackgroundResource(R.drawable.create_card_product_shape1)
                tvContent.setTextColor(Color.parseColor("#707070"))
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: AdapterCreateCardItemBinding = AdapterCreateCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ): RecyclerView.ViewHolder(binding.root)


}
