/*
 * Gives every cell in a list of strings a square ivHead whose side is itemWidth. The string item
 * is never read, so only the list's size matters. itemWidth is a var, and a new value applies only
 * to cells bound after the change.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterUploadSamplePhotoBinding
import com.chad.library.adapter4.BaseQuickAdapter

class UploadSamplePhotoBottomAdapter(var itemWidth: Int) :
    BaseQuickAdapter<String, UploadSamplePhotoBottomAdapter.VH>() {


    class VH(
        parent: ViewGroup,
        val binding: AdapterUploadSamplePhotoBinding = AdapterUploadSamplePhotoBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)


    override fun onBindViewHolder(holder: VH, position: Int, bean: String?) {
        val lp = holder.binding.ivHead.layoutParams
        lp.width = itemWidth
        lp.height = itemWidth
        /**
         * Assigning the params back, rather than only changing them, makes the view lay out again
         * with the new size.
         */
        holder.binding.ivHead.layoutParams = lp
    }
}
