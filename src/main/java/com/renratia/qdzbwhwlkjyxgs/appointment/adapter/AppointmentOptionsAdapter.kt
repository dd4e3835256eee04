/*
 * Shows AppointmentOptionsBean items as option bars. Each bar has its content text in the given
 * typeface and one of two background images chosen by the item's select flag. The adapter only
 * reads select, so the code that changes the flag must notify the adapter before the background
 * updates.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.appointment.bean.AppointmentOptionsBean
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterAppointmentOptionsBinding
import com.chad.library.adapter4.BaseQuickAdapter

class AppointmentOptionsAdapter(val typeface: Typeface) : BaseQuickAdapter<AppointmentOptionsBean, AppointmentOptionsAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, t: AppointmentOptionsBean?) {
        val tvTitle = holder.binding.tvTitle
        tvTitle.setTypeface(typeface)
        tvTitle.setText(t?.content)
        // Comparing with true treats a null item or a null select the same as false, so those rows
        // get the unselected background.
        tvTitle.setBackgroundResource(if (t?.select==true) R.mipmap.younijueding_liangtiao_sel else R.mipmap.younijueding_liangtiao)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: AdapterAppointmentOptionsBinding =  AdapterAppointmentOptionsBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
