/*
 * Lists FindSectionListTopBean items as rows with a title and subtitle, the title drawn in the
 * Typeface passed to the constructor. BaseQuickAdapter creates rows via onCreateViewHolder and
 * fills them in onBindViewHolder.
 */
package com.renratia.qdzbwhwlkjyxgs.find.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterSectionsListTopBinding
import com.renratia.qdzbwhwlkjyxgs.find.bean.FindSectionListTopBean
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * diaryTypeface is a var read on each bind, so a new value reaches only rows bound after the
 * change; rows already shown keep the old face until they rebind.
 */
class SectionsListTopAdapter(var diaryTypeface: Typeface) : BaseQuickAdapter<FindSectionListTopBean, SectionsListTopAdapter.MyViewHolder>() {
    class MyViewHolder(parent: ViewGroup, val binding: AdapterSectionsListTopBinding = AdapterSectionsListTopBinding
        .inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, all: FindSectionListTopBean?) {
        holder.binding.tvTitle.typeface=diaryTypeface
        holder.binding.tvTitle.setText(all?.title)
        holder.binding.tvSubtitle.setText(all?.subtitle)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }


}
