/*
 * Shows a fixed list of image strings through a plain RecyclerView.Adapter. The list size sets the
 * item count, each bind loads one string into ivHead with Glide, and recycling a holder cancels
 * that load.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.ItemSeedingImagePreviewBinding

class SeedingImagePreviewAdapter(private val images: List<String>) : 
    RecyclerView.Adapter<SeedingImagePreviewAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSeedingImagePreviewBinding) : 
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSeedingImagePreviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * centerInside scales an image down until it fits inside ivHead without cropping, and it
     * leaves smaller images at their own size.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Required scaling transformation before loading into the view
        Glide.with(holder.itemView.context)
            .load(images[position])
            .centerInside()
            .into(holder.binding.ivHead)
    }

    override fun getItemCount() = images.size

    override fun onViewRecycled(holder: ViewHolder) {
        // Clearing cancels any pending load and releases the image, so a reused holder does not
        // receive the previous position's picture.
        Glide.with(holder.binding.ivHead).clear(holder.binding.ivHead)
        super.onViewRecycled(holder)
    }
}
