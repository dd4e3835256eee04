/*
 * Fills rows of the user's collected items: each ItemMineCollect shows a title, a cover loaded by
 * Glide, and a lock icon shown when is_locked is 1. The cover loads use the same settings as
 * MineCharacterAdapter, declared again in this class's own companion object.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.Downsampler

import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterMineCollectBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemMineCollect

import com.chad.library.adapter4.BaseQuickAdapter

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.load.resource.gif.GifOptions

import com.bumptech.glide.load.DecodeFormat

import com.bumptech.glide.load.engine.DiskCacheStrategy

class MineCollectAdapter : BaseQuickAdapter<ItemMineCollect, MineCollectAdapter.VH>() {

    companion object {
        /**
         * Shared by every bind. fitCenter scales the cover to fit the view, RGB_565 halves the
         * memory per pixel for stills and GIF frames, RESOURCE caches the transformed result, and
         * dontAnimate drops the load transition.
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

    override fun onBindViewHolder(holder: VH, position: Int, collect: ItemMineCollect?) {
        holder.binding.tvDetail.text = collect?.title
        Glide.with(holder.itemView.context)
            .load(collect?.cover)
            .apply(COVER_OPTIONS)
            .into(holder.binding.ivHead)
        // Both branches set visibility so a reused holder never keeps an earlier item's lock; a
        // null item hides it.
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
