/*
 * Fills rows for the user's own characters: each ItemMineCharacter gives a title, a cover image
 * and two overlays. The status badge is resolved in order, with the private flag checked first and
 * the review status only when the item is not private. The lock icon depends on is_locked alone. A
 * single shared COVER_OPTIONS instance configures every Glide cover load.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.Downsampler

import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterMineCharacterBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemMineCharacter

import com.chad.library.adapter4.BaseQuickAdapter

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.load.resource.gif.GifOptions

import com.bumptech.glide.load.DecodeFormat

import com.bumptech.glide.load.engine.DiskCacheStrategy

class MineCharacterAdapter : BaseQuickAdapter<ItemMineCharacter, MineCharacterAdapter.VH>() {

    companion object {
        /**
         * Built once for the whole class. RGB_565 uses two bytes per pixel instead of four, for
         * static images and GIF frames alike; RESOURCE keeps the decoded, transformed result on
         * disk; and dontAnimate skips the transition when the cover arrives.
         */
        private val COVER_OPTIONS: RequestOptions = RequestOptions()
            .fitCenter()
            .format(DecodeFormat.PREFER_RGB_565)
            .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, character: ItemMineCharacter?) {
        holder.binding.tvDetail.text = character?.title
        Glide.with(holder.itemView.context)
            .load(character?.cover)
            .apply(COVER_OPTIONS)
            .into(holder.binding.ivHead)

        // is_private 1 wins over status, so a private character under review still shows the
        // private badge.
        if (character?.is_private==1){
            holder.binding.llStatus.visibility=View.VISIBLE
            holder.binding.ivStatus.setImageResource(R.mipmap.mine_simi)
            holder.binding.tvStatus.text="私密"
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.white))
        }else{
            // Only status 2 shows the review badge; any other status, or a null item, hides the
            // whole badge row.
            when (character?.status) {
                2 ->{
                    holder.binding.llStatus.visibility=View.VISIBLE
                    holder.binding.ivStatus.setImageResource(R.mipmap.mine_shenhei)
                    holder.binding.tvStatus.text="审核中"
                    holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.color_shenhe))
                }
                else -> {
                    holder.binding.llStatus.visibility=View.GONE
                }
            }
        }
        // Set in both branches so a recycled row does not keep the lock of a previous item.
        if (character?.is_locked==1){
            holder.binding.ivLock.visibility=View.VISIBLE
        }else{
            holder.binding.ivLock.visibility=View.GONE
        }

    }

    class VH(
        parent: ViewGroup,
        val binding: AdapterMineCharacterBinding = AdapterMineCharacterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
