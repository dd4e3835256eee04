/*
 * Displays feedback photos in a list, loading each item's urlPath into the row's image view with
 * Glide.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterUploadFeedbackPhotoBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UploadFeedbackBean
import com.chad.library.adapter4.BaseQuickAdapter

class UploadFeedbackPhotoAdapter : BaseQuickAdapter<UploadFeedbackBean, UploadFeedbackPhotoAdapter.VH>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: UploadFeedbackBean?) {
        // Glide is tied to the item view's context, so loads follow that host's lifecycle, and a
        // new load into the same ImageView cancels the earlier request, so fast scrolling does not
        // leave a recycled row showing another item's photo.
        Glide.with(holder.itemView.context).load(item?.urlPath)
            .into(holder.binding.ivHead)
    }

    class VH(
        parent: ViewGroup,
        val binding: AdapterUploadFeedbackPhotoBinding = AdapterUploadFeedbackPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
