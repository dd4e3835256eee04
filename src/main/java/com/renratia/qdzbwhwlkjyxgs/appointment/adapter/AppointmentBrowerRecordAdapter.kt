/*
 * Shows a plain list of strings, one per row, each placed in a single title view that uses the
 * typeface given to the constructor.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterAppointmentBrowerRecordBinding
import com.chad.library.adapter4.BaseQuickAdapter

class AppointmentBrowerRecordAdapter(val typeface: Typeface) : BaseQuickAdapter<String, AppointmentBrowerRecordAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, t: String?) {
        val tvTitle = holder.binding.tvTitle
        // The signature allows a null entry, which leaves the title empty; the font is applied
        // again on each bind because rows are reused.
        tvTitle.typeface = typeface
        tvTitle.text = t
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: AdapterAppointmentBrowerRecordBinding = AdapterAppointmentBrowerRecordBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
