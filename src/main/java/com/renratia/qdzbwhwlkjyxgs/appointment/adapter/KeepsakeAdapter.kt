/*
 * Shows a list of strings in a RecyclerView, one tvTitle row per string. BaseQuickAdapter asks
 * onCreateViewHolder for a VH, which inflates the row binding. onBindViewHolder then writes the
 * string, the shared typeface and the circle_red_shape drawable into that row.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.custom_view.FirstLineIconTextView2
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterKeepsakeBinding

import com.chad.library.adapter4.BaseQuickAdapter

class KeepsakeAdapter(val typeface: Typeface) : BaseQuickAdapter<String, KeepsakeAdapter.VH>() {
    /**
     * The default binding parameter means callers pass only parent, and attachToRoot false leaves
     * attaching the row to RecyclerView.
     */
    class VH(parent: ViewGroup, val binding: AdapterKeepsakeBinding = AdapterKeepsakeBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, data: String?) {
        val tvTitle: FirstLineIconTextView2 = holder.binding.tvTitle
        tvTitle.setTypeface(typeface)
        tvTitle.setText(data)
        // Typeface and icon are set again on every bind, so a recycled row shows them whatever it
        // held before.
        tvTitle.setFirstLineIcon(
            ContextCompat.getDrawable(
                context, R.drawable
                    .circle_red_shape
            )
        )
    }
}
