/*
 * Shows FindStory cards, each with a title, a cover image and a block of labels that wraps onto
 * new lines. Each holder creates its own HomeLabelAdapter once, in init, and attaches it to a
 * flexbox layout that fills rows left to right. Each bind then only submits the story's labels.
 * This adapter sets no click handler of its own; FindSectionsAdapter attaches the item click
 * listener.
 */
package com.renratia.qdzbwhwlkjyxgs.find.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterFindSecondBinding
import com.renratia.qdzbwhwlkjyxgs.find.bean.FindStory
import com.renratia.qdzbwhwlkjyxgs.home.adapter.HomeLabelAdapter

class FindSecondCardAdapter : BaseQuickAdapter<FindStory, FindSecondCardAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: AdapterFindSecondBinding = AdapterFindSecondBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder, so rebinding swaps the list but never the adapter.
         */
        val adapterLabel = HomeLabelAdapter()

        init {
            binding.recyclerViewLabel.run {
                layoutManager = FlexboxLayoutManager(context).apply {
                    setFlexDirection(FlexDirection.ROW)
                    setFlexWrap(FlexWrap.WRAP)
                }
                adapter = adapterLabel
                // Size is not fixed, because the wrapped label block grows by one line whenever
                // the labels overflow a row.
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
            }
        }
    }


    // 绑定数据
    override fun onBindViewHolder(viewHolder: VH, position: Int, story: FindStory?) {
        // A null story leaves the card as it was last bound.
        if (null == story)
            return
        viewHolder.binding.apply {
            tvTitle.text = story.title
            Glide.with(viewHolder.itemView.context).load(story.cover).into(ivHead)
        }

        val labels = story.labels
        viewHolder.adapterLabel.submitList(labels)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
