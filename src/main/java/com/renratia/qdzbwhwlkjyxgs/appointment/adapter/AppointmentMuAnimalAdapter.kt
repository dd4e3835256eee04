/*
 * Binds a list of strings into rows with one text view each, drawn in the constructor's typeface.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterAppointmentMuAnimalBinding
import com.chad.library.adapter4.BaseQuickAdapter

class AppointmentMuAnimalAdapter(val typeface: Typeface) : BaseQuickAdapter<String, AppointmentMuAnimalAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, t: String?) {
        val tvAnimalOne = holder.binding.tvAnimalOne
        // The font is set again on every bind because a recycled holder may come from any row; a
        // null string leaves the view blank.
        tvAnimalOne.typeface = typeface
        tvAnimalOne.text = t
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The default argument inflates without attaching, which leaves adding the row to
     * RecyclerView.
     */
    class VH(parent: ViewGroup, val binding: AdapterAppointmentMuAnimalBinding = AdapterAppointmentMuAnimalBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
