package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import b8.h_2
import b8.o_2
import b8.q_2

import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterMineCollectBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemMineCollect

import i9.m_2

import k8.g_2

import f8.i

import s7.b_2

import u7.k_2

/**
 * Shows collected items with a cover and a lock mark.
 */
class MineCollectAdapter : m_2<ItemMineCollect, MineCollectAdapter.VH>() {

    /**
     * Built once and reused on every bind, with the same settings as MineCharacterAdapter.
     */
    companion object {
        private val COVER_OPTIONS: g_2 = g_2()
            .v(o_2.d, h_2())
            .q(q_2.f, b_2.PREFER_RGB_565)
            .q(i.a, b_2.PREFER_RGB_565)
            .e(k_2.d)
            .q(i.b, true) as g_2
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, collect: ItemMineCollect?) {
        holder.binding.tvDetail.text = collect?.title
        Glide.with(holder.itemView.context)
            .load(collect?.cover)
            .apply(COVER_OPTIONS)
            .into(holder.binding.ivHead)
        // Visibility is set on both paths because rows are recycled. Only is_locked == 1 shows the
        // lock, and a null item hides it.
        if (collect?.is_locked==1){
            holder.binding.ivLock.visibility=View.VISIBLE
        }else{
            holder.binding.ivLock.visibility=View.GONE
        }

    }

    class VH(
        parent: ViewGroup,
        val binding: AdapterMineCollectBinding = AdapterMineCollectBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
