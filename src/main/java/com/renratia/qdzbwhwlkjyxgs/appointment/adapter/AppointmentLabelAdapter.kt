/*
 * Keeps its own copy of a label list and draws each entry as a TextView row with a "#" prefix in
 * the given typeface. Callers replace the whole list through submitList, which redraws every row.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R

class AppointmentLabelAdapter(
    private val typeface: Typeface
) : RecyclerView.Adapter<AppointmentLabelAdapter.LabelViewHolder>() {

    class LabelViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    private var labels: List<String> = emptyList()

    override fun getItemCount() = labels.size

    fun submitList(value: List<String>) {
        // toList copies the input, so later edits to the caller's list do not reach labels until
        // submitList runs again.
        labels = value.toList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.label.text = "#" + labels[position]
        holder.label.typeface=typeface
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        // The cast needs the root of yuehui_done_label to be a TextView; any other root type
        // throws ClassCastException here.
        return LabelViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.yuehui_done_label,parent,false) as TextView)
    }


}
