/*
 * Shows a list of question rows where at most one row is expanded to reveal its answer. The open
 * row is tracked by item id rather than by position. toggle flips that id and rebinds only the
 * rows it touches, and onBindViewHolder derives the text colour, answer visibility, arrow rotation
 * and tint from it. submitQuestions clears the id before handing over a new list.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterFeedbackQuestionBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.Item0

import com.chad.library.adapter4.BaseQuickAdapter

import androidx.core.widget.ImageViewCompat

class FeedbackFirstQuestionAdapter: BaseQuickAdapter<Item0, FeedbackFirstQuestionAdapter.VH>() {

    /**
     * Id of the single expanded item, or null when every row is collapsed.
     */
    private var expandedItemId: Int? = null

    fun submitQuestions(list: List<Item0>) {
        // Cleared first so no row of the new list opens just because it shares an id with the old
        // list.
        expandedItemId = null
        submitList(list)
    }

    fun toggle(position: Int) {
        if (position !in 0 until itemCount) return
        val clickedItem = getItem(position) ?: return
        val previousExpandedItemId = expandedItemId
        val clickedItemId = clickedItem.id
        expandedItemId = if (previousExpandedItemId == clickedItemId) {
            null
        } else {
            clickedItemId
        }
        // Example: the row with id 3 is open and the user taps id 7; the id 3 row is found by
        // searching items and rebound collapsed, then the id 7 row is rebound open. Tapping id 7
        // again sets null and rebinds only that row.
        if (previousExpandedItemId != null && previousExpandedItemId != clickedItemId) {
            val previousExpandedPosition = items.indexOfFirst {
                it.id == previousExpandedItemId
            }
            if (previousExpandedPosition >= 0) {
                notifyItemChanged(previousExpandedPosition)
            }
        }
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Item0?) {
        item ?: return
        val expanded = expandedItemId != null && item.id == expandedItemId
        with(holder.binding) {
            tvQuestion.text = item.question
            tvQuestion.setTextColor(Color.parseColor(if (expanded) "#75C7F0" else "#ffffff"))
            tvAnswer.text = item.answer
            tvAnswer.isVisible = expanded
            // The divider is hidden only on the last row.
            viewLine.isVisible = position != itemCount - 1
            ivArrow.rotation = if (expanded) -90f else 0f
            ImageViewCompat.setImageTintList(
                ivArrow,
                ColorStateList.valueOf(Color.parseColor(if (expanded) "#7CE2FE" else "#80FFFFFF"))
            )
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: AdapterFeedbackQuestionBinding = AdapterFeedbackQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ): RecyclerView.ViewHolder(binding.root)
}
