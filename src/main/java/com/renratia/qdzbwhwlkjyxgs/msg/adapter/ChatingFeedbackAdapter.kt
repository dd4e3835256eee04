/*
 * Shows feedback options as tappable text rows and passes the index of the tapped row to
 * onOptionClick. The adapter only reads each option's text and selected flag, so toggling the
 * selection and refreshing the rows is left to whoever owns the callback.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterChatingFeedbackBinding

import com.chad.library.adapter4.BaseQuickAdapter

class ChatingFeedbackAdapter(private val onOptionClick: (Int) -> Unit) :
    BaseQuickAdapter<FeedbackOption, ChatingFeedbackAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: FeedbackOption?) {
        item ?: return
        holder.binding.tvContent.text = item.text
        holder.binding.tvContent.isSelected = item.selected
        holder.binding.tvContent.setOnClickListener {
            // The position is read at click time, so it reflects any moves since binding; it is
            // RecyclerView.NO_POSITION if the row is no longer bound.
            onOptionClick(holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: AdapterChatingFeedbackBinding = AdapterChatingFeedbackBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
