/*
 * Binds each Label8 to a single text label showing its name. There is no payload path, and no
 * click handling is set up here.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterHomeGreenLabelBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.Label8
import com.chad.library.adapter4.BaseQuickAdapter

class HomeLabelAdapter : BaseQuickAdapter<Label8, HomeLabelAdapter.MyViewHolder>() {
    /**
     * A null item or a null name passes null to setText, which TextView shows as empty text. This
     * also clears any text left on a recycled holder.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: Label8?) {
        holder.binding.tvLabel.text = item?.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The binding is inflated without attaching, using the parent for its layout params.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterHomeGreenLabelBinding = AdapterHomeGreenLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        ) : RecyclerView.ViewHolder(binding.root)
}
