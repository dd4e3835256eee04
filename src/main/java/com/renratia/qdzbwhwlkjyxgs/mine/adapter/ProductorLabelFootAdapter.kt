/*
 * Supplies rows for a list of strings in which every row inflates the same footer layout and shows
 * nothing from its item, so only the number of submitted items changes what appears.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterProductorLabelFootBinding
import com.chad.library.adapter4.BaseQuickAdapter

class ProductorLabelFootAdapter : BaseQuickAdapter<String, ProductorLabelFootAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    /**
     * Binding does nothing, so a null string, an empty one or any other text all give an identical
     * row.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: String?
    ) = Unit

    class VH(
        parent: ViewGroup,
        val binding: AdapterProductorLabelFootBinding = AdapterProductorLabelFootBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
