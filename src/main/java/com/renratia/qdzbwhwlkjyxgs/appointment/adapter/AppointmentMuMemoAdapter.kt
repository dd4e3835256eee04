/*
 * Binds each string into a FirstLineIconTextView row and gives every row the same first-line icon
 * drawable, with the text in the constructor's typeface.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.custom_view.FirstLineIconTextView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterAppointmentMuMemoBinding
import com.chad.library.adapter4.BaseQuickAdapter

class AppointmentMuMemoAdapter(val typeface: Typeface) : BaseQuickAdapter<String, AppointmentMuMemoAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, t: String?) {
        val tvTitle = holder.binding.tvTitle
        tvTitle.typeface = typeface
        tvTitle.setText(t)
        // The drawable is fetched through the adapter's context on each bind rather than once, so
        // every row, recycled ones included, gets its icon set again.
        tvTitle.setFirstLineIcon(ContextCompat.getDrawable(context, R.mipmap.yuehui_huangse_kuang))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The default argument inflates without attaching, so RecyclerView adds the row itself.
     */
    class VH(parent: ViewGroup, val binding: AdapterAppointmentMuMemoBinding = AdapterAppointmentMuMemoBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
