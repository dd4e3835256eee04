/*
 * Shows a run of identical upload tiles: each row gets the fixed upload_feedback image with its
 * delete icon hidden, whatever the bound item holds, so the item count alone sets how many tiles
 * appear.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterUploadFeedbackPhotoBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UploadFeedbackBean
import com.chad.library.adapter4.BaseQuickAdapter

class UploadFeedbackPhotoAdapterForOneTop : BaseQuickAdapter<UploadFeedbackBean, UploadFeedbackPhotoAdapterForOneTop.VH>() {
    /**
     * The row is inflated from the parent's context with attachToRoot false, because RecyclerView
     * attaches the row itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: AdapterUploadFeedbackPhotoBinding = AdapterUploadFeedbackPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The bean is never read, so a null or filled item binds the same way.
     */
    override fun onBindViewHolder(holder: VH, position: Int, bean: UploadFeedbackBean?) {
        holder.binding.ivHead.setImageResource(R.mipmap.upload_feedback)
        holder.binding.ivDelete.visibility = View.GONE
    }
}
