/*
 * Shows one image per UploadFeedbackBean in a list. VH inflates its binding once per holder. On
 * each bind, onBindViewHolder sets the container's height to the itemWidth given to the
 * constructor, then loads the bean's urlPath into ivHead with Glide.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterUploadMultePhotoBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UploadFeedbackBean
import com.chad.library.adapter4.BaseQuickAdapter

class UploadMultePhotoSampleAdapter(private val itemWidth: Int) :
    BaseQuickAdapter<UploadFeedbackBean, UploadMultePhotoSampleAdapter.VH>() {


    class VH(
        parent: ViewGroup,
        val binding: AdapterUploadMultePhotoBinding = AdapterUploadMultePhotoBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)


    override fun onBindViewHolder(holder: VH, position: Int, bean: UploadFeedbackBean?) {
        /**
         * Only the height changes and the width stays as the layout sets it; the params are
         * assigned back so the view applies the new height.
         */
        val reSize = holder.binding.reParent.layoutParams
        reSize.height = itemWidth
        holder.binding.reParent.layoutParams = reSize

        /**
         * When bean is null, bean?.urlPath passes null to load.
         */
        Glide.with(holder.itemView.context).load(bean?.urlPath).into(holder.binding.ivHead)
    }
}
