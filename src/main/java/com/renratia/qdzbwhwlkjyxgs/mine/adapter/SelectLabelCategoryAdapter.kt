/*
 * Shows label categories, each row holding a title and a nested, wrapping list of that category's
 * labels run by SelectLabelItemAdapter. All nested lists share one recycled-view pool, and taps on
 * a label are passed up to onItemClickListener.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterSelectLabelCategoryBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel
import com.renratia.qdzbwhwlkjyxgs.mine.bean.SelectLabelBean
import com.chad.library.adapter4.BaseQuickAdapter

class SelectLabelCategoryAdapter : BaseQuickAdapter<SelectLabelBean, SelectLabelCategoryAdapter.VH>() {

    /**
     * One pool for every category row, so label holders that leave one category's list can be
     * reused by another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    var onItemClickListener: ((ItemLabel) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent).apply {
            binding.rvLabels.setRecycledViewPool(viewPool)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, bean: SelectLabelBean?) {
        bean?.let {
            holder.binding.tvCategoryName.text = it.category_name

            // Reusing the adapter already attached to a recycled row avoids building one per bind;
            // only a row's first bind creates and attaches a new one.
            val listAdapter = holder.binding.rvLabels.adapter

            val innerAdapter = if (listAdapter is SelectLabelItemAdapter) {
                listAdapter
            } else {
                SelectLabelItemAdapter().apply {
                    holder.binding.rvLabels.adapter = this
                }
            }
            // The listener is copied at bind time, so assigning onItemClickListener later reaches
            // only rows bound after that.
            innerAdapter.onSecondItemClickListener = onItemClickListener
            innerAdapter.submitList(it.labels)
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: AdapterSelectLabelCategoryBinding = AdapterSelectLabelCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rvLabels.run {
                layoutManager = FlexboxLayoutManager(context).apply {
                    setFlexDirection(0) // 标签从左往右排列
                    setFlexWrap(1) // 换行
                }
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
            }
        }
    }
}
