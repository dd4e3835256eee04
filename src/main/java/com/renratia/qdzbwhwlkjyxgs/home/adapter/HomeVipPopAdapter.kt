/*
 * Shows popup images. Each one is loaded as a bitmap into a custom Glide target, which sizes the
 * image view from itemWidth and the bitmap's aspect ratio before showing it. Each holder keeps its
 * current target so the next bind can cancel it.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterHomeVipPopBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.HomeVipPopBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class HomeVipPopAdapter : BaseQuickAdapter<HomeVipPopBean,HomeVipPopAdapter.VH>() {
    /**
     * Width for each image. onResourceReady uses it as the view width and divides it by the aspect
     * ratio to get the height.
     */
    var itemWidth = -1
    class VH(parent: ViewGroup,val binding:AdapterHomeVipPopBinding = AdapterHomeVipPopBinding.inflate(LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the target of the load started by the latest bind of this holder, or null before
         * the first bind.
         */
        var target: CustomTarget<Bitmap?>? = null
    }
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, bean: HomeVipPopBean?) {
        // Clears the request from this holder's previous bind, so a slow load for an earlier item
        // cannot land in the recycled view after the new one.
        holder.target?.let { Glide.with(holder.itemView.context).clear(it) }
        holder.target = Glide.with(holder.itemView.context).asBitmap().load(bean?.pop_url).into(object :
             CustomTarget<Bitmap?>(){
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap?>?,
            ) {
                // Scale the image to the item width, keeping its aspect ratio
                val ratio = resource.width.toFloat() / resource.height
                val params = holder.binding.ivHead.layoutParams
                // For example, a 600x400 bitmap gives a ratio of 1.5, so with itemWidth 300 the
                // view becomes 300 wide and 200 high.
                params.height = (itemWidth / ratio).toInt()
                params.width = itemWidth
                holder.binding.ivHead.layoutParams = params
                holder.binding.ivHead.setImageBitmap(resource)
            }
            // Called when Glide clears this target, for example from the next bind, so the view
            // drops a bitmap it no longer owns.
            override fun onLoadCleared(placeholder: Drawable?) {
                holder.binding.ivHead.setImageDrawable(placeholder)
            }
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
            }
        })
    }
}
