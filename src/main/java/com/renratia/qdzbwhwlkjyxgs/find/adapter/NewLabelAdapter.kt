/*
 * Lists LabelSectionsAll items as hashtag-style labels, each row showing the item's name after a
 * "#". Rows are inflated in onCreateViewHolder and filled in onBindViewHolder, as BaseQuickAdapter
 * calls them.
 */
package com.renratia.qdzbwhwlkjyxgs.find.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterNewLabelBinding
import com.renratia.qdzbwhwlkjyxgs.find.bean.LabelSectionsAll
import com.chad.library.adapter4.BaseQuickAdapter

class NewLabelAdapter : BaseQuickAdapter<LabelSectionsAll, NewLabelAdapter.MyViewHolder>() {
    class MyViewHolder(parent: ViewGroup, val binding: AdapterNewLabelBinding = AdapterNewLabelBinding
        .inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, all: LabelSectionsAll?) {
        /**
         * The prefix is added on every bind, so only the name comes from the item.
         */
        holder.binding.tvLabel.setText("#"+all?.name)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }


}
