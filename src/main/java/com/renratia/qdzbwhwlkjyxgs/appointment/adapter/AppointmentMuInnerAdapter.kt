/*
 * Draws a list of strings as numbered rows. The content view shows the string and the number view
 * shows a one-based index built from the row position, and both views use the given typeface.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterAppointmentInnerBinding
import com.chad.library.adapter4.BaseQuickAdapter

class AppointmentMuInnerAdapter(val typeface: Typeface) : BaseQuickAdapter<String, AppointmentMuInnerAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, t: String?) {
        val tvJsnxFirstOne = holder.binding.tvJsnxFirstOne
        val tvJsnxFirstOneContent = holder.binding.tvJsnxFirstOneContent
        tvJsnxFirstOne.typeface = typeface
        tvJsnxFirstOneContent.typeface = typeface
        tvJsnxFirstOneContent.text = t
        // The number is a zero prefix joined to position plus one, so position 0 shows "01" and
        // position 4 shows "05".
        tvJsnxFirstOne.text = "0"+(position+1)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: AdapterAppointmentInnerBinding = AdapterAppointmentInnerBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
