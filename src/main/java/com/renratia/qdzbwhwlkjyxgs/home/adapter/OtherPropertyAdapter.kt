/*
 * Shows ItemMineCharacter entries, each as a title and a Glide-loaded cover.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterOtherPropertyBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemMineCharacter
import com.chad.library.adapter4.BaseQuickAdapter

class OtherPropertyAdapter : BaseQuickAdapter<ItemMineCharacter,OtherPropertyAdapter.VH>(){
    class VH(parent:ViewGroup, val binding:AdapterOtherPropertyBinding = AdapterOtherPropertyBinding.inflate(LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * Both views are set on every bind, so a recycled holder shows the new character's title. A
     * null character sets null text and passes a null model to Glide.
     */
    override fun onBindViewHolder(holder: VH, position: Int, character: ItemMineCharacter?) {
        holder.binding.tvDetail.text = character?.title
        Glide.with(holder.itemView.context).load(character?.cover).into(holder.binding.ivHead)
    }
}
