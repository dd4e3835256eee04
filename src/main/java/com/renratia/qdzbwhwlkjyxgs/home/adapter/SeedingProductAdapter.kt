/*
 * Lists Reference entries, with one typeface from the caller applied to three text views of each
 * row.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterSeedingProductBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.Reference
import com.chad.library.adapter4.BaseQuickAdapter

class SeedingProductAdapter(val typeface : Typeface) : BaseQuickAdapter<Reference,SeedingProductAdapter.MyViewHolder>() {
    class MyViewHolder(parent: ViewGroup,val binding: AdapterSeedingProductBinding = AdapterSeedingProductBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The typeface is applied again on each bind. Only tvTitle takes text from the reference,
     * while tvTitle2 and tvRight keep the text the layout sets. A null reference leaves tvTitle
     * empty.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, reference: Reference?) {
        holder.binding.tvTitle.typeface = typeface
        holder.binding.tvTitle.text = reference?.title
        holder.binding.tvTitle2.typeface = typeface
        holder.binding.tvRight.typeface = typeface
    }
}
