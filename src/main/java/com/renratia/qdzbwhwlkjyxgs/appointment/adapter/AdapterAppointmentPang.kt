/*
 * Binds each Observer_Comments item to one row, putting its observer field in the nickname view
 * and its content field in the content view, both drawn in the typeface passed to the constructor.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.appointment.bean.Observer_Comments
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterAppointmentPangguangzheBinding
import com.chad.library.adapter4.BaseQuickAdapter

class AdapterAppointmentPang(val typeface: Typeface) : BaseQuickAdapter<Observer_Comments, AdapterAppointmentPang.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, t: Observer_Comments?) {
        val tvNick = holder.binding.tvNick
        val tvContent = holder.binding.tvContent
        // The typeface is set on every bind because holders are recycled between rows; a null item
        // leaves both text views empty.
        tvNick.typeface=typeface
        tvNick.text = t?.observer
        tvContent.typeface=typeface
        tvContent.text=t?.content
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The default argument inflates the row with attachToRoot false, so RecyclerView attaches the
     * view itself when it lays out the list.
     */
    class VH(parent: ViewGroup, val binding: AdapterAppointmentPangguangzheBinding = AdapterAppointmentPangguangzheBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
